/*
 * Decides where each link in the WebView goes. Links without an http or https scheme go to
 * whatever app handles them, through an ACTION_VIEW intent. Web links that match a fixed list of
 * download addresses open DownloadMapActivity, and all other links load in the same view.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.WebActivity;

/**
 * The web page's client: web links open inside the same WebView; a link of another scheme (the
 * map download schemes such as mf-v4-map or gts-map, geo, market) and a link to a file the
 * download screen knows (OpenAndroMaps maps, viewfinderpanoramas dem3 elevation data) go to the
 * app that handles them, which for the downloads is DownloadMapActivity. The loading dialog
 * closes when a page has finished loading.
 */
public final class WebClient extends WebViewClient {

    public final int kind;
    public final WebActivity activity;

    public WebClient(int kind, WebActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // The scheme compare is case-sensitive, and a link that parses with no scheme counts as
        // not web, so it takes the intent branch.
        boolean web = "http".equals(scheme) || "https".equals(scheme);
        // Plain substring tests over the whole link, so a match anywhere, even in the query,
        // counts as a download.
        boolean download = web && (url.contains("download.openandromaps.org") || url.contains("viewfinderpanoramas.org/dem3")
                || url.contains("www.openandromaps.org/wp-content/users/tobias/Elevate4.zip"));
        if (!web) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                // With no app for the scheme the link is only logged; true is still returned, so
                // the WebView does not try to load it.
                e.printStackTrace();
            }
            return true;
        }
        if (download) {
            // An explicit intent carrying the link as its data, so DownloadMapActivity reads the
            // address from getData.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri, activity, DownloadMapActivity.class));
            return true;
        }
        view.loadUrl(url);
        // Loading the link here and returning true keeps every other web link inside this view.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The null and isShowing checks let later page finishes, such as those after a redirect,
        // pass without dismissing again.
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
