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

/** d_2's app helpers. */
@RunWith(RobolectricTestRunner::class)
class D2Test {
    @Test
    fun formatDurationUsesMinutesBelowAnHourAndHoursFromOne() {
        assertEquals("00:00", d_2.formatDuration(999))
        assertEquals("03:05", d_2.formatDuration(185_000))
        assertEquals("59:59", d_2.formatDuration(3_599_999))
        assertEquals("01:00:00", d_2.formatDuration(3_600_000))
        assertEquals("25:01:02", d_2.formatDuration(90_062_000))
    }

    @Test
    fun musicDownloadDirIsInDownloadsOnApi30AndUp() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        assertEquals(File(downloads, "MusicDownload"), d_2.getMusicDownloadDir())
    }

    @Test
    fun encryptedStringDecryptsToItselfAndBadInputGivesEmpty() {
        val sealed = d_2.encryptString("héllo wörld")
        assertEquals("héllo wörld", d_2.decryptString(sealed))
        assertEquals("", d_2.decryptString("not base64!"))
    }

    class BlankModule : GlideModule {
        override fun applyOptions(context: Context, builder: GlideBuilder) {}
        override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
    }

    @Test
    fun glideModuleIsMadeFromItsClassName() {
        assertTrue(d_2.instantiateGlideModule(BlankModule::class.java.name) is BlankModule)
    }
}
