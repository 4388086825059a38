// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// holds the interface of a binder that a parcelable carries.
package unnamed;

import android.os.IInterface;

public final class am {
    public final IInterface a;

    public am(IInterface a) {
        this.a = a;
    }
}
