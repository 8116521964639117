/*
 * Turns media-button broadcasts into playback commands. Stop, next, previous, play and pause keys
 * are sent straight to MusicService as an intent action. Headset hook and play-pause presses are
 * instead counted in the static clickCount and lastClickTime, and a message carrying the count
 * goes to the main-looper MediaButtonHandler after a delay, so rapid presses collapse into one
 * message. Because this state is static, every receiver instance and every direct caller of
 * handleMediaButton shares it.
 */
package com.valbelor.basemusic.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;

import playback.MediaButtonHandler;

public class MediaButtonIntentReceiver extends BroadcastReceiver {
    public static PowerManager.WakeLock wakeLock;

    public static final String NEXT_ACTION = "com.muiscdownloadv3.skip";

    public static final String PREVIOUS_ACTION = "com.muiscdownloadv3.rewind";

    public static final String PLAYPAUSE_ACTION = "com.muiscdownloadv3.togglepause";

    public static final String PLAY_ACTION = "com.muiscdownloadv3.play";

    public static final String PAUSE_ACTION = "com.muiscdownloadv3.pause";

    public static final String STOP_ACTION = "com.muiscdownloadv3.stop";

    /**
     * Runs on the main looper, so delayed click messages are handled on the main thread; these
     * messages use what-code 2.
     */
    public static final MediaButtonHandler mainHandler = new MediaButtonHandler(Looper.getMainLooper());

    public static int clickCount;

    public static long lastClickTime;

    /**
     * Returns true only for a media-button key-down with a recognized key and no repeat; onReceive
     * uses that result to decide whether to consume the broadcast.
     */
    public static boolean handleMediaButton(Context context, Intent intent) {
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent keyEvent = (KeyEvent)intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (keyEvent == null) {
                return false;
            } else {
                int keyCode = keyEvent.getKeyCode();
                int actionCode = keyEvent.getAction();
                long eventTime = keyEvent.getEventTime();
                // A zero event time is replaced with the current wall-clock time, so the 400 ms
                // click window still has a reference point.
                if (eventTime != 0L) {
                    eventTime = keyEvent.getEventTime();
                } else {
                    eventTime = System.currentTimeMillis();
                }

                String command = null;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                        command = PLAYPAUSE_ACTION;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        command = PLAYPAUSE_ACTION;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        command = STOP_ACTION;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        command = NEXT_ACTION;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        command = PREVIOUS_ACTION;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        command = PLAY_ACTION;
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        command = PAUSE_ACTION;
                }

                // Requiring a repeat count of 0 means holding a key down sends its command once.
                if (command != null && actionCode == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                    if (keyCode != KeyEvent.KEYCODE_HEADSETHOOK && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        Intent intent1 = new Intent(context, MusicService.class);
                        intent1.setAction(command);
                        try {
                            context.startService(intent1);
                        } catch (Exception exception) {}
                    } else {
                        // Headset / play-pause presses are counted and dispatched after a short delay
                        if (eventTime - lastClickTime >= 400L) {
                            clickCount = 0;
                        }

                        ++clickCount;
                        Handler mainHandler = MediaButtonIntentReceiver.mainHandler;
                        // Cancels any pending click message, so only the latest count is
                        // delivered.
                        mainHandler.removeMessages(2);
                        long delay;
                        Message message = mainHandler.obtainMessage(2, clickCount, 0, context);
                        // Example: presses at 0, 300 and 600 ms each fall within 400 ms of the
                        // previous one, giving counts 1, 2 and 3. The first two messages are
                        // replaced, and the third, carrying 3 in arg1, is sent at once, after
                        // which the count resets to 0. A single press waits 400 ms before its
                        // message with 1 is sent.
                        if (clickCount >= 3) {
                            delay = 0;
                        } else {
                            delay = 400;
                        }

                        if (clickCount >= 3) {
                            clickCount = 0;
                        }

                        lastClickTime = eventTime;
                        // One wake lock is created on first use and then shared.
                        if (wakeLock == null) {
                            PowerManager powerManager = (PowerManager)context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ":MusicPlayer headset button");
                            wakeLock.setReferenceCounted(false);
                        }
                        // The lock is held for at most 10 seconds, keeping the CPU awake until the
                        // delayed message runs; with reference counting off, repeated acquires
                        // don't stack.
                        wakeLock.acquire(10000L);
                        mainHandler.sendMessageDelayed(message, delay);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // For an ordered broadcast, a handled key is aborted so that lower-priority receivers
        // don't also act on it.
        if (handleMediaButton(context, intent) && this.isOrderedBroadcast()) {
            abortBroadcast();
        }
    }
}
