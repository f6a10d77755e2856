package com.alritix.ylq.aligames;

public final class R {
    public static final class style {
        public static final int kp_notice = 0x7f090183;
        public static final int kp_login_top = 0x7f090175;
        public static final int kp_login_user = 0x7f090176;
        public static final int kp_logining = 0x7f090177;
        public static final int kp_logo = 0x7f090178;
        public static final int kp_logo_tt = 0x7f090179;
        public static final int kp_mini_circle = 0x7f09017a;
        public static final int kp_mybag_icon = 0x7f09017b;
        public static final int kp_network = 0x7f09017c;
        public static final int kp_news_list = 0x7f09017d;
        public static final int kp_news_main = 0x7f09017e;
        public static final int kp_news_more = 0x7f09017f;
        public static final int kp_news_time = 0x7f090180;
        public static final int kp_news_title = 0x7f090181;
        public static final int kp_next = 0x7f090182;
        public static final int kp_pad_10 = 0x7f090184;
        public static final int kp_pad_12 = 0x7f090185;
        public static final int kp_pad_16 = 0x7f090186;
        public static final int kp_pay_bgwave = 0x7f090187;
        public static final int kp_pay_djq_body = 0x7f090188;
        public static final int kp_pay_djq_box = 0x7f090189;
        public static final int kp_pay_djq_box_code = 0x7f09018a;
        public static final int kp_pay_djq_box_code_disabled = 0x7f09018b;
        public static final int kp_pay_djq_box_disabled = 0x7f09018c;
        public static final int kp_pay_djq_box_disabled_text = 0x7f09018d;
        public static final int kp_pay_djq_box_dvider = 0x7f09018e;
        public static final int kp_pay_djq_box_green = 0x7f09018f;
        public static final int kp_pay_djq_box_info = 0x7f090190;
        public static final int kp_pay_djq_box_info_disabled = 0x7f090191;
        public static final int kp_pay_djq_box_left = 0x7f090192;
        public static final int kp_pay_djq_box_moeny = 0x7f090193;
        public static final int kp_pay_djq_box_moeny_disabled = 0x7f090194;
        public static final int kp_pay_djq_box_moeny_green = 0x7f090195;
        public static final int kp_pay_djq_box_moeny_red = 0x7f090196;
        public static final int kp_pay_djq_box_money_z = 0x7f090197;
        public static final int kp_pay_djq_box_red = 0x7f090198;
        public static final int kp_pay_djq_box_right = 0x7f090199;
        public static final int kp_pay_djq_box_time = 0x7f09019a;
        public static final int kp_pay_djq_box_time_disabled = 0x7f09019b;
        public static final int kp_pay_djq_box_unit = 0x7f09019c;
        public static final int kp_pay_djq_box_unit_disabled = 0x7f09019d;
        public static final int kp_pay_djq_clear = 0x7f09019e;
        public static final int kp_pay_djq_code = 0x7f09019f;
        public static final int kp_pay_djq_drop = 0x7f0901a0;
        public static final int kp_pay_djq_drop_land = 0x7f0901a1;
        public static final int kp_pay_djq_history_text = 0x7f0901a2;
        public static final int kp_pay_djq_imgcode = 0x7f0901a3;
        public static final int kp_pay_djq_input = 0x7f0901a4;
        public static final int kp_pay_djq_line = 0x7f0901a5;
        public static final int kp_pay_djq_no_use = 0x7f0901a6;
        public static final int kp_pay_djq_no_use_land = 0x7f0901a7;
        public static final int kp_pay_djq_no_use_text = 0x7f0901a8;
        public static final int kp_pay_djq_prize = 0x7f0901a9;
        public static final int kp_pay_djq_prize_disable = 0x7f0901aa;
        public static final int kp_pay_djq_tab = 0x7f0901ab;
        public static final int kp_pay_djq_tab_space = 0x7f0901ac;
        public static final int kp_pay_djq_tip = 0x7f0901ad;
        public static final int kp_pay_djq_use = 0x7f0901ae;
        public static final int kp_pay_djq_value = 0x7f0901af;
        public static final int kp_pay_footer = 0x7f0901b0;
        public static final int kp_pay_footer_btn = 0x7f0901b1;
        public static final int kp_pay_footer_money = 0x7f0901b2;
        public static final int kp_pay_footer_obj = 0x7f0901b3;
        public static final int kp_pay_head = 0x7f0901b4;
        public static final int kp_pay_icon = 0x7f0901b5;
        public static final int kp_pay_l_djq_prize = 0x7f0901b6;
        public static final int kp_pay_l_djq_prize_disable = 0x7f0901b7;
        public static final int kp_pay_obj = 0x7f0901b8;
        public static final int kp_pay_price = 0x7f0901b9;
        public static final int kp_pay_radio = 0x7f0901ba;
        public static final int kp_pay_select_body = 0x7f0901bb;
        public static final int kp_pay_select_title = 0x7f0901bc;
        public static final int kp_pay_sucess_text = 0x7f0901bd;
        public static final int kp_pay_sucess_text_imp = 0x7f0901be;
        public static final int kp_pay_sucess_title = 0x7f0901bf;
        public static final int kp_pay_title = 0x7f0901c0;
        public static final int kp_pay_way = 0x7f0901c1;
        public static final int kp_pay_way_djq = 0x7f0901c2;
        public static final int kp_pay_way_djqtotal = 0x7f0901c3;
        public static final int kp_pc_back = 0x7f0901c4;
        public static final int kp_pc_box_text = 0x7f0901c5;
        public static final int kp_pc_btn_bind = 0x7f0901c6;
        public static final int kp_pc_btn_pay = 0x7f0901c7;
        public static final int kp_pc_footer = 0x7f0901c8;
        public static final int kp_pc_footer_menu = 0x7f0901c9;
        public static final int kp_pc_footer_menu_pic = 0x7f0901ca;
        public static final int kp_pc_footer_menu_text = 0x7f0901cb;
        public static final int kp_pc_footer_news = 0x7f0901cc;
        public static final int kp_pc_graypage = 0x7f0901cd;
        public static final int kp_pc_l_menu = 0x7f0901ce;
        public static final int kp_pc_l_menu_img = 0x7f0901cf;
        public static final int kp_pc_l_menu_text = 0x7f0901d0;
        public static final int kp_pc_l_top_pic = 0x7f0901d1;
        public static final int kp_pc_link_l_login = 0x7f0901d2;
        public static final int kp_pc_link_l_login_toggle = 0x7f0901d3;
        public static final int kp_pc_mid = 0x7f0901d4;
        public static final int kp_pc_name = 0x7f0901d5;
        public static final int kp_pc_share_menu = 0x7f0901d6;
        public static final int kp_pc_share_menu_img = 0x7f0901d7;
        public static final int kp_pc_share_menu_text = 0x7f0901d8;
        public static final int kp_pc_top = 0x7f0901d9;
        public static final int kp_pc_top_back = 0x7f0901da;
        public static final int kp_pc_top_box = 0x7f0901db;
        public static final int kp_pc_top_box_money = 0x7f0901dc;
        public static final int kp_pc_top_box_text = 0x7f0901dd;
        public static final int kp_pc_top_line1 = 0x7f0901de;
        public static final int kp_pc_top_pic = 0x7f0901df;
        public static final int kp_pc_top_search_edit = 0x7f0901e0;
        public static final int kp_pc_top_search_icon = 0x7f0901e1;
        public static final int kp_pc_top_title = 0x7f0901e2;
        public static final int kp_pc_view_line = 0x7f0901e3;
        public static final int kp_pc_view_space = 0x7f0901e4;
        public static final int kp_phone = 0x7f0901e5;
        public static final int kp_phone_num = 0x7f0901e6;
        public static final int kp_pic = 0x7f0901e7;
        public static final int kp_popupwindow_anim_style = 0x7f0901e8;
        public static final int kp_privilege = 0x7f0901e9;
        public static final int kp_privilege_img = 0x7f0901ea;
        public static final int kp_privilege_space = 0x7f0901eb;
        public static final int kp_privilege_text = 0x7f0901ec;
        public static final int kp_progress_r = 0x7f0901ed;
        public static final int kp_progress_text = 0x7f0901ee;
        public static final int kp_progress_tip = 0x7f0901ef;
        public static final int kp_quick = 0x7f0901f0;
        public static final int kp_quick_btnback = 0x7f0901f1;
        public static final int kp_quick_btnquick = 0x7f0901f2;
        public static final int kp_quick_close = 0x7f0901f3;
        public static final int kp_quick_logo = 0x7f0901f4;
        public static final int kp_quick_pageno = 0x7f0901f5;
        public static final int kp_quick_pagenos = 0x7f0901f6;
        public static final int kp_quick_slidepages = 0x7f0901f7;
        public static final int kp_re_btn_phone = 0x7f0901f8;
        public static final int kp_re_btn_pswd = 0x7f0901f9;
        public static final int kp_re_login_bottom = 0x7f0901fa;
        public static final int kp_re_login_pswd = 0x7f0901fb;
        public static final int kp_real_name = 0x7f0901fc;
        public static final int kp_real_name_tip = 0x7f0901fd;
        public static final int kp_register_code = 0x7f0901fe;
        public static final int kp_register_person = 0x7f0901ff;
        public static final int kp_register_phone = 0x7f090200;
        public static final int kp_register_skin = 0x7f090201;
        public static final int kp_right_text = 0x7f090202;
        public static final int kp_select_vouchers_link = 0x7f090203;
        public static final int kp_service_back = 0x7f090204;
        public static final int kp_service_close = 0x7f090205;
        public static final int kp_service_del = 0x7f090206;
        public static final int kp_service_float = 0x7f090207;
        public static final int kp_service_img_num = 0x7f090208;
        public static final int kp_service_main = 0x7f090209;
        public static final int kp_service_tip = 0x7f09020a;
        public static final int kp_service_title = 0x7f09020b;
        public static final int kp_set_time = 0x7f09020c;
        public static final int kp_sign_in = 0x7f09020d;
        public static final int kp_sign_in_bg = 0x7f09020e;
        public static final int kp_sign_in_bg_l = 0x7f09020f;
        public static final int kp_sign_in_bottom = 0x7f090210;
        public static final int kp_sign_in_bottom_l = 0x7f090211;
        public static final int kp_sign_in_l = 0x7f090212;
        public static final int kp_sign_in_l_scroll = 0x7f090213;
        public static final int kp_sign_in_left = 0x7f090214;
        public static final int kp_sign_in_left_cover = 0x7f090215;
        public static final int kp_sign_in_list_height = 0x7f090216;
        public static final int kp_sign_in_list_height_blue = 0x7f090217;
        public static final int kp_sign_in_list_height_today = 0x7f090218;
        public static final int kp_sign_in_list_item = 0x7f090219;
        public static final int kp_sign_in_list_item_blue = 0x7f09021a;
        public static final int kp_sign_in_list_item_today = 0x7f09021b;
        public static final int kp_sign_in_right_cover = 0x7f09021c;
        public static final int kp_sign_in_scroll = 0x7f09021d;
        public static final int kp_sign_in_top = 0x7f09021e;
        public static final int kp_sign_in_top_l = 0x7f09021f;
        public static final int kp_start_f_item = 0x7f090220;
        public static final int kp_start_f_v = 0x7f090221;
        public static final int kp_start_text = 0x7f090222;
        public static final int kp_start_text_yellow = 0x7f090223;
        public static final int kp_supersdk_backgame = 0x7f090224;
        public static final int kp_supersdk_btn_continue = 0x7f090225;
        public static final int kp_supersdk_btn_quick = 0x7f090226;
        public static final int kp_supersdk_pay_bgwave = 0x7f090227;
        public static final int kp_supersdk_pay_footer_btn = 0x7f090228;
        public static final int kp_supersdk_pay_footer_price = 0x7f090229;
        public static final int kp_supersdk_pay_footer_unit = 0x7f09022a;
        public static final int kp_supersdk_pay_head = 0x7f09022b;
        public static final int kp_supersdk_pay_obj = 0x7f09022c;
        public static final int kp_supersdk_pay_price = 0x7f09022d;
        public static final int kp_supersdk_pay_sucess = 0x7f09022e;
        public static final int kp_supersdk_pay_sucess_con = 0x7f09022f;
        public static final int kp_supersdk_pay_sucess_text = 0x7f090230;
        public static final int kp_supersdk_pay_sucess_title = 0x7f090231;
        public static final int kp_supersdk_pay_unit = 0x7f090232;
        public static final int kp_supersdk_pay_waiting_title = 0x7f090233;
        public static final int kp_supersdk_quickbox = 0x7f090234;
        public static final int kp_supersdk_quickbox_title = 0x7f090235;
        public static final int kp_t_orange = 0x7f090236;
        public static final int kp_t_orange_padding = 0x7f090237;
        public static final int kp_tab_ios = 0x7f090238;
        public static final int kp_tab_record = 0x7f090239;
        public static final int kp_text_account = 0x7f09023a;
        public static final int kp_text_account_title = 0x7f09023b;
        public static final int kp_text_check = 0x7f09023c;
        public static final int kp_text_continue = 0x7f09023d;
        public static final int kp_text_detail = 0x7f09023e;
        public static final int kp_text_djq_game_use = 0x7f09023f;
        public static final int kp_text_djq_use_time = 0x7f090240;
        public static final int kp_text_dyq_num = 0x7f090241;
        public static final int kp_text_dyq_num_big = 0x7f090242;
        public static final int kp_text_dyq_num_green = 0x7f090243;
        public static final int kp_text_dyq_title = 0x7f090244;
        public static final int kp_text_float_wifi = 0x7f090245;
        public static final int kp_text_game_list = 0x7f090246;
        public static final int kp_text_game_title = 0x7f090247;
        public static final int kp_text_get_djq = 0x7f090248;
        public static final int kp_text_get_djq_enter_my = 0x7f090249;
        public static final int kp_text_phone_red = 0x7f09024a;
        public static final int kp_text_tips = 0x7f09024b;
        public static final int kp_tip_title = 0x7f09024c;
        public static final int kp_tips_blue_text = 0x7f09024d;
        public static final int kp_togglebutton = 0x7f09024e;
        public static final int kp_txt_white = 0x7f09024f;
        public static final int kp_txt_yellow = 0x7f090250;
        public static final int kp_u_p_size = 0x7f090251;
        public static final int kp_u_p_text = 0x7f090252;
        public static final int kp_uc_text = 0x7f090253;
        public static final int kp_uc_viptext = 0x7f090254;
        public static final int kp_uc_viptext_num = 0x7f090255;
        public static final int kp_up_progress_bg = 0x7f090256;
        public static final int kp_update_btn = 0x7f090257;
        public static final int kp_update_c = 0x7f090258;
        public static final int kp_update_install_btn = 0x7f090259;
        public static final int kp_update_install_btn_back = 0x7f09025a;
        public static final int kp_update_top_t = 0x7f09025b;
        public static final int kp_user_email = 0x7f09025c;
        public static final int kp_vertical_line = 0x7f09025d;
        public static final int kp_vip_col = 0x7f09025e;
        public static final int kp_vip_content = 0x7f09025f;
        public static final int kp_vip_h = 0x7f090260;
        public static final int kp_vip_link = 0x7f090261;
        public static final int kp_vip_link_img = 0x7f090262;
        public static final int kp_vip_link_text = 0x7f090263;
        public static final int kp_vip_list_left = 0x7f090264;
        public static final int kp_vip_nodata = 0x7f090265;
        public static final int kp_vip_sepatate = 0x7f090266;
        public static final int kp_vip_sepatate_prot = 0x7f090267;
        public static final int kp_vip_set_list = 0x7f090268;
        public static final int kp_vip_text_choose = 0x7f090269;
        public static final int kp_vip_text_detail = 0x7f09026a;
        public static final int kp_vip_text_more = 0x7f09026b;
        public static final int kp_vip_text_red = 0x7f09026c;
        public static final int kp_vip_time = 0x7f09026d;
        public static final int kp_vip_time_detail = 0x7f09026e;
        public static final int kp_vip_time_normal = 0x7f09026f;
        public static final int kp_vip_time_on = 0x7f090270;
        public static final int kp_vip_title = 0x7f090271;
        public static final int kp_vip_top = 0x7f090272;
        public static final int kp_vip_topic = 0x7f090273;
        public static final int kp_vip_user_name = 0x7f090274;
        public static final int kp_vip_user_top = 0x7f090275;
        public static final int kp_vip_user_value = 0x7f090276;
        public static final int kp_vip_wrap = 0x7f090277;
        public static final int kp_viplist_col = 0x7f090278;
        public static final int kp_viplist_col_h = 0x7f090279;
        public static final int kp_viplist_col_text = 0x7f09027a;
        public static final int kp_viplist_ico = 0x7f09027b;
        public static final int kp_viptop_img = 0x7f09027c;
        public static final int kp_viptop_imgbg = 0x7f09027d;
        public static final int kp_viptop_level = 0x7f09027e;
        public static final int kp_viptop_line1 = 0x7f09027f;
        public static final int kp_viptop_name = 0x7f090280;
        public static final int kp_viptop_progress = 0x7f090281;
        public static final int kp_viptop_setting = 0x7f090282;
        public static final int kp_viptop_tip = 0x7f090283;
        public static final int kp_viptop_tip_link = 0x7f090284;
        public static final int kp_viptop_tip_text = 0x7f090285;
        public static final int kp_viptop_title = 0x7f090286;
        public static final int kp_vouchers_loading_text = 0x7f090287;
        public static final int kp_vouchers_norecord_link = 0x7f090288;
        public static final int kp_vouchers_norecord_title = 0x7f090289;
        public static final int kp_vouchers_record_list = 0x7f09028a;
        public static final int kp_vouchers_record_list_body = 0x7f09028b;
        public static final int kp_vouchers_record_list_body_date = 0x7f09028c;
        public static final int kp_vouchers_record_list_body_moeny = 0x7f09028d;
        public static final int kp_vouchers_record_list_body_no = 0x7f09028e;
        public static final int kp_vouchers_record_list_symbol = 0x7f09028f;
        public static final int kp_vouchers_record_list_symbol_selected = 0x7f090290;
        public static final int kp_vouchers_record_list_title = 0x7f090291;
        public static final int kp_vouchers_record_list_title_date = 0x7f090292;
        public static final int kp_vouchers_record_list_title_moeny = 0x7f090293;
        public static final int kp_vouchers_record_list_title_no = 0x7f090294;
        public static final int kp_vouchers_record_logText_ = 0x7f090295;
        public static final int kp_vouchers_record_select = 0x7f090296;
        public static final int kp_vouchers_record_text = 0x7f090297;
        public static final int kp_vouchers_select_box = 0x7f090298;
        public static final int kp_vouchers_select_title = 0x7f090299;
        public static final int kp_vouchers_selected = 0x7f09029a;
        public static final int kp_way_select_head = 0x7f09029b;
        public static final int kp_way_select_head_text = 0x7f09029c;
        public static final int kp_way_select_head_text_imp = 0x7f09029d;
        public static final int kp_way_select_head_text_left = 0x7f09029e;
        public static final int kp_way_select_list = 0x7f09029f;
        public static final int kp_white_text = 0x7f0902a0;
        public static final int kp_white_text_line = 0x7f0902a1;
        public static final int kp_zkq_blue_min = 0x7f0902a2;
        public static final int kp_zkq_green_max = 0x7f0902a3;
        public static final int kp_zkq_green_min = 0x7f0902a4;
        public static final int kp_zkq_yellow_min = 0x7f0902a5;
        public static final int pc_bag_top_title = 0x7f0902a6;
    }
    public static final class string {
        public static final int app_name = 0x7f080000;
        public static final int dummy_button = 0x7f080001;
        public static final int dummy_content = 0x7f080002;
        /*SDK相关*/
        public static final int beltato_account_login              = 0x7f080003;
        public static final int beltato_account_login_title        = 0x7f080004;
        public static final int beltato_account_safe               = 0x7f080005;
        public static final int beltato_account_vouchers           = 0x7f080006;
        public static final int beltato_acount_binding_title       = 0x7f080007;
        public static final int beltato_advert_go_game             = 0x7f080008;
        public static final int beltato_advert_title               = 0x7f080009;
        public static final int beltato_alter_pwd_failure_retry    = 0x7f08000a;
        public static final int beltato_bind_tx                    = 0x7f08000b;
        public static final int beltato_binding_hint               = 0x7f08000c;
        public static final int beltato_binding_text               = 0x7f08000d;
        public static final int beltato_bingding_email_err         = 0x7f08000e;
        public static final int beltato_bingding_email_err_sdk     = 0x7f08000f;
        public static final int beltato_bingding_email_success     = 0x7f080010;
        public static final int beltato_bingding_email_waiting     = 0x7f080011;
        public static final int beltato_bingding_tel_err           = 0x7f080012;
        public static final int beltato_bingding_tel_err_sdk       = 0x7f080013;
        public static final int beltato_bingding_tel_success       = 0x7f080014;
        public static final int beltato_bingding_tel_waiting       = 0x7f080015;
        public static final int beltato_btn_return                 = 0x7f080016;
        public static final int beltato_btn_return_game            = 0x7f080017;
        public static final int beltato_btn_save                   = 0x7f080018;
        public static final int beltato_btn_submit                 = 0x7f080019;
        public static final int beltato_change_count               = 0x7f08001a;
        public static final int beltato_change_passwd_err          = 0x7f08001b;
        public static final int beltato_change_passwd_err_sdk      = 0x7f08001c;
        public static final int beltato_change_passwd_success      = 0x7f08001d;
        public static final int beltato_change_passwd_waiting      = 0x7f08001e;
        public static final int beltato_check_code_failed          = 0x7f08001f;
        public static final int beltato_check_code_valid_err       = 0x7f080020;
        public static final int beltato_check_email_name           = 0x7f080021;
        public static final int beltato_check_email_over           = 0x7f080022;
        public static final int beltato_check_email_send           = 0x7f080023;
        public static final int beltato_check_email_title          = 0x7f080024;
        public static final int beltato_check_emailurl             = 0x7f080025;
        public static final int beltato_check_failure_and_retry    = 0x7f080026;
        public static final int beltato_check_get_code_failed      = 0x7f080027;
        public static final int beltato_check_message              = 0x7f080028;
        public static final int beltato_check_message_find_passwd  = 0x7f080029;
        public static final int beltato_check_now                  = 0x7f08002a;
        public static final int beltato_check_return               = 0x7f08002b;
        public static final int beltato_check_success_msg          = 0x7f08002c;
        public static final int beltato_check_tel_err              = 0x7f08002d;
        public static final int beltato_check_tel_err_sdk          = 0x7f08002e;
        public static final int beltato_check_tel_name             = 0x7f08002f;
        public static final int beltato_check_tel_title          	 = 0x7f080030;
        public static final int beltato_check_tel_valid          	 = 0x7f080031;
        public static final int beltato_check_tel_waiting        	 = 0x7f080032;
        public static final int beltato_check_title              	 = 0x7f080033;
        public static final int beltato_check_username_valid     	 = 0x7f080034;
        public static final int beltato_checkcode_err               = 0x7f080035;
        public static final int beltato_checkcode_err_sdk           = 0x7f080036;
        public static final int beltato_checkcode_is_empty          = 0x7f080037;
        public static final int beltato_checkcode_waiting           = 0x7f080038;
        public static final int beltato_code_rex_check              = 0x7f080039;
        public static final int beltato_comfirm_email               = 0x7f08003a;
        public static final int beltato_count_check_reg             = 0x7f08003b;
        public static final int beltato_count_find                  = 0x7f08003c;
        public static final int beltato_count_login                 = 0x7f08003d;
        public static final int beltato_count_reg                   = 0x7f08003e;
        public static final int beltato_count_reg_succeed           = 0x7f08003f;
        public static final int beltato_edit_person                 = 0x7f080040;
        public static final int beltato_edit_pwd               	 = 0x7f080041;
        public static final int beltato_effective_email         	 = 0x7f080042;
        public static final int beltato_email_default_tx        	 = 0x7f080043;
        public static final int beltato_email_modify_failed = 0x7f080044;
        public static final int beltato_emaill_check_submit = 0x7f080045;
        public static final int beltato_emaill_notice = 0x7f080046;
        public static final int beltato_faq_head_text = 0x7f080047;
        public static final int beltato_faq_tips = 0x7f080048;
        public static final int beltato_fast_reg = 0x7f080049;
        public static final int beltato_fast_reg_title = 0x7f08004a;
        public static final int beltato_fasten_email = 0x7f08004b;
        public static final int beltato_fasten_email_message = 0x7f08004c;
        public static final int beltato_fasten_msg = 0x7f08004d;
        public static final int beltato_fasten_next = 0x7f08004e;
        public static final int beltato_fasten_now = 0x7f08004f;
        public static final int beltato_fasten_return = 0x7f080050;
        public static final int beltato_fasten_tel = 0x7f080051;
        public static final int beltato_fasten_title = 0x7f080052;
        public static final int beltato_fasten_title_tel = 0x7f080053;
        public static final int beltato_find_passwd_other = 0x7f080054;
        public static final int beltato_forget_accout = 0x7f080055;
        public static final int beltato_forget_passwd = 0x7f080056;
        public static final int beltato_forget_pwd = 0x7f080057;
        public static final int beltato_get_alipay_orderid_err = 0x7f080058;
        public static final int beltato_get_alipay_orderid_err_sdk = 0x7f080059;
        public static final int beltato_get_binging_info_waiting = 0x7f08005a;
        public static final int beltato_get_check_code_err = 0x7f08005b;
        public static final int beltato_get_check_code_err_sdk = 0x7f08005c;
        public static final int beltato_get_code_success = 0x7f08005d;
        public static final int beltato_get_weixin_orderid_err = 0x7f08005e;
        public static final int beltato_get_weixin_orderid_err_sdk = 0x7f08005f;
        public static final int beltato_geturl_network_err = 0x7f080060;
        public static final int beltato_help_other_qq = 0x7f080061;
        public static final int beltato_help_qq_left = 0x7f080062;
        public static final int beltato_help_title = 0x7f080063;
        public static final int beltato_help_topup_qq = 0x7f080064;
        public static final int beltato_in_vouchers = 0x7f080065;
        public static final int beltato_isbinded_tx = 0x7f080066;
        public static final int beltato_key_err_msg = 0x7f080067;
        public static final int beltato_left_logo_help = 0x7f080068;
        public static final int beltato_left_logo_home = 0x7f080069;
        public static final int beltato_left_logo_mes = 0x7f08006a;
        public static final int beltato_left_logo_user = 0x7f08006b;
        public static final int beltato_linkQQ = 0x7f08006c;
        public static final int beltato_linkServer = 0x7f08006d;
        public static final int beltato_load_mode_label = 0x7f08006e;
        public static final int beltato_load_mode_label_err = 0x7f08006f;
        public static final int beltato_load_mode_label_over = 0x7f080070;
        public static final int beltato_loading_text = 0x7f080071;
        public static final int beltato_login_loading_count = 0x7f080072;
        public static final int beltato_login_loading_tel = 0x7f080073;
        public static final int beltato_logotext = 0x7f080074;
        public static final int beltato_mail = 0x7f080075;
        public static final int beltato_mail_tip = 0x7f080076;
        public static final int beltato_mail_title = 0x7f080077;
        public static final int beltato_modify_tx = 0x7f080078;
        public static final int beltato_more_safe_operate = 0x7f080079;
        public static final int beltato_msg_account_is_null = 0x7f08007a;
        public static final int beltato_msg_auth_err_please_retry = 0x7f08007b;
        public static final int beltato_msg_auth_failure = 0x7f08007c;
        public static final int beltato_msg_auth_success = 0x7f08007d;
        public static final int beltato_msg_check_err = 0x7f08007e;
        public static final int beltato_msg_connect_server_err_retry = 0x7f08007f;
        public static final int beltato_msg_data_check_err = 0x7f080080;
        public static final int beltato_msg_email_is_empty = 0x7f080081;
        public static final int beltato_msg_email_onbinding = 0x7f080082;
        public static final int beltato_msg_email_operate_success = 0x7f080083;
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
        public static final int title_activity_fullscreen = 0x7f080236;
    }
    public static final class layout {
        /** activity_main
         */
        public static final int activity_main = 0x7f070000;
        /** activity_main2
         */
        public static final int activity_main2 = 0x7f070001;
        /** activity_two
         */
        public static final int activity_two = 0x7f070002;
        /** beltato_activity_crop
         */
        public static final int beltato_activity_crop = 0x7f070003;
        /** beltato_activity_image_pre
         */
        public static final int beltato_activity_image_pre = 0x7f070004;
        /** beltato_pay_reg_layout
         */
        public static final int beltato_pay_reg_layout = 0x7f070005;
        /** kp_action_center
         */
        public static final int kp_action_center = 0x7f070006;
        /** kp_activation_code_layout
         */
        public static final int kp_activation_code_layout = 0x7f070007;
        /** kp_activity_center_item_layout
         */
        public static final int kp_activity_center_item_layout = 0x7f070008;
        /** kp_activity_images_grid
         */
        public static final int kp_activity_images_grid = 0x7f070009;
        /** kp_activity_main
         */
        public static final int kp_activity_main = 0x7f07000a;
        /** kp_activity_main2
         */
        public static final int kp_activity_main2 = 0x7f07000b;
        /** kp_activity_two
         */
        public static final int kp_activity_two = 0x7f07000c;
        /** kp_ad_cycle_layout
         */
        public static final int kp_ad_cycle_layout = 0x7f07000d;
        /** kp_bag_center
         */
        public static final int kp_bag_center = 0x7f07000e;
        /** kp_bag_get_float
         */
        public static final int kp_bag_get_float = 0x7f07000f;
        /** kp_bag_geted
         */
        public static final int kp_bag_geted = 0x7f070010;
        /** kp_bag_my_index
         */
        public static final int kp_bag_my_index = 0x7f070011;
        /** kp_bag_my_index_back
         */
        public static final int kp_bag_my_index_back = 0x7f070012;
        /** kp_bag_my_nodata
         */
        public static final int kp_bag_my_nodata = 0x7f070013;
        /** kp_bag_no_get
         */
        public static final int kp_bag_no_get = 0x7f070014;
        /** kp_bag_search_nodata
         */
        public static final int kp_bag_search_nodata = 0x7f070015;
        /** kp_bind_gift_layout
         */
        public static final int kp_bind_gift_layout = 0x7f070016;
        /** kp_change_account
         */
        public static final int kp_change_account = 0x7f070017;
        /** kp_custom_server_item_layout
         */
        public static final int kp_custom_server_item_layout = 0x7f070018;
        /** kp_custom_tips_dialog_layout
         */
        public static final int kp_custom_tips_dialog_layout = 0x7f070019;
        /** kp_float_adv
         */
        public static final int kp_float_adv = 0x7f07001a;
        /** kp_float_down_flb
         */
        public static final int kp_float_down_flb = 0x7f07001b;
        /** kp_float_down_msg
         */
        public static final int kp_float_down_msg = 0x7f07001c;
        /** kp_float_login
         */
        public static final int kp_float_login = 0x7f07001d;
        /** kp_float_login_new
         */
        public static final int kp_float_login_new = 0x7f07001e;
        /** kp_float_real_name
         */
        public static final int kp_float_real_name = 0x7f07001f;
        /** kp_float_text
         */
        public static final int kp_float_text = 0x7f070020;
        /** kp_float_ticket
         */
        public static final int kp_float_ticket = 0x7f070021;
        /** kp_float_ticket_item
         */
        public static final int kp_float_ticket_item = 0x7f070022;
        /** kp_fragment_avatar_crop
         */
        public static final int kp_fragment_avatar_crop = 0x7f070023;
        /** kp_fragment_images_grid
         */
        public static final int kp_fragment_images_grid = 0x7f070024;
        /** kp_fragment_preview
         */
        public static final int kp_fragment_preview = 0x7f070025;
        /** kp_game_quick
         */
        public static final int kp_game_quick = 0x7f070026;
        /** kp_game_quick_pageno
         */
        public static final int kp_game_quick_pageno = 0x7f070027;
        /** kp_game_quick_slidepages
         */
        public static final int kp_game_quick_slidepages = 0x7f070028;
        /** kp_game_stop
         */
        public static final int kp_game_stop = 0x7f070029;
        /** kp_giftpackage_center_item_layout
         */
        public static final int kp_giftpackage_center_item_layout = 0x7f07002a;
        /** kp_giftpackage_center_item_layout_land
         */
        public static final int kp_giftpackage_center_item_layout_land = 0x7f07002b;
        /** kp_gifts_packages_item_layout
         */
        public static final int kp_gifts_packages_item_layout = 0x7f07002c;
        /** kp_grid_item_camera
         */
        public static final int kp_grid_item_camera = 0x7f07002d;
        /** kp_gridview_item_layout
         */
        public static final int kp_gridview_item_layout = 0x7f07002e;
        /** kp_growth_details_layout
         */
        public static final int kp_growth_details_layout = 0x7f07002f;
        /** kp_home_act_item
         */
        public static final int kp_home_act_item = 0x7f070030;
        /** kp_image_grid_item
         */
        public static final int kp_image_grid_item = 0x7f070031;
        /** kp_include_action_center_tab
         */
        public static final int kp_include_action_center_tab = 0x7f070032;
        /** kp_include_activity_tab
         */
        public static final int kp_include_activity_tab = 0x7f070033;
        /** kp_include_bag_center_tab
         */
        public static final int kp_include_bag_center_tab = 0x7f070034;
        /** kp_include_footer
         */
        public static final int kp_include_footer = 0x7f070035;
        /** kp_include_mybag_tab
         */
        public static final int kp_include_mybag_tab = 0x7f070036;
        /** kp_include_news_tab
         */
        public static final int kp_include_news_tab = 0x7f070037;
        /** kp_include_pay_tab
         */
        public static final int kp_include_pay_tab = 0x7f070038;
        /** kp_include_paytab
         */
        public static final int kp_include_paytab = 0x7f070039;
        /** kp_include_viplist_tab
         */
        public static final int kp_include_viplist_tab = 0x7f07003a;
        /** kp_indexitem_layout
         */
        public static final int kp_indexitem_layout = 0x7f07003b;
        /** kp_item_home_game
         */
        public static final int kp_item_home_game = 0x7f07003c;
        /** kp_item_home_voucher
         */
        public static final int kp_item_home_voucher = 0x7f07003d;
        /** kp_item_news
         */
        public static final int kp_item_news = 0x7f07003e;
        /** kp_list_item_folder
         */
        public static final int kp_list_item_folder = 0x7f07003f;
        /** kp_login_ios_tip
         */
        public static final int kp_login_ios_tip = 0x7f070040;
        /** kp_login_new
         */
        public static final int kp_login_new = 0x7f070041;
        /** kp_login_new_success
         */
        public static final int kp_login_new_success = 0x7f070042;
        /** kp_login_new_success_test
         */
        public static final int kp_login_new_success_test = 0x7f070043;
        /** kp_login_update_success_phone
         */
        public static final int kp_login_update_success_phone = 0x7f070044;
        /** kp_login_update_success_username
         */
        public static final int kp_login_update_success_username = 0x7f070045;
        /** kp_new_index
         */
        public static final int kp_new_index = 0x7f070046;
        /** kp_new_index_land
         */
        public static final int kp_new_index_land = 0x7f070047;
        /** kp_new_pay_guide_layout
         */
        public static final int kp_new_pay_guide_layout = 0x7f070048;
        /** kp_new_pay_reg_success_layout
         */
        public static final int kp_new_pay_reg_success_layout = 0x7f070049;
        /** kp_new_pay_voucher_grid_item
         */
        public static final int kp_new_pay_voucher_grid_item = 0x7f07004a;
        /** kp_news_center
         */
        public static final int kp_news_center = 0x7f07004b;
        /** kp_news_content
         */
        public static final int kp_news_content = 0x7f07004c;
        /** kp_news_float
         */
        public static final int kp_news_float = 0x7f07004d;
        /** kp_password_keypad
         */
        public static final int kp_password_keypad = 0x7f07004e;
        /** kp_pay_account_center_layout_land
         */
        public static final int kp_pay_account_center_layout_land = 0x7f07004f;
        /** kp_pay_account_center_layout_port
         */
        public static final int kp_pay_account_center_layout_port = 0x7f070050;
        /** kp_pay_account_check_email_layout
         */
        public static final int kp_pay_account_check_email_layout = 0x7f070051;
        /** kp_pay_account_email_check_layout
         */
        public static final int kp_pay_account_email_check_layout = 0x7f070052;
        /** kp_pay_account_list_item
         */
        public static final int kp_pay_account_list_item = 0x7f070053;
        /** kp_pay_account_list_layout
         */
        public static final int kp_pay_account_list_layout = 0x7f070054;
        /** kp_pay_account_mail_layout
         */
        public static final int kp_pay_account_mail_layout = 0x7f070055;
        /** kp_pay_account_phone_check_layout
         */
        public static final int kp_pay_account_phone_check_layout = 0x7f070056;
        /** kp_pay_account_safe_layout
         */
        public static final int kp_pay_account_safe_layout = 0x7f070057;
        /** kp_pay_account_switch_layout
         */
        public static final int kp_pay_account_switch_layout = 0x7f070058;
        /** kp_pay_activity_list_layout
         */
        public static final int kp_pay_activity_list_layout = 0x7f070059;
        /** kp_pay_activity_web_layout
         */
        public static final int kp_pay_activity_web_layout = 0x7f07005a;
        /** kp_pay_advert_layout
         */
        public static final int kp_pay_advert_layout = 0x7f07005b;
        /** kp_pay_advert_layout_land
         */
        public static final int kp_pay_advert_layout_land = 0x7f07005c;
        /** kp_pay_advert_web_layout
         */
        public static final int kp_pay_advert_web_layout = 0x7f07005d;
        /** kp_pay_bg_dialog
         */
        public static final int kp_pay_bg_dialog = 0x7f07005e;
        /** kp_pay_binding_layout
         */
        public static final int kp_pay_binding_layout = 0x7f07005f;
        /** kp_pay_binding_tel_land_layout
         */
        public static final int kp_pay_binding_tel_land_layout = 0x7f070060;
        /** kp_pay_binding_tel_port_layout
         */
        public static final int kp_pay_binding_tel_port_layout = 0x7f070061;
        /** kp_pay_bingding_email_land_layout
         */
        public static final int kp_pay_bingding_email_land_layout = 0x7f070062;
        /** kp_pay_bingding_email_port_layout
         */
        public static final int kp_pay_bingding_email_port_layout = 0x7f070063;
        /** kp_pay_center_layout_land
         */
        public static final int kp_pay_center_layout_land = 0x7f070064;
        /** kp_pay_center_layout_port
         */
        public static final int kp_pay_center_layout_port = 0x7f070065;
        /** kp_pay_check_email_layout
         */
        public static final int kp_pay_check_email_layout = 0x7f070066;
        /** kp_pay_check_emaill_complete_tips_layout
         */
        public static final int kp_pay_check_emaill_complete_tips_layout = 0x7f070067;
        /** kp_pay_check_emaill_valid_layout
         */
        public static final int kp_pay_check_emaill_valid_layout = 0x7f070068;
        /** kp_pay_check_layout
         */
        public static final int kp_pay_check_layout = 0x7f070069;
        /** kp_pay_check_password_layout
         */
        public static final int kp_pay_check_password_layout = 0x7f07006a;
        /** kp_pay_check_tel_layout
         */
        public static final int kp_pay_check_tel_layout = 0x7f07006b;
        /** kp_pay_choose_way2check_layout
         */
        public static final int kp_pay_choose_way2check_layout = 0x7f07006c;
        /** kp_pay_datetime_layout
         */
        public static final int kp_pay_datetime_layout = 0x7f07006d;
        /** kp_pay_edit_password_layout
         */
        public static final int kp_pay_edit_password_layout = 0x7f07006e;
        /** kp_pay_find_account_success_layout
         */
        public static final int kp_pay_find_account_success_layout = 0x7f07006f;
        /** kp_pay_find_edit_pwd_layout
         */
        public static final int kp_pay_find_edit_pwd_layout = 0x7f070070;
        /** kp_pay_find_pwd_by_name_layout
         */
        public static final int kp_pay_find_pwd_by_name_layout = 0x7f070071;
        /** kp_pay_find_pwd_by_tele_layout
         */
        public static final int kp_pay_find_pwd_by_tele_layout = 0x7f070072;
        /** kp_pay_forget_account_layout
         */
        public static final int kp_pay_forget_account_layout = 0x7f070073;
        /** kp_pay_global_screenshot
         */
        public static final int kp_pay_global_screenshot = 0x7f070074;
        /** kp_pay_guide_layout
         */
        public static final int kp_pay_guide_layout = 0x7f070075;
        /** kp_pay_help_content_layout
         */
        public static final int kp_pay_help_content_layout = 0x7f070076;
        /** kp_pay_help_item_layout
         */
        public static final int kp_pay_help_item_layout = 0x7f070077;
        /** kp_pay_beltato_coin
         */
        public static final int kp_pay_beltato_coin = 0x7f070078;
        /** kp_pay_kpzs_common_head
         */
        public static final int kp_pay_kpzs_common_head = 0x7f070079;
        /** kp_pay_login_allway_layout
         */
        public static final int kp_pay_login_allway_layout = 0x7f07007a;
        /** kp_pay_login_layout
         */
        public static final int kp_pay_login_layout = 0x7f07007b;
        /** kp_pay_login_loading_layout
         */
        public static final int kp_pay_login_loading_layout = 0x7f07007c;
        /** kp_pay_login_tel_layout
         */
        public static final int kp_pay_login_tel_layout = 0x7f07007d;
        /** kp_pay_logo_view_layout
         */
        public static final int kp_pay_logo_view_layout = 0x7f07007e;
        /** kp_pay_msg_item_layout
         */
        public static final int kp_pay_msg_item_layout = 0x7f07007f;
        /** kp_pay_my_voucher_list
         */
        public static final int kp_pay_my_voucher_list = 0x7f070080;
        /** kp_pay_progress_btn_layout
         */
        public static final int kp_pay_progress_btn_layout = 0x7f070081;
        /** kp_pay_pull_refresh_footer
         */
        public static final int kp_pay_pull_refresh_footer = 0x7f070082;
        /** kp_pay_pull_refresh_header
         */
        public static final int kp_pay_pull_refresh_header = 0x7f070083;
        /** kp_pay_qqservice_layout
         */
        public static final int kp_pay_qqservice_layout = 0x7f070084;
        /** kp_pay_quick
         */
        public static final int kp_pay_quick = 0x7f070085;
        /** kp_pay_recard_item_layout
         */
        public static final int kp_pay_recard_item_layout = 0x7f070086;
        /** kp_pay_record
         */
        public static final int kp_pay_record = 0x7f070087;
        /** kp_pay_record_layout
         */
        public static final int kp_pay_record_layout = 0x7f070088;
        /** kp_pay_record_vp_item_layout
         */
        public static final int kp_pay_record_vp_item_layout = 0x7f070089;
        /** kp_pay_reg_account_layout
         */
        public static final int kp_pay_reg_account_layout = 0x7f07008a;
        /** kp_pay_reg_and_login
         */
        public static final int kp_pay_reg_and_login = 0x7f07008b;
        /** kp_pay_reg_layout
         */
        public static final int kp_pay_reg_layout = 0x7f07008c;
        /** kp_pay_reg_success_layout
         */
        public static final int kp_pay_reg_success_layout = 0x7f07008d;
        /** kp_pay_reg_tel_layout
         */
        public static final int kp_pay_reg_tel_layout = 0x7f07008e;
        /** kp_pay_screenshot_layout
         */
        public static final int kp_pay_screenshot_layout = 0x7f07008f;
        /** kp_pay_select_vouchers_item
         */
        public static final int kp_pay_select_vouchers_item = 0x7f070090;
        /** kp_pay_select_vouchers_list_title
         */
        public static final int kp_pay_select_vouchers_list_title = 0x7f070091;
        /** kp_pay_send_emaill_tips_layout
         */
        public static final int kp_pay_send_emaill_tips_layout = 0x7f070092;
        /** kp_pay_service_activity_layout
         */
        public static final int kp_pay_service_activity_layout = 0x7f070093;
        /** kp_pay_toast_bg_layout
         */
        public static final int kp_pay_toast_bg_layout = 0x7f070094;
        /** kp_pay_type_info
         */
        public static final int kp_pay_type_info = 0x7f070095;
        /** kp_pay_update_layout
         */
        public static final int kp_pay_update_layout = 0x7f070096;
        /** kp_pay_viewfactory_info_view
         */
        public static final int kp_pay_viewfactory_info_view = 0x7f070097;
        /** kp_pay_voucher_grid_dark_item
         */
        public static final int kp_pay_voucher_grid_dark_item = 0x7f070098;
        /** kp_pay_voucher_grid_item
         */
        public static final int kp_pay_voucher_grid_item = 0x7f070099;
        /** kp_pay_voucher_list_dark_item
         */
        public static final int kp_pay_voucher_list_dark_item = 0x7f07009a;
        /** kp_pay_voucher_list_item
         */
        public static final int kp_pay_voucher_list_item = 0x7f07009b;
        /** kp_pay_voucher_other
         */
        public static final int kp_pay_voucher_other = 0x7f07009c;
        /** kp_pay_vouchers_layout
         */
        public static final int kp_pay_vouchers_layout = 0x7f07009d;
        /** kp_pay_vouchers_loading
         */
        public static final int kp_pay_vouchers_loading = 0x7f07009e;
        /** kp_pay_vouchers_norecord
         */
        public static final int kp_pay_vouchers_norecord = 0x7f07009f;
        /** kp_pay_vouchers_select
         */
        public static final int kp_pay_vouchers_select = 0x7f0700a0;
        /** kp_pay_vouchers_success_layout
         */
        public static final int kp_pay_vouchers_success_layout = 0x7f0700a1;
        /** kp_pc_djq
         */
        public static final int kp_pc_djq = 0x7f0700a2;
        /** kp_permission
         */
        public static final int kp_permission = 0x7f0700a3;
        /** kp_personal_center
         */
        public static final int kp_personal_center = 0x7f0700a4;
        /** kp_privilege_center_tab
         */
        public static final int kp_privilege_center_tab = 0x7f0700a5;
        /** kp_privilege_list_layout
         */
        public static final int kp_privilege_list_layout = 0x7f0700a6;
        /** kp_sdk_loading_dialog
         */
        public static final int kp_sdk_loading_dialog = 0x7f0700a7;
        /** kp_service_preview_photo
         */
        public static final int kp_service_preview_photo = 0x7f0700a8;
        /** kp_show_share_image_dialog_layout
         */
        public static final int kp_show_share_image_dialog_layout = 0x7f0700a9;
        /** kp_sign_grid_item
         */
        public static final int kp_sign_grid_item = 0x7f0700aa;
        /** kp_sign_in_item_layout
         */
        public static final int kp_sign_in_item_layout = 0x7f0700ab;
        /** kp_sign_in_list
         */
        public static final int kp_sign_in_list = 0x7f0700ac;
        /** kp_sign_in_list_land
         */
        public static final int kp_sign_in_list_land = 0x7f0700ad;
        /** kp_sign_in_list_port
         */
        public static final int kp_sign_in_list_port = 0x7f0700ae;
        /** kp_start_app_loading
         */
        public static final int kp_start_app_loading = 0x7f0700af;
        /** kp_super_dialog_anti
         */
        public static final int kp_super_dialog_anti = 0x7f0700b0;
        /** kp_super_pay_web_layout
         */
        public static final int kp_super_pay_web_layout = 0x7f0700b1;
        /** kp_supersdk_include_top
         */
        public static final int kp_supersdk_include_top = 0x7f0700b2;
        /** kp_supersdk_pay_quick
         */
        public static final int kp_supersdk_pay_quick = 0x7f0700b3;
        /** kp_supersdk_pay_ways
         */
        public static final int kp_supersdk_pay_ways = 0x7f0700b4;
        /** kp_supersdk_privacy_notice
         */
        public static final int kp_supersdk_privacy_notice = 0x7f0700b5;
        /** kp_update_both
         */
        public static final int kp_update_both = 0x7f0700b6;
        /** kp_update_install
         */
        public static final int kp_update_install = 0x7f0700b7;
        /** kp_update_loading
         */
        public static final int kp_update_loading = 0x7f0700b8;
        /** kp_update_text
         */
        public static final int kp_update_text = 0x7f0700b9;
        /** kp_user_account
         */
        public static final int kp_user_account = 0x7f0700ba;
        /** kp_vip
         */
        public static final int kp_vip = 0x7f0700bb;
        /** kp_vip_float
         */
        public static final int kp_vip_float = 0x7f0700bc;
        /** kp_vip_recommend
         */
        public static final int kp_vip_recommend = 0x7f0700bd;
        /** kp_vip_recommend_set
         */
        public static final int kp_vip_recommend_set = 0x7f0700be;
        /** kp_vip_replace
         */
        public static final int kp_vip_replace = 0x7f0700bf;
        /** kp_vip_service
         */
        public static final int kp_vip_service = 0x7f0700c0;
        /** kp_vip_set
         */
        public static final int kp_vip_set = 0x7f0700c1;
        /** kp_vip_set_item_layout
         */
        public static final int kp_vip_set_item_layout = 0x7f0700c2;
        /** kp_vip_set_time
         */
        public static final int kp_vip_set_time = 0x7f0700c3;
        /** kp_vip_steward
         */
        public static final int kp_vip_steward = 0x7f0700c4;
        /** kp_vip_steward_set
         */
        public static final int kp_vip_steward_set = 0x7f0700c5;
        /** kp_vip_steward_setime
         */
        public static final int kp_vip_steward_setime = 0x7f0700c6;
        /** kp_vip_userinfo
         */
        public static final int kp_vip_userinfo = 0x7f0700c7;
        /** kp_vipcenter_privilege
         */
        public static final int kp_vipcenter_privilege = 0x7f0700c8;
        /** kp_vipcenter_top
         */
        public static final int kp_vipcenter_top = 0x7f0700c9;
        /** kp_vipcenter_viplist
         */
        public static final int kp_vipcenter_viplist = 0x7f0700ca;
        /** kp_viplist_item_layout
         */
        public static final int kp_viplist_item_layout = 0x7f0700cb;
        /** kp_voucher_item_view_ayout
         */
        public static final int kp_voucher_item_view_ayout = 0x7f0700cc;
        /** kp_welcome_float_toast_layout
         */
        public static final int kp_welcome_float_toast_layout = 0x7f0700cd;
        /** kp_wheel_surf_activity_layout
         */
        public static final int kp_wheel_surf_activity_layout = 0x7f0700ce;
        /** loading_view
         */
        public static final int loading_view = 0x7f0700cf;
    }
    public static final class id {
        /** RelativeLayout1
         */
        public static final int RelativeLayout1 = 0x7f060000;
        /** account_key_register
         */
        public static final int account_key_register = 0x7f060001;
        /** activity_title_tv
         */
        public static final int activity_title_tv = 0x7f060002;
        /** ad_small_tab_ly
         */
        public static final int ad_small_tab_ly = 0x7f060003;
        /** ad_view
         */
        public static final int ad_view = 0x7f060004;
        /** add_alarm
         */
        public static final int add_alarm = 0x7f060005;
        /** allow_checkBox
         */
        public static final int allow_checkBox = 0x7f060006;
        /** alter_phone_btn
         */
        public static final int alter_phone_btn = 0x7f060007;
        /** animationloading
         */
        public static final int animationloading = 0x7f060008;
        /** app_info_text_tv
         */
        public static final int app_info_text_tv = 0x7f060009;
        /** auto_login_ly
         */
        public static final int auto_login_ly = 0x7f06000a;
        /** bag_type_select_ly
         */
        public static final int bag_type_select_ly = 0x7f06000b;
        /** bottom_bar
         */
        public static final int bottom_bar = 0x7f06000c;
        /** btn_back
         */
        public static final int btn_back = 0x7f06000d;
        /** btn_backpress
         */
        public static final int btn_backpress = 0x7f06000e;
        /** btn_check
         */
        public static final int btn_check = 0x7f06000f;
        /** btn_close
         */
        public static final int btn_close = 0x7f060010;
        /** btn_conceal_tv
         */
        public static final int btn_conceal_tv = 0x7f060011;
        /** btn_dir
         */
        public static final int btn_dir = 0x7f060012;
        /** btn_exit
         */
        public static final int btn_exit = 0x7f060013;
        /** btn_ok
         */
        public static final int btn_ok = 0x7f060014;
        /** btn_pic_ok
         */
        public static final int btn_pic_ok = 0x7f060015;
        /** btn_pic_rechoose
         */
        public static final int btn_pic_rechoose = 0x7f060016;
        /** btn_port_tv
         */
        public static final int btn_port_tv = 0x7f060017;
        /** button_auth
         */
        public static final int button_auth = 0x7f060018;
        /** button_collect
         */
        public static final int button_collect = 0x7f060019;
        /** button_goto
         */
        public static final int button_goto = 0x7f06001a;
        /** button_login
         */
        public static final int button_login = 0x7f06001b;
        /** button_logout
         */
        public static final int button_logout = 0x7f06001c;
        /** button_pay
         */
        public static final int button_pay = 0x7f06001d;
        /** cancel_bt
         */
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
        public static final int image = 0x7f060038;
        public static final int imageView = 0x7f060039;
        public static final int imageView2 = 0x7f06003a;
        public static final int image_item = 0x7f06003b;
        public static final int index_growup = 0x7f06003c;
        public static final int index_vip = 0x7f06003d;
        public static final int indicator = 0x7f06003e;
        public static final int iv_icon = 0x7f060313;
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
        public static final int beltato_voucher_item_data_status_iv = 0x7f060175;
        public static final int beltato_voucher_item_data_status_iv_left = 0x7f060176;
        public static final int beltato_voucher_item_data_status_iv_right = 0x7f060177;
        public static final int beltato_voucher_item_price = 0x7f060178;
        public static final int beltato_voucher_item_price_left = 0x7f060179;
        public static final int beltato_voucher_item_price_right = 0x7f06017a;
        public static final int beltato_voucher_item_residual = 0x7f06017b;
        public static final int beltato_voucher_item_residual_left = 0x7f06017c;
        public static final int beltato_voucher_item_residual_right = 0x7f06017d;
        public static final int beltato_voucher_tip_ly = 0x7f06017e;
        public static final int beltato_voucher_type_left = 0x7f06017f;
        public static final int beltato_voucher_type_right = 0x7f060180;
        public static final int beltato_voucher_type_tv = 0x7f060181;
        public static final int beltato_vouchers_choose_tv = 0x7f060182;
        public static final int beltato_vouchers_err_layout = 0x7f060183;
        public static final int beltato_vouchers_err_textview = 0x7f060184;
        public static final int beltato_vouchers_input_et = 0x7f060185;
        public static final int beltato_vouchers_name_tv = 0x7f060186;
        public static final int beltato_vouchers_nodata_layout = 0x7f060187;
        public static final int beltato_vouchers_price_tv = 0x7f060188;
        public static final int beltato_vouchers_recharge_tv = 0x7f060189;
        public static final int beltato_vouchers_reload = 0x7f06018a;
        public static final int beltato_vouchers_select_tv = 0x7f06018b;
        public static final int beltato_vouchers_time_tv = 0x7f06018c;
        public static final int kp_action_more_tv = 0x7f06018d;
        public static final int kp_activation_code_et = 0x7f06018e;
        public static final int kp_activity_btn_back = 0x7f06018f;
        public static final int kp_activity_center_all_tv = 0x7f060190;
        public static final int kp_activity_center_vip_tv = 0x7f060191;
        public static final int kp_activity_center_vp = 0x7f060192;
        public static final int kp_activity_content_tv = 0x7f060193;
        public static final int kp_activity_img_iv = 0x7f060194;
        public static final int kp_activity_ly = 0x7f060195;
        public static final int kp_activity_nodata_ly = 0x7f060196;
        public static final int kp_activity_sign_time_tv = 0x7f060197;
        public static final int kp_activity_time_tv = 0x7f060198;
        public static final int kp_activity_title_tv = 0x7f060199;
        public static final int kp_ad_view_icv = 0x7f06019a;
        public static final int kp_agreement_notice = 0x7f06019b;
        public static final int kp_alarm_switch = 0x7f06019c;
        public static final int kp_alarmclock_switch = 0x7f06019d;
        public static final int kp_alter_tv = 0x7f06019e;
        public static final int kp_app_icon = 0x7f06019f;
        public static final int kp_auto_Login_tb = 0x7f0601a0;
        public static final int kp_bag_center_geted_rl = 0x7f0601a1;
        public static final int kp_bag_get = 0x7f0601a2;
        public static final int kp_bag_get_tv = 0x7f0601a3;
        public static final int kp_bag_geted = 0x7f0601a4;
        public static final int kp_bag_gotomy = 0x7f0601a5;
        public static final int kp_bag_img_iv = 0x7f0601a6;
        public static final int kp_bag_myall_tv = 0x7f0601a7;
        public static final int kp_bag_time_tv = 0x7f0601a8;
        public static final int kp_bind_close_iv = 0x7f0601a9;
        public static final int kp_bind_tips_ly = 0x7f0601aa;
        public static final int kp_bind_tips_tv = 0x7f0601ab;
        public static final int kp_btn_back = 0x7f0601ac;
        public static final int kp_btn_back_tv = 0x7f0601ad;
        public static final int kp_btn_bind = 0x7f0601ae;
        public static final int kp_btn_cancel = 0x7f0601af;
        public static final int kp_btn_close = 0x7f0601b0;
        public static final int kp_btn_commit = 0x7f0601b1;
        public static final int kp_btn_confirm_tv = 0x7f0601b2;
        public static final int kp_btn_djq_cancel = 0x7f0601b3;
        public static final int kp_btn_download_cancel = 0x7f0601b4;
        public static final int kp_btn_download_ok = 0x7f0601b5;
        public static final int kp_btn_exit = 0x7f0601b6;
        public static final int kp_btn_help = 0x7f0601b7;
        public static final int kp_btn_msg_game = 0x7f0601b8;
        public static final int kp_btn_msg_server = 0x7f0601b9;
        public static final int kp_btn_open = 0x7f0601ba;
        public static final int kp_btn_pay = 0x7f0601bb;
        public static final int kp_btn_quit = 0x7f0601bc;
        public static final int kp_btn_real_commit = 0x7f0601bd;
        public static final int kp_btn_real_idcard = 0x7f0601be;
        public static final int kp_btn_real_name = 0x7f0601bf;
        public static final int kp_btn_showmore = 0x7f0601c0;
        public static final int kp_btn_sign_download = 0x7f0601c1;
        public static final int kp_btn_userinfo_back = 0x7f0601c2;
        public static final int kp_cancel_search_tv = 0x7f0601c3;
        public static final int kp_cancle = 0x7f0601c4;
        public static final int kp_cancle_tv = 0x7f0601c5;
        public static final int kp_change_counting = 0x7f0601c6;
        public static final int kp_check_gift_code_refresh_tv = 0x7f0601c7;
        public static final int kp_checkcode_input_et = 0x7f0601c8;
        public static final int kp_choose = 0x7f0601c9;
        public static final int kp_civilian_gifts_tv = 0x7f0601ca;
        public static final int kp_close_bt = 0x7f0601cb;
        public static final int kp_close_check_code_iv = 0x7f0601cc;
        public static final int kp_close_install_iv = 0x7f0601cd;
        public static final int kp_close_iv = 0x7f0601ce;
        public static final int kp_close_updata_iv = 0x7f0601cf;
        public static final int kp_coin_cb = 0x7f0601d0;
        public static final int kp_coin_pay = 0x7f0601d1;
        public static final int kp_content = 0x7f0601d2;
        public static final int kp_content_growth_ly = 0x7f0601d3;
        public static final int kp_content_ly = 0x7f0601d4;
        public static final int kp_continue_updata_tv = 0x7f0601d5;
        public static final int kp_custom_civ = 0x7f0601d6;
        public static final int kp_djq = 0x7f0601d7;
        public static final int kp_djq_item_bg = 0x7f0601d8;
        public static final int kp_djq_title_tv = 0x7f0601d9;
        public static final int kp_djq_title_tv_left = 0x7f0601da;
        public static final int kp_djq_title_tv_right = 0x7f0601db;
        public static final int kp_download_info_tv = 0x7f0601dc;
        public static final int kp_download_pb = 0x7f0601dd;
        public static final int kp_esc_updata_tv = 0x7f0601de;
        public static final int kp_float_notify_content = 0x7f0601df;
        public static final int kp_float_notify_title = 0x7f0601e0;
        public static final int kp_float_title = 0x7f0601e1;
        public static final int kp_float_top_ly = 0x7f0601e2;
        public static final int kp_fri_tv = 0x7f0601e3;
        public static final int kp_game_consume = 0x7f0601e4;
        public static final int kp_get_figt_ly = 0x7f0601e5;
        public static final int kp_get_gift_bag_float_tv = 0x7f0601e6;
        public static final int kp_get_gift_btn_back_tv = 0x7f0601e7;
        public static final int kp_get_gift_content_tv = 0x7f0601e8;
        public static final int kp_get_gift_iv = 0x7f0601e9;
        public static final int kp_get_gift_progress_usered_pb = 0x7f0601ea;
        public static final int kp_get_gift_rl = 0x7f0601eb;
        public static final int kp_get_gift_sv = 0x7f0601ec;
        public static final int kp_get_gift_title_tv = 0x7f0601ed;
        public static final int kp_gift_back_tv = 0x7f0601ee;
        public static final int kp_gift_center_all_tv = 0x7f0601ef;
        public static final int kp_gift_center_btn_back_tv = 0x7f0601f0;
        public static final int kp_gift_center_btn_search_tv = 0x7f0601f1;
        public static final int kp_gift_center_common_tv = 0x7f0601f2;
        public static final int kp_gift_center_content_ly = 0x7f0601f3;
        public static final int kp_gift_center_content_tv = 0x7f0601f4;
        public static final int kp_gift_center_get_tv = 0x7f0601f5;
        public static final int kp_gift_center_iv = 0x7f0601f6;
        public static final int kp_gift_center_own_count_tv = 0x7f0601f7;
        public static final int kp_gift_center_title_tv = 0x7f0601f8;
        public static final int kp_gift_center_vip_tv = 0x7f0601f9;
        public static final int kp_gift_code_tv = 0x7f0601fa;
        public static final int kp_gift_content_ly = 0x7f0601fb;
        public static final int kp_gift_content_tv = 0x7f0601fc;
        public static final int kp_gift_copy_tv = 0x7f0601fd;
        public static final int kp_gift_detail_ly = 0x7f0601fe;
        public static final int kp_gift_details_tv = 0x7f0601ff;
        public static final int kp_gift_enable_tv = 0x7f060200;
        public static final int kp_gift_iv = 0x7f060201;
        public static final int kp_gift_ly = 0x7f060202;
        public static final int kp_gift_title_tv = 0x7f060203;
        public static final int kp_giftbag_btn_back_tv = 0x7f060204;
        public static final int kp_giftbag_vp = 0x7f060205;
        public static final int kp_giftpackage_center_vp = 0x7f060206;
        public static final int kp_growth_iv = 0x7f060207;
        public static final int kp_growth_tv = 0x7f060208;
        public static final int kp_growupvalue_tv = 0x7f060209;
        public static final int kp_head_ly = 0x7f06020a;
        public static final int kp_home_ll_vouchers = 0x7f06020b;
        public static final int kp_idcard_et = 0x7f06020c;
        public static final int kp_ikaopu_prot_ly = 0x7f06020d;
        public static final int kp_img = 0x7f06020e;
        public static final int kp_img_ios_code = 0x7f06020f;
        public static final int kp_index_hsv = 0x7f060210;
        public static final int kp_index_ly = 0x7f060211;
        public static final int kp_input_et = 0x7f060212;
        public static final int kp_is_sign_iv = 0x7f060213;
        public static final int kp_is_vip_activity_iv = 0x7f060214;
        public static final int kp_iv_flb_icon = 0x7f060215;
        public static final int kp_iv_real_close = 0x7f060216;
        public static final int kp_jf_total = 0x7f060217;
        public static final int kp_kpcion_pay_ly = 0x7f060218;
        public static final int kp_link_group = 0x7f060219;
        public static final int kp_link_pay_save_tv = 0x7f06021a;
        public static final int kp_ll_alipay = 0x7f06021b;
        public static final int kp_ll_bank = 0x7f06021c;
        public static final int kp_ll_cantuse = 0x7f06021d;
        public static final int kp_ll_flb_content = 0x7f06021e;
        public static final int kp_ll_tickets = 0x7f06021f;
        public static final int kp_ll_vip = 0x7f060220;
        public static final int kp_login_enter = 0x7f060221;
        public static final int kp_login_new = 0x7f060222;
        public static final int kp_login_newname = 0x7f060223;
        public static final int kp_login_next = 0x7f060224;
        public static final int kp_login_username = 0x7f060225;
        public static final int kp_logo_tip = 0x7f060226;
        public static final int kp_logo_tv_tip_action = 0x7f060227;
        public static final int kp_logo_tv_tip_cancel = 0x7f060228;
        public static final int kp_logo_tv_tip_title = 0x7f060229;
        public static final int kp_mon_tv = 0x7f06022a;
        public static final int kp_more_giftpackage_tv = 0x7f06022b;
        public static final int kp_more_vip_tv = 0x7f06022c;
        public static final int kp_msg_image = 0x7f06022d;
        public static final int kp_msg_title = 0x7f06022e;
        public static final int kp_no_data_ly = 0x7f06022f;
        public static final int kp_no_gift_ly = 0x7f060230;
        public static final int kp_notice = 0x7f060231;
        public static final int kp_page_msg_center = 0x7f060232;
        public static final int kp_pay_content_sv = 0x7f060233;
        public static final int kp_pay_name = 0x7f060234;
        public static final int kp_pay_title = 0x7f060235;
        public static final int kp_pg_tv = 0x7f060236;
        public static final int kp_phone_tv = 0x7f060237;
        public static final int kp_pickup_result_tv = 0x7f060238;
        public static final int kp_pms_title = 0x7f060239;
        public static final int kp_popwindow_ly = 0x7f06023a;
        public static final int kp_preview_back_tv = 0x7f06023b;
        public static final int kp_preview_del_tv = 0x7f06023c;
        public static final int kp_preview_iv = 0x7f06023d;
        public static final int kp_preview_title_tv = 0x7f06023e;
        public static final int kp_privacy_notice = 0x7f06023f;
        public static final int kp_privacy_notice_agree = 0x7f060240;
        public static final int kp_privacy_notice_disagree = 0x7f060241;
        public static final int kp_privilege_center_vp = 0x7f060242;
        public static final int kp_privilege_content_tv = 0x7f060243;
        public static final int kp_privilege_date = 0x7f060244;
        public static final int kp_privilege_h1 = 0x7f060245;
        public static final int kp_privilege_h2 = 0x7f060246;
        public static final int kp_privilege_img1 = 0x7f060247;
        public static final int kp_privilege_img2 = 0x7f060248;
        public static final int kp_privilege_iv = 0x7f060249;
        public static final int kp_privilege_name_tv = 0x7f06024a;
        public static final int kp_privilege_title_tv = 0x7f06024b;
        public static final int kp_qq_tv = 0x7f06024c;
        public static final int kp_rb_alipay = 0x7f06024d;
        public static final int kp_rb_bank = 0x7f06024e;
        public static final int kp_record_content_vp = 0x7f06024f;
        public static final int kp_search__float_top_ly = 0x7f060250;
        public static final int kp_search_back_tv = 0x7f060251;
        public static final int kp_search_iv = 0x7f060252;
        public static final int kp_search_result_lv = 0x7f060253;
        public static final int kp_select_tv = 0x7f060254;
        public static final int kp_service = 0x7f060255;
        public static final int kp_service_close_tv = 0x7f060256;
        public static final int kp_service_title = 0x7f060257;
        public static final int kp_sex_tv = 0x7f060258;
        public static final int kp_sign_credit_tv = 0x7f060259;
        public static final int kp_sign_data_iv = 0x7f06025a;
        public static final int kp_sign_data_tv = 0x7f06025b;
        public static final int kp_sign_date_tv = 0x7f06025c;
        public static final int kp_sign_funtion_tv = 0x7f06025d;
        public static final int kp_sign_in_iv = 0x7f06025e;
        public static final int kp_sign_item_ly = 0x7f06025f;
        public static final int kp_sign_iv = 0x7f060260;
        public static final int kp_sign_lv = 0x7f060261;
        public static final int kp_sign_sign_gv = 0x7f060262;
        public static final int kp_sign_value_tv = 0x7f060263;
        public static final int kp_start_down_close_iv = 0x7f060264;
        public static final int kp_stop_down_iv = 0x7f060265;
        public static final int kp_submit_code_tv = 0x7f060266;
        public static final int kp_supersdk_quickbox_title = 0x7f060267;
        public static final int kp_thur_tv = 0x7f060268;
        public static final int kp_time_tv = 0x7f060269;
        public static final int kp_tips_switch = 0x7f06026a;
        public static final int kp_tues_tv = 0x7f06026b;
        public static final int kp_tv_amount = 0x7f06026c;
        public static final int kp_tv_amountdes = 0x7f06026d;
        public static final int kp_tv_cantuse = 0x7f06026e;
        public static final int kp_tv_count = 0x7f06026f;
        public static final int kp_tv_exit = 0x7f060270;
        public static final int kp_tv_flb_name = 0x7f060271;
        public static final int kp_tv_flb_title = 0x7f060272;
        public static final int kp_tv_ios_tip = 0x7f060273;
        public static final int kp_tv_pay_autovoucher = 0x7f060274;
        public static final int kp_tv_real_count = 0x7f060275;
        public static final int kp_tv_time = 0x7f060276;
        public static final int kp_tv_title = 0x7f060277;
        public static final int kp_tv_unit = 0x7f060278;
        public static final int kp_txt_game_content = 0x7f060279;
        public static final int kp_up_step_install_tv = 0x7f06027a;
        public static final int kp_up_step_one_tv = 0x7f06027b;
        public static final int kp_up_step_three = 0x7f06027c;
        public static final int kp_use_time_tv = 0x7f06027d;
        public static final int kp_user_addres_et = 0x7f06027e;
        public static final int kp_user_brith = 0x7f06027f;
        public static final int kp_userinfo_tv = 0x7f060280;
        public static final int kp_username_ly = 0x7f060281;
        public static final int kp_username_tv = 0x7f060282;
        public static final int kp_v_select_msg_game = 0x7f060283;
        public static final int kp_v_select_msg_server = 0x7f060284;
        public static final int kp_verify_bt = 0x7f060285;
        public static final int kp_view_txtmsg = 0x7f060286;
        public static final int kp_vip_back_bt = 0x7f060287;
        public static final int kp_vip_conten_tv = 0x7f060288;
        public static final int kp_vip_detail = 0x7f060289;
        public static final int kp_vip_exp_pb = 0x7f06028a;
        public static final int kp_vip_exp_value_tv = 0x7f06028b;
        public static final int kp_vip_gift_package_lv = 0x7f06028c;
        public static final int kp_vip_gifts_tv = 0x7f06028d;
        public static final int kp_vip_icon_iv = 0x7f06028e;
        public static final int kp_vip_info_tv = 0x7f06028f;
        public static final int kp_vip_level_info_tv = 0x7f060290;
        public static final int kp_vip_level_tv = 0x7f060291;
        public static final int kp_vip_level_up_way_iv = 0x7f060292;
        public static final int kp_vip_link_text_tv = 0x7f060293;
        public static final int kp_vip_list_tab_ly = 0x7f060294;
        public static final int kp_vip_privilege_gv = 0x7f060295;
        public static final int kp_vip_set_lv = 0x7f060296;
        public static final int kp_vip_set_ry = 0x7f060297;
        public static final int kp_vip_set_tv = 0x7f060298;
        public static final int kp_vip_tips_tv = 0x7f060299;
        public static final int kp_vip_title_tv = 0x7f06029a;
        public static final int kp_vip_user_iv = 0x7f06029b;
        public static final int kp_vip_user_name = 0x7f06029c;
        public static final int kp_viptop_imgbg = 0x7f06029d;
        public static final int kp_voucher_left = 0x7f06029e;
        public static final int kp_voucher_right = 0x7f06029f;
        public static final int kp_voucher_zhe = 0x7f0602a0;
        public static final int kp_web_view = 0x7f0602a1;
        public static final int kp_wed_tv = 0x7f0602a2;
        public static final int kp_wheelsurf_wv = 0x7f0602a3;
        public static final int kpb_port_tv = 0x7f0602a4;
        public static final int layout_pass = 0x7f0602a5;
        public static final int layout_pay_sucess = 0x7f0602a6;
        public static final int line_iv = 0x7f0602a7;
        public static final int linearLayout = 0x7f0602a8;
        public static final int linearLayout3 = 0x7f0602a9;
        public static final int linearLayout4 = 0x7f0602aa;
        public static final int link_account = 0x7f0602ab;
        public static final int link_accountmail = 0x7f0602ac;
        public static final int link_changeaccount = 0x7f0602ad;
        public static final int link_group = 0x7f0602ae;
        public static final int link_logingame = 0x7f0602af;
        public static final int link_nodata = 0x7f0602b0;
        public static final int link_outline = 0x7f0602b1;
        public static final int link_password = 0x7f0602b2;
        public static final int link_pay = 0x7f0602b3;
        public static final int link_pay1 = 0x7f0602b4;
        public static final int link_pay2 = 0x7f0602b5;
        public static final int link_pay3 = 0x7f0602b6;
        public static final int link_payrecord = 0x7f0602b7;
        public static final int link_pc_bag = 0x7f0602b8;
        public static final int link_pc_djq = 0x7f0602b9;
        public static final int link_personal_info = 0x7f0602ba;
        public static final int link_sign = 0x7f0602bb;
        public static final int ll_content = 0x7f060312;
        public static final int logo = 0x7f0602bc;
        public static final int name = 0x7f0602bd;
        public static final int pay_100_rb = 0x7f0602be;
        public static final int pay_20_rb = 0x7f0602bf;
        public static final int pay_50_rb = 0x7f0602c0;
        public static final int pay_account_layout = 0x7f0602c1;
        public static final int pay_account_listview = 0x7f0602c2;
        public static final int pay_account_login_layout = 0x7f0602c3;
        public static final int pay_account_passwd = 0x7f0602c4;
        public static final int pay_binding_close = 0x7f0602c5;
        public static final int pay_binding_email_code_et = 0x7f0602c6;
        public static final int pay_binding_email_get_code_tv = 0x7f0602c7;
        public static final int pay_binding_email_tv = 0x7f0602c8;
        public static final int pay_check_tel_title = 0x7f0602c9;
        public static final int pay_find_pswd_phone_et = 0x7f0602ca;
        public static final int pay_find_pswd_username_et = 0x7f0602cb;
        public static final int pay_global_screenshot = 0x7f0602cc;
        public static final int pay_global_screenshot_background = 0x7f0602cd;
        public static final int pay_global_screenshot_flash = 0x7f0602ce;
        public static final int pay_layout_content = 0x7f0602cf;
        public static final int pay_layout_left = 0x7f0602d0;
        public static final int pay_layout_right = 0x7f0602d1;
        public static final int pay_list_foot_loadFull = 0x7f0602d2;
        public static final int pay_list_foot_loading = 0x7f0602d3;
        public static final int pay_list_foot_more = 0x7f0602d4;
        public static final int pay_list_foot_noData = 0x7f0602d5;
        public static final int pay_list_head_refreshing = 0x7f0602d6;
        public static final int pay_list_head_tip = 0x7f0602d7;
        public static final int pay_minute_pv = 0x7f0602d8;
        public static final int pay_padding1 = 0x7f0602d9;
        public static final int pay_padding2 = 0x7f0602da;
        public static final int pay_pay_bottom_layout = 0x7f0602db;
        public static final int pay_pay_top_layout = 0x7f0602dc;
        public static final int pay_phone_num = 0x7f0602dd;
        public static final int pay_progress_content_tv = 0x7f0602de;
        public static final int pay_progress_img = 0x7f0602df;
        public static final int pay_record_nav = 0x7f0602e0;
        public static final int pay_record_user = 0x7f0602e1;
        public static final int pay_second_pv = 0x7f0602e2;
        public static final int pay_timepicker = 0x7f0602e3;
        public static final int pay_timepicker_title = 0x7f0602e4;
        public static final int pay_toast_message_tv = 0x7f0602e5;
        public static final int pay_type_name_left = 0x7f0602e6;
        public static final int pay_type_name_right = 0x7f0602e7;
        public static final int pay_type_value_left = 0x7f0602e8;
        public static final int pay_type_value_right = 0x7f0602e9;
        public static final int pay_unit = 0x7f0602ea;
        public static final int pay_user_phone_find = 0x7f0602eb;
        public static final int pay_user_voucher = 0x7f0602ec;
        public static final int pay_voucher_code = 0x7f0602ed;
        public static final int pay_voucher_code_input = 0x7f0602ee;
        public static final int pay_voucher_loading = 0x7f0602ef;
        public static final int pay_ways_bt = 0x7f0602f0;
        public static final int photo_preview_dock = 0x7f0602f1;
        public static final int queding = 0x7f0602f2;
        public static final int quxiao = 0x7f0602f3;
        public static final int sec_zkq = 0x7f0602f4;
        public static final int server_type_gv = 0x7f0602f5;
        public static final int share_image_iv = 0x7f0602f6;
        public static final int size = 0x7f0602f7;
        public static final int tab_1 = 0x7f0602f8;
        public static final int tab_2 = 0x7f0602f9;
        public static final int tab_3 = 0x7f0602fa;
        public static final int textView = 0x7f0602fb;
        public static final int textView2 = 0x7f0602fc;
        public static final int textView_channel = 0x7f0602fd;
        public static final int text_item = 0x7f0602fe;
        public static final int text_pay_sucess_record = 0x7f0602ff;
        public static final int thumb_check_panel = 0x7f060300;
        public static final int toggleButton = 0x7f060301;
        public static final int top_bar = 2131100418;
        public static final int topic = 2131100419;
        public static final int topic_left = 2131100420;
        public static final int topic_right = 2131100421;
        public static final int transpwdpdpanel = 2131100422;
        public static final int tv_bind_gift_way = 2131100423;
        public static final int tv_history = 2131100424;
        public static final int tv_howtouse = 2131100425;
        public static final int tv_beltato_bindtip = 2131100426;
        public static final int tv_privacy_content = 2131100427;
        public static final int tv_title_count = 2131100428;
        public static final int user_username_find = 2131100429;
        public static final int username_input_et = 2131100430;
        public static final int view_pager = 2131100431;
        public static final int viewpager = 2131100432;
        public static final int week_select_result_tv = 2131100433;
        public static final int tv_text=2131100436;
    }
    public static final class drawable {
        public static final int bg_loading_view = 2131034738;
        public static final int icon = 2131034112;
        public static final int icontemp = 2131034739;
        public static final int beltato_ani_loading_pay = 2131034113;
        public static final int beltato_ani_loading_s = 2131034114;
        public static final int beltato_btn_login_close = 2131034115;
        public static final int beltato_btn_pay_tip_close = 2131034116;
        public static final int beltato_update_radius = 2131034117;
        public static final int beltato_update_radius_browse = 2131034118;
        public static final int kp_account_layout = 2131034119;
        public static final int kp_action_c_icon = 2131034120;
        public static final int kp_action_c_time = 2131034121;
        public static final int kp_adv_left = 2131034122;
        public static final int kp_adv_right = 2131034123;
        public static final int kp_ani_kaopucoin_loading = 2131034124;
        public static final int kp_ani_loading_dialog = 2131034125;
        public static final int kp_ani_loading_s = 2131034126;
        public static final int kp_bag_bg_text_num = 2131034127;
        public static final int kp_bag_bg_top = 2131034128;
        public static final int kp_bag_bg_top_search = 2131034129;
        public static final int kp_bag_btn_get = 2131034130;
        public static final int kp_bag_btn_get_on = 2131034131;
        public static final int kp_bag_float_bg = 2131034132;
        public static final int kp_bag_float_close = 2131034133;
        public static final int kp_bag_float_code_edit = 2131034134;
        public static final int kp_bag_line_text = 2131034135;
        public static final int kp_bag_progressbar_style = 2131034136;
        public static final int kp_bag_search_icon = 2131034137;
        public static final int kp_bag_vip = 2131034138;
        public static final int kp_bag_vip_icon = 2131034139;
        public static final int kp_banner_dian_blur = 2131034140;
        public static final int kp_banner_dian_focus = 2131034141;
        public static final int kp_bg_actionbar_radius_top = 2131034142;
        public static final int kp_bg_btn_dis = 2131034143;
        public static final int kp_bg_btn_nor = 2131034144;
        public static final int kp_bg_btn_pre = 2131034145;
        public static final int kp_bg_dialog = 2131034146;
        public static final int kp_bg_dialog_radius = 2131034147;
        public static final int kp_bg_dialog_radius_bottom = 2131034148;
        public static final int kp_bg_djq = 2131034149;
        public static final int kp_bg_djq_select = 2131034150;
        public static final int kp_bg_djq_select_dbe9f1 = 2131034151;
        public static final int kp_bg_djq_select_f7f7f7 = 2131034152;
        public static final int kp_bg_dollar = 2131034153;
        public static final int kp_bg_dollar_land = 2131034154;
        public static final int kp_bg_float = 2131034155;
        public static final int kp_bg_float_real = 2131034156;
        public static final int kp_bg_gray_line = 2131034157;
        public static final int kp_bg_group = 2131034158;
        public static final int kp_bg_guide = 2131034159;
        public static final int kp_bg_home = 2131034160;
        public static final int kp_bg_home_actionbar = 2131034161;
        public static final int kp_bg_index_tip_left = 2131034162;
        public static final int kp_bg_index_tip_right = 2131034163;
        public static final int kp_bg_item_viplist = 2131034164;
        public static final int kp_bg_item_viplist_press = 2131034165;
        public static final int kp_bg_login = 2131034166;
        public static final int kp_bg_login_black = 2131034167;
        public static final int kp_bg_logo_bottom_line = 2131034168;
        public static final int kp_bg_logo_bottom_line_press = 2131034169;
        public static final int kp_bg_mess = 2131034170;
        public static final int kp_bg_news = 2131034171;
        public static final int kp_bg_pay_foot = 2131034172;
        public static final int kp_bg_pay_tip_bt = 2131034173;
        public static final int kp_bg_pay_tip_left = 2131034174;
        public static final int kp_bg_pc_item = 2131034175;
        public static final int kp_bg_pms = 2131034176;
        public static final int kp_bg_quick = 2131034177;
        public static final int kp_bg_red_bag = 2131034178;
        public static final int kp_bg_red_bag_white = 2131034179;
        public static final int kp_bg_red_circle = 2131034180;
        public static final int kp_bg_service = 2131034181;
        public static final int kp_bg_service_float_top = 2131034182;
        public static final int kp_bg_text_name = 2131034183;
        public static final int kp_bg_text_tip = 2131034184;
        public static final int kp_bg_ticket = 2131034185;
        public static final int kp_bg_ticket_blue = 2131034186;
        public static final int kp_bg_ticket_blue_max = 2131034187;
        public static final int kp_bg_ticket_max = 2131034188;
        public static final int kp_bg_ticket_orange = 2131034189;
        public static final int kp_bg_ticket_yellow = 2131034190;
        public static final int kp_bg_tips = 2131034191;
        public static final int kp_bg_topic = 2131034192;
        public static final int kp_bg_transparent = 2131034193;
        public static final int kp_bg_vip_time = 2131034194;
        public static final int kp_bg_white_float = 2131034195;
        public static final int kp_bind_icon = 2131034196;
        public static final int kp_bt_line = 2131034197;
        public static final int kp_bt_line_click = 2131034198;
        public static final int kp_bt_red_line = 2131034199;
        public static final int kp_btn_blue = 2131034200;
        public static final int kp_btn_code = 2131034201;
        public static final int kp_btn_code_red = 2131034202;
        public static final int kp_btn_djq_float_text = 2131034203;
        public static final int kp_btn_float_account = 2131034204;
        public static final int kp_btn_float_action = 2131034205;
        public static final int kp_btn_float_green = 2131034206;
        public static final int kp_btn_float_help = 2131034207;
        public static final int kp_btn_float_home = 2131034208;
        public static final int kp_btn_float_message = 2131034209;
        public static final int kp_btn_float_packbag = 2131034210;
        public static final int kp_btn_gray = 2131034211;
        public static final int kp_btn_green = 2131034212;
        public static final int kp_btn_off = 2131034213;
        public static final int kp_btn_off_red = 2131034214;
        public static final int kp_btn_pay_default = 2131034215;
        public static final int kp_btn_pay_pressed = 2131034216;
        public static final int kp_btn_paytab = 2131034217;
        public static final int kp_btn_pc_pay = 2131034218;
        public static final int kp_btn_pms_back = 2131034219;
        public static final int kp_btn_pms_open = 2131034220;
        public static final int kp_btn_privilege_birthday = 2131034221;
        public static final int kp_btn_privilege_clock = 2131034222;
        public static final int kp_btn_privilege_dl = 2131034223;
        public static final int kp_btn_privilege_game = 2131034224;
        public static final int kp_btn_privilege_service = 2131034225;
        public static final int kp_btn_set_time = 2131034226;
        public static final int kp_btn_sign = 2131034227;
        public static final int kp_btn_uc_code = 2131034228;
        public static final int kp_btn_uc_code_red = 2131034229;
        public static final int kp_change_count_bg_top = 2131034230;
        public static final int kp_change_count_btn_bg = 2131034231;
        public static final int kp_change_count_btn_icon = 2131034232;
        public static final int kp_cirle_email = 2131034233;
        public static final int kp_cirle_phone = 2131034234;
        public static final int kp_color_blue = 2131034235;
        public static final int kp_color_blue_red = 2131034236;
        public static final int kp_color_yellow = 2131034237;
        public static final int kp_continuebtn = 2131034238;
        public static final int kp_default_act = 2131034239;
        public static final int kp_default_check = 2131034240;
        public static final int kp_default_img = 2131034241;
        public static final int kp_default_user = 2131034242;
        public static final int kp_default_vip_group = 2131034243;
        public static final int kp_del_action_c_img = 2131034244;
        public static final int kp_del_bag_144x144 = 2131034245;
        public static final int kp_del_bag_code = 2131034246;
        public static final int kp_del_user_48x48 = 2131034247;
        public static final int kp_del_user_80x80 = 2131034248;
        public static final int kp_del_vip_52x52 = 2131034249;
        public static final int kp_del_vip_group = 2131034250;
        public static final int kp_divider_home = 2131034251;
        public static final int kp_divider_home_land = 2131034252;
        public static final int kp_divider_land_24dp = 2131034253;
        public static final int kp_divider_land_8dp = 2131034254;
        public static final int kp_divider_pay = 2131034255;
        public static final int kp_djq_box = 2131034256;
        public static final int kp_djq_box_dvider = 2131034257;
        public static final int kp_djq_box_gray = 2131034258;
        public static final int kp_djq_box_green = 2131034259;
        public static final int kp_djq_box_info = 2131034260;
        public static final int kp_djq_box_moeny = 2131034261;
        public static final int kp_djq_box_red = 2131034262;
        public static final int kp_double_line = 2131034263;
        public static final int kp_drawable_orange_down = 2131034264;
        public static final int kp_drawable_orange_up = 2131034265;
        public static final int kp_drw_bg_user_pic = 2131034266;
        public static final int kp_drw_btn_back = 2131034267;
        public static final int kp_drw_djqcode = 2131034268;
        public static final int kp_drw_djqtotal = 2131034269;
        public static final int kp_drw_pc_pay_box = 2131034270;
        public static final int kp_fgx = 2131034271;
        public static final int kp_file_close = 2131034272;
        public static final int kp_file_open = 2131034273;
        public static final int kp_flb_logo = 2131034274;
        public static final int kp_float_btn_close = 2131034275;
        public static final int kp_float_logo = 2131034276;
        public static final int kp_head_photo_preview_circle_mask = 2131034277;
        public static final int kp_ic_back = 2131034278;
        public static final int kp_ic_camera = 2131034279;
        public static final int kp_ic_empty = 2131034280;
        public static final int kp_ic_error = 2131034281;
        public static final int kp_ic_media_item_nor = 2131034282;
        public static final int kp_ic_media_item_sel = 2131034283;
        public static final int kp_ic_stub = 2131034284;
        public static final int kp_ico_loading = 2131034285;
        public static final int kp_icon_add_time = 2131034286;
        public static final int kp_icon_add_time_click = 2131034287;
        public static final int kp_icon_bag_search = 2131034288;
        public static final int kp_icon_bindphone = 2131034289;
        public static final int kp_icon_card = 2131034290;
        public static final int kp_icon_djq_check = 2131034291;
        public static final int kp_icon_djq_check_land = 2131034292;
        public static final int kp_icon_djq_checked = 2131034293;
        public static final int kp_icon_djq_checked_land = 2131034294;
        public static final int kp_icon_djq_pay_drop = 2131034295;
        public static final int kp_icon_djq_pay_drop_land = 2131034296;
        public static final int kp_icon_dot = 2131034297;
        public static final int kp_icon_email = 2131034298;
        public static final int kp_icon_float_close = 2131034299;
        public static final int kp_icon_home = 2131034300;
        public static final int kp_icon_home_click = 2131034301;
        public static final int kp_icon_index_edit = 2131034302;
        public static final int kp_icon_index_new = 2131034303;
        public static final int kp_icon_int = 2131034304;
        public static final int kp_icon_key = 2131034305;
        public static final int kp_icon_last = 2131034306;
        public static final int kp_icon_news = 2131034307;
        public static final int kp_icon_next = 2131034308;
        public static final int kp_icon_no_use = 2131034309;
        public static final int kp_icon_no_use_land = 2131034310;
        public static final int kp_icon_paste = 2131034311;
        public static final int kp_icon_paste_mini = 2131034312;
        public static final int kp_icon_pms_phone = 2131034313;
        public static final int kp_icon_pms_sd = 2131034314;
        public static final int kp_icon_pri = 2131034315;
        public static final int kp_icon_report = 2131034316;
        public static final int kp_icon_time = 2131034317;
        public static final int kp_icon_tips_bt = 2131034318;
        public static final int kp_icon_tips_top = 2131034319;
        public static final int kp_icon_used = 2131034320;
        public static final int kp_icon_used_mini = 2131034321;
        public static final int kp_icon_vip = 2131034322;
        public static final int kp_img_djqcode = 2131034323;
        public static final int kp_img_djqcode_clear = 2131034324;
        public static final int kp_img_othermoney = 2131034325;
        public static final int kp_index_vip_num = 2131034326;
        public static final int kp_l_btn_account = 2131034327;
        public static final int kp_l_btn_bag = 2131034328;
        public static final int kp_l_btn_djq = 2131034329;
        public static final int kp_l_btn_faq = 2131034330;
        public static final int kp_l_btn_password = 2131034331;
        public static final int kp_l_btn_pay = 2131034332;
        public static final int kp_l_btn_payrecord = 2131034333;
        public static final int kp_l_btn_payway = 2131034334;
        public static final int kp_l_btn_realname = 2131034335;
        public static final int kp_l_djq_box = 2131034336;
        public static final int kp_l_djq_box_gray = 2131034337;
        public static final int kp_l_djq_box_green = 2131034338;
        public static final int kp_l_djq_box_green_on = 2131034339;
        public static final int kp_l_djq_box_on = 2131034340;
        public static final int kp_l_djq_box_red = 2131034341;
        public static final int kp_l_djq_box_red_on = 2131034342;
        public static final int kp_l_pay_djq_box = 2131034343;
        public static final int kp_l_payway_default = 2131034344;
        public static final int kp_l_payway_press = 2131034345;
        public static final int kp_l_pc_head = 2131034346;
        public static final int kp_l_pc_icon_account_default = 2131034347;
        public static final int kp_l_pc_icon_account_press = 2131034348;
        public static final int kp_l_pc_icon_bag_default = 2131034349;
        public static final int kp_l_pc_icon_bag_press = 2131034350;
        public static final int kp_l_pc_icon_changeaccount = 2131034351;
        public static final int kp_l_pc_icon_djq_default = 2131034352;
        public static final int kp_l_pc_icon_djq_press = 2131034353;
        public static final int kp_l_pc_icon_faq_default = 2131034354;
        public static final int kp_l_pc_icon_faq_press = 2131034355;
        public static final int kp_l_pc_icon_name_default = 2131034356;
        public static final int kp_l_pc_icon_name_press = 2131034357;
        public static final int kp_l_pc_icon_password_default = 2131034358;
        public static final int kp_l_pc_icon_password_press = 2131034359;
        public static final int kp_l_pc_icon_pay_default = 2131034360;
        public static final int kp_l_pc_icon_pay_press = 2131034361;
        public static final int kp_l_pc_icon_payrecord_default = 2131034362;
        public static final int kp_l_pc_icon_payrecord_press = 2131034363;
        public static final int kp_login = 2131034364;
        public static final int kp_login_icon_account = 2131034365;
        public static final int kp_login_icon_key = 2131034366;
        public static final int kp_login_icon_lock = 2131034367;
        public static final int kp_login_icon_next = 2131034368;
        public static final int kp_login_icon_off = 2131034369;
        public static final int kp_login_icon_or = 2131034370;
        public static final int kp_login_icon_phone = 2131034371;
        public static final int kp_login_icon_pswd = 2131034372;
        public static final int kp_login_icon_pswd_open = 2131034373;
        public static final int kp_login_icon_reg = 2131034374;
        public static final int kp_login_icon_right = 2131034375;
        public static final int kp_login_icon_user = 2131034376;
        public static final int kp_login_input = 2131034377;
        public static final int kp_login_logo = 2131034378;
        public static final int kp_login_net = 2131034379;
        public static final int kp_login_refresh = 2131034380;
        public static final int kp_login_top = 2131034381;
        public static final int kp_login_top_tt = 2131034382;
        public static final int kp_logo_bottom_line = 2131034383;
        public static final int kp_news_img = 2131034384;
        public static final int kp_news_list = 2131034385;
        public static final int kp_nodata = 2131034386;
        public static final int kp_nodata_t = 2131034387;
        public static final int kp_open_app_loading = 2131034388;
        public static final int kp_outline = 2131034389;
        public static final int kp_p2_loading1 = 2131034390;
        public static final int kp_p2_loading2 = 2131034391;
        public static final int kp_p2_loading3 = 2131034392;
        public static final int kp_p2_loading4 = 2131034393;
        public static final int kp_p2_loading5 = 2131034394;
        public static final int kp_p2_loading6 = 2131034395;
        public static final int kp_p2_loading7 = 2131034396;
        public static final int kp_p3_loading1 = 2131034397;
        public static final int kp_p3_loading2 = 2131034398;
        public static final int kp_p3_loading3 = 2131034399;
        public static final int kp_p3_loading4 = 2131034400;
        public static final int kp_p3_loading5 = 2131034401;
        public static final int kp_p3_loading6 = 2131034402;
        public static final int kp_p3_loading7 = 2131034403;
        public static final int kp_p3_loading8 = 2131034404;
        public static final int kp_p_loading1 = 2131034405;
        public static final int kp_p_loading2 = 2131034406;
        public static final int kp_p_loading3 = 2131034407;
        public static final int kp_p_loading4 = 2131034408;
        public static final int kp_p_loading5 = 2131034409;
        public static final int kp_p_loading6 = 2131034410;
        public static final int kp_p_loading7 = 2131034411;
        public static final int kp_pageno = 2131034412;
        public static final int kp_pageno_default = 2131034413;
        public static final int kp_pageno_on = 2131034414;
        public static final int kp_pay_alipay = 2131034415;
        public static final int kp_pay_alipay_scan = 2131034416;
        public static final int kp_pay_bg_account = 2131034417;
        public static final int kp_pay_bg_change_count = 2131034418;
        public static final int kp_pay_bg_checkcode = 2131034419;
        public static final int kp_pay_bg_checkcode_false = 2131034420;
        public static final int kp_pay_bg_commend = 2131034421;
        public static final int kp_pay_bg_fast = 2131034422;
        public static final int kp_pay_bg_input = 2131034423;
        public static final int kp_pay_bg_login_drop = 2131034424;
        public static final int kp_pay_bg_login_phone = 2131034425;
        public static final int kp_pay_bg_logo_open = 2131034426;
        public static final int kp_pay_bg_logo_right = 2131034427;
        public static final int kp_pay_bg_mycount_nav = 2131034428;
        public static final int kp_pay_bg_mycount_nav_hover = 2131034429;
        public static final int kp_pay_bg_person = 2131034430;
        public static final int kp_pay_bg_phone_gray = 2131034431;
        public static final int kp_pay_bg_weixin = 2131034432;
        public static final int kp_pay_btn_back = 2131034433;
        public static final int kp_pay_btn_green = 2131034434;
        public static final int kp_pay_btn_green_hover = 2131034435;
        public static final int kp_pay_btn_ico_alipay = 2131034436;
        public static final int kp_pay_btn_ico_cardpay = 2131034437;
        public static final int kp_pay_btn_ico_phonepay = 2131034438;
        public static final int kp_pay_btn_ico_tenpay = 2131034439;
        public static final int kp_pay_btn_moneytab = 2131034440;
        public static final int kp_pay_btn_pay_right_nav = 2131034441;
        public static final int kp_pay_btn_port_change_account = 2131034442;
        public static final int kp_pay_btn_record_nav_left = 2131034443;
        public static final int kp_pay_btn_record_nav_mid = 2131034444;
        public static final int kp_pay_btn_record_nav_right = 2131034445;
        public static final int kp_pay_btn_red = 2131034446;
        public static final int kp_pay_btn_red_disabled = 2131034447;
        public static final int kp_pay_btn_red_hover = 2131034448;
        public static final int kp_pay_btn_return = 2131034449;
        public static final int kp_pay_btn_return_press = 2131034450;
        public static final int kp_pay_card = 2131034451;
        public static final int kp_pay_card_bg = 2131034452;
        public static final int kp_pay_card_dx = 2131034453;
        public static final int kp_pay_card_lt = 2131034454;
        public static final int kp_pay_card_yd = 2131034455;
        public static final int kp_pay_change_count_icon = 2131034456;
        public static final int kp_pay_common_btn_green = 2131034457;
        public static final int kp_pay_common_btn_red = 2131034458;
        public static final int kp_pay_deal_line = 2131034459;
        public static final int kp_pay_dialog_loading_1 = 2131034460;
        public static final int kp_pay_dialog_loading_10 = 2131034461;
        public static final int kp_pay_dialog_loading_11 = 2131034462;
        public static final int kp_pay_dialog_loading_12 = 2131034463;
        public static final int kp_pay_dialog_loading_13 = 2131034464;
        public static final int kp_pay_dialog_loading_14 = 2131034465;
        public static final int kp_pay_dialog_loading_15 = 2131034466;
        public static final int kp_pay_dialog_loading_16 = 2131034467;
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
        public static final int loading_bg=0x7f050271;
        public static final int sdk_init_loading=0x7f050274;
    }
    public static final class dimen {
        public static final int kp_activity_horizontal_margin=0x7f040000;
        public static final int kp_activity_vertical_margin=0x7f040001;
        public static final int kp_float_adv_ticket_height=0x7f040002;
        public static final int kp_float_adv_ticket_width=0x7f040003;
        public static final int kp_float_djq_height=0x7f040004;
        public static final int kp_float_djq_width=0x7f040005;
        public static final int kp_float_ticket_content_height=0x7f040006;
        public static final int kp_float_ticket_content_mt=0x7f040007;
        public static final int kp_float_ticket_content_title_height=0x7f040008;
        public static final int kp_image_cover_size=0x7f040009;
        public static final int kp_pay_djq_box_code_mt=0x7f04000a;
        public static final int kp_pay_djq_box_code_only_mt=0x7f04000b;
        public static final int kp_pay_djq_box_code_only_text_size=0x7f04000c;
        public static final int kp_pay_djq_box_code_text_size=0x7f04000d;
        public static final int kp_pay_djq_box_disabled_text_height=0x7f04000e;
        public static final int kp_pay_djq_box_info_margin_top=0x7f04000f;
        public static final int kp_pay_djq_box_info_text_size=0x7f040010;
        public static final int kp_pay_djq_box_left_paddingLeft=0x7f040011;
        public static final int kp_pay_djq_box_left_width=0x7f040012;
        public static final int kp_pay_djq_box_moeny_text_size=0x7f040013;
        public static final int kp_pay_djq_box_right_width=0x7f040014;
        public static final int kp_pay_djq_box_time_content_mt=0x7f040015;
        public static final int kp_pay_djq_box_time_text_size=0x7f040016;
        public static final int kp_pay_djq_no_use_text_padding_left=0x7f040017;
        public static final int kp_pay_djq_no_use_text_size=0x7f040018;
        public static final int kp_pay_djq_value_text_size=0x7f040019;
        public static final int kp_permission_text_height=0x7f04001a;
    }
    public static final class color {
        public static final int black_overlay=0x7f030000;
        public static final int colorAccent=0x7f030001;
        public static final int colorPrimary=0x7f030002;
        public static final int colorPrimaryDark=0x7f030003;
        public static final int beltato_white=0x7f030004;
        public static final int kp_black=0x7f030005;
        public static final int kp_blue=0x7f030006;
        public static final int kp_centergray=0x7f030007;
        public static final int kp_dark=0x7f030008;
        public static final int kp_gray=0x7f030009;
        public static final int kp_imgeframecolor=0x7f03000a;
        public static final int kp_lightblue=0x7f03000b;
        public static final int kp_orange=0x7f03000c;
        public static final int kp_oval_brown=0x7f03000d;
        public static final int kp_oval_light_blue=0x7f03000e;
        public static final int kp_oval_light_green=0x7f03000f;
        public static final int kp_oval_light_yellow=0x7f030010;
        public static final int kp_oval_pink=0x7f030011;
        public static final int kp_oval_purple=0x7f030012;
        public static final int kp_pay_account_item_clickbg=0x7f030013;
        public static final int kp_pay_account_textcolor=0x7f030014;
        public static final int kp_pay_accountlv_bg=0x7f030015;
        public static final int kp_pay_center_tip=0x7f030016;
        public static final int kp_pay_comm_lv_header_color1=0x7f030017;
        public static final int kp_pay_comm_lv_header_color2=0x7f030018;
        public static final int kp_pay_comm_lv_header_color3=0x7f030019;
        public static final int kp_pay_comm_lv_header_color4=0x7f03001a;
        public static final int kp_pay_list_driver=0x7f03001b;
        public static final int kp_pay_logo=0x7f03001c;
        public static final int kp_pay_logo_hover=0x7f03001d;
        public static final int kp_pay_msg_close=0x7f03001e;
        public static final int kp_pay_msg_open=0x7f03001f;
        public static final int kp_pay_url_textcolor=0x7f030020;
        public static final int kp_pay_voucher_no_dada=0x7f030021;
        public static final int kp_pay_vouchers_choose_bg=0x7f030022;
        public static final int kp_pay_vouchers_loading_choose_bg=0x7f030023;
        public static final int kp_pay_vouchers_white=0x7f030024;
        public static final int kp_tab_main_text_1=0x7f030025;
        public static final int kp_tab_main_text_2=0x7f030026;
        public static final int kp_tab_top2_text_1=0x7f030027;
        public static final int kp_tab_top2_text_2=0x7f030028;
        public static final int kp_tab_top_text_1=0x7f030029;
        public static final int kp_tab_top_text_2=0x7f03002a;
        public static final int kp_text_5e=0x7f03002b;
        public static final int kp_theme_body=0x7f03002c;
        public static final int kp_theme_body_dark=0x7f03002d;
        public static final int kp_white=0x7f03002e;
        public static final int kp_yellow=0x7f03002f;
    }
    public static final class attr {
        public static final int kp_test_colums=0x7f010000;
    }
    public static final class anim {
        public static final int beltato_hide2bottom=0x7f020000;
        public static final int beltato_left_in=0x7f020001;
        public static final int beltato_left_out=0x7f020002;
        public static final int beltato_right_in=0x7f020003;
        public static final int beltato_right_out=0x7f020004;
        public static final int beltato_scale_in=0x7f020005;
        public static final int beltato_scale_out=0x7f020006;
        public static final int beltato_show_from_bottom=0x7f020007;
        public static final int beltato_top_in=0x7f020008;
        public static final int beltato_top_out=0x7f020009;
    }
}
