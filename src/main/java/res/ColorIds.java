/*
 * Declares int constants that callers read by name instead of writing the raw numbers, with no
 * methods, no state beyond these fields and no order of use. Every value shares the upper half
 * 0x7f06, so value >>> 16 gives 0x7f06 for each field and only the low 16 bits tell one apart from
 * another. Each field is static, final and set from a literal, so Java treats it as a compile-time
 * constant and copies the number into any class that reads it, and a changed value reaches callers
 * only after they are recompiled.
 */
package res;

@SuppressWarnings("all")
public final class ColorIds {
    /**
     * Lowest value of the class, 0x7f060000, which is 2131099648 in decimal, the form a log prints
     * for an int; adding the low half gives the rest, for example 0x7f06000a is 2131099658.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static final int abc_btn_colored_text_material = 0x7f060003;
    public static final int abc_color_highlight_material = 0x7f060004;
    public static final int abc_decor_view_status_guard = 0x7f060005;
    public static final int abc_decor_view_status_guard_light = 0x7f060006;
    public static final int abc_hint_foreground_material_dark = 0x7f060007;
    public static final int abc_hint_foreground_material_light = 0x7f060008;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    public static final int abc_primary_text_material_light = 0x7f06000c;
    public static final int abc_search_url_text = 0x7f06000d;
    public static final int abc_search_url_text_normal = 0x7f06000e;
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    public static final int abc_search_url_text_selected = 0x7f060010;
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    public static final int abc_secondary_text_material_light = 0x7f060012;
    public static final int abc_tint_btn_checkable = 0x7f060013;
    public static final int abc_tint_default = 0x7f060014;
    public static final int abc_tint_edittext = 0x7f060015;
    public static final int abc_tint_seek_thumb = 0x7f060016;
    public static final int abc_tint_spinner = 0x7f060017;
    public static final int abc_tint_switch_track = 0x7f060018;
    public static final int accent_material_dark = 0x7f060019;
    public static final int accent_material_light = 0x7f06001a;
    public static final int androidx_core_ripple_material_light = 0x7f06001b;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001c;
    public static final int background_floating_material_dark = 0x7f06001d;
    public static final int background_floating_material_light = 0x7f06001e;
    public static final int background_material_dark = 0x7f06001f;
    public static final int background_material_light = 0x7f060020;
    /**
     * The low half goes from 0x0020 to 0x0022 here, so the values rise but are not contiguous, and
     * code must read each one from its field rather than adding one to a neighbour.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f060022;
    public static final int bright_foreground_disabled_material_light = 0x7f060023;
    public static final int bright_foreground_inverse_material_dark = 0x7f060024;
    public static final int bright_foreground_inverse_material_light = 0x7f060025;
    public static final int bright_foreground_material_dark = 0x7f060026;
    public static final int bright_foreground_material_light = 0x7f060027;
    /**
     * Another jump, from 0x0027 to 0x002c; values keep rising in listing order, which in this
     * class is also the alphabetical order of the names.
     */
    public static final int button_material_dark = 0x7f06002c;
    public static final int button_material_light = 0x7f06002d;
    /**
     * The low half leaps from 0x002d (45) to 0x0068 (104), so neighbouring fields can be far apart
     * as well as adjacent.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f060068;
    public static final int dim_foreground_disabled_material_light = 0x7f060069;
    public static final int dim_foreground_material_dark = 0x7f06006a;
    public static final int dim_foreground_material_light = 0x7f06006b;
    public static final int error_color_material_dark = 0x7f06006c;
    public static final int error_color_material_light = 0x7f06006d;
    public static final int foreground_material_dark = 0x7f06006f;
    public static final int foreground_material_light = 0x7f060070;
    public static final int highlighted_text_material_dark = 0x7f060071;
    public static final int highlighted_text_material_light = 0x7f060072;
    /**
     * The material_ fields run 0x7f060074 to 0x7f060080 with one skip after 0x0076; they sort as
     * text, so material_grey_50 (0x7c) sits between material_grey_300 (0x7b) and material_grey_600
     * (0x7d).
     */
    public static final int material_blue_grey_800 = 0x7f060074;
    public static final int material_blue_grey_900 = 0x7f060075;
    public static final int material_blue_grey_950 = 0x7f060076;
    public static final int material_deep_teal_200 = 0x7f060078;
    public static final int material_deep_teal_500 = 0x7f060079;
    public static final int material_grey_100 = 0x7f06007a;
    public static final int material_grey_300 = 0x7f06007b;
    public static final int material_grey_50 = 0x7f06007c;
    public static final int material_grey_600 = 0x7f06007d;
    public static final int material_grey_800 = 0x7f06007e;
    public static final int material_grey_850 = 0x7f06007f;
    public static final int material_grey_900 = 0x7f060080;
    /**
     * Opens at 0x7f0600c9, 0x49 above 0x7f060080; no two fields share a value, so any of them can
     * be a case label in one switch without a duplicate-label error.
     */
    public static final int notification_action_color_filter = 0x7f0600c9;
    public static final int notification_icon_bg_color = 0x7f0600ca;
    public static final int primary_dark_material_dark = 0x7f0600cb;
    public static final int primary_dark_material_light = 0x7f0600cc;
    public static final int primary_material_dark = 0x7f0600cd;
    public static final int primary_material_light = 0x7f0600ce;
    public static final int primary_text_default_material_dark = 0x7f0600cf;
    public static final int primary_text_default_material_light = 0x7f0600d0;
    public static final int primary_text_disabled_material_dark = 0x7f0600d1;
    public static final int primary_text_disabled_material_light = 0x7f0600d2;
    /**
     * From 0x7f0600d4 to 0x7f0600df the fields come in dark/light pairs whose light member is one
     * above its dark partner, as in 0x7f0600d4 and 0x7f0600d5.
     */
    public static final int ripple_material_dark = 0x7f0600d4;
    public static final int ripple_material_light = 0x7f0600d5;
    public static final int secondary_text_default_material_dark = 0x7f0600d6;
    public static final int secondary_text_default_material_light = 0x7f0600d7;
    public static final int secondary_text_disabled_material_dark = 0x7f0600d8;
    public static final int secondary_text_disabled_material_light = 0x7f0600d9;
    public static final int switch_thumb_disabled_material_dark = 0x7f0600da;
    public static final int switch_thumb_disabled_material_light = 0x7f0600db;
    public static final int switch_thumb_material_dark = 0x7f0600dc;
    public static final int switch_thumb_material_light = 0x7f0600dd;
    public static final int switch_thumb_normal_material_dark = 0x7f0600de;
    public static final int switch_thumb_normal_material_light = 0x7f0600df;
    /**
     * Highest values, 0x7f0600e2 and 0x7f0600e3; since the top bit of 0x7f is clear, every value
     * in the class is positive.
     */
    public static final int tooltip_background_dark = 0x7f0600e2;
    public static final int tooltip_background_light = 0x7f0600e3;
}
