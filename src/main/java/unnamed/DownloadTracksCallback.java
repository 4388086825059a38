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

import org.xmlpull.v1.XmlPullParserException;

/**
 * This serves DownloadTracksActivity, and mode picks which refresh or activity result it handles.
 */
public final class DownloadTracksCallback implements zz2, k4 {
    public final DownloadTracksActivity activity;
    public final int mode;

    public DownloadTracksCallback(DownloadTracksActivity downloadTracksActivity, int i) {
        this.mode = i;
        this.activity = downloadTracksActivity;
    }

    /**
     * Pull-to-refresh: stop the spinner, then reload; mode 0 reloads with 12 and any other mode
     * with 10.
     */
    @Override
    public void a() {
        int i = this.mode;
        DownloadTracksActivity downloadTracksActivity = this.activity;
        switch (i) {
            case 0:
                PagerFavoriteListBinding favoriteBinding = downloadTracksActivity.favoriteBinding;
                if (favoriteBinding != null) {
                    favoriteBinding.swipeContainer.setRefreshing(false);
                    downloadTracksActivity.getTrackList(12);
                    return;
                } else {
                    wd1.D("pagerFavoriteListBinding");
                    throw null;
                }
            default:
                PagerDownloadOthersBinding othersBinding = downloadTracksActivity.othersBinding;
                if (othersBinding != null) {
                    othersBinding.swipeContainer.setRefreshing(false);
                    downloadTracksActivity.getTrackList(10);
                    return;
                }
                wd1.D("pagerDownloadOthersBinding");
                throw null;
        }
    }

    /**
     * Result handler: mode 2 handles the download screen, mode 3 handles login, and any other mode
     * imports a picked file.
     */
    @Override
    public void j(Object obj) {
        int i = this.mode;
        DownloadTracksActivity downloadTracksActivity = this.activity;
        j4 result = (j4) obj;
        switch (i) {
            case 2: {
                int requestCode = DownloadTracksActivity.REQUEST_CODE;
                int resultCode = result.s;
                // Result codes other than 99 and 98 are ignored.
                if (resultCode == 99) {
                    AppUtils.showToast(downloadTracksActivity, downloadTracksActivity.getResources().getString(R.string.download_finish), "center");
                } else if (resultCode == 98) {
                    // A track was removed: drop it from the list it belongs to.
                    Intent data = result.w;
                    // getClass() acts as a null check, so a missing intent or removeBy extra
                    // throws NullPointerException.
                    data.getClass();
                    String removedBy = data.getStringExtra("removeBy");
                    removedBy.getClass();
                    // Any value other than "Admin" removes the track from the other list.
                    if (removedBy.equals("Admin")) {
                        int count = downloadTracksActivity.adminTrackCount;
                        ArrayList tracks = downloadTracksActivity.adminTracks;
                        downloadTracksActivity.adminTrackCount = count - 1;
                        // selectedPosition must still point at the removed track; an out-of-range
                        // value throws here.
                        tracks.remove(downloadTracksActivity.selectedPosition);
                        TrackAdapter adapter = downloadTracksActivity.adminAdapter;
                        adapter.getClass();
                        adapter.h(downloadTracksActivity.selectedPosition);
                        TrackAdapter rangeAdapter = downloadTracksActivity.adminAdapter;
                        rangeAdapter.getClass();
                        int position = downloadTracksActivity.selectedPosition;
                        // Positions from the removed index to the end have shifted and are
                        // rebound; with 10 tracks, removing index 3 leaves 6 to rebind.
                        int changedCount = tracks.size() - downloadTracksActivity.selectedPosition;
                        rangeAdapter.a_3.c(position, changedCount, null);
                        downloadTracksActivity.refreshTab(10);
                    } else {
                        int count = downloadTracksActivity.otherTrackCount;
                        ArrayList tracks = downloadTracksActivity.otherTracks;
                        downloadTracksActivity.otherTrackCount = count - 1;
                        tracks.remove(downloadTracksActivity.selectedPosition);
                        TrackAdapter adapter = downloadTracksActivity.otherAdapter;
                        adapter.getClass();
                        adapter.h(downloadTracksActivity.selectedPosition);
                        TrackAdapter rangeAdapter = downloadTracksActivity.otherAdapter;
                        rangeAdapter.getClass();
                        int position = downloadTracksActivity.selectedPosition;
                        int changedCount = tracks.size() - downloadTracksActivity.selectedPosition;
                        rangeAdapter.a_3.c(position, changedCount, null);
                        downloadTracksActivity.refreshTab(11);
                    }
                }
                return;
            }
            case 3: {
                int requestCode = DownloadTracksActivity.REQUEST_CODE;
                // -1 is RESULT_OK, so a cancelled login changes nothing.
                if (result.s == -1) {
                    Intent data = result.w;
                    if (data != null && data.hasExtra("LOGIN_RESULT")) {
                        AppSession.isLoggedIn = data.getBooleanExtra("LOGIN_RESULT", false);
                        // If the login extra is present and false, the screen closes; the extra
                        // must be true for it to stay open.
                        if (!data.getBooleanExtra("LOGIN_RESULT", false)) {
                            downloadTracksActivity.finish();
                        }
                    }
                }
                return;
            }
            default: {
                int requestCode = DownloadTracksActivity.REQUEST_CODE;
                if (result.s == -1) {
                    Intent data = result.w;
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            String fileName = AppUtils.getFileName(downloadTracksActivity, uri);
                            fileName.getClass();
                            String extension = gy2.j0(gy2.h0(fileName, ".")).toString();
                            // The current date is the default name, used if neither the first
                            // point nor the metadata gives a time.
                            String trackName = AppUtils.currentDate();
                            trackName.getClass();
                            try {
                                e05 gpx = zb2.m(downloadTracksActivity.getContentResolver().openInputStream(uri));
                                // Any failure here, including a file with no track, segment or
                                // point, falls back to the metadata time.
                                try {
                                    // Name the track after the time of its first point.
                                    String firstPointTime = AppUtils.formatDate(((a53) ((j53) ((f43) ((List) gpx.z).get(0)).b.get(0)).a.get(0)).d
                                            .c());
                                    firstPointTime.getClass();
                                    trackName = firstPointTime;
                                } catch (Exception e1) {
                                    // Fall back to the time in the file's metadata.
                                    gk2 metadata = (gk2) gpx.w;
                                    if (metadata != null) {
                                        c0 metadataTime = (l90) metadata.w;
                                        if (metadataTime != null) {
                                            trackName = AppUtils.formatDate(metadataTime.c());
                                            trackName.getClass();
                                        }
                                    }
                                }
                                // The import always runs once parsing succeeds, even when no time
                                // was found.
                                downloadTracksActivity.importTrack(uri, trackName, extension);
                            } catch (Exception e) {
                                // Parse errors report bad content, and IO or permission errors
                                // report a missing file; anything else is only logged and nothing
                                // is imported.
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
