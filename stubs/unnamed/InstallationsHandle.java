// Stand-in for Firebase Installations (firebase-installations is served, but it starts only with a
// Firebase project's settings, which the app does not ship): the installations API as Remote
// Config's internals take it.
package unnamed;

public interface InstallationsHandle {
}
