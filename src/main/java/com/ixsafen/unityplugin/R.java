package com.ixsafen.unityplugin;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130771968;
        public static final int font = 2130771969;
        public static final int fontProviderAuthority = 2130771970;
        public static final int fontProviderCerts = 2130771971;
        public static final int fontProviderFetchStrategy = 2130771972;
        public static final int fontProviderFetchTimeout = 2130771973;
        public static final int fontProviderPackage = 2130771974;
        public static final int fontProviderQuery = 2130771975;
        public static final int fontStyle = 2130771977;
        public static final int fontWeight = 2130771979;
        public static final int metaButtonBarButtonStyle = 2130771980;
        public static final int metaButtonBarStyle = 2130771981;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_overlay = 2130837506;
        public static final int colorAccent = 2130837507;
        public static final int colorLightDark = 2130837508;
        public static final int colorPrimary = 2130837509;
        public static final int colorPrimaryDark = 2130837510;
        public static final int notification_action_color_filter = 2130837511;
        public static final int notification_icon_bg_color = 2130837512;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2130903040;
        public static final int compat_button_inset_vertical_material = 2130903041;
        public static final int compat_button_padding_horizontal_material = 2130903042;
        public static final int compat_button_padding_vertical_material = 2130903043;
        public static final int compat_control_corner_material = 2130903044;
        public static final int notification_action_icon_size = 2130903047;
        public static final int notification_action_text_size = 2130903048;
        public static final int notification_big_circle_margin = 2130903049;
        public static final int notification_content_margin_start = 2130903050;
        public static final int notification_large_icon_height = 2130903051;
        public static final int notification_large_icon_width = 2130903052;
        public static final int notification_main_column_padding_top = 2130903053;
        public static final int notification_media_narrow_margin = 2130903054;
        public static final int notification_right_icon_size = 2130903055;
        public static final int notification_right_side_padding_top = 2130903056;
        public static final int notification_small_icon_background_padding = 2130903057;
        public static final int notification_small_icon_size_as_large = 2130903058;
        public static final int notification_subtext_size = 2130903059;
        public static final int notification_top_pad = 2130903060;
        public static final int notification_top_pad_large_text = 2130903061;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_backward = 2130968576;
        public static final int btn_exit = 2130968577;
        public static final int btn_forward = 2130968578;
        public static final int btn_reload = 2130968579;
        public static final int btn_share = 2130968580;
        public static final int btn_style = 2130968581;
        public static final int notification_action_background = 2130968582;
        public static final int notification_bg = 2130968583;
        public static final int notification_bg_low = 2130968584;
        public static final int notification_bg_low_normal = 2130968585;
        public static final int notification_bg_low_pressed = 2130968586;
        public static final int notification_bg_normal = 2130968587;
        public static final int notification_bg_normal_pressed = 2130968588;
        public static final int notification_icon_background = 2130968589;
        public static final int notification_template_icon_bg = 2130968590;
        public static final int notification_template_icon_low_bg = 2130968591;
        public static final int notification_tile_bg = 2130968592;
        public static final int notify_panel_notification_icon_bg = 2130968593;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131034145;
        public static final int action_divider = 2131034146;
        public static final int action_image = 2131034147;
        public static final int action_text = 2131034148;
        public static final int actions = 2131034149;
        public static final int async = 2131034150;
        public static final int backward_button;
        public static final int blocking = 2131034152;
        public static final int chronometer = 2131034153;
        public static final int exit_button;
        public static final int exit_text;
        public static final int forever = 2131034157;
        public static final int forward_button;
        public static final int icon = 2131034159;
        public static final int icon_group = 2131034160;
        public static final int info = 2131034161;
        public static final int italic = 2131034162;
        public static final int line1 = 2131034163;
        public static final int line3 = 2131034164;
        public static final int normal = 2131034165;
        public static final int notification_background = 2131034166;
        public static final int notification_main_column = 2131034167;
        public static final int notification_main_column_container = 2131034168;
        public static final int progressBar;
        public static final int progressRoot;
        public static final int refresh_button;
        public static final int right_icon = 2131034172;
        public static final int right_side = 2131034173;
        public static final int root_view = 2131034174;
        public static final int share_button;
        public static final int text = 2131034189;
        public static final int text2 = 2131034190;
        public static final int time = 2131034191;
        public static final int title = 2131034192;
        public static final int title_text;
        public static final int top_toolbar;
        public static final int webview;

        static {
            backward_button = 2131034151;
            exit_button = 2131034155;
            exit_text = 2131034156;
            forward_button = 2131034158;
            progressBar = 2131034169;
            progressRoot = 2131034170;
            refresh_button = 2131034171;
            share_button = 2131034175;
            title_text = 2131034193;
            top_toolbar = 2131034194;
            webview = 2131034195;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131099648;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_webview;
        public static final int notification_action = 2131165186;
        public static final int notification_action_tombstone = 2131165187;
        public static final int notification_template_custom_big = 2131165188;
        public static final int notification_template_icon_group = 2131165189;
        public static final int notification_template_part_chronometer = 2131165190;
        public static final int notification_template_part_time = 2131165191;

        static {
            activity_webview = 2131165184;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131296256;
        public static final int backward_button = 2131296257;
        public static final int exit_button = 2131296258;
        public static final int forward_button = 2131296259;
        public static final int refresh_button = 2131296261;
        public static final int share_button = 2131296262;
        public static final int status_bar_notification_info_overflow = 2131296263;
        public static final int title_activity_web_view = 2131296264;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131361793;
        public static final int TextAppearance_Compat_Notification_Info = 2131361794;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131361795;
        public static final int TextAppearance_Compat_Notification_Time = 2131361796;
        public static final int TextAppearance_Compat_Notification_Title = 2131361797;
        public static final int Widget_Compat_NotificationActionContainer = 2131361800;
        public static final int Widget_Compat_NotificationActionText = 2131361801;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ButtonBarContainerTheme = {R.attr.metaButtonBarButtonStyle, R.attr.metaButtonBarStyle};
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static final int[] ColorStateListItem = {16843173, 16843551, R.attr.alpha};
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, 2130771976};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130771978, R.attr.fontWeight, 2130771985};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;

        private styleable() {
        }
    }
}
