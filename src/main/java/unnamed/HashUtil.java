/*
 * Static, stateless helpers grouped under one class; none calls another, so each can change on its
 * own. Most build text by plain concatenation, with the prefix before the value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/** Message builders and hashing helpers of AndroidX, protobuf and Guava, reached under one name. */
public final class HashUtil {
    private HashUtil() {
    }

    /** The prefix, then the received value. */
    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }

    /** The SHA-1 digest of the text's UTF-8 bytes, in lower-case hex. */
    public static String hash(String text) {
        // SHA-1 is a MessageDigest algorithm every Java platform must provide, so the catch is not
        // expected to run; it is rethrown unchecked.
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // 20 digest bytes give 40 hex characters, so the builder is sized up front.
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble, then low nibble, each masked with 0xf so a negative byte's sign
                // bits don't leak: byte -1 (0xff) gives "ff".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String concat(int value, String prefix) {
        // concat(7, "id") returns "id7".
        return prefix + value;
    }

    /** Protobuf's hash over length bytes from offset, continuing from hash. */
    public static int partialHash(int hash, int offset, int length, byte[] bytes) {
        // Each byte is added signed, so 0x80 counts as -128, and overflow wraps in int. Hash 1
        // over bytes {2, 3} gives (1*31+2)*31+3 = 1026. offset + length must stay within bytes,
        // else the index throws.
        for (int i = offset; i < offset + length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    /** The map was expected to be empty: names the entry that was found. */
    public static IllegalArgumentException unexpectedEntry(Iterator iterator) {
        // Calls next() once, so the iterator must have an element, and it is advanced by one.
        return new IllegalArgumentException("Unexpected entry: " + iterator.next());
    }

    /**
     * A fragment view's final state: 1 removes it from its parent, 2 shows it, 3 hides it
     * (gone), 4 makes it invisible.
     */
    public static void applyState(View view, int state) {
        switch (state) {
            case 1:
                // Only a ViewGroup parent can remove the view; a detached view is left as it is.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            // Any other state leaves the view unchanged.
            default:
                return;
        }
    }

    public static String appendAll(StringBuilder builder, String first, String separator, String second) {
        // Appends to the given builder, so its earlier content starts the returned string and the
        // builder keeps the appended text.
        return builder.append(first).append(separator).append(second).toString();
    }
}
