// Stand-in for the IronSource SDK's web controller: the messages sent to it are kept.
package com.ironsource.sdk.controller

open class v_2 {
    @JvmField val messages = mutableListOf<String>()
    companion object {
        @JvmStatic fun i(controller: v_2, message: String) { controller.messages.add(message) }
    }
}
