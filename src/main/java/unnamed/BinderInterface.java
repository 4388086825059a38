package unnamed;

import android.os.IInterface;

/** A tile overlay object of the map renderer. */
public interface BinderInterface extends IInterface {
}
