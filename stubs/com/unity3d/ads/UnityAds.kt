// Stand-in for the Unity Ads SDK (com.unity3d.ads): a token request answers with a fresh token.
package com.unity3d.ads

import java.util.UUID

fun interface IUnityAdsTokenListener {
    fun onUnityAdsTokenReady(token: String)
}

object UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    @JvmStatic fun getToken(listener: IUnityAdsTokenListener) = listener.onUnityAdsTokenReady(UUID.randomUUID().toString())
}
