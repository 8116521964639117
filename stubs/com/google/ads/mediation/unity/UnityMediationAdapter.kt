// Stand-in for the Google Mobile Ads Unity mediation adapter: a Unity token becomes the bidding signal.
package com.google.ads.mediation.unity

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks

object UnityMediationAdapter {
    @JvmStatic fun a(callbacks: SignalCallbacks, token: String) = callbacks.onSuccess(token)
}
