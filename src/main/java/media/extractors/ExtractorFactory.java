/*
 * Picks one ExoPlayer container format from an integer type and hands back the extractors that
 * format's stock factory builds, so a player can be limited to that single format. The type is
 * fixed at construction, and each later createExtractors call delegates to the matching library
 * FACTORY.
 */
package media.extractors;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

/**
 * Creates the extractors of one container format, chosen by the extractor type.
 */
public final class ExtractorFactory implements ExtractorsFactory {

    /**
     * Not validated, so any int is accepted: 0 to 13 name a specific format, and every other value
     * falls through to transport stream.
     */
    public final int extractorType;

    /**
     * Instantiates a new Extractor factory.
     *
     * @param extractorType the extractor type
     */
    public ExtractorFactory(int extractorType) {
        this.extractorType = extractorType;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call asks the chosen library factory again, so a fresh extractor array is built
        // every time. For example, type 6 gives the plain MP4 extractor and type 5 the fragmented
        // MP4 one.
        switch (extractorType) {
            case 0:
                return AmrExtractor.FACTORY.createExtractors();
            case 1:
                return FlacExtractor.FACTORY.createExtractors();
            case 2:
                return FlvExtractor.FACTORY.createExtractors();
            case 3:
                return MatroskaExtractor.FACTORY.createExtractors();
            case 4:
                return Mp3Extractor.FACTORY.createExtractors();
            case 5:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 6:
                return Mp4Extractor.FACTORY.createExtractors();
            case 7:
                return OggExtractor.FACTORY.createExtractors();
            case 8:
                return WavExtractor.FACTORY.createExtractors();
            case 9:
                // The library's EMPTY factory creates no extractors, so type 9 returns an empty
                // array and no format can be recognised.
                return ExtractorsFactory.EMPTY.createExtractors();
            case 10:
                return Ac3Extractor.FACTORY.createExtractors();
            case 11:
                return Ac4Extractor.FACTORY.createExtractors();
            case 12:
                return AdtsExtractor.FACTORY.createExtractors();
            case 13:
                return PsExtractor.FACTORY.createExtractors();
            // Catches every unlisted value, such as -1 or 14, so no type throws here. All of them
            // get the transport stream extractor.
            default:
                return TsExtractor.FACTORY.createExtractors();
        }
    }
}
