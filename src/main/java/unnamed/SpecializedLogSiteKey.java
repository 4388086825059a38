/*
 * Combines a delegate site key with a qualifier object into one key. Two keys are equal only when
 * both delegates and both qualifiers are equal, the hash XORs the two hashes, and toString shows
 * both parts.
 */
package unnamed;

public final class SpecializedLogSiteKey implements SiteKey {
    public final SiteKey delegate;
    public final Object qualifier;

    public SpecializedLogSiteKey(SiteKey delegate, Object qualifier) {
        this.delegate = delegate;
        // The qualifier is checked before it is stored because equals, hashCode and toString all
        // call methods on it directly.
        TrackDatabase.checkNotNull(qualifier, "log site qualifier");
        this.qualifier = qualifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SpecializedLogSiteKey)) {
            return false;
        }
        SpecializedLogSiteKey key = (SpecializedLogSiteKey)obj;
        return (this.delegate.equals(key.delegate)) && (this.qualifier.equals(key.qualifier));
    }

    @Override
    public int hashCode() {
        return this.qualifier.hashCode() ^ this.delegate.hashCode();
    }

    @Override
    public String toString() {
        String string = this.delegate.toString();
        String string2 = this.qualifier.toString();
        StringBuilder stringBuilder = new StringBuilder(string.length() + 47 + string2.length() + 3);
        StringHelpers.appendAll(stringBuilder, "SpecializedLogSiteKey{ delegate='", string, "', qualifier='", string2);
        stringBuilder.append("' }");
        return stringBuilder.toString();
    }
}
