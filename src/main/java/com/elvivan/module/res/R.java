package com.elvivan.module.res;

public final class R {
    public static final class color {
        private color() {}

        public static int c_060606 = 2131099716;
        public static int c_theme_color = 2131100010;
        public static int c_theme_end_color = 2131100011;
        public static int c_theme_start_color = 2131100012;
        public static int white = 2131100910;
    }

    public static final class drawable {
        private drawable() {}

        public static int layer_splash = 2131231308;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689673;
        public static int ic_launcher_round = 2131689674;
        public static int ic_splash_bg = 2131689802;
        public static int ic_splash_dynamic = 2131689803;
        public static int ic_splash_foreground = 2131689804;
        public static int ic_splash_slogan_bottom = 2131689805;
    }

    public static final class raw {
        private raw() {}

        public static int video_watermark = 2131820573;
    }

    public static final class string {
        private string() {}

        public static int agreement_title = 2131886109;
        public static int app_name = 2131886111;
        public static int build_app_name = 2131886126;
        public static int user_retain_content = 2131886754;
    }
}
