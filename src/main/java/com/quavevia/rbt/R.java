package com.quavevia.rbt;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int mapType = 0x7f010003;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
    }

    public static final class bool {
        public static final int ga_auto_activity_tracking=0x7f090001;
        public static final int ga_debug=0x7f090000;
        public static final int ga_dryRun=0x7f090002;
        public static final int ga_reportUncaughtExceptions=0x7f090003;
    }

    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000a;
        public static final int common_signin_btn_text_light=0x7f05000b;
    }

    public static final class drawable {
        public static final int artist_tab=0x7f020000;
        public static final int asian_tab=0x7f020001;
        public static final int background=0x7f020002;
        public static final int btn_done=0x7f020003;
        public static final int close=0x7f020004;
        public static final int common_signin_btn_icon_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_disabled_light=0x7f020009;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000a;
        public static final int common_signin_btn_icon_focus_light=0x7f02000b;
        public static final int common_signin_btn_icon_light=0x7f02000c;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000d;
        public static final int common_signin_btn_icon_normal_light=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000f;
        public static final int common_signin_btn_icon_pressed_light=0x7f020010;
        public static final int common_signin_btn_text_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020014;
        public static final int common_signin_btn_text_disabled_light=0x7f020015;
        public static final int common_signin_btn_text_focus_dark=0x7f020016;
        public static final int common_signin_btn_text_focus_light=0x7f020017;
        public static final int common_signin_btn_text_light=0x7f020018;
        public static final int common_signin_btn_text_normal_dark=0x7f020019;
        public static final int common_signin_btn_text_normal_light=0x7f02001a;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001b;
        public static final int common_signin_btn_text_pressed_light=0x7f02001c;
        public static final int custom_search_btn=0x7f02001d;
        public static final int facebook_icon=0x7f02001e;
        public static final int hits_icon=0x7f02001f;
        public static final int ic_launcher=0x7f020020;
        public static final int ic_plusone_medium_off_client=0x7f020021;
        public static final int ic_plusone_small_off_client=0x7f020022;
        public static final int ic_plusone_standard_off_client=0x7f020023;
        public static final int ic_plusone_tall_off_client=0x7f020024;
        public static final int icon=0x7f020025;
        public static final int icon_album=0x7f020026;
        public static final int icon_buy=0x7f020027;
        public static final int icon_buy_disabled=0x7f020028;
        public static final int icon_download=0x7f020029;
        public static final int icon_facebook=0x7f02002a;
        public static final int icon_more_aboutus=0x7f02002b;
        public static final int icon_more_app=0x7f02002c;
        public static final int icon_more_contact=0x7f02002d;
        public static final int icon_more_help=0x7f02002e;
        public static final int icon_more_mail=0x7f02002f;
        public static final int icon_more_rate=0x7f020030;
        public static final int icon_more_share=0x7f020031;
        public static final int icon_more_terms_and_cond=0x7f020032;
        public static final int icon_playbutton=0x7f020033;
        public static final int icon_search=0x7f020034;
        public static final int icon_search_press=0x7f020035;
        public static final int icon_stopbutton=0x7f020036;
        public static final int icon_tab_artist=0x7f020037;
        public static final int icon_tab_artist_on=0x7f020038;
        public static final int icon_tab_asian=0x7f020039;
        public static final int icon_tab_asian_on=0x7f02003a;
        public static final int icon_tab_international=0x7f02003b;
        public static final int icon_tab_international_on=0x7f02003c;
        public static final int icon_tab_more=0x7f02003d;
        public static final int icon_tab_more_on=0x7f02003e;
        public static final int icon_twitter=0x7f02003f;
        public static final int international_tab=0x7f020040;
        public static final int left=0x7f020041;
        public static final int list_active=0x7f02004f;
        public static final int list_normal=0x7f02004e;
        public static final int list_pressed=0x7f020050;
        public static final int more_tab=0x7f020042;
        public static final int purchase_dialog_digi=0x7f020043;
        public static final int purchase_dialog_maxis=0x7f020044;
        public static final int purchase_digi_sms=0x7f020045;
        public static final int purchase_list=0x7f020046;
        public static final int purchase_page_digi=0x7f020047;
        public static final int purchase_page_maxis=0x7f020048;
        public static final int right=0x7f020049;
        public static final int splash_img1=0x7f02004a;
        public static final int splash_screen=0x7f02004b;
        public static final int stub=0x7f02004c;
        public static final int top_logo=0x7f02004d;
    }

    public static final class id {
        public static final int LinearLayoutMain=0x7f060039;
        public static final int ListViewMain=0x7f060048;
        public static final int adView=0x7f060035;
        public static final int aboutus_view1=0x7f060053;
        public static final int aboutus_view2=0x7f060055;
        public static final int artist_song_layout=0x7f06003d;
        public static final int btn_A=0x7f060008;
        public static final int btn_B=0x7f060009;
        public static final int btn_C=0x7f06000a;
        public static final int btn_D=0x7f06000b;
        public static final int btn_E=0x7f06000c;
        public static final int btn_F=0x7f06000d;
        public static final int btn_G=0x7f06000e;
        public static final int btn_H=0x7f06000f;
        public static final int btn_I=0x7f060010;
        public static final int btn_J=0x7f060011;
        public static final int btn_K=0x7f060012;
        public static final int btn_L=0x7f060013;
        public static final int btn_M=0x7f060014;
        public static final int btn_N=0x7f060015;
        public static final int btn_No=0x7f060022;
        public static final int btn_O=0x7f060016;
        public static final int btn_P=0x7f060017;
        public static final int btn_Q=0x7f060018;
        public static final int btn_R=0x7f060019;
        public static final int btn_S=0x7f06001a;
        public static final int btn_T=0x7f06001b;
        public static final int btn_U=0x7f06001c;
        public static final int btn_V=0x7f06001d;
        public static final int btn_W=0x7f06001e;
        public static final int btn_X=0x7f06001f;
        public static final int btn_Y=0x7f060020;
        public static final int btn_Z=0x7f060021;
        public static final int btn_search=0x7f060060;
        public static final int country_app=0x7f06004f;
        public static final int crt_artist_name=0x7f060028;
        public static final int crt_digi_title=0x7f060030;
        public static final int crt_layout=0x7f060025;
        public static final int crt_layout1=0x7f060029;
        public static final int crt_layout2=0x7f06002c;
        public static final int crt_layout3=0x7f06002f;
        public static final int crt_layout4=0x7f060033;
        public static final int crt_maxis_title=0x7f06002a;
        public static final int crt_song_name=0x7f060027;
        public static final int dialogMsg=0x7f060037;
        public static final int dialogNote=0x7f060038;
        public static final int digi_purchase_button=0x7f060032;
        public static final int get_ringtone_button=0x7f06002b;
        public static final int hybrid=0x7f060004;
        public static final int image_layout=0x7f06003a;
        public static final int iv_album=0x7f06003b;
        public static final int iv_albumcover_crt=0x7f060026;
        public static final int iv_audio_icon=0x7f06003c;
        public static final int iv_facebook=0x7f06005b;
        public static final int iv_icon_more=0x7f060057;
        public static final int iv_twitter=0x7f06005e;
        public static final int latest=0x7f060063;
        public static final int layout_next_page_search=0x7f060041;
        public static final int layout_root=0x7f060036;
        public static final int linear_about_us=0x7f060051;
        public static final int linear_button_mail=0x7f060056;
        public static final int list_int=0x7f060005;
        public static final int list_string=0x7f060006;
        public static final int ll_adview=0x7f060049;
        public static final int maxis_purchase_button=0x7f06002e;
        public static final int more_about_us=0x7f060050;
        public static final int more_rate_app=0x7f06004e;
        public static final int more_share_app=0x7f06004d;
        public static final int more_title=0x7f06004b;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int progressBar1=0x7f060044;
        public static final int progress_bar_morelist=0x7f060042;
        public static final int purchase_help=0x7f060064;
        public static final int purchase_page_btn=0x7f060040;
        public static final int satellite=0x7f060002;
        public static final int terrain=0x7f060003;
        public static final int title_bar_more_listview=0x7f06004a;
        public static final int top=0x7f060062;
        public static final int top_latest_layout=0x7f060046;
        public static final int tv_aboutus1=0x7f060052;
        public static final int tv_aboutus2=0x7f060054;
        public static final int tv_artist=0x7f06003f;
        public static final int tv_artist_listing=0x7f060024;
        public static final int tv_crt_digi_code=0x7f060031;
        public static final int tv_crt_maxis_code=0x7f06002d;
        public static final int tv_facebook=0x7f06005c;
        public static final int tv_more=0x7f060058;
        public static final int tv_song=0x7f06003e;
        public static final int tv_title=0x7f060043;
        public static final int tv_top_latest_label=0x7f060047;
        public static final int tv_twitter=0x7f06005f;
        public static final int txtToneshub=0x7f060034;
        public static final int webview=0x7f060061;
        public static final int widget0=0x7f060007;
        public static final int widget28=0x7f06004c;
        public static final int widget30=0x7f060045;
        public static final int widget33=0x7f06005a;
        public static final int widget34=0x7f06005d;
        public static final int widget42=0x7f060059;
        public static final int widget60=0x7f060023;
    }

    public static final class integer {
        public static final int ga_dispatchPeriod=0x7f080001;
        public static final int google_play_services_version=0x7f080000;
    }

    public static final class layout {
        public static final int artist_alphabet_selection=0x7f030000;
        public static final int artist_listing=0x7f030001;
        public static final int crt_request=0x7f030002;
        public static final int custom_dialog=0x7f030003;
        public static final int listview=0x7f030004;
        public static final int listview_next_page=0x7f030005;
        public static final int loading_screen=0x7f030006;
        public static final int main=0x7f030007;
        public static final int main_listview=0x7f030008;
        public static final int more=0x7f030009;
        public static final int more_aboutus=0x7f03000a;
        public static final int more_contactus=0x7f03000b;
        public static final int more_listcontent=0x7f03000c;
        public static final int more_shareapp=0x7f03000d;
        public static final int more_shareapp_twitter=0x7f03000e;
        public static final int more_terms_and_conditions=0x7f03000f;
        public static final int more_viewhelp=0x7f030010;
        public static final int splash_screen=0x7f030011;
        public static final int title_bar=0x7f030012;
        public static final int web_view=0x7f030013;
    }

    public static final class menu {
        public static final int list_menu=0x7f0b0000;
        public static final int purchase_menu=0x7f0b0001;
    }

    public static final class string {
        public static final int app_name=0x7f07001d;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int ga_trackingId=0x7f07001b;
        public static final int hello=0x7f07001c;
        public static final int latest=0x7f07001f;
        public static final int location_client_powered_by_google=0x7f07001a;
        public static final int search_hint=0x7f070021;
        public static final int search_label=0x7f070020;
        public static final int top=0x7f07001e;
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f0a0002;
        public static final int CustomTheme=0x7f0a0001;
        public static final int CustomWindowTitleBackground=0x7f0a0000;
    }

    public static final class styleable {
        public static final int[] AdsAttrs=new int[]{0x7f010000, 0x7f010001, 0x7f010002};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs=new int[]{0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010};
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    }

    public static final class xml {
        public static final int searchable=0x7f040000;
    }
}
