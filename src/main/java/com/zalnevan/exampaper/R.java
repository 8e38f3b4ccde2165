package com.zalnevan.exampaper;

public final class R {

    public static final class id {
        private id() {
        }

        public static int aboutus_icp_record = 2131230734;

        public static int aboutus_permission_container = 2131230735;

        public static int aboutus_protocol_container = 2131230736;

        public static int aboutus_secret_container = 2131230737;

        public static int aboutus_status_bar = 2131230738;

        public static int aboutus_title_back = 2131230739;

        public static int aboutus_title_view = 2131230740;

        public static int add_wmark_edit_apply_all_container = 2131230795;

        public static int add_wmark_edit_button_container = 2131230796;

        public static int add_wmark_edit_cancel_view = 2131230797;

        public static int add_wmark_edit_clear_view = 2131230798;

        public static int add_wmark_edit_close_view = 2131230799;

        public static int add_wmark_edit_confirm_view = 2131230800;

        public static int add_wmark_edit_container = 2131230801;

        public static int add_wmark_edit_edit_view = 2131230802;

        public static int add_wmark_edit_title_view = 2131230803;

        public static int addwm_detail_frag_container = 2131230804;

        public static int ai_detl_add_button = 2131230805;

        public static int ai_detl_answer_view = 2131230806;

        public static int ai_detl_bottom_container = 2131230807;

        public static int ai_detl_content_view = 2131230808;

        public static int ai_detl_continue = 2131230809;

        public static int ai_detl_drag_image = 2131230810;

        public static int ai_detl_drag_view = 2131230811;

        public static int ai_detl_empty_view = 2131230812;

        public static int ai_detl_idauth_btn = 2131230813;

        public static int ai_detl_idauth_view = 2131230814;

        public static int ai_detl_image_view = 2131230815;

        public static int ai_detl_loading_view = 2131230816;

        public static int ai_detl_reqing_view = 2131230817;

        public static int ai_detl_scroll_view = 2131230818;

        public static int ai_detl_status_bar = 2131230819;

        public static int ai_detl_title_back = 2131230820;

        public static int ai_detl_top_container = 2131230821;

        public static int all_tools_close_view = 2131230825;

        public static int all_tools_image_view = 2131230826;

        public static int all_tools_recv_1 = 2131230827;

        public static int all_tools_recv_2 = 2131230828;

        public static int all_tools_recv_3 = 2131230829;

        public static int all_tools_recv_4 = 2131230830;

        public static int all_tools_text_view = 2131230831;

        public static int all_tools_title_view = 2131230832;

        public static int backdoor_android_id = 2131230865;

        public static int backdoor_android_id_container = 2131230866;

        public static int backdoor_channel_value = 2131230867;

        public static int backdoor_debug_switch = 2131230868;

        public static int backdoor_device_id = 2131230869;

        public static int backdoor_device_id_container = 2131230870;

        public static int backdoor_export_logger = 2131230871;

        public static int backdoor_logger_detail = 2131230872;

        public static int backdoor_oaid_code = 2131230873;

        public static int backdoor_oaid_code_container = 2131230874;

        public static int backdoor_status_bar = 2131230875;

        public static int backdoor_title_back = 2131230876;

        public static int backdoor_title_view = 2131230877;

        public static int backdoor_version_code = 2131230878;

        public static int backdoor_version_name = 2131230879;

        public static int calc_key_0 = 2131230890;

        public static int calc_key_1 = 2131230891;

        public static int calc_key_2 = 2131230892;

        public static int calc_key_3 = 2131230893;

        public static int calc_key_4 = 2131230894;

        public static int calc_key_5 = 2131230895;

        public static int calc_key_6 = 2131230896;

        public static int calc_key_7 = 2131230897;

        public static int calc_key_8 = 2131230898;

        public static int calc_key_9 = 2131230899;

        public static int calc_key_ac = 2131230900;

        public static int calc_key_acos = 2131230901;

        public static int calc_key_asin = 2131230902;

        public static int calc_key_atan = 2131230903;

        public static int calc_key_calculate = 2131230904;

        public static int calc_key_cbrt = 2131230905;

        public static int calc_key_close_bracket = 2131230906;

        public static int calc_key_cos = 2131230907;

        public static int calc_key_daoshu = 2131230908;

        public static int calc_key_deg_or_rad = 2131230909;

        public static int calc_key_delete = 2131230910;

        public static int calc_key_div = 2131230911;

        public static int calc_key_dot = 2131230912;

        public static int calc_key_e = 2131230913;

        public static int calc_key_epowerx = 2131230914;

        public static int calc_key_factorial = 2131230915;

        public static int calc_key_lg = 2131230916;

        public static int calc_key_ln = 2131230917;

        public static int calc_key_minus = 2131230918;

        public static int calc_key_mod = 2131230919;

        public static int calc_key_mul = 2131230920;

        public static int calc_key_open_bracket = 2131230921;

        public static int calc_key_pi = 2131230922;

        public static int calc_key_plus = 2131230923;

        public static int calc_key_power2 = 2131230924;

        public static int calc_key_power3 = 2131230925;

        public static int calc_key_powery = 2131230926;

        public static int calc_key_sin = 2131230927;

        public static int calc_key_sqrt = 2131230928;

        public static int calc_key_tan = 2131230929;

        public static int calc_key_tenpowerx = 2131230930;

        public static int calculator_panel_view = 2131230931;

        public static int calculator_result_view = 2131230932;

        public static int calculator_show_rad = 2131230933;

        public static int calculator_show_view = 2131230934;

        public static int calculator_status_bar = 2131230935;

        public static int calculator_title_back = 2131230936;

        public static int calculator_title_view = 2131230937;

        public static int camera_capprev_container = 2131230938;

        public static int camera_capprev_counter = 2131230939;

        public static int camera_capprev_next = 2131230940;

        public static int camera_capprev_previmage = 2131230941;

        public static int camera_preview_adapter_view = 2131230942;

        public static int camera_preview_album = 2131230943;

        public static int camera_preview_back = 2131230944;

        public static int camera_preview_capture = 2131230945;

        public static int camera_preview_close = 2131230946;

        public static int camera_preview_edge_detect_view = 2131230947;

        public static int camera_preview_example_image = 2131230948;

        public static int camera_preview_flash_image = 2131230949;

        public static int camera_preview_flash_text = 2131230950;

        public static int camera_preview_func_select_container = 2131230951;

        public static int camera_preview_guide_container = 2131230952;

        public static int camera_preview_indicator_view = 2131230953;

        public static int camera_preview_more = 2131230954;

        public static int camera_preview_multi_tab_view = 2131230955;

        public static int camera_preview_paste = 2131230956;

        public static int camera_preview_preview_area = 2131230957;

        public static int camera_preview_preview_view = 2131230958;

        public static int camera_preview_select_view = 2131230959;

        public static int camera_preview_status_holder = 2131230960;

        public static int camera_preview_tab_show_view = 2131230961;

        public static int camera_preview_top_bar = 2131230962;

        public static int capture_fragment_container = 2131230965;

        public static int center = 2131230966;

        public static int charge_guide_alipay_view = 2131230971;

        public static int charge_guide_bottom_charge_view = 2131230972;

        public static int charge_guide_bottom_guide_line = 2131230973;

        public static int charge_guide_close_view = 2131230974;

        public static int charge_guide_count_price_title = 2131230975;

        public static int charge_guide_count_price_view = 2131230976;

        public static int charge_guide_every_day_price_view_1 = 2131230977;

        public static int charge_guide_every_day_price_view_2 = 2131230978;

        public static int charge_guide_image_container = 2131230979;

        public static int charge_guide_image_view = 2131230980;

        public static int charge_guide_method_container = 2131230981;

        public static int charge_guide_middle_guide_line = 2131230982;

        public static int charge_guide_price_guide_line = 2131230983;

        public static int charge_guide_price_left_guide_line = 2131230984;

        public static int charge_guide_price_right_guide_line = 2131230985;

        public static int charge_guide_real_price_guide_line = 2131230986;

        public static int charge_guide_real_price_view_1 = 2131230987;

        public static int charge_guide_real_price_view_2 = 2131230988;

        public static int charge_guide_real_price_view_3 = 2131230989;

        public static int charge_guide_real_price_view_4 = 2131230990;

        public static int charge_guide_real_price_view_5 = 2131230991;

        public static int charge_guide_title_guide_line = 2131230992;

        public static int charge_guide_title_v_guide_line = 2131230993;

        public static int charge_guide_title_view = 2131230994;

        public static int charge_guide_top_guide_line = 2131230995;

        public static int charge_guide_weipay_view = 2131230996;

        public static int choose_grade_title_view = 2131231004;

        public static int choose_subject_cancel_view = 2131231005;

        public static int choose_subject_confirm_view = 2131231006;

        public static int choose_subject_recycler_view = 2131231007;

        public static int choose_subject_select_container = 2131231008;

        public static int choose_subject_text_view = 2131231009;

        public static int choose_subject_title_view = 2131231010;

        public static int choose_subt_text_view = 2131231011;

        public static int choose_type_cancel_view = 2131231012;

        public static int choose_type_confirm_view = 2131231013;

        public static int choose_type_grade_picker = 2131231014;

        public static int choose_type_semester_picker = 2131231015;

        public static int choose_type_subject_picker = 2131231016;

        public static int choose_type_title_view = 2131231017;

        public static int clafy_item_err_cexpire_view = 2131231021;

        public static int clafy_item_err_cflag_view = 2131231022;

        public static int clafy_item_err_date_view = 2131231023;

        public static int clafy_item_err_image_view = 2131231024;

        public static int clafy_item_err_name_view = 2131231025;

        public static int clafy_item_err_pages_view = 2131231026;

        public static int clafy_item_err_tag_view = 2131231027;

        public static int clafy_item_err_tools_cloud = 2131231028;

        public static int clafy_item_err_tools_cloud_image = 2131231029;

        public static int clafy_item_err_tools_cloud_text = 2131231030;

        public static int clafy_item_err_tools_delete = 2131231031;

        public static int clafy_item_err_tools_rename = 2131231032;

        public static int clafy_item_err_tools_share = 2131231033;

        public static int clafy_item_nor_cexpire_view = 2131231034;

        public static int clafy_item_nor_cflag_view = 2131231035;

        public static int clafy_item_nor_date_view = 2131231036;

        public static int clafy_item_nor_image_container = 2131231037;

        public static int clafy_item_nor_image_view = 2131231038;

        public static int clafy_item_nor_name_view = 2131231039;

        public static int clafy_item_nor_pages_view = 2131231040;

        public static int clafy_item_nor_tag_view = 2131231041;

        public static int clafy_item_nor_tools_cloud = 2131231042;

        public static int clafy_item_nor_tools_cloud_image = 2131231043;

        public static int clafy_item_nor_tools_cloud_text = 2131231044;

        public static int clafy_item_nor_tools_delete = 2131231045;

        public static int clafy_item_nor_tools_rename = 2131231046;

        public static int clafy_item_nor_tools_share = 2131231047;

        public static int corwrite_detl_cover_view = 2131231062;

        public static int corwrite_detl_export_view = 2131231063;

        public static int corwrite_detl_pin_copy_view = 2131231064;

        public static int corwrite_detl_pin_view = 2131231065;

        public static int corwrite_detl_src_copy_view = 2131231066;

        public static int corwrite_detl_src_view = 2131231067;

        public static int corwrite_detl_status_bar = 2131231068;

        public static int corwrite_detl_title_back = 2131231069;

        public static int corwrite_detl_title_view = 2131231070;

        public static int corwrite_ocr_confirm_container = 2131231071;

        public static int corwrite_ocr_confirm_view = 2131231072;

        public static int corwrite_ocr_content_view = 2131231073;

        public static int corwrite_ocr_cover_view = 2131231074;

        public static int corwrite_ocr_drag_image = 2131231075;

        public static int corwrite_ocr_drag_view = 2131231076;

        public static int corwrite_ocr_edit_text = 2131231077;

        public static int corwrite_ocr_image_view = 2131231078;

        public static int corwrite_ocr_status_bar = 2131231079;

        public static int corwrite_ocr_title_back = 2131231080;

        public static int corwrite_ocr_top_container = 2131231081;

        public static int ddf_detl_add_view = 2131231089;

        public static int ddf_detl_more_view = 2131231090;

        public static int ddf_detl_normal_container = 2131231091;

        public static int ddf_detl_normal_indicator = 2131231092;

        public static int ddf_detl_normal_tab_view = 2131231093;

        public static int ddf_detl_normal_tool_container = 2131231094;

        public static int ddf_detl_normal_view_cover = 2131231095;

        public static int ddf_detl_normal_view_pager = 2131231096;

        public static int ddf_detl_select_all = 2131231097;

        public static int ddf_detl_select_button = 2131231098;

        public static int ddf_detl_select_container = 2131231099;

        public static int ddf_detl_select_recycler_view = 2131231100;

        public static int ddf_detl_select_tool_container = 2131231101;

        public static int ddf_detl_status_bar = 2131231102;

        public static int ddf_detl_title_back = 2131231103;

        public static int ddf_detl_title_view = 2131231104;

        public static int ddf_detl_tool_addmark = 2131231105;

        public static int ddf_detl_tools_clean_paper = 2131231106;

        public static int ddf_detl_tools_edit = 2131231107;

        public static int ddf_detl_tools_recotext = 2131231108;

        public static int ddf_detl_tools_remove_mark = 2131231109;

        public static int ddf_detl_tools_save_to_album = 2131231110;

        public static int ddf_detl_tools_save_to_album_vip = 2131231111;

        public static int ddf_detl_tools_share = 2131231112;

        public static int ddf_detl_tools_share_vip = 2131231113;

        public static int ddf_detl_tools_translate = 2131231114;

        public static int ddf_list_add_view = 2131231115;

        public static int ddf_list_complete = 2131231116;

        public static int ddf_list_normal_mode_container = 2131231117;

        public static int ddf_list_order_tips_container = 2131231118;

        public static int ddf_list_recycler_view = 2131231119;

        public static int ddf_list_select_all = 2131231120;

        public static int ddf_list_select_mode_container = 2131231121;

        public static int ddf_list_status_bar = 2131231122;

        public static int ddf_list_title_back = 2131231123;

        public static int ddf_list_title_view = 2131231124;

        public static int ddf_list_tools_delete = 2131231125;

        public static int ddf_list_tools_export = 2131231126;

        public static int ddf_list_tools_order = 2131231127;

        public static int ddf_list_tools_real_delete = 2131231128;

        public static int ddf_list_tools_real_export = 2131231129;

        public static int ddf_list_tools_real_share = 2131231130;

        public static int ddf_list_tools_real_stb = 2131231131;

        public static int ddf_list_tools_share = 2131231132;

        public static int dialog_common_cancel_view = 2131231146;

        public static int dialog_common_confirm_view = 2131231147;

        public static int dialog_common_content_view = 2131231148;

        public static int dialog_common_control_container = 2131231149;

        public static int dialog_common_holder_view = 2131231150;

        public static int dialog_common_no_more_tips = 2131231151;

        public static int dialog_common_title_view = 2131231152;

        public static int dialog_common_top_image_view = 2131231153;

        public static int dialog_loading_desc_view = 2131231154;

        public static int dialog_loading_progress_view = 2131231155;

        public static int direct_push_status_bar = 2131231158;

        public static int direct_push_switch_view = 2131231159;

        public static int direct_push_title_back = 2131231160;

        public static int direct_push_title_view = 2131231161;

        public static int document_detail_fragment_container = 2131231166;

        public static int document_detl_image_view = 2131231167;

        public static int document_list_check_view = 2131231168;

        public static int document_list_image_view = 2131231169;

        public static int document_list_mask_view = 2131231170;

        public static int document_list_page_view = 2131231171;

        public static int document_rename_cancel_view = 2131231172;

        public static int document_rename_confirm_view = 2131231173;

        public static int document_rename_edit_view = 2131231174;

        public static int document_rename_title_view = 2131231175;

        public static int edit_crop_item_image_view = 2131231186;

        public static int empty_data_image_view = 2131231189;

        public static int empty_data_retry_button = 2131231190;

        public static int empty_data_text_view = 2131231191;

        public static int erc_detail_add_answer = 2131231196;

        public static int erc_detail_add_answer_empty = 2131231197;

        public static int erc_detail_add_answer_empty_container = 2131231198;

        public static int erc_detail_delete_answer = 2131231199;

        public static int erc_detail_edit_view = 2131231200;

        public static int erc_detail_expire_view = 2131231201;

        public static int erc_detail_origin_tab = 2131231202;

        public static int erc_detail_origin_view = 2131231203;

        public static int erc_detail_process_view = 2131231204;

        public static int erc_detail_recycler_view = 2131231205;

        public static int erc_detail_status_bar = 2131231206;

        public static int erc_detail_tab_container = 2131231207;

        public static int erc_detail_title_back = 2131231208;

        public static int erc_detail_title_view = 2131231209;

        public static int erc_detail_tool_container = 2131231210;

        public static int erc_detail_tools_delete = 2131231211;

        public static int erc_detail_tools_export = 2131231212;

        public static int erc_detail_tools_save_to_album = 2131231213;

        public static int erc_detail_tools_share = 2131231214;

        public static int erc_detail_web_view = 2131231215;

        public static int err_search_add_view = 2131231216;

        public static int err_search_close_view = 2131231217;

        public static int err_search_recycler_view = 2131231218;

        public static int error_answer_delete_view = 2131231219;

        public static int error_answer_image_view = 2131231220;

        public static int error_collect_image_view = 2131231221;

        public static int error_collect_indicator = 2131231222;

        public static int error_collect_origin_tab = 2131231223;

        public static int error_collect_remohw_tab = 2131231224;

        public static int error_collect_rmhw_tips_view = 2131231225;

        public static int error_collect_status_bar = 2131231226;

        public static int error_collect_tab_container = 2131231227;

        public static int error_collect_title_back = 2131231228;

        public static int error_collect_title_view = 2131231229;

        public static int error_collect_tool_container = 2131231230;

        public static int error_collect_tools_manual = 2131231231;

        public static int error_collect_tools_save = 2131231232;

        public static int error_collect_view_cover = 2131231233;

        public static int error_collect_view_pager = 2131231234;

        public static int error_guide_button_view = 2131231235;

        public static int error_guide_lottie_view = 2131231236;

        public static int error_guide_skip_view = 2131231237;

        public static int error_handc_confirm_button = 2131231238;

        public static int error_handc_image_view = 2131231239;

        public static int error_handc_status_bar = 2131231240;

        public static int error_handc_tips_view = 2131231241;

        public static int error_handc_title_back = 2131231242;

        public static int error_handc_title_view = 2131231243;

        public static int error_print_edit_view = 2131231244;

        public static int error_print_more_view = 2131231245;

        public static int error_print_status_bar = 2131231246;

        public static int error_print_title_back = 2131231247;

        public static int error_print_title_view = 2131231248;

        public static int error_print_tools_pdf = 2131231249;

        public static int error_print_tools_share = 2131231250;

        public static int error_print_tools_word = 2131231251;

        public static int error_question_answer_container = 2131231252;

        public static int error_question_answer_view = 2131231253;

        public static int error_question_idauth_btn = 2131231254;

        public static int error_question_idauth_view = 2131231255;

        public static int error_question_problem_container = 2131231256;

        public static int error_question_problem_view = 2131231257;

        public static int error_question_space_view = 2131231258;

        public static int error_question_tag_container = 2131231259;

        public static int error_question_top_arrow_view = 2131231260;

        public static int error_question_top_see_answer = 2131231261;

        public static int error_question_top_tag_normal = 2131231262;

        public static int error_question_top_tag_select = 2131231263;

        public static int error_question_top_title_view = 2131231264;

        public static int error_saved_continue_view = 2131231265;

        public static int error_saved_seeerr_view = 2131231266;

        public static int error_saved_status_bar = 2131231267;

        public static int error_saved_title_back = 2131231268;

        public static int error_saved_title_view = 2131231269;

        public static int error_similar_addto_error = 2131231270;

        public static int error_similar_confirm_btn = 2131231271;

        public static int error_similar_content_view = 2131231272;

        public static int error_similar_continue_view = 2131231273;

        public static int error_similar_empty_view = 2131231274;

        public static int error_similar_loading_view = 2131231275;

        public static int error_similar_recycler_view = 2131231276;

        public static int error_similar_saved_view = 2131231277;

        public static int error_similar_seeerr_view = 2131231278;

        public static int error_similar_select_all = 2131231279;

        public static int error_similar_status_bar = 2131231280;

        public static int error_similar_title_back = 2131231281;

        public static int error_similar_title_view = 2131231282;

        public static int error_similar_tool_container = 2131231283;

        public static int error_similar_view = 2131231284;

        public static int error_status_holder = 2131231285;

        public static int error_title_container = 2131231286;

        public static int error_title_view = 2131231287;

        public static int error_top_getype_view = 2131231288;

        public static int error_top_recycler_view = 2131231289;

        public static int errors_crop_adapter_view = 2131231290;

        public static int errors_crop_close = 2131231291;

        public static int errors_crop_confirm = 2131231292;

        public static int errors_crop_crop_view = 2131231293;

        public static int errors_crop_preview_area = 2131231294;

        public static int errors_crop_recapture = 2131231295;

        public static int errors_crop_rotate = 2131231296;

        public static int errors_crop_status_holder = 2131231297;

        public static int errors_crop_tips_view = 2131231298;

        public static int errors_crop_top_bar = 2131231299;

        public static int errors_detl_add_button = 2131231300;

        public static int errors_detl_bottom_container = 2131231301;

        public static int errors_detl_content_view = 2131231302;

        public static int errors_detl_continue = 2131231303;

        public static int errors_detl_drag_image = 2131231304;

        public static int errors_detl_drag_view = 2131231305;

        public static int errors_detl_empty_view = 2131231306;

        public static int errors_detl_image_view = 2131231307;

        public static int errors_detl_loading_view = 2131231308;

        public static int errors_detl_status_bar = 2131231309;

        public static int errors_detl_title_back = 2131231310;

        public static int errors_detl_top_container = 2131231311;

        public static int exam_mark_arrow_image = 2131231312;

        public static int exam_mark_drag_content_view = 2131231313;

        public static int exam_mark_drag_cover_button = 2131231314;

        public static int exam_mark_drag_cover_view = 2131231315;

        public static int exam_mark_drag_view = 2131231316;

        public static int exam_mark_more_view = 2131231317;

        public static int exam_mark_question_image_view = 2131231318;

        public static int exam_mark_right_empty = 2131231319;

        public static int exam_mark_right_loading = 2131231320;

        public static int exam_mark_right_result = 2131231321;

        public static int exam_mark_right_retry = 2131231322;

        public static int exam_mark_show_view = 2131231323;

        public static int exam_mark_status_bar = 2131231324;

        public static int exam_mark_tag_view = 2131231325;

        public static int exam_mark_title_back = 2131231326;

        public static int exam_mark_title_view = 2131231327;

        public static int exam_mark_tools_add = 2131231328;

        public static int exam_mark_tools_save_album = 2131231329;

        public static int exam_mark_tools_share = 2131231330;

        public static int exam_marking_tag_text_view = 2131231331;

        public static int exam_vip_cover_button = 2131231332;

        public static int example_step_1_back = 2131231333;

        public static int example_step_1_cancel = 2131231334;

        public static int example_step_1_confirm = 2131231335;

        public static int example_step_1_container = 2131231336;

        public static int example_step_1_tips = 2131231337;

        public static int example_step_1_top_image = 2131231338;

        public static int example_step_2_back = 2131231339;

        public static int example_step_2_confirm = 2131231340;

        public static int example_step_2_confirm_button = 2131231341;

        public static int example_step_2_container = 2131231342;

        public static int example_step_2_image_view = 2131231343;

        public static int example_step_2_lottie_view = 2131231344;

        public static int example_step_2_mask_view = 2131231345;

        public static int example_step_2_recapture = 2131231346;

        public static int example_step_2_rotate = 2131231347;

        public static int example_step_2_status_bar = 2131231348;

        public static int example_step_2_tips = 2131231349;

        public static int example_step_2_title_back = 2131231350;

        public static int example_step_2_tools_manual = 2131231351;

        public static int example_step_2_tools_save = 2131231352;

        public static int example_step_2_top_image = 2131231353;

        public static int example_step_3_add_button = 2131231354;

        public static int example_step_3_bottom_container = 2131231355;

        public static int example_step_3_cancel_view = 2131231356;

        public static int example_step_3_confirm = 2131231357;

        public static int example_step_3_confirm_view = 2131231358;

        public static int example_step_3_container = 2131231359;

        public static int example_step_3_content_view = 2131231360;

        public static int example_step_3_continue = 2131231361;

        public static int example_step_3_drag_view = 2131231362;

        public static int example_step_3_image_view = 2131231363;

        public static int example_step_3_lottie_view = 2131231364;

        public static int example_step_3_status_bar = 2131231365;

        public static int example_step_3_tab_view = 2131231366;

        public static int example_step_3_tips_view = 2131231367;

        public static int example_step_3_title_back = 2131231368;

        public static int example_step_4_cancel_view = 2131231369;

        public static int example_step_4_confirm = 2131231370;

        public static int example_step_4_confirm_view = 2131231371;

        public static int example_step_4_container = 2131231372;

        public static int example_step_4_lottie_view = 2131231373;

        public static int example_step_4_status_bar = 2131231374;

        public static int example_step_4_tab_view = 2131231375;

        public static int example_step_4_tips_view = 2131231376;

        public static int example_step_4_title_back = 2131231377;

        public static int example_step_5_complete_view = 2131231378;

        public static int example_step_5_container = 2131231379;

        public static int example_step_mask_view = 2131231380;

        public static int fanswer_detl_add_button = 2131231385;

        public static int fanswer_detl_ai_search_content_view = 2131231386;

        public static int fanswer_detl_bottom_container = 2131231387;

        public static int fanswer_detl_content_view = 2131231388;

        public static int fanswer_detl_continue = 2131231389;

        public static int fanswer_detl_cover_button = 2131231390;

        public static int fanswer_detl_cover_view = 2131231391;

        public static int fanswer_detl_drag_image = 2131231392;

        public static int fanswer_detl_drag_view = 2131231393;

        public static int fanswer_detl_empty_view = 2131231394;

        public static int fanswer_detl_er_search_content_view = 2131231395;

        public static int fanswer_detl_image_view = 2131231396;

        public static int fanswer_detl_loading_view = 2131231397;

        public static int fanswer_detl_status_bar = 2131231398;

        public static int fanswer_detl_title_back = 2131231399;

        public static int fanswer_detl_top_container = 2131231400;

        public static int file_category_cancel_view = 2131231443;

        public static int file_category_content_view = 2131231444;

        public static int file_category_empty_desc = 2131231445;

        public static int file_category_empty_text = 2131231446;

        public static int file_category_empty_view = 2131231447;

        public static int file_category_getype_view = 2131231448;

        public static int file_category_loading_view = 2131231449;

        public static int file_category_print_confirm_btn = 2131231450;

        public static int file_category_print_control = 2131231451;

        public static int file_category_print_select_all = 2131231452;

        public static int file_category_print_start_choose = 2131231453;

        public static int file_category_recycler = 2131231454;

        public static int file_category_status_bar = 2131231455;

        public static int file_category_tab_view = 2131231456;

        public static int file_category_title_back = 2131231457;

        public static int file_category_title_view = 2131231458;

        public static int file_category_view_pager = 2131231459;

        public static int file_classify_content_view = 2131231460;

        public static int file_classify_empty_button = 2131231461;

        public static int file_classify_empty_desc = 2131231462;

        public static int file_classify_empty_text = 2131231463;

        public static int file_classify_empty_view = 2131231464;

        public static int file_classify_getype_view = 2131231465;

        public static int file_classify_loading_view = 2131231466;

        public static int file_classify_recycler_view = 2131231467;

        public static int file_classify_tab_view = 2131231468;

        public static int file_content_view = 2131231469;

        public static int file_empty_button = 2131231470;

        public static int file_empty_view = 2131231471;

        public static int file_item_cexpire_view = 2131231472;

        public static int file_item_cflag_view = 2131231473;

        public static int file_item_date_view = 2131231474;

        public static int file_item_image_container = 2131231475;

        public static int file_item_image_view = 2131231476;

        public static int file_item_name_view = 2131231477;

        public static int file_item_pages_view = 2131231478;

        public static int file_item_tag_view = 2131231479;

        public static int file_item_tools_cloud = 2131231480;

        public static int file_item_tools_cloud_image = 2131231481;

        public static int file_item_tools_cloud_text = 2131231482;

        public static int file_item_tools_delete = 2131231483;

        public static int file_item_tools_rename = 2131231484;

        public static int file_item_tools_share = 2131231485;

        public static int file_loading_view = 2131231486;

        public static int file_recycler_view = 2131231487;

        public static int file_status_holder = 2131231488;

        public static int file_title_container = 2131231489;

        public static int file_title_view = 2131231490;

        public static int file_top_tab_container = 2131231491;

        public static int file_top_tab_divider = 2131231492;

        public static int file_top_tab_view = 2131231493;

        public static int file_top_view_pager = 2131231494;

        public static int file_vip_view = 2131231495;

        public static int home_error_desc_view = 2131231528;

        public static int home_error_image_view = 2131231529;

        public static int home_error_title_view = 2131231530;

        public static int home_guide_fragment_container = 2131231531;

        public static int home_main_calc_view = 2131231532;

        public static int home_main_errsearch_view = 2131231533;

        public static int home_main_exammarking_view = 2131231534;

        public static int home_main_poem_view = 2131231535;

        public static int home_main_recent_view = 2131231536;

        public static int home_main_scroller_view = 2131231537;

        public static int home_main_tools_desc_view = 2131231538;

        public static int home_main_tools_image_view = 2131231539;

        public static int home_main_tools_title_view = 2131231540;

        public static int home_main_tools_view = 2131231541;

        public static int home_main_top_title_view = 2131231542;

        public static int home_main_top_vip_button = 2131231543;

        public static int home_main_vip_banner_view = 2131231544;

        public static int home_main_word_view = 2131231545;

        public static int home_mine_serv_image_view = 2131231546;

        public static int home_mine_serv_title_view = 2131231547;

        public static int home_recent_empty_view = 2131231548;

        public static int home_recent_more_view = 2131231549;

        public static int home_recent_recycler_view = 2131231550;

        public static int home_recent_title_view = 2131231551;

        public static int home_tab_camera_view = 2131231552;

        public static int home_tab_error_view = 2131231553;

        public static int home_tab_file_view = 2131231554;

        public static int home_tab_home_view = 2131231555;

        public static int home_tab_mine_view = 2131231556;

        public static int home_tab_tab_container = 2131231557;

        public static int home_tool_tools_image_view = 2131231558;

        public static int home_tool_tools_text_view = 2131231559;

        public static int home_tools_title_view = 2131231560;

        public static int home_tools_view_more = 2131231561;

        public static int home_tools_view_recycler_view = 2131231562;

        public static int home_tools_view_title = 2131231563;

        public static int home_tools_view_title_container = 2131231564;

        public static int idauth_confirm_button = 2131231569;

        public static int idauth_name_et = 2131231570;

        public static int idauth_number_et = 2131231571;

        public static int idauth_status_bar = 2131231572;

        public static int idauth_title_back = 2131231573;

        public static int idauth_title_bar = 2131231574;

        public static int image_album_entity_count_view = 2131231579;

        public static int image_album_entity_image_view = 2131231580;

        public static int image_album_entity_name_view = 2131231581;

        public static int image_edit_crop_indicator = 2131231582;

        public static int image_edit_crop_view_pager = 2131231583;

        public static int image_edit_frag_container = 2131231584;

        public static int image_edit_status_bar = 2131231585;

        public static int image_edit_title_back = 2131231586;

        public static int image_edit_title_view = 2131231587;

        public static int image_picker_album_view = 2131231588;

        public static int image_picker_empty_view = 2131231589;

        public static int image_picker_entity_image_view = 2131231590;

        public static int image_picker_entity_select_view = 2131231591;

        public static int image_picker_loading_view = 2131231592;

        public static int image_picker_recycler_view = 2131231593;

        public static int image_picker_status_holder = 2131231594;

        public static int image_picker_title_bar = 2131231595;

        public static int image_picker_titlebar_back_view = 2131231596;

        public static int image_picker_titlebar_next_view = 2131231597;

        public static int image_picker_titlebar_title_view = 2131231598;

        public static int img_cvt_detail_cvt_tab = 2131231599;

        public static int img_cvt_detail_doc_view = 2131231600;

        public static int img_cvt_detail_failure_view = 2131231601;

        public static int img_cvt_detail_image_view = 2131231602;

        public static int img_cvt_detail_img_tab = 2131231603;

        public static int img_cvt_detail_more_view = 2131231604;

        public static int img_cvt_detail_status_bar = 2131231605;

        public static int img_cvt_detail_tab_container = 2131231606;

        public static int img_cvt_detail_title_back = 2131231607;

        public static int img_cvt_detail_title_view = 2131231608;

        public static int img_cvt_detail_tools_container = 2131231609;

        public static int img_cvt_detail_tools_share = 2131231610;

        public static int img_edit_confirm_button = 2131231611;

        public static int img_edit_ind_left_view = 2131231612;

        public static int img_edit_ind_right_view = 2131231613;

        public static int img_edit_ind_text_view = 2131231614;

        public static int img_edit_tool_recapture = 2131231615;

        public static int img_edit_tool_select_all = 2131231616;

        public static int img_edit_tool_select_auto = 2131231617;

        public static int img_edit_tool_turn_left = 2131231618;

        public static int img_edit_tool_turn_right = 2131231619;

        public static int img_show_tab_color = 2131231620;

        public static int img_show_tab_origin = 2131231621;

        public static int img_show_tab_print = 2131231622;

        public static int imported_tool_pdftoexcel = 2131231623;

        public static int imported_tool_pdftoimage = 2131231624;

        public static int imported_tool_pdftoword = 2131231625;

        public static int kii_section_picker_input = 2131231742;

        public static int language_select_cancel_view = 2131231744;

        public static int language_select_check_view = 2131231745;

        public static int language_select_confirm_view = 2131231746;

        public static int language_select_image_view = 2131231747;

        public static int language_select_name_view = 2131231748;

        public static int language_select_recycler_view = 2131231749;

        public static int language_select_title_view = 2131231750;

        public static int left = 2131231752;

        public static int loading_data_progress_bar = 2131231762;

        public static int loading_data_text_view = 2131231763;

        public static int loading_footer_loading_view = 2131231764;

        public static int loading_footer_text_view = 2131231765;

        public static int main_recent_cflag_view = 2131231769;

        public static int main_recent_date_view = 2131231770;

        public static int main_recent_image_container = 2131231771;

        public static int main_recent_image_view = 2131231772;

        public static int main_recent_name_view = 2131231773;

        public static int main_recent_pages_view = 2131231774;

        public static int main_recent_tag_view = 2131231775;

        public static int main_recent_tools_cloud = 2131231776;

        public static int main_recent_tools_cloud_image = 2131231777;

        public static int main_recent_tools_cloud_text = 2131231778;

        public static int main_recent_tools_delete = 2131231779;

        public static int main_recent_tools_rename = 2131231780;

        public static int main_recent_tools_share = 2131231781;

        public static int main_status_view_holder = 2131231782;

        public static int make_invoice_button_view = 2131231783;

        public static int make_invoice_status_bar = 2131231784;

        public static int make_invoice_title_back = 2131231785;

        public static int make_invoice_title_view = 2131231786;

        public static int marking_select_image_view = 2131231787;

        public static int member_serv_button_view = 2131231808;

        public static int member_serv_close_view = 2131231809;

        public static int member_serv_divider_view = 2131231810;

        public static int member_serv_tab_view = 2131231811;

        public static int member_serv_title_view = 2131231812;

        public static int member_serv_view_pager = 2131231813;

        public static int member_serv_webview = 2131231814;

        public static int mi_email_edit_view = 2131231817;

        public static int mi_email_title_view = 2131231818;

        public static int mi_suihao_edit_view = 2131231819;

        public static int mi_suihao_title_view = 2131231820;

        public static int mi_taitou_edit_view = 2131231821;

        public static int mi_taitou_title_view = 2131231822;

        public static int mine_aboutus_container = 2131231824;

        public static int mine_backdoor_view = 2131231825;

        public static int mine_bwechat_arrow = 2131231826;

        public static int mine_bwechat_container = 2131231827;

        public static int mine_bwechat_extra = 2131231828;

        public static int mine_bwechat_image = 2131231829;

        public static int mine_bwechat_text = 2131231830;

        public static int mine_feedback_container = 2131231831;

        public static int mine_order_arrow = 2131231832;

        public static int mine_order_container = 2131231833;

        public static int mine_order_extra = 2131231834;

        public static int mine_order_image = 2131231835;

        public static int mine_order_text = 2131231836;

        public static int mine_phone_arrow = 2131231837;

        public static int mine_phone_container = 2131231838;

        public static int mine_phone_extra = 2131231839;

        public static int mine_phone_image = 2131231840;

        public static int mine_phone_text = 2131231841;

        public static int mine_problem_container = 2131231842;

        public static int mine_status_holder = 2131231843;

        public static int mine_upgrade_container = 2131231844;

        public static int mine_user_avatar_mask = 2131231845;

        public static int mine_user_avatar_view = 2131231846;

        public static int mine_user_container_view = 2131231847;

        public static int mine_user_id_view = 2131231848;

        public static int mine_user_name_view = 2131231849;

        public static int mine_user_vip_end_date_view = 2131231850;

        public static int mine_user_vip_open_vip_view = 2131231851;

        public static int mine_user_vip_tag_container = 2131231852;

        public static int mine_version_view = 2131231853;

        public static int mine_vip_charge_container_view = 2131231854;

        public static int mine_vip_charge_image_view = 2131231855;

        public static int mine_wechat_container = 2131231856;

        public static int mine_wechat_desc = 2131231857;

        public static int more_operator_image_view = 2131231865;

        public static int more_operator_recycler_view = 2131231866;

        public static int more_operator_text_view = 2131231867;

        public static int multi_trail_cancel_view = 2131231892;

        public static int multi_trail_close_view = 2131231893;

        public static int multi_trail_confirm_view = 2131231894;

        public static int multi_trail_content_view = 2131231895;

        public static int multi_trail_title_view = 2131231896;

        public static int my_cloud_describe_view = 2131231898;

        public static int my_cloud_divider_view = 2131231899;

        public static int my_cloud_progress_view = 2131231900;

        public static int my_cloud_status_bar = 2131231901;

        public static int my_cloud_title_back = 2131231902;

        public static int my_cloud_title_view = 2131231903;

        public static int my_cloud_total_space_title = 2131231904;

        public static int my_cloud_total_space_view = 2131231905;

        public static int my_cloud_used_space_title = 2131231906;

        public static int my_cloud_used_space_view = 2131231907;

        public static int my_order_content_view = 2131231908;

        public static int my_order_empty_view = 2131231909;

        public static int my_order_item_copy = 2131231910;

        public static int my_order_item_make_invoice = 2131231911;

        public static int my_order_item_make_refund = 2131231912;

        public static int my_order_item_method_title = 2131231913;

        public static int my_order_item_method_value = 2131231914;

        public static int my_order_item_order_number = 2131231915;

        public static int my_order_item_order_title = 2131231916;

        public static int my_order_item_paytime_title = 2131231917;

        public static int my_order_item_paytime_value = 2131231918;

        public static int my_order_item_price_unit = 2131231919;

        public static int my_order_item_price_view = 2131231920;

        public static int my_order_item_state = 2131231921;

        public static int my_order_item_vip_title = 2131231922;

        public static int my_order_loading_view = 2131231923;

        public static int my_order_status_bar = 2131231924;

        public static int my_order_title_back = 2131231925;

        public static int my_order_title_view = 2131231926;

        public static int notpay_guide_bottom_button_line = 2131231939;

        public static int notpay_guide_bottom_guide_line = 2131231940;

        public static int notpay_guide_close_view = 2131231941;

        public static int notpay_guide_coupon_container = 2131231942;

        public static int notpay_guide_coupon_text_view = 2131231943;

        public static int notpay_guide_every_day_price_view = 2131231944;

        public static int notpay_guide_guide_line = 2131231945;

        public static int notpay_guide_image_view = 2131231946;

        public static int notpay_guide_middle_guide_line = 2131231947;

        public static int notpay_guide_origin_price = 2131231948;

        public static int notpay_guide_price_view = 2131231949;

        public static int notpay_guide_title_text_view = 2131231950;

        public static int notpay_guide_top_guide_line = 2131231951;

        public static int notpay_guide_unit_view = 2131231952;

        public static int novice_guide_bg_view = 2131231953;

        public static int novice_guide_button_view = 2131231954;

        public static int novice_guide_desc_view = 2131231955;

        public static int novice_guide_image_view = 2131231956;

        public static int novice_guide_page_indicator = 2131231957;

        public static int novice_guide_title_view = 2131231958;

        public static int novice_guide_view_pager = 2131231959;

        public static int paper_answer_arrow_down = 2131231966;

        public static int paper_answer_container = 2131231967;

        public static int paper_answer_image_view = 2131231968;

        public static int paper_answer_reco_result = 2131231969;

        public static int paper_answer_right_result = 2131231970;

        public static int paper_answer_tag_view = 2131231971;

        public static int paper_correct_cover_view = 2131231972;

        public static int paper_correct_more_view = 2131231973;

        public static int paper_correct_scanning_cancel = 2131231974;

        public static int paper_correct_scanning_view = 2131231975;

        public static int paper_correct_show_container = 2131231976;

        public static int paper_correct_show_detail_end = 2131231977;

        public static int paper_correct_show_detail_image = 2131231978;

        public static int paper_correct_show_detail_start = 2131231979;

        public static int paper_correct_show_image = 2131231980;

        public static int paper_correct_show_provider = 2131231981;

        public static int paper_correct_show_result = 2131231982;

        public static int paper_correct_show_time = 2131231983;

        public static int paper_correct_status_bar = 2131231984;

        public static int paper_correct_tag_text_view = 2131231985;

        public static int paper_correct_title_back = 2131231986;

        public static int paper_correct_title_view = 2131231987;

        public static int paper_correct_tools_addmark = 2131231988;

        public static int paper_correct_tools_addmark_text = 2131231989;

        public static int paper_correct_tools_addmark_vip = 2131231990;

        public static int paper_correct_tools_answer = 2131231991;

        public static int paper_correct_tools_retry = 2131231992;

        public static int paper_correct_tools_save_album = 2131231993;

        public static int paper_correct_tools_save_album_vip = 2131231994;

        public static int paper_correct_tools_share = 2131231995;

        public static int paper_correct_tools_share_vip = 2131231996;

        public static int paper_correct_wmark_image = 2131231997;

        public static int paster_in_confirm_view = 2131232004;

        public static int paster_in_detl_view = 2131232005;

        public static int paster_in_edit_view = 2131232006;

        public static int paster_in_status_bar = 2131232007;

        public static int paster_in_title_back = 2131232008;

        public static int paster_in_title_view = 2131232009;

        public static int pdf_convert_confirm_view = 2131232012;

        public static int pdf_convert_content_view = 2131232013;

        public static int pdf_convert_empty_view = 2131232014;

        public static int pdf_convert_item_checked_view = 2131232015;

        public static int pdf_convert_item_desc_view = 2131232016;

        public static int pdf_convert_item_image_view = 2131232017;

        public static int pdf_convert_item_title_view = 2131232018;

        public static int pdf_convert_loading_view = 2131232019;

        public static int pdf_convert_result_view = 2131232020;

        public static int pdf_convert_status_bar = 2131232021;

        public static int pdf_convert_title_back = 2131232022;

        public static int pdf_convert_title_loading = 2131232023;

        public static int pdf_convert_title_view = 2131232024;

        public static int pdf_cvt_detail_cvt_tab = 2131232025;

        public static int pdf_cvt_detail_doc_view = 2131232026;

        public static int pdf_cvt_detail_failure_view = 2131232027;

        public static int pdf_cvt_detail_image_view = 2131232028;

        public static int pdf_cvt_detail_lmage_view = 2131232029;

        public static int pdf_cvt_detail_more_view = 2131232030;

        public static int pdf_cvt_detail_pdf_tab = 2131232031;

        public static int pdf_cvt_detail_pdf_view = 2131232032;

        public static int pdf_cvt_detail_status_bar = 2131232033;

        public static int pdf_cvt_detail_tab_container = 2131232034;

        public static int pdf_cvt_detail_title_back = 2131232035;

        public static int pdf_cvt_detail_title_view = 2131232036;

        public static int pdf_cvt_detail_tools_addmark = 2131232037;

        public static int pdf_cvt_detail_tools_container = 2131232038;

        public static int pdf_cvt_detail_tools_save = 2131232039;

        public static int pdf_cvt_detail_tools_share = 2131232040;

        public static int pdf_image_show_image_view = 2131232041;

        public static int permission_camera_arrow = 2131232045;

        public static int permission_camera_container = 2131232046;

        public static int permission_camera_desc = 2131232047;

        public static int permission_camera_status = 2131232048;

        public static int permission_camera_title = 2131232049;

        public static int permission_status_bar = 2131232054;

        public static int permission_storage_arrow = 2131232055;

        public static int permission_storage_container = 2131232056;

        public static int permission_storage_desc = 2131232057;

        public static int permission_storage_status = 2131232058;

        public static int permission_storage_title = 2131232059;

        public static int permission_title_back = 2131232060;

        public static int permission_title_view = 2131232061;

        public static int pick_answer_capture_album = 2131232062;

        public static int pick_answer_capture_capture = 2131232063;

        public static int pick_answer_capture_close = 2131232064;

        public static int pick_answer_capture_container = 2131232065;

        public static int pick_answer_capture_preview_view = 2131232066;

        public static int pick_answer_capture_top_bar = 2131232067;

        public static int pick_answer_crop_confirm_button = 2131232068;

        public static int pick_answer_crop_container = 2131232069;

        public static int pick_answer_crop_image_view = 2131232070;

        public static int pick_answer_crop_recapture = 2131232071;

        public static int pick_answer_crop_title_back = 2131232072;

        public static int pick_answer_crop_title_view = 2131232073;

        public static int pick_answer_status_bar = 2131232074;

        public static int poem_data_content_view = 2131232081;

        public static int poem_data_desc_view = 2131232082;

        public static int poem_data_image_container = 2131232083;

        public static int poem_data_image_view = 2131232084;

        public static int poem_data_title_view = 2131232085;

        public static int poem_detail_content_view = 2131232086;

        public static int poem_detail_divider_view = 2131232087;

        public static int poem_detail_expand_image = 2131232088;

        public static int poem_detail_expand_title = 2131232089;

        public static int poem_detail_expand_view = 2131232090;

        public static int poem_detail_title_view = 2131232091;

        public static int poem_detl_content_view = 2131232092;

        public static int poem_detl_desc_view = 2131232093;

        public static int poem_detl_empty_view = 2131232094;

        public static int poem_detl_image_view = 2131232095;

        public static int poem_detl_loading_view = 2131232096;

        public static int poem_detl_poem_content = 2131232097;

        public static int poem_detl_poem_desc = 2131232098;

        public static int poem_detl_poem_detail_1 = 2131232099;

        public static int poem_detl_poem_detail_2 = 2131232100;

        public static int poem_detl_poem_detail_3 = 2131232101;

        public static int poem_detl_poem_detail_4 = 2131232102;

        public static int poem_detl_poem_detail_container = 2131232103;

        public static int poem_detl_poem_title = 2131232104;

        public static int poem_detl_status_bar = 2131232105;

        public static int poem_detl_subdc_view = 2131232106;

        public static int poem_detl_title_back = 2131232107;

        public static int poem_detl_title_bar = 2131232108;

        public static int poem_item_image_view = 2131232109;

        public static int poem_item_text_view = 2131232110;

        public static int poem_main_auth_recycler_view = 2131232111;

        public static int poem_main_bottom_holder = 2131232112;

        public static int poem_main_content_view = 2131232113;

        public static int poem_main_empty_view = 2131232114;

        public static int poem_main_frag_container = 2131232115;

        public static int poem_main_grade_view = 2131232116;

        public static int poem_main_kenei_view = 2131232117;

        public static int poem_main_kewai_view = 2131232118;

        public static int poem_main_loading_view = 2131232119;

        public static int poem_main_status_bar = 2131232120;

        public static int poem_main_tag_recycler_view = 2131232121;

        public static int poem_main_title_back = 2131232122;

        public static int poem_main_title_bar = 2131232123;

        public static int poem_main_title_view = 2131232124;

        public static int poem_sect_root_view = 2131232125;

        public static int poem_sect_status_bar = 2131232126;

        public static int poem_sect_tab_view = 2131232127;

        public static int poem_sect_title_back = 2131232128;

        public static int poem_sect_title_bar = 2131232129;

        public static int poem_sect_top_bg_view = 2131232130;

        public static int poem_sect_view_pager = 2131232131;

        public static int prev_frame_guide_image = 2131232134;

        public static int prev_func_guide_button = 2131232135;

        public static int prev_func_guide_container = 2131232136;

        public static int prev_func_guide_desc = 2131232137;

        public static int prev_func_guide_image = 2131232138;

        public static int prev_func_guide_lottie = 2131232139;

        public static int prev_func_guide_no_more_tips = 2131232140;

        public static int prev_func_guide_title = 2131232141;

        public static int preview_multi_container_view = 2131232142;

        public static int preview_multi_left_view = 2131232143;

        public static int preview_multi_right_view = 2131232144;

        public static int preview_multi_vip_tag_view = 2131232145;

        public static int privilege_image_view = 2131232147;

        public static int problems_content_text = 2131232148;

        public static int problems_content_view = 2131232149;

        public static int problems_empty_view = 2131232150;

        public static int problems_export_logger = 2131232151;

        public static int problems_loading_view = 2131232152;

        public static int problems_status_bar = 2131232153;

        public static int problems_title_back = 2131232154;

        public static int problems_title_view = 2131232155;

        public static int protocol_dialog_cancel_view = 2131232160;

        public static int protocol_dialog_confirm_view = 2131232161;

        public static int protocol_dialog_content_view = 2131232162;

        public static int protocol_dialog_title_view = 2131232163;

        public static int puzzle_detail_fragment_container = 2131232164;

        public static int puzzle_model_confirm_view = 2131232165;

        public static int puzzle_model_h_type_view = 2131232166;

        public static int puzzle_model_normal_indicator = 2131232167;

        public static int puzzle_model_normal_view_pager = 2131232168;

        public static int puzzle_model_status_bar = 2131232169;

        public static int puzzle_model_title_back = 2131232170;

        public static int puzzle_model_title_view = 2131232171;

        public static int puzzle_model_v_type_view = 2131232172;

        public static int puzzle_result_photo_view = 2131232173;

        public static int puzzle_result_save_view = 2131232174;

        public static int puzzle_result_share_view = 2131232175;

        public static int puzzle_result_status_bar = 2131232176;

        public static int puzzle_result_title_back = 2131232177;

        public static int puzzle_result_title_view = 2131232178;

        public static int red_packet_container = 2131232183;

        public static int red_packet_desc_view = 2131232184;

        public static int red_packet_empty_view = 2131232185;

        public static int red_packet_get_bottom_guide_line = 2131232186;

        public static int red_packet_get_button_view = 2131232187;

        public static int red_packet_get_close_view = 2131232188;

        public static int red_packet_get_content_container = 2131232189;

        public static int red_packet_get_desc_view = 2131232190;

        public static int red_packet_get_image_view = 2131232191;

        public static int red_packet_get_middle_guide_line = 2131232192;

        public static int red_packet_get_name_view = 2131232193;

        public static int red_packet_get_price_unit_view = 2131232194;

        public static int red_packet_get_price_view = 2131232195;

        public static int red_packet_get_top_guide_line = 2131232196;

        public static int red_packet_guide_line = 2131232197;

        public static int red_packet_icon_view = 2131232198;

        public static int red_packet_name_view = 2131232199;

        public static int red_packet_number_view = 2131232200;

        public static int red_packet_recycler_view = 2131232201;

        public static int red_packet_status_bar = 2131232202;

        public static int red_packet_title_back = 2131232203;

        public static int red_packet_title_view = 2131232204;

        public static int red_packet_unit_view = 2131232205;

        public static int red_packet_use_bottom_guide_line = 2131232206;

        public static int red_packet_use_button_view = 2131232207;

        public static int red_packet_use_close_view = 2131232208;

        public static int red_packet_use_content_container = 2131232209;

        public static int red_packet_use_desc_view = 2131232210;

        public static int red_packet_use_image_view = 2131232211;

        public static int red_packet_use_middle_guide_line = 2131232212;

        public static int red_packet_use_name_view = 2131232213;

        public static int red_packet_use_price_unit_view = 2131232214;

        public static int red_packet_use_price_view = 2131232215;

        public static int red_packet_use_top_guide_line = 2131232216;

        public static int refund_req_button_view = 2131232217;

        public static int refund_req_desc_view = 2131232218;

        public static int refund_req_input_container = 2131232219;

        public static int refund_req_reason_edit_view = 2131232220;

        public static int refund_req_result_container = 2131232221;

        public static int refund_req_status_bar = 2131232222;

        public static int refund_req_status_view = 2131232223;

        public static int refund_req_title_back = 2131232224;

        public static int refund_req_title_view = 2131232225;

        public static int right = 2131232229;

        public static int scan_file_item_cexpire_view = 2131232243;

        public static int scan_file_item_cflag_view = 2131232244;

        public static int scan_file_item_choose_view = 2131232245;

        public static int scan_file_item_date_view = 2131232246;

        public static int scan_file_item_divider_view = 2131232247;

        public static int scan_file_item_image_container = 2131232248;

        public static int scan_file_item_image_view = 2131232249;

        public static int scan_file_item_name_view = 2131232250;

        public static int scan_file_item_pages_view = 2131232251;

        public static int scan_file_item_tag_view = 2131232252;

        public static int scan_file_item_tools_cloud = 2131232253;

        public static int scan_file_item_tools_cloud_image = 2131232254;

        public static int scan_file_item_tools_cloud_text = 2131232255;

        public static int scan_file_item_tools_delete = 2131232256;

        public static int scan_file_item_tools_rename = 2131232257;

        public static int scan_file_item_tools_share = 2131232258;

        public static int search_close_text = 2131232269;

        public static int search_edit_text = 2131232271;

        public static int select_grade_cancel_view = 2131232278;

        public static int select_grade_confirm_view = 2131232279;

        public static int select_grade_grade_picker = 2131232280;

        public static int select_grade_semester_picker = 2131232281;

        public static int select_grade_title_view = 2131232282;

        public static int splash_fragment_container = 2131232301;

        public static int tab_page_content_container = 2131232322;

        public static int tab_page_guide_mask_view = 2131232323;

        public static int tab_page_tab_container = 2131232324;

        public static int text_edit_confirm_view = 2131232349;

        public static int text_edit_edit_view = 2131232350;

        public static int text_edit_status_bar = 2131232351;

        public static int text_edit_title_back = 2131232352;

        public static int text_scan_detail_add_view = 2131232356;

        public static int text_scan_detail_compare_view = 2131232357;

        public static int text_scan_detail_content_view = 2131232358;

        public static int text_scan_detail_cover_view = 2131232359;

        public static int text_scan_detail_empty_view = 2131232360;

        public static int text_scan_detail_frag_container = 2131232361;

        public static int text_scan_detail_loading_view = 2131232362;

        public static int text_scan_detail_more_view = 2131232363;

        public static int text_scan_detail_page_view = 2131232364;

        public static int text_scan_detail_retry_view = 2131232365;

        public static int text_scan_detail_scanning_cancel = 2131232366;

        public static int text_scan_detail_scanning_view = 2131232367;

        public static int text_scan_detail_show_view = 2131232368;

        public static int text_scan_detail_status_bar = 2131232369;

        public static int text_scan_detail_text_container = 2131232370;

        public static int text_scan_detail_title_back = 2131232371;

        public static int text_scan_detail_title_view = 2131232372;

        public static int text_scan_detail_tools_copy = 2131232373;

        public static int text_scan_detail_tools_export = 2131232374;

        public static int text_scan_detail_tools_translate = 2131232375;

        public static int text_scan_detail_view_pager = 2131232376;

        public static int text_scan_detl_image_view = 2131232377;

        public static int text_scan_frag_detl_normal_mode_container = 2131232378;

        public static int text_scan_frag_detl_select_mode_container = 2131232379;

        public static int text_scan_frag_list_add_view = 2131232380;

        public static int text_scan_frag_list_more_view = 2131232381;

        public static int text_scan_frag_list_recycler_view = 2131232382;

        public static int text_scan_frag_list_select_all = 2131232383;

        public static int text_scan_frag_list_select_mode_container = 2131232384;

        public static int text_scan_frag_list_select_share = 2131232385;

        public static int text_scan_frag_list_show_mode_container = 2131232386;

        public static int text_scan_frag_list_status_bar = 2131232387;

        public static int text_scan_frag_list_title_back = 2131232388;

        public static int text_scan_frag_list_title_view = 2131232389;

        public static int text_scan_frag_list_tools_copy = 2131232390;

        public static int text_scan_frag_list_tools_export = 2131232391;

        public static int text_scan_frag_list_tools_translate = 2131232392;

        public static int text_scan_frag_normal_container = 2131232393;

        public static int text_scan_list_check_view = 2131232394;

        public static int text_scan_list_image_view = 2131232395;

        public static int text_scan_list_mask_view = 2131232396;

        public static int text_scan_list_page_view = 2131232397;

        public static int text_scan_list_recod_view = 2131232398;

        public static int text_show_status_bar = 2131232399;

        public static int text_show_text_view = 2131232400;

        public static int text_show_title_back = 2131232401;

        public static int text_show_title_view = 2131232402;

        public static int text_show_tools_copy = 2131232403;

        public static int text_show_tools_export = 2131232404;

        public static int text_show_tools_translate = 2131232405;

        public static int text_trans_detail_compare_view = 2131232406;

        public static int text_trans_detail_content_view = 2131232407;

        public static int text_trans_detail_cover_view = 2131232408;

        public static int text_trans_detail_empty_view = 2131232409;

        public static int text_trans_detail_loading_view = 2131232410;

        public static int text_trans_detail_more_view = 2131232411;

        public static int text_trans_detail_origin_image = 2131232412;

        public static int text_trans_detail_retry_view = 2131232413;

        public static int text_trans_detail_show_view = 2131232414;

        public static int text_trans_detail_status_bar = 2131232415;

        public static int text_trans_detail_text_container = 2131232416;

        public static int text_trans_detail_title_back = 2131232417;

        public static int text_trans_detail_tools_copy = 2131232418;

        public static int text_trans_detail_tools_copy_vip = 2131232419;

        public static int text_trans_detail_tools_delete = 2131232420;

        public static int text_trans_detail_tools_export = 2131232421;

        public static int text_trans_detail_tools_export_vip = 2131232422;

        public static int text_trans_detail_tools_save_to_album = 2131232423;

        public static int text_trans_detail_tools_save_to_album_vip = 2131232424;

        public static int text_trans_language_arrow = 2131232425;

        public static int text_trans_language_from = 2131232426;

        public static int text_trans_language_to = 2131232427;

        public static int text_trans_status_bar = 2131232428;

        public static int text_trans_text_from = 2131232429;

        public static int text_trans_text_to = 2131232430;

        public static int text_trans_title_back = 2131232431;

        public static int text_trans_tools_copy_origin = 2131232432;

        public static int text_trans_tools_copy_trans = 2131232433;

        public static int text_trans_tools_export = 2131232434;

        public static int tool_status_view_holder = 2131232448;

        public static int tool_title_container = 2131232449;

        public static int tool_top_tab_container = 2131232450;

        public static int tool_top_tab_divider = 2131232451;

        public static int tool_top_tab_view = 2131232452;

        public static int tools_format_pdf_cvt_view = 2131232453;

        public static int tools_format_pic_cvt_view = 2131232454;

        public static int tools_nested_scroll_view = 2131232455;

        public static int tools_scan_learn_view = 2131232456;

        public static int tools_scan_office_view = 2131232457;

        public static int tools_top_banner_view = 2131232458;

        public static int trail_tips_bottom_container = 2131232462;

        public static int trail_tips_cancel_view = 2131232463;

        public static int trail_tips_close_view = 2131232464;

        public static int trail_tips_confirm_view = 2131232465;

        public static int trail_tips_content_view = 2131232466;

        public static int trail_tips_image_view = 2131232467;

        public static int trail_tips_top_container = 2131232468;

        public static int update_dialog_content_message_content = 2131232524;

        public static int update_dialog_progress_bar = 2131232525;

        public static int upgrade_dialog_cancel_view = 2131232526;

        public static int upgrade_dialog_confirm_view = 2131232527;

        public static int upgrade_dialog_content_view = 2131232528;

        public static int upgrade_dialog_control_layout = 2131232529;

        public static int upgrade_dialog_desc_view = 2131232530;

        public static int upgrade_dialog_progress_layout = 2131232531;

        public static int upgrade_dialog_progress_view = 2131232532;

        public static int user_praise_image_view = 2131232534;

        public static int view_data_tab_category_text = 2131232536;

        public static int view_func_select_text = 2131232537;

        public static int view_privilege_tab_image = 2131232539;

        public static int view_privilege_tab_img_container = 2131232540;

        public static int view_privilege_tab_text = 2131232541;

        public static int vip_banner_desc_view = 2131232545;

        public static int vip_banner_guide_left = 2131232546;

        public static int vip_banner_guide_right = 2131232547;

        public static int vip_banner_title_view = 2131232548;

        public static int vip_charge_banner_image_view = 2131232549;

        public static int vip_charge_banner_view = 2131232550;

        public static int vip_charge_bottom_bg = 2131232551;

        public static int vip_charge_bottom_button = 2131232552;

        public static int vip_charge_bottom_price = 2131232553;

        public static int vip_charge_content_view = 2131232554;

        public static int vip_charge_empty_view = 2131232555;

        public static int vip_charge_loading_view = 2131232556;

        public static int vip_charge_pay_method_alipay = 2131232557;

        public static int vip_charge_pay_method_space = 2131232558;

        public static int vip_charge_pay_method_wechat = 2131232559;

        public static int vip_charge_praise_recycler_view = 2131232560;

        public static int vip_charge_privilege_image_view = 2131232561;

        public static int vip_charge_privilege_tab_view = 2131232562;

        public static int vip_charge_product_container = 2131232563;

        public static int vip_charge_recycler_view = 2131232564;

        public static int vip_charge_rule_container = 2131232565;

        public static int vip_charge_rule_view = 2131232566;

        public static int vip_charge_status_view = 2131232567;

        public static int vip_charge_title_back = 2131232568;

        public static int vip_charge_title_bar = 2131232569;

        public static int vip_charge_title_view = 2131232570;

        public static int vip_charge_toolbar_view = 2131232571;

        public static int vip_charge_vip_days_desc = 2131232572;

        public static int vip_product_content_view = 2131232573;

        public static int vip_product_item_daily_price_view = 2131232574;

        public static int vip_product_item_origin_price_view = 2131232575;

        public static int vip_product_item_price_view = 2131232576;

        public static int vip_product_item_suffix_view = 2131232577;

        public static int vip_product_item_title_view = 2131232578;

        public static int vip_product_item_unit_view = 2131232579;

        public static int vip_product_recommend_view = 2131232580;

        public static int vip_scroll_container_view = 2131232581;

        public static int vip_start_banner_image_view = 2131232582;

        public static int vip_start_banner_view = 2131232583;

        public static int vip_start_bottom_button = 2131232584;

        public static int vip_start_bottom_desc = 2131232585;

        public static int vip_start_bottom_price = 2131232586;

        public static int vip_start_content_view = 2131232587;

        public static int vip_start_empty_view = 2131232588;

        public static int vip_start_intro_view = 2131232589;

        public static int vip_start_loading_view = 2131232590;

        public static int vip_start_pay_method_alipay = 2131232591;

        public static int vip_start_pay_method_space = 2131232592;

        public static int vip_start_pay_method_wechat = 2131232593;

        public static int vip_start_product_forever_container = 2131232594;

        public static int vip_start_product_other_container = 2131232595;

        public static int vip_start_status_view = 2131232596;

        public static int vip_start_title_bar = 2131232597;

        public static int vip_start_title_close = 2131232598;

        public static int vip_start_title_view = 2131232599;

        public static int vsp_forever_desc_view = 2131232602;

        public static int vsp_forever_origin_view = 2131232603;

        public static int vsp_forever_price_view = 2131232604;

        public static int vsp_forever_title_view = 2131232605;

        public static int vsp_forever_unit_view = 2131232606;

        public static int vsp_other_origin_view = 2131232607;

        public static int vsp_other_price_view = 2131232608;

        public static int vsp_other_title_view = 2131232609;

        public static int vsp_other_unit_view = 2131232610;

        public static int webview_close_container = 2131232612;

        public static int webview_close_view = 2131232613;

        public static int webview_data_empty = 2131232614;

        public static int webview_data_loading = 2131232615;

        public static int webview_progress_bar = 2131232616;

        public static int webview_status_bar = 2131232617;

        public static int webview_title_back = 2131232618;

        public static int webview_title_refresh = 2131232619;

        public static int webview_title_view = 2131232620;

        public static int webview_webview = 2131232621;

        public static int work_correct_cw_container = 2131232624;

        public static int work_correct_cw_desc_view = 2131232625;

        public static int work_correct_cw_image_view = 2131232626;

        public static int work_correct_cw_title_view = 2131232627;

        public static int work_correct_pc_container = 2131232628;

        public static int work_correct_pc_desc_view = 2131232629;

        public static int work_correct_pc_image_view = 2131232630;

        public static int work_correct_pc_title_view = 2131232631;

        public static int work_correct_status_bar = 2131232632;

        public static int work_correct_title_back = 2131232633;

        public static int work_correct_title_view = 2131232634;

        public static int wp_detl_detl_dst_view = 2131232635;

        public static int wp_detl_detl_exchange_detail = 2131232636;

        public static int wp_detl_detl_parts_detail = 2131232637;

        public static int wp_detl_detl_parts_title = 2131232638;

        public static int wp_detl_detl_ph_1 = 2131232639;

        public static int wp_detl_detl_ph_1_container = 2131232640;

        public static int wp_detl_detl_ph_1_image = 2131232641;

        public static int wp_detl_detl_ph_2 = 2131232642;

        public static int wp_detl_detl_ph_container = 2131232643;

        public static int wp_detl_detl_src_view = 2131232644;

        public static int wp_detl_language_arrow = 2131232645;

        public static int wp_detl_language_from = 2131232646;

        public static int wp_detl_language_to = 2131232647;

        public static int wp_detl_serach_container = 2131232648;

        public static int wp_detl_status_bar = 2131232649;

        public static int wp_detl_title_back = 2131232650;

        public static int wp_detl_title_bar = 2131232651;

        public static int wp_trans_confirm_view = 2131232652;

        public static int wp_trans_detl_view = 2131232653;

        public static int wp_trans_edit_view = 2131232654;

        public static int wp_trans_input_container = 2131232655;

        public static int wp_trans_language_arrow = 2131232656;

        public static int wp_trans_language_from = 2131232657;

        public static int wp_trans_language_to = 2131232658;

        public static int wp_trans_status_bar = 2131232659;

        public static int wp_trans_title_back = 2131232660;

        public static int wp_trans_title_bar = 2131232661;

        public static int yyytrans_detl_copy_view = 2131232664;

        public static int yyytrans_detl_cover_view = 2131232665;

        public static int yyytrans_detl_dst_view = 2131232666;

        public static int yyytrans_detl_export_view = 2131232667;

        public static int yyytrans_detl_src_view = 2131232668;

        public static int yyytrans_detl_status_bar = 2131232669;

        public static int yyytrans_detl_title_back = 2131232670;

        public static int yyytrans_detl_title_view = 2131232671;

        public static int yyytrans_ocr_confirm_container = 2131232672;

        public static int yyytrans_ocr_confirm_view = 2131232673;

        public static int yyytrans_ocr_content_view = 2131232674;

        public static int yyytrans_ocr_cover_view = 2131232675;

        public static int yyytrans_ocr_drag_image = 2131232676;

        public static int yyytrans_ocr_drag_view = 2131232677;

        public static int yyytrans_ocr_edit_text = 2131232678;

        public static int yyytrans_ocr_image_view = 2131232679;

        public static int yyytrans_ocr_status_bar = 2131232680;

        public static int yyytrans_ocr_title_back = 2131232681;

        public static int yyytrans_ocr_top_container = 2131232682;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int anim_phrase_voice_animation = 2131165269;

        public static int camera_preview_album_image = 2131165292;

        public static int camera_preview_capture_image = 2131165293;

        public static int camera_preview_paste_image = 2131165294;

        public static int exam_application_window_bg = 2131165304;

        public static int exam_category_tab_normal_bg = 2131165305;

        public static int exam_category_tab_select_bg = 2131165306;

        public static int exam_common_image_checked = 2131165307;

        public static int exam_common_image_checked_2 = 2131165308;

        public static int exam_fb_cancel_button_bg = 2131165309;

        public static int exam_fb_confirm_button_bg = 2131165310;

        public static int exam_file_list_background = 2131165311;

        public static int exam_image_indicator_left = 2131165312;

        public static int exam_image_indicator_right = 2131165313;

        public static int exam_list_item_background = 2131165314;

        public static int exam_poem_view_divider = 2131165315;

        public static int exam_recycler_view_divider = 2131165316;

        public static int exam_search_edit_text_bg = 2131165317;

        public static int exam_tab_indicator = 2131165318;

        public static int file_tab_view_indicator = 2131165325;

        public static int home_tab_icon_error_image = 2131165326;

        public static int home_tab_icon_file_image = 2131165327;

        public static int home_tab_icon_home_image = 2131165328;

        public static int home_tab_icon_mine_image = 2131165329;

        public static int home_tab_icon_tool_image = 2131165330;

        public static int phrase_voice_image1 = 2131165378;

        public static int phrase_voice_image2 = 2131165379;

        public static int phrase_voice_image3 = 2131165380;

        public static int poem_tab_bg_selector = 2131165381;

        public static int poem_tab_view_indicator = 2131165382;

        public static int puzzle_type_h_image = 2131165383;

        public static int puzzle_type_v_image = 2131165384;

        public static int vip_charge_checkbox_agree = 2131165558;

        public static int vip_charge_checkbox_circle = 2131165559;

        public static int vip_charge_checkbox_image = 2131165560;

        public static int vip_charge_checkbox_red = 2131165561;

        public static int vip_charge_method_button_bg = 2131165562;

        public static int vip_charge_product_item_bg = 2131165563;

        public static int vip_start_check_box = 2131165564;

        public static int vip_start_product_forever_bg = 2131165565;

        public static int vip_start_product_other_bg = 2131165566;
    }

    public static final class anim {
        private anim() {
        }

        public static int anim_activity_close_enter = 2130771980;

        public static int anim_activity_close_exit = 2130771981;

        public static int anim_activity_open_enter = 2130771982;

        public static int anim_activity_open_exit = 2130771983;

        public static int anim_dialog_picker_enter = 2130771984;

        public static int anim_dialog_picker_exit = 2130771985;

        public static int anim_exam_example_tip = 2130771986;

        public static int anim_main_user_guide = 2130771987;

        public static int anim_slide_in_left = 2130771988;

        public static int anim_slide_in_right = 2130771989;

        public static int anim_slide_out_left = 2130771990;

        public static int anim_slide_out_right = 2130771991;

        public static int anim_transition_fade_in = 2130771992;

        public static int anim_transition_fade_out = 2130771993;

        public static int anim_transition_no_anim = 2130771994;

        public static int anim_vip_charge_button = 2130771995;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int project_navigator_height = 2131100061;

        public static int project_splash_logo_bottom = 2131100062;

        public static int project_title_bar_height = 2131100063;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034145;

        public static int capture_album_text_color = 2131034154;

        public static int capture_tab_text_color = 2131034155;

        public static int capture_tab_view_background = 2131034156;

        public static int exam_identify_auth_btn_bg = 2131034208;

        public static int file_item_image_border_color = 2131034216;

        public static int home_error_tab_text_bg = 2131034221;

        public static int home_error_tab_text_color = 2131034222;

        public static int home_tab_title_text_color = 2131034223;

        public static int image_detail_tab_text_bg = 2131034224;

        public static int image_detail_tab_text_color = 2131034225;

        public static int paper_correct_tag_bg_color = 2131034329;

        public static int paper_correct_tag_text_color = 2131034330;

        public static int poem_tab_text_color = 2131034332;

        public static int project_color = 2131034341;

        public static int project_color_alpha = 2131034342;

        public static int project_content_area_color = 2131034343;

        public static int project_divider_color = 2131034344;

        public static int project_primary_text_color = 2131034345;

        public static int project_secondary_text_color = 2131034346;

        public static int project_thirdly_text_color = 2131034347;

        public static int project_title_bar_color = 2131034348;

        public static int switch_button_background = 2131034356;

        public static int transparent = 2131034367;

        public static int vip_product_item_daily_color = 2131034441;

        public static int vip_product_item_origin_color = 2131034442;

        public static int vip_product_item_price_color = 2131034443;

        public static int vip_product_item_title_color = 2131034444;

        public static int vip_start_product_desc_color = 2131034445;

        public static int vip_start_product_origin_color = 2131034446;

        public static int white = 2131034447;
    }

    public static final class string {
        private string() {
        }

        public static int aboutus_directpush_string = 2131755035;

        public static int aboutus_permission_string = 2131755036;

        public static int aboutus_secret_privacy_string = 2131755037;

        public static int aboutus_title_string = 2131755038;

        public static int aboutus_user_protocol_string = 2131755039;

        public static int app_name = 2131755041;

        public static int app_upgrade_checking_update_tips = 2131755042;

        public static int app_upgrade_checking_update_wait = 2131755043;

        public static int app_upgrade_confirm_string = 2131755044;

        public static int app_upgrade_current_is_latest_version = 2131755045;

        public static int app_upgrade_dialog_title_string = 2131755046;

        public static int app_upgrade_exit_app = 2131755047;

        public static int app_upgrade_failed_tips = 2131755048;

        public static int app_upgrade_format_find_new_version = 2131755049;

        public static int app_upgrade_format_new_version_string = 2131755050;

        public static int app_upgrade_format_version_update = 2131755051;

        public static int app_upgrade_install_string = 2131755052;

        public static int app_upgrade_mobile_data_warning = 2131755053;

        public static int app_upgrade_upgrade_later = 2131755054;

        public static int exam_common_button_cancel = 2131755065;

        public static int exam_common_button_complete = 2131755066;

        public static int exam_common_button_confirm = 2131755067;

        public static int exam_common_button_reset = 2131755068;

        public static int exam_common_button_search = 2131755069;

        public static int exam_common_title_string = 2131755070;

        public static int exam_load_more_data_tips = 2131755071;

        public static int exam_more_data_string = 2131755072;

        public static int exam_network_data_empty = 2131755073;

        public static int exam_network_failure = 2131755074;

        public static int exam_network_loading = 2131755075;

        public static int exam_network_offline = 2131755076;

        public static int exam_network_refresh = 2131755077;

        public static int exam_network_start_download = 2131755078;

        public static int exam_no_more_data_tips = 2131755079;

        public static int mine_aboutus_string = 2131755214;

        public static int mine_bind_phone_string = 2131755215;

        public static int mine_bind_wechat_string = 2131755216;

        public static int mine_check_update_string = 2131755217;

        public static int mine_cloud_string = 2131755218;

        public static int mine_csnwt_string = 2131755219;

        public static int mine_feed_back_string = 2131755220;

        public static int mine_order_string = 2131755221;

        public static int mine_problem_string = 2131755222;

        public static int mine_red_packet_string = 2131755223;

        public static int mine_video_string = 2131755224;

        public static int mine_wechat_number_string = 2131755225;

        public static int my_cloud_title_string = 2131755261;

        public static int my_order_title_string = 2131755262;

        public static int permission_camera_desc_string = 2131755268;

        public static int permission_camera_title_string = 2131755269;

        public static int permission_storage_desc_string = 2131755283;

        public static int permission_storage_title_string = 2131755284;

        public static int permission_title_string = 2131755286;

        public static int problems_title_string = 2131755287;

        public static int protocol_agree_string = 2131755288;

        public static int protocol_cancel_string = 2131755289;

        public static int protocol_confirm_string = 2131755290;

        public static int protocol_content_for_stay = 2131755291;

        public static int protocol_content_string = 2131755292;

        public static int protocol_disagree_string = 2131755293;

        public static int protocol_disclaimer_title = 2131755294;

        public static int protocol_members_agreement = 2131755295;

        public static int protocol_privacy_agreement = 2131755296;

        public static int protocol_service_agreement = 2131755297;

        public static int vip_charge_pay_alipay_string = 2131755465;

        public static int vip_charge_pay_wechat_string = 2131755466;

        public static int vip_charge_privilege_detail_title = 2131755467;

        public static int vip_charge_title_string = 2131755468;

        public static int vip_charge_user_praise_title = 2131755469;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int app_picker_default_image = 2131558400;

        public static int calc_key_img_acos = 2131558401;

        public static int calc_key_img_asin = 2131558402;

        public static int calc_key_img_atan = 2131558403;

        public static int calc_key_img_cbrt = 2131558404;

        public static int calc_key_img_daoshu = 2131558405;

        public static int calc_key_img_delete = 2131558406;

        public static int calc_key_img_epowerx = 2131558407;

        public static int calc_key_img_factorial = 2131558408;

        public static int calc_key_img_power2 = 2131558409;

        public static int calc_key_img_power3 = 2131558410;

        public static int calc_key_img_powery = 2131558411;

        public static int calc_key_img_sqrt = 2131558412;

        public static int calc_key_img_tenpowerx = 2131558413;

        public static int camera_preview_album_disable = 2131558414;

        public static int camera_preview_album_nromal = 2131558415;

        public static int camera_preview_arrow_right = 2131558416;

        public static int camera_preview_back_image = 2131558417;

        public static int camera_preview_capture_disable = 2131558418;

        public static int camera_preview_capture_normal = 2131558419;

        public static int camera_preview_close_image = 2131558420;

        public static int camera_preview_flash_close = 2131558421;

        public static int camera_preview_flash_open = 2131558422;

        public static int camera_preview_indicator_image = 2131558423;

        public static int camera_preview_more_image = 2131558424;

        public static int camera_preview_paste_disable = 2131558425;

        public static int camera_preview_paste_normal = 2131558426;

        public static int corwrite_pin_tag_image = 2131558428;

        public static int corwrite_src_tag_image = 2131558429;

        public static int corwrite_you_tag_image = 2131558430;

        public static int erc_detail_see_origin_image = 2131558431;

        public static int error_add_answer = 2131558432;

        public static int error_ai_solution = 2131558433;

        public static int error_collect_add = 2131558434;

        public static int error_collect_edit = 2131558435;

        public static int error_collect_select = 2131558436;

        public static int error_delete_answer = 2131558437;

        public static int error_delete_circle = 2131558438;

        public static int error_detail_close = 2131558439;

        public static int error_detail_open = 2131558440;

        public static int error_handc_corner_img = 2131558441;

        public static int error_print_rotate_image = 2131558442;

        public static int error_print_scale_image = 2131558443;

        public static int error_saved_image = 2131558444;

        public static int error_search_crop_confirm = 2131558445;

        public static int error_top_title_image = 2131558446;

        public static int errors_detail_loading = 2131558447;

        public static int errors_detl_arrow_image = 2131558448;

        public static int errors_detl_arrow_up_image = 2131558449;

        public static int exam_common_image_normal = 2131558450;

        public static int exam_common_image_normal_2 = 2131558451;

        public static int exam_common_image_select = 2131558452;

        public static int exam_common_image_select_2 = 2131558453;

        public static int exam_convert_failure_image = 2131558454;

        public static int exam_cover_background = 2131558455;

        public static int exam_cover_button_image = 2131558456;

        public static int exam_cover_logo_image = 2131558457;

        public static int exam_dialog_trail_adbg = 2131558458;

        public static int exam_dialog_trail_bg = 2131558459;

        public static int exam_dialog_trail_close = 2131558460;

        public static int exam_example_back_image = 2131558461;

        public static int exam_example_dst_image = 2131558462;

        public static int exam_example_guide_image = 2131558463;

        public static int exam_example_pai_image = 2131558464;

        public static int exam_example_src_image = 2131558465;

        public static int exam_example_tips_image = 2131558466;

        public static int exam_file_default_image = 2131558467;

        public static int exam_file_df_excel_image = 2131558468;

        public static int exam_file_df_pptx_image = 2131558469;

        public static int exam_file_df_word_image = 2131558470;

        public static int exam_file_pdf_image = 2131558471;

        public static int exam_func_add_watermark = 2131558472;

        public static int exam_func_cor_write = 2131558473;

        public static int exam_func_error_print = 2131558474;

        public static int exam_func_exam_marking = 2131558475;

        public static int exam_func_img_to_excel = 2131558476;

        public static int exam_func_img_to_pdf = 2131558477;

        public static int exam_func_img_to_ppt = 2131558478;

        public static int exam_func_img_to_word = 2131558479;

        public static int exam_func_more = 2131558480;

        public static int exam_func_pai_to_excel = 2131558481;

        public static int exam_func_paierror = 2131558482;

        public static int exam_func_paiexam = 2131558483;

        public static int exam_func_painote = 2131558484;

        public static int exam_func_paitoword = 2131558485;

        public static int exam_func_paper_clean = 2131558486;

        public static int exam_func_paper_correct = 2131558487;

        public static int exam_func_pdftoexcel = 2131558488;

        public static int exam_func_pdftoimg = 2131558489;

        public static int exam_func_pdftolmg = 2131558490;

        public static int exam_func_pdftoppt = 2131558491;

        public static int exam_func_pdftoword = 2131558492;

        public static int exam_func_puzzle = 2131558493;

        public static int exam_func_remove_watermark = 2131558494;

        public static int exam_func_search_err = 2131558495;

        public static int exam_func_smart_scan = 2131558496;

        public static int exam_func_table_scan = 2131558497;

        public static int exam_func_text_scan = 2131558498;

        public static int exam_func_tools_add_watermark = 2131558499;

        public static int exam_func_tools_card_scan = 2131558500;

        public static int exam_func_tools_cor_write = 2131558501;

        public static int exam_func_tools_error_print = 2131558502;

        public static int exam_func_tools_exam_marking = 2131558503;

        public static int exam_func_tools_img_to_excel = 2131558504;

        public static int exam_func_tools_img_to_pdf = 2131558505;

        public static int exam_func_tools_img_to_ppt = 2131558506;

        public static int exam_func_tools_img_to_word = 2131558507;

        public static int exam_func_tools_paierror = 2131558508;

        public static int exam_func_tools_paiexam = 2131558509;

        public static int exam_func_tools_painote = 2131558510;

        public static int exam_func_tools_paitoword = 2131558511;

        public static int exam_func_tools_paper_clean = 2131558512;

        public static int exam_func_tools_paper_correct = 2131558513;

        public static int exam_func_tools_pdf2excel = 2131558514;

        public static int exam_func_tools_pdf2img = 2131558515;

        public static int exam_func_tools_pdf2lmg = 2131558516;

        public static int exam_func_tools_pdf2ppt = 2131558517;

        public static int exam_func_tools_pdf2word = 2131558518;

        public static int exam_func_tools_puzzle = 2131558519;

        public static int exam_func_tools_remove_watermark = 2131558520;

        public static int exam_func_tools_searcherr = 2131558521;

        public static int exam_func_tools_smart_scan = 2131558522;

        public static int exam_func_tools_table_scan = 2131558523;

        public static int exam_func_tools_text_scan = 2131558524;

        public static int exam_func_tools_translate = 2131558525;

        public static int exam_func_tools_yyy_trans = 2131558526;

        public static int exam_func_translate = 2131558527;

        public static int exam_func_yyy_trans = 2131558528;

        public static int exam_guide_mask_paierror = 2131558529;

        public static int exam_guide_mask_papercls = 2131558530;

        public static int exam_guide_mask_searcherr = 2131558531;

        public static int exam_hguide_paierror_image = 2131558532;

        public static int exam_hguide_paierror_image2 = 2131558533;

        public static int exam_hguide_paierror_image3 = 2131558534;

        public static int exam_hguide_paierror_tips2_image = 2131558535;

        public static int exam_hguide_paierror_tips3_image = 2131558536;

        public static int exam_hguide_paierror_tips_image = 2131558537;

        public static int exam_hguide_papercls_image = 2131558538;

        public static int exam_hguide_papercls_tips2_image = 2131558539;

        public static int exam_hguide_papercls_tips3_image = 2131558540;

        public static int exam_hguide_papercls_tips4_image = 2131558541;

        public static int exam_hguide_papercls_tips_image = 2131558542;

        public static int exam_hguide_searcherr_image = 2131558543;

        public static int exam_hguide_searcherr_image1 = 2131558544;

        public static int exam_hguide_searcherr_image21 = 2131558545;

        public static int exam_hguide_searcherr_image22 = 2131558546;

        public static int exam_hguide_searcherr_tips2 = 2131558547;

        public static int exam_hguide_searcherr_tips3 = 2131558548;

        public static int exam_hguide_skip_guide = 2131558549;

        public static int exam_ic_launcher = 2131558550;

        public static int exam_idauth_bg_image = 2131558551;

        public static int exam_idauth_br_image = 2131558552;

        public static int exam_idauth_ir_image = 2131558553;

        public static int exam_idauth_rz_image = 2131558554;

        public static int exam_image_dataempty = 2131558555;

        public static int exam_image_detail_compare = 2131558556;

        public static int exam_image_ind_left_disable = 2131558557;

        public static int exam_image_ind_left_enable = 2131558558;

        public static int exam_image_ind_right_disable = 2131558559;

        public static int exam_image_ind_right_enable = 2131558560;

        public static int exam_image_nonnetwork = 2131558561;

        public static int exam_image_rename_white = 2131558562;

        public static int exam_image_tools_add = 2131558563;

        public static int exam_image_tools_addmark = 2131558564;

        public static int exam_image_tools_answer = 2131558565;

        public static int exam_image_tools_cdelete = 2131558566;

        public static int exam_image_tools_cflag = 2131558567;

        public static int exam_image_tools_clean = 2131558568;

        public static int exam_image_tools_copy = 2131558569;

        public static int exam_image_tools_csync = 2131558570;

        public static int exam_image_tools_cupload = 2131558571;

        public static int exam_image_tools_cut = 2131558572;

        public static int exam_image_tools_delete = 2131558573;

        public static int exam_image_tools_edit = 2131558574;

        public static int exam_image_tools_export = 2131558575;

        public static int exam_image_tools_more = 2131558576;

        public static int exam_image_tools_order = 2131558577;

        public static int exam_image_tools_recorrect = 2131558578;

        public static int exam_image_tools_recotext = 2131558579;

        public static int exam_image_tools_remove = 2131558580;

        public static int exam_image_tools_rename = 2131558581;

        public static int exam_image_tools_replace = 2131558582;

        public static int exam_image_tools_save_to_album = 2131558583;

        public static int exam_image_tools_select_all = 2131558584;

        public static int exam_image_tools_select_auto = 2131558585;

        public static int exam_image_tools_share = 2131558586;

        public static int exam_image_tools_sign = 2131558587;

        public static int exam_image_tools_translate = 2131558588;

        public static int exam_image_tools_turn_left = 2131558589;

        public static int exam_image_tools_turn_right = 2131558590;

        public static int exam_image_tools_word = 2131558591;

        public static int exam_language_arabic = 2131558592;

        public static int exam_language_auto = 2131558593;

        public static int exam_language_chinese = 2131558594;

        public static int exam_language_common_select = 2131558595;

        public static int exam_language_english = 2131558596;

        public static int exam_language_filipino = 2131558597;

        public static int exam_language_french = 2131558598;

        public static int exam_language_german = 2131558599;

        public static int exam_language_hindi = 2131558600;

        public static int exam_language_hkmer = 2131558601;

        public static int exam_language_indonesian = 2131558602;

        public static int exam_language_italian = 2131558603;

        public static int exam_language_japanese = 2131558604;

        public static int exam_language_korean = 2131558605;

        public static int exam_language_malaysian = 2131558606;

        public static int exam_language_portuguese = 2131558607;

        public static int exam_language_spanish = 2131558608;

        public static int exam_language_thai = 2131558609;

        public static int exam_language_ussian = 2131558610;

        public static int exam_language_vietnamese = 2131558611;

        public static int exam_prev_func_frame_searcherr = 2131558612;

        public static int exam_prev_func_guide_paper_clean = 2131558613;

        public static int exam_prev_func_guide_paper_correct = 2131558614;

        public static int exam_prev_func_guide_pdftoword = 2131558615;

        public static int exam_prev_func_guide_table_scan = 2131558616;

        public static int exam_subject_icon_dili = 2131558617;

        public static int exam_subject_icon_huaxue = 2131558618;

        public static int exam_subject_icon_kexue = 2131558619;

        public static int exam_subject_icon_lishi = 2131558620;

        public static int exam_subject_icon_other = 2131558621;

        public static int exam_subject_icon_shengwu = 2131558622;

        public static int exam_subject_icon_shuxue = 2131558623;

        public static int exam_subject_icon_wuli = 2131558624;

        public static int exam_subject_icon_yinyu = 2131558625;

        public static int exam_subject_icon_yuwen = 2131558626;

        public static int exam_subject_icon_zhengzhi = 2131558627;

        public static int exam_user_avatar_mask = 2131558628;

        public static int exam_user_default_avatar = 2131558629;

        public static int exam_user_login_avatar = 2131558630;

        public static int exam_vip_tag = 2131558631;

        public static int file_category_arrow_down = 2131558642;

        public static int file_error_dir_image = 2131558643;

        public static int file_exam_dir_image = 2131558644;

        public static int file_note_dir_image = 2131558645;

        public static int file_top_bg_image = 2131558646;

        public static int file_top_title_image = 2131558647;

        public static int home_error_arrow_down = 2131558648;

        public static int home_main_recent_empty = 2131558649;

        public static int home_middle_bg_image = 2131558650;

        public static int home_notpay_guide_image = 2131558651;

        public static int home_tab_icon_camera_image = 2131558652;

        public static int home_tab_icon_error_normal = 2131558653;

        public static int home_tab_icon_error_select = 2131558654;

        public static int home_tab_icon_file_normal = 2131558655;

        public static int home_tab_icon_file_select = 2131558656;

        public static int home_tab_icon_home_normal = 2131558657;

        public static int home_tab_icon_home_select = 2131558658;

        public static int home_tab_icon_mine_normal = 2131558659;

        public static int home_tab_icon_mine_select = 2131558660;

        public static int home_tab_icon_tool_normal = 2131558661;

        public static int home_tab_icon_tool_select = 2131558662;

        public static int home_top_bg_image = 2131558663;

        public static int home_top_title_image = 2131558664;

        public static int home_top_vip_image = 2131558665;

        public static int main_calc_image = 2131558682;

        public static int main_errsearch_image = 2131558683;

        public static int main_exammarking_image = 2131558684;

        public static int main_knowledge_title_image = 2131558685;

        public static int main_papercls_image = 2131558686;

        public static int main_poem_image = 2131558687;

        public static int main_recent_title_image = 2131558688;

        public static int main_tools_bg = 2131558689;

        public static int main_vip_banner_image = 2131558690;

        public static int main_word_image = 2131558691;

        public static int mine_bind_phone_view = 2131558692;

        public static int mine_bind_wechat_view = 2131558693;

        public static int mine_change_phone_view = 2131558694;

        public static int mine_icon_about = 2131558695;

        public static int mine_icon_cfnwt = 2131558696;

        public static int mine_icon_cloud = 2131558697;

        public static int mine_icon_contact = 2131558698;

        public static int mine_icon_directpush = 2131558699;

        public static int mine_icon_feedback = 2131558700;

        public static int mine_icon_forever_arrow = 2131558701;

        public static int mine_icon_novip_tag = 2131558702;

        public static int mine_icon_order = 2131558703;

        public static int mine_icon_permission = 2131558704;

        public static int mine_icon_phone = 2131558705;

        public static int mine_icon_problem = 2131558706;

        public static int mine_icon_protocol = 2131558707;

        public static int mine_icon_red_packet = 2131558708;

        public static int mine_icon_secret = 2131558709;

        public static int mine_icon_upgrade = 2131558710;

        public static int mine_icon_video = 2131558711;

        public static int mine_icon_vipbg_tag = 2131558712;

        public static int mine_icon_vipov_tag = 2131558713;

        public static int mine_icon_wechat = 2131558714;

        public static int mine_image_invite = 2131558715;

        public static int mine_image_privilege = 2131558716;

        public static int mine_image_vipforever = 2131558717;

        public static int mine_order_view = 2131558718;

        public static int mine_top_bg_image = 2131558719;

        public static int mine_unbind_wechat_view = 2131558720;

        public static int mine_user_id_prefix = 2131558721;

        public static int mine_user_id_suffix = 2131558722;

        public static int nav_ic_arrow_down = 2131558723;

        public static int nav_ic_arrow_down_big = 2131558724;

        public static int nav_ic_back_black = 2131558725;

        public static int nav_ic_back_cover = 2131558726;

        public static int nav_ic_back_white = 2131558727;

        public static int nav_ic_close_black = 2131558728;

        public static int nav_ic_close_round = 2131558729;

        public static int nav_ic_close_white = 2131558730;

        public static int nav_ic_dialog_close_black = 2131558731;

        public static int nav_ic_dialog_close_grey = 2131558732;

        public static int nav_ic_dialog_close_white = 2131558733;

        public static int nav_ic_hot = 2131558734;

        public static int nav_ic_item_arrow = 2131558735;

        public static int nav_ic_new = 2131558736;

        public static int nav_ic_page_size = 2131558737;

        public static int nav_ic_refresh_black = 2131558738;

        public static int nav_ic_right_arrow = 2131558739;

        public static int nav_ic_right_arrow_small = 2131558740;

        public static int nav_ic_search = 2131558741;

        public static int nav_ic_search_close = 2131558742;

        public static int nav_ic_select = 2131558743;

        public static int nav_ic_vip = 2131558744;

        public static int nav_ic_voice = 2131558745;

        public static int novice_guide_image_1 = 2131558746;

        public static int novice_guide_image_2 = 2131558747;

        public static int novice_guide_image_3 = 2131558748;

        public static int novice_guide_image_4 = 2131558749;

        public static int novice_guide_image_5 = 2131558750;

        public static int novice_guide_top_image = 2131558751;

        public static int paper_correct_down_image = 2131558752;

        public static int paper_correct_normal_image = 2131558753;

        public static int paper_correct_right_circle = 2131558754;

        public static int paper_correct_right_image = 2131558755;

        public static int paper_correct_up_image = 2131558756;

        public static int poem_arrow_down = 2131558758;

        public static int poem_arrow_up = 2131558759;

        public static int poem_auth_title = 2131558760;

        public static int poem_default_image = 2131558761;

        public static int poem_detl_description = 2131558762;

        public static int poem_main_description = 2131558763;

        public static int poem_main_top_bg = 2131558764;

        public static int poem_main_top_title = 2131558765;

        public static int poem_must_poem_title = 2131558766;

        public static int poem_right_arrow = 2131558767;

        public static int poem_sect_auth_top_bg = 2131558768;

        public static int poem_sect_description = 2131558769;

        public static int poem_sect_tag_top_bg = 2131558770;

        public static int poem_tab_background = 2131558771;

        public static int poem_tab_select_bg = 2131558772;

        public static int poem_tag_title = 2131558773;

        public static int puzzle_type_h_normal = 2131558774;

        public static int puzzle_type_h_select = 2131558775;

        public static int puzzle_type_v_normal = 2131558776;

        public static int puzzle_type_v_select = 2131558777;

        public static int red_packet_common_image = 2131558778;

        public static int red_packet_red_background = 2131558779;

        public static int red_packet_yellow_background = 2131558780;

        public static int refund_request_icon = 2131558781;

        public static int splash_window_bottom_image = 2131558782;

        public static int splash_window_bottom_logo = 2131558783;

        public static int splash_window_description = 2131558784;

        public static int splash_window_top_image = 2131558785;

        public static int text_trans_arrow_down = 2131558786;

        public static int text_trans_change_arrow = 2131558787;

        public static int text_trans_close_image = 2131558788;

        public static int text_trans_lan_arrow = 2131558789;

        public static int tool_forever_vipad_image = 2131558790;

        public static int tool_top_bg_image = 2131558791;

        public static int tool_top_title_image = 2131558792;

        public static int upgrade_dialog_title_top_image = 2131558793;

        public static int vip_charge_banner_image_1 = 2131558794;

        public static int vip_charge_banner_image_2 = 2131558795;

        public static int vip_charge_banner_image_3 = 2131558796;

        public static int vip_charge_banner_image_4 = 2131558797;

        public static int vip_charge_bottom_button_bg = 2131558798;

        public static int vip_charge_comment_banner_1 = 2131558799;

        public static int vip_charge_comment_banner_2 = 2131558800;

        public static int vip_charge_comment_banner_3 = 2131558801;

        public static int vip_charge_comment_banner_4 = 2131558802;

        public static int vip_charge_comment_banner_5 = 2131558803;

        public static int vip_charge_comment_banner_6 = 2131558804;

        public static int vip_charge_exit_tips_button = 2131558805;

        public static int vip_charge_guide_image = 2131558806;

        public static int vip_charge_guide_intro = 2131558807;

        public static int vip_charge_guide_title = 2131558808;

        public static int vip_charge_icon_alipay = 2131558809;

        public static int vip_charge_icon_weipay = 2131558810;

        public static int vip_charge_intro_image = 2131558811;

        public static int vip_charge_normal = 2131558812;

        public static int vip_charge_normal_black = 2131558813;

        public static int vip_charge_normal_circle = 2131558814;

        public static int vip_charge_popup_background = 2131558815;

        public static int vip_charge_praise_title = 2131558816;

        public static int vip_charge_privilege_icon_1 = 2131558817;

        public static int vip_charge_privilege_icon_2 = 2131558818;

        public static int vip_charge_privilege_icon_3 = 2131558819;

        public static int vip_charge_privilege_icon_4 = 2131558820;

        public static int vip_charge_privilege_icon_5 = 2131558821;

        public static int vip_charge_privilege_icon_6 = 2131558822;

        public static int vip_charge_privilege_icon_7 = 2131558823;

        public static int vip_charge_privilege_icon_8 = 2131558824;

        public static int vip_charge_privilege_image = 2131558825;

        public static int vip_charge_privilege_image_1 = 2131558826;

        public static int vip_charge_privilege_image_2 = 2131558827;

        public static int vip_charge_privilege_image_3 = 2131558828;

        public static int vip_charge_privilege_image_4 = 2131558829;

        public static int vip_charge_privilege_image_5 = 2131558830;

        public static int vip_charge_privilege_image_6 = 2131558831;

        public static int vip_charge_privilege_image_7 = 2131558832;

        public static int vip_charge_privilege_image_8 = 2131558833;

        public static int vip_charge_privilege_title = 2131558834;

        public static int vip_charge_product_hot_tag = 2131558835;

        public static int vip_charge_product_normal_bg = 2131558836;

        public static int vip_charge_product_select_bg = 2131558837;

        public static int vip_charge_red_packet = 2131558838;

        public static int vip_charge_red_packet_bg = 2131558839;

        public static int vip_charge_select_brown = 2131558840;

        public static int vip_charge_select_circle = 2131558841;

        public static int vip_charge_select_green = 2131558842;

        public static int vip_charge_select_red = 2131558843;

        public static int vip_charge_sutable_image = 2131558844;

        public static int vip_charge_title_indicator = 2131558845;

        public static int vip_charge_top_banner_image_1 = 2131558846;

        public static int vip_charge_top_banner_image_2 = 2131558847;

        public static int vip_charge_top_banner_image_3 = 2131558848;

        public static int vip_charge_top_banner_image_4 = 2131558849;

        public static int vip_charge_top_image = 2131558850;

        public static int vip_charge_user_avatar_1 = 2131558851;

        public static int vip_charge_user_avatar_2 = 2131558852;

        public static int vip_charge_user_avatar_3 = 2131558853;

        public static int vip_charge_user_avatar_4 = 2131558854;

        public static int vip_charge_user_avatar_5 = 2131558855;

        public static int vip_charge_user_avatar_6 = 2131558856;

        public static int vip_charge_user_avatar_7 = 2131558857;

        public static int vip_charge_user_praise_1 = 2131558858;

        public static int vip_charge_user_praise_2 = 2131558859;

        public static int vip_charge_user_praise_3 = 2131558860;

        public static int vip_charge_user_praise_4 = 2131558861;

        public static int vip_charge_user_praise_5 = 2131558862;

        public static int vip_red_packet_get_button = 2131558863;

        public static int vip_red_packet_get_image = 2131558864;

        public static int vip_red_packet_use_button = 2131558865;

        public static int vip_red_packet_use_image = 2131558866;

        public static int vip_start_banner_image_1 = 2131558867;

        public static int vip_start_banner_image_2 = 2131558868;

        public static int vip_start_banner_image_3 = 2131558869;

        public static int vip_start_banner_image_4 = 2131558870;

        public static int vip_start_close = 2131558871;

        public static int vip_start_intro_image = 2131558872;

        public static int vip_start_normal = 2131558873;

        public static int vip_start_product_forever_normal = 2131558874;

        public static int vip_start_product_forever_select = 2131558875;

        public static int vip_start_product_other_normal = 2131558876;

        public static int vip_start_product_other_select = 2131558877;

        public static int vip_start_recommend_tag = 2131558878;

        public static int vip_start_selected = 2131558879;

        public static int webview_scrollbar = 2131558880;

        public static int yyytrans_dst_tag_image = 2131558881;

        public static int yyytrans_src_tag_image = 2131558882;
    }

    public static final class layout {
        private layout() {
        }

        public static int exam_activity_about_us = 2131427377;

        public static int exam_activity_addwm_detail = 2131427378;

        public static int exam_activity_ai_request_detl = 2131427379;

        public static int exam_activity_backdoor_view = 2131427380;

        public static int exam_activity_calculator = 2131427381;

        public static int exam_activity_capture = 2131427382;

        public static int exam_activity_corwrite_detl = 2131427383;

        public static int exam_activity_corwrite_ocr = 2131427384;

        public static int exam_activity_cropper = 2131427385;

        public static int exam_activity_direct_push = 2131427386;

        public static int exam_activity_document_detail = 2131427387;

        public static int exam_activity_er_collect_detail = 2131427388;

        public static int exam_activity_err_search_detl = 2131427389;

        public static int exam_activity_error_collect = 2131427390;

        public static int exam_activity_error_handc = 2131427391;

        public static int exam_activity_error_print = 2131427392;

        public static int exam_activity_error_saved = 2131427393;

        public static int exam_activity_error_similar = 2131427394;

        public static int exam_activity_exam_marking = 2131427395;

        public static int exam_activity_example = 2131427396;

        public static int exam_activity_file_category = 2131427397;

        public static int exam_activity_find_answer_detl = 2131427398;

        public static int exam_activity_home_guide = 2131427399;

        public static int exam_activity_identify_auth = 2131427400;

        public static int exam_activity_image_edit = 2131427401;

        public static int exam_activity_image_picker = 2131427402;

        public static int exam_activity_img_convert_detail = 2131427403;

        public static int exam_activity_make_invoice = 2131427404;

        public static int exam_activity_my_cloud = 2131427405;

        public static int exam_activity_my_order = 2131427406;

        public static int exam_activity_paper_correct = 2131427407;

        public static int exam_activity_paster_in = 2131427408;

        public static int exam_activity_pdf_convert = 2131427409;

        public static int exam_activity_pdf_convert_detail = 2131427410;

        public static int exam_activity_permission = 2131427411;

        public static int exam_activity_pick_answer = 2131427412;

        public static int exam_activity_poem_detail = 2131427413;

        public static int exam_activity_poem_main = 2131427414;

        public static int exam_activity_problems = 2131427415;

        public static int exam_activity_puzzle_detail = 2131427416;

        public static int exam_activity_red_packet = 2131427417;

        public static int exam_activity_refund_req = 2131427418;

        public static int exam_activity_splash = 2131427419;

        public static int exam_activity_tabpage = 2131427420;

        public static int exam_activity_text_edit = 2131427421;

        public static int exam_activity_text_scan_detail = 2131427422;

        public static int exam_activity_text_show = 2131427423;

        public static int exam_activity_text_trans_detail = 2131427424;

        public static int exam_activity_txt_trans = 2131427425;

        public static int exam_activity_vip_charge = 2131427426;

        public static int exam_activity_vip_start = 2131427427;

        public static int exam_activity_webview = 2131427428;

        public static int exam_activity_word_phrase_detl = 2131427429;

        public static int exam_activity_word_phrase_trans = 2131427430;

        public static int exam_activity_work_correct = 2131427431;

        public static int exam_activity_yyytrans_detl = 2131427432;

        public static int exam_activity_yyytrans_ocr = 2131427433;

        public static int exam_dialog_add_watermk = 2131427434;

        public static int exam_dialog_all_tools = 2131427435;

        public static int exam_dialog_capture_loading = 2131427436;

        public static int exam_dialog_capture_tab_trail = 2131427437;

        public static int exam_dialog_charge_exit_tips = 2131427438;

        public static int exam_dialog_choose_subt = 2131427439;

        public static int exam_dialog_choose_type = 2131427440;

        public static int exam_dialog_common_tips = 2131427441;

        public static int exam_dialog_common_usual = 2131427442;

        public static int exam_dialog_document_rename = 2131427443;

        public static int exam_dialog_err_search = 2131427444;

        public static int exam_dialog_error_guide = 2131427445;

        public static int exam_dialog_file_choose_type = 2131427446;

        public static int exam_dialog_imported_selected = 2131427447;

        public static int exam_dialog_lan_select = 2131427448;

        public static int exam_dialog_loading_view = 2131427449;

        public static int exam_dialog_member_serv = 2131427450;

        public static int exam_dialog_more_operator = 2131427451;

        public static int exam_dialog_not_pay_order = 2131427452;

        public static int exam_dialog_once_trail_view = 2131427453;

        public static int exam_dialog_poem_grade_select = 2131427454;

        public static int exam_dialog_protocol_kindly = 2131427455;

        public static int exam_dialog_protocol_stay = 2131427456;

        public static int exam_dialog_red_packet_get = 2131427457;

        public static int exam_dialog_red_packet_use = 2131427458;

        public static int exam_dialog_trail_adver_view = 2131427459;

        public static int exam_dialog_upgrade_check_tips = 2131427460;

        public static int exam_fragment_capture = 2131427461;

        public static int exam_fragment_document_detl = 2131427462;

        public static int exam_fragment_document_list = 2131427463;

        public static int exam_fragment_file_all_file = 2131427464;

        public static int exam_fragment_file_category = 2131427465;

        public static int exam_fragment_file_classify = 2131427466;

        public static int exam_fragment_hguide_paierror = 2131427467;

        public static int exam_fragment_hguide_papercls = 2131427468;

        public static int exam_fragment_hguide_searcherr = 2131427469;

        public static int exam_fragment_home_error = 2131427470;

        public static int exam_fragment_home_file = 2131427471;

        public static int exam_fragment_home_main = 2131427472;

        public static int exam_fragment_home_mine = 2131427473;

        public static int exam_fragment_home_tool = 2131427474;

        public static int exam_fragment_image_edit_crop = 2131427475;

        public static int exam_fragment_poem_main = 2131427476;

        public static int exam_fragment_poem_sect = 2131427477;

        public static int exam_fragment_poem_sect_detail = 2131427478;

        public static int exam_fragment_puzzle_model = 2131427479;

        public static int exam_fragment_puzzle_result = 2131427480;

        public static int exam_fragment_text_scan_detl = 2131427481;

        public static int exam_fragment_text_scan_list = 2131427482;

        public static int exam_item_capture_all_tool = 2131427483;

        public static int exam_item_choose_subject = 2131427484;

        public static int exam_item_choose_subt = 2131427485;

        public static int exam_item_classify_error = 2131427486;

        public static int exam_item_classify_normal = 2131427487;

        public static int exam_item_document_detl = 2131427488;

        public static int exam_item_document_list = 2131427489;

        public static int exam_item_error_answer = 2131427490;

        public static int exam_item_error_collect = 2131427491;

        public static int exam_item_error_similar = 2131427492;

        public static int exam_item_exam_marking_tag = 2131427493;

        public static int exam_item_file_cate_error = 2131427494;

        public static int exam_item_file_cate_normal = 2131427495;

        public static int exam_item_home_error = 2131427496;

        public static int exam_item_home_main_tools = 2131427497;

        public static int exam_item_home_mine_service = 2131427498;

        public static int exam_item_home_tool_tools = 2131427499;

        public static int exam_item_image_edit_crop = 2131427500;

        public static int exam_item_lan_select_view = 2131427501;

        public static int exam_item_main_recent_view = 2131427502;

        public static int exam_item_marking_collect = 2131427503;

        public static int exam_item_member_server = 2131427504;

        public static int exam_item_more_operator = 2131427505;

        public static int exam_item_my_order = 2131427506;

        public static int exam_item_pdf_convert_choose = 2131427507;

        public static int exam_item_pdf_image_show = 2131427508;

        public static int exam_item_poem_auth_tag = 2131427509;

        public static int exam_item_poem_data = 2131427510;

        public static int exam_item_privilege_view = 2131427511;

        public static int exam_item_red_packet_view = 2131427512;

        public static int exam_item_scan_correct_tag = 2131427513;

        public static int exam_item_scan_file_list = 2131427514;

        public static int exam_item_section_picker = 2131427515;

        public static int exam_item_text_scan_detl = 2131427516;

        public static int exam_item_text_scan_list = 2131427517;

        public static int exam_item_user_praise_view = 2131427518;

        public static int exam_item_vip_charge_banner = 2131427519;

        public static int exam_item_vip_charge_top_banner = 2131427520;

        public static int exam_item_vip_product_view = 2131427521;

        public static int exam_item_vip_start_banner = 2131427522;

        public static int exam_view_calc_scientific_panel = 2131427523;

        public static int exam_view_capture_frame_guide = 2131427524;

        public static int exam_view_capture_func_guide = 2131427525;

        public static int exam_view_capture_tab_view = 2131427526;

        public static int exam_view_data_empty = 2131427527;

        public static int exam_view_data_loading = 2131427528;

        public static int exam_view_error_question = 2131427529;

        public static int exam_view_exam_marking_drag = 2131427530;

        public static int exam_view_func_select_view = 2131427531;

        public static int exam_view_h_tab_category_entity = 2131427532;

        public static int exam_view_home_main_tools = 2131427533;

        public static int exam_view_home_recent_use = 2131427534;

        public static int exam_view_home_tablet_view = 2131427535;

        public static int exam_view_home_tool_tools = 2131427536;

        public static int exam_view_image_album_entity = 2131427537;

        public static int exam_view_image_picker_entity = 2131427538;

        public static int exam_view_image_show_tab = 2131427539;

        public static int exam_view_img_edit_indicator = 2131427540;

        public static int exam_view_poem_detail_widget = 2131427541;

        public static int exam_view_privilege_tab_entity = 2131427542;

        public static int exam_view_usual_footer = 2131427543;

        public static int exam_view_vip_cover_widget = 2131427544;

        public static int novice_guide_fragment = 2131427616;

        public static int novice_guide_item_view = 2131427617;
    }

    public static final class xml {
        private xml() {
        }

        public static int exam_file_provider_path = 2131951617;

        public static int network_security_config = 2131951619;

        public static int pangle_file_provider_path = 2131951620;

        public static int umeng_file_provider_path = 2131951626;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_XSBottomDialog = 2131821035;

        public static int Theme_XSExamPaper = 2131821036;

        public static int Theme_XSFullScreen = 2131821037;

        public static int Theme_XSSplash = 2131821038;

        public static int XSAnimationStyle = 2131821295;

        public static int XSBottomDialogAnimation = 2131821296;

        public static int XSFBTheme = 2131821297;
    }

    public static final class attr {
        private attr() {
        }

        public static int calc_min_scale = 2130903175;

        public static int calc_text = 2130903176;

        public static int calc_text_color = 2130903177;

        public static int calc_text_size = 2130903178;

        public static int endExpandText = 2130903360;

        public static int endPickupText = 2130903367;

        public static int endShowColor = 2130903368;

        public static int internalMaxHeight = 2130903490;

        public static int internalMaxWidth = 2130903491;

        public static int internalMinHeight = 2130903492;

        public static int internalMinWidth = 2130903493;

        public static int maxShowLine = 2130903759;

        public static int selectionDivider = 2130903890;

        public static int selectionDividerHeight = 2130903891;

        public static int selectionDividersDistance = 2130903892;

        public static int selectionTextAlign = 2130903894;

        public static int selectionTextAlignPadding = 2130903895;

        public static int selectionWrapWheel = 2130903896;

        public static int startShowBold = 2130903940;

        public static int startShowColor = 2130903941;

        public static int startShowText = 2130903942;

        public static int sue_center_enable = 2130903961;

        public static int sue_margin_top = 2130903962;

        public static int sul_center_enable = 2130903967;

        public static int sul_margin_top = 2130903968;

        public static int wkwv_intercept = 2130904119;

        public static int wkwv_text_size = 2130904120;

        public static int wkwv_zoomable = 2130904121;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] CalcExprShowView = {2130903175, 2130903176, 2130903177, 2130903178};

        public static int CalcExprShowView_calc_min_scale = 0;

        public static int CalcExprShowView_calc_text = 1;

        public static int CalcExprShowView_calc_text_color = 2;

        public static int CalcExprShowView_calc_text_size = 3;

        public static int[] ExamSimplifyTextView = {2130903360, 2130903367, 2130903368, 2130903759, 2130903940, 2130903941, 2130903942};

        public static int ExamSimplifyTextView_endExpandText = 0;

        public static int ExamSimplifyTextView_endPickupText = 1;

        public static int ExamSimplifyTextView_endShowColor = 2;

        public static int ExamSimplifyTextView_maxShowLine = 3;

        public static int ExamSimplifyTextView_startShowBold = 4;

        public static int ExamSimplifyTextView_startShowColor = 5;

        public static int ExamSimplifyTextView_startShowText = 6;

        public static int[] ExamUsualEmptyView = {2130903961, 2130903962};

        public static int ExamUsualEmptyView_sue_center_enable = 0;

        public static int ExamUsualEmptyView_sue_margin_top = 1;

        public static int[] ExamUsualLoadingView = {2130903967, 2130903968};

        public static int ExamUsualLoadingView_sul_center_enable = 0;

        public static int ExamUsualLoadingView_sul_margin_top = 1;

        public static int[] KiiSectionPicker = {2130903490, 2130903491, 2130903492, 2130903493, 2130903890, 2130903891, 2130903892, 2130903894, 2130903895, 2130903896};

        public static int KiiSectionPicker_internalMaxHeight = 0;

        public static int KiiSectionPicker_internalMaxWidth = 1;

        public static int KiiSectionPicker_internalMinHeight = 2;

        public static int KiiSectionPicker_internalMinWidth = 3;

        public static int KiiSectionPicker_selectionDivider = 4;

        public static int KiiSectionPicker_selectionDividerHeight = 5;

        public static int KiiSectionPicker_selectionDividersDistance = 6;

        public static int KiiSectionPicker_selectionTextAlign = 7;

        public static int KiiSectionPicker_selectionTextAlignPadding = 8;

        public static int KiiSectionPicker_selectionWrapWheel = 9;

        public static int[] WKLiteWebView = {2130904119, 2130904120, 2130904121};

        public static int WKLiteWebView_wkwv_intercept = 0;

        public static int WKLiteWebView_wkwv_text_size = 1;

        public static int WKLiteWebView_wkwv_zoomable = 2;
    }
}
