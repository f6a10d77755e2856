package com.zalrezo.pay;

/*
 * Resource identifier constants for the com.zalrezo.pay package.
 */
public final class R {
    private R() {}

    public static final class anim {
        // aapt resource value: 0x7f010000
        public static final int beltato_hide2bottom = 0x7f010000;
        // aapt resource value: 0x7f010001
        public static final int beltato_left_in = 0x7f010001;
        // aapt resource value: 0x7f010002
        public static final int beltato_left_out = 0x7f010002;
        // aapt resource value: 0x7f010003
        public static final int beltato_right_in = 0x7f010003;
        // aapt resource value: 0x7f010004
        public static final int beltato_right_out = 0x7f010004;
        // aapt resource value: 0x7f010005
        public static final int beltato_scale_in = 0x7f010005;
        // aapt resource value: 0x7f010006
        public static final int beltato_scale_out = 0x7f010006;
        // aapt resource value: 0x7f010007
        public static final int beltato_show_from_bottom = 0x7f010007;
        // aapt resource value: 0x7f010008
        public static final int beltato_top_in = 0x7f010008;
        // aapt resource value: 0x7f010009
        public static final int beltato_top_out = 0x7f010009;

        private anim() {}
    }

    public static final class attr {
        // aapt resource value: 0x7f020000
        public static final int kp_test_colums = 0x7f020000;

        private attr() {}
    }

    public static final class color {
        // aapt resource value: 0x7f030004
        public static final int beltato_white = 0x7f030004;
        // aapt resource value: 0x7f030005
        public static final int kp_black = 0x7f030005;
        // aapt resource value: 0x7f030006
        public static final int kp_blue = 0x7f030006;
        // aapt resource value: 0x7f030007
        public static final int kp_centergray = 0x7f030007;
        // aapt resource value: 0x7f030008
        public static final int kp_dark = 0x7f030008;
        // aapt resource value: 0x7f030009
        public static final int kp_gray = 0x7f030009;
        // aapt resource value: 0x7f03000a
        public static final int kp_imgeframecolor = 0x7f03000a;
        // aapt resource value: 0x7f03000b
        public static final int kp_lightblue = 0x7f03000b;
        // aapt resource value: 0x7f03000c
        public static final int kp_orange = 0x7f03000c;
        // aapt resource value: 0x7f03000d
        public static final int kp_oval_brown = 0x7f03000d;
        // aapt resource value: 0x7f03000e
        public static final int kp_oval_light_blue = 0x7f03000e;
        // aapt resource value: 0x7f03000f
        public static final int kp_oval_light_green = 0x7f03000f;
        // aapt resource value: 0x7f030010
        public static final int kp_oval_light_yellow = 0x7f030010;
        // aapt resource value: 0x7f030011
        public static final int kp_oval_pink = 0x7f030011;
        // aapt resource value: 0x7f030012
        public static final int kp_oval_purple = 0x7f030012;
        // aapt resource value: 0x7f030013
        public static final int kp_pay_account_item_clickbg = 0x7f030013;
        // aapt resource value: 0x7f030014
        public static final int kp_pay_account_textcolor = 0x7f030014;
        // aapt resource value: 0x7f030015
        public static final int kp_pay_accountlv_bg = 0x7f030015;
        // aapt resource value: 0x7f030016
        public static final int kp_pay_center_tip = 0x7f030016;
        // aapt resource value: 0x7f030017
        public static final int kp_pay_comm_lv_header_color1 = 0x7f030017;
        // aapt resource value: 0x7f030018
        public static final int kp_pay_comm_lv_header_color2 = 0x7f030018;
        // aapt resource value: 0x7f030019
        public static final int kp_pay_comm_lv_header_color3 = 0x7f030019;
        // aapt resource value: 0x7f03001a
        public static final int kp_pay_comm_lv_header_color4 = 0x7f03001a;
        // aapt resource value: 0x7f03001b
        public static final int kp_pay_list_driver = 0x7f03001b;
        // aapt resource value: 0x7f03001c
        public static final int kp_pay_logo = 0x7f03001c;
        // aapt resource value: 0x7f03001d
        public static final int kp_pay_logo_hover = 0x7f03001d;
        // aapt resource value: 0x7f03001e
        public static final int kp_pay_msg_close = 0x7f03001e;
        // aapt resource value: 0x7f03001f
        public static final int kp_pay_msg_open = 0x7f03001f;
        // aapt resource value: 0x7f030020
        public static final int kp_pay_url_textcolor = 0x7f030020;
        // aapt resource value: 0x7f030021
        public static final int kp_pay_voucher_no_dada = 0x7f030021;
        // aapt resource value: 0x7f030022
        public static final int kp_pay_vouchers_choose_bg = 0x7f030022;
        // aapt resource value: 0x7f030023
        public static final int kp_pay_vouchers_loading_choose_bg = 0x7f030023;
        // aapt resource value: 0x7f030024
        public static final int kp_pay_vouchers_white = 0x7f030024;
        // aapt resource value: 0x7f030025
        public static final int kp_tab_main_text_1 = 0x7f030025;
        // aapt resource value: 0x7f030026
        public static final int kp_tab_main_text_2 = 0x7f030026;
        // aapt resource value: 0x7f030027
        public static final int kp_tab_top2_text_1 = 0x7f030027;
        // aapt resource value: 0x7f030028
        public static final int kp_tab_top2_text_2 = 0x7f030028;
        // aapt resource value: 0x7f030029
        public static final int kp_tab_top_text_1 = 0x7f030029;
        // aapt resource value: 0x7f03002a
        public static final int kp_tab_top_text_2 = 0x7f03002a;
        // aapt resource value: 0x7f03002b
        public static final int kp_text_5e = 0x7f03002b;
        // aapt resource value: 0x7f03002c
        public static final int kp_theme_body = 0x7f03002c;
        // aapt resource value: 0x7f03002d
        public static final int kp_theme_body_dark = 0x7f03002d;
        // aapt resource value: 0x7f03002e
        public static final int kp_white = 0x7f03002e;
        // aapt resource value: 0x7f03002f
        public static final int kp_yellow = 0x7f03002f;

        private color() {}
    }

    public static final class dimen {
        // aapt resource value: 0x7f040000
        public static final int kp_activity_horizontal_margin = 0x7f040000;
        // aapt resource value: 0x7f040001
        public static final int kp_activity_vertical_margin = 0x7f040001;
        // aapt resource value: 0x7f040002
        public static final int kp_float_adv_ticket_height = 0x7f040002;
        // aapt resource value: 0x7f040003
        public static final int kp_float_adv_ticket_width = 0x7f040003;
        // aapt resource value: 0x7f040004
        public static final int kp_float_djq_height = 0x7f040004;
        // aapt resource value: 0x7f040005
        public static final int kp_float_djq_width = 0x7f040005;
        // aapt resource value: 0x7f040006
        public static final int kp_float_ticket_content_height = 0x7f040006;
        // aapt resource value: 0x7f040007
        public static final int kp_float_ticket_content_mt = 0x7f040007;
        // aapt resource value: 0x7f040008
        public static final int kp_float_ticket_content_title_height = 0x7f040008;
        // aapt resource value: 0x7f040009
        public static final int kp_image_cover_size = 0x7f040009;
        // aapt resource value: 0x7f04000a
        public static final int kp_pay_djq_box_code_mt = 0x7f04000a;
        // aapt resource value: 0x7f04000b
        public static final int kp_pay_djq_box_code_only_mt = 0x7f04000b;
        // aapt resource value: 0x7f04000c
        public static final int kp_pay_djq_box_code_only_text_size = 0x7f04000c;
        // aapt resource value: 0x7f04000d
        public static final int kp_pay_djq_box_code_text_size = 0x7f04000d;
        // aapt resource value: 0x7f04000e
        public static final int kp_pay_djq_box_disabled_text_height = 0x7f04000e;
        // aapt resource value: 0x7f04000f
        public static final int kp_pay_djq_box_info_margin_top = 0x7f04000f;
        // aapt resource value: 0x7f040010
        public static final int kp_pay_djq_box_info_text_size = 0x7f040010;
        // aapt resource value: 0x7f040011
        public static final int kp_pay_djq_box_left_paddingLeft = 0x7f040011;
        // aapt resource value: 0x7f040012
        public static final int kp_pay_djq_box_left_width = 0x7f040012;
        // aapt resource value: 0x7f040013
        public static final int kp_pay_djq_box_moeny_text_size = 0x7f040013;
        // aapt resource value: 0x7f040014
        public static final int kp_pay_djq_box_right_width = 0x7f040014;
        // aapt resource value: 0x7f040015
        public static final int kp_pay_djq_box_time_content_mt = 0x7f040015;
        // aapt resource value: 0x7f040016
        public static final int kp_pay_djq_box_time_text_size = 0x7f040016;
        // aapt resource value: 0x7f040017
        public static final int kp_pay_djq_no_use_text_padding_left = 0x7f040017;
        // aapt resource value: 0x7f040018
        public static final int kp_pay_djq_no_use_text_size = 0x7f040018;
        // aapt resource value: 0x7f040019
        public static final int kp_pay_djq_value_text_size = 0x7f040019;
        // aapt resource value: 0x7f04001a
        public static final int kp_permission_text_height = 0x7f04001a;

        private dimen() {}
    }

    public static final class drawable {
        // aapt resource value: 0x7f050001
        public static final int beltato_ani_loading_pay = 0x7f050001;
        // aapt resource value: 0x7f050002
        public static final int beltato_ani_loading_s = 0x7f050002;
        // aapt resource value: 0x7f050003
        public static final int beltato_btn_login_close = 0x7f050003;
        // aapt resource value: 0x7f050004
        public static final int beltato_btn_pay_tip_close = 0x7f050004;
        // aapt resource value: 0x7f050005
        public static final int beltato_update_radius = 0x7f050005;
        // aapt resource value: 0x7f050006
        public static final int beltato_update_radius_browse = 0x7f050006;
        // aapt resource value: 0x7f050007
        public static final int kp_account_layout = 0x7f050007;
        // aapt resource value: 0x7f050008
        public static final int kp_action_c_icon = 0x7f050008;
        // aapt resource value: 0x7f050009
        public static final int kp_action_c_time = 0x7f050009;
        // aapt resource value: 0x7f05000a
        public static final int kp_adv_left = 0x7f05000a;
        // aapt resource value: 0x7f05000b
        public static final int kp_adv_right = 0x7f05000b;
        // aapt resource value: 0x7f05000c
        public static final int kp_ani_kaopucoin_loading = 0x7f05000c;
        // aapt resource value: 0x7f05000d
        public static final int kp_ani_loading_dialog = 0x7f05000d;
        // aapt resource value: 0x7f05000e
        public static final int kp_ani_loading_s = 0x7f05000e;
        // aapt resource value: 0x7f05000f
        public static final int kp_bag_bg_text_num = 0x7f05000f;
        // aapt resource value: 0x7f050010
        public static final int kp_bag_bg_top = 0x7f050010;
        // aapt resource value: 0x7f050011
        public static final int kp_bag_bg_top_search = 0x7f050011;
        // aapt resource value: 0x7f050012
        public static final int kp_bag_btn_get = 0x7f050012;
        // aapt resource value: 0x7f050013
        public static final int kp_bag_btn_get_on = 0x7f050013;
        // aapt resource value: 0x7f050014
        public static final int kp_bag_float_bg = 0x7f050014;
        // aapt resource value: 0x7f050015
        public static final int kp_bag_float_close = 0x7f050015;
        // aapt resource value: 0x7f050016
        public static final int kp_bag_float_code_edit = 0x7f050016;
        // aapt resource value: 0x7f050017
        public static final int kp_bag_line_text = 0x7f050017;
        // aapt resource value: 0x7f050018
        public static final int kp_bag_progressbar_style = 0x7f050018;
        // aapt resource value: 0x7f050019
        public static final int kp_bag_search_icon = 0x7f050019;
        // aapt resource value: 0x7f05001a
        public static final int kp_bag_vip = 0x7f05001a;
        // aapt resource value: 0x7f05001b
        public static final int kp_bag_vip_icon = 0x7f05001b;
        // aapt resource value: 0x7f05001c
        public static final int kp_banner_dian_blur = 0x7f05001c;
        // aapt resource value: 0x7f05001d
        public static final int kp_banner_dian_focus = 0x7f05001d;
        // aapt resource value: 0x7f05001e
        public static final int kp_bg_actionbar_radius_top = 0x7f05001e;
        // aapt resource value: 0x7f05001f
        public static final int kp_bg_btn_dis = 0x7f05001f;
        // aapt resource value: 0x7f050020
        public static final int kp_bg_btn_nor = 0x7f050020;
        // aapt resource value: 0x7f050021
        public static final int kp_bg_btn_pre = 0x7f050021;
        // aapt resource value: 0x7f050022
        public static final int kp_bg_dialog = 0x7f050022;
        // aapt resource value: 0x7f050023
        public static final int kp_bg_dialog_radius = 0x7f050023;
        // aapt resource value: 0x7f050024
        public static final int kp_bg_dialog_radius_bottom = 0x7f050024;
        // aapt resource value: 0x7f050025
        public static final int kp_bg_djq = 0x7f050025;
        // aapt resource value: 0x7f050026
        public static final int kp_bg_djq_select = 0x7f050026;
        // aapt resource value: 0x7f050027
        public static final int kp_bg_djq_select_dbe9f1 = 0x7f050027;
        // aapt resource value: 0x7f050028
        public static final int kp_bg_djq_select_f7f7f7 = 0x7f050028;
        // aapt resource value: 0x7f050029
        public static final int kp_bg_dollar = 0x7f050029;
        // aapt resource value: 0x7f05002a
        public static final int kp_bg_dollar_land = 0x7f05002a;
        // aapt resource value: 0x7f05002b
        public static final int kp_bg_float = 0x7f05002b;
        // aapt resource value: 0x7f05002c
        public static final int kp_bg_float_real = 0x7f05002c;
        // aapt resource value: 0x7f05002d
        public static final int kp_bg_gray_line = 0x7f05002d;
        // aapt resource value: 0x7f05002e
        public static final int kp_bg_group = 0x7f05002e;
        // aapt resource value: 0x7f05002f
        public static final int kp_bg_guide = 0x7f05002f;
        // aapt resource value: 0x7f050030
        public static final int kp_bg_home = 0x7f050030;
        // aapt resource value: 0x7f050031
        public static final int kp_bg_home_actionbar = 0x7f050031;
        // aapt resource value: 0x7f050032
        public static final int kp_bg_index_tip_left = 0x7f050032;
        // aapt resource value: 0x7f050033
        public static final int kp_bg_index_tip_right = 0x7f050033;
        // aapt resource value: 0x7f050034
        public static final int kp_bg_item_viplist = 0x7f050034;
        // aapt resource value: 0x7f050035
        public static final int kp_bg_item_viplist_press = 0x7f050035;
        // aapt resource value: 0x7f050036
        public static final int kp_bg_login = 0x7f050036;
        // aapt resource value: 0x7f050037
        public static final int kp_bg_login_black = 0x7f050037;
        // aapt resource value: 0x7f050038
        public static final int kp_bg_logo_bottom_line = 0x7f050038;
        // aapt resource value: 0x7f050039
        public static final int kp_bg_logo_bottom_line_press = 0x7f050039;
        // aapt resource value: 0x7f05003a
        public static final int kp_bg_mess = 0x7f05003a;
        // aapt resource value: 0x7f05003b
        public static final int kp_bg_news = 0x7f05003b;
        // aapt resource value: 0x7f05003c
        public static final int kp_bg_pay_foot = 0x7f05003c;
        // aapt resource value: 0x7f05003d
        public static final int kp_bg_pay_tip_bt = 0x7f05003d;
        // aapt resource value: 0x7f05003e
        public static final int kp_bg_pay_tip_left = 0x7f05003e;
        // aapt resource value: 0x7f05003f
        public static final int kp_bg_pc_item = 0x7f05003f;
        // aapt resource value: 0x7f050040
        public static final int kp_bg_pms = 0x7f050040;
        // aapt resource value: 0x7f050041
        public static final int kp_bg_quick = 0x7f050041;
        // aapt resource value: 0x7f050042
        public static final int kp_bg_red_bag = 0x7f050042;
        // aapt resource value: 0x7f050043
        public static final int kp_bg_red_bag_white = 0x7f050043;
        // aapt resource value: 0x7f050044
        public static final int kp_bg_red_circle = 0x7f050044;
        // aapt resource value: 0x7f050045
        public static final int kp_bg_service = 0x7f050045;
        // aapt resource value: 0x7f050046
        public static final int kp_bg_service_float_top = 0x7f050046;
        // aapt resource value: 0x7f050047
        public static final int kp_bg_text_name = 0x7f050047;
        // aapt resource value: 0x7f050048
        public static final int kp_bg_text_tip = 0x7f050048;
        // aapt resource value: 0x7f050049
        public static final int kp_bg_ticket = 0x7f050049;
        // aapt resource value: 0x7f05004a
        public static final int kp_bg_ticket_blue = 0x7f05004a;
        // aapt resource value: 0x7f05004b
        public static final int kp_bg_ticket_blue_max = 0x7f05004b;
        // aapt resource value: 0x7f05004c
        public static final int kp_bg_ticket_max = 0x7f05004c;
        // aapt resource value: 0x7f05004d
        public static final int kp_bg_ticket_orange = 0x7f05004d;
        // aapt resource value: 0x7f05004e
        public static final int kp_bg_ticket_yellow = 0x7f05004e;
        // aapt resource value: 0x7f05004f
        public static final int kp_bg_tips = 0x7f05004f;
        // aapt resource value: 0x7f050050
        public static final int kp_bg_topic = 0x7f050050;
        // aapt resource value: 0x7f050051
        public static final int kp_bg_transparent = 0x7f050051;
        // aapt resource value: 0x7f050052
        public static final int kp_bg_vip_time = 0x7f050052;
        // aapt resource value: 0x7f050053
        public static final int kp_bg_white_float = 0x7f050053;
        // aapt resource value: 0x7f050054
        public static final int kp_bind_icon = 0x7f050054;
        // aapt resource value: 0x7f050055
        public static final int kp_bt_line = 0x7f050055;
        // aapt resource value: 0x7f050056
        public static final int kp_bt_line_click = 0x7f050056;
        // aapt resource value: 0x7f050057
        public static final int kp_bt_red_line = 0x7f050057;
        // aapt resource value: 0x7f050058
        public static final int kp_btn_blue = 0x7f050058;
        // aapt resource value: 0x7f050059
        public static final int kp_btn_code = 0x7f050059;
        // aapt resource value: 0x7f05005a
        public static final int kp_btn_code_red = 0x7f05005a;
        // aapt resource value: 0x7f05005b
        public static final int kp_btn_djq_float_text = 0x7f05005b;
        // aapt resource value: 0x7f05005c
        public static final int kp_btn_float_account = 0x7f05005c;
        // aapt resource value: 0x7f05005d
        public static final int kp_btn_float_action = 0x7f05005d;
        // aapt resource value: 0x7f05005e
        public static final int kp_btn_float_green = 0x7f05005e;
        // aapt resource value: 0x7f05005f
        public static final int kp_btn_float_help = 0x7f05005f;
        // aapt resource value: 0x7f050060
        public static final int kp_btn_float_home = 0x7f050060;
        // aapt resource value: 0x7f050061
        public static final int kp_btn_float_message = 0x7f050061;
        // aapt resource value: 0x7f050062
        public static final int kp_btn_float_packbag = 0x7f050062;
        // aapt resource value: 0x7f050063
        public static final int kp_btn_gray = 0x7f050063;
        // aapt resource value: 0x7f050064
        public static final int kp_btn_green = 0x7f050064;
        // aapt resource value: 0x7f050065
        public static final int kp_btn_off = 0x7f050065;
        // aapt resource value: 0x7f050066
        public static final int kp_btn_off_red = 0x7f050066;
        // aapt resource value: 0x7f050067
        public static final int kp_btn_pay_default = 0x7f050067;
        // aapt resource value: 0x7f050068
        public static final int kp_btn_pay_pressed = 0x7f050068;
        // aapt resource value: 0x7f050069
        public static final int kp_btn_paytab = 0x7f050069;
        // aapt resource value: 0x7f05006a
        public static final int kp_btn_pc_pay = 0x7f05006a;
        // aapt resource value: 0x7f05006b
        public static final int kp_btn_pms_back = 0x7f05006b;
        // aapt resource value: 0x7f05006c
        public static final int kp_btn_pms_open = 0x7f05006c;
        // aapt resource value: 0x7f05006d
        public static final int kp_btn_privilege_birthday = 0x7f05006d;
        // aapt resource value: 0x7f05006e
        public static final int kp_btn_privilege_clock = 0x7f05006e;
        // aapt resource value: 0x7f05006f
        public static final int kp_btn_privilege_dl = 0x7f05006f;
        // aapt resource value: 0x7f050070
        public static final int kp_btn_privilege_game = 0x7f050070;
        // aapt resource value: 0x7f050071
        public static final int kp_btn_privilege_service = 0x7f050071;
        // aapt resource value: 0x7f050072
        public static final int kp_btn_set_time = 0x7f050072;
        // aapt resource value: 0x7f050073
        public static final int kp_btn_sign = 0x7f050073;
        // aapt resource value: 0x7f050074
        public static final int kp_btn_uc_code = 0x7f050074;
        // aapt resource value: 0x7f050075
        public static final int kp_btn_uc_code_red = 0x7f050075;
        // aapt resource value: 0x7f050076
        public static final int kp_change_count_bg_top = 0x7f050076;
        // aapt resource value: 0x7f050077
        public static final int kp_change_count_btn_bg = 0x7f050077;
        // aapt resource value: 0x7f050078
        public static final int kp_change_count_btn_icon = 0x7f050078;
        // aapt resource value: 0x7f050079
        public static final int kp_cirle_email = 0x7f050079;
        // aapt resource value: 0x7f05007a
        public static final int kp_cirle_phone = 0x7f05007a;
        // aapt resource value: 0x7f05007b
        public static final int kp_color_blue = 0x7f05007b;
        // aapt resource value: 0x7f05007c
        public static final int kp_color_blue_red = 0x7f05007c;
        // aapt resource value: 0x7f05007d
        public static final int kp_color_yellow = 0x7f05007d;
        // aapt resource value: 0x7f05007e
        public static final int kp_continuebtn = 0x7f05007e;
        // aapt resource value: 0x7f05007f
        public static final int kp_default_act = 0x7f05007f;
        // aapt resource value: 0x7f050080
        public static final int kp_default_check = 0x7f050080;
        // aapt resource value: 0x7f050081
        public static final int kp_default_img = 0x7f050081;
        // aapt resource value: 0x7f050082
        public static final int kp_default_user = 0x7f050082;
        // aapt resource value: 0x7f050083
        public static final int kp_default_vip_group = 0x7f050083;
        // aapt resource value: 0x7f050084
        public static final int kp_del_action_c_img = 0x7f050084;
        // aapt resource value: 0x7f050085
        public static final int kp_del_bag_144x144 = 0x7f050085;
        // aapt resource value: 0x7f050086
        public static final int kp_del_bag_code = 0x7f050086;
        // aapt resource value: 0x7f050087
        public static final int kp_del_user_48x48 = 0x7f050087;
        // aapt resource value: 0x7f050088
        public static final int kp_del_user_80x80 = 0x7f050088;
        // aapt resource value: 0x7f050089
        public static final int kp_del_vip_52x52 = 0x7f050089;
        // aapt resource value: 0x7f05008a
        public static final int kp_del_vip_group = 0x7f05008a;
        // aapt resource value: 0x7f05008b
        public static final int kp_divider_home = 0x7f05008b;
        // aapt resource value: 0x7f05008c
        public static final int kp_divider_home_land = 0x7f05008c;
        // aapt resource value: 0x7f05008d
        public static final int kp_divider_land_24dp = 0x7f05008d;
        // aapt resource value: 0x7f05008e
        public static final int kp_divider_land_8dp = 0x7f05008e;
        // aapt resource value: 0x7f05008f
        public static final int kp_divider_pay = 0x7f05008f;
        // aapt resource value: 0x7f050090
        public static final int kp_djq_box = 0x7f050090;
        // aapt resource value: 0x7f050091
        public static final int kp_djq_box_dvider = 0x7f050091;
        // aapt resource value: 0x7f050092
        public static final int kp_djq_box_gray = 0x7f050092;
        // aapt resource value: 0x7f050093
        public static final int kp_djq_box_green = 0x7f050093;
        // aapt resource value: 0x7f050094
        public static final int kp_djq_box_info = 0x7f050094;
        // aapt resource value: 0x7f050095
        public static final int kp_djq_box_moeny = 0x7f050095;
        // aapt resource value: 0x7f050096
        public static final int kp_djq_box_red = 0x7f050096;
        // aapt resource value: 0x7f050097
        public static final int kp_double_line = 0x7f050097;
        // aapt resource value: 0x7f050098
        public static final int kp_drawable_orange_down = 0x7f050098;
        // aapt resource value: 0x7f050099
        public static final int kp_drawable_orange_up = 0x7f050099;
        // aapt resource value: 0x7f05009a
        public static final int kp_drw_bg_user_pic = 0x7f05009a;
        // aapt resource value: 0x7f05009b
        public static final int kp_drw_btn_back = 0x7f05009b;
        // aapt resource value: 0x7f05009c
        public static final int kp_drw_djqcode = 0x7f05009c;
        // aapt resource value: 0x7f05009d
        public static final int kp_drw_djqtotal = 0x7f05009d;
        // aapt resource value: 0x7f05009e
        public static final int kp_drw_pc_pay_box = 0x7f05009e;
        // aapt resource value: 0x7f05009f
        public static final int kp_fgx = 0x7f05009f;
        // aapt resource value: 0x7f0500a0
        public static final int kp_file_close = 0x7f0500a0;
        // aapt resource value: 0x7f0500a1
        public static final int kp_file_open = 0x7f0500a1;
        // aapt resource value: 0x7f0500a2
        public static final int kp_flb_logo = 0x7f0500a2;
        // aapt resource value: 0x7f0500a3
        public static final int kp_float_btn_close = 0x7f0500a3;
        // aapt resource value: 0x7f0500a4
        public static final int kp_float_logo = 0x7f0500a4;
        // aapt resource value: 0x7f0500a5
        public static final int kp_head_photo_preview_circle_mask = 0x7f0500a5;
        // aapt resource value: 0x7f0500a6
        public static final int kp_ic_back = 0x7f0500a6;
        // aapt resource value: 0x7f0500a7
        public static final int kp_ic_camera = 0x7f0500a7;
        // aapt resource value: 0x7f0500a8
        public static final int kp_ic_empty = 0x7f0500a8;
        // aapt resource value: 0x7f0500a9
        public static final int kp_ic_error = 0x7f0500a9;
        // aapt resource value: 0x7f0500aa
        public static final int kp_ic_media_item_nor = 0x7f0500aa;
        // aapt resource value: 0x7f0500ab
        public static final int kp_ic_media_item_sel = 0x7f0500ab;
        // aapt resource value: 0x7f0500ac
        public static final int kp_ic_stub = 0x7f0500ac;
        // aapt resource value: 0x7f0500ad
        public static final int kp_ico_loading = 0x7f0500ad;
        // aapt resource value: 0x7f0500ae
        public static final int kp_icon_add_time = 0x7f0500ae;
        // aapt resource value: 0x7f0500af
        public static final int kp_icon_add_time_click = 0x7f0500af;
        // aapt resource value: 0x7f0500b0
        public static final int kp_icon_bag_search = 0x7f0500b0;
        // aapt resource value: 0x7f0500b1
        public static final int kp_icon_bindphone = 0x7f0500b1;
        // aapt resource value: 0x7f0500b2
        public static final int kp_icon_card = 0x7f0500b2;
        // aapt resource value: 0x7f0500b3
        public static final int kp_icon_djq_check = 0x7f0500b3;
        // aapt resource value: 0x7f0500b4
        public static final int kp_icon_djq_check_land = 0x7f0500b4;
        // aapt resource value: 0x7f0500b5
        public static final int kp_icon_djq_checked = 0x7f0500b5;
        // aapt resource value: 0x7f0500b6
        public static final int kp_icon_djq_checked_land = 0x7f0500b6;
        // aapt resource value: 0x7f0500b7
        public static final int kp_icon_djq_pay_drop = 0x7f0500b7;
        // aapt resource value: 0x7f0500b8
        public static final int kp_icon_djq_pay_drop_land = 0x7f0500b8;
        // aapt resource value: 0x7f0500b9
        public static final int kp_icon_dot = 0x7f0500b9;
        // aapt resource value: 0x7f0500ba
        public static final int kp_icon_email = 0x7f0500ba;
        // aapt resource value: 0x7f0500bb
        public static final int kp_icon_float_close = 0x7f0500bb;
        // aapt resource value: 0x7f0500bc
        public static final int kp_icon_home = 0x7f0500bc;
        // aapt resource value: 0x7f0500bd
        public static final int kp_icon_home_click = 0x7f0500bd;
        // aapt resource value: 0x7f0500be
        public static final int kp_icon_index_edit = 0x7f0500be;
        // aapt resource value: 0x7f0500bf
        public static final int kp_icon_index_new = 0x7f0500bf;
        // aapt resource value: 0x7f0500c0
        public static final int kp_icon_int = 0x7f0500c0;
        // aapt resource value: 0x7f0500c1
        public static final int kp_icon_key = 0x7f0500c1;
        // aapt resource value: 0x7f0500c2
        public static final int kp_icon_last = 0x7f0500c2;
        // aapt resource value: 0x7f0500c3
        public static final int kp_icon_news = 0x7f0500c3;
        // aapt resource value: 0x7f0500c4
        public static final int kp_icon_next = 0x7f0500c4;
        // aapt resource value: 0x7f0500c5
        public static final int kp_icon_no_use = 0x7f0500c5;
        // aapt resource value: 0x7f0500c6
        public static final int kp_icon_no_use_land = 0x7f0500c6;
        // aapt resource value: 0x7f0500c7
        public static final int kp_icon_paste = 0x7f0500c7;
        // aapt resource value: 0x7f0500c8
        public static final int kp_icon_paste_mini = 0x7f0500c8;
        // aapt resource value: 0x7f0500c9
        public static final int kp_icon_pms_phone = 0x7f0500c9;
        // aapt resource value: 0x7f0500ca
        public static final int kp_icon_pms_sd = 0x7f0500ca;
        // aapt resource value: 0x7f0500cb
        public static final int kp_icon_pri = 0x7f0500cb;
        // aapt resource value: 0x7f0500cc
        public static final int kp_icon_report = 0x7f0500cc;
        // aapt resource value: 0x7f0500cd
        public static final int kp_icon_time = 0x7f0500cd;
        // aapt resource value: 0x7f0500ce
        public static final int kp_icon_tips_bt = 0x7f0500ce;
        // aapt resource value: 0x7f0500cf
        public static final int kp_icon_tips_top = 0x7f0500cf;
        // aapt resource value: 0x7f0500d0
        public static final int kp_icon_used = 0x7f0500d0;
        // aapt resource value: 0x7f0500d1
        public static final int kp_icon_used_mini = 0x7f0500d1;
        // aapt resource value: 0x7f0500d2
        public static final int kp_icon_vip = 0x7f0500d2;
        // aapt resource value: 0x7f0500d3
        public static final int kp_img_djqcode = 0x7f0500d3;
        // aapt resource value: 0x7f0500d4
        public static final int kp_img_djqcode_clear = 0x7f0500d4;
        // aapt resource value: 0x7f0500d5
        public static final int kp_img_othermoney = 0x7f0500d5;
        // aapt resource value: 0x7f0500d6
        public static final int kp_index_vip_num = 0x7f0500d6;
        // aapt resource value: 0x7f0500d7
        public static final int kp_l_btn_account = 0x7f0500d7;
        // aapt resource value: 0x7f0500d8
        public static final int kp_l_btn_bag = 0x7f0500d8;
        // aapt resource value: 0x7f0500d9
        public static final int kp_l_btn_djq = 0x7f0500d9;
        // aapt resource value: 0x7f0500da
        public static final int kp_l_btn_faq = 0x7f0500da;
        // aapt resource value: 0x7f0500db
        public static final int kp_l_btn_password = 0x7f0500db;
        // aapt resource value: 0x7f0500dc
        public static final int kp_l_btn_pay = 0x7f0500dc;
        // aapt resource value: 0x7f0500dd
        public static final int kp_l_btn_payrecord = 0x7f0500dd;
        // aapt resource value: 0x7f0500de
        public static final int kp_l_btn_payway = 0x7f0500de;
        // aapt resource value: 0x7f0500df
        public static final int kp_l_btn_realname = 0x7f0500df;
        // aapt resource value: 0x7f0500e0
        public static final int kp_l_djq_box = 0x7f0500e0;
        // aapt resource value: 0x7f0500e1
        public static final int kp_l_djq_box_gray = 0x7f0500e1;
        // aapt resource value: 0x7f0500e2
        public static final int kp_l_djq_box_green = 0x7f0500e2;
        // aapt resource value: 0x7f0500e3
        public static final int kp_l_djq_box_green_on = 0x7f0500e3;
        // aapt resource value: 0x7f0500e4
        public static final int kp_l_djq_box_on = 0x7f0500e4;
        // aapt resource value: 0x7f0500e5
        public static final int kp_l_djq_box_red = 0x7f0500e5;
        // aapt resource value: 0x7f0500e6
        public static final int kp_l_djq_box_red_on = 0x7f0500e6;
        // aapt resource value: 0x7f0500e7
        public static final int kp_l_pay_djq_box = 0x7f0500e7;
        // aapt resource value: 0x7f0500e8
        public static final int kp_l_payway_default = 0x7f0500e8;
        // aapt resource value: 0x7f0500e9
        public static final int kp_l_payway_press = 0x7f0500e9;
        // aapt resource value: 0x7f0500ea
        public static final int kp_l_pc_head = 0x7f0500ea;
        // aapt resource value: 0x7f0500eb
        public static final int kp_l_pc_icon_account_default = 0x7f0500eb;
        // aapt resource value: 0x7f0500ec
        public static final int kp_l_pc_icon_account_press = 0x7f0500ec;
        // aapt resource value: 0x7f0500ed
        public static final int kp_l_pc_icon_bag_default = 0x7f0500ed;
        // aapt resource value: 0x7f0500ee
        public static final int kp_l_pc_icon_bag_press = 0x7f0500ee;
        // aapt resource value: 0x7f0500ef
        public static final int kp_l_pc_icon_changeaccount = 0x7f0500ef;
        // aapt resource value: 0x7f0500f0
        public static final int kp_l_pc_icon_djq_default = 0x7f0500f0;
        // aapt resource value: 0x7f0500f1
        public static final int kp_l_pc_icon_djq_press = 0x7f0500f1;
        // aapt resource value: 0x7f0500f2
        public static final int kp_l_pc_icon_faq_default = 0x7f0500f2;
        // aapt resource value: 0x7f0500f3
        public static final int kp_l_pc_icon_faq_press = 0x7f0500f3;
        // aapt resource value: 0x7f0500f4
        public static final int kp_l_pc_icon_name_default = 0x7f0500f4;
        // aapt resource value: 0x7f0500f5
        public static final int kp_l_pc_icon_name_press = 0x7f0500f5;
        // aapt resource value: 0x7f0500f6
        public static final int kp_l_pc_icon_password_default = 0x7f0500f6;
        // aapt resource value: 0x7f0500f7
        public static final int kp_l_pc_icon_password_press = 0x7f0500f7;
        // aapt resource value: 0x7f0500f8
        public static final int kp_l_pc_icon_pay_default = 0x7f0500f8;
        // aapt resource value: 0x7f0500f9
        public static final int kp_l_pc_icon_pay_press = 0x7f0500f9;
        // aapt resource value: 0x7f0500fa
        public static final int kp_l_pc_icon_payrecord_default = 0x7f0500fa;
        // aapt resource value: 0x7f0500fb
        public static final int kp_l_pc_icon_payrecord_press = 0x7f0500fb;
        // aapt resource value: 0x7f0500fc
        public static final int kp_login = 0x7f0500fc;
        // aapt resource value: 0x7f0500fd
        public static final int kp_login_icon_account = 0x7f0500fd;
        // aapt resource value: 0x7f0500fe
        public static final int kp_login_icon_key = 0x7f0500fe;
        // aapt resource value: 0x7f0500ff
        public static final int kp_login_icon_lock = 0x7f0500ff;
        // aapt resource value: 0x7f050100
        public static final int kp_login_icon_next = 0x7f050100;
        // aapt resource value: 0x7f050101
        public static final int kp_login_icon_off = 0x7f050101;
        // aapt resource value: 0x7f050102
        public static final int kp_login_icon_or = 0x7f050102;
        // aapt resource value: 0x7f050103
        public static final int kp_login_icon_phone = 0x7f050103;
        // aapt resource value: 0x7f050104
        public static final int kp_login_icon_pswd = 0x7f050104;
        // aapt resource value: 0x7f050105
        public static final int kp_login_icon_pswd_open = 0x7f050105;
        // aapt resource value: 0x7f050106
        public static final int kp_login_icon_reg = 0x7f050106;
        // aapt resource value: 0x7f050107
        public static final int kp_login_icon_right = 0x7f050107;
        // aapt resource value: 0x7f050108
        public static final int kp_login_icon_user = 0x7f050108;
        // aapt resource value: 0x7f050109
        public static final int kp_login_input = 0x7f050109;
        // aapt resource value: 0x7f05010a
        public static final int kp_login_logo = 0x7f05010a;
        // aapt resource value: 0x7f05010b
        public static final int kp_login_net = 0x7f05010b;
        // aapt resource value: 0x7f05010c
        public static final int kp_login_refresh = 0x7f05010c;
        // aapt resource value: 0x7f05010d
        public static final int kp_login_top = 0x7f05010d;
        // aapt resource value: 0x7f05010e
        public static final int kp_login_top_tt = 0x7f05010e;
        // aapt resource value: 0x7f05010f
        public static final int kp_logo_bottom_line = 0x7f05010f;
        // aapt resource value: 0x7f050110
        public static final int kp_news_img = 0x7f050110;
        // aapt resource value: 0x7f050111
        public static final int kp_news_list = 0x7f050111;
        // aapt resource value: 0x7f050112
        public static final int kp_nodata = 0x7f050112;
        // aapt resource value: 0x7f050113
        public static final int kp_nodata_t = 0x7f050113;
        // aapt resource value: 0x7f050114
        public static final int kp_open_app_loading = 0x7f050114;
        // aapt resource value: 0x7f050115
        public static final int kp_outline = 0x7f050115;
        // aapt resource value: 0x7f050116
        public static final int kp_p2_loading1 = 0x7f050116;
        // aapt resource value: 0x7f050117
        public static final int kp_p2_loading2 = 0x7f050117;
        // aapt resource value: 0x7f050118
        public static final int kp_p2_loading3 = 0x7f050118;
        // aapt resource value: 0x7f050119
        public static final int kp_p2_loading4 = 0x7f050119;
        // aapt resource value: 0x7f05011a
        public static final int kp_p2_loading5 = 0x7f05011a;
        // aapt resource value: 0x7f05011b
        public static final int kp_p2_loading6 = 0x7f05011b;
        // aapt resource value: 0x7f05011c
        public static final int kp_p2_loading7 = 0x7f05011c;
        // aapt resource value: 0x7f05011d
        public static final int kp_p3_loading1 = 0x7f05011d;
        // aapt resource value: 0x7f05011e
        public static final int kp_p3_loading2 = 0x7f05011e;
    }
}
