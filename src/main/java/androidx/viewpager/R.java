package androidx.viewpager;

public final class R {

    private R() { }

    public static final class attr {
        public static int alpha = 2130968629;
        public static int font = 2130969151;
        public static int fontProviderAuthority = 2130969153;
        public static int fontProviderCerts = 2130969154;
        public static int fontProviderFetchStrategy = 2130969156;
        public static int fontProviderFetchTimeout = 2130969157;
        public static int fontProviderPackage = 2130969158;
        public static int fontProviderQuery = 2130969159;
        public static int fontStyle = 2130969161;
        public static int fontVariationSettings = 2130969162;
        public static int fontWeight = 2130969163;
        public static int ttcIndex = 2130969958;

        private attr() { }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100472;
        public static int notification_icon_bg_color = 2131100473;
        public static int ripple_material_light = 2131100497;
        public static int secondary_text_default_material_light = 2131100499;

        private color() { }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165274;
        public static int compat_button_inset_vertical_material = 2131165275;
        public static int compat_button_padding_horizontal_material = 2131165276;
        public static int compat_button_padding_vertical_material = 2131165277;
        public static int compat_control_corner_material = 2131165278;
        public static int compat_notification_large_icon_max_height = 2131165279;
        public static int compat_notification_large_icon_max_width = 2131165280;
        public static int notification_action_icon_size = 2131165973;
        public static int notification_action_text_size = 2131165974;
        public static int notification_big_circle_margin = 2131165975;
        public static int notification_content_margin_start = 2131165976;
        public static int notification_large_icon_height = 2131165977;
        public static int notification_large_icon_width = 2131165978;
        public static int notification_main_column_padding_top = 2131165979;
        public static int notification_media_narrow_margin = 2131165980;
        public static int notification_right_icon_size = 2131165981;
        public static int notification_right_side_padding_top = 2131165982;
        public static int notification_small_icon_background_padding = 2131165983;
        public static int notification_small_icon_size_as_large = 2131165984;
        public static int notification_subtext_size = 2131165985;
        public static int notification_top_pad = 2131165986;
        public static int notification_top_pad_large_text = 2131165987;

        private dimen() { }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231108;
        public static int notification_bg = 2131231109;
        public static int notification_bg_low = 2131231110;
        public static int notification_bg_low_normal = 2131231111;
        public static int notification_bg_low_pressed = 2131231112;
        public static int notification_bg_normal = 2131231113;
        public static int notification_bg_normal_pressed = 2131231114;
        public static int notification_icon_background = 2131231115;
        public static int notification_template_icon_bg = 2131231117;
        public static int notification_template_icon_low_bg = 2131231118;
        public static int notification_tile_bg = 2131231119;
        public static int notify_panel_notification_icon_bg = 2131231120;

        private drawable() { }
    }

    public static final class id {
        public static int action_container = 2131361860;
        public static int action_divider = 2131361862;
        public static int action_image = 2131361863;
        public static int action_text = 2131361870;
        public static int actions = 2131361871;
        public static int async = 2131361900;
        public static int blocking = 2131361913;
        public static int chronometer = 2131361959;
        public static int forever = 2131362068;
        public static int icon = 2131362101;
        public static int icon_group = 2131362103;
        public static int info = 2131362122;
        public static int italic = 2131362126;
        public static int line1 = 2131362145;
        public static int line3 = 2131362146;
        public static int normal = 2131362286;
        public static int notification_background = 2131362288;
        public static int notification_main_column = 2131362289;
        public static int notification_main_column_container = 2131362290;
        public static int right_icon = 2131362385;
        public static int right_side = 2131362386;
        public static int tag_transition_group = 2131362495;
        public static int tag_unhandled_key_event_manager = 2131362496;
        public static int tag_unhandled_key_listeners = 2131362497;
        public static int text = 2131362501;
        public static int text2 = 2131362502;
        public static int time = 2131362523;
        public static int title = 2131362524;

        private id() { }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427399;

        private integer() { }
    }

    public static final class layout {
        public static int notification_action = 2131558568;
        public static int notification_action_tombstone = 2131558569;
        public static int notification_template_custom_big = 2131558576;
        public static int notification_template_icon_group = 2131558577;
        public static int notification_template_part_chronometer = 2131558581;
        public static int notification_template_part_time = 2131558582;

        private layout() { }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132017455;

        private string() { }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083173;
        public static int TextAppearance_Compat_Notification_Info = 2132083174;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083176;
        public static int TextAppearance_Compat_Notification_Time = 2132083179;
        public static int TextAppearance_Compat_Notification_Title = 2132083181;
        public static int Widget_Compat_NotificationActionContainer = 2132083549;
        public static int Widget_Compat_NotificationActionText = 2132083550;

        private style() { }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] ColorStateListItem = {
            16843173, 16843551, 16844359, 2130968629, 2130969285
        };
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969151,
            2130969161, 2130969162, 2130969163, 2130969958
        };
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamily = {
            2130969153, 2130969154, 2130969155, 2130969156,
            2130969157, 2130969158, 2130969159, 2130969160
        };
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {
            16843173, 16844052
        };
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColor = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051
        };

        private styleable() { }
    }
}
