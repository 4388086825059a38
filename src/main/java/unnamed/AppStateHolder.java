package unnamed;

/** State of the main screen kept across its re-creation. */
public final class AppStateHolder {
}
