package unnamed;

/** An entry that a provider gives, wrapped by TaggedWrapper.get(). */
public interface ResourceEntry {
}
