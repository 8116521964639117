/*
 * Thread that runs one of three jobs chosen by mode, with target holding the object the job works
 * on. Mode 0 drives a SimpleDecoder's private decode loop and mode 1 invokes a no-argument
 * function. Any other mode saves a PersistentState to disk as JSON and then clears its saving
 * flag. The decoder constructor fixes mode 0 and names the thread.
 */
package app.media;

import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import f4.PersistentState;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

public final class TaskThread extends Thread {
    /**
     * Set once at construction. run casts target according to this value, so a mismatched pair
     * fails with a ClassCastException on the new thread.
     */
    public final int mode;
    public final Object target;

    public TaskThread(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public TaskThread(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.mode = 0;
        this.target = decoder;
    }

    /** SimpleDecoder keeps its decode loop (run) private, so it is reached by reflection. */
    private static void runDecoder(SimpleDecoder decoder) {
        try {
            Method loop = SimpleDecoder.class.getDeclaredMethod("run");
            loop.setAccessible(true);
            loop.invoke(decoder);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible run method surfaces as an unchecked exception that ends
            // this thread.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                runDecoder((SimpleDecoder) this.target);
                return;
            case 1:
                ((Function0<?>) this.target).invoke(); // an app.callback.AdCallback
                return;
            default:
                // Exceptions from the write are caught inside the lock, so every save path,
                // including a failed one, reaches the line that sets saving back to false.
                PersistentState persistentState = (PersistentState) this.target;
                // Writes the state as JSON to "<c>/<a>.giga"
                synchronized (persistentState.lock) {
                    // The path is built and the file written while holding persistentState.lock's
                    // monitor, so two saves through that monitor never interleave.
                    String path = persistentState.c + "/" + persistentState.a + ".giga";
                    String json = new Gson().toJson(persistentState);
                    try {
                        byte[] bytes = json.getBytes("UTF-8");
                        File file = new File(path);
                        if (!file.exists()) {
                            try {
                                // A failed create is ignored here. The FileOutputStream below also
                                // creates the file, and any failure there is caught by the outer
                                // handler.
                                file.createNewFile();
                            } catch (Exception unused) {
                            }
                        }
                        // Opened with append set to false, so an existing file is truncated and
                        // holds only the latest JSON.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file, false)) {
                            fileOutputStream.write(bytes, 0, bytes.length);
                        }
                    } catch (Exception unused2) {
                    }
                }
                ((PersistentState) this.target).saving = false;
                return;
        }
    }
}
