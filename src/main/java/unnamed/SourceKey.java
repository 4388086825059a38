/*
 * Two keys are equal exactly when their models are equal, and the hash is the model's, so keys
 * work in hash maps and sets.
 */
package unnamed;

/**
 * Identifies the source a piece of data was loaded from (a model such as a URL or file).
 */
public final class SourceKey {
    public final Object model;

    public SourceKey(Object model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceKey && ((SourceKey) other).model.equals(this.model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }
}
