package cz.selvitia.modrava;

public final class R {
    public static final class attr {
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int mapType=0x7f010000;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class color {
        public static final int modravaGreen=0x7f090001;
        public static final int white=0x7f090000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int aktivity=0x7f020000;
        public static final int arnikahorska=0x7f020001;
        public static final int bg_blue=0x7f020002;
        public static final int bg_cyan=0x7f020003;
        public static final int bg_green=0x7f020004;
        public static final int bg_grey=0x7f020005;
        public static final int bg_radioactive=0x7f020006;
        public static final int bg_radioactive_android=0x7f020007;
        public static final int bg_red=0x7f020008;
        public static final int center=0x7f020009;
        public static final int centrumremesel=0x7f02000a;
        public static final int copy=0x7f02000b;
        public static final int cross=0x7f02000c;
        public static final int cross_menu=0x7f02000d;
        public static final int datliktriprsty=0x7f02000e;
        public static final int detail_background_overlay=0x7f02000f;
        public static final int empty=0x7f020010;
        public static final int exclamation_mark_icon=0x7f020011;
        public static final int filipovahut=0x7f020012;
        public static final int filipovahutx=0x7f020013;
        public static final int firstaid=0x7f020014;
        public static final int glass=0x7f020015;
        public static final int horecsumavsky=0x7f020016;
        public static final int horskasluzba=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int icko=0x7f020019;
        public static final int icko_kopie=0x7f02001a;
        public static final int icon=0x7f02001b;
        public static final int icon_2x=0x7f02001c;
        public static final int icon_512=0x7f02001d;
        public static final int icon_settings=0x7f02001e;
        public static final int info=0x7f02001f;
        public static final int infocentrum=0x7f020020;
        public static final int infocentrum_ico=0x7f020021;
        public static final int infocentrumx=0x7f020022;
        public static final int infotab=0x7f020023;
        public static final int kamzicnikrakousky=0x7f020024;
        public static final int karelklostermann=0x7f020025;
        public static final int lesnisluzba=0x7f020026;
        public static final int lesnisluzba_kopie=0x7f020027;
        public static final int location=0x7f020028;
        public static final int logoblue=0x7f020029;
        public static final int logowhite=0x7f02002a;
        public static final int mapa=0x7f02002b;
        public static final int modrava=0x7f02002c;
        public static final int modrava_historie=0x7f02002d;
        public static final int modrava_let=0x7f02002e;
        public static final int oaplikaci=0x7f02002f;
        public static final int phone=0x7f020030;
        public static final int plan_filipova_hut=0x7f020031;
        public static final int plan_modrava=0x7f020032;
        public static final int plavunkazaplavovana=0x7f020033;
        public static final int prstnatecfuchsuv=0x7f020034;
        public static final int raseliniste=0x7f020035;
        public static final int redcross=0x7f020036;
        public static final int redcross_kopie=0x7f020037;
        public static final int res_horskasluzba=0x7f020038;
        public static final int res_icko=0x7f020039;
        public static final int res_lesnisluzba=0x7f02003a;
        public static final int res_redcross=0x7f02003b;
        public static final int res_sluchatko=0x7f02003c;
        public static final int res_sluchatko2=0x7f02003d;
        public static final int rysostrovid=0x7f02003e;
        public static final int skloicko_samost=0x7f02003f;
        public static final int sluchatko=0x7f020040;
        public static final int sluchatko_kopie=0x7f020041;
        public static final int splashscreen=0x7f020042;
        public static final int splashscreen_2x=0x7f020043;
        public static final int spolkovydum=0x7f020044;
        public static final int stavby=0x7f020045;
        public static final int suchopyruzkolisty=0x7f020046;
        public static final int terc=0x7f020047;
        public static final int tetrevhlusec=0x7f020048;
        public static final int thumb_aktivity=0x7f020049;
        public static final int thumb_arnikahorska=0x7f02004a;
        public static final int thumb_centrumremesel=0x7f02004b;
        public static final int thumb_datliktriprsty=0x7f02004c;
        public static final int thumb_filipovahut=0x7f02004d;
        public static final int thumb_filipovahutx=0x7f02004e;
        public static final int thumb_horecsumavsky=0x7f02004f;
        public static final int thumb_infocentrum=0x7f020050;
        public static final int thumb_infocentrumx=0x7f020051;
        public static final int thumb_kamzicnikrakousky=0x7f020052;
        public static final int thumb_karelklostermann=0x7f020053;
        public static final int thumb_modrava=0x7f020054;
        public static final int thumb_modrava_historie=0x7f020055;
        public static final int thumb_modrava_let=0x7f020056;
        public static final int thumb_oaplikaci=0x7f020057;
        public static final int thumb_plavunkazaplavovana=0x7f020058;
        public static final int thumb_prstnatecfuchsuv=0x7f020059;
        public static final int thumb_raseliniste=0x7f02005a;
        public static final int thumb_rysostrovid=0x7f02005b;
        public static final int thumb_spolkovydum=0x7f02005c;
        public static final int thumb_stavby=0x7f02005d;
        public static final int thumb_suchopyruzkolisty=0x7f02005e;
        public static final int thumb_tetrevhlusec=0x7f02005f;
        public static final int thumb_voda=0x7f020060;
        public static final int tlacitkorescue=0x7f020061;
        public static final int voda=0x7f020062;
        public static final int zajimavosti=0x7f020063;
        public static final int zmenamapy=0x7f020064;
    }
    public static final class id {
        public static final int center_button=0x7f050027;
        public static final int emergency_points_button=0x7f05001d;
        public static final int emergency_points_spacer=0x7f05001c;
        public static final int firstaid_button=0x7f05000f;
        public static final int firstaid_img=0x7f05000d;
        public static final int firstaid_spacer=0x7f05000c;
        public static final int firstaid_title=0x7f05000e;
        public static final int glass=0x7f050024;
        public static final int hybrid=0x7f050004;
        public static final int image=0x7f050008;
        public static final int info_button=0x7f05001b;
        public static final int info_img=0x7f050019;
        public static final int info_spacer=0x7f050018;
        public static final int info_title=0x7f05001a;
        public static final int layout=0x7f050007;
        public static final int logo_button=0x7f050026;
        public static final int map_view=0x7f050023;
        public static final int maptype_button=0x7f050028;
        public static final int mountainrescue_button=0x7f050013;
        public static final int mountainrescue_img=0x7f050011;
        public static final int mountainrescue_spacer=0x7f050010;
        public static final int mountainrescue_title=0x7f050012;
        public static final int name=0x7f050029;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int pager=0x7f050005;
        public static final int position_accuracy=0x7f050022;
        public static final int position_latitude=0x7f050020;
        public static final int position_layout=0x7f05001f;
        public static final int position_longitude=0x7f050021;
        public static final int position_spacer=0x7f05001e;
        public static final int rangers_button=0x7f050017;
        public static final int rangers_img=0x7f050015;
        public static final int rangers_spacer=0x7f050014;
        public static final int rangers_title=0x7f050016;
        public static final int root=0x7f050006;
        public static final int satellite=0x7f050002;
        public static final int show_button=0x7f05000a;
        public static final int terrain=0x7f050003;
        public static final int text=0x7f050009;
        public static final int title=0x7f05000b;
        public static final int top_space=0x7f050025;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_poi_detail=0x7f030001;
        public static final int fragment_emergency=0x7f030002;
        public static final int fragment_modrava_map=0x7f030003;
        public static final int poi_list_header=0x7f030004;
        public static final int poi_list_row=0x7f030005;
    }
    public static final class menu {
        public static final int emergency=0x7f0a0000;
        public static final int main=0x7f0a0001;
        public static final int poi_detail=0x7f0a0002;
    }
    public static final class raw {
        public static final int pois=0x7f040000;
        public static final int trauma_points=0x7f040001;
    }
    public static final class string {
        public static final int action_settings=0x7f060012;
        public static final int app_name=0x7f060011;
        public static final int auth_client_availability_notification_title=0x7f06000e;
        public static final int auth_client_play_services_err_notification_msg=0x7f06000f;
        public static final int auth_client_requested_by_msg=0x7f060010;
        public static final int button_emergency_points=0x7f060022;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_unknown_issue=0x7f060009;
        public static final int common_google_play_services_unsupported_text=0x7f06000b;
        public static final int common_google_play_services_unsupported_title=0x7f06000a;
        public static final int common_google_play_services_update_button=0x7f06000c;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text_long=0x7f06000d;
        public static final int firstaid_phone=0x7f06001b;
        public static final int firstaid_title=0x7f06001a;
        public static final int gps_available=0x7f06002b;
        public static final int gps_disabled=0x7f060027;
        public static final int gps_enabled=0x7f060028;
        public static final int gps_out_of_service=0x7f060029;
        public static final int gps_temporarily_unavailable=0x7f06002a;
        public static final int hello_world=0x7f060018;
        public static final int info_phone=0x7f060021;
        public static final int info_title=0x7f060020;
        public static final int location_not_known=0x7f06002c;
        public static final int mountainrescue_phone=0x7f06001d;
        public static final int mountainrescue_title=0x7f06001c;
        public static final int no_gps_data=0x7f060026;
        public static final int rangers_phone=0x7f06001f;
        public static final int rangers_title=0x7f06001e;
        public static final int show_on_map=0x7f06002f;
        public static final int title_accuracy=0x7f06002d;
        public static final int title_activity_emergency=0x7f060019;
        public static final int title_activity_poi_detail=0x7f060017;
        public static final int title_current_position=0x7f060023;
        public static final int title_emergency=0x7f060016;
        public static final int title_info=0x7f060013;
        public static final int title_latitude=0x7f060025;
        public static final int title_longitude=0x7f060024;
        public static final int title_map=0x7f060014;
        public static final int title_nature=0x7f060015;
        public static final int title_update_time=0x7f06002e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class styleable {
        public static final int[] MapAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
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
}
