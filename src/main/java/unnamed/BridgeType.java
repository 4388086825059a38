/*
 * Enumerates three bridge kinds, each carrying a lowercase string form.
 */
package unnamed;

public enum BridgeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");
    
    public final String value;
    
    private BridgeType(final String value) {
        this.value = value;
    }
    
    /**
     * Returns the lowercase value instead of the constant name, so JAVASCRIPT prints "javascript".
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
