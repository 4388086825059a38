/*
 * Turns an inflated layout root into the data binding object for that layout. A static table maps
 * each layout resource id to a code, and getDataBinder switches on that code. For each code it
 * checks that the root view's plain tag names the same layout, then builds the matching binding.
 * Most bindings come from a one-argument constructor, but a few list-item layouts have their child
 * views mapped and their binding wired inline. Unknown ids, null tags and mismatched tags all end
 * in null, the last two after a report. getLayoutId goes the other way, from a root tag back to a
 * layout id through reflection on R.layout, and collectDependencies hands the runtime the
 * library's own mapper.
 */
package com.dorvivel.tracks;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLoginBinding;
import unnamed.ItemRemoveTrackReasonBinding;
import unnamed.ListRowBinding;
import unnamed.ActivityMainBinding;
import unnamed.DialogHelpBinding;
import unnamed.FragmentChartBinding;
import unnamed.ActivityMyTracksBinding;
import unnamed.ItemShareMyGpxBinding;
import unnamed.LoadingDialogBinding;
import unnamed.FragmentCompassBinding;
import unnamed.ErrorLogger;
import unnamed.ActivityMyphotoBinding;
import unnamed.DialogMapBinding;
import unnamed.ItemShareOtherGpxBinding;
import unnamed.DialogMapsThemeBinding;
import unnamed.TrackInfoBinding;
import unnamed.PhotoBinding;
import unnamed.DialogMyTracksBinding;
import unnamed.ActivityPoiBinding;
import unnamed.DataBindingBase;
import unnamed.ItemSubscriptionBinding;
import unnamed.NumberPickerDialogBinding;
import unnamed.PauseTrackDialogBinding;
import unnamed.MarkerBackgroundBinding;
import unnamed.MarkerEditBinding;
import unnamed.PhotoMapDialogBinding;
import unnamed.PhotoDialogBinding;
import unnamed.WaypointDetailBinding;
import unnamed.TrackInfoBinding2;
import unnamed.BackupRestoreDialogBinding;
import unnamed.DialogPickColorBinding;
import unnamed.CheckableCardViewHolder;
import unnamed.DistanceCardBinding;
import unnamed.DialogBackupTracksBinding;
import unnamed.PrivacyPolicyDialogBinding;
import unnamed.ListMarkerBinding;
import unnamed.TrackDetailItemBinding;
import unnamed.ConfirmTrackDialogBinding;
import unnamed.RemovePhotoDialogBinding;
import unnamed.CoroutineErrors;
import unnamed.PagerCoordinatesMyBinding;
import unnamed.ViewArrowMarkerBinding;
import unnamed.ItemFavoriteFansBinding;
import unnamed.CoordinatesFileBinding;
import unnamed.DialogRemoveTrackBinding;
import unnamed.PagerCoordinatesOthersBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DialogDelBinding;
import unnamed.DialogSaveCoordinatesBinding;
import unnamed.MarkerTextBinding;
import unnamed.FileListRowBinding;
import unnamed.FolderListRowBinding;
import unnamed.PagerDownloadMyBinding;
import unnamed.ItemFavoriteGpxBinding;
import unnamed.DeleteMarkerBinding;
import unnamed.ScreenshotDialogBinding;
import unnamed.ListPhotoRowBinding;
import unnamed.MarkerWaypointBinding;
import unnamed.DialogDelPhotoBinding;
import unnamed.DialogSearchHistoryBinding;
import unnamed.LegendPanel;
import unnamed.PagerFavoriteListBinding;
import unnamed.ItemFavoriteUserBinding;
import unnamed.DialogDelTrackpointBinding;
import unnamed.SendCoordinatesDialogBinding;
import unnamed.SearchViewBinding;
import unnamed.AboutBinding;
import unnamed.RecyclerBinding;
import unnamed.RemoveAdsBinding;
import unnamed.NameItemBinding;
import unnamed.DialogDownloadFileBinding;
import unnamed.DialogShowPhotoBinding;
import unnamed.SearchPageBinding;
import unnamed.SettingsBinding;
import unnamed.ItemGpxDetailBinding;
import unnamed.DialogDownloadMapBinding;
import unnamed.StopDownloadDialogBinding;
import unnamed.FragmentMapBinding;
import unnamed.ActivityDownloadMapBinding;
import unnamed.TrackDetailBinding;
import unnamed.TrackNameBinding;
import unnamed.ThemeItemBinding;
import unnamed.DialogExportTrackNameBinding;
import unnamed.StopTrackDialogBinding;
import unnamed.DownloadTrackBinding;
import unnamed.ActivityTrackBinding;
import unnamed.ItemLoadingBinding;
import unnamed.DialogFilesSortBinding;
import unnamed.SubscriptionDialogBinding;
import unnamed.ActivityDownloadTracksDetailBinding;
import unnamed.ActivityViewBinding;
import unnamed.AdapterTrackBinding;
import unnamed.DialogFindLocationBinding;
import unnamed.TrackNameDialogBinding;
import unnamed.ActivityFansBinding;
import unnamed.ActivityWebBinding;
import unnamed.ItemMyTracksFunctionBinding;
import unnamed.DialogTrackPhotoBinding;
import unnamed.HashUtil;
import unnamed.FavoriteBinding;
import unnamed.PhotoListRowBinding;
import unnamed.DialogTrackRenameBinding;
import unnamed.FileBinding;
import unnamed.ItemRecyclerViewRowPoiBinding;
import unnamed.DialogUploadBinding;
import unnamed.ActivityGoogleEarthBinding;
import unnamed.TrackPhotoItemBinding;

/**
 * Holds no instance fields; its only state is the static table, which the shown methods only read,
 * and every override is final so subclasses cannot change the lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding codes used by the switch below.
    public static final SparseIntArray layoutIdToCode;
    static {
        // Sized to the 104 entries below, so the array does not grow while the class initializes.
        // The codes run from 1 to 104 with no gaps or repeats, and each must equal a case label in
        // getDataBinder. Adding a layout means a new put here and a new case there with the same
        // number.
        layoutIdToCode = new SparseIntArray(104);
        // Key is the resource id generated in R.layout, value the code. SparseIntArray keeps its
        // keys sorted, so the order of these puts does not affect lookups. A repeated key would
        // overwrite the earlier code rather than add a second entry.
        layoutIdToCode.put(R.layout.activity_about, 1);
        layoutIdToCode.put(R.layout.activity_download_map, 2);
        layoutIdToCode.put(R.layout.activity_download_track, 3);
        layoutIdToCode.put(R.layout.activity_download_tracks_detail, 4);
        layoutIdToCode.put(R.layout.activity_fans, 5);
        // activity_favorite and activity_files take codes 6 and 7; their cases build
        // FavoriteBinding and FileBinding, so pairings must be followed by number.
        layoutIdToCode.put(R.layout.activity_favorite, 6);
        layoutIdToCode.put(R.layout.activity_files, 7);
        layoutIdToCode.put(R.layout.activity_google_earth, 8);
        layoutIdToCode.put(R.layout.activity_login, 9);
        layoutIdToCode.put(R.layout.activity_main, 10);
        layoutIdToCode.put(R.layout.activity_my_tracks, 11);
        layoutIdToCode.put(R.layout.activity_myphoto, 12);
        layoutIdToCode.put(R.layout.activity_photo, 13);
        layoutIdToCode.put(R.layout.activity_poi, 14);
        // Code 15 belongs to activity_rewarded; case 15 builds RemoveAdsBinding, which a search by
        // layout name will not find.
        layoutIdToCode.put(R.layout.activity_rewarded, 15);
        layoutIdToCode.put(R.layout.activity_settings, 16);
        layoutIdToCode.put(R.layout.activity_track_detail, 17);
        layoutIdToCode.put(R.layout.activity_track_photo, 18);
        layoutIdToCode.put(R.layout.activity_view, 19);
        layoutIdToCode.put(R.layout.activity_web, 20);
        layoutIdToCode.put(R.layout.adapter_theme, 21);
        layoutIdToCode.put(R.layout.adapter_track, 22);
        layoutIdToCode.put(R.layout.dialog_add_marker, 23);
        layoutIdToCode.put(R.layout.dialog_backup_restore, 24);
        layoutIdToCode.put(R.layout.dialog_backup_tracks, 25);
        layoutIdToCode.put(R.layout.dialog_confirm_track, 26);
        layoutIdToCode.put(R.layout.dialog_coordinates_file, 27);
        layoutIdToCode.put(R.layout.dialog_del, 28);
        layoutIdToCode.put(R.layout.dialog_del_marker, 29);
        layoutIdToCode.put(R.layout.dialog_del_photo, 30);
        layoutIdToCode.put(R.layout.dialog_del_trackpoint, 31);
        layoutIdToCode.put(R.layout.dialog_download_file, 32);
        layoutIdToCode.put(R.layout.dialog_download_map, 33);
        layoutIdToCode.put(R.layout.dialog_export_track_name, 34);
        layoutIdToCode.put(R.layout.dialog_files_sort, 35);
        layoutIdToCode.put(R.layout.dialog_find_location, 36);
        layoutIdToCode.put(R.layout.dialog_help, 37);
        layoutIdToCode.put(R.layout.dialog_loading, 38);
        layoutIdToCode.put(R.layout.dialog_map, 39);
        layoutIdToCode.put(R.layout.dialog_maps_theme, 40);
        layoutIdToCode.put(R.layout.dialog_my_tracks, 41);
        layoutIdToCode.put(R.layout.dialog_number_picker, 42);
        layoutIdToCode.put(R.layout.dialog_pause_track, 43);
        layoutIdToCode.put(R.layout.dialog_photo_map, 44);
        layoutIdToCode.put(R.layout.dialog_pick_color, 45);
        layoutIdToCode.put(R.layout.dialog_privacy_policy, 46);
        layoutIdToCode.put(R.layout.dialog_remove_photo, 47);
        layoutIdToCode.put(R.layout.dialog_remove_track, 48);
        layoutIdToCode.put(R.layout.dialog_save_coordinates, 49);
        layoutIdToCode.put(R.layout.dialog_screenshot, 50);
        layoutIdToCode.put(R.layout.dialog_search_history, 51);
        layoutIdToCode.put(R.layout.dialog_send_coordinates, 52);
        layoutIdToCode.put(R.layout.dialog_show_photo, 53);
        layoutIdToCode.put(R.layout.dialog_stop_download, 54);
        layoutIdToCode.put(R.layout.dialog_stop_track, 55);
        layoutIdToCode.put(R.layout.dialog_subscription, 56);
        layoutIdToCode.put(R.layout.dialog_track_name, 57);
        layoutIdToCode.put(R.layout.dialog_track_photo, 58);
        layoutIdToCode.put(R.layout.dialog_track_rename, 59);
        layoutIdToCode.put(R.layout.dialog_upload_file, 60);
        layoutIdToCode.put(R.layout.file_list_row, 61);
        layoutIdToCode.put(R.layout.folder_list_row, 62);
        layoutIdToCode.put(R.layout.fragment_chart, 63);
        layoutIdToCode.put(R.layout.fragment_compass, 64);
        layoutIdToCode.put(R.layout.fragment_info, 65);
        layoutIdToCode.put(R.layout.fragment_map, 66);
        // Codes 67, 68, 69, 70, 76, 77 and 98 are the layouts whose cases assemble the binding
        // inline with mapBindings instead of calling a one-argument constructor.
        layoutIdToCode.put(R.layout.item_color_picker, 67);
        layoutIdToCode.put(R.layout.item_favorite_fans, 68);
        layoutIdToCode.put(R.layout.item_favorite_gpx, 69);
        layoutIdToCode.put(R.layout.item_favorite_user, 70);
        layoutIdToCode.put(R.layout.item_gpx_detail, 71);
        layoutIdToCode.put(R.layout.item_loading, 72);
        layoutIdToCode.put(R.layout.item_my_tracks_function, 73);
        layoutIdToCode.put(R.layout.item_recycler_view_row_poi, 74);
        layoutIdToCode.put(R.layout.item_remove_track_reason, 75);
        layoutIdToCode.put(R.layout.item_share_my_gpx, 76);
        layoutIdToCode.put(R.layout.item_share_other_gpx, 77);
        layoutIdToCode.put(R.layout.item_subscription, 78);
        layoutIdToCode.put(R.layout.list_marker, 79);
        layoutIdToCode.put(R.layout.list_photo_row, 80);
        layoutIdToCode.put(R.layout.list_row, 81);
        // map_center (82) and marker (83) are built as LegendPanel and WaypointDetailBinding,
        // names that share nothing with the layouts.
        layoutIdToCode.put(R.layout.map_center, 82);
        layoutIdToCode.put(R.layout.marker, 83);
        layoutIdToCode.put(R.layout.marker_background, 84);
        layoutIdToCode.put(R.layout.marker_text, 85);
        layoutIdToCode.put(R.layout.marker_waypoint, 86);
        layoutIdToCode.put(R.layout.pager_coordinates_my, 87);
        layoutIdToCode.put(R.layout.pager_coordinates_others, 88);
        layoutIdToCode.put(R.layout.pager_download_my, 89);
        layoutIdToCode.put(R.layout.pager_download_others, 90);
        layoutIdToCode.put(R.layout.pager_favorite_list, 91);
        layoutIdToCode.put(R.layout.pager_poi_result, 92);
        layoutIdToCode.put(R.layout.pager_poi_search, 93);
        layoutIdToCode.put(R.layout.photo_list_row, 94);
        layoutIdToCode.put(R.layout.track_detail_item, 95);
        layoutIdToCode.put(R.layout.track_marker_item, 96);
        layoutIdToCode.put(R.layout.track_marker_item_vertical, 97);
        layoutIdToCode.put(R.layout.track_photo_item, 98);
        layoutIdToCode.put(R.layout.view_arrow_marker, 99);
        layoutIdToCode.put(R.layout.view_track_editing, 100);
        layoutIdToCode.put(R.layout.view_trip_planning, 101);
        // Codes 102 to 104 follow 101 although their names sort earlier, so a code reflects
        // position in this list, not alphabetical order; the next layout added would take 105 with
        // a matching case 105.
        layoutIdToCode.put(R.layout.activity_subscription, 102);
        layoutIdToCode.put(R.layout.activity_track_file, 103);
        layoutIdToCode.put(R.layout.dialog_photo, 104);
    }

    /**
     * A new list is built on every call and holds one fresh mapper instance. The data binding
     * runtime merges the mappers returned here with this one, so lookups this class answers with
     * null can still be tried against the library mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add below, so the list never resizes.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single inflated root to its binding. Example: R.layout.activity_main is found
     * with code 10, and case 10 accepts only the tag "layout/activity_main_0", returning a new
     * ActivityMainBinding. The same root tagged "layout/activity_main_1" fails the equals, is
     * reported, and gives null.
     */
    @Override
    public final DataBindingBase getDataBinder(DataBindingComponent component, View view,int layoutId) {
        // The result is a code from 1 to 104, or 0, not a resource id. Only the switch below gives
        // it meaning.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        // SparseIntArray.get returns 0 for an id that was never put, and no code is 0. This check
        // therefore separates layouts this class knows from layouts it leaves alone, which return
        // null at once with no report.
        if(localizedLayoutId > 0) {
            // Only the plain tag set by View.setTag(Object) is read here. The keyed
            // R.id.dataBinding tag written in some cases below is separate storage and does not
            // affect this check.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag is handed to ErrorLogger.log. If that call returns, nothing else runs
                // in this branch and the method ends at return null without entering the switch.
                ErrorLogger.log("view must have a tag");
            } else {
            // Each case compares the tag with "layout/<layout name>_0" for the layout that owns
            // that code. The binding class returned is fixed per case and does not always share
            // the layout's name.
            switch(localizedLayoutId) {
                // Code 1, activity_about, built as AboutBinding. The tag must match exactly:
                // equals is case sensitive and accepts no extra characters.
                case  1: {
                    // The literal is the receiver of equals, so a tag that is not a String simply
                    // fails the comparison instead of throwing; a null tag never reaches this
                    // line.
                    if ("layout/activity_about_0".equals(tag)) {
                        return new AboutBinding(view);
                    }
                    // A mismatch is reported, not thrown from here. HashUtil.buildMessage builds
                    // the message from the received tag and this layout's text and passes it to
                    // CoroutineErrors.report. If that returns, the break below leads to return
                    // null.
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_about is invalid. Received: "));
                    // Without this break, control would fall into case 2, compare the tag against
                    // activity_download_map and report a second, misleading mismatch; every case
                    // below ends with the same break for that reason.
                    break;
                }
                // Code 2, activity_download_map. It is distinct from dialog_download_map at code
                // 33, whose tag string differs, so each binding only accepts its own root.
                case  2: {
                    if ("layout/activity_download_map_0".equals(tag)) {
                        return new ActivityDownloadMapBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_download_map is invalid. Received: "));
                    break;
                }
                // Code 3, activity_download_track, is built as DownloadTrackBinding rather than a
                // class with the layout's prefix.
                case  3: {
                    if ("layout/activity_download_track_0".equals(tag)) {
                        return new DownloadTrackBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_download_track is invalid. Received: "));
                    break;
                }
                // Code 4, activity_download_tracks_detail. The plural "tracks" in the tag is
                // required; the singular form from code 3 does not match here.
                case  4: {
                    if ("layout/activity_download_tracks_detail_0".equals(tag)) {
                        return new ActivityDownloadTracksDetailBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_download_tracks_detail is invalid. Received: "));
                    break;
                }
                case  5: {
                    if ("layout/activity_fans_0".equals(tag)) {
                        return new ActivityFansBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_fans is invalid. Received: "));
                    break;
                }
                // Code 6, activity_favorite, built as FavoriteBinding. pager_favorite_list at code
                // 91 is a different layout with its own binding.
                case  6: {
                    if ("layout/activity_favorite_0".equals(tag)) {
                        return new FavoriteBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_favorite is invalid. Received: "));
                    break;
                }
                // Code 7, activity_files, built as FileBinding. The row layouts for the same
                // screen, file_list_row and folder_list_row, are codes 61 and 62.
                case  7: {
                    if ("layout/activity_files_0".equals(tag)) {
                        return new FileBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_files is invalid. Received: "));
                    break;
                }
                case  8: {
                    if ("layout/activity_google_earth_0".equals(tag)) {
                        return new ActivityGoogleEarthBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_google_earth is invalid. Received: "));
                    break;
                }
                // Codes 8 to 12 build classes named after their layouts; each still fails and
                // reports when the tag carries another layout's name.
                case  9: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_login is invalid. Received: "));
                    break;
                }
                case  10: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_main is invalid. Received: "));
                    break;
                }
                case  11: {
                    if ("layout/activity_my_tracks_0".equals(tag)) {
                        return new ActivityMyTracksBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_my_tracks is invalid. Received: "));
                    break;
                }
                // Code 12, activity_myphoto, and code 13, activity_photo, are separate layouts.
                // Their tags differ in the "my" prefix, which equals checks exactly.
                case  12: {
                    if ("layout/activity_myphoto_0".equals(tag)) {
                        return new ActivityMyphotoBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_myphoto is invalid. Received: "));
                    break;
                }
                // Code 13, activity_photo, built as PhotoBinding.
                case  13: {
                    if ("layout/activity_photo_0".equals(tag)) {
                        return new PhotoBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_photo is invalid. Received: "));
                    break;
                }
                case  14: {
                    if ("layout/activity_poi_0".equals(tag)) {
                        return new ActivityPoiBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_poi is invalid. Received: "));
                    break;
                }
                // Code 15, activity_rewarded, built as RemoveAdsBinding.
                case  15: {
                    if ("layout/activity_rewarded_0".equals(tag)) {
                        return new RemoveAdsBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_rewarded is invalid. Received: "));
                    break;
                }
                // Code 16, activity_settings, built as SettingsBinding.
                case  16: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_settings is invalid. Received: "));
                    break;
                }
                // Code 17, activity_track_detail, built as TrackDetailBinding. track_detail_item
                // at code 95 is a separate row layout with its own binding.
                case  17: {
                    if ("layout/activity_track_detail_0".equals(tag)) {
                        return new TrackDetailBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_track_detail is invalid. Received: "));
                    break;
                }
                // Code 18, activity_track_photo, built as ActivityTrackBinding, so the class name
                // drops the "photo" part of the layout name.
                case  18: {
                    if ("layout/activity_track_photo_0".equals(tag)) {
                        return new ActivityTrackBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_track_photo is invalid. Received: "));
                    break;
                }
                case  19: {
                    if ("layout/activity_view_0".equals(tag)) {
                        return new ActivityViewBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_view is invalid. Received: "));
                    break;
                }
                case  20: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_web is invalid. Received: "));
                    break;
                }
                // Code 21, adapter_theme, built as ThemeItemBinding, while adapter_track at code
                // 22 keeps a class named after its layout.
                case  21: {
                    if ("layout/adapter_theme_0".equals(tag)) {
                        return new ThemeItemBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for adapter_theme is invalid. Received: "));
                    break;
                }
                case  22: {
                    if ("layout/adapter_track_0".equals(tag)) {
                        return new AdapterTrackBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for adapter_track is invalid. Received: "));
                    break;
                }
                // Code 23, dialog_add_marker, built as MarkerEditBinding.
                case  23: {
                    if ("layout/dialog_add_marker_0".equals(tag)) {
                        return new MarkerEditBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_add_marker is invalid. Received: "));
                    break;
                }
                // Codes 24 to 27 pair dialog_backup_restore, dialog_backup_tracks,
                // dialog_confirm_track and dialog_coordinates_file with
                // BackupRestoreDialogBinding, DialogBackupTracksBinding, ConfirmTrackDialogBinding
                // and CoordinatesFileBinding.
                case  24: {
                    if ("layout/dialog_backup_restore_0".equals(tag)) {
                        return new BackupRestoreDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_backup_restore is invalid. Received: "));
                    break;
                }
                case  25: {
                    if ("layout/dialog_backup_tracks_0".equals(tag)) {
                        return new DialogBackupTracksBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_backup_tracks is invalid. Received: "));
                    break;
                }
                case  26: {
                    if ("layout/dialog_confirm_track_0".equals(tag)) {
                        return new ConfirmTrackDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_confirm_track is invalid. Received: "));
                    break;
                }
                case  27: {
                    if ("layout/dialog_coordinates_file_0".equals(tag)) {
                        return new CoordinatesFileBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_coordinates_file is invalid. Received: "));
                    break;
                }
                // Code 28, dialog_del. Its tag "layout/dialog_del_0" is not a prefix match for
                // dialog_del_marker, dialog_del_photo or dialog_del_trackpoint (codes 29 to 31),
                // because equals compares the whole string.
                case  28: {
                    if ("layout/dialog_del_0".equals(tag)) {
                        return new DialogDelBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_del is invalid. Received: "));
                    break;
                }
                // Code 29, dialog_del_marker, built as DeleteMarkerBinding.
                case  29: {
                    if ("layout/dialog_del_marker_0".equals(tag)) {
                        return new DeleteMarkerBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_del_marker is invalid. Received: "));
                    break;
                }
                case  30: {
                    if ("layout/dialog_del_photo_0".equals(tag)) {
                        return new DialogDelPhotoBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_del_photo is invalid. Received: "));
                    break;
                }
                case  31: {
                    if ("layout/dialog_del_trackpoint_0".equals(tag)) {
                        return new DialogDelTrackpointBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_del_trackpoint is invalid. Received: "));
                    break;
                }
                case  32: {
                    if ("layout/dialog_download_file_0".equals(tag)) {
                        return new DialogDownloadFileBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_download_file is invalid. Received: "));
                    break;
                }
                case  33: {
                    if ("layout/dialog_download_map_0".equals(tag)) {
                        return new DialogDownloadMapBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_download_map is invalid. Received: "));
                    break;
                }
                case  34: {
                    if ("layout/dialog_export_track_name_0".equals(tag)) {
                        return new DialogExportTrackNameBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_export_track_name is invalid. Received: "));
                    break;
                }
                case  35: {
                    if ("layout/dialog_files_sort_0".equals(tag)) {
                        return new DialogFilesSortBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_files_sort is invalid. Received: "));
                    break;
                }
                case  36: {
                    if ("layout/dialog_find_location_0".equals(tag)) {
                        return new DialogFindLocationBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_find_location is invalid. Received: "));
                    break;
                }
                case  37: {
                    if ("layout/dialog_help_0".equals(tag)) {
                        return new DialogHelpBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_help is invalid. Received: "));
                    break;
                }
                // Code 38, dialog_loading, built as LoadingDialogBinding. It is unrelated to
                // item_loading at code 72.
                case  38: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new LoadingDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_loading is invalid. Received: "));
                    break;
                }
                case  39: {
                    if ("layout/dialog_map_0".equals(tag)) {
                        return new DialogMapBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_map is invalid. Received: "));
                    break;
                }
                case  40: {
                    if ("layout/dialog_maps_theme_0".equals(tag)) {
                        return new DialogMapsThemeBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_maps_theme is invalid. Received: "));
                    break;
                }
                case  41: {
                    if ("layout/dialog_my_tracks_0".equals(tag)) {
                        return new DialogMyTracksBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_my_tracks is invalid. Received: "));
                    break;
                }
                // Codes 42 and 43, dialog_number_picker and dialog_pause_track, build
                // NumberPickerDialogBinding and PauseTrackDialogBinding.
                case  42: {
                    if ("layout/dialog_number_picker_0".equals(tag)) {
                        return new NumberPickerDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_number_picker is invalid. Received: "));
                    break;
                }
                case  43: {
                    if ("layout/dialog_pause_track_0".equals(tag)) {
                        return new PauseTrackDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_pause_track is invalid. Received: "));
                    break;
                }
                // Code 44, dialog_photo_map, built as PhotoMapDialogBinding. dialog_photo at code
                // 104 has the shorter tag "layout/dialog_photo_0", and neither case accepts the
                // other's tag.
                case  44: {
                    if ("layout/dialog_photo_map_0".equals(tag)) {
                        return new PhotoMapDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_photo_map is invalid. Received: "));
                    break;
                }
                case  45: {
                    if ("layout/dialog_pick_color_0".equals(tag)) {
                        return new DialogPickColorBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_pick_color is invalid. Received: "));
                    break;
                }
                // Codes 46, 47, 50, 52, 54 and 55 each build a class ending in DialogBinding whose
                // word order differs from the layout name, such as PrivacyPolicyDialogBinding for
                // dialog_privacy_policy.
                case  46: {
                    if ("layout/dialog_privacy_policy_0".equals(tag)) {
                        return new PrivacyPolicyDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_privacy_policy is invalid. Received: "));
                    break;
                }
                case  47: {
                    if ("layout/dialog_remove_photo_0".equals(tag)) {
                        return new RemovePhotoDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_remove_photo is invalid. Received: "));
                    break;
                }
                case  48: {
                    if ("layout/dialog_remove_track_0".equals(tag)) {
                        return new DialogRemoveTrackBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_remove_track is invalid. Received: "));
                    break;
                }
                case  49: {
                    if ("layout/dialog_save_coordinates_0".equals(tag)) {
                        return new DialogSaveCoordinatesBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_save_coordinates is invalid. Received: "));
                    break;
                }
                case  50: {
                    if ("layout/dialog_screenshot_0".equals(tag)) {
                        return new ScreenshotDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_screenshot is invalid. Received: "));
                    break;
                }
                case  51: {
                    if ("layout/dialog_search_history_0".equals(tag)) {
                        return new DialogSearchHistoryBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_search_history is invalid. Received: "));
                    break;
                }
                case  52: {
                    if ("layout/dialog_send_coordinates_0".equals(tag)) {
                        return new SendCoordinatesDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_send_coordinates is invalid. Received: "));
                    break;
                }
                case  53: {
                    if ("layout/dialog_show_photo_0".equals(tag)) {
                        return new DialogShowPhotoBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_show_photo is invalid. Received: "));
                    break;
                }
                case  54: {
                    if ("layout/dialog_stop_download_0".equals(tag)) {
                        return new StopDownloadDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_stop_download is invalid. Received: "));
                    break;
                }
                case  55: {
                    if ("layout/dialog_stop_track_0".equals(tag)) {
                        return new StopTrackDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_stop_track is invalid. Received: "));
                    break;
                }
                case  56: {
                    if ("layout/dialog_subscription_0".equals(tag)) {
                        return new SubscriptionDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_subscription is invalid. Received: "));
                    break;
                }
                // Code 57, dialog_track_name, built as TrackNameDialogBinding. TrackNameBinding, a
                // different class, belongs to track_marker_item_vertical at code 97.
                case  57: {
                    if ("layout/dialog_track_name_0".equals(tag)) {
                        return new TrackNameDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_track_name is invalid. Received: "));
                    break;
                }
                case  58: {
                    if ("layout/dialog_track_photo_0".equals(tag)) {
                        return new DialogTrackPhotoBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_track_photo is invalid. Received: "));
                    break;
                }
                case  59: {
                    if ("layout/dialog_track_rename_0".equals(tag)) {
                        return new DialogTrackRenameBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_track_rename is invalid. Received: "));
                    break;
                }
                // Code 60, dialog_upload_file, built as DialogUploadBinding, whose name drops
                // "file".
                case  60: {
                    if ("layout/dialog_upload_file_0".equals(tag)) {
                        return new DialogUploadBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_upload_file is invalid. Received: "));
                    break;
                }
                case  61: {
                    if ("layout/file_list_row_0".equals(tag)) {
                        return new FileListRowBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for file_list_row is invalid. Received: "));
                    break;
                }
                case  62: {
                    if ("layout/folder_list_row_0".equals(tag)) {
                        return new FolderListRowBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for folder_list_row is invalid. Received: "));
                    break;
                }
                case  63: {
                    if ("layout/fragment_chart_0".equals(tag)) {
                        return new FragmentChartBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for fragment_chart is invalid. Received: "));
                    break;
                }
                case  64: {
                    if ("layout/fragment_compass_0".equals(tag)) {
                        return new FragmentCompassBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for fragment_compass is invalid. Received: "));
                    break;
                }
                // Code 65, fragment_info, built as TrackInfoBinding. TrackInfoBinding2 is the
                // binding for view_track_editing at code 100.
                case  65: {
                    if ("layout/fragment_info_0".equals(tag)) {
                        return new TrackInfoBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for fragment_info is invalid. Received: "));
                    break;
                }
                case  66: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new FragmentMapBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for fragment_map is invalid. Received: "));
                    break;
                }
                // Code 67 is the first of the seven layouts wired inline. Each follows the same
                // order: map child views, build the binding, set the dirty flags, clear the root's
                // plain tag, store the binding under R.id.dataBinding, then trigger a rebind. Here
                // that trigger is invalidateAll; code 98 uses requestRebind instead.
                case  67: {
                    if ("layout/item_color_picker_0".equals(tag)) {
                        // Binding is assembled here from the mapped child views.
                        Object[] bindings = DataBindingBase.mapBindings(view, 2, CheckableCardViewHolder.CHECK_ID_MAP);
                        // mapBindings sized 2 fills slot 0 with the card and slot 1 with the
                        // image. The constructor takes the image before the card, so argument
                        // order does not follow slot order. Each cast throws ClassCastException if
                        // the layout holds another view class in that slot.
                        AppCompatImageView colorImage = (AppCompatImageView) bindings[1];
                        CardView colorCard = (CardView) bindings[0];
                        CheckableCardViewHolder binding = new CheckableCardViewHolder(view, colorImage, colorCard);
                        // -1L is the long with all 64 bits set, so every flag of the new binding
                        // starts out marked dirty.
                        binding.dirtyFlags = -1L;
                        // Clearing the plain tag on the card removes the
                        // "layout/item_color_picker_0" marker from it. The tag was already read
                        // into the local above, so this step does not change the check that led
                        // here.
                        binding.cardView.setTag(null);
                        // The binding is kept on the root under the R.id.dataBinding key, which is
                        // separate from the plain tag just cleared. Code holding only the view can
                        // fetch it with getTag(R.id.dataBinding).
                        view.setTag(R.id.dataBinding, binding);
                        // Runs only after the flags are set and the binding is attached to the
                        // view, so all of that state is in place before the invalidation is
                        // requested.
                        binding.invalidateAll();
                        return binding;
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_color_picker is invalid. Received: "));
                    break;
                }
                case  68: {
                    if ("layout/item_favorite_fans_0".equals(tag)) {
                        // Six slots, 0 to 5, filled using this binding's own viewsWithIds table.
                        // The RelativeLayout root is at 0, the image at 1 and the text views at 3
                        // to 5.
                        Object[] bindings = DataBindingBase.mapBindings(view, 6, ItemFavoriteFansBinding.viewsWithIds);
                        ImageView imageView = (ImageView) bindings[1];
                        LinearLayout innerLayout = (LinearLayout) bindings[2];
                        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                        // The constructor takes the text views in the order 4, 3, 5: slot 4 goes
                        // to the first text parameter and slot 3 to the second, so the slot
                        // numbers are not the argument order.
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView5 = (TextView) bindings[5];
                        ItemFavoriteFansBinding binding = new ItemFavoriteFansBinding(view, imageView, rootLayout, textView4, textView3, textView5);
                        binding.dirtyFlags = -1L;
                        // Clears the "layout/item_favorite_fans_0" marker from the root field only
                        // after the tag check above has used it.
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_favorite_fans is invalid. Received: "));
                    break;
                }
                case  69: {
                    if ("layout/item_favorite_gpx_0".equals(tag)) {
                        // Four slots: the LinearLayout root at 0 and text views at 1 to 3, passed
                        // to the constructor as 2, 1, 3 to match its parameter order.
                        Object[] bindings = DataBindingBase.mapBindings(view, 4, ItemFavoriteGpxBinding.viewsWithIds);
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        ItemFavoriteGpxBinding binding = new ItemFavoriteGpxBinding(view, rootLayout, textView2, textView1, textView3);
                        binding.dirtyFlags = -1L;
                        // Same sequence as case 67: tag cleared, binding stored under
                        // R.id.dataBinding, then invalidateAll after the flags are set.
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_favorite_gpx is invalid. Received: "));
                    break;
                }
                case  70: {
                    if ("layout/item_favorite_user_0".equals(tag)) {
                        // Same slot layout as case 68: six slots with a RelativeLayout root at 0,
                        // an image at 1 and text views at 3 to 5, read through
                        // ItemFavoriteUserBinding's own table.
                        Object[] bindings = DataBindingBase.mapBindings(view, 6, ItemFavoriteUserBinding.viewsWithIds);
                        ImageView imageView = (ImageView) bindings[1];
                        LinearLayout innerLayout = (LinearLayout) bindings[2];
                        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView5 = (TextView) bindings[5];
                        // The text views go in as 4, 3, 5, exactly as in case 68; a change to one
                        // of these two cases usually needs the same change in the other.
                        ItemFavoriteUserBinding binding = new ItemFavoriteUserBinding(view, imageView, rootLayout, textView4, textView3, textView5);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_favorite_user is invalid. Received: "));
                    break;
                }
                // Codes 71 to 75 return to one-argument constructors named after their layouts, so
                // no child view mapping happens in this file for them.
                case  71: {
                    if ("layout/item_gpx_detail_0".equals(tag)) {
                        return new ItemGpxDetailBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_gpx_detail is invalid. Received: "));
                    break;
                }
                case  72: {
                    if ("layout/item_loading_0".equals(tag)) {
                        return new ItemLoadingBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_loading is invalid. Received: "));
                    break;
                }
                case  73: {
                    if ("layout/item_my_tracks_function_0".equals(tag)) {
                        return new ItemMyTracksFunctionBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_my_tracks_function is invalid. Received: "));
                    break;
                }
                case  74: {
                    if ("layout/item_recycler_view_row_poi_0".equals(tag)) {
                        return new ItemRecyclerViewRowPoiBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_recycler_view_row_poi is invalid. Received: "));
                    break;
                }
                case  75: {
                    if ("layout/item_remove_track_reason_0".equals(tag)) {
                        return new ItemRemoveTrackReasonBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_remove_track_reason is invalid. Received: "));
                    break;
                }
                case  76: {
                    if ("layout/item_share_my_gpx_0".equals(tag)) {
                        // Same four-slot shape as case 69: LinearLayout root at 0, text views at 1
                        // to 3, passed as 2, 1, 3.
                        Object[] bindings = DataBindingBase.mapBindings(view, 4, ItemShareMyGpxBinding.viewsWithIds);
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView1 = (TextView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        ItemShareMyGpxBinding binding = new ItemShareMyGpxBinding(view, rootLayout, textView2, textView1, textView3);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_share_my_gpx is invalid. Received: "));
                    break;
                }
                case  77: {
                    if ("layout/item_share_other_gpx_0".equals(tag)) {
                        // Seven slots. Unlike cases 68 and 70, the LinearLayout in slot 2 is
                        // passed to the constructor between the image and the root, and a fourth
                        // text view in slot 6 follows textView5.
                        Object[] bindings = DataBindingBase.mapBindings(view, 7, ItemShareOtherGpxBinding.viewsWithIds);
                        ImageView imageView = (ImageView) bindings[1];
                        LinearLayout innerLayout = (LinearLayout) bindings[2];
                        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView6 = (TextView) bindings[6];
                        ItemShareOtherGpxBinding binding = new ItemShareOtherGpxBinding(view, imageView, innerLayout, rootLayout, textView4, textView3, textView5, textView6);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_share_other_gpx is invalid. Received: "));
                    break;
                }
                case  78: {
                    if ("layout/item_subscription_0".equals(tag)) {
                        return new ItemSubscriptionBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for item_subscription is invalid. Received: "));
                    break;
                }
                case  79: {
                    if ("layout/list_marker_0".equals(tag)) {
                        return new ListMarkerBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for list_marker is invalid. Received: "));
                    break;
                }
                case  80: {
                    if ("layout/list_photo_row_0".equals(tag)) {
                        return new ListPhotoRowBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for list_photo_row is invalid. Received: "));
                    break;
                }
                case  81: {
                    if ("layout/list_row_0".equals(tag)) {
                        return new ListRowBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for list_row is invalid. Received: "));
                    break;
                }
                // Code 82, map_center, built as LegendPanel.
                case  82: {
                    if ("layout/map_center_0".equals(tag)) {
                        return new LegendPanel(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for map_center is invalid. Received: "));
                    break;
                }
                // Code 83, marker, built as WaypointDetailBinding. marker_background, marker_text
                // and marker_waypoint (codes 84 to 86) have their own tags, and "layout/marker_0"
                // matches none of them.
                case  83: {
                    if ("layout/marker_0".equals(tag)) {
                        return new WaypointDetailBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for marker is invalid. Received: "));
                    break;
                }
                case  84: {
                    if ("layout/marker_background_0".equals(tag)) {
                        return new MarkerBackgroundBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for marker_background is invalid. Received: "));
                    break;
                }
                case  85: {
                    if ("layout/marker_text_0".equals(tag)) {
                        return new MarkerTextBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for marker_text is invalid. Received: "));
                    break;
                }
                case  86: {
                    if ("layout/marker_waypoint_0".equals(tag)) {
                        return new MarkerWaypointBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for marker_waypoint is invalid. Received: "));
                    break;
                }
                case  87: {
                    if ("layout/pager_coordinates_my_0".equals(tag)) {
                        return new PagerCoordinatesMyBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for pager_coordinates_my is invalid. Received: "));
                    break;
                }
                case  88: {
                    if ("layout/pager_coordinates_others_0".equals(tag)) {
                        return new PagerCoordinatesOthersBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for pager_coordinates_others is invalid. Received: "));
                    break;
                }
                case  89: {
                    if ("layout/pager_download_my_0".equals(tag)) {
                        return new PagerDownloadMyBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for pager_download_my is invalid. Received: "));
                    break;
                }
                // Code 90, pager_download_others, built as SearchViewBinding through its fully
                // qualified name. pager_download_my at code 89 builds PagerDownloadMyBinding.
                case  90: {
                    if ("layout/pager_download_others_0".equals(tag)) {
                        return new unnamed.SearchViewBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for pager_download_others is invalid. Received: "));
                    break;
                }
                case  91: {
                    if ("layout/pager_favorite_list_0".equals(tag)) {
                        return new PagerFavoriteListBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for pager_favorite_list is invalid. Received: "));
                    break;
                }
                // Codes 92 and 93, pager_poi_result and pager_poi_search, build RecyclerBinding
                // and SearchPageBinding.
                case  92: {
                    if ("layout/pager_poi_result_0".equals(tag)) {
                        return new RecyclerBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for pager_poi_result is invalid. Received: "));
                    break;
                }
                case  93: {
                    if ("layout/pager_poi_search_0".equals(tag)) {
                        return new SearchPageBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for pager_poi_search is invalid. Received: "));
                    break;
                }
                case  94: {
                    if ("layout/photo_list_row_0".equals(tag)) {
                        return new PhotoListRowBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for photo_list_row is invalid. Received: "));
                    break;
                }
                case  95: {
                    if ("layout/track_detail_item_0".equals(tag)) {
                        return new TrackDetailItemBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for track_detail_item is invalid. Received: "));
                    break;
                }
                // Codes 96 and 97, track_marker_item and track_marker_item_vertical, build
                // NameItemBinding and TrackNameBinding. The vertical tag is longer, so each equals
                // accepts only its own layout.
                case  96: {
                    if ("layout/track_marker_item_0".equals(tag)) {
                        return new NameItemBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for track_marker_item is invalid. Received: "));
                    break;
                }
                case  97: {
                    if ("layout/track_marker_item_vertical_0".equals(tag)) {
                        return new TrackNameBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for track_marker_item_vertical is invalid. Received: "));
                    break;
                }
                case  98: {
                    if ("layout/track_photo_item_0".equals(tag)) {
                        // Three slots: the RelativeLayout root at 0, the image at 1 and the text
                        // at 2. Only slots 1 and 2 go to the constructor, and slot 0 is used only
                        // to clear its tag.
                        Object[] bindings = DataBindingBase.mapBindings(view, 3, TrackPhotoItemBinding.viewsWithIds);
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView = (TextView) bindings[2];
                        TrackPhotoItemBinding binding = new TrackPhotoItemBinding(view, imageView, textView);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        // The flags are rewritten while holding the binding's monitor. The -1L
                        // above is replaced, so requestRebind sees the value 1, with only bit 0
                        // set, not every bit. Other code that updates dirtyFlags under the same
                        // lock sees either the old or the new long, never half of each.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        // Called last, after the flags and the R.id.dataBinding tag are in place.
                        // This is the only inline case that uses requestRebind instead of
                        // invalidateAll.
                        binding.requestRebind();
                        return binding;
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for track_photo_item is invalid. Received: "));
                    break;
                }
                case  99: {
                    if ("layout/view_arrow_marker_0".equals(tag)) {
                        return new ViewArrowMarkerBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for view_arrow_marker is invalid. Received: "));
                    break;
                }
                // Codes 100 and 101, view_track_editing and view_trip_planning, build
                // TrackInfoBinding2 and DistanceCardBinding.
                case  100: {
                    if ("layout/view_track_editing_0".equals(tag)) {
                        return new TrackInfoBinding2(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for view_track_editing is invalid. Received: "));
                    break;
                }
                case  101: {
                    if ("layout/view_trip_planning_0".equals(tag)) {
                        return new DistanceCardBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for view_trip_planning is invalid. Received: "));
                    break;
                }
                // Codes 102 and 103 build classes from the bindings package by fully qualified
                // name. That package is not imported, unlike the unnamed package used by every
                // other case.
                case  102: {
                    if ("layout/activity_subscription_0".equals(tag)) {
                        return new bindings.SubscriptionBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_subscription is invalid. Received: "));
                    break;
                }
                case  103: {
                    if ("layout/activity_track_file_0".equals(tag)) {
                        return new bindings.ActivityTrackFileBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for activity_track_file is invalid. Received: "));
                    break;
                }
                // Code 104, dialog_photo, built as PhotoDialogBinding. It is the last code in the
                // table, and a new layout would add case 105 after it.
                case  104: {
                    if ("layout/dialog_photo_0".equals(tag)) {
                        return new PhotoDialogBinding(view);
                    }
                    CoroutineErrors.report(HashUtil.buildMessage(tag, "The tag for dialog_photo is invalid. Received: "));
                    break;
                }
            }
            }
        }
        // Reached for an unknown layout id, a null tag, or a mismatched tag whose report returned.
        // A caller cannot tell these apart from the return value alone.
        return null;
    }

    /**
     * Handles layouts inflated into several root views. An empty array gives null at once.
     * Otherwise the method only checks that the first root has a plain tag, logging through
     * ErrorLogger.log when it does not. Every path that returns normally gives null, so no binding
     * is built through this overload.
     */
    @Override
    public final DataBindingBase getDataBinder(DataBindingComponent component, View[] views,int layoutId) {
        if(views.length == 0) {
            return null;
        }
        // The same table lookup as the single-view overload; code 0 means the id is not one of the
        // 104 layouts listed above.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the other roots in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                ErrorLogger.log("view must have a tag");
            }
        }
        return null;
    }

    /** The layout id for a root tag "layout/<name>_0", or 0 when no layout has that name. */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag, or any tag outside the "layout/" namespace, maps to 0, the same value
        // returned for a name with no layout.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // The last underscore separates the name from its numeric suffix. Since "layout/" contains
        // no underscore, end is either -1 or at least 7, the length of that prefix.
        int end = tag.lastIndexOf('_');
        // Example: "layout/dialog_del_marker_0" puts end at the underscore before 0, giving
        // dialog_del_marker. A tag without the suffix, such as "layout/dialog_del", loses its own
        // last segment and looks up dialog, which resolves only if R.layout has such a field. With
        // no underscore at all, the whole rest is used.
        String name = tag.substring("layout/".length(), end > 0 ? end : tag.length());
        try {
            // Looks up the public static int field of that name in the generated R.layout class;
            // getInt(null) is valid because the field is static. This reflective lookup is
            // repeated on every call, unlike the SparseIntArray lookup in getDataBinder.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException for an unknown name is a ReflectiveOperationException, so such
            // a name yields 0 instead of propagating to the caller.
            return 0;
        }
    }

    /** The bindings here bind no variables, so only id 0 ("_all") has a name. */
    @Override
    public final String convertBrIdToString(int localId) {
        // Example: 0 returns "_all", and 1 or any other id returns null.
        return localId == 0 ? "_all" : null;
    }
}
