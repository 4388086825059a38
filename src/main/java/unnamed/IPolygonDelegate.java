package unnamed;

import android.os.IInterface;

/** A polygon object of the map renderer. */
public interface IPolygonDelegate extends IInterface {
}
