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
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.SUBJECT", this.subject);
        intent.putExtra("android.intent.extra.TITLE", this.subject);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(524288);
        // The chooser is started only from an Activity context. With any other context, nothing is
        // shared.
        if (this.context instanceof Activity) {
            this.context.startActivity(Intent.createChooser(intent, (CharSequence) null));
        }
    }

    public ShareAfterScanListener(String subject, Context context) {
        this.subject = subject;
        this.context = context;
    }

}
