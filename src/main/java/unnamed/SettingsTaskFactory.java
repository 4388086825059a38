/*
 * One call takes the new settings and returns the task of the work it starts.
 */
package unnamed;

/** Starts the work that follows new settings and gives its task. */
public interface SettingsTaskFactory {
    Object submitSettings(Object settings);
}
