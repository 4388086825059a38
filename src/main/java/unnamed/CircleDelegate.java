package unnamed;

import android.os.IInterface;

/** A circle object of the map renderer. */
public interface CircleDelegate extends IInterface {
}
