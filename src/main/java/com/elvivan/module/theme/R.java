package com.elvivan.module.theme;

public final class R {

    public static final class color {
        public static int black_50 = 2131099697;
        public static int c_060607 = 2131099717;
        public static int c_060607_alpha50 = 2131099719;
        public static int c_0e0d0d = 2131099732;
        public static int c_1c1c1f = 2131099756;
        public static int c_1f1f1f = 2131099760;
        public static int c_1fe9ca = 2131099761;
        public static int c_222222_alpha80 = 2131099765;
        public static int c_333333 = 2131099779;
        public static int c_333333_alpha40 = 2131099781;
        public static int c_343434 = 2131099782;
        public static int c_35373c = 2131099783;
        public static int c_3d3d3d = 2131099790;
        public static int c_4d2600 = 2131099801;
        public static int c_666666 = 2131099811;
        public static int c_77ffde = 2131099826;
        public static int c_78de9c = 2131099827;
        public static int c_818181 = 2131099839;
        public static int c_85fbae = 2131099844;
        public static int c_888888 = 2131099850;
        public static int c_8afbac = 2131099851;
        public static int c_8e8f90 = 2131099852;
        public static int c_909090 = 2131099853;
        public static int c_95ff5c = 2131099856;
        public static int c_a3a3a3 = 2131099871;
        public static int c_a8a8a8 = 2131099877;
        public static int c_a99e7c = 2131099879;
        public static int c_c0c0c0 = 2131099893;
        public static int c_d3bbaa = 2131099902;
        public static int c_e8ff8c = 2131099920;
        public static int c_f2ff62 = 2131099937;
        public static int c_fdff8c = 2131099975;
        public static int c_ffcea3 = 2131099999;
        public static int c_ffede0 = 2131100001;
        public static int c_fragment_treasure_chest_bg = 2131100006;
        public static int c_main_activity_bg = 2131100007;
        public static int c_main_tab_selected_text_color = 2131100008;
        public static int c_main_tab_unselected_text_color = 2131100009;
        public static int transparent = 2131100869;
        public static int white = 2131100910;
        public static int white_10 = 2131100911;
        public static int white_14 = 2131100913;
        public static int white_20 = 2131100914;
        public static int white_30 = 2131100917;
        public static int white_40 = 2131100919;
        public static int white_50 = 2131100922;
        public static int white_60 = 2131100924;
        public static int white_8 = 2131100926;
        public static int white_80 = 2131100927;

        private color() {
        }
    }

    public static final class id {
        public static int ai_adviser_tip_bubble = 2131296381;
        public static int banner_image = 2131296413;
        public static int banner_pic = 2131296416;
        public static int banner_view_pager = 2131296418;
        public static int clear_message_record = 2131296534;
        public static int close_float_view = 2131296540;
        public static int collection_tag = 2131296547;
        public static int contact_service = 2131296569;
        public static int copy_message_content = 2131296597;
        public static int creation_desc = 2131296611;
        public static int creation_desc1 = 2131296612;
        public static int creation_desc2 = 2131296613;
        public static int creation_desc3 = 2131296614;
        public static int creation_name = 2131296615;
        public static int creation_name1 = 2131296616;
        public static int creation_name2 = 2131296617;
        public static int creation_name3 = 2131296618;
        public static int creation_pic = 2131296619;
        public static int creation_pic1 = 2131296620;
        public static int creation_pic2 = 2131296621;
        public static int creation_pic3 = 2131296622;
        public static int del_message_content = 2131296661;
        public static int del_records = 2131296663;
        public static int draw_banner = 2131296702;
        public static int examples_content = 2131296759;
        public static int examples_recycler_view = 2131296760;
        public static int examples_title = 2131296761;
        public static int hide_voice_input_control_layout = 2131296867;
        public static int input_layout = 2131296905;
        public static int keyboard_input_group = 2131296957;
        public static int ll_tap = 2131297626;
        public static int long_press_speak = 2131297645;
        public static int long_press_speak1 = 2131297646;
        public static int lottie_receiving = 2131297650;
        public static int member_image = 2131297701;
        public static int member_state_image = 2131297702;
        public static int member_state_time = 2131297703;
        public static int menu_pic = 2131297716;
        public static int menu_subtitle = 2131297717;
        public static int menu_title = 2131297718;
        public static int message_collection = 2131297725;
        public static int message_content = 2131297726;
        public static int message_copy = 2131297727;
        public static int message_input = 2131297729;
        public static int message_layout = 2131297749;
        public static int message_menu_group = 2131297750;
        public static int message_title = 2131297752;
        public static int more_settings = 2131297774;
        public static int my_collection = 2131297835;
        public static int my_collection_indicator = 2131297836;
        public static int my_works = 2131297841;
        public static int my_works_indicator = 2131297842;
        public static int my_works_manage = 2131297843;
        public static int my_works_manage_cancel = 2131297844;
        public static int navigation_name = 2131297852;
        public static int page_finish = 2131297931;
        public static int quick_start_one_key_video = 2131298055;
        public static int receiving_group = 2131298060;
        public static int receiving_line_view = 2131298061;
        public static int receiving_text = 2131298062;
        public static int recycler_view = 2131298076;
        public static int reset_context = 2131298099;
        public static int role_avatar = 2131298123;
        public static int scroll_view = 2131298162;
        public static int send_message = 2131298199;
        public static int send_message_wait = 2131298201;
        public static int send_voice_input_content = 2131298203;
        public static int sliding_tab_layout = 2131298239;
        public static int smart_refresh_layout = 2131298240;
        public static int start_challenge = 2131298296;
        public static int start_challenge_container = 2131298297;
        public static int start_member_center = 2131298331;
        public static int start_my_create = 2131298332;
        public static int start_my_one_key_video = 2131298333;
        public static int stop_receiving_message = 2131298374;
        public static int style_image = 2131298387;
        public static int style_name = 2131298390;
        public static int style_pic = 2131298391;
        public static int subtitle = 2131298400;
        public static int switch_input_mode = 2131298504;
        public static int switch_role = 2131298506;
        public static int tab_container = 2131298509;
        public static int tab_icon = 2131298513;
        public static int tab_name = 2131298515;
        public static int tab_recycler_view = 2131298518;
        public static int task_records = 2131298541;
        public static int template_layout = 2131298547;
        public static int template_more = 2131298548;
        public static int template_name = 2131298549;
        public static int template_recycler_view = 2131298551;
        public static int tips_content = 2131298588;
        public static int title_layout = 2131298593;
        public static int title_name = 2131298595;
        public static int tourist_login = 2131298608;
        public static int treasure_chest_pic = 2131298617;
        public static int tv_tab_title = 2131298687;
        public static int use_tutorial = 2131298758;
        public static int user_avatar = 2131298764;
        public static int user_coin = 2131298766;
        public static int user_name = 2131298772;
        public static int user_template_group = 2131298784;
        public static int user_vip_name = 2131298787;
        public static int video_tag = 2131298815;
        public static int view_pager2 = 2131298829;
        public static int voice_input = 2131298853;
        public static int voice_input_control_layout = 2131298854;
        public static int voice_play = 2131298855;
        public static int wave_line_view = 2131298873;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_ai_video = 2131492916;
        public static int fragment_ai_adviser = 2131493029;
        public static int fragment_ai_creation = 2131493030;
        public static int fragment_ai_creation_list = 2131493031;
        public static int fragment_ai_draw_style = 2131493032;
        public static int fragment_mine = 2131493047;
        public static int fragment_my_collection = 2131493048;
        public static int fragment_my_works = 2131493051;
        public static int fragment_quick_build = 2131493055;
        public static int fragment_same_style = 2131493057;
        public static int fragment_same_style_list = 2131493058;
        public static int fragment_treasure_chest = 2131493060;
        public static int item_ai_creation = 2131493066;
        public static int item_ai_creation_head = 2131493067;
        public static int item_ai_draw_style = 2131493069;
        public static int item_chat_template = 2131493089;
        public static int item_example_message_content = 2131493111;
        public static int item_example_message_head = 2131493112;
        public static int item_home_banner = 2131493122;
        public static int item_main_bottom_navigation = 2131493126;
        public static int item_mine_more_menu = 2131493129;
        public static int item_my_ai_chat_create = 2131493133;
        public static int item_my_works_tab = 2131493138;
        public static int item_same_style = 2131493167;
        public static int item_server_chat_message = 2131493170;
        public static int item_system_tips_message = 2131493171;
        public static int item_treasure_chest = 2131493175;
        public static int item_user_chat_message = 2131493178;
        public static int layout_tab_ai_video = 2131493354;
        public static int popup_del_my_works = 2131493454;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_ai_draw_banner = 2131689537;
        public static int ic_ai_generate_records_tip = 2131689541;
        public static int ic_black_x_close2 = 2131689560;
        public static int ic_creation_head = 2131689613;
        public static int ic_image_to_video_top_bg = 2131689670;
        public static int ic_mine_contact_service = 2131689687;
        public static int ic_mine_member_bg = 2131689689;
        public static int ic_mine_more_settings = 2131689690;
        public static int ic_mine_super_vip = 2131689691;
        public static int ic_my_create_copy = 2131689695;
        public static int ic_my_create_del = 2131689696;
        public static int ic_quick_build_top_bg = 2131689746;
        public static int ic_same_style_item_play = 2131689773;
        public static int ic_same_style_item_star = 2131689774;
        public static int ic_send_messag = 2131689780;
        public static int ic_template_logo = 2131689840;
        public static int ic_template_more = 2131689841;
        public static int ic_template_more_mask = 2131689842;
        public static int tab_n_ai_adviser = 2131689964;
        public static int tab_n_mine = 2131689965;
        public static int tab_n_quick_build = 2131689966;
        public static int tab_n_same_style = 2131689967;
        public static int tab_n_treasure_chest = 2131689968;
        public static int tab_navigation_bg = 2131689969;
        public static int tab_s_ai_adviser = 2131689970;
        public static int tab_s_mine = 2131689971;
        public static int tab_s_quick_build = 2131689972;
        public static int tab_s_same_style = 2131689973;
        public static int tab_s_treasure_chest = 2131689974;
        public static int theme_ic_figure_video_coin_more = 2131689975;
        public static int theme_ic_vip_template = 2131689976;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static int ic_voice_input_edit_bubble = 2131231078;

        private drawable() {
        }
    }
}
