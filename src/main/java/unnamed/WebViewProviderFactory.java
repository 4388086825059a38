/*
 * Interface over the WebView support-library boundary types: it reports supported feature names,
 * makes a provider boundary for a WebView, and exposes the statics boundary.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

interface WebViewProviderBridge {
    String[] getSupportedFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
