// Stand-in for androidx.emoji2's font-provider loading of the emoji font (not served): only the members the merged classes use.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Loads the emoji font from a font provider for BackgroundTask kind 13. callback is read and
 * cleared under lock; finish() drops it once a result has been delivered.
 */
public final class FontLoader {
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
}
