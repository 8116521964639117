/*
 * Holds up to five untyped values whose meaning depends on type, which each secondary constructor
 * sets for itself. Type 1 stores a font request's authority, package, query and certificate lists,
 * and toString renders them. Type 2 prepares a pair, two maps, a font file extension and asset
 * access for a drawable. Type 0 keeps a MotionLayout with two empty lists. The primary constructor
 * takes all five values and the type exactly as given, so callers must keep them consistent.
 */
package app.util

import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.model.MutablePair
import com.airbnb.lottie.utils.Logger
import kotlin.reflect.KClass

/**
 * Holder shared by several owners; [type] tells which layout the values follow.
 */
class TaggedHolder {
    val type: Int
    val first: Any?
    val second: Any?
    var third: Any?
    var fifth: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    fun lookup(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
        // first must be a Map keyed by KClass: a first that is not a map fails the cast, and a
        // missing or null entry makes checkNotNull throw IllegalStateException.
        checkNotNull((first as Map<*, *>)[kClass])
    }

    override fun toString(): String {
        return when (type) {
            1 -> {
                val builder = StringBuilder()
                builder.append(
                    "FontRequest {mProviderAuthority: " + (first as String?) + ", mProviderPackage: " +
                        (second as String?) + ", mQuery: " + (third as String?) + ", mCertificates:"
                )
                // fourth is a list of certificate lists, and each entry is a ByteArray printed in
                // Base64; Base64.DEFAULT ends each encoded value with a line break, so every
                // certificate ends with a newline inside its quotes.
                val certificates = fourth as List<*>
                for (i in certificates.indices) {
                    builder.append(" [")
                    val certificateSet = certificates[i] as List<*>
                    for (j in certificateSet.indices) {
                        builder.append(" \"")
                        builder.append(Base64.encodeToString(certificateSet[j] as ByteArray, Base64.DEFAULT))
                        builder.append("\"")
                    }
                    builder.append(" ]")
                }
                builder.append("}mCertificatesArray: 0").toString()
            }
            else -> super.toString()
        }
    }

    constructor(callback: Drawable.Callback?) {
        type = 2
        first = MutablePair<String>()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fifth = ".ttf"
        // Assets are available only when the callback is a View; otherwise a warning is logged and
        // fourth stays null.
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            fourth = null
        } else {
            fourth = callback.context.assets
        }
    }

    constructor(layout: MotionLayout?) {
        type = 0
        second = ArrayList<Any?>()
        fourth = ArrayList<Any?>()
        first = layout
        third = null
        fifth = null
    }

    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<*>) {
        type = 1
        first = providerAuthority
        second = providerPackage
        third = query
        fourth = certificates
        // fifth joins authority, package and query with hyphens; for example, "a", "b" and a null
        // query give "a-b-null".
        fifth = "$providerAuthority-$providerPackage-$query"
    }
}
