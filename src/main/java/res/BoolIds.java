/*
 * Declares two compile-time int constants that differ only in their lowest bit.
 */
package res;

@SuppressWarnings("all")
public final class BoolIds {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
}
