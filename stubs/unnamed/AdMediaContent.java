// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the media content of a native ad.
package unnamed;

import android.os.IInterface;

public interface AdMediaContent extends IInterface {
}
