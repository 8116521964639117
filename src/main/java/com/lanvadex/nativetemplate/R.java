package com.lanvadex.nativetemplate;

/** The TopOn templates' resources, packaged with the app: each names the app's resource of the same name. */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int top_on_ad_green = com.ralrelor.fdownloadmusicfree2.R.color.top_on_ad_green;
        public static final int top_on_bg_from = com.ralrelor.fdownloadmusicfree2.R.color.top_on_bg_from;
        public static final int top_on_bg_native_dark = com.ralrelor.fdownloadmusicfree2.R.color.top_on_bg_native_dark;
        public static final int top_on_bg_native_light = com.ralrelor.fdownloadmusicfree2.R.color.top_on_bg_native_light;
        public static final int top_on_black = com.ralrelor.fdownloadmusicfree2.R.color.top_on_black;
        public static final int top_on_blue = com.ralrelor.fdownloadmusicfree2.R.color.top_on_blue;
        public static final int top_on_divider = com.ralrelor.fdownloadmusicfree2.R.color.top_on_divider;
        public static final int top_on_gray = com.ralrelor.fdownloadmusicfree2.R.color.top_on_gray;
        public static final int top_on_green = com.ralrelor.fdownloadmusicfree2.R.color.top_on_green;
        public static final int top_on_neutral_100 = com.ralrelor.fdownloadmusicfree2.R.color.top_on_neutral_100;
        public static final int top_on_neutral_200 = com.ralrelor.fdownloadmusicfree2.R.color.top_on_neutral_200;
        public static final int top_on_neutral_300 = com.ralrelor.fdownloadmusicfree2.R.color.top_on_neutral_300;
        public static final int top_on_neutral_900 = com.ralrelor.fdownloadmusicfree2.R.color.top_on_neutral_900;
        public static final int top_on_outline = com.ralrelor.fdownloadmusicfree2.R.color.top_on_outline;
        public static final int top_on_primary_dark = com.ralrelor.fdownloadmusicfree2.R.color.top_on_primary_dark;
        public static final int top_on_primary_light = com.ralrelor.fdownloadmusicfree2.R.color.top_on_primary_light;
        public static final int top_on_red = com.ralrelor.fdownloadmusicfree2.R.color.top_on_red;
        public static final int top_on_test_background_color = com.ralrelor.fdownloadmusicfree2.R.color.top_on_test_background_color;
        public static final int top_on_test_background_color_2 = com.ralrelor.fdownloadmusicfree2.R.color.top_on_test_background_color_2;
        public static final int top_on_text_primary_dark = com.ralrelor.fdownloadmusicfree2.R.color.top_on_text_primary_dark;
        public static final int top_on_text_primary_light = com.ralrelor.fdownloadmusicfree2.R.color.top_on_text_primary_light;
        public static final int top_on_text_secondary_dark = com.ralrelor.fdownloadmusicfree2.R.color.top_on_text_secondary_dark;
        public static final int top_on_text_secondary_light = com.ralrelor.fdownloadmusicfree2.R.color.top_on_text_secondary_light;
        public static final int top_on_white = com.ralrelor.fdownloadmusicfree2.R.color.top_on_white;
    }

    public static final class drawable {
        public static final int top_on_border_4 = com.ralrelor.fdownloadmusicfree2.R.drawable.top_on_border_4;
        public static final int top_on_border_4_dark = com.ralrelor.fdownloadmusicfree2.R.drawable.top_on_border_4_dark;
        public static final int top_on_border_4_light = com.ralrelor.fdownloadmusicfree2.R.drawable.top_on_border_4_light;
        public static final int top_on_border_4_top_left = com.ralrelor.fdownloadmusicfree2.R.drawable.top_on_border_4_top_left;
        public static final int top_on_primary_dark = com.ralrelor.fdownloadmusicfree2.R.drawable.top_on_primary_dark;
        public static final int top_on_primary_light = com.ralrelor.fdownloadmusicfree2.R.drawable.top_on_primary_light;
        public static final int top_on_rounded_corners_shape = com.ralrelor.fdownloadmusicfree2.R.drawable.top_on_rounded_corners_shape;
    }

    public static final class id {
        public static final int ad_notification_view = com.ralrelor.fdownloadmusicfree2.R.id.ad_notification_view;
        public static final int background = com.ralrelor.fdownloadmusicfree2.R.id.background;
        public static final int body = com.ralrelor.fdownloadmusicfree2.R.id.body;
        public static final int cta = com.ralrelor.fdownloadmusicfree2.R.id.cta;
        public static final int divider_1 = com.ralrelor.fdownloadmusicfree2.R.id.divider_1;
        public static final int divider_2 = com.ralrelor.fdownloadmusicfree2.R.id.divider_2;
        public static final int header = com.ralrelor.fdownloadmusicfree2.R.id.header;
        public static final int icon = com.ralrelor.fdownloadmusicfree2.R.id.icon;
        public static final int ll_ad_title = com.ralrelor.fdownloadmusicfree2.R.id.ll_ad_title;
        public static final int media_view = com.ralrelor.fdownloadmusicfree2.R.id.media_view;
        public static final int middle = com.ralrelor.fdownloadmusicfree2.R.id.middle;
        public static final int native_ad_content_image_area = com.ralrelor.fdownloadmusicfree2.R.id.native_ad_content_image_area;
        public static final int native_ad_desc = com.ralrelor.fdownloadmusicfree2.R.id.native_ad_desc;
        public static final int native_ad_from = com.ralrelor.fdownloadmusicfree2.R.id.native_ad_from;
        public static final int native_ad_image = com.ralrelor.fdownloadmusicfree2.R.id.native_ad_image;
        public static final int native_ad_install_btn = com.ralrelor.fdownloadmusicfree2.R.id.native_ad_install_btn;
        public static final int native_ad_logo = com.ralrelor.fdownloadmusicfree2.R.id.native_ad_logo;
        public static final int native_ad_title = com.ralrelor.fdownloadmusicfree2.R.id.native_ad_title;
        public static final int primary = com.ralrelor.fdownloadmusicfree2.R.id.primary;
        public static final int template_view = com.ralrelor.fdownloadmusicfree2.R.id.template_view;
    }

    public static final class layout {
        public static final int top_on_exit_app = com.ralrelor.fdownloadmusicfree2.R.layout.top_on_exit_app;
        public static final int top_on_horizontal_image_template_view = com.ralrelor.fdownloadmusicfree2.R.layout.top_on_horizontal_image_template_view;
        public static final int top_on_horizontal_video_template_view = com.ralrelor.fdownloadmusicfree2.R.layout.top_on_horizontal_video_template_view;
        public static final int top_on_search = com.ralrelor.fdownloadmusicfree2.R.layout.top_on_search;
        public static final int top_on_square_template_view = com.ralrelor.fdownloadmusicfree2.R.layout.top_on_square_template_view;
        public static final int top_on_vertical_template_view = com.ralrelor.fdownloadmusicfree2.R.layout.top_on_vertical_template_view;
    }
}
