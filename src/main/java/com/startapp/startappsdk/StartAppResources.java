/*
 * Copies two generated resource IDs, one integer and one layout, into nested holder classes named
 * like R, read from R at class initialization.
 */
package com.startapp.startappsdk;

public final class StartAppResources {

    private StartAppResources() {
    }

    public static final class integer {
        /**
         * Holds the ID of the integer resource, not its value; resolve it with
         * Resources.getInteger.
         */
        public static int com_startapp_sdk_aar = R.integer.com_startapp_sdk_aar;

        private integer() {
        }
    }

    public static final class layout {

        /**
         * Layout resource ID, for inflation.
         */
        public static int com_startapp_sdk_webview = R.layout.com_startapp_sdk_webview;

        private layout() {
        }
    }
}
