/*
 * Serves an activity in two roles. As a native ad listener, it builds a TemplateView from each
 * loaded ad and stores it in AdManager.templateView, replacing any earlier one. As a task
 * listener, it opens the app's store page when the task completes, whatever the task's result.
 */
package app.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.network.ResponseCallback
import com.bumptech.glide.AppUtils
import com.google.android.ads.nativetemplates.NativeUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class NativeAdLoadListener(val activity: Activity) :
    NativeAd.OnNativeAdLoadedListener, OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val packageName = activity.packageName
        AppUtils.openUrl(activity as FragmentActivity, "market://details?id=$packageName")
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        nativeAd.setOnPaidEventListener(ResponseCallback(9))
        AdManager.templateView = NativeUtils.getNativeAd(activity, nativeAd, false)
    }
}
