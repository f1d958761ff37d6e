package com.elvivan.module.norvivio;

public final class R {
    public static final class drawable {
        public static int layer_hair_color_checked = 2131231297;
        public static int layer_hair_color_normal = 2131231298;
        public static int layer_hair_style_checked = 2131231299;
        public static int layer_hair_style_normal = 2131231300;

        private drawable() {
        }
    }

    public static final class id {
        public static int add_comparison = 2131296364;
        public static int camera_preview_view = 2131296486;
        public static int drag_start_view = 2131296701;
        public static int export_image = 2131296768;
        public static int hair_color_image = 2131296856;
        public static int hair_color_name = 2131296857;
        public static int hair_paint_camera_face_stroke_image = 2131296858;
        public static int hair_paint_image = 2131296859;
        public static int hair_paint_picture = 2131296860;
        public static int hair_style_del = 2131296861;
        public static int hair_style_image = 2131296862;
        public static int hair_style_name = 2131296863;
        public static int item_selector = 2131296920;
        public static int manage_image = 2131297660;
        public static int manage_tip = 2131297662;
        public static int preview_image = 2131298015;
        public static int recycler_view = 2131298076;
        public static int retake_photo = 2131298103;
        public static int sliding_tab_layout = 2131298239;
        public static int smart_refresh_layout = 2131298240;
        public static int start_camera = 2131298294;
        public static int start_change = 2131298298;
        public static int start_comparison_activity = 2131298304;
        public static int start_gallery = 2131298315;
        public static int switch_camera = 2131298502;
        public static int switch_original_hair_style = 2131298505;
        public static int tab_hair_color = 2131298511;
        public static int tab_hair_style = 2131298512;
        public static int take_photo = 2131298538;
        public static int title_bar = 2131298591;
        public static int user_picture = 2131298776;
        public static int user_picture_layout = 2131298778;
        public static int view_pager2 = 2131298829;
        public static int xpopup_close = 2131298896;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_hair_paint_camera = 2131492946;
        public static int activity_hair_paint_edit = 2131492947;
        public static int activity_hair_style_comparison = 2131492948;
        public static int activity_norvivio_start = 2131492949;
        public static int fragment_hair_color_selector = 2131493042;
        public static int fragment_hair_style_selector = 2131493043;
        public static int fragment_hair_style_selector_list = 2131493044;
        public static int item_hair_color_selector = 2131493118;
        public static int item_hair_paint_start = 2131493119;
        public static int item_hair_style_comparison = 2131493120;
        public static int item_hair_style_selector = 2131493121;
        public static int xpopup_start_hair_paint = 2131493620;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_black_x = 2131689558;
        public static int ic_hair_paint_camera_face_stroke = 2131689654;
        public static int ic_hair_paint_camera_retake_photo = 2131689655;
        public static int ic_hair_paint_camera_start_gallery = 2131689656;
        public static int ic_hair_paint_camera_switch_camera = 2131689657;
        public static int ic_hair_paint_start_head = 2131689658;
        public static int ic_hair_style_comparison_del = 2131689659;
        public static int ic_original_hair_color = 2131689725;
        public static int ic_original_hair_style = 2131689726;
        public static int ic_start_hair_paint_pop = 2131689812;
        public static int ic_switch_original_hair_style = 2131689821;
        public static int ic_take_photo = 2131689838;
        public static int ic_take_photo_success = 2131689839;

        private mipmap() {
        }
    }

    public static final class color {
        public static int black = 2131099690;
        public static int black_10 = 2131099691;
        public static int black_15 = 2131099692;
        public static int black_20 = 2131099693;
        public static int black_30 = 2131099695;
        public static int black_40 = 2131099696;
        public static int black_50 = 2131099697;
        public static int black_60 = 2131099698;
        public static int black_70 = 2131099699;
        public static int black_80 = 2131099700;
        public static int c_0579ee = 2131099714;
        public static int c_111111 = 2131099735;
        public static int c_14bfda = 2131099738;
        public static int c_1fe9ca = 2131099761;
        public static int c_222222 = 2131099764;
        public static int c_333333 = 2131099779;
        public static int c_666666 = 2131099811;
        public static int c_707070 = 2131099819;
        public static int c_7eefc3 = 2131099833;
        public static int c_999999 = 2131099867;
        public static int c_e9ecee = 2131099922;
        public static int c_ececec = 2131099929;
        public static int c_eeeeee = 2131099930;
        public static int c_f3f3f3 = 2131099940;
        public static int transparent = 2131100869;
        public static int white = 2131100910;
        public static int white_45 = 2131100920;
        public static int white_5 = 2131100921;
        public static int white_50 = 2131100922;
        public static int white_80 = 2131100927;
        public static int white_90 = 2131100928;

        private color() {
        }
    }
}
