/*
 * Static assertion helpers that throw IllegalArgumentException or IllegalStateException on a false
 * condition, plus a blocking stream copy and a map-entry formatter. None of them keeps any state,
 * so they can be called from any thread.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

import kotlin.io.ByteStreamsKt;

/**
 * The assertions of the media and ads libraries and two stream and text helpers, reached under
 * one name.
 */
public final class Checks2 {
    private Checks2() {
    }

    /**
     * Throws an IllegalArgumentException with no message, so the stack trace is the only hint to
     * the cause.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The template's %s is filled with value when the check fails. */
    public static void checkArgument(boolean expression, String template, Object value) {
        if (!expression) {
            // Every %s becomes String.valueOf(value). A null value prints as "null", so the check
            // itself never fails on null.
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    /**
     * check and checkState behave the same. Each throws a message-less IllegalStateException on
     * false.
     */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Copies the whole stream through a buffer of bufferSize bytes; returns the bytes copied. */
    public static long copy(InputStream in, OutputStream out, int bufferSize) throws IOException {
        // Kotlin's copyTo reads until the input reaches its end and leaves both streams open. The
        // caller still owns and closes them.
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /**
     * Appends the map entries as "key: value", one entry from the next separated by ",\n  ",
     * the way the given map joiner prints them.
     */
    public static StringBuilder appendEntries(StringBuilder builder, Iterator iterator, Object joiner) throws IOException {
        // first suppresses the separator before the first entry. Entries a=1 and b=2 give "a: 1,\n
        // b: 2", and an empty iterator leaves the builder unchanged.
        boolean first = true;
        while (iterator.hasNext()) {
            // Every element must be a Map.Entry; anything else fails here with ClassCastException.
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!first) {
                builder.append(",\n  ");
            }
            builder.append(entry.getKey()).append(": ").append(entry.getValue());
            first = false;
        }
        return builder;
    }
}
