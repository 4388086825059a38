/*
 * Static forwarders to library checks, plus a channel factory. Each check throws when its
 * condition is false and returns normally otherwise. Because they are static, callers need no
 * instance.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Play services' argument check (from Kotlin a direct call would pick the varargs overload),
 * Guava's argument check with a filled-in template, Play services' main-thread check (ad code
 * calls it) and kotlinx.coroutines' Channel with defaults, reached under one name.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Passes the check to Play services, which throws IllegalArgumentException carrying the
     * message when expression is false.
     */
    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    /** Guava's form: the template's %s is filled with value when the check fails. */
    public static void checkArgument(long value, String template, boolean expression) {
        // Every %s in the template gets the same value. For example, checkArgument(5, "size %s too
        // small", false) throws "size 5 too small". The template is only built when the check
        // fails.
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    public static void checkMainThread(String message) {
        // Play services throws IllegalStateException with this message when the caller is not on
        // the main thread.
        Preconditions.checkMainThread(message);
    }

    /** kotlinx.coroutines' Channel(capacity); the mask tells which arguments take defaults. */
    public static Channel<Object> createChannel(int capacity, Function1<Object, Unit> onUndeliveredElement, int mask) {
        // Bit 4 of mask drops the handler and passes null instead. Mask 4 gives a channel without
        // an undelivered-element callback, while mask 0 keeps it. Capacity is always passed
        // through, and a full buffer always suspends the sender.
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }
}
