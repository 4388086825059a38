// Stand-in for a Firebase Crashlytics internal (firebase-crashlytics is served, but keeps it
// internal): the step that runs once the settings request is answered.
package unnamed;

public interface SettingsContinuation {
    ListenableTask then(Object result);
}
