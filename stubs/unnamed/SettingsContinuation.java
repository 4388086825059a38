// Stand-in for a Firebase Crashlytics internal (not served): the step that runs once the settings
// request is answered.
package unnamed;

public interface SettingsContinuation {
    ListenableTask then(Object result);
}
