package com.ixvotec.libintegrate;

public final class R {
    public static final class array {
        public static final int CountryCodes = 2131361792;
    }

    public static final class attr {
        public static final int freezesAnimation = 2130772165;
        public static final int gifSource = 2130772163;
        public static final int height_aspect = 2130772153;
        public static final int isOpaque = 2130772164;
        public static final int width_aspect = 2130772152;
    }

    public static final class color {
        public static final int colorAccent = 2131296275;
        public static final int colorPrimary = 2131296276;
        public static final int colorPrimaryDark = 2131296277;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099669;
        public static final int activity_vertical_margin = 2131099727;
    }

    public static final class drawable {
        public static final int ad_close = 2130837587;
        public static final int ad_tag = 2130837588;
        public static final int ads_by_cm = 2130837589;
        public static final int allover = 2130837590;
        public static final int btn_blue_n = 2130837644;
        public static final int btn_blue_p = 2130837645;
        public static final int btn_blue_request = 2130837593;
        public static final int cm_vast_close = 2130837594;
        public static final int cm_vast_ico_renew = 2130837595;
        public static final int cm_vast_pic_star = 2130837596;
        public static final int cmad_btn_calltoaction_bg = 2130837597;
        public static final int cmad_btn_calltoaction_bg_blue = 2130837598;
        public static final int cmad_video_cm_tag = 2130837599;
        public static final int com_ixvotec_btn_play = 2130837600;
        public static final int com_ixvotec_btn_yellow = 2130837601;
        public static final int com_ixvotec_message_tag_bule_loading = 2130837602;
        public static final int com_ixvotec_message_tag_lc_button_w = 2130837603;
        public static final int com_ixvotec_message_tag_lc_button_w_pressed = 2130837604;
        public static final int com_ixvotec_message_tag_lc_button_w_selector = 2130837605;
        public static final int com_ixvotec_message_tag_no_net = 2130837606;
        public static final int com_ixvotec_message_tag_no_show = 2130837607;
        public static final int com_ixvotec_message_tag_no_wifi = 2130837608;
        public static final int com_ixvotec_message_tag_success = 2130837609;
        public static final int com_ixvotec_tag_bule_loading = 2130837610;
        public static final int com_ixvotec_tag_failure = 2130837611;
        public static final int com_ixvotec_tag_loading_circle_big = 2130837612;
        public static final int com_ixvotec_tag_loading_circle_radar = 2130837613;
        public static final int com_ixvotec_tag_loading_circle_small = 2130837614;
        public static final int com_ixvotec_tag_success = 2130837615;
        public static final int com_ixvotec_tag_tips_bg = 2130837616;
        public static final int download_arrow = 2130837617;
        public static final int google_play = 2130837618;
        public static final int left_round = 2130837619;
        public static final int load_more_arrow_icon = 2130837620;
        public static final int message_tag_tips_bg = 2130837621;
        public static final int rectangle = 2130837632;
        public static final int reply_custom_message_edit_background = 2130837633;
        public static final int right_above_round = 2130837634;
        public static final int right_round = 2130837635;
        public static final int vast_fullview_close = 2130837638;
        public static final int vast_install = 2130837639;
        public static final int vast_progress_style = 2130837640;
        public static final int vast_volume_off = 2130837641;
        public static final int vast_volume_on = 2130837642;
        public static final int vast_watchagain = 2130837643;
    }

    public static final class id {
        public static final int ad_bg_image = 2131427431;
        public static final int ad_tag = 2131427436;
        public static final int bg_layout = 2131427430;
        public static final int btn_calltoaction = 2131427474;
        public static final int btn_choose_network = 2131427488;
        public static final int btn_open_wifi = 2131427489;
        public static final int btn_play = 2131427466;
        public static final int btn_retry = 2131427490;
        public static final int close_btn = 2131427433;
        public static final int full_screen_root_view = 2131427453;
        public static final int full_screen_video_container = 2131427455;
        public static final int iv_close = 2131427471;
        public static final int iv_cover_image = 2131427469;
        public static final int iv_icon = 2131427467;
        public static final int iv_replay = 2131427470;
        public static final int learn_more_landscape = 2131427461;
        public static final int learn_more_portrait = 2131427462;
        public static final int loading_cicle = 2131427483;
        public static final int loading_layout = 2131427482;
        public static final int loading_tv = 2131427484;
        public static final int loading_view = 2131427478;
        public static final int msg_toast_image = 2131427480;
        public static final int msg_toast_text = 2131427481;
        public static final int no_net_icon = 2131427487;
        public static final int no_net_layout = 2131427485;
        public static final int root_view = 2131427429;
        public static final int tips_layout = 2131427479;
        public static final int try_btn = 2131427432;
        public static final int try_btn2 = 2131427435;
        public static final int try_parent = 2131427434;
        public static final int tv_download_num = 2131427473;
        public static final int tv_no_net = 2131427486;
        public static final int tv_title = 2131427468;
        public static final int vast_ads_cm = 2131427463;
        public static final int vast_img_close_landscape = 2131427459;
        public static final int vast_img_close_portrait = 2131427454;
        public static final int vast_img_volume_landscape = 2131427460;
        public static final int vast_img_volume_portrait = 2131427456;
        public static final int vast_pic_star = 2131427472;
        public static final int vast_video_view_container = 2131427457;
        public static final int video_full_screen = 2131427458;
        public static final int video_full_screen_progress = 2131427464;
        public static final int video_image = 2131427465;
        public static final int viewflipper_layout = 2131427476;
        public static final int waiting_progress = 2131427477;
        public static final int webview = 2131427475;
    }

    public static final class layout {
        public static final int activity_insert_screen = 2130903067;
        public static final int activity_open_screen = 2130903068;
        public static final int ixvotec_activity_incentive_video = 2130903072;
        public static final int ixvotec_activity_open_screen_video = 2130903073;
        public static final int ixvotec_activity_open_screen_video_land = 2130903074;
        public static final int ixvotec_activity_video_detail = 2130903075;
        public static final int ixvotec_activity_video_detail_land = 2130903076;
        public static final int ixvotec_activity_video_detail_unityads_style = 2130903077;
        public static final int ixvotec_activity_video_detail_vungle_style = 2130903078;
        public static final int com_ixvotec_function_web_layout = 2130903079;
        public static final int com_ixvotec_message_loading_activity = 2130903080;
        public static final int com_ixvotec_message_tag_ad_loading_view = 2130903081;
        public static final int com_ixvotec_message_tag_loading_view = 2130903082;
        public static final int com_ixvotec_message_tag_network_viewflip_layout = 2130903083;
        public static final int com_ixvotec_message_tag_no_net_choose_wifi_layout = 2130903084;
        public static final int com_ixvotec_message_tag_no_net_to_open_wifi_layout = 2130903085;
        public static final int com_ixvotec_message_tag_no_net_to_retry_layout = 2130903086;
        public static final int com_ixvotec_tag_ad_loading_view = 2130903087;
    }

    public static final class string {
        public static final int app_name = 2131034160;
        public static final int learn_more_text = 2131034145;
        public static final int message_tag_failed = 2131034141;
        public static final int message_tag_loading = 2131034142;
        public static final int message_tag_luck_skip_ad = 2131034143;
        public static final int message_tag_success = 2131034144;
        public static final int message_tag_title_name = 2131034161;
        public static final int message_tag_webview_no_net_content = 2131034162;
        public static final int message_tag_webview_no_net_open_wifi = 2131034163;
        public static final int message_tag_webview_no_net_try_again = 2131034164;
        public static final int message_tag_webview_no_net_wifi_no_connect = 2131034165;
        public static final int message_tag_webview_no_network_choose_network = 2131034166;
        public static final int message_tag_webview_no_network_connect = 2131034167;
        public static final int vast_model_title = 2131034146;
        public static final int vast_wifi_text = 2131034147;
    }

    public static final class style {
        public static final int innerpush_theme = 2131165546;
        public static final int video_load_more_btn_style = 2131165547;
    }

    public static final class styleable {
        public static final int DynamicImageView_height_aspect = 1;
        public static final int DynamicImageView_width_aspect = 0;
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int GifView_freezesAnimation = 0;
        public static final int[] DynamicImageView = new int[]{2130772152, 2130772153};
        public static final int[] GifTextureView = new int[]{2130772163, 2130772164};
        public static final int[] GifView = new int[]{2130772165};
    }
}
