/*
 * Pins which extractor ExtractorFactory builds for each kind code, and checks that the parcel
 * creator rebuilds a CreationTime written to a parcel.
 */
package media.extractors

import android.os.Parcel
import app.media.parcel.CreationTimeCreator
import com.google.android.exoplayer2.container.CreationTime
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtractorFactoryTest {
    @Test
    fun eachKindGivesItsContainersExtractors() {
        // single() fails if a kind gives more than one extractor: 0, 6, 8 and 42 give one each,
        // and 9 gives none.
        assertTrue(ExtractorFactory(0).createExtractors().single() is AmrExtractor)
        assertTrue(ExtractorFactory(6).createExtractors().single() is Mp4Extractor)
        assertTrue(ExtractorFactory(8).createExtractors().single() is WavExtractor)
        assertEquals(0, ExtractorFactory(9).createExtractors().size)
        assertTrue(ExtractorFactory(42).createExtractors().single() is TsExtractor)
    }

    @Test
    fun creatorRebuildsTheParcelledEntry() {
        val parcel = Parcel.obtain()
        CreationTime(1_700_000_000_000L).writeToParcel(parcel, 0)
        // Rewinding lets the creator read from the start, in the same order writeToParcel wrote.
        parcel.setDataPosition(0)
        assertEquals(CreationTime(1_700_000_000_000L), CreationTimeCreator().createFromParcel(parcel))
        parcel.recycle()
    }
}
