package app.ads;

/**
 * The ad that an app-open load produces (AppOpenAdLoader's ad type; SignalProviderLoader's loads
 * end in one): an ad component over its AdComponents. No caller reads a member of it beyond
 * ServiceComponents'.
 */
public class ShowAdTask extends ServiceComponents {
    public ShowAdTask(AdComponents components) {
        super(components);
    }
}
