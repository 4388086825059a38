package unnamed;

/** Told when its owner stops or releases what it holds. */
public interface StopListener {
    default void onStop() {
    }

    default void release() {
    }
}
