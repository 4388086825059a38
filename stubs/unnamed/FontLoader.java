// Stand-in for androidx.emoji2's font-provider loading of the emoji font (emoji2 is served, but
// this loader is a private class of it): only the members the merged classes use. Its static
// members (TYPED_VALUE, load) hand on to core's ResourcesCompat.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Loads the emoji font from a font provider for BackgroundTask kind 13. callback is read and
 * cleared under lock; finish() drops it once a result has been delivered.
 */
public final class FontLoader {
    /** A TypedValue per thread that font lookups may reuse. */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final DefaultCallbacks callbacks;
    public MetadataCallback callback;

    public FontLoader(Context context, FontRequest request, DefaultCallbacks callbacks, MetadataCallback callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callbacks = callbacks;
        this.callback = callback;
    }

    /**
     * The first font of the provider's answer; a failed query throws.
     */
    public FontResult fetch() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(this.context, null, this.request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontsContractCompat.FontInfo font = fonts[0];
        return new FontResult(font.getResultCode(), font.getUri(), font.getWeight(), font.isItalic());
    }

    public void finish() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    /**
     * A font resource in the given style, through core's ResourcesCompat (which loads it as a
     * layout inflater would, and not only from the cache); a missing resource throws
     * Resources.NotFoundException.
     */
    public static Typeface load(Context context, int resourceId, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, resourceId, value, style, callback);
    }
}
