// Stand-in for the StartApp SDK's resource ids (com.startapp.startappsdk.R); none of its resources is packaged here, so both are 0 (no resource).
package com.startapp.startappsdk;

public final class R {
    public static final class integer {
        public static int com_startapp_sdk_aar;
    }

    public static final class layout {
        public static int com_startapp_sdk_webview;
    }
}
