package com.alritix.ylq.aligames;

public final class R {

	public static final class string {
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
	}


}
