/*
 * Gathers the library module's Android resource identifiers into one nested class per resource
 * type, so other code can refer to a layout, view, color, string or attribute by constant. Every
 * field is a public static final int set from a literal, which makes it a compile-time constant.
 * Javac copies the value into each class that reads it, and the field can appear in annotation
 * arguments and switch case labels. Each field carries the androidx annotation for its class, so
 * lint can flag a color ID passed where a string ID is expected. The styleable class holds
 * positions within attribute groups, not resource IDs.
 */
package com.renvilia.lib_core;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * library模块中可作为编译期常量使用的资源ID。
 */
public final class R2 {

    /**
     * Resource IDs in this class and the other non-styleable classes follow the Android 0xPPTTEEEE
     * layout: package byte 0x7f, a type byte shared by the whole class (here 0x01), and an entry
     * number. Entries in each class run consecutively from 0x0001 in field order, so shake, the
     * sixth anim field, is 0x7f010006. Because the literals are inlined, a changed value reaches
     * only classes compiled afterwards. A caller built earlier keeps the old number and can load a
     * different resource or get Resources.NotFoundException.
     */
    public static final class anim {
        @AnimRes
        public static final int cycle_3 = 0x7f010001;
        @AnimRes
        public static final int dialog_in = 0x7f010002;
        @AnimRes
        public static final int dialog_out = 0x7f010003;
        @AnimRes
        public static final int pop_win_content_fade_in = 0x7f010004;
        @AnimRes
        public static final int pop_win_content_fade_out = 0x7f010005;
        @AnimRes
        public static final int shake = 0x7f010006;
    }

    public static final class array {
        @ArrayRes
        public static final int test_array = 0x7f030001;
        @ArrayRes
        public static final int waveSideBarLetters = 0x7f030002;
    }

    /**
     * Attribute IDs use type byte 0x04 and number 93 entries, from AutoPlayTime at 0x7f040001 to
     * ttcIndex at 0x7f04005d. Order is by the ASCII codes of the names, which puts uppercase
     * before underscore before lowercase. AutoPlayTime therefore sorts ahead of add_label, and
     * layoutManager (0x7f040030) precedes layout_anchor (0x7f040031) because 'M' is below '_'. The
     * styleable positions further down are named after these attributes:
     * ColorArcProgressBar_current_value at position 0 carries the suffix of current_value,
     * 0x7f04000d.
     */
    public static final class attr {
        @AttrRes
        public static final int AutoPlayTime = 0x7f040001;
        @AttrRes
        public static final int add_label = 0x7f040002;
        @AttrRes
        public static final int alpha = 0x7f040003;
        @AttrRes
        public static final int backgroundColor = 0x7f040004;
        @AttrRes
        public static final int border_color = 0x7f040005;
        @AttrRes
        public static final int border_width = 0x7f040006;
        @AttrRes
        public static final int canLoop = 0x7f040007;
        @AttrRes
        public static final int centerTextColor = 0x7f040008;
        @AttrRes
        public static final int chooseTextColor = 0x7f040009;
        @AttrRes
        public static final int circle = 0x7f04000a;
        @AttrRes
        public static final int circleRadius = 0x7f04000b;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f04000c;
        @AttrRes
        public static final int current_value = 0x7f04000d;
        @AttrRes
        public static final int del_label = 0x7f04000e;
        @AttrRes
        public static final int diameter = 0x7f04000f;
        @AttrRes
        public static final int drawItemCount = 0x7f040010;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f040011;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f040012;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f040013;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f040014;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f040015;
        /**
         * font, fontStyle, fontVariationSettings, fontWeight and ttcIndex also appear in the
         * FontFamilyFont group, once bare and once with an android_ prefix. The bare styleable
         * entries carry the names of these app-level IDs, and the prefixed ones refer to framework
         * attributes. So the two sets occupy different slots of the same TypedArray.
         */
        @AttrRes
        public static final int font = 0x7f040016;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f040017;
        @AttrRes
        public static final int fontProviderCerts = 0x7f040018;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f040019;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f04001a;
        @AttrRes
        public static final int fontProviderPackage = 0x7f04001b;
        @AttrRes
        public static final int fontProviderQuery = 0x7f04001c;
        @AttrRes
        public static final int fontStyle = 0x7f04001d;
        @AttrRes
        public static final int fontVariationSettings = 0x7f04001e;
        @AttrRes
        public static final int fontWeight = 0x7f04001f;
        @AttrRes
        public static final int gradient_color_end = 0x7f040020;
        @AttrRes
        public static final int gradient_color_middle = 0x7f040021;
        @AttrRes
        public static final int gradient_color_start = 0x7f040022;
        @AttrRes
        public static final int hintTextSize = 0x7f040023;
        @AttrRes
        public static final int imageWidth = 0x7f040024;
        @AttrRes
        public static final int initPosition = 0x7f040025;
        @AttrRes
        public static final int isAutoPlay = 0x7f040026;
        @AttrRes
        public static final int isHandLoop = 0x7f040027;
        @AttrRes
        public static final int isShowIndicatorOnlyOne = 0x7f040028;
        @AttrRes
        public static final int isShowNumberIndicator = 0x7f040029;
        @AttrRes
        public static final int isTipsMarquee = 0x7f04002a;
        @AttrRes
        public static final int is_need_dial = 0x7f04002b;
        @AttrRes
        public static final int is_show_add = 0x7f04002c;
        @AttrRes
        public static final int is_show_anim = 0x7f04002d;
        @AttrRes
        public static final int is_show_del = 0x7f04002e;
        /**
         * keylines and statusBarBackground make up the CoordinatorLayout group at positions 0 and
         * 1. The layout_ attributes at 0x7f040031 to 0x7f040036 appear in the separate
         * CoordinatorLayout_Layout group, so the two sets are read from different TypedArrays.
         */
        @AttrRes
        public static final int keylines = 0x7f04002f;
        @AttrRes
        public static final int layoutManager = 0x7f040030;
        @AttrRes
        public static final int layout_anchor = 0x7f040031;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f040032;
        @AttrRes
        public static final int layout_behavior = 0x7f040033;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f040034;
        @AttrRes
        public static final int layout_insetEdge = 0x7f040035;
        @AttrRes
        public static final int layout_keyline = 0x7f040036;
        @AttrRes
        public static final int lineColor = 0x7f040037;
        @AttrRes
        public static final int max_num = 0x7f040038;
        @AttrRes
        public static final int max_value = 0x7f040039;
        @AttrRes
        public static final int numberIndicatorBacgroud = 0x7f04003a;
        @AttrRes
        public static final int one_line_show_num = 0x7f04003b;
        @AttrRes
        public static final int pageChangeDuration = 0x7f04003c;
        @AttrRes
        public static final int pic_size = 0x7f04003d;
        @AttrRes
        public static final int pointContainerLeftRightPadding = 0x7f04003e;
        @AttrRes
        public static final int pointContainerPosition = 0x7f04003f;
        @AttrRes
        public static final int pointLeftRightPadding = 0x7f040040;
        @AttrRes
        public static final int pointNormal = 0x7f040041;
        @AttrRes
        public static final int pointSelect = 0x7f040042;
        @AttrRes
        public static final int pointTopBottomPadding = 0x7f040043;
        @AttrRes
        public static final int pointsContainerBackground = 0x7f040044;
        @AttrRes
        public static final int pointsPosition = 0x7f040045;
        @AttrRes
        public static final int pointsVisibility = 0x7f040046;
        @AttrRes
        public static final int progress_background_color = 0x7f040047;
        @AttrRes
        public static final int progress_background_width = 0x7f040048;
        @AttrRes
        public static final int progress_foreground_width = 0x7f040049;
        /**
         * attr.radius (0x7f04004a) and dimen.radius (0x7f080025) share a name but differ in type
         * byte, 0x04 against 0x08, and are unrelated values. Only the enclosing class decides
         * which one a reference means. circleRadius, hintTextSize and textSize likewise exist in
         * both attr and dimen, with different IDs in each.
         */
        @AttrRes
        public static final int radius = 0x7f04004a;
        @AttrRes
        public static final int reverseLayout = 0x7f04004b;
        /**
         * The seven semicircleView_ attributes have consecutive IDs from 0x7f04004c to 0x7f040052.
         * They keep the same relative order as positions 0 to 6 of the SemicircleView group,
         * because both lists are sorted by the same names.
         */
        @AttrRes
        public static final int semicircleView_bgArcColor = 0x7f04004c;
        @AttrRes
        public static final int semicircleView_percentTextSize = 0x7f04004d;
        @AttrRes
        public static final int semicircleView_radius = 0x7f04004e;
        @AttrRes
        public static final int semicircleView_strokeWidth = 0x7f04004f;
        @AttrRes
        public static final int semicircleView_usedArcColor = 0x7f040050;
        @AttrRes
        public static final int semicircleView_usedPercentTextSize = 0x7f040051;
        @AttrRes
        public static final int semicircleView_usedTextSize = 0x7f040052;
        @AttrRes
        public static final int spanCount = 0x7f040053;
        @AttrRes
        public static final int stackFromEnd = 0x7f040054;
        @AttrRes
        public static final int statusBarBackground = 0x7f040055;
        @AttrRes
        public static final int text = 0x7f040056;
        @AttrRes
        public static final int textColor = 0x7f040057;
        @AttrRes
        public static final int textSize = 0x7f040058;
        @AttrRes
        public static final int tipTextColor = 0x7f040059;
        @AttrRes
        public static final int tipTextSize = 0x7f04005a;
        @AttrRes
        public static final int topBottomTextColor = 0x7f04005b;
        @AttrRes
        public static final int total_angles = 0x7f04005c;
        @AttrRes
        public static final int ttcIndex = 0x7f04005d;
    }

    /**
     * This class holds a single boolean resource, type byte 0x05, read with Resources.getBoolean.
     * The value is resolved against the current configuration at the moment it is read. Code that
     * needs the current value should fetch it again after a configuration change instead of
     * keeping an earlier result.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
    }

    public static final class color {
        @ColorRes
        public static final int black = 0x7f060001;
        @ColorRes
        public static final int gold = 0x7f060002;
        @ColorRes
        public static final int gray_slate = 0x7f060003;
        @ColorRes
        public static final int gray_white = 0x7f060004;
        @ColorRes
        public static final int gray_white_ = 0x7f060005;
        @ColorRes
        public static final int green = 0x7f060006;
        @ColorRes
        public static final int green1 = 0x7f060007;
        @ColorRes
        public static final int green2 = 0x7f060008;
        @ColorRes
        public static final int lemon_yellow = 0x7f060009;
        @ColorRes
        public static final int light_blue = 0x7f06000a;
        @ColorRes
        public static final int light_blue1 = 0x7f06000b;
        @ColorRes
        public static final int light_gray = 0x7f06000c;
        /**
         * The notification_ colors share their prefix with notification_ dimens, drawables, ids,
         * layouts and styles in the other classes. Within each class, the shared prefix only
         * places them next to each other in sort order. Their IDs imply no link between them.
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f06000d;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f06000e;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f06000f;
        @ColorRes
        public static final int orange = 0x7f060010;
        @ColorRes
        public static final int orange1 = 0x7f060011;
        @ColorRes
        public static final int pink = 0x7f060012;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060013;
        @ColorRes
        public static final int purple = 0x7f060014;
        @ColorRes
        public static final int red = 0x7f060015;
        @ColorRes
        public static final int ripple_material_light = 0x7f060016;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f060017;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f060018;
        @ColorRes
        public static final int status_blue = 0x7f060019;
        @ColorRes
        public static final int tint_blue = 0x7f06001a;
        @ColorRes
        public static final int tint_gray1 = 0x7f06001b;
        @ColorRes
        public static final int transparent = 0x7f06001c;
        @ColorRes
        public static final int white = 0x7f06001d;
        @ColorRes
        public static final int yellow = 0x7f06001e;
    }

    /**
     * Dimension IDs use type byte 0x08 and number 126 entries. Names sort as strings, not numbers,
     * so the space_ run goes space_1 (0x7f08002c), space_10 (0x7f08002d), space_100 (0x7f08002e),
     * space_11 (0x7f08002f), and only reaches space_2 at 0x7f080038. The digits in a name cannot
     * be turned into an ID by arithmetic, and the ID carries no size. The size is resolved at run
     * time, for example with getDimensionPixelSize for the current display density.
     */
    public static final class dimen {
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f080001;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f080002;
        @DimenRes
        public static final int chooseTextSize = 0x7f080003;
        @DimenRes
        public static final int circleRadius = 0x7f080004;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f080005;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f080006;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f080007;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f080008;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f080009;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 0x7f08000a;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 0x7f08000b;
        @DimenRes
        public static final int dividerPrimaryWidth = 0x7f08000c;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f08000d;
        @DimenRes
        public static final int fastscroll_margin = 0x7f08000e;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f08000f;
        @DimenRes
        public static final int hintTextSize = 0x7f080010;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080011;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080012;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f080013;
        @DimenRes
        public static final int navigation_drawer_width = 0x7f080014;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f080015;
        @DimenRes
        public static final int notification_action_text_size = 0x7f080016;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f080017;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f080018;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f080019;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f08001a;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f08001b;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f08001c;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f08001d;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f08001e;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f08001f;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f080020;
        @DimenRes
        public static final int notification_subtext_size = 0x7f080021;
        @DimenRes
        public static final int notification_top_pad = 0x7f080022;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f080023;
        @DimenRes
        public static final int padding = 0x7f080024;
        @DimenRes
        public static final int radius = 0x7f080025;
        @DimenRes
        public static final int spPrimaryHint = 0x7f080026;
        @DimenRes
        public static final int spPrimaryText = 0x7f080027;
        @DimenRes
        public static final int spPrimaryTitle = 0x7f080028;
        @DimenRes
        public static final int spSecondaryHint = 0x7f080029;
        @DimenRes
        public static final int spSecondaryText = 0x7f08002a;
        @DimenRes
        public static final int spThirdText = 0x7f08002b;
        @DimenRes
        public static final int space_1 = 0x7f08002c;
        @DimenRes
        public static final int space_10 = 0x7f08002d;
        @DimenRes
        public static final int space_100 = 0x7f08002e;
        @DimenRes
        public static final int space_11 = 0x7f08002f;
        @DimenRes
        public static final int space_12 = 0x7f080030;
        @DimenRes
        public static final int space_13 = 0x7f080031;
        @DimenRes
        public static final int space_14 = 0x7f080032;
        @DimenRes
        public static final int space_15 = 0x7f080033;
        @DimenRes
        public static final int space_16 = 0x7f080034;
        @DimenRes
        public static final int space_17 = 0x7f080035;
        @DimenRes
        public static final int space_18 = 0x7f080036;
        @DimenRes
        public static final int space_19 = 0x7f080037;
        @DimenRes
        public static final int space_2 = 0x7f080038;
        @DimenRes
        public static final int space_20 = 0x7f080039;
        @DimenRes
        public static final int space_21 = 0x7f08003a;
        @DimenRes
        public static final int space_22 = 0x7f08003b;
        @DimenRes
        public static final int space_23 = 0x7f08003c;
        @DimenRes
        public static final int space_24 = 0x7f08003d;
        @DimenRes
        public static final int space_25 = 0x7f08003e;
        @DimenRes
        public static final int space_26 = 0x7f08003f;
        @DimenRes
        public static final int space_27 = 0x7f080040;
        @DimenRes
        public static final int space_28 = 0x7f080041;
        @DimenRes
        public static final int space_29 = 0x7f080042;
        @DimenRes
        public static final int space_3 = 0x7f080043;
        @DimenRes
        public static final int space_30 = 0x7f080044;
        @DimenRes
        public static final int space_31 = 0x7f080045;
        @DimenRes
        public static final int space_32 = 0x7f080046;
        @DimenRes
        public static final int space_33 = 0x7f080047;
        @DimenRes
        public static final int space_34 = 0x7f080048;
        @DimenRes
        public static final int space_35 = 0x7f080049;
        @DimenRes
        public static final int space_36 = 0x7f08004a;
        @DimenRes
        public static final int space_37 = 0x7f08004b;
        @DimenRes
        public static final int space_38 = 0x7f08004c;
        @DimenRes
        public static final int space_39 = 0x7f08004d;
        @DimenRes
        public static final int space_4 = 0x7f08004e;
        @DimenRes
        public static final int space_40 = 0x7f08004f;
        @DimenRes
        public static final int space_41 = 0x7f080050;
        @DimenRes
        public static final int space_42 = 0x7f080051;
        @DimenRes
        public static final int space_43 = 0x7f080052;
        @DimenRes
        public static final int space_44 = 0x7f080053;
        @DimenRes
        public static final int space_45 = 0x7f080054;
        @DimenRes
        public static final int space_46 = 0x7f080055;
        @DimenRes
        public static final int space_47 = 0x7f080056;
        @DimenRes
        public static final int space_48 = 0x7f080057;
        @DimenRes
        public static final int space_49 = 0x7f080058;
        @DimenRes
        public static final int space_5 = 0x7f080059;
        @DimenRes
        public static final int space_50 = 0x7f08005a;
        /**
         * The class has no entries between space_50 and space_56. Code that builds names from
         * consecutive numbers and looks them up by name must not assume an unbroken range.
         */
        @DimenRes
        public static final int space_56 = 0x7f08005b;
        @DimenRes
        public static final int space_6 = 0x7f08005c;
        @DimenRes
        public static final int space_7 = 0x7f08005d;
        @DimenRes
        public static final int space_8 = 0x7f08005e;
        @DimenRes
        public static final int space_9 = 0x7f08005f;
        @DimenRes
        public static final int subtitle_corner_radius = 0x7f080060;
        @DimenRes
        public static final int subtitle_outline_width = 0x7f080061;
        @DimenRes
        public static final int subtitle_shadow_offset = 0x7f080062;
        @DimenRes
        public static final int subtitle_shadow_radius = 0x7f080063;
        @DimenRes
        public static final int textSize = 0x7f080064;
        /**
         * The text_size_ run follows the same string order. text_size_10 through text_size_32 come
         * first, at 0x7f080065 to 0x7f08007b. The single-digit sizes 7, 8 and 9 close the class at
         * 0x7f08007c to 0x7f08007e, after 32.
         */
        @DimenRes
        public static final int text_size_10 = 0x7f080065;
        @DimenRes
        public static final int text_size_11 = 0x7f080066;
        @DimenRes
        public static final int text_size_12 = 0x7f080067;
        @DimenRes
        public static final int text_size_13 = 0x7f080068;
        @DimenRes
        public static final int text_size_14 = 0x7f080069;
        @DimenRes
        public static final int text_size_15 = 0x7f08006a;
        @DimenRes
        public static final int text_size_16 = 0x7f08006b;
        @DimenRes
        public static final int text_size_17 = 0x7f08006c;
        @DimenRes
        public static final int text_size_18 = 0x7f08006d;
        @DimenRes
        public static final int text_size_19 = 0x7f08006e;
        @DimenRes
        public static final int text_size_20 = 0x7f08006f;
        @DimenRes
        public static final int text_size_21 = 0x7f080070;
        @DimenRes
        public static final int text_size_22 = 0x7f080071;
        @DimenRes
        public static final int text_size_23 = 0x7f080072;
        @DimenRes
        public static final int text_size_24 = 0x7f080073;
        @DimenRes
        public static final int text_size_25 = 0x7f080074;
        @DimenRes
        public static final int text_size_26 = 0x7f080075;
        @DimenRes
        public static final int text_size_27 = 0x7f080076;
        @DimenRes
        public static final int text_size_28 = 0x7f080077;
        @DimenRes
        public static final int text_size_29 = 0x7f080078;
        @DimenRes
        public static final int text_size_30 = 0x7f080079;
        @DimenRes
        public static final int text_size_31 = 0x7f08007a;
        @DimenRes
        public static final int text_size_32 = 0x7f08007b;
        @DimenRes
        public static final int text_size_7 = 0x7f08007c;
        @DimenRes
        public static final int text_size_8 = 0x7f08007d;
        @DimenRes
        public static final int text_size_9 = 0x7f08007e;
    }

    /**
     * Drawable IDs use type byte 0x09 and number 32 entries. Neighbouring IDs such as
     * notification_bg_low_normal (0x7f090016) and notification_bg_low_pressed (0x7f090017) are
     * adjacent only through alphabetical order. Nothing in these constants ties one variant to
     * another, so code must reference each drawable by its own field.
     */
    public static final class drawable {
        @DrawableRes
        public static final int application_top_bt_shape = 0x7f090001;
        @DrawableRes
        public static final int banner_selector_banner_point = 0x7f090002;
        @DrawableRes
        public static final int banner_shape_noraml = 0x7f090003;
        @DrawableRes
        public static final int banner_shape_number_indicator_background = 0x7f090004;
        @DrawableRes
        public static final int banner_shape_selected = 0x7f090005;
        @DrawableRes
        public static final int bg_bottom_line_blue = 0x7f090006;
        @DrawableRes
        public static final int bg_bottom_line_gray = 0x7f090007;
        @DrawableRes
        public static final int bg_red_count_tip = 0x7f090008;
        @DrawableRes
        public static final int bg_rounded_white = 0x7f090009;
        @DrawableRes
        public static final int bg_rounded_white2 = 0x7f09000a;
        @DrawableRes
        public static final int click_add_btn = 0x7f09000b;
        @DrawableRes
        public static final int default_image = 0x7f09000c;
        @DrawableRes
        public static final int ic_back = 0x7f09000d;
        @DrawableRes
        public static final int icon_add = 0x7f09000e;
        @DrawableRes
        public static final int icon_back = 0x7f09000f;
        @DrawableRes
        public static final int icon_default_head = 0x7f090010;
        @DrawableRes
        public static final int icon_search = 0x7f090011;
        @DrawableRes
        public static final int image_show_piceker_del = 0x7f090012;
        @DrawableRes
        public static final int notification_action_background = 0x7f090013;
        @DrawableRes
        public static final int notification_bg = 0x7f090014;
        @DrawableRes
        public static final int notification_bg_low = 0x7f090015;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f090016;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f090017;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f090018;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f090019;
        @DrawableRes
        public static final int notification_icon_background = 0x7f09001a;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f09001b;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f09001c;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f09001d;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f09001e;
        @DrawableRes
        public static final int selector_datepick_range_bg = 0x7f09001f;
        @DrawableRes
        public static final int selector_datepick_range_text = 0x7f090020;
    }

    /**
     * View and tag IDs use type byte 0x0c. Java names are case-sensitive, so LEFT (0x7f0c0003) and
     * left (0x7f0c002b) are unrelated IDs, and the same holds for TOP and top, RIGHT and right,
     * BOTTOM and bottom. The uppercase names sort first and so get the lowest entries.
     * findViewById with one of these returns null when the searched hierarchy has no view carrying
     * that ID.
     */
    public static final class id {
        @IdRes
        public static final int BOTTOM = 0x7f0c0001;
        @IdRes
        public static final int CENTER = 0x7f0c0002;
        @IdRes
        public static final int LEFT = 0x7f0c0003;
        @IdRes
        public static final int RIGHT = 0x7f0c0004;
        @IdRes
        public static final int TOP = 0x7f0c0005;
        @IdRes
        public static final int action0 = 0x7f0c0006;
        @IdRes
        public static final int action_container = 0x7f0c0007;
        @IdRes
        public static final int action_divider = 0x7f0c0008;
        @IdRes
        public static final int action_image = 0x7f0c0009;
        @IdRes
        public static final int action_text = 0x7f0c000a;
        @IdRes
        public static final int actions = 0x7f0c000b;
        @IdRes
        public static final int alert_message = 0x7f0c000c;
        @IdRes
        public static final int async = 0x7f0c000d;
        @IdRes
        public static final int base_fr = 0x7f0c000e;
        @IdRes
        public static final int base_ll = 0x7f0c000f;
        @IdRes
        public static final int base_status_view = 0x7f0c0010;
        @IdRes
        public static final int blocking = 0x7f0c0011;
        @IdRes
        public static final int bottom = 0x7f0c0012;
        @IdRes
        public static final int bottom_list_pick = 0x7f0c0013;
        @IdRes
        public static final int btn_cancel = 0x7f0c0014;
        @IdRes
        public static final int btn_ok = 0x7f0c0015;
        @IdRes
        public static final int cancel_action = 0x7f0c0016;
        @IdRes
        public static final int chronometer = 0x7f0c0017;
        @IdRes
        public static final int container_picker = 0x7f0c0018;
        @IdRes
        public static final int container_toolbar = 0x7f0c0019;
        @IdRes
        public static final int dialog_list_bt = 0x7f0c001a;
        @IdRes
        public static final int dialog_list_lv = 0x7f0c001b;
        @IdRes
        public static final int dialog_list_title = 0x7f0c001c;
        @IdRes
        public static final int end = 0x7f0c001d;
        @IdRes
        public static final int end_padder = 0x7f0c001e;
        @IdRes
        public static final int forever = 0x7f0c001f;
        @IdRes
        public static final int icon = 0x7f0c0020;
        @IdRes
        public static final int icon_group = 0x7f0c0021;
        @IdRes
        public static final int info = 0x7f0c0022;
        @IdRes
        public static final int italic = 0x7f0c0023;
        @IdRes
        public static final int item_dialog_list_label = 0x7f0c0024;
        @IdRes
        public static final int item_load_pb = 0x7f0c0025;
        @IdRes
        public static final int item_load_root = 0x7f0c0026;
        @IdRes
        public static final int item_load_tv = 0x7f0c0027;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0c0028;
        @IdRes
        public static final int iv_image_show_picker_del = 0x7f0c0029;
        @IdRes
        public static final int iv_image_show_picker_pic = 0x7f0c002a;
        @IdRes
        public static final int left = 0x7f0c002b;
        @IdRes
        public static final int line1 = 0x7f0c002c;
        @IdRes
        public static final int line3 = 0x7f0c002d;
        @IdRes
        public static final int media_actions = 0x7f0c002e;
        @IdRes
        public static final int none = 0x7f0c002f;
        @IdRes
        public static final int normal = 0x7f0c0030;
        @IdRes
        public static final int notification_background = 0x7f0c0031;
        @IdRes
        public static final int notification_main_column = 0x7f0c0032;
        @IdRes
        public static final int notification_main_column_container = 0x7f0c0033;
        @IdRes
        public static final int picker_cancel = 0x7f0c0034;
        @IdRes
        public static final int picker_confirm = 0x7f0c0035;
        @IdRes
        public static final int picker_date_end = 0x7f0c0036;
        @IdRes
        public static final int picker_date_range = 0x7f0c0037;
        @IdRes
        public static final int picker_date_start = 0x7f0c0038;
        @IdRes
        public static final int picker_day = 0x7f0c0039;
        @IdRes
        public static final int picker_month = 0x7f0c003a;
        @IdRes
        public static final int picker_title = 0x7f0c003b;
        @IdRes
        public static final int picker_year = 0x7f0c003c;
        @IdRes
        public static final int progressBar = 0x7f0c003d;
        @IdRes
        public static final int right = 0x7f0c003e;
        @IdRes
        public static final int right_icon = 0x7f0c003f;
        @IdRes
        public static final int right_side = 0x7f0c0040;
        @IdRes
        public static final int sp_btn_cancel = 0x7f0c0041;
        @IdRes
        public static final int sp_btn_ok = 0x7f0c0042;
        @IdRes
        public static final int sp_root = 0x7f0c0043;
        @IdRes
        public static final int sp_signView = 0x7f0c0044;
        @IdRes
        public static final int start = 0x7f0c0045;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f0c0046;
        /**
         * The tag_ entries here, and item_touch_helper_previous_elevation above, have the form of
         * keys for View.setTag(int, Object). That method accepts only application resource IDs as
         * keys and throws IllegalArgumentException for an arbitrary int. Values with the 0x7f
         * package byte, like these, pass that check.
         */
        @IdRes
        public static final int tag_transition_group = 0x7f0c0047;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 0x7f0c0048;
        @IdRes
        public static final int tag_unhandled_key_listeners = 0x7f0c0049;
        /**
         * id.text (0x7f0c004a) is unrelated to attr.text (0x7f040056). Only the R2.id or R2.attr
         * qualifier keeps them apart, and title appears only here, as a view ID.
         */
        @IdRes
        public static final int text = 0x7f0c004a;
        @IdRes
        public static final int text2 = 0x7f0c004b;
        @IdRes
        public static final int time = 0x7f0c004c;
        @IdRes
        public static final int title = 0x7f0c004d;
        @IdRes
        public static final int title_count = 0x7f0c004e;
        @IdRes
        public static final int title_iv_left = 0x7f0c004f;
        @IdRes
        public static final int title_iv_right = 0x7f0c0050;
        @IdRes
        public static final int title_rl = 0x7f0c0051;
        @IdRes
        public static final int title_tv = 0x7f0c0052;
        @IdRes
        public static final int title_tv_left = 0x7f0c0053;
        @IdRes
        public static final int title_tv_right = 0x7f0c0054;
        @IdRes
        public static final int top = 0x7f0c0055;
        @IdRes
        public static final int vError = 0x7f0c0056;
        @IdRes
        public static final int view_pager = 0x7f0c0057;
        @IdRes
        public static final int webView = 0x7f0c0058;
        @IdRes
        public static final int xbanner_pointId = 0x7f0c0059;
    }

    /**
     * Integer resource IDs use type byte 0x0d. The constant identifies the entry, and the number
     * itself is read with Resources.getInteger. cancel_button_image_alpha is an ID of about
     * 0x7f0d0001, not an alpha level, so it must be resolved before it is used as a numeric value.
     */
    public static final class integer {
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0d0001;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0d0002;
    }

    /**
     * Layout IDs use type byte 0x0f and number 27 entries, from activity_base at 0x7f0f0001 to
     * xbanner_item_image at 0x7f0f001b. A layout constant is what LayoutInflater.inflate and
     * Activity.setContentView take. View IDs declared inside a layout are listed in the id class,
     * and findViewById finds one only in a hierarchy inflated from a layout that assigns it.
     */
    public static final class layout {
        @LayoutRes
        public static final int activity_base = 0x7f0f0001;
        @LayoutRes
        public static final int activity_photo_viewpager = 0x7f0f0002;
        @LayoutRes
        public static final int dialog_list_layout = 0x7f0f0003;
        @LayoutRes
        public static final int fragment_web = 0x7f0f0004;
        @LayoutRes
        public static final int item_dialog_list = 0x7f0f0005;
        @LayoutRes
        public static final int item_load_more = 0x7f0f0006;
        @LayoutRes
        public static final int layout_bottom_list_picker = 0x7f0f0007;
        @LayoutRes
        public static final int layout_date_picker_my = 0x7f0f0008;
        @LayoutRes
        public static final int layout_signature_pop = 0x7f0f0009;
        @LayoutRes
        public static final int layout_title = 0x7f0f000a;
        @LayoutRes
        public static final int my_alert_dialog = 0x7f0f000b;
        @LayoutRes
        public static final int notification_action = 0x7f0f000c;
        @LayoutRes
        public static final int notification_action_tombstone = 0x7f0f000d;
        @LayoutRes
        public static final int notification_media_action = 0x7f0f000e;
        @LayoutRes
        public static final int notification_media_cancel_action = 0x7f0f000f;
        @LayoutRes
        public static final int notification_template_big_media = 0x7f0f0010;
        @LayoutRes
        public static final int notification_template_big_media_custom = 0x7f0f0011;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 0x7f0f0012;
        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 0x7f0f0013;
        @LayoutRes
        public static final int notification_template_custom_big = 0x7f0f0014;
        @LayoutRes
        public static final int notification_template_icon_group = 0x7f0f0015;
        @LayoutRes
        public static final int notification_template_lines_media = 0x7f0f0016;
        @LayoutRes
        public static final int notification_template_media = 0x7f0f0017;
        @LayoutRes
        public static final int notification_template_media_custom = 0x7f0f0018;
        @LayoutRes
        public static final int notification_template_part_chronometer = 0x7f0f0019;
        @LayoutRes
        public static final int notification_template_part_time = 0x7f0f001a;
        @LayoutRes
        public static final int xbanner_item_image = 0x7f0f001b;
    }

    /**
     * String IDs use type byte 0x15. getString resolves the text for the current locale when it is
     * called, so one constant can yield different text in different configurations. getString with
     * format arguments applies String.format rules to the resolved text, so placeholders in the
     * resource must match the arguments passed.
     */
    public static final class string {
        @StringRes
        public static final int app_name = 0x7f150001;
        @StringRes
        public static final int confirm = 0x7f150002;
        @StringRes
        public static final int end_date = 0x7f150003;
        @StringRes
        public static final int network_is_bad = 0x7f150004;
        @StringRes
        public static final int please_valid_date_range = 0x7f150005;
        @StringRes
        public static final int prompt = 0x7f150006;
        @StringRes
        public static final int signature_save_error = 0x7f150007;
        @StringRes
        public static final int start_date = 0x7f150008;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f150009;
        @StringRes
        public static final int to = 0x7f15000a;
    }

    /**
     * Style IDs use type byte 0x16. Java identifiers cannot contain dots, so dotted style names
     * appear here with underscores. TextAppearance_Compat_Notification_Info (0x7f160003) and its
     * _Media variant (0x7f160004) are still separate entries. Any parent relationship between them
     * lives in the style definitions and is not visible in these IDs.
     */
    public static final class style {
        @StyleRes
        public static final int FadeInPopWin = 0x7f160001;
        @StyleRes
        public static final int TextAppearance_Compat_Notification = 0x7f160002;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 0x7f160003;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f160004;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f160005;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f160006;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Media = 0x7f160007;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 0x7f160008;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f160009;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 0x7f16000a;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f16000b;
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 0x7f16000c;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 0x7f16000d;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 0x7f16000e;
        @StyleRes
        public static final int date_pick_range = 0x7f16000f;
        /**
         * dialog is a style ID (0x7f160010), distinct from the anim entries dialog_in and
         * dialog_out. A style ID is the kind of value a theme parameter takes, such as the int
         * argument of the Dialog(Context, int) constructor.
         */
        @StyleRes
        public static final int dialog = 0x7f160010;
        @StyleRes
        public static final int dialog_animation = 0x7f160011;
        @StyleRes
        public static final int progressBarHorizontalStyle = 0x7f160012;
        @StyleRes
        public static final int progress_dialog = 0x7f160013;
    }

    public static final class styleable {
        /**
         * The ColorArcProgressBar group holds 12 positions, 0 to 11, in ASCII order of the
         * attribute names, from current_value to total_angles. The three gradient_color_ entries
         * land at 2, 3 and 4 in the order end, middle, start, because the names sort that way, not
         * by gradient order.
         */
        @StyleableRes
        public static final int ColorArcProgressBar_current_value = 0;
        @StyleableRes
        public static final int ColorArcProgressBar_diameter = 1;
        @StyleableRes
        public static final int ColorArcProgressBar_gradient_color_end = 2;
        @StyleableRes
        public static final int ColorArcProgressBar_gradient_color_middle = 3;
        @StyleableRes
        public static final int ColorArcProgressBar_gradient_color_start = 4;
        @StyleableRes
        public static final int ColorArcProgressBar_is_need_dial = 5;
        @StyleableRes
        public static final int ColorArcProgressBar_max_value = 6;
        @StyleableRes
        public static final int ColorArcProgressBar_progress_background_color = 7;
        @StyleableRes
        public static final int ColorArcProgressBar_progress_background_width = 8;
        @StyleableRes
        public static final int ColorArcProgressBar_progress_foreground_width = 9;
        @StyleableRes
        public static final int ColorArcProgressBar_text = 10;
        @StyleableRes
        public static final int ColorArcProgressBar_total_angles = 11;
        /**
         * A new group begins, so the index restarts at 0. Here alpha and android_alpha are two
         * different entries (2 and 1), not two names for one value.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 2;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 1;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 0;
        /**
         * Group names can themselves contain underscores. CoordinatorLayout_Layout (positions 0 to
         * 6) and CoordinatorLayout (0 and 1) are separate groups, so splitting a name at its first
         * underscore does not recover the group. Position 0 here is the framework layout_gravity,
         * listed ahead of the app attributes layout_anchor through layout_keyline.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * In this group the framework-prefixed entries take positions 0 to 4, and the same-named
         * app attributes follow at 5 to 9. So font at 5 and android_font at 0 are different slots.
         * A reader has to check the slot that matches the namespace the XML used, and may have to
         * check both.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 0;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 1;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 2;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 3;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4;
        @StyleableRes
        public static final int FontFamilyFont_font = 5;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 6;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 7;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 8;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * FontFamily has six positions, 0 to 5, named after attr.fontProviderAuthority through
         * attr.fontProviderQuery. They follow the same order as those IDs, 0x7f040017 to
         * 0x7f04001c.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 0;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 1;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Every entry in GradientColorItem and GradientColor names a framework attribute with no
         * counterpart in the attr class. GradientColorItem has two positions. GradientColor has
         * 12, from android_centerColor at 0 to android_type at 11, with the start and end
         * coordinates ordered by name rather than by meaning.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 0;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 1;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 0;
        @StyleableRes
        public static final int GradientColor_android_centerX = 1;
        @StyleableRes
        public static final int GradientColor_android_centerY = 2;
        @StyleableRes
        public static final int GradientColor_android_endColor = 3;
        @StyleableRes
        public static final int GradientColor_android_endX = 4;
        @StyleableRes
        public static final int GradientColor_android_endY = 5;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 6;
        @StyleableRes
        public static final int GradientColor_android_startColor = 7;
        @StyleableRes
        public static final int GradientColor_android_startX = 8;
        @StyleableRes
        public static final int GradientColor_android_startY = 9;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 10;
        @StyleableRes
        public static final int GradientColor_android_type = 11;
        /**
         * ImageShowPickerView has eight positions, 0 to 7, in name order: add_label, del_label,
         * the three is_show_ flags at 2 to 4, then max_num, one_line_show_num and pic_size at 5 to
         * 7.
         */
        @StyleableRes
        public static final int ImageShowPickerView_add_label = 0;
        @StyleableRes
        public static final int ImageShowPickerView_del_label = 1;
        @StyleableRes
        public static final int ImageShowPickerView_is_show_add = 2;
        @StyleableRes
        public static final int ImageShowPickerView_is_show_anim = 3;
        @StyleableRes
        public static final int ImageShowPickerView_is_show_del = 4;
        @StyleableRes
        public static final int ImageShowPickerView_max_num = 5;
        @StyleableRes
        public static final int ImageShowPickerView_one_line_show_num = 6;
        @StyleableRes
        public static final int ImageShowPickerView_pic_size = 7;
        /**
         * LoopView has seven positions, 0 to 6. LoopView_textSize sits at 5. searchEdit_textSize
         * and waveSideBar_textSize carry the same suffix but sit at 2 and 6. A position is only
         * meaningful with the TypedArray obtained for its own group.
         */
        @StyleableRes
        public static final int LoopView_canLoop = 0;
        @StyleableRes
        public static final int LoopView_centerTextColor = 1;
        @StyleableRes
        public static final int LoopView_drawItemCount = 2;
        @StyleableRes
        public static final int LoopView_initPosition = 3;
        @StyleableRes
        public static final int LoopView_lineColor = 4;
        @StyleableRes
        public static final int LoopView_textSize = 5;
        @StyleableRes
        public static final int LoopView_topBottomTextColor = 6;
        /**
         * The two framework attributes, descendantFocusability and orientation, take positions 0
         * and 1 because the android_ prefix sorts first. The nine app attributes follow at 2 to
         * 10, from fastScrollEnabled to stackFromEnd.
         */
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 0;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 1;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 2;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 7;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 8;
        @StyleableRes
        public static final int RecyclerView_spanCount = 9;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 10;
        /**
         * SemicircleView has seven positions, 0 to 6, whose attribute names already begin with
         * semicircleView_. The group name is added in front of that, which is why the word
         * repeats. bgArcColor leads because 'b' sorts before 'p', 'r', 's' and 'u'.
         */
        @StyleableRes
        public static final int SemicircleView_semicircleView_bgArcColor = 0;
        @StyleableRes
        public static final int SemicircleView_semicircleView_percentTextSize = 1;
        @StyleableRes
        public static final int SemicircleView_semicircleView_radius = 2;
        @StyleableRes
        public static final int SemicircleView_semicircleView_strokeWidth = 3;
        @StyleableRes
        public static final int SemicircleView_semicircleView_usedArcColor = 4;
        @StyleableRes
        public static final int SemicircleView_semicircleView_usedPercentTextSize = 5;
        @StyleableRes
        public static final int SemicircleView_semicircleView_usedTextSize = 6;
        /**
         * XBanner is the largest group, with 19 positions from 0 to 18. AutoPlayTime is 0 because
         * its uppercase initial sorts before every lowercase name, and isAutoPlay through
         * isTipsMarquee follow at 1 to 5. The positions come from name order, not from the order
         * in which a layout writes the attributes.
         */
        @StyleableRes
        public static final int XBanner_AutoPlayTime = 0;
        @StyleableRes
        public static final int XBanner_isAutoPlay = 1;
        @StyleableRes
        public static final int XBanner_isHandLoop = 2;
        @StyleableRes
        public static final int XBanner_isShowIndicatorOnlyOne = 3;
        @StyleableRes
        public static final int XBanner_isShowNumberIndicator = 4;
        @StyleableRes
        public static final int XBanner_isTipsMarquee = 5;
        @StyleableRes
        public static final int XBanner_numberIndicatorBacgroud = 6;
        @StyleableRes
        public static final int XBanner_pageChangeDuration = 7;
        @StyleableRes
        public static final int XBanner_pointContainerLeftRightPadding = 8;
        @StyleableRes
        public static final int XBanner_pointContainerPosition = 9;
        @StyleableRes
        public static final int XBanner_pointLeftRightPadding = 10;
        @StyleableRes
        public static final int XBanner_pointNormal = 11;
        @StyleableRes
        public static final int XBanner_pointSelect = 12;
        @StyleableRes
        public static final int XBanner_pointTopBottomPadding = 13;
        @StyleableRes
        public static final int XBanner_pointsContainerBackground = 14;
        @StyleableRes
        public static final int XBanner_pointsPosition = 15;
        @StyleableRes
        public static final int XBanner_pointsVisibility = 16;
        @StyleableRes
        public static final int XBanner_tipTextColor = 17;
        @StyleableRes
        public static final int XBanner_tipTextSize = 18;
        /**
         * Lowercase group names work the same way. round_imageview, searchEdit and waveSideBar
         * each restart at 0, with three, three and seven positions. The underscore inside
         * round_imageview is again part of the group name.
         */
        @StyleableRes
        public static final int round_imageview_border_color = 0;
        @StyleableRes
        public static final int round_imageview_border_width = 1;
        @StyleableRes
        public static final int round_imageview_circle = 2;
        @StyleableRes
        public static final int searchEdit_imageWidth = 0;
        @StyleableRes
        public static final int searchEdit_textColor = 1;
        @StyleableRes
        public static final int searchEdit_textSize = 2;
        /**
         * waveSideBar_circleRadius at position 2 and waveSideBar_hintTextSize at position 3 share
         * their suffixes with the dimen entries circleRadius (0x7f080004) and hintTextSize
         * (0x7f080010). Those are dimension IDs, and these are positions in this group's
         * TypedArray, so the two are never interchangeable.
         */
        @StyleableRes
        public static final int waveSideBar_backgroundColor = 0;
        @StyleableRes
        public static final int waveSideBar_chooseTextColor = 1;
        @StyleableRes
        public static final int waveSideBar_circleRadius = 2;
        @StyleableRes
        public static final int waveSideBar_hintTextSize = 3;
        @StyleableRes
        public static final int waveSideBar_radius = 4;
        @StyleableRes
        public static final int waveSideBar_textColor = 5;
        @StyleableRes
        public static final int waveSideBar_textSize = 6;
    }
}
