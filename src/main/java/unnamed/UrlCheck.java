/*
 * Carries a single address string, set once and read through its public field.
 */
package unnamed;

/**
 * An address to check for an HTTP 200 answer (DispatchTask kind 11).
 */
public final class UrlCheck {
    public final String url;

    public UrlCheck(String url) {
        this.url = url;
    }
}
