// Stand-in for Firebase Crashlytics' QueueFile (com.google.firebase:firebase-crashlytics): its element reader.
package com.google.firebase.crashlytics.internal.metadata;

import java.io.IOException;
import java.io.InputStream;

public final class QueueFile {
    /** Reads one element of length bytes from in. */
    public interface ElementReader {
        void read(InputStream in, int length) throws IOException;
    }

    private QueueFile() {
    }
}
