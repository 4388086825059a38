package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The argument and state checks of Play services, Glide, Guava and Kotlin, reached under one
 * name. Each hands on to Play services' Preconditions or Kotlin's Intrinsics where they have it.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static <T> T checkNotNullWithMessage(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static <T> T notNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T notNull(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static <T> T requirePresent(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String checkNotEmpty(String text) {
        return Preconditions.checkNotEmpty(text);
    }

    public static String checkNotEmpty(String text, String message) {
        return Preconditions.checkNotEmpty(text, message);
    }

    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    /** Guava's form: the template's %s is filled with value when the check fails. */
    public static void checkArgument(long value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void check(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** kotlinx.coroutines' Channel(capacity); the mask tells which arguments take defaults. */
    public static Channel<Object> createChannel(int capacity, Function1<Object, Unit> onUndeliveredElement, int mask) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }
}
