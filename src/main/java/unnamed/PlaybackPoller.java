/*
 * Reports a player whose observed state stops changing. Each poll reads a timeline value, index,
 * type and position; any difference from the last snapshot replaces it with a new timestamp and
 * posts message 2 after delayMs. A snapshot unchanged for at least delayMs triggers a
 * PlaybackFailure with code 1003. When the player fails the entry check, the snapshot is dropped
 * and playerHandler.d(2) is called if one existed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPoller
{
    public Object lastValue;
    public long lastPosition;
    public final ObjectTuple callbacks;
    /**
     * Both the repost delay for message 2 and the unchanged-time threshold, in milliseconds.
     */
    public final int delayMs;
    public int lastType;
    public boolean hasLast;
    public int lastIndex;
    public long lastTimestamp;

    public PlaybackPoller ( final ObjectTuple callbacks , final int delayMs ) {
        this.callbacks = callbacks;
        this.delayMs = delayMs;
    }

    public final void poll ( ) {
        final ObjectTuple callbacks = this.callbacks;
        final gc7 player = (gc7) callbacks.a;
        final PlayerHandler playerHandler = (PlayerHandler) callbacks.e;
        Object value = null;
        // Polling proceeds only when b2() is 3, i2() is true and d2() is 0; otherwise hasLast is
        // cleared, so the next qualifying poll starts a fresh snapshot.
        if (player.b2() != 3 || !player.i2() || player.d2() != 0) {
            if (this.hasLast) {
                playerHandler.d(2);
            }
            this.hasLast = false;
            return;
        }
        final di4 timeline = player.q2();
        // value stays null when timeline.g() is true, and null values compare equal in the check
        // below.
        if (!timeline.g()) {
            value = timeline.f(player.S2());
        }
        int index = player.E();
        final int type = player.Y2();
        long position = player.U2();
        // With a timeline value and index -1, position is offset by d06.t(0L) before comparison.
        if (value != null && index == -1) {
            timeline.o(value, (sg4) callbacks.d);
            position = position - d06.t(0L);
            index = -1;
        }
        // For example, with delayMs 1000 and a snapshot taken at 5000 ms, an unchanged poll at
        // 6000 ms reports the failure, one at 5999 ms does not.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final boolean hasLast = this.hasLast;
        final int delayMs = this.delayMs;
        if (hasLast) {
            // Any difference in the four compared values counts as a change: the snapshot and
            // timestamp are replaced and message 2 is posted again.
            if (!Objects.equals(value, this.lastValue) || index != this.lastIndex || type != this.lastType || position != this.lastPosition) {
                this.hasLast = true;
                this.lastTimestamp = elapsedRealtime;
                this.lastValue = value;
                this.lastIndex = index;
                this.lastType = type;
                this.lastPosition = position;
                playerHandler.d(2);
                playerHandler.a.sendEmptyMessageDelayed(2, (long)delayMs);
                return;
            }
            // unchanged state for at least delayMs is reported as a failure
            if (elapsedRealtime - this.lastTimestamp >= delayMs) {
                ((ka7) callbacks.c).s.E2(new PlaybackFailure(2, new PollArgs(2, delayMs), 1003));
            }
        }
        else {
            // First qualifying poll: records the baseline snapshot and posts message 2 without
            // comparing.
            this.hasLast = true;
            this.lastTimestamp = elapsedRealtime;
            this.lastValue = value;
            this.lastIndex = index;
            this.lastType = type;
            this.lastPosition = position;
            playerHandler.d(2);
            playerHandler.a.sendEmptyMessageDelayed(2, (long)delayMs);
        }
    }
}
