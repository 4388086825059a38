// Stand-in for Firebase (firebase-common is served, but it starts only with a Firebase project's
// settings, which the app does not ship): the app as Remote Config's internals take it.
package unnamed;

public interface AppHandle {
}
