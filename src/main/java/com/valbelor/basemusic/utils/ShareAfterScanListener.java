/*
 * Waits for the media scanner to finish a file, then offers the scanned file's content URI through
 * an ACTION_SEND chooser, with the stored subject as both subject and title.
 */
package com.valbelor.basemusic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ShareAfterScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final String subject;
    public final Context context;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.subject);
        intent.putExtra(Intent.EXTRA_TITLE, this.subject);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // The chooser opens only when the context is an Activity; otherwise nothing happens.
        if (this.context instanceof Activity) {
            this.context.startActivity(Intent.createChooser(intent, (CharSequence) null));
        }
    }

    public ShareAfterScanListener(String subject, Context context) {
        this.subject = subject;
        this.context = context;
    }

}
