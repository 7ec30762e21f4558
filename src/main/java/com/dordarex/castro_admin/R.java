package com.dordarex.castro_admin;

public final class R {
    private R() { }

    public static final class array {
        private array() { }

        public static int reply_entries = 0x7f030000;

        public static int reply_values = 0x7f030001;

        public static int setting_list = 0x7f030002;
    }

    public static final class attr {
        private attr() { }

        public static int colorNavigationItem = 0x7f040125;

        public static int colorNavigationItemSelected = 0x7f040126;

        public static int drawableNavigationItemBackground = 0x7f0401c4;
    }

    public static final class color {
        private color() { }

        public static int athens_gray = 0x7f06001d;

        public static int black = 0x7f060022;

        public static int credit_color = 0x7f06003c;

        public static int darkGrey = 0x7f06003d;

        public static int debit_color = 0x7f06003e;

        public static int defaultGrey = 0x7f06003f;

        public static int don_juan = 0x7f06006c;

        public static int error = 0x7f06006d;

        public static int mako = 0x7f060227;

        public static int md_theme_dark_background = 0x7f0602cc;

        public static int md_theme_dark_error = 0x7f0602cd;

        public static int md_theme_dark_errorContainer = 0x7f0602ce;

        public static int md_theme_dark_inverseOnSurface = 0x7f0602cf;

        public static int md_theme_dark_inverseSurface = 0x7f0602d0;

        public static int md_theme_dark_onBackground = 0x7f0602d1;

        public static int md_theme_dark_onError = 0x7f0602d2;

        public static int md_theme_dark_onErrorContainer = 0x7f0602d3;

        public static int md_theme_dark_onPrimary = 0x7f0602d4;

        public static int md_theme_dark_onPrimaryContainer = 0x7f0602d5;

        public static int md_theme_dark_onSecondary = 0x7f0602d6;

        public static int md_theme_dark_onSecondaryContainer = 0x7f0602d7;

        public static int md_theme_dark_onSurface = 0x7f0602d8;

        public static int md_theme_dark_onSurfaceVariant = 0x7f0602d9;

        public static int md_theme_dark_onTertiary = 0x7f0602da;

        public static int md_theme_dark_onTertiaryContainer = 0x7f0602db;

        public static int md_theme_dark_outline = 0x7f0602dc;

        public static int md_theme_dark_primary = 0x7f0602dd;

        public static int md_theme_dark_primaryContainer = 0x7f0602de;

        public static int md_theme_dark_primaryInverse = 0x7f0602df;

        public static int md_theme_dark_secondary = 0x7f0602e0;

        public static int md_theme_dark_secondaryContainer = 0x7f0602e1;

        public static int md_theme_dark_surface = 0x7f0602e2;

        public static int md_theme_dark_surfaceVariant = 0x7f0602e3;

        public static int md_theme_dark_tertiary = 0x7f0602e4;

        public static int md_theme_dark_tertiaryContainer = 0x7f0602e5;

        public static int md_theme_light_background = 0x7f0602e6;

        public static int md_theme_light_error = 0x7f0602e7;

        public static int md_theme_light_errorContainer = 0x7f0602e8;

        public static int md_theme_light_inverseOnSurface = 0x7f0602e9;

        public static int md_theme_light_inverseSurface = 0x7f0602ea;

        public static int md_theme_light_onBackground = 0x7f0602eb;

        public static int md_theme_light_onError = 0x7f0602ec;

        public static int md_theme_light_onErrorContainer = 0x7f0602ed;

        public static int md_theme_light_onPrimary = 0x7f0602ee;

        public static int md_theme_light_onPrimaryContainer = 0x7f0602ef;

        public static int md_theme_light_onSecondary = 0x7f0602f0;

        public static int md_theme_light_onSecondaryContainer = 0x7f0602f1;

        public static int md_theme_light_onSurface = 0x7f0602f2;

        public static int md_theme_light_onSurfaceVariant = 0x7f0602f3;

        public static int md_theme_light_onTertiary = 0x7f0602f4;

        public static int md_theme_light_onTertiaryContainer = 0x7f0602f5;

        public static int md_theme_light_outline = 0x7f0602f6;

        public static int md_theme_light_primary = 0x7f0602f7;

        public static int md_theme_light_primaryContainer = 0x7f0602f8;

        public static int md_theme_light_primaryInverse = 0x7f0602f9;

        public static int md_theme_light_secondary = 0x7f0602fa;

        public static int md_theme_light_secondaryContainer = 0x7f0602fb;

        public static int md_theme_light_surface = 0x7f0602fc;

        public static int md_theme_light_surfaceVariant = 0x7f0602fd;

        public static int md_theme_light_tertiary = 0x7f0602fe;

        public static int md_theme_light_tertiaryContainer = 0x7f0602ff;

        public static int menu_item_color_state = 0x7f060300;

        public static int mtrl_textinput_default_box_stroke_color = 0x7f060333;

        public static int primaryColor = 0x7f060343;

        public static int primaryDarkColor = 0x7f060344;

        public static int primaryLightColor = 0x7f060345;

        public static int primaryTextColor = 0x7f060346;

        public static int quantumGrey = 0x7f06034f;

        public static int seed = 0x7f060356;

        public static int shark = 0x7f060357;

        public static int shark_light = 0x7f060358;

        public static int shuttle_gray = 0x7f060359;

        public static int tonys_pink = 0x7f060360;
    }

    public static final class dimen {
        private dimen() { }

        public static int activity_horizontal_margin = 0x7f070051;

        public static int activity_vertical_margin = 0x7f070052;

        public static int appbar_padding = 0x7f070053;

        public static int appbar_padding_top = 0x7f070054;

        public static int fab_margin = 0x7f070094;

        public static int fragment_horizontal_margin = 0x7f070098;

        public static int item_transform_image_length = 0x7f0700a3;

        public static int nav_header_height = 0x7f070313;

        public static int nav_header_vertical_spacing = 0x7f070314;

        public static int reflow_text_block_horizontal_gap = 0x7f070337;

        public static int reflow_text_block_max_percent = 0x7f070338;

        public static int reflow_text_description_size = 0x7f070339;

        public static int reflow_text_title_size = 0x7f07033a;

        public static int spacing = 0x7f07033c;

        public static int text_margin = 0x7f070341;
    }

    public static final class drawable {
        private drawable() { }

        public static int about_icon_copy_right = 0x7f080077;

        public static int about_us = 0x7f080078;

        public static int accountant = 0x7f080079;

        public static int app_banner_one = 0x7f08007a;

        public static int app_banner_two = 0x7f08007b;

        public static int arrow = 0x7f08007c;

        public static int astrologers = 0x7f08007d;

        public static int avatar_1 = 0x7f08007e;

        public static int avatar_10 = 0x7f08007f;

        public static int avatar_11 = 0x7f080080;

        public static int avatar_12 = 0x7f080081;

        public static int avatar_13 = 0x7f080082;

        public static int avatar_14 = 0x7f080083;

        public static int avatar_15 = 0x7f080084;

        public static int avatar_16 = 0x7f080085;

        public static int avatar_2 = 0x7f080086;

        public static int avatar_3 = 0x7f080087;

        public static int avatar_4 = 0x7f080088;

        public static int avatar_5 = 0x7f080089;

        public static int avatar_6 = 0x7f08008a;

        public static int avatar_7 = 0x7f08008b;

        public static int avatar_8 = 0x7f08008c;

        public static int avatar_9 = 0x7f08008d;

        public static int background_rounded = 0x7f080092;

        public static int background_rounded_grey = 0x7f080093;

        public static int bar = 0x7f080094;

        public static int baseline_add_20 = 0x7f080095;

        public static int baseline_add_24 = 0x7f080096;

        public static int baseline_add_black_18 = 0x7f080097;

        public static int baseline_add_black_20 = 0x7f080098;

        public static int baseline_add_black_24 = 0x7f080099;

        public static int baseline_add_black_36 = 0x7f08009a;

        public static int baseline_add_black_48 = 0x7f08009b;

        public static int baseline_alternate_email_24 = 0x7f08009c;

        public static int baseline_alternate_email_black_18 = 0x7f08009d;

        public static int baseline_alternate_email_black_20 = 0x7f08009e;

        public static int baseline_alternate_email_black_24 = 0x7f08009f;

        public static int baseline_alternate_email_black_36 = 0x7f0800a0;

        public static int baseline_alternate_email_black_48 = 0x7f0800a1;

        public static int baseline_arrow_forward_ios_20 = 0x7f0800a2;

        public static int baseline_arrow_forward_ios_24 = 0x7f0800a3;

        public static int baseline_arrow_forward_ios_black_18 = 0x7f0800a4;

        public static int baseline_arrow_forward_ios_black_20 = 0x7f0800a5;

        public static int baseline_arrow_forward_ios_black_24 = 0x7f0800a6;

        public static int baseline_arrow_forward_ios_black_36 = 0x7f0800a7;

        public static int baseline_arrow_forward_ios_black_48 = 0x7f0800a8;

        public static int baseline_call_24 = 0x7f0800a9;

        public static int baseline_call_black_18 = 0x7f0800aa;

        public static int baseline_call_black_20 = 0x7f0800ab;

        public static int baseline_call_black_24 = 0x7f0800ac;

        public static int baseline_call_black_36 = 0x7f0800ad;

        public static int baseline_call_black_48 = 0x7f0800ae;

        public static int baseline_chevron_right_18 = 0x7f0800af;

        public static int baseline_chevron_right_24 = 0x7f0800b0;

        public static int baseline_chevron_right_36 = 0x7f0800b1;

        public static int baseline_chevron_right_black_18 = 0x7f0800b2;

        public static int baseline_chevron_right_black_20 = 0x7f0800b3;

        public static int baseline_chevron_right_black_24 = 0x7f0800b4;

        public static int baseline_chevron_right_black_36 = 0x7f0800b5;

        public static int baseline_chevron_right_black_48 = 0x7f0800b6;

        public static int baseline_email_24 = 0x7f0800b7;

        public static int baseline_email_black_18 = 0x7f0800b8;

        public static int baseline_email_black_20 = 0x7f0800b9;

        public static int baseline_email_black_24 = 0x7f0800ba;

        public static int baseline_email_black_36 = 0x7f0800bb;

        public static int baseline_email_black_48 = 0x7f0800bc;

        public static int baseline_keyboard_arrow_down_20 = 0x7f0800bd;

        public static int baseline_keyboard_arrow_down_24 = 0x7f0800be;

        public static int baseline_keyboard_arrow_down_black_18 = 0x7f0800bf;

        public static int baseline_keyboard_arrow_down_black_20 = 0x7f0800c0;

        public static int baseline_keyboard_arrow_down_black_24 = 0x7f0800c1;

        public static int baseline_keyboard_arrow_down_black_36 = 0x7f0800c2;

        public static int baseline_keyboard_arrow_down_black_48 = 0x7f0800c3;

        public static int baseline_location_on_24 = 0x7f0800c4;

        public static int baseline_location_on_black_18 = 0x7f0800c5;

        public static int baseline_location_on_black_20 = 0x7f0800c6;

        public static int baseline_location_on_black_24 = 0x7f0800c7;

        public static int baseline_location_on_black_36 = 0x7f0800c8;

        public static int baseline_location_on_black_48 = 0x7f0800c9;

        public static int baseline_login_20 = 0x7f0800ca;

        public static int baseline_login_24 = 0x7f0800cb;

        public static int baseline_login_black_18 = 0x7f0800cc;

        public static int baseline_login_black_20 = 0x7f0800cd;

        public static int baseline_login_black_24 = 0x7f0800ce;

        public static int baseline_login_black_36 = 0x7f0800cf;

        public static int baseline_login_black_48 = 0x7f0800d0;

        public static int baseline_logout_24 = 0x7f0800d1;

        public static int baseline_logout_black_18 = 0x7f0800d2;

        public static int baseline_logout_black_20 = 0x7f0800d3;

        public static int baseline_logout_black_24 = 0x7f0800d4;

        public static int baseline_logout_black_36 = 0x7f0800d5;

        public static int baseline_logout_black_48 = 0x7f0800d6;

        public static int baseline_place_24 = 0x7f0800d7;

        public static int baseline_place_black_18 = 0x7f0800d8;

        public static int baseline_place_black_20 = 0x7f0800d9;

        public static int baseline_place_black_24 = 0x7f0800da;

        public static int baseline_place_black_36 = 0x7f0800db;

        public static int baseline_place_black_48 = 0x7f0800dc;

        public static int baseline_public_24 = 0x7f0800dd;

        public static int baseline_public_black_18 = 0x7f0800de;

        public static int baseline_public_black_20 = 0x7f0800df;

        public static int baseline_public_black_24 = 0x7f0800e0;

        public static int baseline_public_black_36 = 0x7f0800e1;

        public static int baseline_public_black_48 = 0x7f0800e2;

        public static int bubble_left = 0x7f0800ec;

        public static int bubble_left_tail = 0x7f0800ed;

        public static int bubble_right = 0x7f0800ee;

        public static int bubble_right_tail = 0x7f0800ef;

        public static int busy_rounded = 0x7f0800f0;

        public static int button_backgrond = 0x7f0800f1;

        public static int button_busy_rounded = 0x7f0800f2;

        public static int button_gradient = 0x7f0800f3;

        public static int button_gradient_rounded = 0x7f0800f4;

        public static int button_offline_rounded = 0x7f0800f5;

        public static int button_online_rounded = 0x7f0800f6;

        public static int castro_logo = 0x7f0800f8;

        public static int chat = 0x7f0800f9;

        public static int chat_2 = 0x7f0800fa;

        public static int chat_background_left = 0x7f0800fb;

        public static int chat_background_right = 0x7f0800fc;

        public static int chip_selector = 0x7f0800fd;

        public static int consultant = 0x7f080111;

        public static int custom_progressbar = 0x7f080112;

        public static int dummy_image = 0x7f080118;

        public static int edit = 0x7f080119;

        public static int facebook = 0x7f08011a;

        public static int faq = 0x7f08011b;

        public static int favourites = 0x7f08011c;

        public static int history = 0x7f08011f;

        public static int ic_camera_black_24dp = 0x7f080128;

        public static int ic_gallery_black_24dp = 0x7f08012d;

        public static int ic_launcher_background = 0x7f08012f;

        public static int ic_menu_camera = 0x7f080133;

        public static int ic_menu_gallery = 0x7f080134;

        public static int ic_menu_slideshow = 0x7f080135;

        public static int ic_settings_black_24dp = 0x7f08013d;

        public static int ic_slideshow_black_24dp = 0x7f08013e;

        public static int ic_stat_ic_notification = 0x7f08013f;

        public static int insta = 0x7f080141;

        public static int launch_background = 0x7f080142;

        public static int lawyers = 0x7f080143;

        public static int linkedin = 0x7f080144;

        public static int logo = 0x7f080145;

        public static int menu_background_color_state = 0x7f08015b;

        public static int menu_background_rounded = 0x7f08015c;

        public static int notification = 0x7f080183;

        public static int offline_rounded = 0x7f080191;

        public static int online_rounded = 0x7f080192;

        public static int outline_arrow_back_24 = 0x7f080193;

        public static int outline_arrow_back_black_18 = 0x7f080194;

        public static int outline_arrow_back_black_20 = 0x7f080195;

        public static int outline_arrow_back_black_24 = 0x7f080196;

        public static int outline_arrow_back_black_36 = 0x7f080197;

        public static int outline_arrow_back_black_48 = 0x7f080198;

        public static int outline_box = 0x7f080199;

        public static int outline_box_black = 0x7f08019a;

        public static int outline_box_grey = 0x7f08019b;

        public static int outline_compost_20 = 0x7f08019c;

        public static int outline_compost_24 = 0x7f08019d;

        public static int outline_compost_black_18 = 0x7f08019e;

        public static int outline_compost_black_20 = 0x7f08019f;

        public static int outline_compost_black_24 = 0x7f0801a0;

        public static int outline_compost_black_36 = 0x7f0801a1;

        public static int outline_compost_black_48 = 0x7f0801a2;

        public static int outline_menu_24 = 0x7f0801a3;

        public static int outline_menu_black_18 = 0x7f0801a4;

        public static int outline_menu_black_20 = 0x7f0801a5;

        public static int outline_menu_black_24 = 0x7f0801a6;

        public static int outline_menu_black_36 = 0x7f0801a7;

        public static int outline_menu_black_48 = 0x7f0801a8;

        public static int outline_star_24 = 0x7f0801a9;

        public static int outline_star_black_18 = 0x7f0801aa;

        public static int outline_star_black_20 = 0x7f0801ab;

        public static int outline_star_black_24 = 0x7f0801ac;

        public static int outline_star_black_36 = 0x7f0801ad;

        public static int outline_star_black_48 = 0x7f0801ae;

        public static int rateus = 0x7f0801b4;

        public static int search = 0x7f0801b5;

        public static int secured_by_bg = 0x7f0801b6;

        public static int securepayments = 0x7f0801b7;

        public static int send_circle = 0x7f0801b9;

        public static int setting = 0x7f0801ba;

        public static int share = 0x7f0801bb;

        public static int side_nav_bar = 0x7f0801bc;

        public static int srivate_img = 0x7f0801bd;

        public static int support = 0x7f0801be;

        public static int talk = 0x7f0801bf;

        public static int tranction = 0x7f0801c4;

        public static int twitter = 0x7f0801c5;

        public static int varified_seller = 0x7f0801d9;

        public static int youtube = 0x7f0801db;
    }

    public static final class font {
        private font() { }

        public static int logo_family = 0x7f090000;

        public static int sora_bold = 0x7f090001;

        public static int sora_extrabold = 0x7f090002;

        public static int sora_extralight = 0x7f090003;

        public static int sora_family = 0x7f090004;

        public static int sora_light = 0x7f090005;

        public static int sora_medium = 0x7f090006;

        public static int sora_regular = 0x7f090007;

        public static int sora_semibold = 0x7f090008;

        public static int sora_thin = 0x7f090009;

        public static int sora_variablefont_wght = 0x7f09000a;

        public static int yasonove_r = 0x7f09000b;
    }

    public static final class id {
        private id() { }

        public static int about_us = 0x7f0a0012;

        public static int about_us_end = 0x7f0a0013;

        public static int about_us_main = 0x7f0a0014;

        public static int about_us_points = 0x7f0a0015;

        public static int action_settings = 0x7f0a004d;

        public static int actv_category = 0x7f0a0051;

        public static int actv_gender = 0x7f0a0052;

        public static int actv_subcat = 0x7f0a0053;

        public static int all_avail = 0x7f0a005b;

        public static int amount_pay = 0x7f0a005d;

        public static int amout_toolbar = 0x7f0a005e;

        public static int app_bar = 0x7f0a0064;

        public static int app_bar_home = 0x7f0a0065;

        public static int astro_list = 0x7f0a0068;

        public static int astro_list_home = 0x7f0a0069;

        public static int astrologer_image = 0x7f0a006a;

        public static int astrologers_list = 0x7f0a006b;

        public static int autto_complete_textview = 0x7f0a0071;

        public static int btm_call_with_cons = 0x7f0a007f;

        public static int btm_chat_with_cons = 0x7f0a0080;

        public static int btn_amount_submit = 0x7f0a0081;

        public static int btn_avail = 0x7f0a0082;

        public static int btn_download_pdf = 0x7f0a0083;

        public static int btn_exit_chat = 0x7f0a0084;

        public static int btn_pay = 0x7f0a0086;

        public static int btn_rec_now = 0x7f0a0088;

        public static int btn_skip_verification = 0x7f0a0089;

        public static int btn_timer = 0x7f0a008a;

        public static int btn_verification_now = 0x7f0a008b;

        public static int btn_view = 0x7f0a008c;

        public static int call_avail = 0x7f0a0090;

        public static int carousel = 0x7f0a0093;

        public static int cat_image = 0x7f0a0095;

        public static int cb_lang = 0x7f0a0096;

        public static int chat_and_talk_home = 0x7f0a009f;

        public static int chat_avail = 0x7f0a00a0;

        public static int chat_his_iv = 0x7f0a00a1;

        public static int chat_pre_ast = 0x7f0a00a2;

        public static int chat_progress = 0x7f0a00a3;

        public static int chipGroup = 0x7f0a00a6;

        public static int citySearch = 0x7f0a00a9;

        public static int constraintLayout = 0x7f0a00b3;

        public static int container = 0x7f0a00b4;

        public static int content = 0x7f0a00b5;

        public static int copyright = 0x7f0a00bc;

        public static int cv_fivehund = 0x7f0a00c4;

        public static int cv_fivteenhund = 0x7f0a00c5;

        public static int cv_onehund = 0x7f0a00c6;

        public static int cv_tenhund = 0x7f0a00c7;

        public static int cv_twohund = 0x7f0a00c8;

        public static int delete_account = 0x7f0a00cf;

        public static int drawer_layout = 0x7f0a00e7;

        public static int edit_image_profile = 0x7f0a00ee;

        public static int edit_profile = 0x7f0a00ef;

        public static int emailPinView = 0x7f0a00f3;

        public static int et_occupation = 0x7f0a00fb;

        public static int expandableListViewSample = 0x7f0a00fe;

        public static int expandedListItem = 0x7f0a00ff;

        public static int f_loading = 0x7f0a0101;

        public static int fab = 0x7f0a0102;

        public static int faq_toolbar = 0x7f0a0104;

        public static int fb_addnew_ticket = 0x7f0a0105;

        public static int feedback_text = 0x7f0a0106;

        public static int firstPinView = 0x7f0a010b;

        public static int forgot_pass = 0x7f0a0115;

        public static int forgot_pass_button = 0x7f0a0116;

        public static int forgot_pass_email = 0x7f0a0117;

        public static int gender_female = 0x7f0a011b;

        public static int gender_group = 0x7f0a011c;

        public static int gender_male = 0x7f0a011d;

        public static int group_darkk = 0x7f0a0124;

        public static int group_light = 0x7f0a0126;

        public static int header_balance = 0x7f0a0129;

        public static int header_mobile_num = 0x7f0a012a;

        public static int header_title = 0x7f0a012b;

        public static int headline = 0x7f0a012c;

        public static int home_cat_main = 0x7f0a0131;

        public static int imageView = 0x7f0a013d;

        public static int imageViewMain = 0x7f0a013e;

        public static int imageView_profile = 0x7f0a013f;

        public static int item_number = 0x7f0a014f;

        public static int iv_app_noti = 0x7f0a0151;

        public static int iv_testi = 0x7f0a0153;

        public static int last_consultant_list_home = 0x7f0a0157;

        public static int listTitle = 0x7f0a0165;

        public static int ll_call_with_con_oth = 0x7f0a0168;

        public static int ll_chat_with = 0x7f0a0169;

        public static int ll_chat_with_con_oth = 0x7f0a016a;

        public static int ll_current_balance = 0x7f0a016c;

        public static int ll_gst_row = 0x7f0a016d;

        public static int ll_main = 0x7f0a016f;

        public static int ll_ourast = 0x7f0a0170;

        public static int ll_pre_consultant = 0x7f0a0171;

        public static int ll_social = 0x7f0a0172;

        public static int ll_testimonial_main = 0x7f0a0173;

        public static int ll_top_consult = 0x7f0a0174;

        public static int load_more_progress = 0x7f0a0175;

        public static int loading = 0x7f0a0176;

        public static int loading_reg = 0x7f0a0177;

        public static int loading_reg_skilss = 0x7f0a0178;

        public static int loadmore = 0x7f0a0179;

        public static int login = 0x7f0a017b;

        public static int login_email = 0x7f0a017c;

        public static int login_password = 0x7f0a017d;

        public static int main_card = 0x7f0a0182;

        public static int marital_status = 0x7f0a0183;

        public static int message = 0x7f0a01a0;

        public static int message_input = 0x7f0a01a1;

        public static int message_user = 0x7f0a01a2;

        public static int messages = 0x7f0a01a3;

        public static int mobile_navigation = 0x7f0a01a6;

        public static int nav_call_his = 0x7f0a01c6;

        public static int nav_chat_call = 0x7f0a01c7;

        public static int nav_chat_history = 0x7f0a01c8;

        public static int nav_comments = 0x7f0a01c9;

        public static int nav_contact = 0x7f0a01ca;

        public static int nav_earn_report = 0x7f0a01cc;

        public static int nav_fav = 0x7f0a01cd;

        public static int nav_home = 0x7f0a01ce;

        public static int nav_host_fragment_content_home = 0x7f0a01d0;

        public static int nav_logout = 0x7f0a01d1;

        public static int nav_menu_container = 0x7f0a01d2;

        public static int nav_profile = 0x7f0a01d3;

        public static int nav_reflow = 0x7f0a01d4;

        public static int nav_settings = 0x7f0a01d5;

        public static int nav_slideshow = 0x7f0a01d6;

        public static int nav_top_header = 0x7f0a01d7;

        public static int nav_trans_his_chat = 0x7f0a01d8;

        public static int nav_transaction = 0x7f0a01d9;

        public static int nav_transform = 0x7f0a01da;

        public static int nav_view = 0x7f0a01db;

        public static int new_user_intake = 0x7f0a01e6;

        public static int new_user_sign = 0x7f0a01e7;

        public static int next_skills = 0x7f0a01e9;

        public static int no_item_found_tv = 0x7f0a01ec;

        public static int online_offline_status = 0x7f0a01f6;

        public static int order_date = 0x7f0a0205;

        public static int order_min = 0x7f0a0206;

        public static int order_payout = 0x7f0a0207;

        public static int order_status = 0x7f0a0208;

        public static int otp_timer = 0x7f0a0209;

        public static int password = 0x7f0a0213;

        public static int pb_trans_history = 0x7f0a0217;

        public static int pb_update = 0x7f0a0218;

        public static int policy_account = 0x7f0a021c;

        public static int pr_language = 0x7f0a0220;

        public static int profile_cp_city = 0x7f0a0226;

        public static int profile_cp_pincode = 0x7f0a0227;

        public static int profile_dob = 0x7f0a0228;

        public static int profile_pob_city = 0x7f0a0229;

        public static int profile_pob_marital_status = 0x7f0a022a;

        public static int profile_pob_pincode = 0x7f0a022b;

        public static int profile_progress = 0x7f0a022c;

        public static int profile_time_birth = 0x7f0a022d;

        public static int progress_circular = 0x7f0a022e;

        public static int ratingBar = 0x7f0a0231;

        public static int rating_comment = 0x7f0a0232;

        public static int rating_dialog_subtitle = 0x7f0a0233;

        public static int rating_dialog_title = 0x7f0a0234;

        public static int rating_skip = 0x7f0a0235;

        public static int rating_submit = 0x7f0a0236;

        public static int rating_user = 0x7f0a0237;

        public static int recycler_view = 0x7f0a023c;

        public static int reg_city_live_in = 0x7f0a023d;

        public static int reg_conf_password = 0x7f0a023e;

        public static int reg_cont_hours = 0x7f0a023f;

        public static int reg_email = 0x7f0a0240;

        public static int reg_email_id = 0x7f0a0241;

        public static int reg_exp = 0x7f0a0242;

        public static int reg_language = 0x7f0a0243;

        public static int reg_last_name = 0x7f0a0244;

        public static int reg_name = 0x7f0a0245;

        public static int reg_password = 0x7f0a0246;

        public static int reg_phone = 0x7f0a0247;

        public static int reg_phone_num = 0x7f0a0248;

        public static int reg_source_business = 0x7f0a0249;

        public static int register_category = 0x7f0a024a;

        public static int register_subcategory = 0x7f0a024b;

        public static int resend_otp = 0x7f0a024d;

        public static int rv_cities = 0x7f0a0257;

        public static int rv_home_cat = 0x7f0a0258;

        public static int rv_language = 0x7f0a0259;

        public static int rv_language_pro = 0x7f0a025a;

        public static int rv_progress = 0x7f0a025b;

        public static int rv_trans_history = 0x7f0a025c;

        public static int search = 0x7f0a0268;

        public static int section_label = 0x7f0a0273;

        public static int send_btn = 0x7f0a0279;

        public static int settings = 0x7f0a027a;

        public static int skip_button_login = 0x7f0a0283;

        public static int social_fb = 0x7f0a028c;

        public static int social_insta = 0x7f0a028d;

        public static int social_linkedin = 0x7f0a028e;

        public static int social_links = 0x7f0a028f;

        public static int social_twitter = 0x7f0a0290;

        public static int social_youtube = 0x7f0a0291;

        public static int space_header = 0x7f0a0293;

        public static int swipeRefreshLayout = 0x7f0a02b0;

        public static int tabs = 0x7f0a02b3;

        public static int terms = 0x7f0a02c3;

        public static int testimonial_list_home = 0x7f0a02c4;

        public static int textView = 0x7f0a02cc;

        public static int text_otp_email = 0x7f0a02d0;

        public static int text_otp_sms = 0x7f0a02d1;

        public static int title = 0x7f0a02dc;

        public static int tncText = 0x7f0a02df;

        public static int tnc_account = 0x7f0a02e0;

        public static int tnc_check = 0x7f0a02e1;

        public static int tool = 0x7f0a02e2;

        public static int toolbar = 0x7f0a02e3;

        public static int top_consultant_list_home = 0x7f0a02e8;

        public static int top_container = 0x7f0a02e9;

        public static int topic_concern = 0x7f0a02ea;

        public static int tv_account = 0x7f0a02f7;

        public static int tv_account_verified = 0x7f0a02f8;

        public static int tv_amount = 0x7f0a02f9;

        public static int tv_ast_charges = 0x7f0a02fa;

        public static int tv_ast_comment = 0x7f0a02fb;

        public static int tv_ast_email = 0x7f0a02fc;

        public static int tv_ast_exp = 0x7f0a02fd;

        public static int tv_ast_name = 0x7f0a02fe;

        public static int tv_ast_services = 0x7f0a02ff;

        public static int tv_avail = 0x7f0a0300;

        public static int tv_balance = 0x7f0a0301;

        public static int tv_balance_main = 0x7f0a0302;

        public static int tv_cat_home = 0x7f0a0305;

        public static int tv_chat_endtime = 0x7f0a0306;

        public static int tv_chat_his_subtitle = 0x7f0a0307;

        public static int tv_chat_his_title = 0x7f0a0308;

        public static int tv_chat_his_type = 0x7f0a0309;

        public static int tv_chat_starttime = 0x7f0a030a;

        public static int tv_chat_status = 0x7f0a030b;

        public static int tv_chat_with = 0x7f0a030c;

        public static int tv_chat_with_name = 0x7f0a030d;

        public static int tv_city_name = 0x7f0a030e;

        public static int tv_consult_ocu = 0x7f0a030f;

        public static int tv_cross_charges = 0x7f0a0310;

        public static int tv_desc = 0x7f0a0311;

        public static int tv_gst_amount = 0x7f0a0312;

        public static int tv_home_ast_charges = 0x7f0a0313;

        public static int tv_home_ast_name = 0x7f0a0314;

        public static int tv_home_ast_services = 0x7f0a0315;

        public static int tv_likes = 0x7f0a0316;

        public static int tv_mail = 0x7f0a0317;

        public static int tv_mobile = 0x7f0a0319;

        public static int tv_month = 0x7f0a031a;

        public static int tv_name = 0x7f0a031b;

        public static int tv_no_item = 0x7f0a031c;

        public static int tv_pre_consult_viewall = 0x7f0a031d;

        public static int tv_testi_desc = 0x7f0a031e;

        public static int tv_testi_loc = 0x7f0a031f;

        public static int tv_testi_name = 0x7f0a0320;

        public static int tv_today_call = 0x7f0a0322;

        public static int tv_today_call_bill = 0x7f0a0323;

        public static int tv_today_call_india = 0x7f0a0324;

        public static int tv_today_call_other = 0x7f0a0325;

        public static int tv_today_chat = 0x7f0a0326;

        public static int tv_today_chat_bill = 0x7f0a0327;

        public static int tv_today_report_india = 0x7f0a0328;

        public static int tv_today_report_other = 0x7f0a0329;

        public static int tv_top_consult_viewall = 0x7f0a032a;

        public static int tv_totalcall_bill = 0x7f0a032b;

        public static int tv_totalcall_min = 0x7f0a032c;

        public static int tv_totalchat_bill = 0x7f0a032d;

        public static int tv_totalchat_min = 0x7f0a032e;

        public static int tv_verify_email = 0x7f0a032f;

        public static int tv_verify_phone = 0x7f0a0330;

        public static int tv_viewall_ast = 0x7f0a0331;

        public static int tv_viewall_testi = 0x7f0a0332;

        public static int tv_web = 0x7f0a0333;

        public static int tv_year = 0x7f0a0334;

        public static int twentyhund = 0x7f0a0335;

        public static int txt_privacy_policy = 0x7f0a0336;

        public static int updatebtn = 0x7f0a033e;

        public static int username = 0x7f0a0340;

        public static int username_main = 0x7f0a0341;

        public static int verify_otp = 0x7f0a0342;

        public static int viewBtn = 0x7f0a0345;

        public static int view_pager = 0x7f0a0349;
    }

    public static final class layout {
        private layout() { }

        public static int about_us_activity = 0x7f0d001c;

        public static int aboutus_fragment = 0x7f0d001d;

        public static int account_not_verified = 0x7f0d001e;

        public static int activity_add_comment = 0x7f0d001f;

        public static int activity_amount = 0x7f0d0020;

        public static int activity_astro_profile = 0x7f0d0021;

        public static int activity_call_chat_history = 0x7f0d0022;

        public static int activity_chat_history = 0x7f0d0023;

        public static int activity_chat_intake = 0x7f0d0024;

        public static int activity_faq = 0x7f0d0025;

        public static int activity_forgotpass = 0x7f0d0026;

        public static int activity_help_support = 0x7f0d0027;

        public static int activity_home = 0x7f0d0028;

        public static int activity_language = 0x7f0d0029;

        public static int activity_login = 0x7f0d002a;

        public static int activity_main = 0x7f0d002b;

        public static int activity_main2 = 0x7f0d002c;

        public static int activity_other_details_register = 0x7f0d002d;

        public static int activity_otp = 0x7f0d002e;

        public static int activity_payment = 0x7f0d002f;

        public static int activity_profile = 0x7f0d0030;

        public static int activity_register = 0x7f0d0031;

        public static int activity_search_city = 0x7f0d0032;

        public static int activity_skils_register = 0x7f0d0033;

        public static int activity_splash = 0x7f0d0034;

        public static int activity_tab = 0x7f0d0035;

        public static int activity_top_consulants = 0x7f0d0036;

        public static int activity_trans_history = 0x7f0d0037;

        public static int activity_wallet = 0x7f0d0038;

        public static int app_bar_home = 0x7f0d0039;

        public static int astloger_item_row = 0x7f0d003a;

        public static int astro_home_fragment = 0x7f0d003b;

        public static int astrolger_comment_row = 0x7f0d003c;

        public static int astrolger_row = 0x7f0d003d;

        public static int astrologer_list = 0x7f0d003e;

        public static int astrologers_activity = 0x7f0d003f;

        public static int astrologers_list_fragment = 0x7f0d0040;

        public static int blank_fragment = 0x7f0d0041;

        public static int categories_row = 0x7f0d0042;

        public static int chat_activity = 0x7f0d0043;

        public static int chat_fragment = 0x7f0d0044;

        public static int chat_history_row = 0x7f0d0045;

        public static int chat_item_row = 0x7f0d0046;

        public static int chat_item_row_other = 0x7f0d0047;

        public static int chat_order_history_row = 0x7f0d0048;

        public static int chat_talk_view = 0x7f0d0049;

        public static int city_row = 0x7f0d004a;

        public static int content_home = 0x7f0d004b;

        public static int credit_history_row = 0x7f0d004c;

        public static int expand_layout_desc = 0x7f0d005f;

        public static int expand_title = 0x7f0d0060;

        public static int fragment_astloger_list = 0x7f0d0061;

        public static int fragment_date_picker = 0x7f0d0062;

        public static int fragment_home = 0x7f0d0063;

        public static int fragment_main = 0x7f0d0064;

        public static int fragment_tab = 0x7f0d0065;

        public static int home_astero_row = 0x7f0d0066;

        public static int home_bottom_info_view = 0x7f0d0067;

        public static int home_categories = 0x7f0d0068;

        public static int home_previous_consult_row = 0x7f0d0069;

        public static int home_previous_consult_row_full = 0x7f0d006a;

        public static int home_top_consult_row = 0x7f0d006b;

        public static int language_row = 0x7f0d0071;

        public static int loading_row = 0x7f0d0072;

        public static int nav_header_home = 0x7f0d00a6;

        public static int our_astrologer = 0x7f0d00b7;

        public static int payout_history_row = 0x7f0d00b8;

        public static int previous_consultant_view = 0x7f0d00cc;

        public static int rating_dialog = 0x7f0d00cd;

        public static int ratings_row = 0x7f0d00ce;

        public static int settings_activity = 0x7f0d00d2;

        public static int sidemenu_fragment = 0x7f0d00d3;

        public static int slider_row = 0x7f0d00d4;

        public static int social_media_row = 0x7f0d00d5;

        public static int testimonial_row = 0x7f0d00d7;

        public static int testimonials_view = 0x7f0d00d8;

        public static int toolbar_layout = 0x7f0d00d9;

        public static int top_consultants_view = 0x7f0d00da;
    }

    public static final class menu {
        private menu() { }

        public static int activity_home_drawer = 0x7f0f0000;

        public static int bottom_navigation = 0x7f0f0001;

        public static int home = 0x7f0f0002;

        public static int navigation_drawer = 0x7f0f0003;

        public static int overflow = 0x7f0f0004;

        public static int search_view = 0x7f0f0005;
    }

    public static final class mipmap {
        private mipmap() { }

        public static int ic_launcher = 0x7f100000;

        public static int ic_launcher_background = 0x7f100001;

        public static int ic_launcher_foreground = 0x7f100002;

        public static int ic_launcher_round = 0x7f100003;

        public static int ic_launcher_round_background = 0x7f100004;

        public static int ic_launcher_round_foreground = 0x7f100005;
    }

    public static final class navigation {
        private navigation() { }

        public static int mobile_navigation = 0x7f110000;
    }

    public static final class raw {
        private raw() { }

        public static int notification = 0x7f130002;
    }

    public static final class string {
        private string() { }

        public static int Rs = 0x7f140000;

        public static int action_register = 0x7f14001d;

        public static int action_settings = 0x7f14001e;

        public static int action_sign_in = 0x7f14001f;

        public static int action_sign_in_short = 0x7f140020;

        public static int action_sign_up = 0x7f140021;

        public static int action_verify = 0x7f140022;

        public static int app_name = 0x7f140024;

        public static int app_notification = 0x7f140025;

        public static int app_tag_line = 0x7f140026;

        public static int astrologers = 0x7f140028;

        public static int attachment_summary_off = 0x7f140029;

        public static int attachment_summary_on = 0x7f14002a;

        public static int attachment_title = 0x7f14002b;

        public static int call_rupee = 0x7f140039;

        public static int call_with = 0x7f14003a;

        public static int channel_description = 0x7f14003b;

        public static int channel_name = 0x7f14003c;

        public static int chat_notification = 0x7f140040;

        public static int chat_rupee = 0x7f140041;

        public static int chat_with = 0x7f140042;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f140044;

        public static int contact_group = 0x7f140057;

        public static int copy_right = 0x7f140059;

        public static int default_notification_channel_id = 0x7f14005a;

        public static int default_web_client_id = 0x7f14005b;

        public static int exp = 0x7f140065;

        public static int gcm_defaultSenderId = 0x7f14006b;

        public static int google_api_key = 0x7f14006c;

        public static int google_app_id = 0x7f14006d;

        public static int google_crash_reporting_api_key = 0x7f14006e;

        public static int google_storage_bucket = 0x7f14006f;

        public static int hello_blank_fragment = 0x7f140070;

        public static int invalid_city = 0x7f140074;

        public static int invalid_conf_password = 0x7f140075;

        public static int invalid_country = 0x7f140076;

        public static int invalid_cp = 0x7f140077;

        public static int invalid_dob = 0x7f140078;

        public static int invalid_email = 0x7f140079;

        public static int invalid_email_otp = 0x7f14007a;

        public static int invalid_firstname = 0x7f14007b;

        public static int invalid_gender = 0x7f14007c;

        public static int invalid_lang = 0x7f14007d;

        public static int invalid_last_name = 0x7f14007e;

        public static int invalid_marital = 0x7f14007f;

        public static int invalid_occupation = 0x7f140080;

        public static int invalid_password = 0x7f140081;

        public static int invalid_phone = 0x7f140082;

        public static int invalid_pincode = 0x7f140083;

        public static int invalid_pob = 0x7f140084;

        public static int invalid_sms_otp = 0x7f140085;

        public static int invalid_state = 0x7f140086;

        public static int invalid_tob = 0x7f140087;

        public static int invalid_topic = 0x7f140088;

        public static int invalid_username = 0x7f140089;

        public static int let_be_friend = 0x7f14008b;

        public static int login_failed = 0x7f14008c;

        public static int login_first = 0x7f14008d;

        public static int lorem_ipsum = 0x7f14008e;

        public static int lorem_ipsum_title = 0x7f14008f;

        public static int menu_about_us = 0x7f1400b6;

        public static int menu_chat_call = 0x7f1400b7;

        public static int menu_contact = 0x7f1400b8;

        public static int menu_faq = 0x7f1400b9;

        public static int menu_fav = 0x7f1400ba;

        public static int menu_gallery = 0x7f1400bb;

        public static int menu_home = 0x7f1400bc;

        public static int menu_rate_us = 0x7f1400bd;

        public static int menu_reflow = 0x7f1400be;

        public static int menu_setting = 0x7f1400bf;

        public static int menu_settings = 0x7f1400c0;

        public static int menu_share = 0x7f1400c1;

        public static int menu_slideshow = 0x7f1400c2;

        public static int menu_trans_history = 0x7f1400c3;

        public static int menu_transform = 0x7f1400c4;

        public static int messages_header = 0x7f1400c5;

        public static int msg_token_fmt = 0x7f1400c6;

        public static int nav_header_desc = 0x7f140107;

        public static int nav_header_subtitle = 0x7f140108;

        public static int nav_header_title = 0x7f140109;

        public static int navigation_drawer_close = 0x7f14010a;

        public static int navigation_drawer_open = 0x7f14010b;

        public static int new_user = 0x7f14010c;

        public static int otp_email = 0x7f14010e;

        public static int otp_mobile = 0x7f14010f;

        public static int otp_verify = 0x7f140110;

        public static int private_amp_confidentials = 0x7f140118;

        public static int project_id = 0x7f140119;

        public static int prompt_conf_password = 0x7f14011a;

        public static int prompt_email = 0x7f14011b;

        public static int prompt_email_phone = 0x7f14011c;

        public static int prompt_forgot_password = 0x7f14011d;

        public static int prompt_language = 0x7f14011e;

        public static int prompt_msg = 0x7f14011f;

        public static int prompt_name = 0x7f140120;

        public static int prompt_password = 0x7f140121;

        public static int prompt_phone = 0x7f140122;

        public static int reply_title = 0x7f140123;

        public static int rupee = 0x7f140124;

        public static int rupee_sym = 0x7f140125;

        public static int search_hint_citi = 0x7f140126;

        public static int search_title = 0x7f140128;

        public static int signature_title = 0x7f14012e;

        public static int sync_header = 0x7f140131;

        public static int sync_title = 0x7f140132;

        public static int tab_text_1 = 0x7f140133;

        public static int tab_text_2 = 0x7f140134;

        public static int title_activity_admin_settings = 0x7f140135;

        public static int title_activity_home = 0x7f140136;

        public static int title_activity_login = 0x7f140137;

        public static int title_activity_main = 0x7f140138;

        public static int title_activity_main_activityttt = 0x7f140139;

        public static int title_activity_settings = 0x7f14013a;

        public static int title_activity_tab = 0x7f14013b;

        public static int welcome = 0x7f140149;
    }

    public static final class style {
        private style() { }

        public static int Theme_AboutUs = 0x7f150232;

        public static int Theme_CAstro = 0x7f150249;

        public static int Theme_CAstro_Action = 0x7f15024a;

        public static int Theme_CAstro_AppBarOverlay = 0x7f15024b;

        public static int Theme_CAstro_NoActionBar = 0x7f15024c;

        public static int Theme_CAstro_PopupOverlay = 0x7f15024d;

        public static int Widget_Custom_NavigationView = 0x7f15035f;
    }

    public static final class xml {
        private xml() { }

        public static int availblity_preferences = 0x7f170000;

        public static int root_preferences = 0x7f170002;

        public static int searchable = 0x7f170003;
    }
}
