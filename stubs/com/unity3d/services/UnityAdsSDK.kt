// Stand-in for the Unity Ads SDK's entry point: hands a token to the listener that asked for it.
package com.unity3d.services

import com.unity3d.ads.IUnityAdsTokenListener

object UnityAdsSDK {
    @JvmStatic fun a(listener: IUnityAdsTokenListener, token: String) = listener.onUnityAdsTokenReady(token)
}
