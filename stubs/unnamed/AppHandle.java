// Stand-in for Firebase (firebase-common, not served): the app as Remote Config's internals take it.
package unnamed;

public interface AppHandle {
}
