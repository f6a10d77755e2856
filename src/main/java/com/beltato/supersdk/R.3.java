package com.beltato.supersdk;

// This file is an excerpt of the class R. It shows the nested string resource
// identifiers, which are constant integer IDs for the string resources of the SDK.
public final class R {

    public static final class string {
        public static final int beltato_msg_get_msg_err=0x7f080084;

        public static final int beltato_msg_get_recharge_record=0x7f080085;

        public static final int beltato_msg_login_err=0x7f080086;

        public static final int beltato_msg_new_password_is_null=0x7f080087;

        public static final int beltato_msg_new_password_localhost_check_err=0x7f080088;

        public static final int beltato_msg_old_password_is_null=0x7f080089;

        public static final int beltato_msg_onoperate_email=0x7f08008a;

        public static final int beltato_msg_onregistering=0x7f08008b;

        public static final int beltato_msg_operate=0x7f08008c;

        public static final int beltato_msg_password_error=0x7f08008d;

        public static final int beltato_msg_password_is_null=0x7f08008e;

        public static final int beltato_msg_password_is_too_long=0x7f08008f;

        public static final int beltato_msg_password_is_too_short=0x7f080090;

        public static final int beltato_msg_pay_loading=0x7f080091;

        public static final int beltato_msg_pick_data_check_err=0x7f080092;

        public static final int beltato_msg_pick_data_err=0x7f080093;

        public static final int beltato_msg_query_service_start=0x7f080094;

        public static final int beltato_msg_regedit_success=0x7f080095;

        public static final int beltato_msg_request_err=0x7f080096;

        public static final int beltato_msg_response_data_err=0x7f080097;

        public static final int beltato_msg_sender_beltato=0x7f080098;

        public static final int beltato_msg_undata_Exception=0x7f080099;

        public static final int beltato_msg_undata_err=0x7f08009a;

        public static final int beltato_net_noconnect=0x7f08009b;

        public static final int beltato_next_text=0x7f08009c;

        public static final int beltato_nomail=0x7f08009d;

        public static final int beltato_none_bind_tx=0x7f08009e;

        public static final int beltato_notice_ID=0x7f08009f;

        public static final int beltato_notice_name=0x7f0800a0;

        public static final int beltato_pay_app_name=0x7f0800a1;

        public static final int beltato_pay_auth_param=0x7f0800a2;

        public static final int beltato_pay_btn_text=0x7f0800a3;

        public static final int beltato_pay_fail=0x7f0800a4;

        public static final int beltato_pay_know=0x7f0800a5;

        public static final int beltato_pay_money_rate=0x7f0800a6;

        public static final int beltato_pay_param_check=0x7f0800a7;

        public static final int beltato_pay_qq_left=0x7f0800a8;

        public static final int beltato_pay_qqservice_warm=0x7f0800a9;

        public static final int beltato_pay_sucess_qqleft=0x7f0800aa;

        public static final int beltato_pay_sucess_tip=0x7f0800ab;

        public static final int beltato_pay_title=0x7f0800ac;

        public static final int beltato_phone_bind_text=0x7f0800ad;

        public static final int beltato_phone_check_submit=0x7f0800ae;

        public static final int beltato_phone_num_is_null=0x7f0800af;

        public static final int beltato_phone_revise_submit=0x7f0800b0;

        public static final int beltato_phonenum_notice=0x7f0800b1;

        public static final int beltato_port_left_logo_user=0x7f0800b2;

        public static final int beltato_port_pay_qq_left=0x7f0800b3;

        public static final int beltato_port_text_game=0x7f0800b4;

        public static final int beltato_pull_to_refresh_pull_label=0x7f0800b5;

        public static final int beltato_pull_to_refresh_refreshing_label=0x7f0800b6;

        public static final int beltato_pull_to_refresh_release_label=0x7f0800b7;

        public static final int beltato_pwd_check_failure_retry=0x7f0800b8;

        public static final int beltato_pwd_find=0x7f0800b9;

        public static final int beltato_pwd_modify_failed=0x7f0800ba;

        public static final int beltato_pwd_new=0x7f0800bb;

        public static final int beltato_pwd_new_again=0x7f0800bc;

        public static final int beltato_pwd_notice=0x7f0800bd;

        public static final int beltato_pwd_on=0x7f0800be;

        public static final int beltato_pwd_rex_check=0x7f0800bf;

        public static final int beltato_qq=0x7f0800c0;

        public static final int beltato_recard_desciption1=0x7f0800c1;

        public static final int beltato_recard_desciption2=0x7f0800c2;

        public static final int beltato_recard_desciption3=0x7f0800c3;

        public static final int beltato_recard_desciption4=0x7f0800c4;

        public static final int beltato_record_list_pay_money=0x7f0800c5;

        public static final int beltato_record_list_pay_obj=0x7f0800c6;

        public static final int beltato_record_list_pay_time=0x7f0800c7;

        public static final int beltato_record_list_pay_way=0x7f0800c8;

        public static final int beltato_record_list_way_ali=0x7f0800c9;

        public static final int beltato_record_list_way_card=0x7f0800ca;

        public static final int beltato_record_list_way_phone=0x7f0800cb;

        public static final int beltato_record_list_way_ten=0x7f0800cc;

        public static final int beltato_record_nav_day=0x7f0800cd;

        public static final int beltato_record_nav_month=0x7f0800ce;

        public static final int beltato_record_nav_threemonth=0x7f0800cf;

        public static final int beltato_record_nav_week=0x7f0800d0;

        public static final int beltato_record_title=0x7f0800d1;

        public static final int beltato_reg=0x7f0800d2;

        public static final int beltato_reg_account=0x7f0800d3;

        public static final int beltato_reg_account_hint=0x7f0800d4;

        public static final int beltato_reg_agree_title=0x7f0800d5;

        public static final int beltato_reg_contract_title=0x7f0800d6;

        public static final int beltato_reg_get_checkcode=0x7f0800d7;

        public static final int beltato_reg_over=0x7f0800d8;

        public static final int beltato_reg_passwd_hint=0x7f0800d9;

        public static final int beltato_reg_return_login=0x7f0800da;

        public static final int beltato_reg_screenshot_save=0x7f0800db;

        public static final int beltato_reg_screenshot_title=0x7f0800dc;

        public static final int beltato_reg_submit=0x7f0800dd;

        public static final int beltato_reg_tel_hint=0x7f0800de;

        public static final int beltato_reg_tel_title=0x7f0800df;

        public static final int beltato_reg_title=0x7f0800e0;

        public static final int beltato_register_failed=0x7f0800e1;

        public static final int beltato_register_success=0x7f0800e2;

        public static final int beltato_request_send_email_failure=0x7f0800e3;

        public static final int beltato_send_email_err=0x7f0800e4;

        public static final int beltato_send_email_err_sdk=0x7f0800e5;

        public static final int beltato_send_email_success=0x7f0800e6;

        public static final int beltato_send_email_waiting=0x7f0800e7;

        public static final int beltato_server_time=0x7f0800e8;

        public static final int beltato_star_game=0x7f0800e9;

        public static final int beltato_tel_default_tx=0x7f0800ea;

        public static final int beltato_tel_login=0x7f0800eb;

        public static final int beltato_text_bind=0x7f0800ec;

        public static final int beltato_text_check_left=0x7f0800ed;

        public static final int beltato_text_check_link=0x7f0800ee;

        public static final int beltato_text_check_right=0x7f0800ef;

        public static final int beltato_text_djq=0x7f0800f0;

        public static final int beltato_text_dyq_num=0x7f0800f1;

        public static final int beltato_text_dyq_sale_num=0x7f0800f2;

        public static final int beltato_text_dyq_title=0x7f0800f3;

        public static final int beltato_text_game=0x7f0800f4;

        public static final int beltato_text_tips=0x7f0800f5;

        public static final int beltato_text_welcome=0x7f0800f6;

        public static final int beltato_title_account=0x7f0800f7;

        public static final int beltato_to_refresh_load_label=0x7f0800f8;

        public static final int beltato_unknow_email=0x7f0800f9;

        public static final int beltato_update_btn=0x7f0800fa;

        public static final int beltato_update_tip=0x7f0800fb;

        public static final int beltato_update_title=0x7f0800fc;

        public static final int beltato_update_wait=0x7f0800fd;

        public static final int beltato_url_text=0x7f0800fe;

        public static final int beltato_user_ID=0x7f0800ff;

        public static final int beltato_user_birth=0x7f080100;

        public static final int beltato_user_email=0x7f080101;

        public static final int beltato_user_link=0x7f080102;

        public static final int beltato_user_name=0x7f080103;

        public static final int beltato_user_phone=0x7f080104;

        public static final int beltato_user_qq=0x7f080105;

        public static final int beltato_user_sex=0x7f080106;

        public static final int beltato_user_sign_yet=0x7f080107;

        public static final int beltato_voucher_lable_nouse=0x7f080108;

        public static final int beltato_voucher_lable_nouse_title=0x7f080109;

        public static final int beltato_voucher_lable_use=0x7f08010a;

        public static final int beltato_voucher_lable_use_title=0x7f08010b;

        public static final int beltato_vouchers_check_msg=0x7f08010c;

        public static final int beltato_vouchers_error_text=0x7f08010d;

        public static final int beltato_vouchers_game_load_fail=0x7f08010e;

        public static final int beltato_vouchers_get_info_err=0x7f08010f;

        public static final int beltato_vouchers_hint_game=0x7f080110;

        public static final int beltato_vouchers_hint_sort=0x7f080111;

        public static final int beltato_vouchers_hint_text=0x7f080112;

        public static final int beltato_vouchers_join=0x7f080113;

        public static final int beltato_vouchers_loading_gamelist=0x7f080114;

        public static final int beltato_vouchers_loading_text=0x7f080115;

        public static final int beltato_vouchers_norecord_head=0x7f080116;

        public static final int beltato_vouchers_norecord_title=0x7f080117;

        public static final int beltato_vouchers_over_text=0x7f080118;

        public static final int beltato_vouchers_pay_fail=0x7f080119;

        public static final int beltato_vouchers_pay_loading=0x7f08011a;

        public static final int beltato_vouchers_record_head=0x7f08011b;

        public static final int beltato_vouchers_record_td_expiration_date=0x7f08011c;

        public static final int beltato_vouchers_record_td_money=0x7f08011d;

        public static final int beltato_vouchers_record_td_no=0x7f08011e;

        public static final int beltato_vouchers_record_td_use_date=0x7f08011f;

        public static final int beltato_vouchers_record_title=0x7f080120;

        public static final int beltato_vouchers_slected_head=0x7f080121;

        public static final int beltato_vouchers_unuse=0x7f080122;

        public static final int beltato_vouchers_used=0x7f080123;

        public static final int beltato_vouchers_ways_head=0x7f080124;

        public static final int kp_account=0x7f080125;

        public static final int kp_account_login=0x7f080126;

        public static final int kp_account_now=0x7f080127;

        public static final int kp_account_register=0x7f080128;

        public static final int kp_account_safe_text=0x7f080129;

        public static final int kp_activity_center=0x7f08012a;

        public static final int kp_all_images=0x7f08012b;

        public static final int kp_bag_center=0x7f08012c;

        public static final int kp_bag_code_confirm=0x7f08012d;

        public static final int kp_bag_code_copy=0x7f08012e;

        public static final int kp_bag_f_code_text=0x7f08012f;

        public static final int kp_bag_f_top_text=0x7f080130;

        public static final int kp_bag_get=0x7f080131;

        public static final int kp_bag_get_on=0x7f080132;

        public static final int kp_bag_goto_get=0x7f080133;

        public static final int kp_bag_my=0x7f080134;

        public static final int kp_bag_num=0x7f080135;

        public static final int kp_bind=0x7f080136;

        public static final int kp_bind_btn_text=0x7f080137;

        public static final int kp_bind_btn_text_gift=0x7f080138;

        public static final int kp_bind_detail=0x7f080139;

        public static final int kp_bind_email_gray=0x7f08013a;

        public static final int kp_bind_email_text=0x7f08013b;

        public static final int kp_bind_gift=0x7f08013c;

        public static final int kp_bind_gift_msg=0x7f08013d;

        public static final int kp_bind_phone=0x7f08013e;

        public static final int kp_bind_phone_gray=0x7f08013f;

        public static final int kp_bind_phone_text=0x7f080140;

        public static final int kp_bindinging=0x7f080141;

        public static final int kp_btn_back=0x7f080142;

        public static final int kp_btn_bind=0x7f080143;

        public static final int kp_btn_down_install=0x7f080144;

        public static final int kp_btn_login_str=0x7f080145;

        public static final int kp_btn_next=0x7f080146;

        public static final int kp_btn_phone_login=0x7f080147;

        public static final int kp_btn_relogin=0x7f080148;

        public static final int kp_btn_user_login=0x7f080149;

        public static final int kp_cancel=0x7f08014a;

        public static final int kp_change_counting=0x7f08014b;

        public static final int kp_check_emaill_text=0x7f08014c;

        public static final int kp_check_phone_text=0x7f08014d;

        public static final int kp_check_pwd_text=0x7f08014e;

        public static final int kp_check_tips_text=0x7f08014f;

        public static final int kp_coin=0x7f080150;

        public static final int kp_commit=0x7f080151;

        public static final int kp_common_activity=0x7f080152;

        public static final int kp_complete=0x7f080153;

        public static final int kp_conceal_text=0x7f080154;

        public static final int kp_djq_balance=0x7f080155;

        public static final int kp_edit_btn_text=0x7f080156;

        public static final int kp_edit_pwd_text=0x7f080157;

        public static final int kp_email=0x7f080158;

        public static final int kp_find_account=0x7f080159;

        public static final int kp_find_account_detail=0x7f08015a;

        public static final int kp_find_pswd=0x7f08015b;

        public static final int kp_float_bind_email=0x7f08015c;

        public static final int kp_float_real_tip=0x7f08015d;

        public static final int kp_get_bind=0x7f08015e;

        public static final int kp_get_in_game=0x7f08015f;

        public static final int kp_growth_details=0x7f080160;

        public static final int kp_history_djq=0x7f080161;

        public static final int kp_how_use_djq_text=0x7f080162;

        public static final int kp_index_act_time=0x7f080163;

        public static final int kp_index_game_act=0x7f080164;

        public static final int kp_index_game_com=0x7f080165;

        public static final int kp_index_game_size=0x7f080166;

        public static final int kp_index_beltato=0x7f080167;

        public static final int kp_index_text_down=0x7f080168;

        public static final int kp_index_text_game_djq=0x7f080169;

        public static final int kp_index_text_gamepack=0x7f08016a;

        public static final int kp_index_text_more=0x7f08016b;

        public static final int kp_index_vip_num=0x7f08016c;

        public static final int kp_inpit_null_err_tips=0x7f08016d;

        public static final int kp_input_email_err_msg=0x7f08016e;

        public static final int kp_input_err_msg=0x7f08016f;

        public static final int kp_input_new_pwd_tips=0x7f080170;

        public static final int kp_input_null_ex_msg=0x7f080171;

        public static final int kp_left_logo_action=0x7f080172;

        public static final int kp_left_logo_gift=0x7f080173;

        public static final int kp_left_nextime=0x7f080174;

        public static final int kp_login=0x7f080175;

        public static final int kp_login_android=0x7f080176;

        public static final int kp_login_ios=0x7f080177;

        public static final int kp_login_new_next=0x7f080178;

        public static final int kp_login_new_phone=0x7f080179;

        public static final int kp_login_new_text1=0x7f08017a;

        public static final int kp_login_new_text2=0x7f08017b;

        public static final int kp_login_now=0x7f08017c;

        public static final int kp_login_rename_str=0x7f08017d;

        public static final int kp_logining=0x7f08017e;

        public static final int kp_money=0x7f08017f;

        public static final int kp_net=0x7f080180;

        public static final int kp_newscenter=0x7f080181;

        public static final int kp_nextime=0x7f080182;

        public static final int kp_no_phone_num=0x7f080183;

        public static final int kp_or=0x7f080184;

        public static final int kp_password=0x7f080185;

        public static final int kp_pay=0x7f080186;

        public static final int kp_pay_djq_history_text=0x7f080187;

        public static final int kp_pay_djq_no_use=0x7f080188;

        public static final int kp_pay_djq_tip=0x7f080189;

        public static final int kp_pc_footer_account=0x7f08018a;

        public static final int kp_pc_footer_help=0x7f08018b;

        public static final int kp_pc_footer_msg=0x7f08018c;

        public static final int kp_pc_link_account=0x7f08018d;

        public static final int kp_pc_link_bag=0x7f08018e;

        public static final int kp_pc_link_changeaccount=0x7f08018f;

        public static final int kp_pc_link_djq=0x7f080190;

        public static final int kp_pc_link_faq=0x7f080191;

        public static final int kp_pc_link_help=0x7f080192;

        public static final int kp_pc_link_logingame=0x7f080193;

        public static final int kp_pc_link_manageaccount=0x7f080194;

        public static final int kp_pc_link_password=0x7f080195;

        public static final int kp_pc_link_pay=0x7f080196;

        public static final int kp_pc_link_payrecord=0x7f080197;

        public static final int kp_pc_link_realname=0x7f080198;

        public static final int kp_pc_pay=0x7f080199;

        public static final int kp_pc_title=0x7f08019a;

        public static final int kp_phone_num=0x7f08019b;

        public static final int kp_piece=0x7f08019c;

        public static final int kp_port_text=0x7f08019d;

        public static final int kp_privilege_set=0x7f08019e;

        public static final int kp_pwd_edit_success=0x7f08019f;

        public static final int kp_pwd_is_null=0x7f0801a0;

        public static final int kp_pwd_lenth_err=0x7f0801a1;

        public static final int kp_quick_back=0x7f0801a2;

        public static final int kp_quick_game=0x7f0801a3;

        public static final int kp_re_get_code=0x7f0801a4;

        public static final int kp_re_get_code_msg=0x7f0801a5;

        public static final int kp_re_get_email=0x7f0801a6;

        public static final int kp_regist_psd_hint=0x7f0801a7;

        public static final int kp_register=0x7f0801a8;

        public static final int kp_register_str=0x7f0801a9;

        public static final int kp_registing=0x7f0801aa;

        public static final int kp_return_login=0x7f0801ab;

        public static final int kp_safe_email_text=0x7f0801ac;

        public static final int kp_safe_phone_text=0x7f0801ad;

        public static final int kp_screen_sav=0x7f0801ae;

        public static final int kp_second_pwd_diff_meg=0x7f0801af;

        public static final int kp_select_complete=0x7f0801b0;

        public static final int kp_service_del=0x7f0801b1;

        public static final int kp_service_img_num=0x7f0801b2;

        public static final int kp_service_title=0x7f0801b3;

        public static final int kp_sign=0x7f0801b4;

        public static final int kp_super_auth_error=0x7f0801b5;

        public static final int kp_super_createorder_error=0x7f0801b6;

        public static final int kp_super_dialog_download_browser=0x7f0801b7;

        public static final int kp_super_dialog_msg_login=0x7f0801b8;

        public static final int kp_super_dialog_msg_pay=0x7f0801b9;

        public static final int kp_super_dialog_title=0x7f0801ba;

        public static final int kp_super_file_checking=0x7f0801bb;

        public static final int kp_super_file_error=0x7f0801bc;

        public static final int kp_super_http_checkerror=0x7f0801bd;

        public static final int kp_super_install=0x7f0801be;

        public static final int kp_super_login_test=0x7f0801bf;

        public static final int kp_super_ok=0x7f0801c0;

        public static final int kp_super_permission_exit_game=0x7f0801c1;

        public static final int kp_super_permission_external_storage=0x7f0801c2;

        public static final int kp_super_permission_external_storage_msg=0x7f0801c3;

        public static final int kp_super_permission_open=0x7f0801c4;

        public static final int kp_super_permission_prompt=0x7f0801c5;

        public static final int kp_super_permission_refuse=0x7f0801c6;

        public static final int kp_super_permission_setting_msg=0x7f0801c7;

        public static final int kp_super_permission_tel=0x7f0801c8;

        public static final int kp_super_permission_tel_msg=0x7f0801c9;

        public static final int kp_super_permission_title=0x7f0801ca;

        public static final int kp_super_permission_to_open=0x7f0801cb;

        public static final int kp_super_permission_warm_for_user=0x7f0801cc;

        public static final int kp_super_photo=0x7f0801cd;

        public static final int kp_super_privacy_agree=0x7f0801ce;

        public static final int kp_super_privacy_content=0x7f0801cf;

        public static final int kp_super_privacy_contents=0x7f0801d0;

        public static final int kp_super_privacy_disagree=0x7f0801d1;

        public static final int kp_super_privacy_text=0x7f0801d2;

        public static final int kp_super_privacy_title=0x7f0801d3;

        public static final int kp_super_service_text=0x7f0801d4;

        public static final int kp_super_update_apkinfo=0x7f0801d5;

        public static final int kp_super_update_beginupdate=0x7f0801d6;

        public static final int kp_super_update_btn_cancel=0x7f0801d7;

        public static final int kp_super_update_btncontinue=0x7f0801d8;

        public static final int kp_super_update_canceling=0x7f0801d9;

        public static final int kp_super_update_compete=0x7f0801da;

        public static final int kp_super_update_connecting=0x7f0801db;

        public static final int kp_super_update_continue=0x7f0801dc;

        public static final int kp_super_update_des=0x7f0801dd;

        public static final int kp_super_update_des2=0x7f0801de;

        public static final int kp_super_update_exit=0x7f0801df;

        public static final int kp_super_update_fail=0x7f0801e0;

        public static final int kp_super_update_game=0x7f0801e1;

        public static final int kp_super_update_notmsg=0x7f0801e2;

        public static final int kp_super_update_title=0x7f0801e3;

        public static final int kp_super_update_unknowfail=0x7f0801e4;

        public static final int kp_super_update_upbtn=0x7f0801e5;

        public static final int kp_super_updating=0x7f0801e6;

        public static final int kp_super_upload_error=0x7f0801e7;

        public static final int kp_supersdk_backgame=0x7f0801e8;

        public static final int kp_supersdk_btn_continue=0x7f0801e9;

        public static final int kp_supersdk_btn_quick=0x7f0801ea;

        public static final int kp_supersdk_msg_1=0x7f0801eb;

        public static final int kp_supersdk_msg_10=0x7f0801ec;

        public static final int kp_supersdk_msg_11=0x7f0801ed;

        public static final int kp_supersdk_msg_12=0x7f0801ee;

        public static final int kp_supersdk_msg_13=0x7f0801ef;

        public static final int kp_supersdk_msg_14=0x7f0801f0;

        public static final int kp_supersdk_msg_15=0x7f0801f1;

        public static final int kp_supersdk_msg_16=0x7f0801f2;

        public static final int kp_supersdk_msg_17=0x7f0801f3;

        public static final int kp_supersdk_msg_18=0x7f0801f4;

        public static final int kp_supersdk_msg_19=0x7f0801f5;
    }
}
