// Stand-in for the Unity Ads SDK's WebView bridge: an invocation is marked answered.
package com.unity3d.services.core.webview.bridge

class Invocation {
    @JvmField var callbackSent = false
}

interface IInvocationCallbackInvoker {
    fun invokeCallback(invocation: Invocation)
}

object SharedInstances {
    @JvmStatic fun a(invocation: Invocation) { invocation.callbackSent = true }
}
