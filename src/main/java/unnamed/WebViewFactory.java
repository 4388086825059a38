package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Creates the compat side of WebViews and reports what the installed WebView supports.
 */
public interface WebViewFactory {
    WebViewProviderBoundaryInterface createWebView(WebView view);

    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();
}
