// Stand-in for Crashlytics internals (com.google.firebase.crashlytics.internal).
package com.google.firebase.crashlytics.internal

import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Provider

/** The native crash component, once provided. */
open class CrashlyticsNativeComponentDeferredProxy {
    @JvmField var component: Any? = null
    companion object {
        @JvmStatic fun b(proxy: CrashlyticsNativeComponentDeferredProxy, provider: Provider<*>) { proxy.component = provider.get() }
    }
}

interface CrashlyticsRemoteConfigListener {
    fun onRemoteConfigProvided(remoteConfig: Any?)
}

object RemoteConfigDeferredProxy {
    @JvmStatic fun a(listener: CrashlyticsRemoteConfigListener, provider: Provider<*>) = listener.onRemoteConfigProvided(provider.get())
}

/** Crashlytics' task continuations: the result of a finished task, or null. */
object CrashlyticsWorker {
    @JvmStatic fun a(task: Task<*>): Any? = if (task.isSuccessful) task.result else null
    @JvmStatic fun b(task: Task<*>): Any? = null
    @JvmStatic fun d(runnable: Runnable, task: Task<*>): Any? {
        runnable.run()
        return null
    }
}
