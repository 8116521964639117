/*
 * Exercises the per-kind branches of MultiCallback, whose integer kind chooses what each of its
 * methods does. The tests cover which hasher is built, how a media source object reaches
 * MediaExtractor and MediaMetadataRetriever, writing a GIF resource's frame bytes to a file,
 * loading the Finalizer class through a separate class loader, and the native-ad listener asking
 * for another ad. Media results come from Robolectric's shadow registries, which are keyed by
 * DataSource, so each case registers its answers before any call is made.
 */
package com.google.common.base

import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.ads.AdManager
import cache.DigestHasher
import com.anythink.nativead.api.ATNative
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import engine.DefaultHasher
import gif.GifResource
import gif.GifState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer

/** MultiCallback's kinds do what their code computes: hashers, media sources, GIF encoding, Finalizer loading, TopOn re-request. */
@RunWith(RobolectricTestRunner::class)
class MultiCallbackKindsTest {
    @Test
    fun kind13HashesWithTheDefaultHasherAndEveryOtherWithSha256() {
        assertTrue(MultiCallback(13).createHasher() is DefaultHasher)
        // Kind 0 stands for every kind other than 13, and its MessageDigest must use SHA-256.
        assertEquals("SHA-256", (MultiCallback(0).createHasher() as DigestHasher).digest.algorithm)
    }

    @Test
    fun kindChoosesTheMediaSourceOfExtractorAndRetriever() {
        // The file's content is never parsed, because the shadows look answers up by DataSource
        // rather than by reading media.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "media").apply { writeBytes(ByteArray(64)) }
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // Each kind maps to the object handed to MultiCallback and to the DataSource the shadows
        // must see. Kind 20 takes an AssetFileDescriptor and must pass on its offset 7 and length
        // 20. Kind 21 takes a ByteBuffer, presented as a MediaDataSource. Kind 0 takes a whole
        // ParcelFileDescriptor.
        val sources = mapOf(
            20 to (AssetFileDescriptor(fd, 7, 20) to DataSource.toDataSource(fd.fileDescriptor, 7, 20)),
            21 to (ByteBuffer.wrap(byteArrayOf(1, 2)) to DataSource.toDataSource("MediaDataSource")),
            0 to (fd to DataSource.toDataSource(fd.fileDescriptor))
        )
        // A distinct MIME type and title per kind means that a wrong branch surfaces as another
        // kind's value, or as no registered track at all.
        for ((kind, source) in sources) {
            ShadowMediaExtractor.addTrack(source.second, MediaFormat.createAudioFormat("audio/k$kind", 8000, 1), ByteArray(1))
            ShadowMediaMetadataRetriever.addMetadata(source.second, MediaMetadataRetriever.METADATA_KEY_TITLE, "k$kind")
        }
        for ((kind, source) in sources) {
            // Track 0 exists only if setExtractorSource called setDataSource with arguments that
            // match the DataSource registered for this kind.
            val extractor = MediaExtractor().apply { MultiCallback(kind).setExtractorSource(this, source.first) }
            assertEquals("audio/k$kind", extractor.getTrackFormat(0).getString(MediaFormat.KEY_MIME))
            val retriever = MediaMetadataRetriever().apply { MultiCallback(kind).setRetrieverSource(this, source.first) }
            assertEquals("k$kind", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE))
        }
    }

    @Test
    fun gifEncoderWritesTheFrameBytesAndLeavesTheBufferWhereItWas() {
        // The buffer is wrapped, so its position starts at 0, which is the value checked after
        // encoding.
        val frames = ByteBuffer.wrap(byteArrayOf(71, 73, 70, 56))
        val gif = GifResource(GifResource.State(GifState(GifState.Frames(frames))))
        val resource = object : Resource<GifResource> {
            override fun getResourceClass() = GifResource::class.java
            override fun get() = gif
            override fun getSize() = 4
            override fun recycle() {}
        }
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val file = File(dir, "out.gif")
        // encodeToFile must copy the buffer's bytes into the file and leave the buffer's position
        // where it was, so later readers of the same GifState still start at the first byte.
        assertTrue(MultiCallback(0).encodeToFile(resource, file, Options()))
        assertArrayEquals(frames.array(), file.readBytes())
        assertEquals(0, frames.position())
        // Using the cache directory itself as the target makes the write fail, and the failure
        // must come back as false rather than as a thrown exception.
        assertFalse(MultiCallback(0).encodeToFile(resource, dir, Options()))
    }

    @Test
    fun finalizerIsLoadedInItsOwnClassLoader() {
        // loadFinalizer returns a nullable Class. Here it must resolve the named Finalizer through
        // a class loader other than the one that loaded MultiCallback.
        val finalizer = MultiCallback(0).loadFinalizer()!!
        assertEquals("com.google.common.base.internal.Finalizer", finalizer.name)
        assertNotEquals(MultiCallback::class.java.classLoader, finalizer.classLoader)
    }

    @Test
    fun topOnListenerRequestsAgainWhileNoNativeAdIsHeld() {
        // The ATNative uses kind 4 as its listener and is stored in AdManager, where the listener
        // reads it. Once onNativeAdLoaded runs and the main looper drains, a native ad must be
        // held.
        AdManager.atNative = ATNative(RuntimeEnvironment.getApplication(), "b62b4c9e2f0a51", MultiCallback(4))
        MultiCallback(4).onNativeAdLoaded()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(AdManager.atNative!!.nativeAd)
        // Clearing the shared AdManager field keeps this ATNative out of later tests in the same
        // process.
        AdManager.atNative = null
    }
}
