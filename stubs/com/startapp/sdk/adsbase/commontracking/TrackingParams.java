// Stand-in for the StartApp SDK's tracking parameters (only passed along here).
package com.startapp.sdk.adsbase.commontracking;

public class TrackingParams {
}
