/*
 * Holds three final references together: a ProviderEntry, a LoadRequest2 and a ProviderState.
 */
package unnamed;

public final class ProviderTriple {
    public final ProviderEntry first;
    public final LoadRequest2 second;
    public final ProviderState third;

    public ProviderTriple(ProviderEntry first, LoadRequest2 second, ProviderState third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
