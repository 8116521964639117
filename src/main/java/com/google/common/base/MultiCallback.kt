/*
 * Gathers fifteen callback and factory interfaces from image loading, media extraction, ads,
 * lifecycle and class loading into one class. Most overrides keep no state: they build a bitmap,
 * hasher, fetcher or model loader from their arguments, forward to a library call, or do nothing.
 * Apart from kind the object holds no fields, so one instance can serve several registrations at
 * once. Finalizer loading first locates the class file through the companion's URL lookup and
 * returns null whenever that lookup or the load fails.
 */
package com.google.common.base

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.datastore.core.CorruptionException
import app.ads.AdManager
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.load.EncodeStrategy
import com.google.common.reflect.InterstitialAdListener
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import emulator.EmulatorDetector
import fetch.DataFetcher
import fetch.DataFetcherFactory
import fetch.Params
import filefetch.FileFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.Key as DataKey
import load.DiskCache
import com.bumptech.glide.load.Options as EncodeOptions
import load.Loader
import source.SourceInfo
import engine.DefaultHasher
import engine.Resource
import bitmap.BitmapCache
import cache.DigestHasher
import cache.Hasher
import model.ModelLoader
import model.ModelLoaderFactory
import model.ModelType
import model.MultiModelLoader
import model.Registry
import media.ByteBufferMediaDataSource
import media.DataSourceProvider
import gif.GifResource
import gif.GifState
import corruption.Observer
import lifecycle.ActivityListener
import com.bumptech.glide.manager.LifecycleListener
import pool.Listener
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLClassLoader
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Only createHasher, setExtractorSource and setRetrieverSource read kind; the other overrides
 * behave the same for every kind. Kind 4 listens to AdManager's TopOn native request; kind 5
 * takes the splash's emulator check, whose result nothing uses.
 */
@Suppress("unused")
open class MultiCallback(@JvmField val kind: Int) :
    FinalizableReferenceQueue.FinalizerLoader,
    androidx.core.widget.FileEncoder,
    DataFetcherFactory,
    ATNativeNetworkListener,
    DiskCache,
    HeartBeatConsumer,
    Listener,
    BitmapCache,
    Hasher,
    ModelLoaderFactory,
    DataSourceProvider,
    Loader,
    Observer,
    ActivityListener,
    EmulatorDetector.OnEmulatorDetectorListener {

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    /**
     * Frees the bitmap's pixel memory, so the caller must not draw or read it afterwards.
     */
    override fun recycleBitmap(bitmap: Bitmap): Unit = bitmap.recycle()

    /**
     * Kind 13 returns a DefaultHasher; any other kind, for example 0, gets a DigestHasher backed
     * by a fresh SHA-256 MessageDigest.
     */
    override fun createHasher(): Any? = when (kind) {
        13 -> DefaultHasher()
        else -> try {
            DigestHasher(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            // SHA-256 is a required algorithm on the Java platform, so the checked exception is
            // wrapped unchecked instead of being declared.
            throw RuntimeException(e)
        }
    }

    override fun loadFinalizer(): Class<*>? {
        // Try to load Finalizer in its own class loader.
        return try {
            val finalizerUrl: URL = findFinalizerClassUrl()
            // A null parent means the new loader does not delegate to the application loader, so
            // Finalizer and its class loader stay apart from the loader that defined this class.
            val finalizerLoader = URLClassLoader(arrayOf(finalizerUrl), null)
            finalizerLoader.loadClass("com.google.common.base.internal.Finalizer")
        } catch (e: Exception) {
            Logger.getLogger(FinalizableReferenceQueue::class.java.name).log(
                Level.WARNING,
                "Could not load Finalizer in its own class loader. Loading Finalizer in the current class loader instead. As a result, you will not be able to garbage collect this class loader. To support reclaiming this class loader, either resolve the underlying issue, or move Guava to your system class path.",
                e
            )
            // Null tells the caller to fall back to loading Finalizer in the current class loader,
            // as the warning describes.
            null
        }
    }

    /**
     * Null means no cache file exists for any key.
     */
    override fun getCacheFile(key: DataKey): File? = null

    override fun onLoadComplete(key: DataKey, writer: InterstitialAdListener) {}

    override fun onTrimMemory(level: Int) {}

    override fun onReset() {}

    override fun handleCorruption(exception: CorruptionException): Any {
        // Rethrowing makes the read fail with the corruption error instead of supplying
        // replacement data.
        throw exception
    }

    override fun onCallbackAdded(listener: LifecycleListener) {}

    /**
     * Every request is encoded from its source data, whatever the options.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun createDataFetcher(params: Params): DataFetcher {
        val flag = params.flag
        // Each cast throws ClassCastException when Params carries a value of a different type.
        val fileName = params.fileName as String
        val context = params.context as Context
        val options = params.options as Options
        return FileFetcher(context, fileName, options, flag)
    }

    override fun createModelLoader(registry: Registry): ModelLoader {
        // Wraps every registered loader that maps ModelType to InputStream into one
        // MultiModelLoader.
        return MultiModelLoader(
            registry.getModelLoaders(
                ModelType::class.java,
                InputStream::class.java
            ), 1
        )
    }

    override fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onNativeAdLoadFail(adError: AdError) {}

    override fun onNativeAdLoaded() {
        // Requests a new ad only while atNative holds none; if atNative itself is null, both safe
        // calls skip and nothing happens.
        if (AdManager.atNative?.getNativeAd() == null) {
            AdManager.atNative?.makeAdRequest()
        }
    }

    override fun start(listener: LifecycleListener) {
        // Starts the listener immediately on registration rather than waiting for a lifecycle
        // event.
        listener.onStart()
    }

    override fun encodeToFile(data: Any, file: File, options: EncodeOptions): Boolean {
        // Throws ClassCastException unless the resource wraps a GifResource whose state content is
        // a GifState.
        val gifResource = (data as Resource).get() as GifResource
        return try {
            // The read-only duplicate has its own position and limit, so writing it out leaves the
            // frame buffer's position unchanged for other readers.
            ByteBufferUtil.toFile(
                (gifResource.state.content as GifState).frames.buffer.asReadOnlyBuffer(),
                file
            )
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
            // Any write failure returns false rather than propagating the IOException.
            false
        }
    }

    override fun onFinished() {}

    fun getSourceSize(source: Any?): Int {
        // Throws ClassCastException if the source is not a SourceInfo; null fails the same way.
        val info = source as SourceInfo
        return info.size
    }

    override fun onBitmapDecoded(bitmapCache: BitmapCache, bitmap: Bitmap) {}

    override fun onResult(isEmulator: Boolean) {}

    /**
     * Sets the extractor's data source from an asset file descriptor, a byte buffer or a
     * parcel file descriptor, depending on [kind].
     */
    @Throws(IOException::class)
    fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        when (kind) {
            // The start offset and length limit the extractor to the asset's slice of a file that
            // may hold other assets.
            20 -> {
                val assetFd = source as AssetFileDescriptor
                extractor.setDataSource(
                    assetFd.getFileDescriptor(),
                    assetFd.getStartOffset(),
                    assetFd.getLength()
                )
            }
            // Kind 21 wraps the buffer in a MediaDataSource so media in memory needs no file
            // descriptor.
            21 -> {
                extractor.setDataSource(
                    ByteBufferMediaDataSource(
                        source as ByteBuffer
                    )
                )
            }
            else -> extractor.setDataSource(
                (source as ParcelFileDescriptor).fileDescriptor
            )
        }
    }

    /**
     * Uses the same kind mapping as setExtractorSource: 20 for an asset descriptor slice, 21 for a
     * byte buffer, any other kind for a parcel file descriptor; a source of the wrong type throws
     * ClassCastException.
     */
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        when (kind) {
            20 -> {
                val assetFd = source as AssetFileDescriptor
                retriever.setDataSource(
                    assetFd.getFileDescriptor(),
                    assetFd.getStartOffset(),
                    assetFd.getLength()
                )
            }
            21 -> {
                retriever.setDataSource(
                    ByteBufferMediaDataSource(
                        source as ByteBuffer
                    )
                )
            }
            else -> retriever.setDataSource(
                (source as ParcelFileDescriptor).fileDescriptor
            )
        }
    }

    /**
     * Like getSourceSize, this throws ClassCastException for a non-SourceInfo or null source.
     */
    fun isAnimated(source: Any?): Boolean {
        val info = source as SourceInfo
        return info.animated
    }

    companion object {
        /** Returns the base URL of the class path entry that holds the Finalizer class. */
        @JvmStatic
        @Throws(IOException::class)
        fun findFinalizerClassUrl(): URL {
            // Turns the class name into its resource path,
            // com/google/common/base/internal/Finalizer.class.
            val finalizerPath = "com.google.common.base.internal.Finalizer".replace('.', '/') + ".class"
            val finalizerUrl = MultiCallback::class.java.classLoader.getResource(finalizerPath)
            // A missing resource throws FileNotFoundException carrying that path.
            if (finalizerUrl == null) {
                throw FileNotFoundException(finalizerPath)
            }

            val loader = finalizerUrl.toString()
            // Only URLs that end with the exact resource path can be trimmed to a base; any other
            // form throws IOException.
            if (!loader.endsWith(finalizerPath)) {
                throw IOException("Unsupported path style: $loader")
            }
            // Strips the resource path, so
            // jar:file:/app.jar!/com/google/common/base/internal/Finalizer.class becomes
            // jar:file:/app.jar!/, the entry a URLClassLoader can search.
            return URL(finalizerUrl, loader.substring(0, loader.length - finalizerPath.length))
        }
    }
}
