/*
 * Renders one loaded native ad from the anythink SDK into a given ATNativeAdView, either by
 * letting the SDK draw its own express template or by inflating a local layout and filling it from
 * the ad's material. On the self-render path, renderAndShowAds first calls getResourceLayout,
 * which picks a layout from the main image's width, height and ad type and, in dark mode, replaces
 * the shared style field with a dark NativeTemplateStyle. bindSelfRenderView then looks up the
 * layout's views into fields, applies that style, fills each view and records it in an
 * ATNativePrepareInfo. The filled view goes to NativeAd.renderAdContainer and then
 * NativeAd.prepare. Layout choice must come before binding, since applyStyles reads the style that
 * getResourceLayout leaves behind.
 */
package com.lanvadex.nativetemplate;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TopOnNativeRender {
    private static final String TAG = "MyAppTopOnNativeRender";

    /**
     * Set once at construction; it only decides whether getResourceLayout swaps in a dark style.
     */
    private final boolean isDark;

    @NonNull
    private final Context context;

    @NonNull
    private final NativeAd nativeAd;

    @NonNull
    private final ATNativeAdView atNativeAdView;

    /**
     * Starts as a fresh default style; getResourceLayout replaces it only when isDark is true, so
     * in light mode applyStyles works on this first instance.
     */
    private NativeTemplateStyle style = new NativeTemplateStyle();

    /**
     * These view fields are filled by bindSelfRenderView from the inflated layout and stay null
     * when that layout has no view with the looked-up id.
     */
    private TextView titleView;
    private ConstraintLayout background;
    private TextView descView;
    private FrameLayout iconArea;
    private FrameLayout contentArea;
    private ATNativeImageView logoView;
    private TextView adFromView;
    private TextView ctaView;
    private ViewGroup templateView;

    /**
     * Maps the main image's shape to a layout resource and, as a side effect, sets the dark style
     * for that layout. For example, 1200 by 627 with ad type "1" gives the horizontal video
     * layout, 600 by 600 the square layout, and 500 by 900 the vertical layout.
     */
    private int getResourceLayout(int mainImageWidth, int mainImageHeight, String adType) {
        Log.i(TAG, "mainImageWidth: " + mainImageWidth);
        Log.i(TAG, "mainImageHeight: " + mainImageHeight);
        Log.i(TAG, "adType: " + adType);
        // A negative width or height is treated as an unknown size and falls back to the
        // horizontal image layout, e.g. -1 by 300.
        if (mainImageWidth < 0 || mainImageHeight < 0) {
            if (isDark) {
                style = new NativeTemplateStyle();
                style.setPrimaryTextColor(context.getResources().getColor(TopOnResources.color.top_on_text_primary_dark, null));
                style.setSecondaryTextColor(context.getResources().getColor(TopOnResources.color.top_on_text_secondary_dark, null));
                style.setCallToActionBackgroundResource(TopOnResources.drawable.top_on_primary_dark);
                style.setIconBackgroundResource(TopOnResources.color.top_on_bg_native_dark);
                style.setTemplateViewBackgroundResource(TopOnResources.drawable.top_on_border_4_dark);
            }
            return TopOnResources.layout.top_on_horizontal_image_template_view;
        }

        if (mainImageWidth > mainImageHeight) {
//            横向
            if ("1".equals(adType)) {
                if (isDark) {
                    style = new NativeTemplateStyle();
                    // Unlike the image layouts, the video layout gets a dark background on its
                    // background view rather than dark text and icon colours.
                    style.setBackgroundResources(TopOnResources.color.top_on_bg_native_dark);
                    style.setCallToActionBackgroundResource(TopOnResources.drawable.top_on_primary_dark);
                    style.setTemplateViewBackgroundResource(TopOnResources.drawable.top_on_border_4_dark);
                }
                return TopOnResources.layout.top_on_horizontal_video_template_view;
            }

            if (isDark) {
                style = new NativeTemplateStyle();
                style.setPrimaryTextColor(context.getResources().getColor(TopOnResources.color.top_on_text_primary_dark, null));
                style.setSecondaryTextColor(context.getResources().getColor(TopOnResources.color.top_on_text_secondary_dark, null));
                style.setCallToActionBackgroundResource(TopOnResources.drawable.top_on_primary_dark);
                style.setIconBackgroundResource(TopOnResources.color.top_on_bg_native_dark);
                style.setTemplateViewBackgroundResource(TopOnResources.drawable.top_on_border_4_dark);
            }

            return TopOnResources.layout.top_on_horizontal_image_template_view;
        } else if (mainImageWidth == mainImageHeight) {
//            正方形
            if (isDark) {
                // Square and vertical layouts only get the dark CTA and border; their text colours
                // are left as the layout defines them.
                style = new NativeTemplateStyle();
                style.setCallToActionBackgroundResource(TopOnResources.drawable.top_on_primary_dark);
                style.setTemplateViewBackgroundResource(TopOnResources.drawable.top_on_border_4_dark);
            }
            return TopOnResources.layout.top_on_square_template_view;
        } else if (mainImageWidth < mainImageHeight) {
//            垂直
            if (isDark) {
                style = new NativeTemplateStyle();
                style.setCallToActionBackgroundResource(TopOnResources.drawable.top_on_primary_dark);
                style.setTemplateViewBackgroundResource(TopOnResources.drawable.top_on_border_4_dark);
            }
            return TopOnResources.layout.top_on_vertical_template_view;
        } else {
            if (isDark) {
                style = new NativeTemplateStyle();
                style.setPrimaryTextColor(context.getResources().getColor(TopOnResources.color.top_on_text_primary_dark, null));
                style.setSecondaryTextColor(context.getResources().getColor(TopOnResources.color.top_on_text_secondary_dark, null));
                style.setCallToActionBackgroundResource(TopOnResources.drawable.top_on_primary_dark);
                style.setIconBackgroundResource(TopOnResources.color.top_on_bg_native_dark);
                style.setTemplateViewBackgroundResource(TopOnResources.drawable.top_on_border_4_dark);
            }
            return TopOnResources.layout.top_on_horizontal_image_template_view;
        }
    }

    /**
     * Only stores its arguments; nothing is inflated or bound until renderAndShowAds runs.
     */
    public TopOnNativeRender(@NonNull Context context, @NonNull NativeAd nativeAd, @NonNull ATNativeAdView atNativeAdView, boolean isDark) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.atNativeAdView = atNativeAdView;
        this.isDark = isDark;
    }

    /**
     * Must run after the view lookups in bindSelfRenderView, since it reads the view fields. A
     * zero colour or resource id counts as unset, so that part keeps the inflated layout's own
     * look; a missing view is skipped.
     */
    private void applyStyles() {
        if (style.getPrimaryTextColor() != 0 && titleView != null) {
            titleView.setTextColor(style.getPrimaryTextColor());
        }
        if (style.getSecondaryTextColor() != 0 && descView != null) {
            descView.setTextColor(style.getSecondaryTextColor());
        }
        if (style.getBackgroundResources() != 0 && background != null) {
            background.setBackgroundResource(style.getBackgroundResources());
        }
        if (style.getCallToActionBackgroundResource() != 0 && ctaView != null) {
            ctaView.setBackgroundResource(style.getCallToActionBackgroundResource());
        }
        if (style.getIconBackgroundResource() != 0 && iconArea != null) {
            iconArea.setBackgroundResource(style.getIconBackgroundResource());
        }
        if (style.getTemplateViewBackgroundResource() != 0 && templateView != null) {
            templateView.setBackgroundResource(style.getTemplateViewBackgroundResource());
        }
    }



    private void bindSelfRenderView(Context context, ATNativeMaterial atNativeMaterial,
                                    View selfRenderView, ATNativePrepareInfo atNativePrepareInfo) {
        // Each lookup may return null when the chosen layout lacks that id; every later block
        // checks its view first and skips that part of the ad.
        templateView = selfRenderView.findViewById(TopOnResources.id.template_view);
        background = selfRenderView.findViewById(TopOnResources.id.background);
        titleView = selfRenderView.findViewById(TopOnResources.id.primary);
        descView = selfRenderView.findViewById(TopOnResources.id.body);
        ctaView = selfRenderView.findViewById(TopOnResources.id.cta);
        adFromView = null;
        iconArea = selfRenderView.findViewById(TopOnResources.id.icon);
        contentArea = selfRenderView.findViewById(TopOnResources.id.media_view);
        logoView = selfRenderView.findViewById(TopOnResources.id.native_ad_logo);

        // Styling happens before content is set, so the colours apply to the ad text as soon as it
        // appears.
        applyStyles();

        // A null prepare info is replaced so the setters below always have a target.
        if (atNativePrepareInfo == null) {
            atNativePrepareInfo = new ATNativePrepareInfo();
        }
        // Collects each view that was given ad content, so the SDK can treat taps on any of them
        // as ad clicks.
        List<View> clickViews = new ArrayList<View>();
        String title = atNativeMaterial.getTitle();
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                atNativePrepareInfo.setTitleView(titleView);
                clickViews.add(titleView);
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
        }

        String desc = atNativeMaterial.getDescriptionText();
        if (descView != null) {
            // An empty description leaves the view's visibility and text as they were, and the
            // view is not registered for clicks.
            if (!TextUtils.isEmpty(desc)) {
                descView.setText(desc);
                atNativePrepareInfo.setDescView(descView);
                clickViews.add(descView);
            }
        }

        View adIconView = atNativeMaterial.getAdIconView();
        String iconUrl = atNativeMaterial.getIconImageUrl();
        if (iconArea != null) {
            // Cleared first so a repeated bind does not stack icons; the SDK's own icon view is
            // preferred over loading the icon URL.
            iconArea.removeAllViews();
            ATNativeImageView iconView = new ATNativeImageView(context);
            if (adIconView != null) {
                iconArea.addView(adIconView);
                atNativePrepareInfo.setIconView(adIconView);
                clickViews.add(adIconView);
                iconArea.setVisibility(VISIBLE);
            } else if (TextUtils.isEmpty(iconUrl)) {
                // INVISIBLE rather than GONE keeps the icon's space, so the rest of the layout
                // does not shift when no icon is available.
                iconArea.setVisibility(INVISIBLE);
            } else {
                iconArea.addView(iconView);
                iconView.setImage(iconUrl);
                atNativePrepareInfo.setIconView(iconView);
                clickViews.add(iconView);
                iconArea.setVisibility(VISIBLE);
            }
        }

        String cta = atNativeMaterial.getCallToActionText();
        if (ctaView != null) {
            if (!TextUtils.isEmpty(cta)) {
                ctaView.setText(cta);
                atNativePrepareInfo.setCtaView(ctaView);
                clickViews.add(ctaView);
                ctaView.setVisibility(VISIBLE);
            } else {
                ctaView.setVisibility(GONE);
            }
        }

        // The SDK may supply its own media view such as a video; when it does not, the main image
        // URL is used instead.
        View mediaView = atNativeMaterial.getAdMediaView(contentArea);
        FrameLayout.LayoutParams mainViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (contentArea != null) {
            contentArea.removeAllViews();
            if (mediaView != null) {
                // A view that still has a parent cannot be added to another ViewGroup, so it is
                // detached from its old parent first.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mainViewLayoutParams.gravity = Gravity.CENTER;
                mediaView.setLayoutParams(mainViewLayoutParams);
                contentArea.addView(mediaView, mainViewLayoutParams);
                // For SDK media the whole content area is registered as the main image view, while
                // the image branch below registers the created image view itself.
                atNativePrepareInfo.setMainImageView(contentArea);
                clickViews.add(mediaView);
                contentArea.setVisibility(VISIBLE);
            } else {
                // With neither media view nor image URL, the content area is removed from the
                // layout instead of showing an empty frame.
                if (TextUtils.isEmpty(atNativeMaterial.getMainImageUrl())) {
                    contentArea.removeAllViews();
                    contentArea.setVisibility(GONE);
                } else {
                    ATNativeImageView mainView = new ATNativeImageView(context);
                    mainView.setImage(atNativeMaterial.getMainImageUrl());
                    mainView.setLayoutParams(mainViewLayoutParams);
                    contentArea.addView(mainView, mainViewLayoutParams);
                    atNativePrepareInfo.setMainImageView(mainView);
                    clickViews.add(mainView);
                    contentArea.setVisibility(VISIBLE);
                }
            }
        }

        String choiceIconUrl = atNativeMaterial.getAdChoiceIconUrl();
        Bitmap choiceBitmap = atNativeMaterial.getAdLogo();
        if (logoView != null) {
            // The ad choice icon URL takes priority over the logo bitmap; only the URL branch
            // registers the logo view with the prepare info.
            if (!TextUtils.isEmpty(choiceIconUrl)) {
                logoView.setImage(choiceIconUrl);
                atNativePrepareInfo.setAdLogoView(logoView);
                logoView.setVisibility(VISIBLE);
            } else if (choiceBitmap == null) {
                // The image is cleared so a bitmap from an earlier bind is not left behind the
                // hidden view.
                logoView.setImageBitmap(null);
                logoView.setVisibility(GONE);
            } else {
                logoView.setImageBitmap(choiceBitmap);
                logoView.setVisibility(VISIBLE);
            }
        }

        String formText = atNativeMaterial.getAdFrom();
        if (adFromView != null) {
            if (!TextUtils.isEmpty(formText)) {
                adFromView.setText(formText);
                adFromView.setVisibility(VISIBLE);
            }
            atNativePrepareInfo.setAdFromView(adFromView);
        }

        // The SDK's ad choice view is pinned to the top end corner with a size of 40 by 10 passed
        // through AdsSizeUtils.dip2px.
        FrameLayout.LayoutParams adChoiceParams = new FrameLayout.LayoutParams(AdsSizeUtils.dip2px(context, 40f), AdsSizeUtils.dip2px(context, 10f));
        adChoiceParams.gravity = Gravity.TOP | Gravity.END;
        atNativePrepareInfo.setChoiceViewLayoutParams(adChoiceParams);

        // Set after all blocks above so the list holds every view that received content.
        atNativePrepareInfo.setClickViewList(clickViews);

        // Only an ATNativePrepareExInfo carries a separate creative click list; here it contains
        // just the CTA view.
        if (atNativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> creativeClickViews = new ArrayList<View>();
            creativeClickViews.add(ctaView);
            ((ATNativePrepareExInfo) atNativePrepareInfo).setCreativeClickViewList(creativeClickViews);
        }
    }

    /**
     * Renders the ad into atNativeAdView and prepares it for impressions and clicks; on the
     * self-render path it builds the layout from the ad's material.
     */
    public void renderAndShowAds() {
        // The ad fills its container's width and sizes its height to the rendered content.
        atNativeAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Listeners are set before rendering so close taps already reach DislikeCloseListener,
        // which removes the ad view from its parent.
        nativeAd.setNativeEventListener(new NoOpNativeEventListener());
        nativeAd.setDislikeCallbackListener(new DislikeCloseListener());
        try {
            // Clearing old children lets the same ad view be rendered again without stacking
            // layouts.
            atNativeAdView.removeAllViews();
            ATNativePrepareInfo atNativePrepareInfo = null;

            // Express ads are drawn by the SDK itself, so no local layout is passed and the
            // prepare info stays null for the prepare call.
            if (nativeAd.isNativeExpress()) {

//                Use dynamic template rendering
                Log.i(TAG, "onNativeAdLoaded: template rendering");
                nativeAd.renderAdContainer(atNativeAdView, null);
            } else {
//                自渲染
                Log.i(TAG, "onNativeAdLoaded: self rendering");
//                Use self-render, through getAdMaterial to get the material of ads, and use the materials to render.
                atNativePrepareInfo = new ATNativePrepareInfo();
                // Everything below reads from this material: size and type to pick the layout,
                // then the texts, images and logos to fill it.
                ATNativeMaterial atNativeMaterial = nativeAd.getAdMaterial();

                // Must run before inflation and binding, because it also sets the style that
                // applyStyles uses.
                int resource = getResourceLayout(atNativeMaterial.getMainImageWidth(), atNativeMaterial.getMainImageHeight(), atNativeMaterial.getAdType());

                // Inflating with a null root returns the layout unattached, so renderAdContainer
                // can place it inside the ad view.
                View selfRenderView = LayoutInflater.from(context).inflate(resource, null);
                bindSelfRenderView(context, atNativeMaterial, selfRenderView, atNativePrepareInfo);

                nativeAd.renderAdContainer(atNativeAdView, selfRenderView);
            }

            //prepare in Views for native ad
            nativeAd.prepare(atNativeAdView, atNativePrepareInfo);

        } catch (Exception e) {
            // Any failure while rendering or preparing is only printed; the ad view may then stay
            // empty or partly filled, and the caller is not told.
            e.printStackTrace();
        }
    }
}
