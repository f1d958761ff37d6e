package com.elvivan.module.build;

public final class R {

    public static final class color {
        public static int black_50 = 2131099697;
        public static int c_04060b = 2131099713;
        public static int c_060607 = 2131099717;
        public static int c_070708 = 2131099722;
        public static int c_0d151d = 2131099730;
        public static int c_101214 = 2131099733;
        public static int c_111111 = 2131099735;
        public static int c_121413 = 2131099736;
        public static int c_171717 = 2131099745;
        public static int c_17201e = 2131099749;
        public static int c_1b1b1b = 2131099755;
        public static int c_1d2934 = 2131099758;
        public static int c_222222_alpha80 = 2131099765;
        public static int c_2f2f2f = 2131099776;
        public static int c_333333 = 2131099779;
        public static int c_343434 = 2131099782;
        public static int c_363636 = 2131099784;
        public static int c_373737_alpha00 = 2131099786;
        public static int c_5b6165 = 2131099809;
        public static int c_7d7d7d = 2131099831;
        public static int c_7fedbf_alpha10 = 2131099836;
        public static int c_7fedbf_alpha70 = 2131099838;
        public static int c_85fbae = 2131099844;
        public static int c_85fbae_alpha30 = 2131099847;
        public static int c_96fae3_alpha30 = 2131099863;
        public static int c_9c9c9c = 2131099868;
        public static int c_a6a6a6 = 2131099874;
        public static int c_a8a8a8 = 2131099877;
        public static int c_aeaeae = 2131099884;
        public static int c_b6ffe5_alpha10 = 2131099886;
        public static int c_b6ffe5_alpha30 = 2131099887;
        public static int c_c0c0c0 = 2131099893;
        public static int c_cccccc = 2131099898;
        public static int c_e4e4e4 = 2131099917;
        public static int c_e8e8e8 = 2131099919;
        public static int white = 2131100910;
        public static int white_40 = 2131100919;
        public static int white_50 = 2131100922;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_template_label_bg = 2131231077;
        public static int layer_video_plaza_banner_stroke = 2131231309;
        public static int progress_experience_waiting = 2131231414;

        private drawable() {
        }
    }

    public static final class id {
        public static int ai_video_config_dubbing_title = 2131296382;
        public static int bgm_name = 2131296429;
        public static int bgm_play = 2131296430;
        public static int bgm_recycler_view = 2131296431;
        public static int clear_bgm = 2131296533;
        public static int content_collection = 2131296574;
        public static int content_copy = 2131296575;
        public static int copy_content = 2131296594;
        public static int creation_desc = 2131296611;
        public static int creation_name = 2131296615;
        public static int creation_pic = 2131296619;
        public static int creation_result_group = 2131296623;
        public static int dubbing_avatar = 2131296709;
        public static int dubbing_name = 2131296710;
        public static int dubbing_play = 2131296711;
        public static int dubbing_recycler_view = 2131296712;
        public static int generate_result_group = 2131296810;
        public static int generate_result_input = 2131296811;
        public static int generate_result_title = 2131296812;
        public static int generate_result_title_cursor = 2131296813;
        public static int item_layout = 2131296918;
        public static int labels_view = 2131297576;
        public static int lottie_generating = 2131297648;
        public static int max_ems = 2131297697;
        public static int membership_pic = 2131297712;
        public static int model_name = 2131297763;
        public static int model_pic = 2131297764;
        public static int model_recycler_view = 2131297765;
        public static int more_template_group = 2131297775;
        public static int more_template_title = 2131297776;
        public static int my_ai_video = 2131297832;
        public static int one_key_video_config_bgm_title = 2131297898;
        public static int one_key_video_config_draw_model_title = 2131297899;
        public static int one_key_video_title = 2131297909;
        public static int page_finish = 2131297931;
        public static int paster_content = 2131297945;
        public static int popup_close = 2131298002;
        public static int recycler_view = 2131298076;
        public static int scroll_view = 2131298162;
        public static int selected_view = 2131298197;
        public static int start_creation = 2131298308;
        public static int start_creation_content = 2131298309;
        public static int start_generate = 2131298317;
        public static int start_generate_content = 2131298318;
        public static int start_generate_subtitle = 2131298320;
        public static int start_generate_video = 2131298321;
        public static int start_vip_center = 2131298353;
        public static int stop_receiving = 2131298373;
        public static int story_content_input = 2131298375;
        public static int story_content_input_clear = 2131298376;
        public static int story_input_layout = 2131298377;
        public static int template_content_input = 2131298544;
        public static int template_recycler_view = 2131298551;
        public static int template_title = 2131298552;
        public static int title_layout = 2131298593;
        public static int title_name = 2131298595;
        public static int watch_ad = 2131298871;
        public static int xpopup_close = 2131298896;
        public static int xpopup_title = 2131298906;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_one_key_video = 2131492963;
        public static int activity_one_key_video_custom = 2131492964;
        public static int activity_quick_build_template = 2131492973;
        public static int item_chat_template_classify = 2131493090;
        public static int item_more_creation_template = 2131493130;
        public static int item_one_key_video_custom_bgm = 2131493141;
        public static int item_one_key_video_custom_bgm_head = 2131493142;
        public static int item_one_key_video_custom_draw_model = 2131493143;
        public static int item_one_key_video_custom_dubbing = 2131493144;
        public static int item_template_one_key_video_draw_model = 2131493172;
        public static int item_template_one_key_video_dubbing = 2131493173;
        public static int popup_join_membership_and_ad = 2131493457;
        public static int xpopup_template_one_key_video_config = 2131493624;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_bgm_selected_view = 2131689554;
        public static int ic_join_membership_btn_bg = 2131689672;
        public static int ic_one_key_video_config_draw_model_title = 2131689709;
        public static int ic_one_key_video_config_dubbing_title = 2131689710;
        public static int ic_one_key_video_custom_input_clear = 2131689715;
        public static int ic_one_key_video_custom_input_title = 2131689716;
        public static int ic_one_key_video_custom_paster = 2131689717;
        public static int ic_star_left = 2131689806;
        public static int ic_star_right = 2131689807;
        public static int ic_story_content_input_bg = 2131689816;
        public static int ic_title_right_my_video = 2131689847;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int lottie_quick_build_generating = 2131820563;

        private raw() {
        }
    }
}
