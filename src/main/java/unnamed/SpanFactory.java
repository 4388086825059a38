/*
 * Each create call returns a new SpanWrapper; nothing is cached or shared.
 */
package unnamed;

/**
 * Makes the spans that mark emoji in a text.
 */
public final class SpanFactory {
    public SpanWrapper create(SpanConfig config) {
        return new SpanWrapper(config);
    }
}
