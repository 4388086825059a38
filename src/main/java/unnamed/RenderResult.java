package unnamed;

/** What a render request produced. */
public final class RenderResult {
}
