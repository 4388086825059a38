package unnamed;

import android.os.IInterface;

/** An image of a native ad as the ad service hands it over. */
public interface ImageSource extends IInterface {
}
