package unnamed;

import android.os.IInterface;

/** Controls the video of a native ad. */
public interface PlaybackController extends IInterface {
}
