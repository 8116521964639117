/*
 * Runs in the background and deletes every AudioEntity whose getMediaIdOrDefault equals the given
 * path. It first clears the audio cache and the recently cache, then each playlist from
 * PlaylistStore. A container is written back only when something was actually removed from it. It
 * then posts work to the main thread that drops matching entries from the music service's playing
 * queue and fixes the current position. That work also broadcasts a queue change and ends with
 * AnalyticsLogger.refresh. Every scan runs from the last index down to zero.
 */
package com.valbelor.basemusic.utils;

import storage.AppState;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.PlaylistStore;
import com.valbelor.basemusic.data.model.AudioEntity;
import com.valbelor.basemusic.data.model.Playlist;
import com.valbelor.basemusic.service.MusicService;
import playback.AnalyticsLogger;

import java.util.ArrayList;

public final class RemoveMediaTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final String path;

    public RemoveMediaTask(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    // Removes every entry with the given path from the caches, the playlists and the playing queue.
    @Override
    public final Void doInBackground(Void... params) {
        Context context = this.context;
        ArrayList audioDummies = (ArrayList) AppState.getCachedList(context, "KEY_AUDIO_CACHE");
        // Counts removals, so a list is saved only if it changed. The count is reset before the
        // second cache and before each playlist.
        int listModified = 0;
        if (audioDummies != null && !audioDummies.isEmpty()) {
            // Scanning from the end means removing the current entry only shifts entries that were
            // already checked.
            int i = audioDummies.size() - 1;


            if (i >= 0) {
                do {
                    Object item = audioDummies.get(i);
                    AudioEntity audioEntity = (AudioEntity) item;
                    if (audioEntity.getMediaIdOrDefault().equals(path)) {
                        audioDummies.remove(item);
                        listModified = listModified + 1;
                    }
                    i--;
                } while (i >= 0);

            }
        }

        if (listModified > 0) {
            // For example, two matches give a count of 2, which leads to a single save of the
            // whole list.
            AppState.saveCachedList(context, audioDummies, "KEY_AUDIO_CACHE");
        }
        listModified = 0;

        audioDummies = (ArrayList) AppState.getCachedList(context, "KEY_RECENTLY_CACHE");
        if (audioDummies != null && !audioDummies.isEmpty()) {
            int i = audioDummies.size() - 1;

            if (i >= 0) {
                do {
                    Object item = audioDummies.get(i);
                    AudioEntity mediaObject = (AudioEntity) item;
                    if (mediaObject.getMediaIdOrDefault().equals(path)) {
                        audioDummies.remove(item);
                        listModified = listModified + 1;
                    }
                    i--;
                } while (i >= 0);

            }
        }

        if (listModified > 0) {
            AppState.saveCachedList(context, audioDummies, "KEY_RECENTLY_CACHE");
        }

        // Each playlist is handled on its own. The matches are removed from the list getSongs
        // returns, and the playlist is saved only if that count is above zero.
        ArrayList listPlayListModified = PlaylistStore.getInstance().getPlaylists();


        for (int adapterPlayList = 0; adapterPlayList < listPlayListModified.size(); adapterPlayList++) {
            int i = ((Playlist) listPlayListModified.get(adapterPlayList)).getSongs().size() - 1;
            listModified = 0;
            if (i >= 0) {
                do {

                    Object item = ((Playlist) listPlayListModified.get(adapterPlayList)).getSongs().get(i);
                    AudioEntity audioEntity = (AudioEntity) item;
                    if (audioEntity.getMediaIdOrDefault().equals(path)) {
                        ((Playlist) listPlayListModified.get(adapterPlayList)).getSongs().remove(item);
                        listModified = listModified + 1;
                    }
                    i--;
                } while (i >= 0);

            }

            if (listModified > 0) {
                PlaylistStore.getInstance().savePlaylist((Playlist) listPlayListModified.get(adapterPlayList), context);
            }
        }

        // The service's queues, position and player belong to the main thread, so they are edited there.
        new Handler(Looper.getMainLooper()).post(() -> {
            // This runs later on the main thread, with path captured from the task.
            ArrayList queue = AnalyticsLogger.getPlayingQueue();

            if (queue != null && !queue.isEmpty()) {
                int i = queue.size() - 1;

                if (i >= 0) {
                    do {
                        Object item = queue.get(i);
                        AudioEntity audioEntity = (AudioEntity) item;
                        // Edits happen only while musicService is non-null and i still falls
                        // inside the current playing queue.
                        if (audioEntity.getMediaIdOrDefault().equals(path) && AnalyticsLogger.musicService != null && i >= 0 && i < AnalyticsLogger.getPlayingQueue().size()) {
                            MusicService musicService = AnalyticsLogger.musicService;
                            // With shuffle mode 0, the same index is removed from both queues.
                            // Otherwise, the entry taken out of playingQueue is removed from
                            // originalQueue by value.
                            if (musicService.getShuffleMode() == 0) {
                                musicService.playingQueue.remove(i);
                                musicService.originalQueue.remove(i);
                            } else {
                                Object removed = musicService.playingQueue.remove(i);
                                musicService.originalQueue.remove(removed);
                            }

                            int mCurrentPosition;
                            try {
                                mCurrentPosition = musicService.position;
                            } catch (Exception exception) {
                                // If reading the position throws, the code treats the position as
                                // 0.
                                mCurrentPosition = 0;
                            }

                            // Removing an entry before the current one moves the current one left,
                            // e.g. position 5, remove index 2, and position becomes 4. Removing
                            // the current entry plays whatever now sits at that index. If it was
                            // the last entry, the code plays position - 1 instead, e.g. size 3,
                            // position 2, remove 2, and playSongAt(1) is called.
                            if (i < mCurrentPosition) {
                                musicService.position = mCurrentPosition - 1;
                            } else if (i == mCurrentPosition) {
                                if (musicService.playingQueue.size() > i) {
                                    musicService.playSongAt(musicService.position);
                                } else {
                                    musicService.playSongAt(musicService.position - 1);
                                }
                            }

                            String action = "com.muiscdownloadv3.queuechanged";
                            // Each removal triggers its own notification and broadcast with the
                            // same action string.
                            musicService.notifyChange(action);
                            musicService.sendChangeBroadcast(action);
                        }
                        i--;
                    } while (i >= 0);

                }
            }
            // Runs once after the scan, even when the queue is null, empty or had no match.
            AnalyticsLogger.refresh();
        });
        // The task can finish before the posted queue edit runs.
        return null;
    }
}
