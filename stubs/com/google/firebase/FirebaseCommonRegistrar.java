// Stand-in for Firebase (firebase-common, not served): helpers of its platform version entries.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The value with spaces and slashes made safe for a version entry. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
