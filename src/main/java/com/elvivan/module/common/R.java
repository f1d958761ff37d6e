package com.elvivan.module.common;

public final class R {

    public static final class anim {

        public static int notification_slide_in_top = 2130772053;

        public static int notification_slide_out_top = 2130772054;

        public static int pop_anim_down_out = 2130772055;

        public static int pop_anim_scale_center_in = 2130772056;

        public static int pop_anim_scale_center_out = 2130772057;

        public static int pop_anim_silent = 2130772058;

        public static int pop_anim_up_in = 2130772059;

        private anim() {
        }
    }

    public static final class attr {

        public static int backColor = 2130968648;

        public static int backWidth = 2130968649;

        public static int la_colors = 2130969643;

        public static int la_duration = 2130969644;

        public static int la_k = 2130969645;

        public static int la_play_mode = 2130969646;

        public static int la_positions = 2130969647;

        public static int la_radius = 2130969648;

        public static int la_repeat = 2130969649;

        public static int la_w = 2130969650;

        public static int progress = 2130970005;

        public static int progressColor = 2130970008;

        public static int progressEndColor = 2130970009;

        public static int progressStartColor = 2130970010;

        public static int progressWidth = 2130970011;

        public static int wlvBackgroundColor = 2130970532;

        public static int wlvFineLineWidth = 2130970533;

        public static int wlvLineColor = 2130970534;

        public static int wlvLineEndColor = 2130970535;

        public static int wlvLineGradientMode = 2130970536;

        public static int wlvLineStartColor = 2130970537;

        public static int wlvMoveSpeed = 2130970538;

        public static int wlvSamplingSize = 2130970539;

        public static int wlvSensibility = 2130970540;

        public static int wlvThickLineWidth = 2130970541;

        private attr() {
        }
    }

    public static final class color {

        public static int black = 2131099690;

        public static int black_10 = 2131099691;

        public static int black_26 = 2131099694;

        public static int black_30 = 2131099695;

        public static int black_70 = 2131099699;

        public static int black_80 = 2131099700;

        public static int black_90 = 2131099701;

        public static int c_00fff0 = 2131099712;

        public static int c_0579ee_10 = 2131099715;

        public static int c_060607 = 2131099717;

        public static int c_06fec0 = 2131099721;

        public static int c_07ecfd = 2131099724;

        public static int c_0a0f15 = 2131099725;

        public static int c_0c1219 = 2131099726;

        public static int c_0c1219_alpha40 = 2131099727;

        public static int c_121413 = 2131099736;

        public static int c_131918 = 2131099737;

        public static int c_14bfda_10 = 2131099739;

        public static int c_151515 = 2131099740;

        public static int c_151515_alpha80 = 2131099741;

        public static int c_171717 = 2131099745;

        public static int c_17201e = 2131099749;

        public static int c_181818 = 2131099751;

        public static int c_1b1b1b = 2131099755;

        public static int c_202134 = 2131099763;

        public static int c_222222 = 2131099764;

        public static int c_272320 = 2131099770;

        public static int c_292929 = 2131099773;

        public static int c_2e2e2e = 2131099775;

        public static int c_333333 = 2131099779;

        public static int c_363636 = 2131099784;

        public static int c_366547 = 2131099785;

        public static int c_3c6456 = 2131099789;

        public static int c_3dbcfd = 2131099791;

        public static int c_434343_alpha40 = 2131099792;

        public static int c_462917 = 2131099794;

        public static int c_482916 = 2131099797;

        public static int c_4d1c0f = 2131099800;

        public static int c_5b6165 = 2131099809;

        public static int c_666666 = 2131099811;

        public static int c_728793 = 2131099821;

        public static int c_73ff6c = 2131099822;

        public static int c_77ffde = 2131099826;

        public static int c_791b0d = 2131099829;

        public static int c_7d7d7d = 2131099831;

        public static int c_7fedbf = 2131099835;

        public static int c_7fedbf_alpha10 = 2131099836;

        public static int c_7fedbf_alpha5 = 2131099837;

        public static int c_7fedbf_alpha70 = 2131099838;

        public static int c_85fbae = 2131099844;

        public static int c_85fbae_alpha30 = 2131099847;

        public static int c_95ff5c_alpha5 = 2131099859;

        public static int c_95ff5c_alpha50 = 2131099860;

        public static int c_95ff5c_alpha8 = 2131099862;

        public static int c_96fae3_alpha30 = 2131099863;

        public static int c_999999 = 2131099867;

        public static int c_9c9c9c = 2131099868;

        public static int c_a0704a = 2131099870;

        public static int c_a456ff = 2131099872;

        public static int c_a9a9a9 = 2131099880;

        public static int c_aeaeae = 2131099884;

        public static int c_b6ffe5_alpha10 = 2131099886;

        public static int c_b8ffe8 = 2131099889;

        public static int c_bebebe = 2131099892;

        public static int c_cabbac = 2131099896;

        public static int c_cccccc = 2131099898;

        public static int c_d8ffa7 = 2131099906;

        public static int c_daaeff = 2131099908;

        public static int c_dadada = 2131099910;

        public static int c_deecfd = 2131099912;

        public static int c_df3b3c = 2131099913;

        public static int c_e8e8e8 = 2131099919;

        public static int c_e8ff8c = 2131099920;

        public static int c_e91f37 = 2131099921;

        public static int c_ea374d = 2131099923;

        public static int c_ea3859 = 2131099924;

        public static int c_ea39a0 = 2131099925;

        public static int c_eccec3 = 2131099927;

        public static int c_f0f0f0 = 2131099933;

        public static int c_f1b489 = 2131099934;

        public static int c_f4fe07 = 2131099942;

        public static int c_f5621d = 2131099943;

        public static int c_f5f6fa = 2131099946;

        public static int c_f76a2c = 2131099951;

        public static int c_f7c49f = 2131099953;

        public static int c_f84c57 = 2131099958;

        public static int c_faebd9 = 2131099966;

        public static int c_fdfcf1 = 2131099974;

        public static int c_fef2ce = 2131099979;

        public static int c_feff00 = 2131099980;

        public static int c_ff4566 = 2131099981;

        public static int c_ff50b9 = 2131099982;

        public static int c_ff5151 = 2131099983;

        public static int c_ff733f = 2131099987;

        public static int c_ff8b66 = 2131099990;

        public static int c_ff9b56 = 2131099993;

        public static int c_ffa216 = 2131099994;

        public static int c_ffbc7e = 2131099997;

        public static int c_fffbdb = 2131100005;

        public static int transparent = 2131100869;

        public static int white = 2131100910;

        public static int white_10 = 2131100911;

        public static int white_14 = 2131100913;

        public static int white_30 = 2131100917;

        public static int white_4 = 2131100918;

        public static int white_40 = 2131100919;

        public static int white_50 = 2131100922;

        public static int white_60 = 2131100924;

        public static int white_70 = 2131100925;

        public static int white_80 = 2131100927;

        private color() {
        }
    }

    public static final class drawable {

        public static int common_edit_layout_bg1 = 2131231008;

        public static int common_edit_layout_bg2 = 2131231009;

        public static int common_popup_bg1 = 2131231030;

        public static int common_popup_bg2 = 2131231031;

        public static int common_popup_bg3 = 2131231032;

        public static int common_prompt_seek_bar = 2131231033;

        public static int drawable_long_press_button = 2131231042;

        public static int drawable_voice_input_cursor = 2131231044;

        public static int ic_agreement_checkbox_checked = 2131231051;

        public static int ic_agreement_checkbox_normal = 2131231052;

        public static int ic_ai_task_notification_bg = 2131231053;

        public static int ic_one_key_login_dialog_bg = 2131231073;

        public static int ic_start_on_trial_bg = 2131231075;

        public static int ic_voice_set_up_seek_bar_bg = 2131231079;

        public static int ic_voice_set_up_seek_bar_thumb = 2131231080;

        public static int ic_white_agreement_checked = 2131231081;

        public static int ic_white_agreement_normal = 2131231082;

        public static int layer_gradient_rectangle_vip_package_check = 2131231295;

        public static int layer_gradient_rectangle_vip_package_checked = 2131231296;

        public static int layer_item_black_dubbing_stroke_selected = 2131231301;

        public static int layer_item_black_dubbing_stroke_unselected = 2131231302;

        public static int layer_item_white_dubbing_stroke_selected = 2131231303;

        public static int layer_item_white_dubbing_stroke_unselected = 2131231304;

        public static int one_key_login = 2131231411;

        public static int progress_generate_records_loading = 2131231415;

        public static int ps_image_placeholder = 2131231461;

        public static int shape_long_press_button_enable = 2131231481;

        public static int shape_long_press_button_unable = 2131231482;

        public static int web_view_waiting_progress_bar = 2131231677;

        private drawable() {
        }
    }

    public static final class id {

        public static int agreement_content = 2131296380;

        public static int ali_pay = 2131296384;

        public static int ali_pay_layout = 2131296387;

        public static int auto = 2131296404;

        public static int automatic_renewal = 2131296410;

        public static int banner_options_n_pic = 2131296414;

        public static int banner_options_s_pic = 2131296415;

        public static int banner_pic = 2131296416;

        public static int banner_recycler_view = 2131296417;

        public static int banner_view_pager = 2131296418;

        public static int bgm_name = 2131296429;

        public static int bgm_play = 2131296430;

        public static int bottom_layout = 2131296440;

        public static int cancel_manage = 2131296491;

        public static int clamp = 2131296532;

        public static int clear_bgm = 2131296533;

        public static int copy_content = 2131296594;

        public static int count_down_container = 2131296600;

        public static int count_down_layout = 2131296601;

        public static int count_down_millis = 2131296602;

        public static int count_down_min = 2131296603;

        public static int count_down_sec = 2131296604;

        public static int count_down_text = 2131296605;

        public static int current_time = 2131296633;

        public static int del_records = 2131296663;

        public static int del_video = 2131296664;

        public static int discount_info = 2131296686;

        public static int discount_info_guide_line = 2131296687;

        public static int empty_content = 2131296737;

        public static int equity_code_banner = 2131296746;

        public static int equity_content = 2131296747;

        public static int equity_end_desc = 2131296748;

        public static int equity_image = 2131296749;

        public static int equity_input = 2131296750;

        public static int export_progress = 2131296769;

        public static int full_screen_group = 2131296808;

        public static int generating_bg = 2131296814;

        public static int generating_content = 2131296815;

        public static int generating_loading = 2131296816;

        public static int group_start_update = 2131296826;

        public static int guide_content = 2131296830;

        public static int guide_image = 2131296832;

        public static int guide_percent = 2131296833;

        public static int guideline_banner_recycler_view = 2131296836;

        public static int guideline_count_down = 2131296837;

        public static int guideline_dash_gap = 2131296838;

        public static int guideline_top_agreement = 2131296844;

        public static int guideline_top_pay_type = 2131296852;

        public static int guideline_top_recycler_view = 2131296853;

        public static int guideline_top_start_pay = 2131296855;

        public static int highlight_tag = 2131296869;

        public static int manage_selected = 2131297661;

        public static int manual = 2131297663;

        public static int member_upgrade_image = 2131297706;

        public static int message_content = 2131297726;

        public static int mirror = 2131297757;

        public static int node1 = 2131297870;

        public static int node2 = 2131297871;

        public static int node3 = 2131297872;

        public static int node4 = 2131297873;

        public static int node_line = 2131297874;

        public static int notification_content = 2131297881;

        public static int notification_popup_bg = 2131297885;

        public static int notification_popup_icon = 2131297886;

        public static int open_equity = 2131297911;

        public static int package_label = 2131297922;

        public static int package_layout = 2131297923;

        public static int package_price = 2131297924;

        public static int package_price_guide_line = 2131297925;

        public static int package_time = 2131297927;

        public static int package_time_guide_line = 2131297928;

        public static int page_finish = 2131297931;

        public static int pay_agreement = 2131297948;

        public static int pay_agreement_checkbox = 2131297949;

        public static int pay_agreement_group = 2131297950;

        public static int payment_agreement = 2131297951;

        public static int payment_agreement_checkbox = 2131297952;

        public static int payment_agreement_desc = 2131297953;

        public static int payment_agreement_image = 2131297954;

        public static int payment_group = 2131297955;

        public static int popup_cancel = 2131298001;

        public static int popup_close = 2131298002;

        public static int popup_confirm = 2131298003;

        public static int popup_image = 2131298004;

        public static int popup_leave = 2131298005;

        public static int popup_pic = 2131298007;

        public static int popup_submit = 2131298008;

        public static int popup_title = 2131298009;

        public static int progress_num = 2131298027;

        public static int record_manage = 2131298068;

        public static int recycler_view = 2131298076;

        public static int remind_image = 2131298086;

        public static int renewal_desc = 2131298092;

        public static int renewal_remind = 2131298093;

        public static int renewal_time = 2131298094;

        public static int repeat = 2131298095;

        public static int retain_image = 2131298101;

        public static int retain_pic = 2131298102;

        public static int role_avatar = 2131298123;

        public static int role_check_image = 2131298124;

        public static int role_name = 2131298125;

        public static int role_uncheck_view = 2131298126;

        public static int save_video = 2131298147;

        public static int scroll_view = 2131298162;

        public static int set_call_show = 2131298205;

        public static int set_call_show_without_tip = 2131298206;

        public static int set_wall_pager = 2131298207;

        public static int set_wall_pager_without_tip = 2131298208;

        public static int share_video = 2131298213;

        public static int show_image = 2131298221;

        public static int smart_refresh_layout = 2131298240;

        public static int start_ai_draw = 2131298290;

        public static int start_ai_video = 2131298291;

        public static int start_camera = 2131298294;

        public static int start_camera_group = 2131298295;

        public static int start_check = 2131298302;

        public static int start_gallery = 2131298315;

        public static int start_gallery1 = 2131298316;

        public static int start_next_step = 2131298334;

        public static int start_on_trial = 2131298336;

        public static int start_pay = 2131298338;

        public static int start_pay_lifetime_card = 2131298339;

        public static int start_quick_build = 2131298342;

        public static int start_update = 2131298346;

        public static int start_update_text = 2131298347;

        public static int start_upgrade = 2131298348;

        public static int submit = 2131298396;

        public static int subscription_price = 2131298399;

        public static int subtitle = 2131298400;

        public static int task_content = 2131298539;

        public static int task_pic = 2131298540;

        public static int task_title = 2131298542;

        public static int thumb_image = 2131298583;

        public static int tip_content = 2131298587;

        public static int title_layout = 2131298593;

        public static int title_name = 2131298595;

        public static int update_content = 2131298747;

        public static int update_image = 2131298748;

        public static int update_progress = 2131298749;

        public static int update_version_name = 2131298750;

        public static int user_agree = 2131298761;

        public static int video_content = 2131298799;

        public static int video_player = 2131298807;

        public static int voice_speed = 2131298857;

        public static int voice_speed_seek_bar = 2131298858;

        public static int voice_speed_title = 2131298859;

        public static int voice_speed_volume = 2131298860;

        public static int voice_volume_seek_bar = 2131298861;

        public static int voice_volume_title = 2131298862;

        public static int waiting_progress = 2131298868;

        public static int web_view = 2131298875;

        public static int wx_pay = 2131298889;

        public static int wx_pay_layout = 2131298892;

        public static int xpopup_close = 2131298896;

        public static int xpopup_enter = 2131298902;

        public static int xpopup_title = 2131298906;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_agreement = 2131492910;

        public static int activity_ai_task_records = 2131492915;

        public static int activity_ai_video_player = 2131492917;

        public static int activity_equity_code_center = 2131492942;

        public static int activity_special_vip_center = 2131492995;

        public static int activity_vip_center = 2131493005;

        public static int base_video_view = 2131493009;

        public static int item_ai_task_record_abnormal = 2131493071;

        public static int item_ai_task_record_failed = 2131493072;

        public static int item_ai_task_record_finish = 2131493073;

        public static int item_ai_task_record_generating = 2131493074;

        public static int item_carousel_text_banner = 2131493080;

        public static int item_generate_records_empty = 2131493116;

        public static int item_my_works_empty = 2131493137;

        public static int item_one_key_video_bgm = 2131493139;

        public static int item_one_key_video_bgm_head = 2131493140;

        public static int item_three_member_package_style = 2131493174;

        public static int item_two_member_package_style = 2131493176;

        public static int item_vip_center_banner = 2131493181;

        public static int item_vip_center_banner_options = 2131493182;

        public static int item_voice_role = 2131493185;

        public static int layout_float_image_view = 2131493347;

        public static int popup_ai_chat_warning = 2131493444;

        public static int popup_ai_content = 2131493445;

        public static int popup_ai_task_failed_notification1 = 2131493447;

        public static int popup_ai_task_failed_notification2 = 2131493448;

        public static int popup_ai_task_success_notification1 = 2131493449;

        public static int popup_ai_task_success_notification2 = 2131493450;

        public static int popup_app_update = 2131493451;

        public static int popup_home_challenge = 2131493455;

        public static int popup_member_center_challenge_retain = 2131493460;

        public static int popup_message_confirm = 2131493461;

        public static int popup_one_key_video_retain = 2131493462;

        public static int popup_payment_agreement_confirm = 2131493463;

        public static int popup_payment_agreement_desc = 2131493464;

        public static int popup_photo_singing_upload_photo = 2131493465;

        public static int xpopup_chat_vip_open_remind = 2131493584;

        public static int xpopup_equity_package_pay = 2131493591;

        public static int xpopup_export_waiting = 2131493593;

        public static int xpopup_export_waiting_dark = 2131493594;

        public static int xpopup_high_price_guidance_bottom = 2131493598;

        public static int xpopup_high_price_guidance_center = 2131493599;

        public static int xpopup_home_member_upgrade = 2131493600;

        public static int xpopup_one_key_video_select = 2131493609;

        public static int xpopup_open_equity = 2131493610;

        public static int xpopup_set_call_show = 2131493616;

        public static int xpopup_set_wall_pager = 2131493617;

        public static int xpopup_vip_center_discount_retain = 2131493628;

        public static int xpopup_vip_center_member_upgrade = 2131493629;

        public static int xpopup_vip_center_retain = 2131493630;

        public static int xpopup_voice_params_set_up = 2131493633;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int chat_upload_remove = 2131689499;

        public static int common_ai_generate_star = 2131689503;

        public static int common_ai_generating_placeholder = 2131689504;

        public static int common_ai_task_manage_selected = 2131689505;

        public static int common_ai_task_manage_unselected = 2131689506;

        public static int common_creation_coin = 2131689507;

        public static int common_input_clear1 = 2131689508;

        public static int common_input_clear2 = 2131689509;

        public static int common_mine_works_manage = 2131689510;

        public static int common_page_top_bg1 = 2131689511;

        public static int common_page_top_bg2 = 2131689512;

        public static int common_popup_close1 = 2131689513;

        public static int common_popup_close2 = 2131689514;

        public static int common_prompt_relevance = 2131689515;

        public static int common_prompt_seek_bar_thumb = 2131689516;

        public static int common_recharge_creation_coin_popup_bg = 2131689517;

        public static int common_tab_indicator1 = 2131689518;

        public static int ic_ai_generate_records_empty = 2131689540;

        public static int ic_ai_task_notification_failed = 2131689542;

        public static int ic_ai_task_notification_success = 2131689543;

        public static int ic_ai_task_record_abnormal = 2131689544;

        public static int ic_ai_task_record_failed = 2131689545;

        public static int ic_ali_pay_black_circle = 2131689546;

        public static int ic_ali_pay_white_circle = 2131689547;

        public static int ic_app_update = 2131689548;

        public static int ic_automatic_renewal = 2131689549;

        public static int ic_bgm_pause_selected = 2131689550;

        public static int ic_bgm_pause_unselected = 2131689551;

        public static int ic_bgm_play_selected = 2131689552;

        public static int ic_bgm_play_unselected = 2131689553;

        public static int ic_black_left_close = 2131689557;

        public static int ic_black_x_close = 2131689559;

        public static int ic_challenge_popup_confirm = 2131689583;

        public static int ic_chat_content_play_sound = 2131689598;

        public static int ic_chat_content_sound_playing = 2131689599;

        public static int ic_chat_reset_context = 2131689601;

        public static int ic_chat_switch_keyboard_input = 2131689604;

        public static int ic_chat_switch_voice_input = 2131689605;

        public static int ic_chest_one_key_video_pic = 2131689607;

        public static int ic_chest_one_key_video_pro = 2131689608;

        public static int ic_chest_one_key_video_quick = 2131689609;

        public static int ic_clear_message_record = 2131689610;

        public static int ic_close_white = 2131689611;

        public static int ic_coursor = 2131689612;

        public static int ic_discount_retain_count_down_bg = 2131689616;

        public static int ic_discount_retain_start_pay = 2131689617;

        public static int ic_down_black = 2131689618;

        public static int ic_draw_model_default_dark = 2131689621;

        public static int ic_draw_model_default_light = 2131689622;

        public static int ic_dubbing_pause = 2131689623;

        public static int ic_dubbing_play = 2131689624;

        public static int ic_equity_get = 2131689626;

        public static int ic_equity_package_agreement_selected = 2131689627;

        public static int ic_equity_package_agreement_unselected = 2131689628;

        public static int ic_equity_package_start_pay_bg = 2131689629;

        public static int ic_equity_use = 2131689630;

        public static int ic_example_message_click = 2131689631;

        public static int ic_gray_agreement_checked = 2131689647;

        public static int ic_gray_agreement_normal = 2131689648;

        public static int ic_gray_right = 2131689651;

        public static int ic_guide_page_bg = 2131689652;

        public static int ic_hide_voice_input_control_layout = 2131689661;

        public static int ic_high_price_guidance_continue_pay = 2131689662;

        public static int ic_high_price_guidance_continue_pay_stroke = 2131689663;

        public static int ic_high_price_guidance_count_down_bg = 2131689664;

        public static int ic_high_price_guidance_lifelong_pay = 2131689665;

        public static int ic_member_center_challenge_retain_start_pay = 2131689678;

        public static int ic_member_center_retain_popup_close = 2131689679;

        public static int ic_message_collection = 2131689684;

        public static int ic_message_copy = 2131689685;

        public static int ic_mine_login_more = 2131689688;

        public static int ic_my_one_key_video_empty = 2131689698;

        public static int ic_one_key_video_bgm_pause = 2131689706;

        public static int ic_one_key_video_bgm_play = 2131689707;

        public static int ic_one_key_video_config_bgm_title = 2131689708;

        public static int ic_pay_type_black_selected = 2131689727;

        public static int ic_pay_type_black_unselected = 2131689728;

        public static int ic_pay_type_check = 2131689729;

        public static int ic_pay_type_checked = 2131689731;

        public static int ic_payment_agreement_desc = 2131689733;

        public static int ic_payment_agreement_desc_bg = 2131689734;

        public static int ic_photo_singing_photo_error = 2131689739;

        public static int ic_photo_singing_photo_suggestion = 2131689740;

        public static int ic_quick_build_message_collection = 2131689744;

        public static int ic_quick_build_message_copy = 2131689745;

        public static int ic_quick_start_one_key_video = 2131689747;

        public static int ic_renewal_node = 2131689761;

        public static int ic_renewal_reminder = 2131689762;

        public static int ic_same_style_collection_selected = 2131689771;

        public static int ic_same_style_collection_unselected = 2131689772;

        public static int ic_send_message = 2131689781;

        public static int ic_send_voice_input_content = 2131689782;

        public static int ic_start_custom_one_key_video = 2131689809;

        public static int ic_start_generate_ai_video = 2131689811;

        public static int ic_start_update = 2131689813;

        public static int ic_stop_receiving_message = 2131689815;

        public static int ic_switch_role_more = 2131689824;

        public static int ic_switch_role_robot = 2131689825;

        public static int ic_theme_color_pay_type_selected = 2131689843;

        public static int ic_theme_color_pay_type_unselected = 2131689844;

        public static int ic_tip_bubble_bg = 2131689845;

        public static int ic_use_tutorial = 2131689853;

        public static int ic_video_plaza_hot = 2131689873;

        public static int ic_vip_center_count_down_bg = 2131689877;

        public static int ic_voice_params_set_up_bg = 2131689889;

        public static int ic_voice_role_avatar_bg = 2131689890;

        public static int ic_voice_zhihua = 2131689891;

        public static int ic_voice_zhijing = 2131689892;

        public static int ic_voice_zhili = 2131689893;

        public static int ic_voice_zhilin = 2131689894;

        public static int ic_voice_zhimei = 2131689895;

        public static int ic_voice_zhina = 2131689896;

        public static int ic_voice_zhiqi = 2131689897;

        public static int ic_voice_zhirong = 2131689898;

        public static int ic_voice_zhixiaoyao = 2131689899;

        public static int ic_voice_zhiyu = 2131689900;

        public static int ic_voice_zhiyun_nan = 2131689901;

        public static int ic_voice_zhiyun_nv = 2131689902;

        public static int ic_white_agreement_checked = 2131689906;

        public static int ic_white_agreement_normal = 2131689907;

        public static int ic_white_more = 2131689909;

        public static int ic_white_one_key_video_bgm_title = 2131689910;

        public static int ic_white_one_key_video_draw_model_title = 2131689911;

        public static int ic_white_one_key_video_dubbing_title = 2131689912;

        public static int ic_wx_pay_black_circle = 2131689915;

        public static int ic_wx_pay_white_circle = 2131689916;

        public static int icon_close = 2131689917;

        public static int icon_equity_bg = 2131689918;

        public static int icon_equity_center_image = 2131689919;

        public static int pd_popup_top_bg = 2131689948;

        private mipmap() {
        }
    }

    public static final class raw {

        public static int lottie_chat_message_cursor = 2131820555;

        public static int lottie_item_receiving = 2131820561;

        public static int lottie_receiving_message = 2131820564;

        private raw() {
        }
    }

    public static final class style {

        public static int AnimNotificationWindow = 2131951622;

        public static int PopActivityTheme = 2131951967;

        public static int XUpdate_ProgressBar_ColorPrimary = 2131952768;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] ExportProgressBar = new int[] { 2130968648, 2130968649, 2130970005, 2130970008, 2130970009,
                2130970010, 2130970011};

        public static int ExportProgressBar_backColor = 0;

        public static int ExportProgressBar_backWidth = 1;

        public static int ExportProgressBar_progress = 2;

        public static int ExportProgressBar_progressColor = 3;

        public static int ExportProgressBar_progressEndColor = 4;

        public static int ExportProgressBar_progressStartColor = 5;

        public static int ExportProgressBar_progressWidth = 6;

        public static int[] LightingAnimationView = new int[] { 2130969643, 2130969644, 2130969645, 2130969646,
                2130969647, 2130969648, 2130969649, 2130969650};

        public static int LightingAnimationView_la_colors = 0;

        public static int LightingAnimationView_la_duration = 1;

        public static int LightingAnimationView_la_k = 2;

        public static int LightingAnimationView_la_play_mode = 3;

        public static int LightingAnimationView_la_positions = 4;

        public static int LightingAnimationView_la_radius = 5;

        public static int LightingAnimationView_la_repeat = 6;

        public static int LightingAnimationView_la_w = 7;

        public static int[] WaveLineView = new int[] { 2130970532, 2130970533, 2130970534, 2130970535, 2130970536,
                2130970537, 2130970538, 2130970539, 2130970540, 2130970541};

        public static int WaveLineView_wlvBackgroundColor = 0;

        public static int WaveLineView_wlvFineLineWidth = 1;

        public static int WaveLineView_wlvLineColor = 2;

        public static int WaveLineView_wlvLineEndColor = 3;

        public static int WaveLineView_wlvLineGradientMode = 4;

        public static int WaveLineView_wlvLineStartColor = 5;

        public static int WaveLineView_wlvMoveSpeed = 6;

        public static int WaveLineView_wlvSamplingSize = 7;

        public static int WaveLineView_wlvSensibility = 8;

        public static int WaveLineView_wlvThickLineWidth = 9;

        private styleable() {
        }
    }
}
