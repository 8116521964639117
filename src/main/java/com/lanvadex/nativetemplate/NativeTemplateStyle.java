/*
 * Holds six int settings for a native ad template: two text colours and four background resource
 * ids, each with a plain getter and setter. The fields start at 0, and the setters accept any int
 * without checking it, including an id that matches no resource.
 */
package com.lanvadex.nativetemplate;

/** The colours and backgrounds TopOnNativeRender puts on a template; 0 leaves the layout's own. */
public class NativeTemplateStyle {
    /**
     * The fields are private and reached only through the public, non-final getters, so a subclass
     * can override a getter to change what gets applied without touching the stored value.
     */
    private int primaryTextColor;
    private int secondaryTextColor;
    private int backgroundResources;
    private int callToActionBackgroundResource;
    private int iconBackgroundResource;
    private int templateViewBackgroundResource;

    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    public void setPrimaryTextColor(int primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
    }

    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public void setSecondaryTextColor(int secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
    }

    public int getBackgroundResources() {
        return backgroundResources;
    }

    public void setBackgroundResources(int backgroundResources) {
        this.backgroundResources = backgroundResources;
    }

    public int getCallToActionBackgroundResource() {
        return callToActionBackgroundResource;
    }

    public void setCallToActionBackgroundResource(int callToActionBackgroundResource) {
        this.callToActionBackgroundResource = callToActionBackgroundResource;
    }

    public int getIconBackgroundResource() {
        return iconBackgroundResource;
    }

    public void setIconBackgroundResource(int iconBackgroundResource) {
        this.iconBackgroundResource = iconBackgroundResource;
    }

    public int getTemplateViewBackgroundResource() {
        return templateViewBackgroundResource;
    }

    public void setTemplateViewBackgroundResource(int templateViewBackgroundResource) {
        this.templateViewBackgroundResource = templateViewBackgroundResource;
    }
}
