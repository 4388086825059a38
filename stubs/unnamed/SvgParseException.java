// Stand-in for the SVG library's parse failure (androidsvg's parser internals are not public API).
package unnamed;

public final class SvgParseException extends Exception {
    public SvgParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
