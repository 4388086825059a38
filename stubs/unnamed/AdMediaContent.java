// Stand-in for Google Mobile Ads internals (not served): the media content of a native ad.
package unnamed;

import android.os.IInterface;

public interface AdMediaContent extends IInterface {
}
