package com.zalrezo.pay;

public final class R {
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
    }
    public static final class attr {
        // aapt resource value: 0x7f020000
        public static final int kp_test_colums = 0x7f020000;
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
        public static final int kp_p3_loading3=0x7f05011f;
        public static final int kp_p3_loading4=0x7f050120;
        public static final int kp_p3_loading5=0x7f050121;
        public static final int kp_p3_loading6=0x7f050122;
        public static final int kp_p3_loading7=0x7f050123;
        public static final int kp_p3_loading8=0x7f050124;
        public static final int kp_p_loading1=0x7f050125;
        public static final int kp_p_loading2=0x7f050126;
        public static final int kp_p_loading3=0x7f050127;
        public static final int kp_p_loading4=0x7f050128;
        public static final int kp_p_loading5=0x7f050129;
        public static final int kp_p_loading6=0x7f05012a;
        public static final int kp_p_loading7=0x7f05012b;
        public static final int kp_pageno=0x7f05012c;
        public static final int kp_pageno_default=0x7f05012d;
        public static final int kp_pageno_on=0x7f05012e;
        public static final int kp_pay_alipay=0x7f05012f;
        public static final int kp_pay_alipay_scan=0x7f050130;
        public static final int kp_pay_bg_account=0x7f050131;
        public static final int kp_pay_bg_change_count=0x7f050132;
        public static final int kp_pay_bg_checkcode=0x7f050133;
        public static final int kp_pay_bg_checkcode_false=0x7f050134;
        public static final int kp_pay_bg_commend=0x7f050135;
        public static final int kp_pay_bg_fast=0x7f050136;
        public static final int kp_pay_bg_input=0x7f050137;
        public static final int kp_pay_bg_login_drop=0x7f050138;
        public static final int kp_pay_bg_login_phone=0x7f050139;
        public static final int kp_pay_bg_logo_open=0x7f05013a;
        public static final int kp_pay_bg_logo_right=0x7f05013b;
        public static final int kp_pay_bg_mycount_nav=0x7f05013c;
        public static final int kp_pay_bg_mycount_nav_hover=0x7f05013d;
        public static final int kp_pay_bg_person=0x7f05013e;
        public static final int kp_pay_bg_phone_gray=0x7f05013f;
        public static final int kp_pay_bg_weixin=0x7f050140;
        public static final int kp_pay_btn_back=0x7f050141;
        public static final int kp_pay_btn_green=0x7f050142;
        public static final int kp_pay_btn_green_hover=0x7f050143;
        public static final int kp_pay_btn_ico_alipay=0x7f050144;
        public static final int kp_pay_btn_ico_cardpay=0x7f050145;
        public static final int kp_pay_btn_ico_phonepay=0x7f050146;
        public static final int kp_pay_btn_ico_tenpay=0x7f050147;
        public static final int kp_pay_btn_moneytab=0x7f050148;
        public static final int kp_pay_btn_pay_right_nav=0x7f050149;
        public static final int kp_pay_btn_port_change_account=0x7f05014a;
        public static final int kp_pay_btn_record_nav_left=0x7f05014b;
        public static final int kp_pay_btn_record_nav_mid=0x7f05014c;
        public static final int kp_pay_btn_record_nav_right=0x7f05014d;
        public static final int kp_pay_btn_red=0x7f05014e;
        public static final int kp_pay_btn_red_disabled=0x7f05014f;
        public static final int kp_pay_btn_red_hover=0x7f050150;
        public static final int kp_pay_btn_return=0x7f050151;
        public static final int kp_pay_btn_return_press=0x7f050152;
        public static final int kp_pay_card=0x7f050153;
        public static final int kp_pay_card_bg=0x7f050154;
        public static final int kp_pay_card_dx=0x7f050155;
        public static final int kp_pay_card_lt=0x7f050156;
        public static final int kp_pay_card_yd=0x7f050157;
        public static final int kp_pay_change_count_icon=0x7f050158;
        public static final int kp_pay_common_btn_green=0x7f050159;
        public static final int kp_pay_common_btn_red=0x7f05015a;
        public static final int kp_pay_deal_line=0x7f05015b;
        public static final int kp_pay_dialog_loading_1=0x7f05015c;
        public static final int kp_pay_dialog_loading_10=0x7f05015d;
        public static final int kp_pay_dialog_loading_11=0x7f05015e;
        public static final int kp_pay_dialog_loading_12=0x7f05015f;
        public static final int kp_pay_dialog_loading_13=0x7f050160;
        public static final int kp_pay_dialog_loading_14=0x7f050161;
        public static final int kp_pay_dialog_loading_15=0x7f050162;
        public static final int kp_pay_dialog_loading_16=0x7f050163;
        public static final int kp_pay_dialog_loading_17=0x7f050164;
        public static final int kp_pay_dialog_loading_2=0x7f050165;
        public static final int kp_pay_dialog_loading_3=0x7f050166;
        public static final int kp_pay_dialog_loading_4=0x7f050167;
        public static final int kp_pay_dialog_loading_5=0x7f050168;
        public static final int kp_pay_dialog_loading_6=0x7f050169;
        public static final int kp_pay_dialog_loading_7=0x7f05016a;
        public static final int kp_pay_dialog_loading_8=0x7f05016b;
        public static final int kp_pay_dialog_loading_9=0x7f05016c;
        public static final int kp_pay_djq=0x7f05016d;
        public static final int kp_pay_djq_box=0x7f05016e;
        public static final int kp_pay_drw_moneytab_normal=0x7f05016f;
        public static final int kp_pay_drw_moneytab_press=0x7f050170;
        public static final int kp_pay_drw_pay_left=0x7f050171;
        public static final int kp_pay_drw_port_change_account_normal=0x7f050172;
        public static final int kp_pay_drw_port_change_account_press=0x7f050173;
        public static final int kp_pay_drw_record_nav_left_normal=0x7f050174;
        public static final int kp_pay_drw_record_nav_left_press=0x7f050175;
        public static final int kp_pay_drw_record_nav_mid_normal=0x7f050176;
        public static final int kp_pay_drw_record_nav_mid_press=0x7f050177;
        public static final int kp_pay_drw_record_nav_right_normal=0x7f050178;
        public static final int kp_pay_drw_record_nav_right_press=0x7f050179;
        public static final int kp_pay_edittext_l=0x7f05017a;
        public static final int kp_pay_edittext_r=0x7f05017b;
        public static final int kp_pay_float_close=0x7f05017c;
        public static final int kp_pay_float_line=0x7f05017d;
        public static final int kp_pay_footer_dot=0x7f05017e;
        public static final int kp_pay_footer_tri=0x7f05017f;
        public static final int kp_pay_head=0x7f050180;
        public static final int kp_pay_header_wave=0x7f050181;
        public static final int kp_pay_ic_launcher=0x7f050182;
        public static final int kp_pay_ico_alipay=0x7f050183;
        public static final int kp_pay_ico_alipay_on=0x7f050184;
        public static final int kp_pay_ico_cardpay=0x7f050185;
        public static final int kp_pay_ico_cardpay_on=0x7f050186;
        public static final int kp_pay_ico_djq=0x7f050187;
        public static final int kp_pay_ico_djq_on=0x7f050188;
        public static final int kp_pay_ico_kpb=0x7f050189;
        public static final int kp_pay_ico_kpb_on=0x7f05018a;
        public static final int kp_pay_ico_msg=0x7f05018b;
        public static final int kp_pay_ico_msg_open=0x7f05018c;
        public static final int kp_pay_ico_phonepay=0x7f05018d;
        public static final int kp_pay_ico_phonepay_on=0x7f05018e;
        public static final int kp_pay_ico_tenpay=0x7f05018f;
        public static final int kp_pay_ico_tenpay_on=0x7f050190;
        public static final int kp_pay_ico_warn=0x7f050191;
        public static final int kp_pay_ico_wx=0x7f050192;
        public static final int kp_pay_ico_wx_on=0x7f050193;
        public static final int kp_pay_ico_zh=0x7f050194;
        public static final int kp_pay_ico_zh_on=0x7f050195;
        public static final int kp_pay_icon_down=0x7f050196;
        public static final int kp_pay_icon_drop=0x7f050197;
        public static final int kp_pay_icon_drop_noborder=0x7f050198;
        public static final int kp_pay_icon_enter=0x7f050199;
        public static final int kp_pay_icon_psw=0x7f05019a;
        public static final int kp_pay_icon_refresh=0x7f05019b;
        public static final int kp_pay_icon_selected=0x7f05019c;
        public static final int kp_pay_icon_up=0x7f05019d;
        public static final int kp_pay_icon_user=0x7f05019e;
        public static final int kp_pay_kpmoeny=0x7f05019f;
        public static final int kp_pay_left_logo=0x7f0501a0;
        public static final int kp_pay_left_logo_common=0x7f0501a1;
        public static final int kp_pay_left_logo_common_hide=0x7f0501a2;
        public static final int kp_pay_left_logo_hide=0x7f0501a3;
        public static final int kp_pay_left_logo_select=0x7f0501a4;
        public static final int kp_pay_left_logo_select_hide=0x7f0501a5;
        public static final int kp_pay_loading1=0x7f0501a6;
        public static final int kp_pay_loading10=0x7f0501a7;
        public static final int kp_pay_loading11=0x7f0501a8;
        public static final int kp_pay_loading12=0x7f0501a9;
        public static final int kp_pay_loading2=0x7f0501aa;
        public static final int kp_pay_loading3=0x7f0501ab;
        public static final int kp_pay_loading4=0x7f0501ac;
        public static final int kp_pay_loading5=0x7f0501ad;
        public static final int kp_pay_loading6=0x7f0501ae;
        public static final int kp_pay_loading7=0x7f0501af;
        public static final int kp_pay_loading8=0x7f0501b0;
        public static final int kp_pay_loading9=0x7f0501b1;
        public static final int kp_pay_loading_gif=0x7f0501b2;
        public static final int kp_pay_loading_selector=0x7f0501b3;
        public static final int kp_pay_login_line=0x7f0501b4;
        public static final int kp_pay_logo=0x7f0501b5;
        public static final int kp_pay_logo_action=0x7f0501b6;
        public static final int kp_pay_logo_action_hover=0x7f0501b7;
        public static final int kp_pay_logo_help=0x7f0501b8;
        public static final int kp_pay_logo_help_hover=0x7f0501b9;
        public static final int kp_pay_logo_mes=0x7f0501ba;
        public static final int kp_pay_logo_mes_hover=0x7f0501bb;
        public static final int kp_pay_logo_pack=0x7f0501bc;
        public static final int kp_pay_logo_pack_hover=0x7f0501bd;
        public static final int kp_pay_logo_user=0x7f0501be;
        public static final int kp_pay_logo_user_hover=0x7f0501bf;
        public static final int kp_pay_logoview_help_selector=0x7f0501c0;
        public static final int kp_pay_logoview_msg_selector=0x7f0501c1;
        public static final int kp_pay_logoview_selector=0x7f0501c2;
        public static final int kp_pay_logoview_user_selector=0x7f0501c3;
        public static final int kp_pay_mask_bg=0x7f0501c4;
        public static final int kp_pay_mycount_nav_help=0x7f0501c5;
        public static final int kp_pay_mycount_nav_help_bg=0x7f0501c6;
        public static final int kp_pay_mycount_nav_help_hover=0x7f0501c7;
        public static final int kp_pay_mycount_nav_hover=0x7f0501c8;
        public static final int kp_pay_mycount_nav_mes=0x7f0501c9;
        public static final int kp_pay_mycount_nav_mes_bg=0x7f0501ca;
        public static final int kp_pay_mycount_nav_mes_hover=0x7f0501cb;
        public static final int kp_pay_mycount_nav_user=0x7f0501cc;
        public static final int kp_pay_mycount_nav_user_bg=0x7f0501cd;
        public static final int kp_pay_mycount_nav_user_hover=0x7f0501ce;
        public static final int kp_pay_mycount_paylist=0x7f0501cf;
        public static final int kp_pay_mycount_phone_gray=0x7f0501d0;
        public static final int kp_pay_mycount_pwd=0x7f0501d1;
        public static final int kp_pay_mycount_safe=0x7f0501d2;
        public static final int kp_pay_mycount_user=0x7f0501d3;
        public static final int kp_pay_nav_bg=0x7f0501d4;
        public static final int kp_pay_nav_on=0x7f0501d5;
        public static final int kp_pay_nav_way=0x7f0501d6;
        public static final int kp_pay_person_img=0x7f0501d7;
        public static final int kp_pay_person_input=0x7f0501d8;
        public static final int kp_pay_person_input_shape=0x7f0501d9;
        public static final int kp_pay_person_line=0x7f0501da;
        public static final int kp_pay_progress_dialog_anim=0x7f0501db;
        public static final int kp_pay_progress_login_anim=0x7f0501dc;
        public static final int kp_pay_repeat_wave=0x7f0501dd;
        public static final int kp_pay_right_logo_hide=0x7f0501de;
        public static final int kp_pay_right_logo_select_hide=0x7f0501df;
        public static final int kp_pay_screenshot_panel=0x7f0501e0;
        public static final int kp_pay_screenshot_tip=0x7f0501e1;
        public static final int kp_pay_setbox=0x7f0501e2;
        public static final int kp_pay_text_back=0x7f0501e3;
        public static final int kp_pay_text_btn=0x7f0501e4;
        public static final int kp_pay_text_pay_nav=0x7f0501e5;
        public static final int kp_pay_text_record_nav=0x7f0501e6;
        public static final int kp_pay_toast_bg=0x7f0501e7;
        public static final int kp_pay_toast_image=0x7f0501e8;
        public static final int kp_pay_user_default_icon=0x7f0501e9;
        public static final int kp_pay_way_select_alipay=0x7f0501ea;
        public static final int kp_pay_way_select_bankcard=0x7f0501eb;
        public static final int kp_pay_way_select_vouchers=0x7f0501ec;
        public static final int kp_pay_wx=0x7f0501ed;
        public static final int kp_pay_wx_scan=0x7f0501ee;
        public static final int kp_paybtn=0x7f0501ef;
        public static final int kp_pc_back=0x7f0501f0;
        public static final int kp_pc_btn_back=0x7f0501f1;
        public static final int kp_pc_btn_back_press=0x7f0501f2;
        public static final int kp_pc_btn_back_press_r=0x7f0501f3;
        public static final int kp_pc_footer_account=0x7f0501f4;
        public static final int kp_pc_footer_default=0x7f0501f5;
        public static final int kp_pc_footer_help=0x7f0501f6;
        public static final int kp_pc_footer_menu=0x7f0501f7;
        public static final int kp_pc_footer_msg=0x7f0501f8;
        public static final int kp_pc_footer_onthis=0x7f0501f9;
        public static final int kp_pc_head=0x7f0501fa;
        public static final int kp_pc_ico_arrow=0x7f0501fb;
        public static final int kp_pc_icon_account=0x7f0501fc;
        public static final int kp_pc_icon_bag=0x7f0501fd;
        public static final int kp_pc_icon_changeaccount=0x7f0501fe;
        public static final int kp_pc_icon_djq=0x7f0501ff;
        public static final int kp_pc_icon_help=0x7f050200;
        public static final int kp_pc_icon_login_game=0x7f050201;
        public static final int kp_pc_icon_name=0x7f050202;
        public static final int kp_pc_icon_password=0x7f050203;
        public static final int kp_pc_icon_pay=0x7f050204;
        public static final int kp_pc_icon_payrecord=0x7f050205;
        public static final int kp_pc_logo=0x7f050206;
        public static final int kp_picker_bg=0x7f050207;
        public static final int kp_privilege_birthday=0x7f050208;
        public static final int kp_privilege_birthday_press=0x7f050209;
        public static final int kp_privilege_clock=0x7f05020a;
        public static final int kp_privilege_clock_press=0x7f05020b;
        public static final int kp_privilege_default=0x7f05020c;
        public static final int kp_privilege_dl=0x7f05020d;
        public static final int kp_privilege_dl_press=0x7f05020e;
        public static final int kp_privilege_game=0x7f05020f;
        public static final int kp_privilege_game_press=0x7f050210;
        public static final int kp_privilege_service=0x7f050211;
        public static final int kp_privilege_service_press=0x7f050212;
        public static final int kp_quick_btnquick=0x7f050213;
        public static final int kp_quick_close=0x7f050214;
        public static final int kp_quick_ico_close=0x7f050215;
        public static final int kp_quick_ico_close_press=0x7f050216;
        public static final int kp_radio=0x7f050217;
        public static final int kp_radio_press=0x7f050218;
        public static final int kp_radiobtn=0x7f050219;
        public static final int kp_reg_icon_code=0x7f05021a;
        public static final int kp_reg_logo=0x7f05021b;
        public static final int kp_register=0x7f05021c;
        public static final int kp_register_top=0x7f05021d;
        public static final int kp_sdk_loading=0x7f05021e;
        public static final int kp_sel_back_press=0x7f05021f;
        public static final int kp_sel_grid_camera_bg=0x7f050220;
        public static final int kp_sel_media_item_checked=0x7f050221;
        public static final int kp_sel_top_ok=0x7f050222;
        public static final int kp_service_back=0x7f050223;
        public static final int kp_service_close=0x7f050224;
        public static final int kp_service_del=0x7f050225;
        public static final int kp_share_close=0x7f050226;
        public static final int kp_share_pyq=0x7f050227;
        public static final int kp_share_qq=0x7f050228;
        public static final int kp_share_qqkj=0x7f050229;
        public static final int kp_share_shape=0x7f05022a;
        public static final int kp_share_wx=0x7f05022b;
        public static final int kp_sign_icon_bag_grey=0x7f05022c;
        public static final int kp_sign_icon_bag_yellow=0x7f05022d;
        public static final int kp_sign_in_bottom_corners=0x7f05022e;
        public static final int kp_sign_l_left_cover=0x7f05022f;
        public static final int kp_sign_l_right_cover=0x7f050230;
        public static final int kp_sign_text_icon=0x7f050231;
        public static final int kp_sign_text_today_icon=0x7f050232;
        public static final int kp_sign_top_text=0x7f050233;
        public static final int kp_start_float_vip=0x7f050234;
        public static final int kp_super_loading_pay=0x7f050235;
        public static final int kp_supersdk_continuebtn=0x7f050236;
        public static final int kp_supersdk_ico_sucess=0x7f050237;
        public static final int kp_supersdk_ico_waiting=0x7f050238;
        public static final int kp_supersdk_loading_01=0x7f050239;
        public static final int kp_supersdk_loading_02=0x7f05023a;
        public static final int kp_supersdk_loading_03=0x7f05023b;
        public static final int kp_supersdk_loading_04=0x7f05023c;
        public static final int kp_supersdk_loading_05=0x7f05023d;
        public static final int kp_supersdk_loading_06=0x7f05023e;
        public static final int kp_supersdk_loading_07=0x7f05023f;
        public static final int kp_supersdk_loading_08=0x7f050240;
        public static final int kp_supersdk_paybtn=0x7f050241;
        public static final int kp_supersdk_quickbtn=0x7f050242;
        public static final int kp_tab=0x7f050243;
        public static final int kp_tab_line=0x7f050244;
        public static final int kp_tab_press=0x7f050245;
        public static final int kp_tab_text=0x7f050246;
        public static final int kp_text_djqtab=0x7f050247;
        public static final int kp_text_indicator=0x7f050248;
        public static final int kp_time_text_click=0x7f050249;
        public static final int kp_toggle_click_btn=0x7f05024a;
        public static final int kp_toggle_click_btn_l=0x7f05024b;
        public static final int kp_togglebutton_btn=0x7f05024c;
        public static final int kp_togglebutton_default=0x7f05024d;
        public static final int kp_togglebutton_default_l=0x7f05024e;
        public static final int kp_togglebutton_select=0x7f05024f;
        public static final int kp_togglebutton_select_l=0x7f050250;
        public static final int kp_top_line=0x7f050251;
        public static final int kp_topic=0x7f050252;
        public static final int kp_topic_circle=0x7f050253;
        public static final int kp_topic_circle_click=0x7f050254;
        public static final int kp_updata_close=0x7f050255;
        public static final int kp_update_btn_blue=0x7f050256;
        public static final int kp_update_btn_light_green=0x7f050257;
        public static final int kp_update_btn_line=0x7f050258;
        public static final int kp_update_progress_line=0x7f050259;
        public static final int kp_update_progressbar_style=0x7f05025a;
        public static final int kp_update_success_icon=0x7f05025b;
        public static final int kp_vip_ico_group=0x7f05025c;
        public static final int kp_vip_ico_money=0x7f05025d;
        public static final int kp_vip_ico_sign=0x7f05025e;
        public static final int kp_vip_ico_total=0x7f05025f;
        public static final int kp_vip_nodata_act=0x7f050260;
        public static final int kp_vip_nodata_bag=0x7f050261;
        public static final int kp_vip_progressbar_style=0x7f050262;
        public static final int kp_vip_setting=0x7f050263;
        public static final int kp_vip_tip=0x7f050264;
        public static final int kp_vip_top=0x7f050265;
        public static final int kp_vip_topic_bt_left=0x7f050266;
        public static final int kp_vip_topic_bt_right=0x7f050267;
        public static final int kp_vip_topic_left=0x7f050268;
        public static final int kp_vip_topic_right=0x7f050269;
        public static final int kp_vip_user_value_icon=0x7f05026a;
        public static final int kp_vip_userbg=0x7f05026b;
        public static final int kp_viptop_level=0x7f05026c;
        public static final int kp_vouther_btn_off_red=0x7f05026d;
        public static final int kp_vouther_dialog_bg=0x7f05026e;
        public static final int kp_vouthers_bg_red_bag=0x7f05026f;
        public static final int kp_vouthers_btn_close=0x7f050270;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f060000;
        public static final int account_key_register=0x7f060001;
        public static final int activity_title_tv=0x7f060002;
        public static final int ad_small_tab_ly=0x7f060003;
        public static final int ad_view=0x7f060004;
        public static final int add_alarm=0x7f060005;
        public static final int allow_checkBox=0x7f060006;
        public static final int alter_phone_btn=0x7f060007;
        public static final int animationloading=0x7f060008;
        public static final int app_info_text_tv=0x7f060009;
        public static final int auto_login_ly=0x7f06000a;
        public static final int bag_type_select_ly=0x7f06000b;
        public static final int bottom_bar=0x7f06000c;
        public static final int btn_back=0x7f06000d;
        public static final int btn_backpress=0x7f06000e;
        public static final int btn_check=0x7f06000f;
        public static final int btn_close=0x7f060010;
        public static final int btn_conceal_tv=0x7f060011;
        public static final int btn_dir=0x7f060012;
        public static final int btn_exit=0x7f060013;
        public static final int btn_ok = 0x7f060014;
        public static final int btn_pic_ok = 0x7f060015;
        public static final int btn_pic_rechoose = 0x7f060016;
        public static final int btn_port_tv = 0x7f060017;
        public static final int button_auth = 0x7f060018;
        public static final int button_collect = 0x7f060019;
        public static final int button_goto = 0x7f06001a;
        public static final int button_login = 0x7f06001b;
        public static final int button_logout = 0x7f06001c;
        public static final int button_pay = 0x7f06001d;
        public static final int cancel_bt = 0x7f06001e;
        public static final int common_floatbox = 0x7f06001f;
        public static final int container = 0x7f060020;
        public static final int cover = 0x7f060021;
        public static final int custom_name_tv = 0x7f060022;
        public static final int cv_list = 0x7f060023;
        public static final int detail = 0x7f060024;
        public static final int digitkeypadrootlayout = 0x7f060025;
        public static final int divider = 0x7f060026;
        public static final int djq_left1 = 0x7f060027;
        public static final int djq_left2 = 0x7f060028;
        public static final int djq_left3 = 0x7f060029;
        public static final int djq_right1 = 0x7f06002a;
        public static final int djq_unit1 = 0x7f06002b;
        public static final int djq_unit1_right = 0x7f06002c;
        public static final int djq_unit2 = 0x7f06002d;
        public static final int djq_unit3 = 0x7f06002e;
        public static final int editTextpassword = 0x7f06002f;
        public static final int first_dyq = 0x7f060030;
        public static final int float_top = 0x7f060031;
        public static final int float_top_ooo = 0x7f060032;
        public static final int footer_panel = 0x7f060033;
        public static final int go_to_my_ticket = 0x7f060034;
        public static final int gridview = 0x7f060035;
        public static final int help_center_view = 0x7f060036;
        public static final int help_content_ly = 0x7f060037;
        public static final int imageView = 0x7f060039;
        public static final int imageView2 = 0x7f06003a;
        public static final int image_item = 0x7f06003b;
        public static final int index_growup = 0x7f06003c;
        public static final int index_vip = 0x7f06003d;
        public static final int indicator = 0x7f06003e;
        public static final int iv_pic = 0x7f06003f;
        public static final int iv_show = 0x7f060040;
        public static final int iv_thumb = 0x7f060041;
        public static final int iv_thumb_check = 0x7f060042;
        public static final int jianpan = 0x7f060043;
        public static final int beltato_account_bt = 0x7f060044;
        public static final int beltato_account_parent = 0x7f060045;
        public static final int beltato_account_safe_bt = 0x7f060046;
        public static final int beltato_account_vouchers_bt = 0x7f060047;
        public static final int beltato_acount_delete = 0x7f060048;
        public static final int beltato_acount_tv = 0x7f060049;
        public static final int beltato_advert_close = 0x7f06004a;
        public static final int beltato_advert_image = 0x7f06004b;
        public static final int beltato_advert_image_left = 0x7f06004c;
        public static final int beltato_advert_issue = 0x7f06004d;
        public static final int beltato_advert_wb = 0x7f06004e;
        public static final int beltato_alipay_tip = 0x7f06004f;
        public static final int beltato_alipay_tip_h5 = 0x7f060050;
        public static final int beltato_alipay_tip_xzh5 = 0x7f060051;
        public static final int beltato_amount_tv = 0x7f060052;
        public static final int beltato_binding_next = 0x7f060053;
        public static final int beltato_binding_tel_or_email = 0x7f060054;
        public static final int beltato_btn_android = 0x7f060055;
        public static final int beltato_btn_back = 0x7f060056;
        public static final int beltato_btn_close = 0x7f060057;
        public static final int beltato_btn_gifts_more = 0x7f060058;
        public static final int beltato_btn_ios = 0x7f060059;
        public static final int beltato_btn_msg = 0x7f06005a;
        public static final int beltato_btn_newgame_down1 = 0x7f06005b;
        public static final int beltato_btn_newgame_down2 = 0x7f06005c;
        public static final int beltato_btn_newgame_more = 0x7f06005d;
        public static final int beltato_btn_newgame_size1 = 0x7f06005e;
        public static final int beltato_btn_newgame_size2 = 0x7f06005f;
        public static final int beltato_btn_sign = 0x7f060060;
        public static final int beltato_btn_tip_close = 0x7f060061;
        public static final int beltato_btn_vouchers_more = 0x7f060062;
        public static final int beltato_center_return = 0x7f060063;
        public static final int beltato_change_count = 0x7f060064;
        public static final int beltato_check_checkcode_ed = 0x7f060065;
        public static final int beltato_check_code_input_et = 0x7f060066;
        public static final int beltato_check_code_ly = 0x7f060067;
        public static final int beltato_check_email_bt = 0x7f060068;
        public static final int beltato_check_email_code_et = 0x7f060069;
        public static final int beltato_check_email_code_layout = 0x7f06006a;
        public static final int beltato_check_email_code_refresh_tv = 0x7f06006b;
        public static final int beltato_check_email_commit = 0x7f06006c;
        public static final int beltato_check_email_ed = 0x7f06006d;
        public static final int beltato_check_email_find = 0x7f06006e;
        public static final int beltato_check_email_msg = 0x7f06006f;
        public static final int beltato_check_email_value = 0x7f060070;
        public static final int beltato_check_get_checkcode = 0x7f060071;
        public static final int beltato_check_maill_et = 0x7f060072;
        public static final int beltato_check_tel_bt = 0x7f060073;
        public static final int beltato_check_tel_commit = 0x7f060074;
        public static final int beltato_check_tel_layout = 0x7f060075;
        public static final int beltato_check_tel_value = 0x7f060076;
        public static final int beltato_close_layout = 0x7f060077;
        public static final int beltato_code_check_bt = 0x7f060078;
        public static final int beltato_code_input_et = 0x7f060079;
        public static final int beltato_coin_select_rg = 0x7f06007a;
        public static final int beltato_coin_value_tv = 0x7f06007b;
        public static final int beltato_common_floatbox = 0x7f06007c;
        public static final int beltato_complete_check_bt = 0x7f06007d;
        public static final int beltato_complete_go_game_bt = 0x7f06007e;
        public static final int beltato_complete_register_bt = 0x7f06007f;
        public static final int beltato_content_listview = 0x7f060080;
        public static final int beltato_content_refresh_textView = 0x7f060081;
        public static final int beltato_cv_list = 0x7f060082;
        public static final int beltato_cybz_text = 0x7f060083;
        public static final int beltato_deal = 0x7f060084;
        public static final int beltato_djq_icon_tv = 0x7f060085;
        public static final int beltato_djq_icon_tv_left = 0x7f060086;
        public static final int beltato_djq_icon_tv_right = 0x7f060087;
        public static final int beltato_edit_emaill_tv = 0x7f060088;
        public static final int beltato_email_check_commit_bt = 0x7f060089;
        public static final int beltato_email_check_commit_tv = 0x7f06008a;
        public static final int beltato_email_tips_tv = 0x7f06008b;
        public static final int beltato_emaill_input_ly = 0x7f06008c;
        public static final int beltato_emaill_view_ly = 0x7f06008d;
        public static final int beltato_emaill_view_tv = 0x7f06008e;
        public static final int beltato_fasten_email_message = 0x7f06008f;
        public static final int beltato_fasten_next = 0x7f060090;
        public static final int beltato_float_close = 0x7f060091;
        public static final int beltato_float_logo = 0x7f060092;
        public static final int beltato_float_title_box = 0x7f060093;
        public static final int beltato_float_top = 0x7f060094;
        public static final int beltato_float_top_text = 0x7f060095;
        public static final int beltato_footer_message_tv = 0x7f060096;
        public static final int beltato_gamename_tv = 0x7f060097;
        public static final int beltato_get_more_vouchers = 0x7f060098;
        public static final int beltato_getcoin_loading_iv = 0x7f060099;
        public static final int beltato_help_bt = 0x7f06009a;
        public static final int beltato_help_close_layout = 0x7f06009b;
        public static final int beltato_help_content_tv = 0x7f06009c;
        public static final int beltato_help_icon_tv = 0x7f06009d;
        public static final int beltato_help_open_layout = 0x7f06009e;
        public static final int beltato_help_qq = 0x7f06009f;
        public static final int beltato_help_title_tv = 0x7f0600a0;
        public static final int beltato_input_pay_number_et = 0x7f0600a1;
        public static final int beltato_iocn_pay_ly = 0x7f0600a2;
        public static final int beltato_iocn_share_pyq_ly = 0x7f0600a3;
        public static final int beltato_iocn_share_qq_ly = 0x7f0600a4;
        public static final int beltato_iocn_share_qqkj_ly = 0x7f0600a5;
        public static final int beltato_iocn_share_wx_ly = 0x7f0600a6;
        public static final int beltato_iv_newgame_icon1 = 0x7f0600a7;
        public static final int beltato_iv_newgame_icon2 = 0x7f0600a8;
        public static final int beltato_iv_newgame_title1 = 0x7f0600a9;
        public static final int beltato_iv_newgame_title2 = 0x7f0600aa;
        public static final int beltato_iv_user_icon = 0x7f0600ab;
        public static final int beltato_iv_user_name = 0x7f0600ac;
        public static final int beltato_iv_voucher_icon = 0x7f0600ad;
        public static final int beltato_layout_activties = 0x7f0600ae;
        public static final int beltato_layout_gifts = 0x7f0600af;
        public static final int beltato_layout_ll_newgamelist = 0x7f0600b0;
        public static final int beltato_layout_newgame = 0x7f0600b1;
        public static final int beltato_layout_newgame1 = 0x7f0600b2;
        public static final int beltato_layout_newgame2 = 0x7f0600b3;
        public static final int beltato_layout_select_vouchers = 0x7f0600b4;
        public static final int beltato_layout_select_vouchers_left = 0x7f0600b5;
        public static final int beltato_layout_select_vouchers_right = 0x7f0600b6;
        public static final int beltato_layout_vouchers = 0x7f0600b7;
        public static final int beltato_link_pc_bag_ly = 0x7f0600b8;
        public static final int beltato_link_personal_info = 0x7f0600b9;
        public static final int beltato_link_sign = 0x7f0600ba;
        public static final int beltato_ll_hhloginway = 0x7f0600bb;
        public static final int beltato_loading_dialog_img = 0x7f0600bc;
        public static final int beltato_loading_img = 0x7f0600bd;
        public static final int beltato_loginBtn = 0x7f0600be;
        public static final int beltato_login_game_bt = 0x7f0600bf;
        public static final int beltato_login_loading_bg = 0x7f0600c0;
        public static final int beltato_logo_iv_new_left = 0x7f0600c1;
        public static final int beltato_logo_iv_new_right = 0x7f0600c2;
        public static final int beltato_logout_bt = 0x7f0600c3;
        public static final int beltato_lv_acts = 0x7f0600c4;
        public static final int beltato_lv_gifts = 0x7f0600c5;
        public static final int beltato_mail_tip = 0x7f0600c6;
        public static final int beltato_modify_account_tv = 0x7f0600c7;
        public static final int beltato_modify_againpwd_ed = 0x7f0600c8;
        public static final int beltato_modify_commit_bt = 0x7f0600c9;
        public static final int beltato_modify_email = 0x7f0600ca;
        public static final int beltato_modify_newpwd_ed = 0x7f0600cb;
        public static final int beltato_modify_oldpwd_ed = 0x7f0600cc;
        public static final int beltato_modify_oldpwd_et = 0x7f0600cd;
        public static final int beltato_modify_phonenum = 0x7f0600ce;
        public static final int beltato_modify_pwd_bt = 0x7f0600cf;
        public static final int beltato_modify_userico_iv = 0x7f0600d0;
        public static final int beltato_msg_bt = 0x7f0600d1;
        public static final int beltato_msg_content_tv = 0x7f0600d2;
        public static final int beltato_msg_icon_tv = 0x7f0600d3;
        public static final int beltato_msg_iv = 0x7f0600d4;
        public static final int beltato_msg_time_tv = 0x7f0600d5;
        public static final int beltato_msg_title = 0x7f0600d6;
        public static final int beltato_msg_title_tv = 0x7f0600d7;
        public static final int beltato_msg_tv_count = 0x7f0600d8;
        public static final int beltato_my_voucher_gridView_empty_use = 0x7f0600d9;
        public static final int beltato_my_voucher_gridView_use = 0x7f0600da;
        public static final int beltato_my_voucher_layout_use = 0x7f0600db;
        public static final int beltato_my_voucher_title = 0x7f0600dc;
        public static final int beltato_mycount_pay_nav = 0x7f0600dd;
        public static final int beltato_newgame_btn_more = 0x7f0600de;
        public static final int beltato_notify_img = 0x7f0600df;
        public static final int beltato_notify_txt = 0x7f0600e0;
        public static final int beltato_one_day_tag = 0x7f0600e1;
        public static final int beltato_one_month_tag = 0x7f0600e2;
        public static final int beltato_one_week_tag = 0x7f0600e3;
        public static final int beltato_open_layout = 0x7f0600e4;
        public static final int beltato_other_link = 0x7f0600e5;
        public static final int beltato_parent_layout = 0x7f0600e6;
        public static final int beltato_pay_account_ed = 0x7f0600e7;
        public static final int beltato_pay_alipay = 0x7f0600e8;
        public static final int beltato_pay_alipay_code = 0x7f0600e9;
        public static final int beltato_pay_alipay_code_tl = 0x7f0600ea;
        public static final int beltato_pay_alipay_tl = 0x7f0600eb;
        public static final int beltato_pay_bank = 0x7f0600ec;
        public static final int beltato_pay_binding_bt = 0x7f0600ed;
        public static final int beltato_pay_change_passwd_status = 0x7f0600ee;
        public static final int beltato_pay_check_alipay = 0x7f0600ef;
        public static final int beltato_pay_check_alipay_code = 0x7f0600f0;
        public static final int beltato_pay_check_alipay_code_tl = 0x7f0600f1;
        public static final int beltato_pay_check_alipay_tl = 0x7f0600f2;
        public static final int beltato_pay_check_bank = 0x7f0600f3;
        public static final int beltato_pay_check_beltato_coin = 0x7f0600f4;
        public static final int beltato_pay_check_beltato_number = 0x7f0600f5;
        public static final int beltato_pay_check_message = 0x7f0600f6;
        public static final int beltato_pay_check_weixin = 0x7f0600f7;
        public static final int beltato_pay_check_weixin_code = 0x7f0600f8;
        public static final int beltato_pay_check_weixin_h5 = 0x7f0600f9;
        public static final int beltato_pay_check_weixin_xzh5 = 0x7f0600fa;
        public static final int beltato_pay_content = 0x7f0600fb;
        public static final int beltato_pay_create_order = 0x7f0600fc;
        public static final int beltato_pay_fasten_bt = 0x7f0600fd;
        public static final int beltato_pay_fasten_checkcode_ed = 0x7f0600fe;
        public static final int beltato_pay_fasten_get_checkcode = 0x7f0600ff;
        public static final int beltato_pay_fasten_tel_tv = 0x7f060100;
        public static final int beltato_pay_find_success_complete_bt = 0x7f060101;
        public static final int beltato_pay_find_success_username = 0x7f060102;
        public static final int beltato_pay_findpwd_next_bt = 0x7f060103;
        public static final int beltato_pay_findpwd_pwd_check_ed = 0x7f060104;
        public static final int beltato_pay_findpwd_pwd_ed = 0x7f060105;
        public static final int beltato_pay_gosetting_bt = 0x7f060106;
        public static final int beltato_pay_help_qqnum = 0x7f060107;
        public static final int beltato_pay_beltato_coin = 0x7f060108;
        public static final int beltato_pay_beltato_coin_ly = 0x7f060109;
        public static final int beltato_pay_login_accout_ed = 0x7f06010a;
        public static final int beltato_pay_login_btn_regist = 0x7f06010b;
        public static final int beltato_pay_login_forget_account_bt = 0x7f06010c;
        public static final int beltato_pay_login_forget_pwd_bt = 0x7f06010d;
        public static final int beltato_pay_login_forget_pwd_bt_2 = 0x7f06010e;
        public static final int beltato_pay_login_login_bt = 0x7f06010f;
        public static final int beltato_pay_login_moreaccount_bt = 0x7f060110;
        public static final int beltato_pay_login_pwd_ed = 0x7f060111;
        public static final int beltato_pay_login_register_bt = 0x7f060112;
        public static final int beltato_pay_login_textview_account = 0x7f060113;
        public static final int beltato_pay_login_textview_tel = 0x7f060114;
        public static final int beltato_pay_logo_action_bt = 0x7f060115;
        public static final int beltato_pay_logo_bt = 0x7f060116;
        public static final int beltato_pay_logo_gift_bt = 0x7f060117;
        public static final int beltato_pay_logo_handle_view = 0x7f060118;
        public static final int beltato_pay_logo_right_bt = 0x7f060119;
        public static final int beltato_pay_logo_user_bt = 0x7f06011a;
        public static final int beltato_pay_logo_v_left = 0x7f06011b;
        public static final int beltato_pay_logo_v_right = 0x7f06011c;
        public static final int beltato_pay_logo_vip_iv = 0x7f06011d;
        public static final int beltato_pay_method_tv = 0x7f06011e;
        public static final int beltato_pay_nervernotify_cb = 0x7f06011f;
        public static final int beltato_pay_num_tv = 0x7f060120;
        public static final int beltato_pay_password_ed = 0x7f060121;
        public static final int beltato_pay_person_top = 0x7f060122;
        public static final int beltato_pay_price = 0x7f060123;
        public static final int beltato_pay_progress_layout = 0x7f060124;
        public static final int beltato_pay_recard = 0x7f060125;
        public static final int beltato_pay_record_nav = 0x7f060126;
        public static final int beltato_pay_record_user = 0x7f060127;
        public static final int beltato_pay_reg_account = 0x7f060128;
        public static final int beltato_pay_reg_accout_ed = 0x7f060129;
        public static final int beltato_pay_reg_bt = 0x7f06012a;
        public static final int beltato_pay_reg_checkcode_ed = 0x7f06012b;
        public static final int beltato_pay_reg_get_checkcode = 0x7f06012c;
        public static final int beltato_pay_reg_password_ed = 0x7f06012d;
        public static final int beltato_pay_reg_return_login = 0x7f06012e;
        public static final int beltato_pay_reg_tel = 0x7f06012f;
        public static final int beltato_pay_reg_textView_padding = 0x7f060130;
        public static final int beltato_pay_reg_textview_login = 0x7f060131;
        public static final int beltato_pay_return = 0x7f060132;
        public static final int beltato_pay_showaccount_tv = 0x7f060133;
        public static final int beltato_pay_title = 0x7f060134;
        public static final int beltato_pay_totao_price = 0x7f060135;
        public static final int beltato_pay_usericon_iv = 0x7f060136;
        public static final int beltato_pay_username_description_tv = 0x7f060137;
        public static final int beltato_pay_voucher = 0x7f060138;
        public static final int beltato_pay_voucher_loading = 0x7f060139;
        public static final int beltato_pay_voucher_num = 0x7f06013a;
        public static final int beltato_pay_voucher_title = 0x7f06013b;
        public static final int beltato_pay_voucher_use_price = 0x7f06013c;
        public static final int beltato_pay_wb = 0x7f06013d;
        public static final int beltato_pay_weixin = 0x7f06013e;
        public static final int beltato_pay_weixin_code = 0x7f06013f;
        public static final int beltato_pay_weixin_h5 = 0x7f060140;
        public static final int beltato_pay_weixin_xzh5 = 0x7f060141;
        public static final int beltato_person_email_ed = 0x7f060142;
        public static final int beltato_person_input_bg = 0x7f060143;
        public static final int beltato_person_input_tips = 0x7f060144;
        public static final int beltato_person_mes = 0x7f060145;
        public static final int beltato_phone_check_code_request_bt = 0x7f060146;
        public static final int beltato_phone_check_commit_tv = 0x7f060147;
        public static final int beltato_phone_input_bg = 0x7f060148;
        public static final int beltato_phone_tv = 0x7f060149;
        public static final int beltato_phonenum_input_et = 0x7f06014a;
        public static final int beltato_phonenum_ly = 0x7f06014b;
        public static final int beltato_qqservice_q = 0x7f06014c;
        public static final int beltato_qqservice_text = 0x7f06014d;
        public static final int beltato_qqservice_warm = 0x7f06014e;
        public static final int beltato_realname_bt = 0x7f06014f;
        public static final int beltato_recard_list_lv = 0x7f060150;
        public static final int beltato_reg_screenshot_save = 0x7f060151;
        public static final int beltato_register_pwd_ed = 0x7f060152;
        public static final int beltato_register_rule_bt = 0x7f060153;
        public static final int beltato_save_email_bt = 0x7f060154;
        public static final int beltato_screenshot_img = 0x7f060155;
        public static final int beltato_show_account_tv = 0x7f060156;
        public static final int beltato_show_game_tv = 0x7f060157;
        public static final int beltato_show_loading_tv = 0x7f060158;
        public static final int beltato_switch_account_tv = 0x7f060159;
        public static final int beltato_tag_group = 0x7f06015a;
        public static final int beltato_time_tv = 0x7f06015b;
        public static final int beltato_top_title = 0x7f06015c;
        public static final int beltato_topup_recard_bt = 0x7f06015d;
        public static final int beltato_tv_up = 0x7f06015e;
        public static final int beltato_tv_version = 0x7f06015f;
        public static final int beltato_tv_vip_level = 0x7f060160;
        public static final int beltato_tv_voucher_count = 0x7f060161;
        public static final int beltato_tv_voucher_need = 0x7f060162;
        public static final int beltato_tv_voucher_title = 0x7f060163;
        public static final int beltato_update_immediately_tv = 0x7f060164;
        public static final int beltato_use_exist_tv = 0x7f060165;
        public static final int beltato_use_exist_tv_left = 0x7f060166;
        public static final int beltato_use_exist_tv_right = 0x7f060167;
        public static final int beltato_user_help_lv = 0x7f060168;
        public static final int beltato_user_msg_lv = 0x7f060169;
        public static final int beltato_usericon_iv = 0x7f06016a;
        public static final int beltato_username_tv = 0x7f06016b;
        public static final int beltato_viewPassword_iv = 0x7f06016c;
        public static final int beltato_viewfactory_info_img = 0x7f06016d;
        public static final int beltato_viewfactory_info_textview = 0x7f06016e;
        public static final int beltato_voucher_item_code = 0x7f06016f;
        public static final int beltato_voucher_item_code_left = 0x7f060170;
        public static final int beltato_voucher_item_code_right = 0x7f060171;
        public static final int beltato_voucher_item_data = 0x7f060172;
        public static final int beltato_voucher_item_data_left = 0x7f060173;
        public static final int beltato_voucher_item_data_right = 0x7f060174;
        public static final int tab_1=0x7f0602f8;
        public static final int tab_2=0x7f0602f9;
        public static final int tab_3=0x7f0602fa;
        public static final int textView=0x7f0602fb;
        public static final int textView2=0x7f0602fc;
        public static final int textView_channel=0x7f0602fd;
        public static final int text_item=0x7f0602fe;
        public static final int text_pay_sucess_record=0x7f0602ff;
        public static final int thumb_check_panel=0x7f060300;
        public static final int toggleButton=0x7f060301;
        public static final int top_bar=0x7f060302;
        public static final int topic=0x7f060303;
        public static final int topic_left=0x7f060304;
        public static final int topic_right=0x7f060305;
        public static final int transpwdpdpanel=0x7f060306;
        public static final int tv_bind_gift_way=0x7f060307;
        public static final int tv_history=0x7f060308;
        public static final int tv_howtouse=0x7f060309;
        public static final int tv_beltato_bindtip=0x7f06030a;
        public static final int tv_privacy_content=0x7f06030b;
        public static final int tv_title_count=0x7f06030c;
        public static final int user_username_find=0x7f06030d;
        public static final int username_input_et=0x7f06030e;
        public static final int view_pager=0x7f06030f;
        public static final int viewpager=0x7f060310;
        public static final int week_select_result_tv=0x7f060311;
    }
    public static final class layout {
        public static final int activity_main=0x7f070000;
        public static final int activity_main2=0x7f070001;
        public static final int activity_two=0x7f070002;
        public static final int beltato_activity_crop=0x7f070003;
        public static final int beltato_activity_image_pre=0x7f070004;
        public static final int beltato_pay_reg_layout=0x7f070005;
        public static final int kp_action_center=0x7f070006;
        public static final int kp_activation_code_layout=0x7f070007;
        public static final int kp_activity_center_item_layout=0x7f070008;
        public static final int kp_activity_images_grid=0x7f070009;
        public static final int kp_activity_main=0x7f07000a;
        public static final int kp_activity_main2=0x7f07000b;
        public static final int kp_activity_two=0x7f07000c;
        public static final int kp_ad_cycle_layout=0x7f07000d;
        public static final int kp_bag_center=0x7f07000e;
        public static final int kp_bag_get_float=0x7f07000f;
        public static final int kp_bag_geted=0x7f070010;
        public static final int kp_bag_my_index=0x7f070011;
        public static final int kp_bag_my_index_back=0x7f070012;
        public static final int kp_bag_my_nodata=0x7f070013;
        public static final int kp_bag_no_get=0x7f070014;
        public static final int kp_bag_search_nodata=0x7f070015;
        public static final int kp_bind_gift_layout=0x7f070016;
        public static final int kp_change_account=0x7f070017;
        public static final int kp_custom_server_item_layout=0x7f070018;
        public static final int kp_custom_tips_dialog_layout=0x7f070019;
        public static final int kp_float_adv=0x7f07001a;
        public static final int kp_float_down_flb=0x7f07001b;
        public static final int kp_float_down_msg=0x7f07001c;
        public static final int kp_float_login=0x7f07001d;
        public static final int kp_float_login_new=0x7f07001e;
        public static final int kp_float_real_name=0x7f07001f;
        public static final int kp_float_text=0x7f070020;
        public static final int kp_float_ticket=0x7f070021;
        public static final int kp_float_ticket_item=0x7f070022;
        public static final int kp_fragment_avatar_crop=0x7f070023;
        public static final int kp_fragment_images_grid=0x7f070024;
        public static final int kp_fragment_preview=0x7f070025;
        public static final int kp_game_quick=0x7f070026;
        public static final int kp_game_quick_pageno=0x7f070027;
        public static final int kp_game_quick_slidepages=0x7f070028;
        public static final int kp_game_stop=0x7f070029;
        public static final int kp_giftpackage_center_item_layout=0x7f07002a;
        public static final int kp_giftpackage_center_item_layout_land=0x7f07002b;
        public static final int kp_gifts_packages_item_layout=0x7f07002c;
        public static final int kp_grid_item_camera=0x7f07002d;
        public static final int kp_gridview_item_layout=0x7f07002e;
        public static final int kp_growth_details_layout=0x7f07002f;
        public static final int kp_home_act_item=0x7f070030;
        public static final int kp_image_grid_item=0x7f070031;
        public static final int kp_include_action_center_tab=0x7f070032;
        public static final int kp_include_activity_tab=0x7f070033;
        public static final int kp_include_bag_center_tab=0x7f070034;
        public static final int kp_include_footer=0x7f070035;
        public static final int kp_include_mybag_tab=0x7f070036;
        public static final int kp_include_news_tab=0x7f070037;
        public static final int kp_include_pay_tab=0x7f070038;
        public static final int kp_include_paytab=0x7f070039;
        public static final int kp_include_viplist_tab=0x7f07003a;
        public static final int kp_indexitem_layout=0x7f07003b;
        public static final int kp_item_home_game=0x7f07003c;
        public static final int kp_item_home_voucher=0x7f07003d;
        public static final int kp_item_news=0x7f07003e;
        public static final int kp_list_item_folder=0x7f07003f;
        public static final int kp_login_ios_tip=0x7f070040;
        public static final int kp_login_new=0x7f070041;
        public static final int kp_login_new_success=0x7f070042;
        public static final int kp_login_new_success_test=0x7f070043;
        public static final int kp_login_update_success_phone=0x7f070044;
        public static final int kp_login_update_success_username=0x7f070045;
        public static final int kp_new_index=0x7f070046;
        public static final int kp_new_index_land=0x7f070047;
        public static final int kp_new_pay_guide_layout=0x7f070048;
        public static final int kp_new_pay_reg_success_layout=0x7f070049;
        public static final int kp_new_pay_voucher_grid_item=0x7f07004a;
        public static final int kp_news_center=0x7f07004b;
        public static final int kp_news_content=0x7f07004c;
        public static final int kp_news_float=0x7f07004d;
        public static final int kp_password_keypad=0x7f07004e;
        public static final int kp_pay_account_center_layout_land=0x7f07004f;
        public static final int kp_pay_account_center_layout_port=0x7f070050;
        public static final int kp_pay_account_check_email_layout=0x7f070051;
        public static final int kp_pay_account_email_check_layout=0x7f070052;
        public static final int kp_pay_account_list_item=0x7f070053;
        public static final int kp_pay_account_list_layout=0x7f070054;
        public static final int kp_pay_account_mail_layout=0x7f070055;
        public static final int kp_pay_account_phone_check_layout=0x7f070056;
        public static final int kp_pay_account_safe_layout=0x7f070057;
        public static final int kp_pay_account_switch_layout=0x7f070058;
        public static final int kp_pay_activity_list_layout=0x7f070059;
        public static final int kp_pay_activity_web_layout=0x7f07005a;
        public static final int kp_pay_advert_layout=0x7f07005b;
        public static final int kp_pay_advert_layout_land=0x7f07005c;
        public static final int kp_pay_advert_web_layout=0x7f07005d;
        public static final int kp_pay_bg_dialog=0x7f07005e;
        public static final int kp_pay_binding_layout=0x7f07005f;
        public static final int kp_pay_binding_tel_land_layout=0x7f070060;
        public static final int kp_pay_binding_tel_port_layout=0x7f070061;
        public static final int kp_pay_bingding_email_land_layout=0x7f070062;
        public static final int kp_pay_bingding_email_port_layout=0x7f070063;
        public static final int kp_pay_center_layout_land=0x7f070064;
        public static final int kp_pay_center_layout_port=0x7f070065;
        public static final int kp_pay_check_email_layout=0x7f070066;
        public static final int kp_pay_check_emaill_complete_tips_layout=0x7f070067;
        public static final int kp_pay_check_emaill_valid_layout=0x7f070068;
        public static final int kp_pay_check_layout=0x7f070069;
        public static final int kp_pay_check_password_layout=0x7f07006a;
        public static final int kp_pay_check_tel_layout=0x7f07006b;
        public static final int kp_pay_choose_way2check_layout=0x7f07006c;
        public static final int kp_pay_datetime_layout=0x7f07006d;
        public static final int kp_pay_edit_password_layout=0x7f07006e;
        public static final int kp_pay_find_account_success_layout=0x7f07006f;
        public static final int kp_pay_find_edit_pwd_layout=0x7f070070;
        public static final int kp_pay_find_pwd_by_name_layout=0x7f070071;
        public static final int kp_pay_find_pwd_by_tele_layout=0x7f070072;
        public static final int kp_pay_forget_account_layout=0x7f070073;
        public static final int kp_pay_global_screenshot=0x7f070074;
        public static final int kp_pay_guide_layout=0x7f070075;
        public static final int kp_pay_help_content_layout=0x7f070076;
        public static final int kp_pay_help_item_layout=0x7f070077;
        public static final int kp_pay_beltato_coin=0x7f070078;
        public static final int kp_pay_kpzs_common_head=0x7f070079;
        public static final int kp_pay_login_allway_layout=0x7f07007a;
        public static final int kp_pay_login_layout=0x7f07007b;
        public static final int kp_pay_login_loading_layout=0x7f07007c;
        public static final int kp_pay_login_tel_layout=0x7f07007d;
        public static final int kp_pay_logo_view_layout=0x7f07007e;
        public static final int kp_pay_msg_item_layout=0x7f07007f;
        public static final int kp_pay_my_voucher_list=0x7f070080;
        public static final int kp_pay_progress_btn_layout=0x7f070081;
        public static final int kp_pay_pull_refresh_footer=0x7f070082;
        public static final int kp_pay_pull_refresh_header=0x7f070083;
        public static final int kp_pay_qqservice_layout=0x7f070084;
        public static final int kp_pay_quick=0x7f070085;
        public static final int kp_pay_recard_item_layout=0x7f070086;
        public static final int kp_pay_record=0x7f070087;
        public static final int kp_pay_record_layout=0x7f070088;
        public static final int kp_pay_record_vp_item_layout=0x7f070089;
        public static final int kp_pay_reg_account_layout=0x7f07008a;
        public static final int kp_pay_reg_and_login=0x7f07008b;
        public static final int kp_pay_reg_layout=0x7f07008c;
        public static final int kp_pay_reg_success_layout=0x7f07008d;
        public static final int kp_pay_reg_tel_layout=0x7f07008e;
        public static final int kp_pay_screenshot_layout=0x7f07008f;
        public static final int kp_pay_select_vouchers_item=0x7f070090;
        public static final int kp_pay_select_vouchers_list_title=0x7f070091;
        public static final int kp_pay_send_emaill_tips_layout=0x7f070092;
        public static final int kp_pay_service_activity_layout=0x7f070093;
        public static final int kp_pay_toast_bg_layout=0x7f070094;
        public static final int kp_pay_type_info=0x7f070095;
        public static final int kp_pay_update_layout=0x7f070096;
        public static final int kp_pay_viewfactory_info_view=0x7f070097;
        public static final int kp_pay_voucher_grid_dark_item=0x7f070098;
        public static final int kp_pay_voucher_grid_item=0x7f070099;
        public static final int kp_pay_voucher_list_dark_item=0x7f07009a;
        public static final int kp_pay_voucher_list_item=0x7f07009b;
        public static final int kp_pay_voucher_other=0x7f07009c;
        public static final int kp_pay_vouchers_layout=0x7f07009d;
        public static final int kp_pay_vouchers_loading=0x7f07009e;
        public static final int kp_pay_vouchers_norecord=0x7f07009f;
        public static final int kp_pay_vouchers_select=0x7f0700a0;
        public static final int kp_pay_vouchers_success_layout=0x7f0700a1;
        public static final int kp_pc_djq=0x7f0700a2;
        public static final int kp_permission=0x7f0700a3;
        public static final int kp_personal_center=0x7f0700a4;
        public static final int kp_privilege_center_tab=0x7f0700a5;
        public static final int kp_privilege_list_layout=0x7f0700a6;
        public static final int kp_sdk_loading_dialog=0x7f0700a7;
        public static final int kp_service_preview_photo=0x7f0700a8;
        public static final int kp_show_share_image_dialog_layout=0x7f0700a9;
        public static final int kp_sign_grid_item=0x7f0700aa;
        public static final int kp_sign_in_item_layout=0x7f0700ab;
        public static final int kp_sign_in_list=0x7f0700ac;
        public static final int kp_sign_in_list_land=0x7f0700ad;
        public static final int kp_sign_in_list_port=0x7f0700ae;
        public static final int kp_start_app_loading=0x7f0700af;
        public static final int kp_super_dialog_anti=0x7f0700b0;
        public static final int kp_super_pay_web_layout=0x7f0700b1;
        public static final int kp_supersdk_include_top=0x7f0700b2;
        public static final int kp_supersdk_pay_quick=0x7f0700b3;
        public static final int kp_supersdk_pay_ways=0x7f0700b4;
        public static final int kp_supersdk_privacy_notice=0x7f0700b5;
        public static final int kp_update_both=0x7f0700b6;
        public static final int kp_update_install=0x7f0700b7;
        public static final int kp_update_loading=0x7f0700b8;
        public static final int kp_update_text=0x7f0700b9;
        public static final int kp_user_account=0x7f0700ba;
        public static final int kp_vip=0x7f0700bb;
        public static final int kp_vip_float=0x7f0700bc;
        public static final int kp_vip_recommend=0x7f0700bd;
        public static final int kp_vip_recommend_set=0x7f0700be;
        public static final int kp_vip_replace=0x7f0700bf;
        public static final int kp_vip_service=0x7f0700c0;
        public static final int kp_vip_set=0x7f0700c1;
        public static final int kp_vip_set_item_layout=0x7f0700c2;
        public static final int kp_vip_set_time=0x7f0700c3;
        public static final int kp_vip_steward=0x7f0700c4;
        public static final int kp_vip_steward_set=0x7f0700c5;
        public static final int kp_vip_steward_setime=0x7f0700c6;
        public static final int kp_vip_userinfo=0x7f0700c7;
        public static final int kp_vipcenter_privilege=0x7f0700c8;
        public static final int kp_vipcenter_top=0x7f0700c9;
        public static final int kp_vipcenter_viplist=0x7f0700ca;
        public static final int kp_viplist_item_layout=0x7f0700cb;
        public static final int kp_voucher_item_view_ayout=0x7f0700cc;
        public static final int kp_welcome_float_toast_layout=0x7f0700cd;
        public static final int kp_wheel_surf_activity_layout=0x7f0700ce;
    }
    public static final class string {
        public static final int beltato_account_login=0x7f080003;
        public static final int beltato_account_login_title=0x7f080004;
        public static final int beltato_account_safe=0x7f080005;
        public static final int beltato_account_vouchers=0x7f080006;
        public static final int beltato_acount_binding_title=0x7f080007;
        public static final int beltato_advert_go_game=0x7f080008;
        public static final int beltato_advert_title=0x7f080009;
        public static final int beltato_alter_pwd_failure_retry=0x7f08000a;
        public static final int beltato_bind_tx=0x7f08000b;
        public static final int beltato_binding_hint=0x7f08000c;
        public static final int beltato_binding_text=0x7f08000d;
        public static final int beltato_bingding_email_err=0x7f08000e;
        public static final int beltato_bingding_email_err_sdk=0x7f08000f;
        public static final int beltato_bingding_email_success=0x7f080010;
        public static final int beltato_bingding_email_waiting=0x7f080011;
        public static final int beltato_bingding_tel_err=0x7f080012;
        public static final int beltato_bingding_tel_err_sdk=0x7f080013;
        public static final int beltato_bingding_tel_success=0x7f080014;
        public static final int beltato_bingding_tel_waiting=0x7f080015;
        public static final int beltato_btn_return=0x7f080016;
        public static final int beltato_btn_return_game=0x7f080017;
        public static final int beltato_btn_save=0x7f080018;
        public static final int beltato_btn_submit=0x7f080019;
        public static final int beltato_change_count=0x7f08001a;
        public static final int beltato_change_passwd_err=0x7f08001b;
        public static final int beltato_change_passwd_err_sdk=0x7f08001c;
        public static final int beltato_change_passwd_success=0x7f08001d;
        public static final int beltato_change_passwd_waiting=0x7f08001e;
        public static final int beltato_check_code_failed=0x7f08001f;
        public static final int beltato_check_code_valid_err=0x7f080020;
        public static final int beltato_check_email_name=0x7f080021;
        public static final int beltato_check_email_over=0x7f080022;
        public static final int beltato_check_email_send=0x7f080023;
        public static final int beltato_check_email_title=0x7f080024;
        public static final int beltato_check_emailurl=0x7f080025;
        public static final int beltato_check_failure_and_retry=0x7f080026;
        public static final int beltato_check_get_code_failed=0x7f080027;
        public static final int beltato_check_message=0x7f080028;
        public static final int beltato_check_message_find_passwd=0x7f080029;
        public static final int beltato_check_now=0x7f08002a;
        public static final int beltato_check_return=0x7f08002b;
        public static final int beltato_check_success_msg=0x7f08002c;
        public static final int beltato_check_tel_err=0x7f08002d;
        public static final int beltato_check_tel_err_sdk=0x7f08002e;
        public static final int beltato_check_tel_name=0x7f08002f;
        public static final int beltato_check_tel_title=0x7f080030;
        public static final int beltato_check_tel_valid=0x7f080031;
        public static final int beltato_check_tel_waiting=0x7f080032;
        public static final int beltato_check_title=0x7f080033;
        public static final int beltato_check_username_valid=0x7f080034;
        public static final int beltato_checkcode_err=0x7f080035;
        public static final int beltato_checkcode_err_sdk=0x7f080036;
        public static final int beltato_checkcode_is_empty=0x7f080037;
        public static final int beltato_checkcode_waiting=0x7f080038;
        public static final int beltato_code_rex_check=0x7f080039;
        public static final int beltato_comfirm_email=0x7f08003a;
        public static final int beltato_count_check_reg=0x7f08003b;
        public static final int beltato_count_find=0x7f08003c;
        public static final int beltato_count_login=0x7f08003d;
        public static final int beltato_count_reg=0x7f08003e;
        public static final int beltato_count_reg_succeed=0x7f08003f;
        public static final int beltato_edit_person=0x7f080040;
        public static final int beltato_edit_pwd=0x7f080041;
        public static final int beltato_effective_email=0x7f080042;
        public static final int beltato_email_default_tx=0x7f080043;
        public static final int beltato_email_modify_failed=0x7f080044;
        public static final int beltato_emaill_check_submit=0x7f080045;
        public static final int beltato_emaill_notice=0x7f080046;
        public static final int beltato_faq_head_text=0x7f080047;
        public static final int beltato_faq_tips=0x7f080048;
        public static final int beltato_fast_reg=0x7f080049;
        public static final int beltato_fast_reg_title=0x7f08004a;
        public static final int beltato_fasten_email=0x7f08004b;
        public static final int beltato_fasten_email_message=0x7f08004c;
        public static final int beltato_fasten_msg=0x7f08004d;
        public static final int beltato_fasten_next=0x7f08004e;
        public static final int beltato_fasten_now=0x7f08004f;
        public static final int beltato_fasten_return=0x7f080050;
        public static final int beltato_fasten_tel=0x7f080051;
        public static final int beltato_fasten_title=0x7f080052;
        public static final int beltato_fasten_title_tel=0x7f080053;
        public static final int beltato_find_passwd_other=0x7f080054;
        public static final int beltato_forget_accout=0x7f080055;
        public static final int beltato_forget_passwd=0x7f080056;
        public static final int beltato_forget_pwd=0x7f080057;
        public static final int beltato_get_alipay_orderid_err=0x7f080058;
        public static final int beltato_get_alipay_orderid_err_sdk=0x7f080059;
        public static final int beltato_get_binging_info_waiting=0x7f08005a;
        public static final int beltato_get_check_code_err=0x7f08005b;
        public static final int beltato_get_check_code_err_sdk=0x7f08005c;
        public static final int beltato_get_code_success=0x7f08005d;
        public static final int beltato_get_weixin_orderid_err=0x7f08005e;
        public static final int beltato_get_weixin_orderid_err_sdk=0x7f08005f;
        public static final int beltato_geturl_network_err=0x7f080060;
        public static final int beltato_help_other_qq=0x7f080061;
        public static final int beltato_help_qq_left=0x7f080062;
        public static final int beltato_help_title=0x7f080063;
        public static final int beltato_help_topup_qq=0x7f080064;
        public static final int beltato_in_vouchers=0x7f080065;
        public static final int beltato_isbinded_tx=0x7f080066;
        public static final int beltato_key_err_msg=0x7f080067;
        public static final int beltato_left_logo_help=0x7f080068;
        public static final int beltato_left_logo_home=0x7f080069;
        public static final int beltato_left_logo_mes=0x7f08006a;
        public static final int beltato_left_logo_user=0x7f08006b;
        public static final int beltato_linkQQ=0x7f08006c;
        public static final int beltato_linkServer=0x7f08006d;
        public static final int beltato_load_mode_label=0x7f08006e;
        public static final int beltato_load_mode_label_err=0x7f08006f;
        public static final int beltato_load_mode_label_over=0x7f080070;
        public static final int beltato_loading_text=0x7f080071;
        public static final int beltato_login_loading_count=0x7f080072;
        public static final int beltato_login_loading_tel=0x7f080073;
        public static final int beltato_logotext=0x7f080074;
        public static final int beltato_mail=0x7f080075;
        public static final int beltato_mail_tip=0x7f080076;
        public static final int beltato_mail_title=0x7f080077;
        public static final int beltato_modify_tx=0x7f080078;
        public static final int beltato_more_safe_operate=0x7f080079;
        public static final int beltato_msg_account_is_null=0x7f08007a;
        public static final int beltato_msg_auth_err_please_retry=0x7f08007b;
        public static final int beltato_msg_auth_failure=0x7f08007c;
        public static final int beltato_msg_auth_success=0x7f08007d;
        public static final int beltato_msg_check_err=0x7f08007e;
        public static final int beltato_msg_connect_server_err_retry=0x7f08007f;
        public static final int beltato_msg_data_check_err=0x7f080080;
        public static final int beltato_msg_email_is_empty=0x7f080081;
        public static final int beltato_msg_email_onbinding=0x7f080082;
        public static final int beltato_msg_email_operate_success=0x7f080083;
        public static final int beltato_msg_get_msg_err = 0x7f080084;
        public static final int beltato_msg_get_recharge_record = 0x7f080085;
        public static final int beltato_msg_login_err = 0x7f080086;
        public static final int beltato_msg_new_password_is_null = 0x7f080087;
        public static final int beltato_msg_new_password_localhost_check_err = 0x7f080088;
        public static final int beltato_msg_old_password_is_null = 0x7f080089;
        public static final int beltato_msg_onoperate_email = 0x7f08008a;
        public static final int beltato_msg_onregistering = 0x7f08008b;
        public static final int beltato_msg_operate = 0x7f08008c;
        public static final int beltato_msg_password_error = 0x7f08008d;
        public static final int beltato_msg_password_is_null = 0x7f08008e;
        public static final int beltato_msg_password_is_too_long = 0x7f08008f;
        public static final int beltato_msg_password_is_too_short = 0x7f080090;
        public static final int beltato_msg_pay_loading = 0x7f080091;
        public static final int beltato_msg_pick_data_check_err = 0x7f080092;
        public static final int beltato_msg_pick_data_err = 0x7f080093;
        public static final int beltato_msg_query_service_start = 0x7f080094;
        public static final int beltato_msg_regedit_success = 0x7f080095;
        public static final int beltato_msg_request_err = 0x7f080096;
        public static final int beltato_msg_response_data_err = 0x7f080097;
        public static final int beltato_msg_sender_beltato = 0x7f080098;
        public static final int beltato_msg_undata_Exception = 0x7f080099;
        public static final int beltato_msg_undata_err = 0x7f08009a;
        public static final int beltato_net_noconnect = 0x7f08009b;
        public static final int beltato_next_text = 0x7f08009c;
        public static final int beltato_nomail = 0x7f08009d;
        public static final int beltato_none_bind_tx = 0x7f08009e;
        public static final int beltato_notice_ID = 0x7f08009f;
        public static final int beltato_notice_name = 0x7f0800a0;
        public static final int beltato_pay_app_name = 0x7f0800a1;
        public static final int beltato_pay_auth_param = 0x7f0800a2;
        public static final int beltato_pay_btn_text = 0x7f0800a3;
        public static final int beltato_pay_fail = 0x7f0800a4;
        public static final int beltato_pay_know = 0x7f0800a5;
        public static final int beltato_pay_money_rate = 0x7f0800a6;
        public static final int beltato_pay_param_check = 0x7f0800a7;
        public static final int beltato_pay_qq_left = 0x7f0800a8;
        public static final int beltato_pay_qqservice_warm = 0x7f0800a9;
        public static final int beltato_pay_sucess_qqleft = 0x7f0800aa;
        public static final int beltato_pay_sucess_tip = 0x7f0800ab;
        public static final int beltato_pay_title = 0x7f0800ac;
        public static final int beltato_phone_bind_text = 0x7f0800ad;
        public static final int beltato_phone_check_submit = 0x7f0800ae;
        public static final int beltato_phone_num_is_null = 0x7f0800af;
        public static final int beltato_phone_revise_submit = 0x7f0800b0;
        public static final int beltato_phonenum_notice = 0x7f0800b1;
        public static final int beltato_port_left_logo_user = 0x7f0800b2;
        public static final int beltato_port_pay_qq_left = 0x7f0800b3;
        public static final int beltato_port_text_game = 0x7f0800b4;
        public static final int beltato_pull_to_refresh_pull_label = 0x7f0800b5;
        public static final int beltato_pull_to_refresh_refreshing_label = 0x7f0800b6;
        public static final int beltato_pull_to_refresh_release_label = 0x7f0800b7;
        public static final int beltato_pwd_check_failure_retry = 0x7f0800b8;
        public static final int beltato_pwd_find = 0x7f0800b9;
        public static final int beltato_pwd_modify_failed = 0x7f0800ba;
        public static final int beltato_pwd_new = 0x7f0800bb;
        public static final int beltato_pwd_new_again = 0x7f0800bc;
        public static final int beltato_pwd_notice = 0x7f0800bd;
        public static final int beltato_pwd_on = 0x7f0800be;
        public static final int beltato_pwd_rex_check = 0x7f0800bf;
        public static final int beltato_qq = 0x7f0800c0;
        public static final int beltato_recard_desciption1 = 0x7f0800c1;
        public static final int beltato_recard_desciption2 = 0x7f0800c2;
        public static final int beltato_recard_desciption3 = 0x7f0800c3;
        public static final int beltato_recard_desciption4 = 0x7f0800c4;
        public static final int beltato_record_list_pay_money = 0x7f0800c5;
        public static final int beltato_record_list_pay_obj = 0x7f0800c6;
        public static final int beltato_record_list_pay_time = 0x7f0800c7;
        public static final int beltato_record_list_pay_way = 0x7f0800c8;
        public static final int beltato_record_list_way_ali = 0x7f0800c9;
        public static final int beltato_record_list_way_card = 0x7f0800ca;
        public static final int beltato_record_list_way_phone = 0x7f0800cb;
        public static final int beltato_record_list_way_ten = 0x7f0800cc;
        public static final int beltato_record_nav_day = 0x7f0800cd;
        public static final int beltato_record_nav_month = 0x7f0800ce;
        public static final int beltato_record_nav_threemonth = 0x7f0800cf;
        public static final int beltato_record_nav_week = 0x7f0800d0;
        public static final int beltato_record_title = 0x7f0800d1;
        public static final int beltato_reg = 0x7f0800d2;
        public static final int beltato_reg_account = 0x7f0800d3;
        public static final int beltato_reg_account_hint = 0x7f0800d4;
        public static final int beltato_reg_agree_title = 0x7f0800d5;
        public static final int beltato_reg_contract_title = 0x7f0800d6;
        public static final int beltato_reg_get_checkcode = 0x7f0800d7;
        public static final int beltato_reg_over = 0x7f0800d8;
        public static final int beltato_reg_passwd_hint = 0x7f0800d9;
        public static final int beltato_reg_return_login = 0x7f0800da;
        public static final int beltato_reg_screenshot_save = 0x7f0800db;
        public static final int beltato_reg_screenshot_title = 0x7f0800dc;
        public static final int beltato_reg_submit = 0x7f0800dd;
        public static final int beltato_reg_tel_hint = 0x7f0800de;
        public static final int beltato_reg_tel_title = 0x7f0800df;
        public static final int beltato_reg_title = 0x7f0800e0;
        public static final int beltato_register_failed = 0x7f0800e1;
        public static final int beltato_register_success = 0x7f0800e2;
        public static final int beltato_request_send_email_failure = 0x7f0800e3;
        public static final int beltato_send_email_err = 0x7f0800e4;
        public static final int beltato_send_email_err_sdk = 0x7f0800e5;
        public static final int beltato_send_email_success = 0x7f0800e6;
        public static final int beltato_send_email_waiting = 0x7f0800e7;
        public static final int beltato_server_time = 0x7f0800e8;
        public static final int beltato_star_game = 0x7f0800e9;
        public static final int beltato_tel_default_tx = 0x7f0800ea;
        public static final int beltato_tel_login = 0x7f0800eb;
        public static final int beltato_text_bind = 0x7f0800ec;
        public static final int beltato_text_check_left = 0x7f0800ed;
        public static final int beltato_text_check_link = 0x7f0800ee;
        public static final int beltato_text_check_right = 0x7f0800ef;
        public static final int beltato_text_djq = 0x7f0800f0;
        public static final int beltato_text_dyq_num = 0x7f0800f1;
        public static final int beltato_text_dyq_sale_num = 0x7f0800f2;
        public static final int beltato_text_dyq_title = 0x7f0800f3;
        public static final int beltato_text_game = 0x7f0800f4;
        public static final int beltato_text_tips = 0x7f0800f5;
        public static final int beltato_text_welcome = 0x7f0800f6;
        public static final int beltato_title_account = 0x7f0800f7;
        public static final int beltato_to_refresh_load_label = 0x7f0800f8;
        public static final int beltato_unknow_email = 0x7f0800f9;
        public static final int beltato_update_btn = 0x7f0800fa;
        public static final int beltato_update_tip = 0x7f0800fb;
        public static final int beltato_update_title = 0x7f0800fc;
        public static final int beltato_update_wait = 0x7f0800fd;
        public static final int beltato_url_text = 0x7f0800fe;
        public static final int beltato_user_ID = 0x7f0800ff;
        public static final int beltato_user_birth = 0x7f080100;
        public static final int beltato_user_email = 0x7f080101;
        public static final int beltato_user_link = 0x7f080102;
        public static final int beltato_user_name = 0x7f080103;
        public static final int beltato_user_phone = 0x7f080104;
        public static final int beltato_user_qq = 0x7f080105;
        public static final int beltato_user_sex = 0x7f080106;
        public static final int beltato_user_sign_yet = 0x7f080107;
        public static final int beltato_voucher_lable_nouse = 0x7f080108;
        public static final int beltato_voucher_lable_nouse_title = 0x7f080109;
        public static final int beltato_voucher_lable_use = 0x7f08010a;
        public static final int beltato_voucher_lable_use_title = 0x7f08010b;
        public static final int beltato_vouchers_check_msg = 0x7f08010c;
        public static final int beltato_vouchers_error_text = 0x7f08010d;
        public static final int beltato_vouchers_game_load_fail = 0x7f08010e;
        public static final int beltato_vouchers_get_info_err = 0x7f08010f;
        public static final int beltato_vouchers_hint_game = 0x7f080110;
        public static final int beltato_vouchers_hint_sort = 0x7f080111;
        public static final int beltato_vouchers_hint_text = 0x7f080112;
        public static final int beltato_vouchers_join = 0x7f080113;
        public static final int beltato_vouchers_loading_gamelist = 0x7f080114;
        public static final int beltato_vouchers_loading_text = 0x7f080115;
        public static final int beltato_vouchers_norecord_head = 0x7f080116;
        public static final int beltato_vouchers_norecord_title = 0x7f080117;
        public static final int beltato_vouchers_over_text = 0x7f080118;
        public static final int beltato_vouchers_pay_fail = 0x7f080119;
        public static final int beltato_vouchers_pay_loading = 0x7f08011a;
        public static final int beltato_vouchers_record_head = 0x7f08011b;
        public static final int beltato_vouchers_record_td_expiration_date = 0x7f08011c;
        public static final int beltato_vouchers_record_td_money = 0x7f08011d;
        public static final int beltato_vouchers_record_td_no = 0x7f08011e;
        public static final int beltato_vouchers_record_td_use_date = 0x7f08011f;
        public static final int beltato_vouchers_record_title = 0x7f080120;
        public static final int beltato_vouchers_slected_head = 0x7f080121;
        public static final int beltato_vouchers_unuse = 0x7f080122;
        public static final int beltato_vouchers_used = 0x7f080123;
        public static final int beltato_vouchers_ways_head = 0x7f080124;
        public static final int kp_account = 0x7f080125;
        public static final int kp_account_login = 0x7f080126;
        public static final int kp_account_now = 0x7f080127;
        public static final int kp_account_register = 0x7f080128;
        public static final int kp_account_safe_text = 0x7f080129;
        public static final int kp_activity_center = 0x7f08012a;
        public static final int kp_all_images = 0x7f08012b;
        public static final int kp_bag_center = 0x7f08012c;
        public static final int kp_bag_code_confirm = 0x7f08012d;
        public static final int kp_bag_code_copy = 0x7f08012e;
        public static final int kp_bag_f_code_text = 0x7f08012f;
        public static final int kp_bag_f_top_text = 0x7f080130;
        public static final int kp_bag_get = 0x7f080131;
        public static final int kp_bag_get_on = 0x7f080132;
        public static final int kp_bag_goto_get = 0x7f080133;
        public static final int kp_bag_my = 0x7f080134;
        public static final int kp_bag_num = 0x7f080135;
        public static final int kp_bind = 0x7f080136;
        public static final int kp_bind_btn_text = 0x7f080137;
        public static final int kp_bind_btn_text_gift = 0x7f080138;
        public static final int kp_bind_detail = 0x7f080139;
        public static final int kp_bind_email_gray = 0x7f08013a;
        public static final int kp_bind_email_text = 0x7f08013b;
        public static final int kp_bind_gift = 0x7f08013c;
        public static final int kp_bind_gift_msg = 0x7f08013d;
        public static final int kp_bind_phone = 0x7f08013e;
        public static final int kp_bind_phone_gray = 0x7f08013f;
        public static final int kp_bind_phone_text = 0x7f080140;
        public static final int kp_bindinging = 0x7f080141;
        public static final int kp_btn_back = 0x7f080142;
        public static final int kp_btn_bind = 0x7f080143;
        public static final int kp_btn_down_install = 0x7f080144;
        public static final int kp_btn_login_str = 0x7f080145;
        public static final int kp_btn_next = 0x7f080146;
        public static final int kp_btn_phone_login = 0x7f080147;
        public static final int kp_btn_relogin = 0x7f080148;
        public static final int kp_btn_user_login = 0x7f080149;
        public static final int kp_cancel = 0x7f08014a;
        public static final int kp_change_counting = 0x7f08014b;
        public static final int kp_check_emaill_text = 0x7f08014c;
        public static final int kp_check_phone_text = 0x7f08014d;
        public static final int kp_check_pwd_text = 0x7f08014e;
        public static final int kp_check_tips_text = 0x7f08014f;
        public static final int kp_coin = 0x7f080150;
        public static final int kp_commit = 0x7f080151;
        public static final int kp_common_activity = 0x7f080152;
        public static final int kp_complete = 0x7f080153;
        public static final int kp_conceal_text = 0x7f080154;
        public static final int kp_djq_balance = 0x7f080155;
        public static final int kp_edit_btn_text = 0x7f080156;
        public static final int kp_edit_pwd_text = 0x7f080157;
        public static final int kp_email = 0x7f080158;
        public static final int kp_find_account = 0x7f080159;
        public static final int kp_find_account_detail = 0x7f08015a;
        public static final int kp_find_pswd = 0x7f08015b;
        public static final int kp_float_bind_email = 0x7f08015c;
        public static final int kp_float_real_tip = 0x7f08015d;
        public static final int kp_get_bind = 0x7f08015e;
        public static final int kp_get_in_game = 0x7f08015f;
        public static final int kp_growth_details = 0x7f080160;
        public static final int kp_history_djq = 0x7f080161;
        public static final int kp_how_use_djq_text = 0x7f080162;
        public static final int kp_index_act_time = 0x7f080163;
        public static final int kp_index_game_act = 0x7f080164;
        public static final int kp_index_game_com = 0x7f080165;
        public static final int kp_index_game_size = 0x7f080166;
        public static final int kp_index_beltato = 0x7f080167;
        public static final int kp_index_text_down = 0x7f080168;
        public static final int kp_index_text_game_djq = 0x7f080169;
        public static final int kp_index_text_gamepack = 0x7f08016a;
        public static final int kp_index_text_more = 0x7f08016b;
        public static final int kp_index_vip_num = 0x7f08016c;
        public static final int kp_inpit_null_err_tips = 0x7f08016d;
        public static final int kp_input_email_err_msg = 0x7f08016e;
        public static final int kp_input_err_msg = 0x7f08016f;
        public static final int kp_input_new_pwd_tips = 0x7f080170;
        public static final int kp_input_null_ex_msg = 0x7f080171;
        public static final int kp_left_logo_action = 0x7f080172;
        public static final int kp_left_logo_gift = 0x7f080173;
        public static final int kp_left_nextime = 0x7f080174;
        public static final int kp_login = 0x7f080175;
        public static final int kp_login_android = 0x7f080176;
        public static final int kp_login_ios = 0x7f080177;
        public static final int kp_login_new_next = 0x7f080178;
        public static final int kp_login_new_phone = 0x7f080179;
        public static final int kp_login_new_text1 = 0x7f08017a;
        public static final int kp_login_new_text2 = 0x7f08017b;
        public static final int kp_login_now = 0x7f08017c;
        public static final int kp_login_rename_str = 0x7f08017d;
        public static final int kp_logining = 0x7f08017e;
        public static final int kp_money = 0x7f08017f;
        public static final int kp_net = 0x7f080180;
        public static final int kp_newscenter = 0x7f080181;
        public static final int kp_nextime = 0x7f080182;
        public static final int kp_no_phone_num = 0x7f080183;
        public static final int kp_or = 0x7f080184;
        public static final int kp_password = 0x7f080185;
        public static final int kp_pay = 0x7f080186;
        public static final int kp_pay_djq_history_text = 0x7f080187;
        public static final int kp_pay_djq_no_use = 0x7f080188;
        public static final int kp_pay_djq_tip = 0x7f080189;
        public static final int kp_pc_footer_account = 0x7f08018a;
        public static final int kp_pc_footer_help = 0x7f08018b;
        public static final int kp_pc_footer_msg = 0x7f08018c;
        public static final int kp_pc_link_account = 0x7f08018d;
        public static final int kp_pc_link_bag = 0x7f08018e;
        public static final int kp_pc_link_changeaccount = 0x7f08018f;
        public static final int kp_pc_link_djq = 0x7f080190;
        public static final int kp_pc_link_faq = 0x7f080191;
        public static final int kp_pc_link_help = 0x7f080192;
        public static final int kp_pc_link_logingame = 0x7f080193;
        public static final int kp_pc_link_manageaccount = 0x7f080194;
        public static final int kp_pc_link_password = 0x7f080195;
        public static final int kp_pc_link_pay = 0x7f080196;
        public static final int kp_pc_link_payrecord = 0x7f080197;
        public static final int kp_pc_link_realname = 0x7f080198;
        public static final int kp_pc_pay = 0x7f080199;
        public static final int kp_pc_title = 0x7f08019a;
        public static final int kp_phone_num = 0x7f08019b;
        public static final int kp_piece = 0x7f08019c;
        public static final int kp_port_text = 0x7f08019d;
        public static final int kp_privilege_set = 0x7f08019e;
        public static final int kp_pwd_edit_success = 0x7f08019f;
        public static final int kp_pwd_is_null = 0x7f0801a0;
        public static final int kp_pwd_lenth_err = 0x7f0801a1;
        public static final int kp_quick_back = 0x7f0801a2;
        public static final int kp_quick_game = 0x7f0801a3;
        public static final int kp_re_get_code = 0x7f0801a4;
        public static final int kp_re_get_code_msg = 0x7f0801a5;
        public static final int kp_re_get_email = 0x7f0801a6;
        public static final int kp_regist_psd_hint = 0x7f0801a7;
        public static final int kp_register = 0x7f0801a8;
        public static final int kp_register_str = 0x7f0801a9;
        public static final int kp_registing = 0x7f0801aa;
        public static final int kp_return_login = 0x7f0801ab;
        public static final int kp_safe_email_text = 0x7f0801ac;
        public static final int kp_safe_phone_text = 0x7f0801ad;
        public static final int kp_screen_sav = 0x7f0801ae;
        public static final int kp_second_pwd_diff_meg = 0x7f0801af;
        public static final int kp_select_complete = 0x7f0801b0;
        public static final int kp_service_del = 0x7f0801b1;
        public static final int kp_service_img_num = 0x7f0801b2;
        public static final int kp_service_title = 0x7f0801b3;
        public static final int kp_sign = 0x7f0801b4;
        public static final int kp_super_auth_error = 0x7f0801b5;
        public static final int kp_super_createorder_error = 0x7f0801b6;
        public static final int kp_super_dialog_download_browser = 0x7f0801b7;
        public static final int kp_super_dialog_msg_login = 0x7f0801b8;
        public static final int kp_super_dialog_msg_pay = 0x7f0801b9;
        public static final int kp_super_dialog_title = 0x7f0801ba;
        public static final int kp_super_file_checking = 0x7f0801bb;
        public static final int kp_super_file_error = 0x7f0801bc;
        public static final int kp_super_http_checkerror = 0x7f0801bd;
        public static final int kp_super_install = 0x7f0801be;
        public static final int kp_super_login_test = 0x7f0801bf;
        public static final int kp_super_ok = 0x7f0801c0;
        public static final int kp_super_permission_exit_game = 0x7f0801c1;
        public static final int kp_super_permission_external_storage = 0x7f0801c2;
        public static final int kp_super_permission_external_storage_msg = 0x7f0801c3;
        public static final int kp_super_permission_open = 0x7f0801c4;
        public static final int kp_super_permission_prompt = 0x7f0801c5;
        public static final int kp_super_permission_refuse = 0x7f0801c6;
        public static final int kp_super_permission_setting_msg = 0x7f0801c7;
        public static final int kp_super_permission_tel = 0x7f0801c8;
        public static final int kp_super_permission_tel_msg = 0x7f0801c9;
        public static final int kp_super_permission_title = 0x7f0801ca;
        public static final int kp_super_permission_to_open = 0x7f0801cb;
        public static final int kp_super_permission_warm_for_user = 0x7f0801cc;
        public static final int kp_super_photo = 0x7f0801cd;
        public static final int kp_super_privacy_agree = 0x7f0801ce;
        public static final int kp_super_privacy_content = 0x7f0801cf;
        public static final int kp_super_privacy_contents = 0x7f0801d0;
        public static final int kp_super_privacy_disagree = 0x7f0801d1;
        public static final int kp_super_privacy_text = 0x7f0801d2;
        public static final int kp_super_privacy_title = 0x7f0801d3;
        public static final int kp_super_service_text = 0x7f0801d4;
        public static final int kp_super_update_apkinfo = 0x7f0801d5;
        public static final int kp_super_update_beginupdate = 0x7f0801d6;
        public static final int kp_super_update_btn_cancel = 0x7f0801d7;
        public static final int kp_super_update_btncontinue = 0x7f0801d8;
        public static final int kp_super_update_canceling = 0x7f0801d9;
        public static final int kp_super_update_compete = 0x7f0801da;
        public static final int kp_super_update_connecting = 0x7f0801db;
        public static final int kp_super_update_continue = 0x7f0801dc;
        public static final int kp_super_update_des = 0x7f0801dd;
        public static final int kp_super_update_des2 = 0x7f0801de;
        public static final int kp_super_update_exit = 0x7f0801df;
        public static final int kp_super_update_fail = 0x7f0801e0;
        public static final int kp_super_update_game = 0x7f0801e1;
        public static final int kp_super_update_notmsg = 0x7f0801e2;
        public static final int kp_super_update_title = 0x7f0801e3;
        public static final int kp_super_update_unknowfail = 0x7f0801e4;
        public static final int kp_super_update_upbtn = 0x7f0801e5;
        public static final int kp_super_updating = 0x7f0801e6;
        public static final int kp_super_upload_error = 0x7f0801e7;
        public static final int kp_supersdk_backgame = 0x7f0801e8;
        public static final int kp_supersdk_btn_continue = 0x7f0801e9;
        public static final int kp_supersdk_btn_quick = 0x7f0801ea;
        public static final int kp_supersdk_msg_1 = 0x7f0801eb;
        public static final int kp_supersdk_msg_10 = 0x7f0801ec;
        public static final int kp_supersdk_msg_11 = 0x7f0801ed;
        public static final int kp_supersdk_msg_12 = 0x7f0801ee;
        public static final int kp_supersdk_msg_13 = 0x7f0801ef;
        public static final int kp_supersdk_msg_14 = 0x7f0801f0;
        public static final int kp_supersdk_msg_15 = 0x7f0801f1;
        public static final int kp_supersdk_msg_16 = 0x7f0801f2;
        public static final int kp_supersdk_msg_17 = 0x7f0801f3;
        public static final int kp_supersdk_msg_18 = 0x7f0801f4;
        public static final int kp_supersdk_msg_19 = 0x7f0801f5;
        public static final int kp_supersdk_msg_2 = 0x7f0801f6;
        public static final int kp_supersdk_msg_20 = 0x7f0801f7;
        public static final int kp_supersdk_msg_21 = 0x7f0801f8;
        public static final int kp_supersdk_msg_22 = 0x7f0801f9;
        public static final int kp_supersdk_msg_23 = 0x7f0801fa;
        public static final int kp_supersdk_msg_24 = 0x7f0801fb;
        public static final int kp_supersdk_msg_25 = 0x7f0801fc;
        public static final int kp_supersdk_msg_26 = 0x7f0801fd;
        public static final int kp_supersdk_msg_27 = 0x7f0801fe;
        public static final int kp_supersdk_msg_28 = 0x7f0801ff;
        public static final int kp_supersdk_msg_29 = 0x7f080200;
        public static final int kp_supersdk_msg_3 = 0x7f080201;
        public static final int kp_supersdk_msg_30 = 0x7f080202;
        public static final int kp_supersdk_msg_31 = 0x7f080203;
        public static final int kp_supersdk_msg_32 = 0x7f080204;
        public static final int kp_supersdk_msg_33 = 0x7f080205;
        public static final int kp_supersdk_msg_4 = 0x7f080206;
        public static final int kp_supersdk_msg_5 = 0x7f080207;
        public static final int kp_supersdk_msg_6 = 0x7f080208;
        public static final int kp_supersdk_msg_7 = 0x7f080209;
        public static final int kp_supersdk_msg_8 = 0x7f08020a;
        public static final int kp_supersdk_msg_9 = 0x7f08020b;
        public static final int kp_supersdk_pay_head = 0x7f08020c;
        public static final int kp_supersdk_pay_look = 0x7f08020d;
        public static final int kp_supersdk_pay_sucess = 0x7f08020e;
        public static final int kp_supersdk_pay_waiting = 0x7f08020f;
        public static final int kp_supersdk_quick_title = 0x7f080210;
        public static final int kp_supersdk_thispay = 0x7f080211;
        public static final int kp_sure = 0x7f080212;
        public static final int kp_text_activation_code_err = 0x7f080213;
        public static final int kp_text_code = 0x7f080214;
        public static final int kp_text_code_only = 0x7f080215;
        public static final int kp_text_code_pay = 0x7f080216;
        public static final int kp_text_commit = 0x7f080217;
        public static final int kp_text_continue_down = 0x7f080218;
        public static final int kp_text_discount = 0x7f080219;
        public static final int kp_text_djq_enter_my = 0x7f08021a;
        public static final int kp_text_djq_game_use = 0x7f08021b;
        public static final int kp_text_djq_use_time = 0x7f08021c;
        public static final int kp_text_dyq_full_use = 0x7f08021d;
        public static final int kp_text_float_wifi = 0x7f08021e;
        public static final int kp_text_game_detail = 0x7f08021f;
        public static final int kp_text_game_logo = 0x7f080220;
        public static final int kp_text_game_title = 0x7f080221;
        public static final int kp_text_game_title_ex = 0x7f080222;
        public static final int kp_text_game_title_list = 0x7f080223;
        public static final int kp_text_id = 0x7f080224;
        public static final int kp_text_index_group = 0x7f080225;
        public static final int kp_text_index_num = 0x7f080226;
        public static final int kp_text_index_title = 0x7f080227;
        public static final int kp_text_name_title = 0x7f080228;
        public static final int kp_text_real = 0x7f080229;
        public static final int kp_text_real_name = 0x7f08022a;
        public static final int kp_text_real_name_tip = 0x7f08022b;
        public static final int kp_text_register = 0x7f08022c;
        public static final int kp_text_sign = 0x7f08022d;
        public static final int kp_text_unit = 0x7f08022e;
        public static final int kp_user_email_back = 0x7f08022f;
        public static final int kp_user_find_phone = 0x7f080230;
        public static final int kp_user_find_user = 0x7f080231;
        public static final int kp_user_phone_back = 0x7f080232;
        public static final int kp_user_phone_register = 0x7f080233;
        public static final int kp_vip_activity = 0x7f080234;
        public static final int kp_you_have_a_select_limit = 0x7f080235;
    }
    public static final class style {
        public static final int float_news_set = 0x7f090000;
        public static final int beltato_NoTitleDialog = 0x7f090001;
        public static final int beltato_account_safe_left_text = 0x7f090002;
        public static final int beltato_change_count = 0x7f090003;
        public static final int beltato_change_count_text = 0x7f090004;
        public static final int beltato_common_floatbox = 0x7f090005;
        public static final int beltato_deal = 0x7f090006;
        public static final int beltato_deal_left = 0x7f090007;
        public static final int beltato_deal_text = 0x7f090008;
        public static final int beltato_deal_text_blue = 0x7f090009;
        public static final int beltato_deal_text_blue_line = 0x7f09000a;
        public static final int beltato_deal_text_blue_update = 0x7f09000b;
        public static final int beltato_deal_text_green = 0x7f09000c;
        public static final int beltato_deal_text_line = 0x7f09000d;
        public static final int beltato_faqtext = 0x7f09000e;
        public static final int beltato_faqtips = 0x7f09000f;
        public static final int beltato_float_btn_common = 0x7f090010;
        public static final int beltato_float_btn_green_small = 0x7f090011;
        public static final int beltato_float_btn_red = 0x7f090012;
        public static final int beltato_float_btn_red_nomargin = 0x7f090013;
        public static final int beltato_float_btn_red_small = 0x7f090014;
        public static final int beltato_float_close = 0x7f090015;
        public static final int beltato_float_input_bg = 0x7f090016;
        public static final int beltato_float_input_bg_nomargin = 0x7f090017;
        public static final int beltato_float_input_bg_nopadding = 0x7f090018;
        public static final int beltato_float_input_checkcode = 0x7f090019;
        public static final int beltato_float_input_psw = 0x7f09001a;
        public static final int beltato_float_input_tel = 0x7f09001b;
        public static final int beltato_float_input_user = 0x7f09001c;
        public static final int beltato_float_logo = 0x7f09001d;
        public static final int beltato_float_top = 0x7f09001e;
        public static final int beltato_float_top_text = 0x7f09001f;
        public static final int beltato_float_top_text_noline = 0x7f090020;
        public static final int beltato_float_vip_set = 0x7f090021;
        public static final int beltato_hauto = 0x7f090022;
        public static final int beltato_help_link = 0x7f090023;
        public static final int beltato_help_list_ico = 0x7f090024;
        public static final int beltato_help_text = 0x7f090025;
        public static final int beltato_help_title = 0x7f090026;
        public static final int beltato_icon_drop = 0x7f090027;
        public static final int beltato_icon_enter = 0x7f090028;
        public static final int beltato_index_edit = 0x7f090029;
        public static final int beltato_left_logo = 0x7f09002a;
        public static final int beltato_left_logo_help = 0x7f09002b;
        public static final int beltato_left_logo_hide = 0x7f09002c;
        public static final int beltato_left_logo_home = 0x7f09002d;
        public static final int beltato_left_logo_icon = 0x7f09002e;
        public static final int beltato_left_logo_mes = 0x7f09002f;
        public static final int beltato_left_logo_open = 0x7f090030;
        public static final int beltato_left_logo_user = 0x7f090031;
        public static final int beltato_logText = 0x7f090032;
        public static final int beltato_logText_nopadding = 0x7f090033;
        public static final int beltato_logText_nopadding_hint = 0x7f090034;
        public static final int beltato_loginBtn = 0x7f090035;
        public static final int beltato_login_loading_bg = 0x7f090036;
        public static final int beltato_login_loading_grey = 0x7f090037;
        public static final int beltato_login_loading_notice = 0x7f090038;
        public static final int beltato_login_loading_notice_text = 0x7f090039;
        public static final int beltato_login_loading_red = 0x7f09003a;
        public static final int beltato_login_loading_text = 0x7f09003b;
        public static final int beltato_mail_tip = 0x7f09003c;
        public static final int beltato_msg_list = 0x7f09003d;
        public static final int beltato_msg_list_c = 0x7f09003e;
        public static final int beltato_msg_list_detail = 0x7f09003f;
        public static final int beltato_msg_list_detail_content = 0x7f090040;
        public static final int beltato_msg_list_detail_sender = 0x7f090041;
        public static final int beltato_msg_list_detail_welcome = 0x7f090042;
        public static final int beltato_msg_list_ico = 0x7f090043;
        public static final int beltato_msg_list_ico_c = 0x7f090044;
        public static final int beltato_msg_list_ico_open = 0x7f090045;
        public static final int beltato_msg_list_open = 0x7f090046;
        public static final int beltato_msg_list_time = 0x7f090047;
        public static final int beltato_msg_list_time_unread = 0x7f090048;
        public static final int beltato_msg_list_title = 0x7f090049;
        public static final int beltato_msg_list_title_c = 0x7f09004a;
        public static final int beltato_msg_list_title_unread = 0x7f09004b;
        public static final int beltato_msg_list_unread = 0x7f09004c;
        public static final int beltato_mycount_pay_nav = 0x7f09004d;
        public static final int beltato_mycount_pay_nav_img = 0x7f09004e;
        public static final int beltato_mycount_pay_nav_img_help = 0x7f09004f;
        public static final int beltato_mycount_pay_nav_img_mes = 0x7f090050;
        public static final int beltato_mycount_pay_nav_img_user = 0x7f090051;
        public static final int beltato_mycount_pay_nav_list = 0x7f090052;
        public static final int beltato_mycount_text = 0x7f090053;
        public static final int beltato_other_link = 0x7f090054;
        public static final int beltato_pay_editText_l = 0x7f090055;
        public static final int beltato_pay_editText_r = 0x7f090056;
        public static final int beltato_pay_footer_text = 0x7f090057;
        public static final int beltato_pay_footer_title = 0x7f090058;
        public static final int beltato_pay_logText = 0x7f090059;
        public static final int beltato_pay_nav = 0x7f09005a;
        public static final int beltato_pay_person_top = 0x7f09005b;
        public static final int beltato_pay_qqservice = 0x7f09005c;
        public static final int beltato_pay_qqservice_qq = 0x7f09005d;
        public static final int beltato_pay_qqservice_text = 0x7f09005e;
        public static final int beltato_pay_qqservice_warm = 0x7f09005f;
        public static final int beltato_pay_return = 0x7f090060;
        public static final int beltato_pay_right_moneytab = 0x7f090061;
        public static final int beltato_pay_right_nav_a = 0x7f090062;
        public static final int beltato_pay_right_text = 0x7f090063;
        public static final int beltato_pay_right_title = 0x7f090064;
        public static final int beltato_pay_sucess_text = 0x7f090065;
        public static final int beltato_person_img = 0x7f090066;
        public static final int beltato_person_input_bg = 0x7f090067;
        public static final int beltato_person_input_bg_2 = 0x7f090068;
        public static final int beltato_person_input_line = 0x7f090069;
        public static final int beltato_person_input_line_land = 0x7f09006a;
        public static final int beltato_person_input_line_no = 0x7f09006b;
        public static final int beltato_person_input_line_no_land = 0x7f09006c;
        public static final int beltato_person_left_text = 0x7f09006d;
        public static final int beltato_person_logText = 0x7f09006e;
        public static final int beltato_person_mes = 0x7f09006f;
        public static final int beltato_person_text = 0x7f090070;
        public static final int beltato_person_text_obj = 0x7f090071;
        public static final int beltato_person_text_obj_s = 0x7f090072;
        public static final int beltato_person_text_s = 0x7f090073;
        public static final int beltato_person_text_val = 0x7f090074;
        public static final int beltato_port_account_change_count = 0x7f090075;
        public static final int beltato_port_pay_nav = 0x7f090076;
        public static final int beltato_port_pay_person_info = 0x7f090077;
        public static final int beltato_port_pay_qqservice_text = 0x7f090078;
        public static final int beltato_port_pay_qqservice_warm = 0x7f090079;
        public static final int beltato_port_person_img = 0x7f09007a;
        public static final int beltato_port_person_text = 0x7f09007b;
        public static final int beltato_port_person_text_obj_s = 0x7f09007c;
        public static final int beltato_port_person_text_s = 0x7f09007d;
        public static final int beltato_port_person_text_w = 0x7f09007e;
        public static final int beltato_port_record_list_body = 0x7f09007f;
        public static final int beltato_port_record_list_title = 0x7f090080;
        public static final int beltato_record_head = 0x7f090081;
        public static final int beltato_record_list_body = 0x7f090082;
        public static final int beltato_record_list_common = 0x7f090083;
        public static final int beltato_record_list_devider = 0x7f090084;
        public static final int beltato_record_list_title = 0x7f090085;
        public static final int beltato_record_nav = 0x7f090086;
        public static final int beltato_record_nav_a = 0x7f090087;
        public static final int beltato_record_nav_left = 0x7f090088;
        public static final int beltato_record_nav_mid = 0x7f090089;
        public static final int beltato_record_nav_right = 0x7f09008a;
        public static final int beltato_right_logo_open = 0x7f09008b;
        public static final int beltato_share_top = 0x7f09008c;
        public static final int beltato_singleLine = 0x7f09008d;
        public static final int beltato_striping_line = 0x7f09008e;
        public static final int beltato_w0hauto = 0x7f09008f;
        public static final int beltato_wauto = 0x7f090090;
        public static final int beltato_whauto = 0x7f090091;
        public static final int beltato_whmatch = 0x7f090092;
        public static final int kp_action_img = 0x7f090093;
        public static final int kp_action_list_content = 0x7f090094;
        public static final int kp_action_time = 0x7f090095;
        public static final int kp_adv_imgs = 0x7f090096;
        public static final int kp_alter = 0x7f090097;
        public static final int kp_artical = 0x7f090098;
        public static final int kp_b_text_one = 0x7f090099;
        public static final int kp_b_text_two = 0x7f09009a;
        public static final int kp_bag_btn_get = 0x7f09009b;
        public static final int kp_bag_code_img_text = 0x7f09009c;
        public static final int kp_bag_confirm_btn_red = 0x7f09009d;
        public static final int kp_bag_copy_btn_red = 0x7f09009e;
        public static final int kp_bag_djq_tab = 0x7f09009f;
        public static final int kp_bag_f_code_bg = 0x7f0900a0;
        public static final int kp_bag_f_code_edit = 0x7f0900a1;
        public static final int kp_bag_f_code_text = 0x7f0900a2;
        public static final int kp_bag_f_top = 0x7f0900a3;
        public static final int kp_bag_f_top_close = 0x7f0900a4;
        public static final int kp_bag_f_top_text = 0x7f0900a5;
        public static final int kp_bag_float = 0x7f0900a6;
        public static final int kp_bag_float_top = 0x7f0900a7;
        public static final int kp_bag_get_content = 0x7f0900a8;
        public static final int kp_bag_get_text = 0x7f0900a9;
        public static final int kp_bag_left_img = 0x7f0900aa;
        public static final int kp_bag_list = 0x7f0900ab;
        public static final int kp_bag_list_content = 0x7f0900ac;
        public static final int kp_bag_list_get = 0x7f0900ad;
        public static final int kp_bag_list_get_on = 0x7f0900ae;
        public static final int kp_bag_list_line = 0x7f0900af;
        public static final int kp_bag_list_my = 0x7f0900b0;
        public static final int kp_bag_list_num = 0x7f0900b1;
        public static final int kp_bag_list_text = 0x7f0900b2;
        public static final int kp_bag_list_title = 0x7f0900b3;
        public static final int kp_bag_num_color = 0x7f0900b4;
        public static final int kp_bag_num_copy = 0x7f0900b5;
        public static final int kp_bag_right_btn = 0x7f0900b6;
        public static final int kp_bag_search = 0x7f0900b7;
        public static final int kp_bag_search_title = 0x7f0900b8;
        public static final int kp_bag_search_top = 0x7f0900b9;
        public static final int kp_bag_text_line = 0x7f0900ba;
        public static final int kp_bag_text_two = 0x7f0900bb;
        public static final int kp_bag_top_geter = 0x7f0900bc;
        public static final int kp_bg_account = 0x7f0900bd;
        public static final int kp_bg_bind_tips = 0x7f0900be;
        public static final int kp_bg_index_vip_num = 0x7f0900bf;
        public static final int kp_bg_list = 0x7f0900c0;
        public static final int kp_bg_set_time = 0x7f0900c1;
        public static final int kp_bg_title = 0x7f0900c2;
        public static final int kp_bind_text = 0x7f0900c3;
        public static final int kp_blue_text = 0x7f0900c4;
        public static final int kp_bt_line = 0x7f0900c5;
        public static final int kp_bt_login = 0x7f0900c6;
        public static final int kp_bt_port = 0x7f0900c7;
        public static final int kp_bt_register = 0x7f0900c8;
        public static final int kp_btn_bar = 0x7f0900c9;
        public static final int kp_btn_bind = 0x7f0900ca;
        public static final int kp_btn_cancle = 0x7f0900cb;
        public static final int kp_btn_close = 0x7f0900cc;
        public static final int kp_btn_commit = 0x7f0900cd;
        public static final int kp_btn_confirm = 0x7f0900ce;
        public static final int kp_btn_continue = 0x7f0900cf;
        public static final int kp_btn_down = 0x7f0900d0;
        public static final int kp_btn_phone = 0x7f0900d1;
        public static final int kp_btn_port = 0x7f0900d2;
        public static final int kp_btn_screen = 0x7f0900d3;
        public static final int kp_btn_time = 0x7f0900d4;
        public static final int kp_change_count = 0x7f0900d5;
        public static final int kp_change_count_btn = 0x7f0900d6;
        public static final int kp_change_count_name = 0x7f0900d7;
        public static final int kp_change_counting = 0x7f0900d8;
        public static final int kp_click_bind = 0x7f0900d9;
        public static final int kp_code_input = 0x7f0900da;
        public static final int kp_codebtn = 0x7f0900db;
        public static final int kp_contact = 0x7f0900dc;
        public static final int kp_continue_update = 0x7f0900dd;
        public static final int kp_deal_text_blue_s = 0x7f0900de;
        public static final int kp_djq_new_select_bg = 0x7f0900df;
        public static final int kp_djq_new_select_bg_l = 0x7f0900e0;
        public static final int kp_djq_new_select_bg_no_bg = 0x7f0900e1;
        public static final int kp_djq_new_select_bg_no_padding = 0x7f0900e2;
        public static final int kp_djq_new_select_bg_no_padding_land = 0x7f0900e3;
        public static final int kp_dyq_orange_max = 0x7f0900e4;
        public static final int kp_dyq_orange_min = 0x7f0900e5;
        public static final int kp_edit_real_name = 0x7f0900e6;
        public static final int kp_emailText = 0x7f0900e7;
        public static final int kp_exit_update = 0x7f0900e8;
        public static final int kp_faqcnt = 0x7f0900e9;
        public static final int kp_faqtext = 0x7f0900ea;
        public static final int kp_faqtips = 0x7f0900eb;
        public static final int kp_find = 0x7f0900ec;
        public static final int kp_find_back = 0x7f0900ed;
        public static final int kp_find_email = 0x7f0900ee;
        public static final int kp_find_gray = 0x7f0900ef;
        public static final int kp_find_next = 0x7f0900f0;
        public static final int kp_find_phone = 0x7f0900f1;
        public static final int kp_find_phone_back = 0x7f0900f2;
        public static final int kp_find_register_person = 0x7f0900f3;
        public static final int kp_find_tips = 0x7f0900f4;
        public static final int kp_find_wrap = 0x7f0900f5;
        public static final int kp_float_adv = 0x7f0900f6;
        public static final int kp_float_adv_new = 0x7f0900f7;
        public static final int kp_float_adv_ticket = 0x7f0900f8;
        public static final int kp_float_blue = 0x7f0900f9;
        public static final int kp_float_close = 0x7f0900fa;
        public static final int kp_float_djq_close_btn = 0x7f0900fb;
        public static final int kp_float_djq_prize_num = 0x7f0900fc;
        public static final int kp_float_djq_prize_num_only = 0x7f0900fd;
        public static final int kp_float_djq_prize_right = 0x7f0900fe;
        public static final int kp_float_djq_prize_text = 0x7f0900ff;
        public static final int kp_float_edit_bar = 0x7f090100;
        public static final int kp_float_email = 0x7f090101;
        public static final int kp_float_game = 0x7f090102;
        public static final int kp_float_home_text = 0x7f090103;
        public static final int kp_float_logo = 0x7f090104;
        public static final int kp_float_main = 0x7f090105;
        public static final int kp_float_name_title = 0x7f090106;
        public static final int kp_float_real_name = 0x7f090107;
        public static final int kp_float_skin = 0x7f090108;
        public static final int kp_float_text = 0x7f090109;
        public static final int kp_float_text_tip = 0x7f09010a;
        public static final int kp_float_ticket_content = 0x7f09010b;
        public static final int kp_float_ticket_content_bg = 0x7f09010c;
        public static final int kp_float_ticket_content_l = 0x7f09010d;
        public static final int kp_float_ticket_content_title = 0x7f09010e;
        public static final int kp_float_tip = 0x7f09010f;
        public static final int kp_float_title = 0x7f090110;
        public static final int kp_float_top = 0x7f090111;
        public static final int kp_float_wifi = 0x7f090112;
        public static final int kp_get_code = 0x7f090113;
        public static final int kp_get_code_gray = 0x7f090114;
        public static final int kp_get_code_skin = 0x7f090115;
        public static final int kp_get_game = 0x7f090116;
        public static final int kp_gq_bag_icon_gellow = 0x7f090117;
        public static final int kp_gq_bag_icon_grey = 0x7f090118;
        public static final int kp_gq_icon = 0x7f090119;
        public static final int kp_gq_icon_today = 0x7f09011a;
        public static final int kp_gq_jf = 0x7f09011b;
        public static final int kp_gq_jf_blue = 0x7f09011c;
        public static final int kp_gq_l_icon = 0x7f09011d;
        public static final int kp_gq_l_icon_today = 0x7f09011e;
        public static final int kp_gq_text = 0x7f09011f;
        public static final int kp_h_link = 0x7f090120;
        public static final int kp_how_use_djq_text = 0x7f090121;
        public static final int kp_icon_content = 0x7f090122;
        public static final int kp_icon_drop_noborder = 0x7f090123;
        public static final int kp_icon_tab = 0x7f090124;
        public static final int kp_icon_tips = 0x7f090125;
        public static final int kp_index_act = 0x7f090126;
        public static final int kp_index_act_time = 0x7f090127;
        public static final int kp_index_btn_sign = 0x7f090128;
        public static final int kp_index_djq = 0x7f090129;
        public static final int kp_index_djq_num = 0x7f09012a;
        public static final int kp_index_djq_title = 0x7f09012b;
        public static final int kp_index_game_detail = 0x7f09012c;
        public static final int kp_index_game_size = 0x7f09012d;
        public static final int kp_index_gamepack = 0x7f09012e;
        public static final int kp_index_gamepack_more = 0x7f09012f;
        public static final int kp_index_gamepack_title = 0x7f090130;
        public static final int kp_index_group = 0x7f090131;
        public static final int kp_index_int = 0x7f090132;
        public static final int kp_index_new = 0x7f090133;
        public static final int kp_index_pad_16 = 0x7f090134;
        public static final int kp_index_recommend = 0x7f090135;
        public static final int kp_index_sign = 0x7f090136;
        /** 首页滑动 */
        public static final int kp_index_slide = 2131296567;
        public static final int kp_index_slide_focus = 2131296568;
        public static final int kp_index_slide_focus_on = 2131296569;
        public static final int kp_index_tip = 2131296570;
        /** 首页标题 */
        public static final int kp_index_title = 2131296571;
        /** 首页头部 */
        public static final int kp_index_top = 2131296572;
        public static final int kp_index_top_report = 2131296573;
        public static final int kp_index_topic = 2131296574;
        public static final int kp_index_vip_num = 2131296575;
        /** 输入代金券样式 */
        public static final int kp_input_vouchers = 2131296576;
        public static final int kp_input_vouchers_btn = 2131296577;
        public static final int kp_input_vouchers_head = 2131296578;
        public static final int kp_input_vouchers_text = 2131296579;
        public static final int kp_input_vouchers_text_gray = 2131296580;
        public static final int kp_input_vouchers_text_imp = 2131296581;
        public static final int kp_input_vouchers_text_notice = 2131296582;
        public static final int kp_input_vouchers_text_qq = 2131296583;
        public static final int kp_l_pay_djq_box = 2131296584;
        public static final int kp_l_pay_djq_box_code = 2131296585;
        public static final int kp_l_pay_djq_box_code_disabled = 2131296586;
        public static final int kp_l_pay_djq_box_code_disabled_new = 2131296587;
        public static final int kp_l_pay_djq_box_code_new = 2131296588;
        public static final int kp_l_pay_djq_box_disabled = 2131296589;
        public static final int kp_l_pay_djq_box_green = 2131296590;
        public static final int kp_l_pay_djq_box_moeny = 2131296591;
        public static final int kp_l_pay_djq_box_moeny_disabled = 2131296592;
        public static final int kp_l_pay_djq_box_moeny_green = 2131296593;
        public static final int kp_l_pay_djq_box_moeny_red = 2131296594;
        public static final int kp_l_pay_djq_box_red = 2131296595;
        public static final int kp_l_pay_djq_box_time = 2131296596;
        public static final int kp_l_pay_djq_box_unit = 2131296597;
        public static final int kp_l_pay_djq_box_unit_disabled = 2131296598;
        /** 支付单元对象样式 */
        public static final int kp_l_pay_obj = 2131296599;
        /** 支付单元价格样式 */
        public static final int kp_l_pay_price = 2131296600;
        public static final int kp_l_payway_btn = 2131296601;
        public static final int kp_left_logo_action = 2131296602;
        public static final int kp_left_logo_gift = 2131296603;
        /** 左侧标题 */
        public static final int kp_left_text = 2131296604;
        /** 左侧返回 */
        public static final int kp_left_text_back = 2131296605;
        public static final int kp_line = 2131296606;
        public static final int kp_login_bottom = 2131296607;
        public static final int kp_login_code = 2131296608;
        public static final int kp_login_code_img = 2131296609;
        public static final int kp_login_float = 2131296610;
        public static final int kp_login_name_network = 2131296611;
        public static final int kp_login_name_network_yellow = 2131296612;
        public static final int kp_login_new = 2131296613;
        public static final int kp_login_new_btn = 2131296614;
        public static final int kp_login_new_notice = 2131296615;
        public static final int kp_login_new_notice_big = 2131296616;
        public static final int kp_login_new_notice_small = 2131296617;
        public static final int kp_login_new_notice_smaller = 2131296618;
        public static final int kp_login_new_notice_smaller_blue = 2131296619;
        public static final int kp_login_new_notice_smaller_yellow = 2131296620;
        public static final int kp_login_new_text1 = 2131296621;
        public static final int kp_login_new_text2 = 2131296622;
        /** 手机 */
        public static final int kp_login_phone = 2131296623;
        public static final int kp_login_pswd = 2131296624;
        public static final int kp_login_skin = 2131296625;
        public static final int kp_login_skin_float = 2131296626;
        public static final int kp_login_skin_new = 2131296627;
        public static final int kp_login_tab = 2131296628;
        public static final int kp_login_top = 2131296629;
        public static final int kp_login_user = 2131296630;
        public static final int kp_logining = 2131296631;
        public static final int kp_logo = 2131296632;
        public static final int kp_logo_tt = 2131296633;
        /** 悬浮球样式 */
        public static final int kp_mini_circle = 2131296634;
        public static final int kp_mybag_icon = 2131296635;
        public static final int kp_network = 2131296636;
        /** 新闻界面样式 */
        public static final int kp_news_list = 2131296637;
        public static final int kp_news_main = 2131296638;
        public static final int kp_news_more = 2131296639;
        /** 新闻时间 */
        public static final int kp_news_time = 2131296640;
        /** 新闻标题 */
        public static final int kp_news_title = 2131296641;
        public static final int kp_next = 2131296642;
        public static final int kp_notice = 2131296643;
        public static final int kp_pad_10 = 2131296644;
        public static final int kp_pad_12 = 2131296645;
        public static final int kp_pad_16 = 2131296646;
        public static final int kp_pay_bgwave = 2131296647;
        public static final int kp_pay_djq_body = 2131296648;
        /** 代金券框 */
        public static final int kp_pay_djq_box = 2131296649;
        public static final int kp_pay_djq_box_code = 2131296650;
        public static final int kp_pay_djq_box_code_disabled = 2131296651;
        public static final int kp_pay_djq_box_disabled = 2131296652;
        public static final int kp_pay_djq_box_disabled_text = 2131296653;
        public static final int kp_pay_djq_box_dvider = 2131296654;
        public static final int kp_pay_djq_box_green = 2131296655;
        public static final int kp_pay_djq_box_info = 2131296656;
        public static final int kp_pay_djq_box_info_disabled = 2131296657;
        public static final int kp_pay_djq_box_left = 2131296658;
        public static final int kp_pay_djq_box_moeny = 2131296659;
        public static final int kp_pay_djq_box_moeny_disabled = 2131296660;
        public static final int kp_pay_djq_box_moeny_green = 2131296661;
        public static final int kp_pay_djq_box_moeny_red = 2131296662;
        public static final int kp_pay_djq_box_money_z = 2131296663;
        public static final int kp_pay_djq_box_red = 2131296664;
        public static final int kp_pay_djq_box_right = 2131296665;
        public static final int kp_pay_djq_box_time = 2131296666;
        public static final int kp_pay_djq_box_time_disabled = 2131296667;
        public static final int kp_pay_djq_box_unit = 2131296668;
        public static final int kp_pay_djq_box_unit_disabled = 2131296669;
        public static final int kp_pay_djq_clear = 2131296670;
        public static final int kp_pay_djq_code = 2131296671;
        public static final int kp_pay_djq_drop = 2131296672;
        public static final int kp_pay_djq_drop_land = 2131296673;
        public static final int kp_pay_djq_history_text = 2131296674;
        public static final int kp_pay_djq_imgcode = 2131296675;
        public static final int kp_pay_djq_input = 2131296676;
        public static final int kp_pay_djq_line = 2131296677;
        /** 代金券不可用 */
        public static final int kp_pay_djq_no_use = 2131296678;
        public static final int kp_pay_djq_no_use_land = 2131296679;
        public static final int kp_pay_djq_no_use_text = 2131296680;
        /** 代金券可用文本样式 */
        public static final int kp_pay_djq_prize = 2131296681;
        /** 代金券不可用文本样式 */
        public static final int kp_pay_djq_prize_disable = 2131296682;
        public static final int kp_pay_djq_tab = 2131296683;
        public static final int kp_pay_djq_tab_space = 2131296684;
        /** 代金券提示文本 */
        public static final int kp_pay_djq_tip = 2131296685;
        /** 代金券可用样式 */
        public static final int kp_pay_djq_use = 2131296686;
        public static final int kp_pay_djq_value = 2131296687;
        public static final int kp_pay_footer = 2131296688;
        public static final int kp_pay_footer_btn = 2131296689;
        public static final int kp_pay_footer_money = 2131296690;
        /** 支付对象文本样式 */
        public static final int kp_pay_footer_obj = 2131296691;
        public static final int kp_pay_head = 2131296692;
        public static final int kp_pay_icon = 2131296693;
        /** 代金券可用文本样式（小） */
        public static final int kp_pay_l_djq_prize = 2131296694;
        /** 代金券不可用文本样式（小） */
        public static final int kp_pay_l_djq_prize_disable = 2131296695;
        public static final int kp_pay_obj = 2131296696;
        /** 支付界面价格样式 */
        public static final int kp_pay_price = 2131296697;
        public static final int kp_pay_radio = 2131296698;
        public static final int kp_pay_select_body = 2131296699;
        public static final int kp_pay_select_title = 2131296700;
        /**  支付成功界面样式 */
        public static final int kp_pay_sucess_text = 2131296701;
        public static final int kp_pay_sucess_text_imp = 2131296702;
        public static final int kp_pay_sucess_title = 2131296703;
        public static final int kp_pay_title = 2131296704;
        public static final int kp_pay_way = 2131296705;
        public static final int kp_pay_way_djq = 2131296706;
        public static final int kp_pay_way_djqtotal = 2131296707;
        public static final int kp_pc_back = 2131296708;
        public static final int kp_pc_box_text = 2131296709;
        /** 绑定按钮样式 */
        public static final int kp_pc_btn_bind = 2131296710;
        /** 支付按钮样式 */
        public static final int kp_pc_btn_pay = 2131296711;
        public static final int kp_pc_footer = 2131296712;
        /** 菜单单元样式 */
        public static final int kp_pc_footer_menu = 2131296713;
        /** 菜单单元图片样式 */
        public static final int kp_pc_footer_menu_pic = 2131296714;
        /** 菜单文本样式 */
        public static final int kp_pc_footer_menu_text = 2131296715;
        public static final int kp_pc_footer_news = 2131296716;
        public static final int kp_pc_graypage = 2131296717;
        public static final int kp_pc_l_menu = 2131296718;
        public static final int kp_pc_l_menu_img = 2131296719;
        public static final int kp_pc_l_menu_text = 2131296720;
        public static final int kp_pc_l_top_pic = 2131296721;
        public static final int kp_pc_link_l_login = 2131296722;
        public static final int kp_pc_link_l_login_toggle = 2131296723;
        public static final int kp_pc_mid = 2131296724;
        public static final int kp_pc_name = 2131296725;
        public static final int kp_pc_share_menu = 2131296726;
        public static final int kp_pc_share_menu_img = 2131296727;
        public static final int kp_pc_share_menu_text = 2131296728;
        public static final int kp_pc_top = 2131296729;
        /** 个人中心顶部返回样式 */
        public static final int kp_pc_top_back = 2131296730;
        public static final int kp_pc_top_box = 2131296731;
        public static final int kp_pc_top_box_money = 2131296732;
        public static final int kp_pc_top_box_text = 2131296733;
        public static final int kp_pc_top_line1 = 2131296734;
        public static final int kp_pc_top_pic = 2131296735;
        public static final int kp_pc_top_search_edit = 2131296736;
        public static final int kp_pc_top_search_icon = 2131296737;
        public static final int kp_pc_top_title = 2131296738;
        public static final int kp_pc_view_line = 2131296739;
        public static final int kp_pc_view_space = 2131296740;
        public static final int kp_phone = 2131296741;
        public static final int kp_phone_num = 2131296742;
        public static final int kp_pic = 2131296743;
        public static final int kp_popupwindow_anim_style = 2131296744;
        public static final int kp_privilege = 2131296745;
        /** 特权图标样式 */
        public static final int kp_privilege_img = 2131296746;
        public static final int kp_privilege_space = 2131296747;
        /** 特权文本样式 */
        public static final int kp_privilege_text = 2131296748;
        public static final int kp_progress_r = 2131296749;
        public static final int kp_progress_text = 2131296750;
        public static final int kp_progress_tip = 2131296751;
        public static final int kp_quick = 2131296752;
        public static final int kp_quick_btnback = 2131296753;
        public static final int kp_quick_btnquick = 2131296754;
        /** 快速滑动关闭按钮样式 */
        public static final int kp_quick_close = 2131296755;
        public static final int kp_quick_logo = 2131296756;
        /** 快速滑动页码 */
        public static final int kp_quick_pageno = 2131296757;
        public static final int kp_quick_pagenos = 2131296758;
        public static final int kp_quick_slidepages = 2131296759;
        public static final int kp_re_btn_phone = 2131296760;
        public static final int kp_re_btn_pswd = 2131296761;
        public static final int kp_re_login_bottom = 2131296762;
        public static final int kp_re_login_pswd = 2131296763;
        public static final int kp_real_name = 2131296764;
        public static final int kp_real_name_tip = 2131296765;
        public static final int kp_register_code = 2131296766;
        public static final int kp_register_person = 2131296767;
        public static final int kp_register_phone = 2131296768;
        public static final int kp_register_skin = 2131296769;
        /** 右侧文本 */
        public static final int kp_right_text = 2131296770;
        public static final int kp_select_vouchers_link = 2131296771;
        public static final int kp_service_back = 2131296772;
        public static final int kp_service_close = 2131296773;
        public static final int kp_service_del = 2131296774;
        public static final int kp_service_float = 2131296775;
        public static final int kp_service_img_num = 2131296776;
        public static final int kp_service_main = 2131296777;
        public static final int kp_service_tip = 2131296778;
        public static final int kp_service_title = 2131296779;
        public static final int kp_set_time = 2131296780;
        public static final int kp_sign_in = 2131296781;
        public static final int kp_sign_in_bg = 2131296782;
        public static final int kp_sign_in_bg_l = 2131296783;
        public static final int kp_sign_in_bottom = 2131296784;
        public static final int kp_sign_in_bottom_l = 2131296785;
        public static final int kp_sign_in_l = 2131296786;
        public static final int kp_sign_in_l_scroll = 2131296787;
        public static final int kp_sign_in_left = 2131296788;
        public static final int kp_sign_in_left_cover = 2131296789;
        public static final int kp_sign_in_list_height = 2131296790;
        public static final int kp_sign_in_list_height_blue = 2131296791;
        public static final int kp_sign_in_list_height_today = 2131296792;
        public static final int kp_sign_in_list_item = 2131296793;
        public static final int kp_sign_in_list_item_blue = 2131296794;
        public static final int kp_sign_in_list_item_today = 2131296795;
        public static final int kp_sign_in_right_cover = 2131296796;
        public static final int kp_sign_in_scroll = 2131296797;
        public static final int kp_sign_in_top = 2131296798;
        public static final int kp_sign_in_top_l = 2131296799;
        public static final int kp_start_f_item = 2131296800;
        public static final int kp_start_f_v = 2131296801;
        public static final int kp_start_text = 2131296802;
        public static final int kp_start_text_yellow = 2131296803;
        public static final int kp_supersdk_backgame = 2131296804;
        public static final int kp_supersdk_btn_continue = 2131296805;
        public static final int kp_supersdk_btn_quick = 2131296806;
        public static final int kp_supersdk_pay_bgwave = 2131296807;
        public static final int kp_supersdk_pay_footer_btn = 2131296808;
        public static final int kp_supersdk_pay_footer_price = 2131296809;
        public static final int kp_supersdk_pay_footer_unit = 2131296810;
        public static final int kp_supersdk_pay_head = 2131296811;
        public static final int kp_supersdk_pay_obj = 2131296812;
        public static final int kp_supersdk_pay_price = 2131296813;
        public static final int kp_supersdk_pay_sucess = 2131296814;
        public static final int kp_supersdk_pay_sucess_con = 2131296815;
        public static final int kp_supersdk_pay_sucess_text = 2131296816;
        public static final int kp_supersdk_pay_sucess_title = 2131296817;
        public static final int kp_supersdk_pay_unit = 2131296818;
        public static final int kp_supersdk_pay_waiting_title = 2131296819;
        public static final int kp_supersdk_quickbox = 2131296820;
        public static final int kp_supersdk_quickbox_title = 2131296821;
        public static final int kp_t_orange = 2131296822;
        public static final int kp_t_orange_padding = 2131296823;
        public static final int kp_tab_ios = 2131296824;
        public static final int kp_tab_record = 2131296825;
        public static final int kp_text_account = 2131296826;
        public static final int kp_text_account_title = 2131296827;
        public static final int kp_text_check = 2131296828;
        public static final int kp_text_continue = 2131296829;
        public static final int kp_text_detail = 2131296830;
        public static final int kp_text_djq_game_use = 2131296831;
        public static final int kp_text_djq_use_time = 2131296832;
        public static final int kp_text_dyq_num = 2131296833;
        public static final int kp_text_dyq_num_big = 2131296834;
        public static final int kp_text_dyq_num_green = 2131296835;
        public static final int kp_text_dyq_title = 2131296836;
        public static final int kp_text_float_wifi = 2131296837;
        public static final int kp_text_game_list = 2131296838;
        public static final int kp_text_game_title = 2131296839;
        public static final int kp_text_get_djq = 2131296840;
        public static final int kp_text_get_djq_enter_my = 2131296841;
        public static final int kp_text_phone_red = 2131296842;
        /** 文本提示样式 */
        public static final int kp_text_tips = 2131296843;
        /** 提示标题 */
        public static final int kp_tip_title = 2131296844;
        public static final int kp_tips_blue_text = 2131296845;
        public static final int kp_togglebutton = 2131296846;
        /** 白色文本 */
        public static final int kp_txt_white = 2131296847;
        /** 黄色文本 */
        public static final int kp_txt_yellow = 2131296848;
        public static final int kp_u_p_size = 2131296849;
        public static final int kp_u_p_text = 2131296850;
        public static final int kp_uc_text = 2131296851;
        public static final int kp_uc_viptext = 2131296852;
        public static final int kp_uc_viptext_num = 2131296853;
        public static final int kp_up_progress_bg = 2131296854;
        public static final int kp_update_btn = 2131296855;
        public static final int kp_update_c = 2131296856;
        public static final int kp_update_install_btn = 2131296857;
        public static final int kp_update_install_btn_back = 2131296858;
        public static final int kp_update_top_t = 2131296859;
        public static final int kp_user_email = 2131296860;
        public static final int kp_vertical_line = 2131296861;
        public static final int kp_vip_col = 2131296862;
        public static final int kp_vip_content = 2131296863;
        public static final int kp_vip_h = 2131296864;
        public static final int kp_vip_link = 2131296865;
        public static final int kp_vip_link_img = 2131296866;
        public static final int kp_vip_link_text = 2131296867;
        public static final int kp_vip_list_left = 2131296868;
        public static final int kp_vip_nodata = 2131296869;
        public static final int kp_vip_sepatate = 2131296870;
        public static final int kp_vip_sepatate_prot = 2131296871;
        public static final int kp_vip_set_list = 2131296872;
        public static final int kp_vip_text_choose = 2131296873;
        public static final int kp_vip_text_detail = 2131296874;
        public static final int kp_vip_text_more = 2131296875;
        public static final int kp_vip_text_red = 2131296876;
        public static final int kp_vip_time = 2131296877;
        public static final int kp_vip_time_detail = 2131296878;
        public static final int kp_vip_time_normal = 2131296879;
        public static final int kp_vip_time_on = 2131296880;
        public static final int kp_vip_title = 2131296881;
        /** VIP界面顶部样式 */
        public static final int kp_vip_top = 2131296882;
        public static final int kp_vip_topic = 2131296883;
        public static final int kp_vip_user_name = 2131296884;
        public static final int kp_vip_user_top = 2131296885;
        public static final int kp_vip_user_value = 2131296886;
        public static final int kp_vip_wrap = 2131296887;
        public static final int kp_viplist_col = 2131296888;
        public static final int kp_viplist_col_h = 2131296889;
        public static final int kp_viplist_col_text = 2131296890;
        public static final int kp_viplist_ico = 2131296891;
        public static final int kp_viptop_img = 2131296892;
        public static final int kp_viptop_imgbg = 2131296893;
        public static final int kp_viptop_level = 2131296894;
        public static final int kp_viptop_line1 = 2131296895;
        public static final int kp_viptop_name = 2131296896;
        public static final int kp_viptop_progress = 2131296897;
        public static final int kp_viptop_setting = 2131296898;
        public static final int kp_viptop_tip = 2131296899;
        public static final int kp_viptop_tip_link = 2131296900;
        public static final int kp_viptop_tip_text = 2131296901;
        public static final int kp_viptop_title = 2131296902;
        public static final int kp_vouchers_loading_text = 2131296903;
        public static final int kp_vouchers_norecord_link = 2131296904;
        public static final int kp_vouchers_norecord_title = 2131296905;
        public static final int kp_vouchers_record_list = 2131296906;
        public static final int kp_vouchers_record_list_body = 2131296907;
        public static final int kp_vouchers_record_list_body_date = 2131296908;
        public static final int kp_vouchers_record_list_body_moeny = 2131296909;
        public static final int kp_vouchers_record_list_body_no = 2131296910;
        public static final int kp_vouchers_record_list_symbol = 2131296911;
        public static final int kp_vouchers_record_list_symbol_selected = 2131296912;
        public static final int kp_vouchers_record_list_title = 2131296913;
        public static final int kp_vouchers_record_list_title_date = 2131296914;
        public static final int kp_vouchers_record_list_title_moeny = 2131296915;
        public static final int kp_vouchers_record_list_title_no = 2131296916;
        public static final int kp_vouchers_record_logText_ = 2131296917;
        public static final int kp_vouchers_record_select = 2131296918;
        public static final int kp_vouchers_record_text = 2131296919;
        public static final int kp_vouchers_select_box = 2131296920;
        public static final int kp_vouchers_select_title = 2131296921;
        public static final int kp_vouchers_selected = 2131296922;
        public static final int kp_way_select_head = 2131296923;
        public static final int kp_way_select_head_text = 2131296924;
        public static final int kp_way_select_head_text_imp = 2131296925;
        public static final int kp_way_select_head_text_left = 2131296926;
        public static final int kp_way_select_list = 2131296927;
        /** 白色文本样式 */
        public static final int kp_white_text = 2131296928;
        public static final int kp_white_text_line = 2131296929;
        public static final int kp_zkq_blue_min = 2131296930;
        public static final int kp_zkq_green_max = 2131296931;
        public static final int kp_zkq_green_min = 2131296932;
        public static final int kp_zkq_yellow_min = 2131296933;
        public static final int pc_bag_top_title = 2131296934;
    }
    public static final class styleable {
        /**  =================================================TestView===================================================  */
        public static final int KPTestView_kp_test_colums = 0;
        public static final int[] KPTestView = { 0x7f010000 };
    }
    public static final class xml {
        public static final int kp_provider_config = 0x7f0b0000;
    }
}
