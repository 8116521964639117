/*
 * Inflates activity_playing_queue with no parent and, in the constructor, looks up once by id the
 * subtitle text, the song RecyclerView and the back, repeat, shuffle and
 * image_remove_playing_queue images, keeping them as final fields next to the root LinearLayout.
 */
package com.ralrelor.fdownloadmusicfree2.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrelor.fdownloadmusicfree2.R;

/** Binding of activity_playing_queue: the queue's list, its counter and its buttons. */
public final class ActivityPlayingQueueBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textSubTitle;
    public final RecyclerView recyclerViewSong;
    public final ImageView imageBack, imageRepeat, imageShuffle, imageRemovePlayingQueue;

    private ActivityPlayingQueueBinding(LinearLayout root) {
        this.root = root;
        textSubTitle = root.findViewById(R.id.text_sub_title);
        recyclerViewSong = root.findViewById(R.id.recycler_view_song);
        imageBack = root.findViewById(R.id.image_back);
        imageRepeat = root.findViewById(R.id.image_repeat);
        imageShuffle = root.findViewById(R.id.image_shuffle);
        imageRemovePlayingQueue = root.findViewById(R.id.image_remove_playing_queue);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPlayingQueueBinding inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the layout's own root unattached
        // for the caller to set as content; a root other than a LinearLayout throws
        // ClassCastException.
        return new ActivityPlayingQueueBinding((LinearLayout) inflater.inflate(R.layout.activity_playing_queue, null, false));
    }
}
