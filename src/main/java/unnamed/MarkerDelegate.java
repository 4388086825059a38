package unnamed;

import android.os.IInterface;

/** A marker object of the map renderer. */
public interface MarkerDelegate extends IInterface {
}
