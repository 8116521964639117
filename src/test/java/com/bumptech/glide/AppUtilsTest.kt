/*
 * Calls AppUtils's static helpers directly and checks each against a literal or a platform value.
 * The helpers cover duration formatting, the download folder, a string encrypt-then-decrypt round
 * trip, and creating a Glide module from its class name.
 */
package com.bumptech.glide

import android.content.Context
import android.os.Environment
import com.bumptech.glide.module.GlideModule
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppUtils's app helpers. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @Test
    fun formatDurationUsesMinutesBelowAnHourAndHoursFromOne() {
        // Milliseconds are truncated to whole seconds, so 999 ms shows as 00:00.
        assertEquals("00:00", AppUtils.formatDuration(999))
        // 185 000 ms is 185 s, which is 3 min 5 s.
        assertEquals("03:05", AppUtils.formatDuration(185_000))
        // One millisecond short of an hour still uses the two-field minutes:seconds form.
        assertEquals("59:59", AppUtils.formatDuration(3_599_999))
        // From 3 600 000 ms, one hour, the hours field appears.
        assertEquals("01:00:00", AppUtils.formatDuration(3_600_000))
        // 90 062 000 ms is 25 h 1 min 2 s. The hours keep counting past 24 instead of rolling over
        // into days.
        assertEquals("25:01:02", AppUtils.formatDuration(90_062_000))
    }

    @Test
    fun musicDownloadDirIsInDownloadsOnApi30AndUp() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The expected folder is MusicDownload inside the public Downloads directory.
        assertEquals(File(downloads, "MusicDownload"), AppUtils.getMusicDownloadDir())
    }

    @Test
    fun encryptedStringDecryptsToItselfAndBadInputGivesEmpty() {
        val sealed = AppUtils.encryptString("héllo wörld")
        // Non-ASCII letters must survive encryption and decryption unchanged.
        assertEquals("héllo wörld", AppUtils.decryptString(sealed))
        // Input that is not Base64 gives an empty string, not an exception.
        assertEquals("", AppUtils.decryptString("not base64!"))
    }

    /**
     * The module does nothing, so the test checks only that an instance of this exact class is
     * created from its name.
     */
    class BlankModule : GlideModule {
        override fun applyOptions(context: Context, builder: GlideBuilder) {}
        override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
    }

    @Test
    fun glideModuleIsMadeFromItsClassName() {
        assertTrue(AppUtils.instantiateGlideModule(BlankModule::class.java.name) is BlankModule)
    }
}
