package unnamed;

/** An image whose overlay types an OverlaySelector picks. */
public interface ImageSpec {
}
