// Stand-in for Google Mobile Ads mediation: com.google.android.gms.ads.mediation.rtb.SignalCallbacks.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
