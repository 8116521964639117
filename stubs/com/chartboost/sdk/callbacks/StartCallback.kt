// Stand-in for the Chartboost SDK's start callback and error (com.chartboost.sdk.callbacks/events).
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.events.StartError

interface StartCallback {
    fun onStartCompleted(startError: StartError?)
}
