// Stand-in for the TopOn (AnyThink) SDK: com.anythink.nativead.api.ATNativePrepareExInfo.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    private List<View> creativeClickViewList;

    public void setCreativeClickViewList(List<View> views) {
        creativeClickViewList = views;
    }
}
