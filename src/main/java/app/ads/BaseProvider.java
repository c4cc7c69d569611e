/*
 * Abstract base for loaders typed as AppOpenAdLoader of ShowAdTask; it adds no members of its own.
 */
package app.ads;

public abstract class BaseProvider implements AppOpenAdLoader<ShowAdTask> {
}
