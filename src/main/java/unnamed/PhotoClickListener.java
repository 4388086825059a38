/*
 * A callback for taps on the track photo strip. It receives the tapped item untyped, so the
 * implementer must cast it.
 */
package unnamed;

/**
 * Told which photo of the track photo strip was tapped.
 */
public interface PhotoClickListener {
    void onPhotoClick(Object item);
}
