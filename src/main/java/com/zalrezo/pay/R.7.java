package com.zalrezo.pay;

public final class R {

	/**
	 * @brief 资源样式ID
	 */
	public static final class style {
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

		private style() {}
	}

	/**
	 * @brief 资源属性ID
	 */
	public static final class styleable {
		/**  =================================================TestView===================================================  */
		public static final int KPTestView_kp_test_colums = 0;
		public static final int[] KPTestView = { 0x7f010000 };

		private styleable() {}
	}

	/**
	 * @brief 资源XML ID
	 */
	public static final class xml {
		public static final int kp_provider_config = 0x7f0b0000;

		private xml() {}
	}
}
