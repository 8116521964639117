// Stand-in for the Unity Ads SDK's native token store.
package com.unity3d.services.ads.token

interface INativeTokenGeneratorListener {
    fun onReady(token: String?)
}

object InMemoryTokenStorage {
    @JvmField var nativeToken: String? = null
    @JvmStatic fun a(token: String?) { nativeToken = token }
}
