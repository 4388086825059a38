// Stand-in for Firebase Installations (not served): the installations API as Remote Config's
// internals take it.
package unnamed;

public interface InstallationsHandle {
}
