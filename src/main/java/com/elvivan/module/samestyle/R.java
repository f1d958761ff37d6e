package com.elvivan.module.samestyle;

public final class R {
    public static final class color {
        private color() {}

        public static int black = 2131099690;
        public static int c_060607 = 2131099717;
        public static int c_0c1219 = 2131099726;
        public static int c_222222 = 2131099764;
        public static int c_333333 = 2131099779;
        public static int c_666666 = 2131099811;
        public static int c_999999 = 2131099867;
        public static int transparent = 2131100869;
        public static int white = 2131100910;
        public static int white_30 = 2131100917;
        public static int white_8 = 2131100926;
    }

    public static final class id {
        private id() {}

        public static int collapsing_toolbar_layout = 2131296545;
        public static int page_finish = 2131297931;
        public static int prompt_content = 2131298028;
        public static int same_style_collection = 2131298139;
        public static int same_style_name = 2131298140;
        public static int start_create = 2131298307;
        public static int start_play_video = 2131298341;
        public static int style_cover_pic = 2131298385;
        public static int title_name = 2131298595;
        public static int tool_bar = 2131298599;
        public static int user_avatar = 2131298764;
        public static int user_name = 2131298772;
        public static int video_player = 2131298807;
    }

    public static final class layout {
        private layout() {}

        public static int activity_same_style_picture_details = 2131492984;
        public static int activity_same_style_video_details = 2131492985;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ss_start_play_video = 2131689963;
    }
}
