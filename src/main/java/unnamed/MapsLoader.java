/*
 * Loads the maps module's context through the dynamite loader and caches it in mapsContext. If
 * that fails it tries the generic module and then a package context. getRenderer checks
 * availability and builds the creator through createRenderer, which loads its class with that
 * context's class loader. It caches the proxy in renderer and then runs binder transactions, which
 * may swap in a legacy renderer. The other static methods are independent helpers: ellipsoid
 * projection math, version-aware edge effect and view alpha calls, supplier wrapping, UTF-8 length
 * counting, cue style merging and a bounded wait for a load result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.EdgeEffect;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import org.osgeo.proj4j.ProjectionException;

/**
 * Loads the maps renderer from its dynamite module and holds shared helpers for projection math,
 * edge effects, view alpha and value suppliers.
 */
public abstract class MapsLoader {
    public static Field reflectedField;
    /**
     * Module context cached by loadMapsContext. It stays null until a load succeeds, and
     * getRenderer resets it to null before falling back to the legacy module.
     */
    public static Context mapsContext = null;
    /**
     * Cleared the first time a compat call throws NoSuchMethodError. After that, getAlpha and
     * setAlpha go straight to the View methods for the rest of the process.
     */
    public static boolean useViewAlphaApi = true;
    public static boolean loadAttempted;
    public static final IntegerCache cache = new IntegerCache(10);
    public static final ObjectCache pool = new ObjectCache(19);
    /**
     * Creator proxy cached by getRenderer. Once set, later calls return it without repeating the
     * availability check or the setup transactions.
     */
    public static CreatorProxy renderer = null;

    public static final AuthApiSpec AUTH_BEGIN_SIGN_OUT = new AuthApiSpec("auth_api_credentials_sign_out", -1, 2L, true);
    public static final AuthApiSpec AUTH_AUTHORIZE = new AuthApiSpec("auth_api_credentials_authorize", -1, 1L, true);
    public static final AuthApiSpec AUTH_REVOKE_ACCESS = new AuthApiSpec("auth_api_credentials_revoke_access", -1, 1L, true);
    public static final AuthApiSpec AUTH_CLEAR_TOKEN = new AuthApiSpec("auth_api_credentials_clear_token", -1, 1L, true);
    public static final AuthApiSpec AUTH_SAVE_PASSWORD = new AuthApiSpec("auth_api_credentials_save_password", -1, 4L, true);
    public static final AuthApiSpec AUTH_GET_SIGN_IN_INTENT = new AuthApiSpec("auth_api_credentials_get_sign_in_intent", -1, 6L, true);
    public static final AuthApiSpec AUTH_SAVE_ACCOUNT_LINKING_TOKEN = new AuthApiSpec("auth_api_credentials_save_account_linking_token", -1, 3L, true);
    public static final AuthApiSpec AUTH_GET_PHONE_NUMBER_HINT_INTENT = new AuthApiSpec("auth_api_credentials_get_phone_number_hint_intent", -1, 3L, true);
    /**
     * Lists the named specs above as the same instances, alongside the unnamed ones, so the named
     * constants match their array entries by reference.
     */
    public static final AuthApiSpec[] AUTH_API_SCOPES = {
        new AuthApiSpec("auth_api_credentials_begin_sign_in", -1, 9L, true),
        AUTH_BEGIN_SIGN_OUT,
        AUTH_AUTHORIZE,
        AUTH_REVOKE_ACCESS,
        AUTH_CLEAR_TOKEN,
        AUTH_SAVE_PASSWORD,
        AUTH_GET_SIGN_IN_INTENT,
        AUTH_SAVE_ACCOUNT_LINKING_TOKEN,
        AUTH_GET_PHONE_NUMBER_HINT_INTENT,
        new AuthApiSpec("auth_api_credentials_verify_with_google", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_credential_provider", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_save_webauthn_credential_specifics", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_delete_webauthn_credential_specifics", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_list_webauthn_credential_specifics", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_get_google_passkey_for_export", -1, 2L, true),
        new AuthApiSpec("auth_api_credentials_get_authentication_intent", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_get_registration_intent", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_check_key_availability", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_has_discoverable_key", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_validate_calling_browser", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_validate_rp_id_and_calling_package", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_get_credential_list_for_browser", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_share_passwords_with_ai_agent", -1, 1L, true),
        new AuthApiSpec("auth_api_credentials_update_webauthn_credential_specifics", -1, 1L, true),
    };

    /**
     * The listener is built around this loader instance.
     */
    public void register(CancelableRequest request) {
        request.setListener(new InfoWindowHolder(this));
    }

    /**
     * Tries the compat call first. A NoSuchMethodError switches the shared flag off and falls
     * through to View.getAlpha, so the failing call is not tried again.
     */
    public float getAlpha(View view) {
        if (useViewAlphaApi) {
            try {
                return ViewAlphaCompat.getAlpha(view);
            } catch (NoSuchMethodError e) {
                useViewAlphaApi = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Same fallback as getAlpha. The early return keeps the alpha from being set twice when the
     * compat call succeeds.
     */
    public void setAlpha(View view, float alpha) {
        if (useViewAlphaApi) {
            try {
                ViewAlphaCompat.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                useViewAlphaApi = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * The default hook only rejects a null message and otherwise does nothing.
     */
    public void onLoadFailed(int statusCode, String message) {
        Objects.requireNonNull(message);
    }

    public void onReady() {}

    /**
     * Returns the cached context when present. Otherwise it tries the module picked by
     * rendererType (1 selects the legacy module, any other value the core module), then the
     * generic maps module, then a package context, and stores whatever it got.
     */
    public static Context loadMapsContext(Context context, int rendererType) {
        Context cached = mapsContext;
        if (cached == null) {
            String moduleName;
            if (rendererType == 1) {
                moduleName = "com.google.android.gms.maps_legacy_dynamite";
            } else {
                moduleName = "com.google.android.gms.maps_core_dynamite";
            }
            Context loaded;
            try {
                loaded = DynamiteLoader.load(context, DynamiteLoader.loaderMode, moduleName).context;
            } catch (Exception e) {
                // Falls back to the generic maps module before resorting to a package context.
                if (!moduleName.equals("com.google.android.gms.maps_dynamite")) {
                    try {
                        Log.d("af6", "Attempting to load maps_dynamite again.");
                        loaded = DynamiteLoader.load(context, DynamiteLoader.loaderMode, "com.google.android.gms.maps_dynamite").context;
                    } catch (Exception e2) {
                        Log.e("af6", "Failed to load maps module, use pre-Chimera", e2);
                        int clientVersion = ApiAvailability.clientVersion;
                        try {
                            // Flag 3 is CONTEXT_INCLUDE_CODE combined with
                            // CONTEXT_IGNORE_SECURITY, so the returned context can load that
                            // package's classes.
                            loaded = context.createPackageContext("com.google.android.gms", 3);
                        } catch (PackageManager.NameNotFoundException e3) {
                            loaded = null;
                        }
                    }
                } else {
                    Log.e("af6", "Failed to load maps module, use pre-Chimera", e);
                    int clientVersion = ApiAvailability.clientVersion;
                    try {
                        loaded = context.createPackageContext("com.google.android.gms", 3);
                    } catch (PackageManager.NameNotFoundException e2) {
                        loaded = null;
                    }
                }
            }
            // Stored even when null, so a failed load leaves the cache empty and the next call
            // tries again.
            mapsContext = loaded;
            if (loaded != null) {
                return loaded;
            }
            // With nothing loaded, control falls through to return cached, which is null on this
            // path.
            ErrorLogger.warn("Unable to load maps module, maps container context is null");
        }
        return cached;
    }

    /**
     * Loads the creator implementation class through the module context's class loader and
     * instantiates it with its no-argument constructor. Lookup and reflection failures become
     * IllegalStateException with the original cause attached.
     */
    public static CreatorProxy createRenderer(Context context, int rendererType) {
        Log.i("af6", "Making Creator dynamically");
        ClassLoader loader = loadMapsContext(context, rendererType).getClassLoader();
        try {
            Preconditions.checkNotNull(loader);
            Class<?> instance = loader.loadClass("com.google.android.gms.maps.internal.CreatorImpl");
            try {
                IBinder binder = (IBinder) instance.newInstance();
                if (binder == null) {
                    ErrorLogger.warn("Unable to load maps module, IBinder for com.google.android.gms.maps.internal.CreatorImpl is null");
                    return null;
                }
                // A local interface comes back only when the object lives in this process. If it
                // is already a CreatorProxy it is used directly; otherwise a new proxy sends
                // transactions over the binder under the interface descriptor.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
                return local instanceof CreatorProxy
                    ? (CreatorProxy) local
                    : new CreatorProxy(binder, "com.google.android.gms.maps.internal.ICreator", 3);
            } catch (InstantiationException cause) {
                throw new IllegalStateException("Unable to instantiate the dynamic class ".concat(instance.getName()), cause);
            } catch (IllegalAccessException cause) {
                throw new IllegalStateException("Unable to call the default constructor of ".concat(instance.getName()), cause);
            }
        } catch (ClassNotFoundException cause) {
            throw new IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl", cause);
        }
    }

    /**
     * The first call throws GooglePlayServicesNotAvailableException with the status when the availability
     * check is not 0. Any RemoteException during setup returns null.
     */
    public static CreatorProxy getRenderer(Context context) throws GooglePlayServicesNotAvailableException {
        CreatorProxy creator;
        Preconditions.checkNotNull(context);
        Log.d("af6", "preferredRenderer: ".concat("null"));
        CreatorProxy existing = renderer;
        // Setup runs only while no renderer is cached.
        if (existing == null) {
            int i = ApiAvailability.clientVersion;
            int availability = ApiAvailability.checkAvailability(context, 13400000);
            // Any nonzero availability status aborts before the module is loaded.
            if (availability != 0) {
                throw new GooglePlayServicesNotAvailableException(availability);
            }
            existing = createRenderer(context, 0);
            // Cached before the remote calls, so a later call returns this proxy even when the
            // setup below returns null.
            renderer = existing;
            try {
                Parcel parcel = existing.obtainParcel();
                // Transaction 9 replies with an int that is read as the renderer type. The reply
                // parcel is recycled right after reading it.
                Parcel out = existing.transactAndRead(parcel, 9);
                int rendererType = out.readInt();
                out.recycle();
                String packageName = context.getPackageName();
                // Type 2 triggers an early native load by sending the module context, wrapped as
                // an IObjectWrapper, through transaction 11. One package is excluded from this
                // step.
                if (rendererType == 2 && !packageName.equals("com.google.android.apps.photos")) {
                    Log.d("af6", "early loading native code");
                    try {
                        creator = renderer;
                        Context mapsContext2 = loadMapsContext(context, 0);
                        IObjectWrapper callbackAdapter = ObjectWrapper.wrap(mapsContext2);
                        Parcel parcel2 = creator.obtainParcel();
                        ParcelUtils.writeWrapper(parcel2, callbackAdapter);
                        creator.transact(parcel2, 11);
                    } catch (UnsatisfiedLinkError e) {
                        // When the native library cannot link, clearing mapsContext makes
                        // createRenderer reload with type 1 and cache a legacy renderer in place
                        // of the current one.
                        Log.w("af6", "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead.");
                        mapsContext = null;
                        renderer = createRenderer(context, 1);
                    } catch (RemoteException e2) {
                        ErrorLogger.logException(e2);
                        return null;
                    }
                } else {
                    Log.d("af6", "not early loading native code");
                }
                // Sends the module resources and a fixed int through transaction 6 to whichever
                // renderer is cached now. After a link failure that is the legacy one, and
                // loadMapsContext returns the cached legacy context despite its 0 argument.
                try {
                    creator = renderer;
                    Resources resources = loadMapsContext(context, 0).getResources();
                    IObjectWrapper callbackAdapter2 = ObjectWrapper.wrap(resources);
                    Parcel parcel3 = creator.obtainParcel();
                    ParcelUtils.writeWrapper(parcel3, callbackAdapter2);
                    parcel3.writeInt(19020000);
                    creator.transact(parcel3, 6);
                } catch (RemoteException e) {
                    ErrorLogger.logException(e);
                    return null;
                }
            } catch (RemoteException e) {
                ErrorLogger.logException(e);
                return null;
            }
            // Returns the static field rather than existing because the legacy fallback may have
            // replaced it.
            return renderer;
        }
        return existing;
    }

    public static CompletableDeferred createDefault() {
        // A deferred with no parent job, so completing or cancelling it affects no other job.
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** Arcsine that clamps inputs outside [-1, 1] to +/- pi/2. */
    public static double asinSafe(double value) {
        // Math.asin returns NaN for magnitudes above 1, so such inputs snap to the nearer pole.
        // For example, 1.0000001 gives pi/2.
        if (Math.abs(value) > 1.0) {
            if (value < 0.0) {
                return -1.5707963267948966;
            }
            return 1.5707963267948966;
        }
        return Math.asin(value);
    }

    /** Adds the sine series sin(2x), sin(4x), sin(6x) weighted by the coefficients to x. */
    public static double applySineSeries(double angle, double[] coefficients) {
        // Builds 2x, 4x and 6x by addition. Example: x = pi/4 with coefficients {0.1, 0, 0} gives
        // pi/4 + 0.1 * sin(pi/2) = pi/4 + 0.1.
        double twoAngle = angle + angle;
        double first = coefficients[0];
        double sum = Math.sin(twoAngle) * first + angle;
        double second = coefficients[1];
        double fourAngle = twoAngle + twoAngle;
        double sum2 = Math.sin(fourAngle) * second + sum;
        double third = coefficients[2];
        return Math.sin(fourAngle + twoAngle) * third + sum2;
    }

    /** Coefficients for {@link #applySineSeries}, as a power series in the given value. */
    public static double[] sineSeriesCoefficients(double value) {
        // Slots are overwritten as terms accumulate. Index 0 ends with the linear, squared and
        // cubed terms, index 1 with the squared and cubed terms, and index 2 with the cubed term
        // only. A value of 0 yields {0, 0, 0}, so applySineSeries then returns its angle
        // unchanged.
        double[] coefficients = new double[3];
        double term1 = coefficients[0] = 0.3333333333333333 * value;
        double squared = value * value;
        double term2 = coefficients[0] = 0.17222222222222222 * squared + term1;
        double term3 = coefficients[1] = 0.06388888888888888 * squared;
        double cubed = squared * value;
        coefficients[0] = 0.10257936507936508 * cubed + term2;
        coefficients[1] = 0.0664021164021164 * cubed + term3;
        coefficients[2] = cubed * 0.016415012942191543;
        return coefficients;
    }

    public static double hypot(double x, double y) {
        return Math.sqrt(y * y + x * x);
    }

    /** Coefficients for {@link #meridianDistance}, as a power series in the squared eccentricity. */
    public static double[] distanceCoefficients(double es) {
        // Returns five coefficients. At es = 0 they are {1, 0, 0, 0, 0}, which makes
        // meridianDistance return phi itself.
        double term = ((0.01068115234375 * es + 0.01953125) * es + 0.046875) * es;
        double squared = es * es;
        double cubed = squared * es;
        return new double[]{1.0 - (0.25 + term) * es, (0.75 - term) * es,
                (0.46875 - (0.007120768229166667 * es + 0.013020833333333334) * es) * squared,
                (0.3645833333333333 - 0.005696614583333333 * es) * cubed, cubed * es * 0.3076171875};
    }

    /**
     * From API 31 this reads the effect's current stretch distance. Older versions have no such
     * value and report 0.
     */
    public static float getEdgeEffectDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(effect);
        }
        return 0.0F;
    }

    /** Inverts {@link #meridianDistance} by Newton iteration, at most ten steps. */
    public static double inverseMeridianDistance(double distance, double es, double[] coefficients) {
        // Starts from phi = distance. Each step scales the distance error by sqrt(term) * term and
        // by 1 / (1 - es), and stops once a step falls below 1e-11. Unlike phi2, it returns the
        // last estimate without throwing when ten steps are not enough.
        double factor = 1.0 / (1.0 - es);
        double phi = distance;
        for (int i = 10; i != 0; i--) {
            double sin = Math.sin(phi);
            double term = SharedOps.subtractProduct(es, sin, sin, 1.0);
            double error = meridianDistance(phi, sin, Math.cos(phi), coefficients) - distance;
            double step = Math.sqrt(term) * term * error * factor;
            phi -= step;
            if (Math.abs(step) < 1e-11) {
                return phi;
            }
        }
        return phi;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A null uri gives false. Scheme and authority must both match exactly, and the comparison
        // is case-sensitive.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /** Returns the frame length left after padding; flag 8 means a padding length byte is present. */
    public static int lengthWithoutPadding(int length, int flags, int padding) {
        // The padding length byte counts against the length, so it is removed before the check.
        // Example: length 10, flags 8 and padding 4 give 9 - 4 = 5. Padding 12 logs a protocol
        // error and yields 0.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        ErrorLogger.error(SharedOps.concat(padding, "PROTOCOL_ERROR padding ", " > remaining length ", length));
        return 0;
    }

    /**
     * Suppliers that are already either wrapper type come back unchanged, so repeated calls do not
     * nest wrappers. Serializable suppliers get the serializable wrapper, and all others get a
     * CachingSupplier with its delegate set.
     */
    public static ValueSupplier memoize(ValueSupplier supplier) {
        if (!(supplier instanceof CachingSupplier)) {
            if (supplier instanceof SerializableCachingSupplier) {
                return supplier;
            }
            if (supplier instanceof Serializable) {
                return new SerializableCachingSupplier(supplier);
            }
            CachingSupplier caching = new CachingSupplier();
            // A null supplier fails every instanceof check above and throws NullPointerException
            // here.
            Objects.requireNonNull(supplier);
            caching.delegate = supplier;
            return caching;
        }
        return supplier;
    }

    /**
     * Evaluates c0 * phi - sin(phi) cos(phi) * (c1 + c2 s + c3 s^2 + c4 s^3) in Horner form, with
     * s = sin^2(phi). The caller passes sin and cos in, so they are not computed again here.
     */
    public static double meridianDistance(double phi, double sinPhi, double cosPhi, double[] coefficients) {
        double sinSquared = sinPhi * sinPhi;
        double linear = coefficients[0] * phi;
        double second = coefficients[1];
        double third = coefficients[2];
        double fourth = coefficients[3];
        return linear - (((coefficients[4] * sinSquared + fourth) * sinSquared + third) * sinSquared + second) * (cosPhi * sinPhi);
    }

    public static double radiusScale(double sinPhi, double cosPhi, double es) {
        return cosPhi / Math.sqrt(SharedOps.subtractProduct(es, sinPhi, sinPhi, 1.0));
    }

    /** Brings a longitude in radians into [-pi, pi]. */
    public static double normalizeLongitude(double longitude) {
        // Infinite input would never leave the loops below, and NaN is rejected as well, with the
        // same message.
        if (Double.isInfinite(longitude) || Double.isNaN(longitude)) {
            throw new ProjectionException("Infinite longitude");
        }
        // Whole turns are removed one at a time, so the cost grows with the number of turns.
        // Example: 7.0 becomes 7.0 - 6.2832 = 0.7168, and exactly pi or -pi is left as is.
        for (; longitude > 3.141592653589793; longitude -= 6.283185307179586) {}
        for (; longitude < -3.141592653589793; longitude += 6.283185307179586) {}
        return longitude;
    }

    /**
     * From API 31 the platform reports how much of the pull it consumed. Older versions call
     * onPull and report the full delta as consumed.
     */
    public static float pullEdgeEffect(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement);
        }
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /** Iteratively computes the latitude from the isometric term, at most 15 steps. */
    public static double phi2(double ts, double e) {
        double halfE = 0.5 * e;
        // Starts from the spherical estimate pi/2 - 2 atan(ts) and refines it with the
        // eccentricity correction until a change is at most 1e-10.
        double phi = 1.5707963267948966 - Math.atan(ts) * 2.0;
        int i = 15;
        double delta;
        do {
            double con = Math.sin(phi) * e;
            delta = 1.5707963267948966 - Math.atan(Math.pow((1.0 - con) / (con + 1.0), halfE) * ts) * 2.0 - phi;
            phi += delta;
        } while (Math.abs(delta) > 1e-10 && --i != 0);
        // i reaches 0 only when all 15 steps ran without converging. In that case an exception is
        // thrown instead of returning a partial value.
        if (i <= 0) {
            throw new ProjectionException("Computation of phi2 failed to converage after 15 iterations");
        }
        return phi;
    }

    public static double computeQ(double sinPhi, double e, double oneMinusEs) {
        // An eccentricity below 1e-7 is treated as a sphere and returns 2 sin(phi), which avoids
        // dividing 0.5 by a near-zero e.
        if (e >= 1e-07) {
            double con = e * sinPhi;
            return (sinPhi / (1.0 - con * con) - Math.log((1.0 - con) / (con + 1.0)) * (0.5 / e)) * oneMinusEs;
        }
        return sinPhi + sinPhi;
    }

    public static double computeTs(double phi, double sinPhi, double e) {
        double con = sinPhi * e;
        // With e = 0 the divisor is pow(1, 0) = 1, leaving the spherical tan((pi/2 - phi) / 2). At
        // phi = pi/2 the result is 0.
        return Math.tan((1.5707963267948966 - phi) * 0.5) / Math.pow((1.0 - con) / (con + 1.0), e * 0.5);
    }

    /** Chains the styles named by the ids onto the given style, or into a new one if it is null. */
    public static CueStyle resolveStyle(CueStyle style, String[] styleIds, Map styles) {
        // With a null style: null ids give null, a single id returns the mapped style object
        // itself, and several ids merge into a new style. An empty array falls through and returns
        // null. With a style given, each mapped style is inherited into it in id order, and the
        // same object is returned.
        int i = 0;
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            int length = styleIds.length;
            if (length == 1) {
                return (CueStyle) styles.get(styleIds[0]);
            }
            if (length > 1) {
                CueStyle merged = new CueStyle();
                for (; i < length; i++) {
                    merged.inherit((CueStyle) styles.get(styleIds[i]));
                }
                return merged;
            }
        } else {
            if (styleIds != null && styleIds.length == 1) {
                style.inherit((CueStyle) styles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null) {
                int length = styleIds.length;
                if (length > 1) {
                    for (; i < length; i++) {
                        style.inherit((CueStyle) styles.get(styleIds[i]));
                    }
                }
            }
        }
        return style;
    }

    /**
     * Counts one byte per char, then adds one for chars 0x80 to 0x7FF and two for chars 0x800 and
     * above. A surrogate pair counts as two chars plus two, giving four. Example: "aé€" is 3 + 1 +
     * 2 = 6 bytes.
     */
    public static int utf8Length(String sequence) {
        int len = sequence.length();
        int index = 0;
        // Fast path: skip ASCII characters (< 128)
        while (index < len && sequence.charAt(index) < 128) {
            index++;
        }
        int totalBytes = len;
        while (index < len) {
            char c = sequence.charAt(index);
            if (c < 2048) {
                // Characters below 0x800 take one extra byte unless they are ASCII
                totalBytes += (127 - c) >>> 31;
                index++;
            } else {
                // Once a char of 0x800 or above appears, this inner loop counts all remaining
                // chars, and break then leaves the outer loop.
                try {
                    int validUtf8Check = Utf8Support.value;
                    int charCount = sequence.length();
                    int i = 0;
                    for (i = index; i < charCount; i++) {
                        int ch = sequence.charAt(i);
                        if (ch < 2048) {
                            totalBytes += ((127 - ch) >>> 31);
                        } else {
                            totalBytes += 2;
                            // A surrogate must start a valid pair. The pair adds 2 to its two
                            // chars and the low half is skipped, while an unpaired surrogate
                            // aborts the count.
                            if (ch >= 55296 && ch <= 57343) {
                                int codePoint = Character.codePointAt(sequence, i);
                                if (codePoint < 65536) {
                                    throw new UnpairedSurrogateException(new StringBuilder(32 + String.valueOf(i).length() + String.valueOf(charCount).length()).append("Unpaired surrogate at index ").append(i).append(" of ").append(charCount).toString());
                                }
                                i++;
                            }
                        }
                    }
                    break;
                } catch (UnpairedSurrogateException e) {
                    // The JDK encoder replaces the unpaired surrogate, so the result is the length
                    // of that replaced encoding.
                    byte[] bytes = sequence.getBytes(StandardCharsets.UTF_8);
                    return bytes.length;
                }
            }
        }
        // totalBytes can drop below len only if the int wrapped past its maximum. Adding 2^32
        // recovers the true count for the message.
        if (totalBytes < len) {
            long actualLength = totalBytes + 4294967296L;
            throw new IllegalArgumentException(new StringBuilder(String.valueOf(actualLength).length() + 34).append("UTF-8 length does not fit in int: ").append(actualLength).toString());
        }
        return totalBytes;
    }

    public static final void launchInScope(
        CoroutineScope scope,
        CoroutineDispatcher dispatcher,
        Function2 block
    ) {
        Objects.requireNonNull(scope);
        Objects.requireNonNull(dispatcher);
        // The returned Job is not kept, so the coroutine can only be cancelled through its scope.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
    }

    public static MapResult awaitResult(Context context, LoaderConfig config, String primary, String secondary, LoadOptions options) {
        ResultRequest request = new ResultRequest(context, config, primary, secondary, options);
        MapResult result = null;
        try {
            // Waits up to 50 seconds for the request's queue. An interrupt is logged as event 2009
            // and treated as no result.
            result = (MapResult) request.resultQueue.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            request.logEvent(2009, request.tag, ex);
        }
        // Event 3004 is logged whether or not a result arrived.
        request.logEvent(3004, request.tag, null);
        if (result != null) {
            int status = result.statusCode;
            // Status 7 sets the shared LoadOptions.state to 3 and any other status sets it to 2.
            // With no result the state is left unchanged, and an empty MapResult is returned
            // rather than null.
            if (status == 7) {
                LoadOptions.state = 3;
            } else {
                LoadOptions.state = 2;
            }
        }
        if (result == null) {
            result = new MapResult();
        }
        return result;
    }

    /**
     * None of the abstract hooks below is called by the code in this class.
     */
    public abstract void uncaughtException(Node waiter, Thread thread);

    public abstract void onReplace(Node waiter, Node next);

    public abstract boolean onCompare(NodeOwner owner, Node expected, Node update);

    public abstract boolean onSwap(SlotOwner owner, Slot expected, Slot update);

    public abstract Node onFirst(SlotOwner owner);

    public abstract Slot onSecond(SlotOwner owner);

    public abstract boolean onEquals(NodeOwner owner, Object expected, Object update);

    public abstract void accept(Object value);
}
