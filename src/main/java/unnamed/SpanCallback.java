/*
 * Implementations keep their own state between handleSpan calls; config carries the matched
 * emoji's id and flags.
 */
package unnamed;

/**
 * Visits the emoji found in a text: handleSpan is called for each, from start to end, and false
 * stops the walk; getResult gives what was built.
 */
public interface SpanCallback {
    boolean handleSpan(CharSequence text, int start, int end, SpanConfig config);

    Object getResult();
}
