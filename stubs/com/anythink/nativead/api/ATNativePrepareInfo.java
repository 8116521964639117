// Stand-in for the TopOn (AnyThink) SDK: com.anythink.nativead.api.ATNativePrepareInfo.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareInfo {
    private View titleView, descView, iconView, ctaView, mainImageView, adLogoView, adFromView;
    private FrameLayout.LayoutParams choiceViewLayoutParams;
    private List<View> clickViewList = new ArrayList<>();

    public void setTitleView(View v) { titleView = v; }
    public void setDescView(View v) { descView = v; }
    public void setIconView(View v) { iconView = v; }
    public void setCtaView(View v) { ctaView = v; }
    public void setMainImageView(View v) { mainImageView = v; }
    public void setAdLogoView(View v) { adLogoView = v; }
    public void setAdFromView(View v) { adFromView = v; }
    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) { choiceViewLayoutParams = params; }
    public void setClickViewList(List<View> views) { clickViewList = views; }
    public View getTitleView() { return titleView; }
    public View getCtaView() { return ctaView; }
    public List<View> getClickViewList() { return clickViewList; }
}
