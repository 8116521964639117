package host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import com.valbelor.basemusic.data.model.AudioEntity;
import com.valbelor.basemusic.service.MusicService;
import com.valbelor.basemusic.utils.AppPreferences;
import helper.AlbumTracks;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mediastore.MediaStoreProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import playback.AnalyticsLogger;
import playback.ServiceBinder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part that the Robolectric host lacks, for the start command and the tests: the media
 * store (stubs' MediaStoreProvider under the `media` authority) over external storage (which holds
 * the public folders, as on a device), and a running MusicService that bindService connects to.
 * Also writes songs (small PCM WAV files with their tags) for them.
 */
public final class DeviceHost {
    private DeviceHost() {}

    /** Registers the media store and makes bindService reach a created MusicService; returns it. */
    public static MusicService install() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(new Intent(app, MusicService.class)));
        return service;
    }

    /** Four songs (two artists, three albums, two genres) in the app's download folder, for runs. */
    public static void addSongs() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MusicDownload");
        writeSong(new File(dir, "morning.wav"), "Morning", "Ann Lee", "Sunrise", "Pop", 3);
        writeSong(new File(dir, "noon.wav"), "Noon", "Ann Lee", "Sunrise", "Pop", 4);
        writeSong(new File(dir, "evening.wav"), "Evening", "Ann Lee", "Sunset", "Jazz", 5);
        writeSong(new File(dir, "night.wav"), "Night", "Bo Park", "Moon", "Jazz", 6);
    }

    /**
     * Three songs (Alpha, Beta, Gamma by Ann on "First", the first [firstSeconds] long, each next a
     * second longer) in Music/, the installed [service] bound as the screens' one, and the queue of
     * the three (in title order; the lists sort by title, descending) opened at Beta and playing; returns that queue.
     */
    public static List<AudioEntity> playThreeSongs(MusicService service, int firstSeconds) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        new ServiceBinder(null).onServiceConnected(new ComponentName(app, MusicService.class), service.onBind(null));
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        String[] titles = {"Alpha", "Beta", "Gamma"};
        for (int i = 0; i < titles.length; i++) {
            writeSong(new File(dir, titles[i] + ".wav"), titles[i], "Ann", "First", "Pop", firstSeconds + i);
        }
        AppPreferences.getInstance(app).setSongSortOrder("title DESC");
        List<AudioEntity> songs = new ArrayList<>(AlbumTracks.getAudioList(app));
        Collections.reverse(songs);
        AnalyticsLogger.openQueue(songs, 1, true);
        return songs;
    }

    /** Writes [seconds] of silent 8 kHz 16-bit mono PCM as a WAV file tagged with its LIST/INFO chunk. */
    public static File writeSong(File file, String title, String artist, String album, String genre, int seconds) throws IOException {
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write("INFO".getBytes(StandardCharsets.US_ASCII));
        String[][] tags = {{"INAM", title}, {"IART", artist}, {"IPRD", album}, {"IGNR", genre}};
        for (String[] tag : tags) {
            byte[] text = (tag[1] + "\0").getBytes(StandardCharsets.UTF_8);
            info.write(tag[0].getBytes(StandardCharsets.US_ASCII));
            info.write(le(text.length));
            info.write(text);
            if (text.length % 2 == 1) info.write(0);
        }
        int dataSize = 8000 * 2 * seconds;
        ByteBuffer fmt = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            out.write(le(4 + 24 + 8 + info.size() + 8 + dataSize));
            out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
            out.write(le(16));
            out.write(fmt.array());
            out.write("LIST".getBytes(StandardCharsets.US_ASCII));
            out.write(le(info.size()));
            info.writeTo(out);
            out.write("data".getBytes(StandardCharsets.US_ASCII));
            out.write(le(dataSize));
            out.write(new byte[dataSize]);
        }
        return file;
    }

    private static byte[] le(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }
}
