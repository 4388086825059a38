/*
 * Static helpers wrap Android broadcast and audio calls so callers pass plain arguments.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;

public abstract class BroadcastCompat {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOpts) {
        // Enables identity sharing on the given options and returns the builder's result for
        // chaining.
        return broadcastOpts.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle broadcastOpts) {
        // The null permission argument means receivers need no permission; the Bundle carries the
        // broadcast options.
        context.sendBroadcast(intent, null, broadcastOpts);
    }

    public static void setAudioContext(AudioTrack.Builder audioBuilder, Context context) {
        audioBuilder.setContext(context);
    }
}
