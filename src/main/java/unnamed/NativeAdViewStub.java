/*
 * Serves the ads SDK's native ad view delegate interface. onTransact unpacks each incoming binder
 * call by its transaction code and forwards it to the matching NativeAdViewDelegate method, which
 * a subclass implements. Arguments are read in the order the caller wrote them, and
 * ParcelHelper.enforceNoData is called before the delegate method runs. Each reply carries
 * writeNoException and, for getAssetView, the returned object.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class NativeAdViewStub extends BinderStub implements NativeAdViewDelegate {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public NativeAdViewStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1: {
                // The asset name comes before the view binder, so this read order is fixed by the
                // caller's write order.
                String assetName = in.readString();
                IObjectWrapper view = AdSessionInfo.asInterface(in.readStrongBinder());
                ParcelHelper.enforceNoData(in);
                registerAssetView(view, assetName);
                out.writeNoException();
                break;
            }
            case 2: {
                String assetName = in.readString();
                ParcelHelper.enforceNoData(in);
                IObjectWrapper assetView = getAssetView(assetName);
                // The success status is written before the returned view, matching the order in
                // which the reply is read back.
                out.writeNoException();
                ParcelHelper.writeStrongInterface(out, assetView);
                break;
            }
            case 3: {
                IObjectWrapper view = AdSessionInfo.asInterface(in.readStrongBinder());
                ParcelHelper.enforceNoData(in);
                setClickView(view);
                out.writeNoException();
                break;
            }
            // Code 4 carries no arguments, so nothing is read before recordImpression.
            case 4:
                recordImpression();
                out.writeNoException();
                break;
            case 5:
                // Code 5 reads and discards a binder and an int, then acknowledges without calling
                // any delegate method.
                AdSessionInfo.asInterface(in.readStrongBinder());
                in.readInt();
                ParcelHelper.enforceNoData(in);
                out.writeNoException();
                break;
            case 6: {
                IObjectWrapper view = AdSessionInfo.asInterface(in.readStrongBinder());
                ParcelHelper.enforceNoData(in);
                setOverlayView(view);
                out.writeNoException();
                break;
            }
            case 7: {
                IObjectWrapper view = AdSessionInfo.asInterface(in.readStrongBinder());
                ParcelHelper.enforceNoData(in);
                setMediaView(view);
                out.writeNoException();
                break;
            }
            case 8: {
                IBinder binder = in.readStrongBinder();
                AdMediaContent mediaContent;
                // A null binder passes null through. A binder from this process that already
                // implements AdMediaContent is used directly; otherwise it is wrapped in a
                // MediaContentProxy so calls can cross processes.
                if (binder == null) {
                    mediaContent = null;
                }
                else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (queryLocalInterface instanceof AdMediaContent) {
                        mediaContent = (AdMediaContent) queryLocalInterface;
                    }
                    else {
                        mediaContent = new MediaContentProxy(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", 6);
                    }
                }
                ParcelHelper.enforceNoData(in);
                setMediaContent(mediaContent);
                out.writeNoException();
                break;
            }
            case 9: {
                IObjectWrapper view = AdSessionInfo.asInterface(in.readStrongBinder());
                ParcelHelper.enforceNoData(in);
                setChoiceView(view);
                out.writeNoException();
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
