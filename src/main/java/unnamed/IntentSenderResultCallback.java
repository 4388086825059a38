/*
 * A single call delivers the result, typed as Object, to the listener.
 */
package unnamed;

/** Told the result of an intent sender that a fragment started. */
public interface IntentSenderResultCallback {
    void onIntentSenderResult(Object result);
}
