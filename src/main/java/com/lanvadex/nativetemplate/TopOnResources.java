/*
 * Copies generated Android resource IDs for colors, drawables, view IDs and layouts into nested
 * holder classes whose names mirror R. Code can then write TopOnResources.id.body instead of
 * R.id.body. All classes here have private constructors and exist only to hold static int fields.
 * Each nested class copies its values from R when that nested class is first initialized.
 */
package com.lanvadex.nativetemplate;

/**
 * Outer holder; it has no members of its own besides the four nested groups.
 */
public final class TopOnResources {

    /**
     * Private so the holder cannot be instantiated.
     */
    private TopOnResources() {
    }

    /**
     * Mirrors R.color; each field holds the ID of a color resource, not the color value, so it
     * must be resolved through Resources or ContextCompat before use.
     */
    public static final class color {
        public static int top_on_ad_green = R.color.top_on_ad_green;
        public static int top_on_bg_from = R.color.top_on_bg_from;
        /**
         * Dark and light variants are kept as separate IDs here; this class does not choose
         * between them.
         */
        public static int top_on_bg_native_dark = R.color.top_on_bg_native_dark;
        public static int top_on_bg_native_light = R.color.top_on_bg_native_light;
        public static int top_on_black = R.color.top_on_black;
        public static int top_on_blue = R.color.top_on_blue;
        public static int top_on_divider = R.color.top_on_divider;
        public static int top_on_gray = R.color.top_on_gray;
        public static int top_on_green = R.color.top_on_green;
        public static int top_on_neutral_100 = R.color.top_on_neutral_100;
        public static int top_on_neutral_200 = R.color.top_on_neutral_200;
        public static int top_on_neutral_300 = R.color.top_on_neutral_300;
        public static int top_on_neutral_900 = R.color.top_on_neutral_900;
        public static int top_on_outline = R.color.top_on_outline;
        public static int top_on_primary_dark = R.color.top_on_primary_dark;
        public static int top_on_primary_light = R.color.top_on_primary_light;
        public static int top_on_red = R.color.top_on_red;
        public static int top_on_test_background_color = R.color.top_on_test_background_color;
        public static int top_on_test_background_color_2 = R.color.top_on_test_background_color_2;
        public static int top_on_text_primary_dark = R.color.top_on_text_primary_dark;
        public static int top_on_text_primary_light = R.color.top_on_text_primary_light;
        public static int top_on_text_secondary_dark = R.color.top_on_text_secondary_dark;
        public static int top_on_text_secondary_light = R.color.top_on_text_secondary_light;
        public static int top_on_white = R.color.top_on_white;

        /**
         * Private so the group cannot be instantiated.
         */
        private color() {
        }
    }

    /**
     * Mirrors R.drawable with seven drawable resource IDs, including border variants that share
     * the top_on_border_4 prefix.
     */
    public static final class drawable {
        public static int top_on_border_4 = R.drawable.top_on_border_4;
        public static int top_on_border_4_dark = R.drawable.top_on_border_4_dark;
        public static int top_on_border_4_light = R.drawable.top_on_border_4_light;
        public static int top_on_border_4_top_left = R.drawable.top_on_border_4_top_left;
        /**
         * Shares its name with the color field top_on_primary_dark, but belongs to a separate
         * resource type, so the two IDs need not be equal.
         */
        public static int top_on_primary_dark = R.drawable.top_on_primary_dark;
        public static int top_on_primary_light = R.drawable.top_on_primary_light;
        public static int top_on_rounded_corners_shape = R.drawable.top_on_rounded_corners_shape;

        private drawable() {
        }
    }

    /**
     * Mirrors R.id; these are view IDs to be passed to findViewById on a view inflated from one of
     * the layouts below.
     */
    public static final class id {
        public static int ad_notification_view = R.id.ad_notification_view;
        public static int background = R.id.background;
        public static int body = R.id.body;
        public static int cta = R.id.cta;
        public static int divider_1 = R.id.divider_1;
        public static int divider_2 = R.id.divider_2;
        public static int header = R.id.header;
        public static int icon = R.id.icon;
        public static int ll_ad_title = R.id.ll_ad_title;
        public static int media_view = R.id.media_view;
        public static int middle = R.id.middle;
        public static int native_ad_content_image_area = R.id.native_ad_content_image_area;
        public static int native_ad_desc = R.id.native_ad_desc;
        public static int native_ad_from = R.id.native_ad_from;
        public static int native_ad_image = R.id.native_ad_image;
        public static int native_ad_install_btn = R.id.native_ad_install_btn;
        public static int native_ad_logo = R.id.native_ad_logo;
        public static int native_ad_title = R.id.native_ad_title;
        public static int primary = R.id.primary;
        public static int template_view = R.id.template_view;

        private id() {
        }
    }

    /**
     * Mirrors R.layout with six layout resource IDs for inflation.
     */
    public static final class layout {
        /**
         * These fields are not final, so they are not compile-time constants and are read from R
         * at runtime rather than inlined into callers.
         */
        public static int top_on_exit_app = R.layout.top_on_exit_app;
        public static int top_on_horizontal_image_template_view = R.layout.top_on_horizontal_image_template_view;
        public static int top_on_horizontal_video_template_view = R.layout.top_on_horizontal_video_template_view;
        public static int top_on_search = R.layout.top_on_search;
        public static int top_on_square_template_view = R.layout.top_on_square_template_view;
        public static int top_on_vertical_template_view = R.layout.top_on_vertical_template_view;

        private layout() {
        }
    }
}
