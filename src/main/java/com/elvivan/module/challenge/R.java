package com.elvivan.module.challenge;

public final class R {
    public static final class attr {
        private attr() {}

        public static int snvScrollDuration = 2130970126;
        public static int snvStartNumber = 2130970127;
        public static int snvTextBold = 2130970128;
        public static int snvTextColor = 2130970129;
        public static int snvTextSize = 2130970130;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099690;
        public static int black_50 = 2131099697;
        public static int c_222222 = 2131099764;
        public static int c_333333 = 2131099779;
        public static int c_666666 = 2131099811;
        public static int c_69331a = 2131099815;
        public static int c_888888 = 2131099850;
        public static int c_999999 = 2131099867;
        public static int c_ae5f1e = 2131099883;
        public static int c_f8d77d = 2131099960;
        public static int c_ff5b2c = 2131099984;
        public static int c_ff5e1e = 2131099985;
        public static int c_ff7824 = 2131099988;
        public static int c_ff7d4b = 2131099989;
        public static int c_ff9034 = 2131099991;
        public static int c_ff933a = 2131099992;
        public static int c_ffa962 = 2131099995;
        public static int c_ffb134 = 2131099996;
        public static int c_ffcd44 = 2131099998;
        public static int c_fff1cc = 2131100002;
        public static int c_fff6d4 = 2131100003;
        public static int c_fff9e5 = 2131100004;
        public static int transparent = 2131100869;
        public static int white = 2131100910;
    }

    public static final class drawable {
        private drawable() {}

        public static int challenge_check_in_progress_bar = 2131231007;
    }

    public static final class id {
        private id() {}

        public static int ali_pay_container = 2131296386;
        public static int challenge_page_bg = 2131296506;
        public static int challenge_step_pic = 2131296507;
        public static int challenge_success_num = 2131296508;
        public static int challenge_success_num1 = 2131296509;
        public static int challenge_success_num1_title = 2131296510;
        public static int check_in_bg = 2131296513;
        public static int check_in_day = 2131296514;
        public static int check_in_day_bg = 2131296515;
        public static int check_in_progress_bar = 2131296516;
        public static int check_in_progress_bar_bg = 2131296517;
        public static int check_in_progress_bg = 2131296518;
        public static int check_in_progress_container = 2131296519;
        public static int check_in_progress_info = 2131296520;
        public static int check_in_progress_max_content = 2131296521;
        public static int check_in_recycler_view = 2131296522;
        public static int check_in_status = 2131296523;
        public static int comment_content = 2131296549;
        public static int comment_mask = 2131296550;
        public static int comment_recycler_view = 2131296551;
        public static int contact_service = 2131296569;
        public static int current_check_in_day = 2131296632;
        public static int day_no = 2131296648;
        public static int desc_content = 2131296669;
        public static int desc_no = 2131296670;
        public static int desc_recycler_view = 2131296671;
        public static int page_finish = 2131297931;
        public static int participants_container = 2131297939;
        public static int participants_num = 2131297940;
        public static int participants_num1 = 2131297941;
        public static int participants_num_title = 2131297942;
        public static int poll_content = 2131297998;
        public static int poll_recycler_view = 2131297999;
        public static int popup_confirm = 2131298003;
        public static int popup_pic = 2131298007;
        public static int red_envelope_bar = 2131298077;
        public static int start_check_in = 2131298303;
        public static int start_pay = 2131298338;
        public static int step_recycler_view = 2131298368;
        public static int user_avatar = 2131298764;
        public static int user_name = 2131298772;
        public static int wx_pay_container = 2131298891;
    }

    public static final class layout {
        private layout() {}

        public static int activity_challenge_check_in = 2131492924;
        public static int activity_challenge_pay = 2131492925;
        public static int item_challenge_check_in_day = 2131493081;
        public static int item_challenge_comment = 2131493082;
        public static int item_challenge_desc = 2131493083;
        public static int item_challenge_poll = 2131493084;
        public static int item_challenge_step = 2131493085;
        public static int popup_challenge_success = 2131493453;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_challenge_bottom_bg = 2131689563;
        public static int ic_challenge_btn_enable = 2131689564;
        public static int ic_challenge_btn_unable = 2131689565;
        public static int ic_challenge_cashback_staff_title = 2131689566;
        public static int ic_challenge_check_in_bg = 2131689567;
        public static int ic_challenge_check_in_day_bg = 2131689568;
        public static int ic_challenge_check_in_progress_bg = 2131689569;
        public static int ic_challenge_check_in_progress_title = 2131689570;
        public static int ic_challenge_check_in_red_envelope = 2131689571;
        public static int ic_challenge_check_in_title = 2131689572;
        public static int ic_challenge_checked_in = 2131689573;
        public static int ic_challenge_comment_success = 2131689574;
        public static int ic_challenge_contact_service = 2131689575;
        public static int ic_challenge_desc_bg = 2131689576;
        public static int ic_challenge_desc_no = 2131689577;
        public static int ic_challenge_desc_title = 2131689578;
        public static int ic_challenge_participants_title = 2131689579;
        public static int ic_challenge_pay_type_selected = 2131689580;
        public static int ic_challenge_pay_type_unselected = 2131689581;
        public static int ic_challenge_people_bg = 2131689582;
        public static int ic_challenge_unchecked_in = 2131689584;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] ScrollNumberView = {2130970126, 2130970127, 2130970128, 2130970129, 2130970130};
        public static int ScrollNumberView_snvScrollDuration = 0;
        public static int ScrollNumberView_snvStartNumber = 1;
        public static int ScrollNumberView_snvTextBold = 2;
        public static int ScrollNumberView_snvTextColor = 3;
        public static int ScrollNumberView_snvTextSize = 4;
    }
}
