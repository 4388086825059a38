// Stand-in for Firebase (firebase-common is served, but it starts only with a Firebase project's
// settings, which the app does not ship): helpers of its platform version entries.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The value with spaces and slashes made safe for a version entry. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
