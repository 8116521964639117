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
        switch (extractorType) {
            case 0:
                return AmrExtractor.a();
            case 1:
                return FlacExtractor.a();
            case 2:
                return FlvExtractor.a();
            case 3:
                return MatroskaExtractor.a();
            case 4:
                return Mp3Extractor.a();
            case 5:
                return FragmentedMp4Extractor.a();
            case 6:
                return Mp4Extractor.b();
            case 7:
                return OggExtractor.a();
            case 8:
                return WavExtractor.a();
            case 9:
                return ExtractorsFactory.a();
            case 10:
                return Ac3Extractor.a();
            case 11:
                return Ac4Extractor.a();
            case 12:
                return AdtsExtractor.a();
            case 13:
                return PsExtractor.a();
            default:
                return TsExtractor.a();
        }
    }
}
