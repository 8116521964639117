/*
 * Implements eleven unrelated callback interfaces in one class, so a single instance can be handed
 * to animation, cache-key, Firebase component, token, invocation, file and navigation APIs. The
 * kind fixed at construction is read only by extract and then, which route to different static
 * helpers. Every other override ignores kind and either forwards its argument to a fixed helper or
 * does nothing. Kind never changes after construction, so each instance must be built with the
 * kind that matches the role it is registered for.
 */
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.view.MenuItem
import android.view.View
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import com.vungle.ads.internal.util.FileUtility
import java.io.InputStream
import java.io.ObjectInputStream

/**
 * Kind is not validated; any value that extract or then do not match falls through to their else
 * branch.
 */
class KindCallbackAdapter(
    @JvmField val kind: Int,
) : MultiViewUpdateListener.Listener,
    LibraryVersionComponent.VersionExtractor<Any>,
    ComponentRegistrarProcessor,
    Deferred.DeferredHandler<Any>,
    Continuation<Any, Any?>,
    INativeTokenGeneratorListener,
    IInvocationCallbackInvoker,
    FileUtility.ObjectInputStreamProvider,
    CacheKeyFactory,
    NavigationBarView.OnItemReselectedListener,
    TransportScheduleCallback {

    /**
     * Forwards each animation frame to MultiViewUpdateListener.setAlpha for the given view;
     * nothing is stored between frames.
     */
    override fun onAnimationUpdate(animator: ValueAnimator, view: View): Unit =
        MultiViewUpdateListener.setAlpha(animator, view)

    /**
     * Delegates to ExoPlayer's default factory, so keys equal those the default would build for
     * the same DataSpec.
     */
    override fun buildCacheKey(spec: DataSpec): String =
        CacheKeyFactory.DEFAULT.buildCacheKey(spec)

    /** A text field's character count, as its counter shows it. */
    fun countLength(editable: Editable?): Int = editable?.length ?: 0

    override fun extract(source: Any): String {
        // Throws ClassCastException if the source is not a Context.
        val context = source as Context
        // Kinds 2, 3 and 4 each pick their own helper; any other kind, for example 0 or 7, uses
        // the else branch.
        return when (kind) {
            2 -> FirebaseCommonRegistrar.c(context)
            3 -> FirebaseCommonRegistrar.b(context)
            4 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Empty body, so a deferred provider becoming available has no effect here.
     */
    override fun handle(provider: Provider<Any>) {}

    override fun invokeCallback(invocation: Invocation): Unit =
        SharedInstances.a(invocation)

    override fun onNavigationItemReselected(item: MenuItem) {
    }

    override fun onReady(token: String?): Unit = InMemoryTokenStorage.a(token)

    override fun onSchedule(error: Exception?) {}

    /**
     * Returns the registrar's components unchanged, without filtering or wrapping them.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> =
        registrar.getComponents()

    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream? =
        FileUtility.a(stream)

    /**
     * Kind 8 selects one helper and every other kind the second; the task goes to the helper
     * unchanged and its return value becomes the continuation's result.
     */
    override fun then(task: Task<Any>): Any? = when (kind) {
        8 -> CrashlyticsWorker.b(task)
        else -> CrashlyticsWorker.a(task)
    }
}
