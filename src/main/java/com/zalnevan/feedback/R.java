package com.zalnevan.feedback;

public final class R {

    public static final class attr {

        public static int feedback_confirm_button_background = 2130903404;

        public static int feedback_primary_color = 2130903405;

        public static int feedback_progress_indeterminate_tint = 2130903406;

        public static int feedback_retry_button_background = 2130903407;

        public static int feedback_title_bar_background = 2130903408;

        private attr() {}
    }

    public static final class color {

        public static int feedback_common_background_color = 2131034209;

        public static int feedback_common_text_color = 2131034210;

        public static int feedback_edit_text_hint_color = 2131034211;

        public static int feedback_gradient_end_color = 2131034212;

        public static int feedback_gradient_end_color_alpha = 2131034213;

        public static int feedback_gradient_start_color = 2131034214;

        public static int feedback_gradient_start_color_alpha = 2131034215;

        private color() {}
    }

    public static final class dimen {

        public static int feedback_title_bar_height = 2131099795;

        private dimen() {}
    }

    public static final class drawable {

        public static int feedback_common_button_background = 2131165319;

        public static int feedback_common_card_background = 2131165320;

        public static int feedback_contact_copy_bg = 2131165321;

        public static int feedback_content_list_item_bg = 2131165322;

        public static int feedback_retry_button_bg = 2131165323;

        public static int feedback_title_bar_background = 2131165324;

        private drawable() {}
    }

    public static final class id {

        public static int feedback_edit_view_commit_view = 2131231401;

        public static int feedback_edit_view_contact_container = 2131231402;

        public static int feedback_edit_view_contact_copy = 2131231403;

        public static int feedback_edit_view_contact_number = 2131231404;

        public static int feedback_edit_view_contact_title = 2131231405;

        public static int feedback_edit_view_edit_text = 2131231406;

        public static int feedback_edit_view_images_container = 2131231407;

        public static int feedback_edit_view_images_title = 2131231408;

        public static int feedback_edit_view_picture_1 = 2131231409;

        public static int feedback_edit_view_picture_2 = 2131231410;

        public static int feedback_edit_view_picture_3 = 2131231411;

        public static int feedback_edit_view_picture_4 = 2131231412;

        public static int feedback_empty_data_image_view = 2131231413;

        public static int feedback_empty_data_retry_button = 2131231414;

        public static int feedback_empty_data_text_view = 2131231415;

        public static int feedback_list_item_comment_content = 2131231416;

        public static int feedback_list_item_comment_time = 2131231417;

        public static int feedback_list_item_image_container = 2131231418;

        public static int feedback_list_item_image_view1 = 2131231419;

        public static int feedback_list_item_image_view2 = 2131231420;

        public static int feedback_list_item_image_view3 = 2131231421;

        public static int feedback_list_item_image_view4 = 2131231422;

        public static int feedback_list_item_reply_container = 2131231423;

        public static int feedback_list_item_reply_content = 2131231424;

        public static int feedback_list_item_reply_name = 2131231425;

        public static int feedback_list_item_reply_time = 2131231426;

        public static int feedback_load_more_text_view = 2131231427;

        public static int feedback_main_mine_view = 2131231428;

        public static int feedback_main_recycler_view = 2131231429;

        public static int feedback_main_status_holder = 2131231430;

        public static int feedback_main_title_back = 2131231431;

        public static int feedback_main_title_view = 2131231432;

        public static int feedback_mine_data_empty = 2131231433;

        public static int feedback_mine_no_network = 2131231434;

        public static int feedback_mine_recycler_view = 2131231435;

        public static int feedback_mine_status_holder = 2131231436;

        public static int feedback_mine_title_back = 2131231437;

        public static int feedback_mine_title_view = 2131231438;

        public static int feedback_mine_view_loading = 2131231439;

        public static int feedback_upload_image_close = 2131231440;

        public static int feedback_upload_image_image = 2131231441;

        public static int feedback_upload_image_progress = 2131231442;

        private id() {}
    }

    public static final class layout {

        public static int feedback_content_list_item = 2131427545;

        public static int feedback_edit_view_layout = 2131427546;

        public static int feedback_load_more_view_layout = 2131427547;

        public static int feedback_main_activity = 2131427548;

        public static int feedback_mine_activity = 2131427549;

        public static int feedback_upload_image_item = 2131427550;

        public static int feedback_view_data_empty = 2131427551;

        public static int feedback_view_loading = 2131427552;

        public static int feedback_view_no_network = 2131427553;

        private layout() {}
    }

    public static final class mipmap {

        public static int feedback_default_image = 2131558632;

        public static int feedback_image_delete = 2131558633;

        public static int feedback_image_loading = 2131558634;

        public static int feedback_image_no_data = 2131558635;

        public static int feedback_image_nonetwork = 2131558636;

        public static int feedback_list_reply_bg = 2131558637;

        public static int feedback_nav_icon_back = 2131558638;

        public static int feedback_picture_add = 2131558639;

        public static int feedback_picture_delete = 2131558640;

        public static int feedback_picture_error = 2131558641;

        private mipmap() {}
    }

    public static final class string {

        public static int feedback_click_refresh = 2131755083;

        public static int feedback_commit_button_text = 2131755084;

        public static int feedback_contact_copy_string = 2131755085;

        public static int feedback_contact_title_text = 2131755086;

        public static int feedback_edit_hint_q_and_a_text = 2131755087;

        public static int feedback_load_more_string = 2131755088;

        public static int feedback_main_title = 2131755089;

        public static int feedback_mine_title = 2131755090;

        public static int feedback_network_failed = 2131755091;

        public static int feedback_network_retry = 2131755092;

        public static int feedback_no_content = 2131755093;

        public static int feedback_pictures_title_text = 2131755094;

        private string() {}
    }

    public static final class style {

        public static int FeedbackBaseTheme = 2131820789;

        private style() {}
    }
}
