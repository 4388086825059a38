/*
 * A static-only helper. The volatile current field makes an environment set on one thread visible
 * to readers on other threads.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays the alarm sounds of the track recorder. The same name also holds the ads SDK's current
 * flag environment, null until the SDK sets one.
 */
public final class Environment2 {
    public static volatile Object current;

    private Environment2() {
    }

    /**
     * Plays a raw sound once as an alarm, so it is heard whatever the media volume; the player is
     * released when it completes.
     */
    public static void playSound(Context context, int rawResId) {
        // Session id 0 asks for a newly generated audio session.
        MediaPlayer player = MediaPlayer.create(context, rawResId, new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build(), 0);
        // create returns null when the sound cannot be prepared, and then nothing plays.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
