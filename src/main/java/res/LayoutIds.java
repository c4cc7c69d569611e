/*
 * Declares named int constants sharing the upper half 0x7f0d for callers to use as fixed numbers,
 * with no methods, no mutable state and no call order. The 39 values rise down the list from
 * 0x7f0d0000 to 0x7f0d007d, and none repeats.
 */
package res;

@SuppressWarnings("all")
public final class LayoutIds {
    /**
     * Starts the block 0x7f0d0000 to 0x7f0d001b, 28 consecutive values; 0x7f0d0000 is 2131558400
     * in decimal.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0000;
    public static final int abc_action_bar_up_container = 0x7f0d0001;
    public static final int abc_action_menu_item_layout = 0x7f0d0002;
    public static final int abc_action_menu_layout = 0x7f0d0003;
    public static final int abc_action_mode_bar = 0x7f0d0004;
    public static final int abc_action_mode_close_item_material = 0x7f0d0005;
    public static final int abc_activity_chooser_view = 0x7f0d0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static final int abc_alert_dialog_material = 0x7f0d0009;
    public static final int abc_alert_dialog_title_material = 0x7f0d000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static final int abc_dialog_title_material = 0x7f0d000c;
    public static final int abc_expanded_menu_layout = 0x7f0d000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static final int abc_list_menu_item_icon = 0x7f0d000f;
    public static final int abc_list_menu_item_layout = 0x7f0d0010;
    public static final int abc_list_menu_item_radio = 0x7f0d0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static final int abc_popup_menu_item_layout = 0x7f0d0013;
    public static final int abc_screen_content_include = 0x7f0d0014;
    public static final int abc_screen_simple = 0x7f0d0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static final int abc_screen_toolbar = 0x7f0d0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static final int abc_search_view = 0x7f0d0019;
    public static final int abc_select_dialog_material = 0x7f0d001a;
    public static final int abc_tooltip = 0x7f0d001b;
    /**
     * Stands alone after a jump from 0x001b to 0x0028, so its value is not the previous one plus
     * one.
     */
    public static final int custom_dialog = 0x7f0d0028;
    /**
     * Six consecutive values follow, 0x7f0d0070 to 0x7f0d0075; 0x0076 is passed over before the
     * three at 0x0077 to 0x0079.
     */
    public static final int notification_action = 0x7f0d0070;
    public static final int notification_action_tombstone = 0x7f0d0071;
    public static final int notification_template_custom_big = 0x7f0d0072;
    public static final int notification_template_icon_group = 0x7f0d0073;
    public static final int notification_template_part_chronometer = 0x7f0d0074;
    public static final int notification_template_part_time = 0x7f0d0075;
    public static final int select_dialog_item_material = 0x7f0d0077;
    public static final int select_dialog_multichoice_material = 0x7f0d0078;
    public static final int select_dialog_singlechoice_material = 0x7f0d0079;
    /**
     * Highest value in the class, 0x7f0d007d, reached after passing over 0x007a to 0x007c.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0d007d;
}
