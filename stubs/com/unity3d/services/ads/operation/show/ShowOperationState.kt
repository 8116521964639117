// Stand-in for the Unity Ads SDK's show operation: keeps the click and the completion it is told of.
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

open class ShowOperationState(@JvmField val placementId: String) {
    @JvmField var clickedPlacement: String? = null
    @JvmField var completion: UnityAds.UnityAdsShowCompletionState? = null
    companion object {
        @JvmStatic fun b(state: ShowOperationState, placementId: String) { state.clickedPlacement = placementId }
        @JvmStatic fun d(state: ShowOperationState, completion: UnityAds.UnityAdsShowCompletionState) { state.completion = completion }
    }
}
