/*
 * Declares named int constants for callers to use instead of raw numbers, with no methods, shared
 * state or call order. Every value carries the upper half 0x7f07, and the low half grows down the
 * list from 0x0294 at the first field to 0x041e at the last. The 120 fields are spread over a span
 * of 395 possible values, so the numbering has holes and no field's value can be computed from
 * another's. As compile-time constants they are copied into each class that reads them, so a
 * caller compiled against an older value keeps that number until it is rebuilt.
 */
package res;

@SuppressWarnings("all")
public final class DimenIds {
    /**
     * First value; its low half 0x0294 is 660 in decimal, so unlike BoolIds, ColorIds, LayoutIds
     * and StringIds this numbering does not begin at zero, and 0x7f070294 prints as 2131165844.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
    public static final int abc_action_bar_default_height_material = 0x7f070296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
    public static final int abc_action_bar_elevation_material = 0x7f070299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07029d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
    public static final int abc_action_button_min_height_material = 0x7f0702a1;
    public static final int abc_action_button_min_width_material = 0x7f0702a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
    public static final int abc_button_inset_vertical_material = 0x7f0702a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
    public static final int abc_button_padding_vertical_material = 0x7f0702a9;
    /**
     * The run from 0x7f070294 through 0x7f0702e4 has no gaps, 81 fields over 81 values, each one
     * above the one listed before it.
     */
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
    public static final int abc_config_prefDialogWidth = 0x7f0702ab;
    public static final int abc_control_corner_material = 0x7f0702ac;
    public static final int abc_control_inset_material = 0x7f0702ad;
    public static final int abc_control_padding_material = 0x7f0702ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0702af;
    public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
    public static final int abc_dialog_min_width_major = 0x7f0702b6;
    public static final int abc_dialog_min_width_minor = 0x7f0702b7;
    public static final int abc_dialog_padding_material = 0x7f0702b8;
    public static final int abc_dialog_padding_top_material = 0x7f0702b9;
    public static final int abc_dialog_title_divider_material = 0x7f0702ba;
    /**
     * 0x7f0702bb is 0x27 (39) above the first field, matching its place as the fortieth field
     * listed; this holds only because the run has no holes.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
    public static final int abc_dropdownitem_icon_width = 0x7f0702bd;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
    public static final int abc_floating_window_z = 0x7f0702c3;
    public static final int abc_list_item_height_large_material = 0x7f0702c4;
    public static final int abc_list_item_height_material = 0x7f0702c5;
    public static final int abc_list_item_height_small_material = 0x7f0702c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
    public static final int abc_panel_menu_list_width = 0x7f0702c8;
    public static final int abc_progress_bar_height_material = 0x7f0702c9;
    public static final int abc_search_view_preferred_height = 0x7f0702ca;
    public static final int abc_search_view_preferred_width = 0x7f0702cb;
    public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
    public static final int abc_star_big = 0x7f0702cf;
    public static final int abc_star_medium = 0x7f0702d0;
    public static final int abc_star_small = 0x7f0702d1;
    public static final int abc_switch_padding = 0x7f0702d2;
    /**
     * The abc_text_size_ fields from here run 0x7f0702d3 to 0x7f0702e4, eighteen consecutive
     * values.
     */
    public static final int abc_text_size_body_1_material = 0x7f0702d3;
    public static final int abc_text_size_body_2_material = 0x7f0702d4;
    public static final int abc_text_size_button_material = 0x7f0702d5;
    public static final int abc_text_size_caption_material = 0x7f0702d6;
    public static final int abc_text_size_display_1_material = 0x7f0702d7;
    public static final int abc_text_size_display_2_material = 0x7f0702d8;
    public static final int abc_text_size_display_3_material = 0x7f0702d9;
    public static final int abc_text_size_display_4_material = 0x7f0702da;
    public static final int abc_text_size_headline_material = 0x7f0702db;
    public static final int abc_text_size_large_material = 0x7f0702dc;
    public static final int abc_text_size_medium_material = 0x7f0702dd;
    public static final int abc_text_size_menu_header_material = 0x7f0702de;
    public static final int abc_text_size_menu_material = 0x7f0702df;
    public static final int abc_text_size_small_material = 0x7f0702e0;
    public static final int abc_text_size_subhead_material = 0x7f0702e1;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702e2;
    public static final int abc_text_size_title_material = 0x7f0702e3;
    public static final int abc_text_size_title_material_toolbar = 0x7f0702e4;
    /**
     * The low half jumps by nine, from 0x02e4 to 0x02ed, and the compat_ fields take the seven
     * consecutive values 0x02ed to 0x02f3.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0702ed;
    public static final int compat_button_inset_vertical_material = 0x7f0702ee;
    public static final int compat_button_padding_horizontal_material = 0x7f0702ef;
    public static final int compat_button_padding_vertical_material = 0x7f0702f0;
    public static final int compat_control_corner_material = 0x7f0702f1;
    public static final int compat_notification_large_icon_max_height = 0x7f0702f2;
    public static final int compat_notification_large_icon_max_width = 0x7f0702f3;
    /**
     * A larger jump, from 0x02f3 to 0x0324, 49 values on, so a loop over a numeric range instead
     * of the named fields would meet numbers no field here declares.
     */
    public static final int disabled_alpha_material_dark = 0x7f070324;
    public static final int disabled_alpha_material_light = 0x7f070325;
    /**
     * Skips from 0x0325 to 0x0329; the highlight_ and hint_ fields then fill 0x0329 through
     * 0x032f, seven values without gaps.
     */
    public static final int highlight_alpha_material_colored = 0x7f070329;
    public static final int highlight_alpha_material_dark = 0x7f07032a;
    public static final int highlight_alpha_material_light = 0x7f07032b;
    public static final int hint_alpha_material_dark = 0x7f07032c;
    public static final int hint_alpha_material_light = 0x7f07032d;
    public static final int hint_pressed_alpha_material_dark = 0x7f07032e;
    public static final int hint_pressed_alpha_material_light = 0x7f07032f;
    /**
     * The notification_ fields begin at 0x7f070407, 0xd8 (216) above 0x7f07032f, and take fifteen
     * consecutive values up to 0x7f070415.
     */
    public static final int notification_action_icon_size = 0x7f070407;
    public static final int notification_action_text_size = 0x7f070408;
    public static final int notification_big_circle_margin = 0x7f070409;
    public static final int notification_content_margin_start = 0x7f07040a;
    public static final int notification_large_icon_height = 0x7f07040b;
    public static final int notification_large_icon_width = 0x7f07040c;
    public static final int notification_main_column_padding_top = 0x7f07040d;
    public static final int notification_media_narrow_margin = 0x7f07040e;
    public static final int notification_right_icon_size = 0x7f07040f;
    public static final int notification_right_side_padding_top = 0x7f070410;
    public static final int notification_small_icon_background_padding = 0x7f070411;
    public static final int notification_small_icon_size_as_large = 0x7f070412;
    public static final int notification_subtext_size = 0x7f070413;
    public static final int notification_top_pad = 0x7f070414;
    public static final int notification_top_pad_large_text = 0x7f070415;
    /**
     * 0x7f070416 is skipped; the tooltip_ fields take 0x7f070417 through 0x7f07041e.
     */
    public static final int tooltip_corner_radius = 0x7f070417;
    public static final int tooltip_horizontal_padding = 0x7f070418;
    public static final int tooltip_margin = 0x7f070419;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07041a;
    public static final int tooltip_precise_anchor_threshold = 0x7f07041b;
    public static final int tooltip_vertical_padding = 0x7f07041c;
    public static final int tooltip_y_offset_non_touch = 0x7f07041d;
    /**
     * Last and highest field: value >>> 16 still gives 0x7f07 and value & 0xffff gives 0x041e
     * (1054), the top of this class's range.
     */
    public static final int tooltip_y_offset_touch = 0x7f07041e;
}
