/*
 * Has one abstract method, so Java and Kotlin lambdas can implement it.
 */
package unnamed;

/**
 * Receives the text of a document on the main thread.
 */
public interface TextCallback {
    void onResult(String text);
}
