package com.elvivan.module.evmeria;

public final class R {

    public static final class color {
        public static int black = 2131099690;
        public static int black_70 = 2131099699;
        public static int c_0c1219 = 2131099726;
        public static int c_171717 = 2131099745;
        public static int c_171717_alpha30 = 2131099746;
        public static int c_1b1b1b = 2131099755;
        public static int c_333333 = 2131099779;
        public static int c_666666 = 2131099811;
        public static int c_85fbae = 2131099844;
        public static int c_85fbae_alpha8 = 2131099849;
        public static int c_95ff5c_alpha6 = 2131099861;
        public static int c_97f8dd = 2131099864;
        public static int c_97f8dd_alpha8 = 2131099866;
        public static int c_999999 = 2131099867;
        public static int c_aeaeae = 2131099884;
        public static int c_cccccc = 2131099898;
        public static int transparent = 2131100869;
        public static int white = 2131100910;
        public static int white_60 = 2131100924;
        public static int white_80 = 2131100927;

        private color() {
        }
    }

    public static final class id {
        public static int batch_operations = 2131296423;
        public static int bottom_layout = 2131296440;
        public static int cancel_edit = 2131296490;
        public static int container_layout = 2131296571;
        public static int creation_coin = 2131296609;
        public static int creation_coin_desc = 2131296610;
        public static int custom_song_template = 2131296637;
        public static int effect_display_layout = 2131296724;
        public static int effect_display_title = 2131296725;
        public static int example_pic = 2131296756;
        public static int item_container = 2131296915;
        public static int link_2_audio = 2131297600;
        public static int link_2_audio_tutorial = 2131297601;
        public static int link_input = 2131297603;
        public static int link_input_clear = 2131297604;
        public static int local_video = 2131297639;
        public static int my_template_checkbox = 2131297837;
        public static int my_template_del = 2131297838;
        public static int my_templates_recycler_view = 2131297839;
        public static int my_templates_title = 2131297840;
        public static int page_finish = 2131297931;
        public static int popup_close = 2131298002;
        public static int popup_title = 2131298009;
        public static int recycler_view = 2131298076;
        public static int selected_all = 2131298195;
        public static int selected_view = 2131298197;
        public static int smart_refresh_layout = 2131298240;
        public static int song_name = 2131298248;
        public static int song_template_layout = 2131298249;
        public static int song_template_recycler_view = 2131298250;
        public static int song_template_title = 2131298251;
        public static int song_time = 2131298252;
        public static int start_del = 2131298310;
        public static int start_extract = 2131298312;
        public static int start_gallery = 2131298315;
        public static int start_play = 2131298340;
        public static int start_play_video = 2131298341;
        public static int task_records = 2131298541;
        public static int template_name = 2131298549;
        public static int template_pic = 2131298550;
        public static int title_layout = 2131298593;
        public static int title_name = 2131298595;
        public static int user_template_layout = 2131298785;
        public static int video_player = 2131298807;
        public static int view_all_my_template = 2131298823;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_ps_link_2_video_tutorial = 2131492969;
        public static int activity_ps_my_template_list = 2131492970;
        public static int activity_ps_photo_singing_edit = 2131492971;
        public static int item_ps_song_template = 2131493157;
        public static int item_ps_user_template = 2131493158;
        public static int popup_ps_choose_template = 2131493470;
        public static int popup_ps_link_2_audio = 2131493471;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ps_effect_display = 2131689950;
        public static int ps_link_2_audio_tutorial = 2131689951;
        public static int ps_link_2_audio_tutorial_example = 2131689952;
        public static int ps_my_template_selected = 2131689953;
        public static int ps_my_template_unselected = 2131689954;
        public static int ps_my_templates = 2131689955;
        public static int ps_popup_bg = 2131689956;
        public static int ps_popup_close = 2131689957;
        public static int ps_song_start_play = 2131689958;
        public static int ps_song_stop_play = 2131689959;
        public static int ps_song_template = 2131689960;
        public static int ps_start_play_video = 2131689961;
        public static int ps_user_template_del = 2131689962;

        private mipmap() {
        }
    }
}
