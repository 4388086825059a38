package unnamed;

/** Settings a transformer is configured with before it runs; cancelled stops a running one. */
public final class TransformSettings {
    public volatile boolean cancelled;
}
