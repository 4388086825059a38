package unnamed;

import android.os.IInterface;

/** The ad-choices information of a native ad. */
public interface InfoSource extends IInterface {
}
