// Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is served, but keeps it
// internal): settings read from the settings JSON, valid until expiresAtMillis.
package unnamed;

public final class SettingsSnapshot {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;

    public SettingsSnapshot(long expiresAtMillis, int cacheDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
