/*
 * Serves as both the swipe-to-refresh listener and the activity-result callback for
 * DownloadTracksActivity, and mode chooses the behaviour in each. On refresh, mode 0 clears the
 * favourites spinner and reloads tab 12, and any other mode clears the others spinner and reloads
 * tab 10. On a result, mode 2 handles codes from a track screen, mode 3 handles a login result,
 * and any other mode parses a file the user picked and opens the upload dialog. All list changes
 * go through the activity's fields and adapters.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.joda.time.DateTime;
import org.xmlpull.v1.XmlPullParserException;


public final class DownloadTracksCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Object> {
    public final DownloadTracksActivity activity;
    public final int mode;

    /**
     * mode is fixed for the instance: onRefresh tells 0 apart from all other values, and
     * onActivityResult tells 2 and 3 apart from all other values.
     */
    public DownloadTracksCallback(DownloadTracksActivity downloadTracksActivity, int i) {
        this.mode = i;
        this.activity = downloadTracksActivity;
    }

    @Override
    public void onRefresh() {
        int i = this.mode;
        DownloadTracksActivity downloadTracksActivity = this.activity;
        switch (i) {
            case 0:
                PagerFavoriteListBinding favoriteBinding = downloadTracksActivity.pagerFavoriteListBinding;
                // The binding is a late-initialised property, so if the pager was never bound the
                // Kotlin intrinsic throws a descriptive exception instead of a bare
                // NullPointerException.
                if (favoriteBinding != null) {
                    favoriteBinding.swipeRefresh.setRefreshing(false);
                    downloadTracksActivity.reloadTab(12);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
                    // Never reached, because the intrinsic always throws; the throw only marks the
                    // branch as ending.
                    throw null;
                }
            default:
                SearchViewBinding othersBinding = downloadTracksActivity.pagerDownloadOthersBinding;
                if (othersBinding != null) {
                    othersBinding.swipeContainer.setRefreshing(false);
                    downloadTracksActivity.reloadTab(10);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
                throw null;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int i = this.mode;
        DownloadTracksActivity downloadTracksActivity = this.activity;
        switch (i) {
            case 2: {
                // 99 only shows the download-finished toast, 98 removes the selected track, and
                // any other code does nothing.
                int resultCode = result.resultCode;
                if (resultCode == 99) {
                    AppUtils.showToast(downloadTracksActivity, downloadTracksActivity.getResources().getString(R.string.download_finish), "center");
                } else if (resultCode == 98) {
                    // A track was removed: drop it from the list it belongs to.
                    Intent data = result.data;
                    // Both getClass() calls are null checks: a 98 result without an Intent, or
                    // without the removeBy extra, throws NullPointerException.
                    data.getClass();
                    String removedBy = data.getStringExtra("removeBy");
                    removedBy.getClass();
                    // "Admin" removes from the others list, which is refreshed with code 10. Any
                    // other value removes from the user's own list, which uses code 11.
                    if (removedBy.equals("Admin")) {
                        int count = downloadTracksActivity.othersTotal;
                        ArrayList tracks = downloadTracksActivity.othersTracks;
                        // The total is decremented before the removal, so a selectedPosition that
                        // is out of range throws IndexOutOfBoundsException after othersTotal has
                        // already dropped by one.
                        downloadTracksActivity.othersTotal = count - 1;
                        tracks.remove(downloadTracksActivity.selectedPosition);
                        TracksAdapter adapter = downloadTracksActivity.othersTracksAdapter;
                        adapter.getClass();
                        adapter.notifyItemRemoved(downloadTracksActivity.selectedPosition);
                        TracksAdapter rangeAdapter = downloadTracksActivity.othersTracksAdapter;
                        rangeAdapter.getClass();
                        int position = downloadTracksActivity.selectedPosition;
                        // Items after the removed one have moved down one slot and must be
                        // rebound. For example, with 5 tracks left and position 2, the rebind
                        // covers 3 items starting at 2.
                        int changedCount = tracks.size() - downloadTracksActivity.selectedPosition;
                        rangeAdapter.notifyItemRangeChanged(position, changedCount);
                        // The hint is refreshed with the same code that reloadTab uses for this
                        // list.
                        downloadTracksActivity.updateSearchHint(10);
                    } else {
                        int count = downloadTracksActivity.myTotal;
                        ArrayList tracks = downloadTracksActivity.myTracks;
                        downloadTracksActivity.myTotal = count - 1;
                        tracks.remove(downloadTracksActivity.selectedPosition);
                        TracksAdapter adapter = downloadTracksActivity.myTracksAdapter;
                        adapter.getClass();
                        adapter.notifyItemRemoved(downloadTracksActivity.selectedPosition);
                        TracksAdapter rangeAdapter = downloadTracksActivity.myTracksAdapter;
                        rangeAdapter.getClass();
                        int position = downloadTracksActivity.selectedPosition;
                        // Same arithmetic as for the others list, applied to myTracks; e.g.
                        // removing position 0 from 4 tracks leaves 3 and rebinds 3 items from 0.
                        int changedCount = tracks.size() - downloadTracksActivity.selectedPosition;
                        rangeAdapter.notifyItemRangeChanged(position, changedCount);
                        downloadTracksActivity.updateSearchHint(11);
                    }
                }
                return;
            }
            case 3: {
                // -1 is Activity.RESULT_OK; a cancelled login, or a result without a LOGIN_RESULT
                // extra, changes nothing.
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null && data.hasExtra("LOGIN_RESULT")) {
                        // The extra is read twice with the same default, so the stored session
                        // flag and the branch below always agree.
                        AppSession.signedIn = data.getBooleanExtra("LOGIN_RESULT", false);
                        if (!data.getBooleanExtra("LOGIN_RESULT", false)) {
                            // A failed login closes the activity rather than leaving lists the
                            // user cannot load.
                            downloadTracksActivity.finish();
                        } else {
                            // The lists loaded before the login were the previous user's.
                            downloadTracksActivity.reloadTab(10);
                            downloadTracksActivity.reloadTab(11);
                            downloadTracksActivity.reloadTab(12);
                        }
                    }
                }
                return;
            }
            default: {
                // Any other mode handles a picked document; results other than RESULT_OK, or a
                // missing URI, are ignored.
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            String fileName = AppUtils.getDisplayName(downloadTracksActivity, uri);
                            fileName.getClass();
                            // The extension is whatever follows the last dot, trimmed. With no
                            // dot, lastIndexOf gives -1, so the whole name is used: "track" gives
                            // "track", and "a.gpx " gives "gpx".
                            String extension = fileName.substring(fileName.lastIndexOf('.') + 1).trim();
                            // The current timestamp is the name used when neither the first point
                            // nor the metadata gives a time.
                            String trackName = AppUtils.currentTimestamp();
                            trackName.getClass();
                            try {
                                // openInputStream can throw FileNotFoundException, which is an
                                // IOException, or SecurityException; both lead to the
                                // file-not-exists toast below.
                                RouteTask gpx = CommonUtils.parseGpx(downloadTracksActivity.getContentResolver().openInputStream(uri));
                                // An empty tracks, segments or points list throws
                                // IndexOutOfBoundsException, and a null time throws
                                // NullPointerException; either one falls through to the metadata
                                // branch.
                                try {
                                    // Name the track after the time of its first point.
                                    String firstPointTime = AppUtils.formatDate(((LatLngPoint) ((TrackSegment) ((Track) ((List) gpx.tracks).get(0)).segments.get(0)).points.get(0)).time
                                            .toDate());
                                    firstPointTime.getClass();
                                    trackName = firstPointTime;
                                } catch (Exception e1) {
                                    // Fall back to the time in the file's metadata.
                                    MultiTypeHandler metadata = gpx.metadata;
                                    // If the metadata or its time is null, trackName keeps the
                                    // timestamp default.
                                    if (metadata != null) {
                                        DateTime metadataTime = (DateTime) metadata.target;
                                        if (metadataTime != null) {
                                            trackName = AppUtils.formatDate(metadataTime.toDate());
                                            trackName.getClass();
                                        }
                                    }
                                }
                                // Runs only when parsing succeeded; the dialog receives the URI,
                                // the chosen name and the extension.
                                downloadTracksActivity.showUploadDialog(uri, trackName, extension);
                            } catch (Exception e) {
                                // Malformed XML gets the content-issue toast, I/O and permission
                                // errors get the file-not-exists toast, and any other exception is
                                // only logged.
                                if (e instanceof XmlPullParserException) {
                                    AppUtils.showToast(downloadTracksActivity, downloadTracksActivity.getResources().getString(R.string.track_content_issue), "center");
                                } else if (!(e instanceof IOException) && !(e instanceof SecurityException)) {
                                    Log.d("DownloadTracksActivity", "Error:" + e.getMessage());
                                } else {
                                    AppUtils.showToast(downloadTracksActivity, downloadTracksActivity.getResources().getString(R.string.file_not_exists), "center");
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
