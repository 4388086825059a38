/*
 * Runs the app's main screen: a tabbed ViewPager, an options menu and bottom sheets that start and
 * stop track recording, route planning and coordinate sending. Recording runs as WorkManager
 * unique work named "track_recorder", and the menu icons are recomputed from whether that work and
 * "send_coordinates" are scheduled. State is shared through AppSession statics, SharedPreferences
 * and the PhotoViewModel LiveData fields that observers react to. onCreate must assign binding
 * before anything reads it, because each reader throws when it is unset. onStart gates startup
 * permissions behind a one-time prompt, and each fully granted startup request recreates the
 * activity so onStart can ask for the next one.
 */
package com.dorvivel.tracks;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;
import com.dorvivel.tracks.helpers.UpdateManager;
import com.dorvivel.tracks.view.PagerSlidingTabStrip;
import com.dorvivel.tracks.widget.TagView;
import com.dorvivel.tracks.worker.SendCoordinatesWorker;
import com.dorvivel.tracks.worker.TrackRecorderWorker;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.appcompat.app.ActionBar;
import unnamed.ActionClickListener2;
import unnamed.ActionStack;
import unnamed.ActivityMainBinding;
import unnamed.AdInitListener;
import unnamed.AdLoadCallback;
import unnamed.AdRequestConfig;
import unnamed.AdRequestHolder;
import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.AppStateHolder;
import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.BackPressedCallback;
import unnamed.BackupRestoreDialogBinding;
import unnamed.BannerAdListener;
import unnamed.BaseAppCompatActivity;
import unnamed.BatteryOptimizationListener;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle.Companion;
import androidx.databinding.DataBindingUtil;
import unnamed.CheckedChangeListener;
import unnamed.CheckedListener;
import unnamed.ClickDismissListener;
import unnamed.ClickListener;
import unnamed.ClickTimer;
import unnamed.ConfigCache;
import unnamed.ConfigComponent;
import unnamed.ConfigFetchHandler;
import unnamed.ConfigFetchTask;
import unnamed.ConfigStore;
import unnamed.ConfigPrefs;
import unnamed.ConfirmDialogListener;
import unnamed.ConfirmTrackDialogBinding;
import unnamed.CoordinatesRequest;
import unnamed.DataBindingBase;
import unnamed.DebouncedClickListener;
import unnamed.DialogActionListener;
import unnamed.DialogCancelListener;
import unnamed.DialogClickListener;
import unnamed.DialogDismissListener;
import unnamed.DirectExecutor;
import unnamed.DismissAction;
import unnamed.DispatchingFunction;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.EventObserver;
import unnamed.FirebaseCore;
import unnamed.FocusChangeListener;
import unnamed.ImageRepository;
import unnamed.InterstitialLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LegacySplashHandler;
import unnamed.Log2;
import unnamed.MainActivityHandler;
import unnamed.MainPagerAdapter;
import unnamed.MapFragment;
import unnamed.MetadataBuilder;
import unnamed.MultiTypeAdapter2;
import unnamed.NativeAdUtils;
import unnamed.ObserverCallback;
import unnamed.OnlineMapSource;
import unnamed.PageChangeListener;
import unnamed.PauseTrackDialogBinding;
import unnamed.PendingAd;
import unnamed.PendingAdListener;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import unnamed.PhotoLoadObserver;
import unnamed.PhotoMapDialogBinding;
import unnamed.PhotoViewModel;
import unnamed.PrivacyPolicyDialogBinding;
import androidx.core.view.WindowCompat;
import unnamed.RemoteConfigFetcher;
import unnamed.RemovePhotoDialogBinding;
import unnamed.RequestFactory2;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.RolloutsMetadata;
import unnamed.RouteWarningListener;
import unnamed.ScreenshotDialogBinding;
import unnamed.SendCoordinatesDialogBinding;
import unnamed.SendCoordinatesListener;
import unnamed.LatLngCallback;
import unnamed.SnackbarActionListener;
import unnamed.SpinnerItemListener;
import unnamed.SplashThemeHandler;
import unnamed.StopTrackDialogBinding;
import unnamed.StringLengthHelper;
import unnamed.SubscriptionDialogBinding;
import unnamed.TaggedDataHolder;
import unnamed.TaskDispatcher;
import unnamed.TaskRouter;
import unnamed.TaskRunnable;
import unnamed.TextWatcherAdapter;
import unnamed.ToggleCheckedListener;
import unnamed.TrackDatabase;
import unnamed.ConfigSettings;
import unnamed.TrackNameDialogBinding;
import unnamed.UpdateChecker;
import unnamed.ViewObserver;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;
import com.google.android.material.snackbar.Snackbar;

public final class MainActivity extends BaseAppCompatActivity {
   /**
    * Static so code outside this activity can reach the repository that onCreate creates. It is
    * null until then, and loadPhotoMapData calls getClass() on it, so that method must run after
    * onCreate.
    */
   public static ImageRepository photoViewModel;
   public static AppStateHolder appStateHolder;
   /**
    * Requested by requestStartupPermissions below API 33 with request code 0;
    * writeStoragePermissions below it is requested below API 29 with request code 5.
    */
   public static final String[] readStoragePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
   public static final String[] writeStoragePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
   /**
    * Assigned in onCreateOptionsMenu and null before the menu is built, so startTrackRecording,
    * stopTrackRecording and onResume each check it before changing the tracking or send icons.
    */
   public Menu optionsMenu;
   public ViewPager viewPager;
   /**
    * Interstitial slots read by showPendingAd, one for each ad id from 31 to 37. A null slot means
    * nothing is ready to show: the matching case then does nothing, except id 37, which falls back
    * to the toast and share of sharedFilePath.
    */
   public PendingAd pendingAd31;
   public PendingAd pendingAd32;
   public PendingAd pendingAd33;
   public PendingAd pendingAd34;
   public PendingAd pendingAd35;
   public PendingAd pendingAd36;
   public PendingAd pendingAd37;
   public AppUtils dialogHelper;
   public ActivityMainBinding binding;
   public MultiTypeAdapter2 subscriptionAdapter;
   public PhotoViewModel trackViewModel;
   public UpdateManager updateManager;
   /**
    * File path used only by the id 37 fallback in showPendingAd, which toasts it and may pass it
    * to shareGpxFile.
    */
   public String sharedFilePath;
   public boolean startupFlag;
   /**
    * Request codes passed to ActivityCompat.requestPermissions and routed in
    * onRequestPermissionsResult. Codes 1 to 5 (location, media location, media images, storage and
    * the literal 5 for write storage) recreate the activity on a full grant. Codes 6 and 7 open
    * the track or coordinates sheet, and codes 8 and 9 move on to the notification check.
    */
   public final int requestCodeStorage = 4;
   public final int requestCodeMediaImages = 3;
   public final String[] mediaImagesPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
   public final int requestCodeLocation = 1;
   public final String[] locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
   public final int requestCodeMediaLocation = 2;
   public final String[] mediaLocationPermissions = new String[]{"android.permission.ACCESS_MEDIA_LOCATION"};
   public final int requestCodeNotificationsTrack = 6;
   public final int requestCodeNotificationsCoordinates = 7;
   public final String[] notificationPermissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
   public final int requestCodeBackgroundTrack = 8;
   public final int requestCodeBackgroundCoordinates = 9;
   public final String[] backgroundLocationPermissions = new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"};
   /**
    * Every subscription sheet built by showSubscriptionDialog gets this same list instance for its
    * adapter.
    */
   public final ArrayList subscriptionProducts;
   public final BackPressedCallback backPressedCallback;
   /**
    * The launchers are registered in the constructor because the Activity Result API only accepts
    * registration before the activity reaches STARTED. Registering later, for example inside
    * onOptionsItemSelected, would throw.
    */
   public final ActivityResultLauncher backgroundLocationLauncher;
   public final ActivityResultLauncher notificationLauncher;
   public final ActivityResultLauncher loginLauncher;
   public final ActivityResultLauncher openFileLauncher;
   public final ActivityResultLauncher myTracksLauncher;
   public final ActivityResultLauncher offlineMapLauncher;
   public final ActivityResultLauncher poiLauncher;
   public final ActivityResultLauncher photoPickerLauncher;
   public final ActivityResultLauncher settingsLauncher;

   public MainActivity() {
      this.subscriptionProducts = new ArrayList<>();
      // Built here so it already exists when onCreate adds it to the OnBackPressedDispatcher with
      // this activity as lifecycle owner.
      this.backPressedCallback = new BackPressedCallback(this, 2);
      ResultContract contract = new ResultContract(1);
      // Each launcher pairs a ResultContract with the object that receives its result.
      // MainActivityHandler kinds 1 to 7 go, in that order, with the background location,
      // notification, login, open file, my tracks, offline map and POI launchers. The photo picker
      // is the only launcher built with contract kind 2, and it and the settings launcher use
      // ErrorLogger kinds 10 and 11.
      this.backgroundLocationLauncher = (ActivityResultLauncher) this.registerForResult(new MainActivityHandler(1, this), contract);
      ResultContract contract1 = new ResultContract(1);
      this.notificationLauncher = (ActivityResultLauncher) this.registerForResult(new MainActivityHandler(2, this), contract1);
      ResultContract contract2 = new ResultContract(1);
      this.loginLauncher = (ActivityResultLauncher) this.registerForResult(new MainActivityHandler(3, this), contract2);
      ResultContract contract3 = new ResultContract(1);
      this.openFileLauncher = (ActivityResultLauncher) this.registerForResult(new MainActivityHandler(4, this), contract3);
      ResultContract contract4 = new ResultContract(1);
      this.myTracksLauncher = (ActivityResultLauncher) this.registerForResult(new MainActivityHandler(5, this), contract4);
      ResultContract contract5 = new ResultContract(1);
      this.offlineMapLauncher = (ActivityResultLauncher) this.registerForResult(new MainActivityHandler(6, this), contract5);
      ResultContract contract6 = new ResultContract(1);
      this.poiLauncher = (ActivityResultLauncher) this.registerForResult(new MainActivityHandler(7, this), contract6);
      ResultContract contract7 = new ResultContract(2);
      this.photoPickerLauncher = (ActivityResultLauncher) this.registerForResult(new ErrorLogger(10), contract7);
      ResultContract contract8 = new ResultContract(1);
      this.settingsLauncher = (ActivityResultLauncher) this.registerForResult(new ErrorLogger(11), contract8);
   }

   /**
    * Switches the send-coordinates sheet between two states based on the saved chat IDs. With at
    * least one ID, the start button is enabled at full opacity and the tag list is shown. With
    * none, the button is disabled and dimmed to 0.32 alpha, and the empty hint takes the list's
    * place. Being static, it needs only the binding; showSendCoordinatesDialog calls it when the
    * sheet opens.
    */
   public static void updateSendButtonState(SendCoordinatesDialogBinding qg) {
      View tagView = qg.tagView;
      View hint = qg.emptyHint;
      boolean empty = AppSession.getChatIds().isEmpty();
      View startButton = qg.startButton;
      if (!empty) {
         startButton.setEnabled(true);
         startButton.setAlpha(1.0F);
         hint.setVisibility(View.GONE);
         tagView.setVisibility(View.VISIBLE);
         return;
      }
      startButton.setEnabled(false);
      startButton.setAlpha(0.32F);
      hint.setVisibility(View.VISIBLE);
      tagView.setVisibility(View.GONE);
   }

   /**
    * Asks for background location for one of two flows, named by service. If the system says a
    * rationale is due, an explanation dialog is shown instead, and both its buttons go to a
    * RouteWarningListener that carries the same service. Otherwise the permission is requested
    * with code 8 for "trackRecorderService" and code 9 for any other string.
    * onRequestPermissionsResult then continues with requestNotificationPermission for the matching
    * service.
    */
   public final void requestBackgroundLocation(String service) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
         String title = this.getString(R.string.background_permissions_required);
         title.getClass();
         String message = this.getString(R.string.background_permissions_required_desc);
         message.getClass();
         RouteWarningListener listener = new RouteWarningListener(this, service);
         AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
         AlertParams params = (AlertParams) builder.params;
         params.title = title;
         params.message = message;
         params.negativeButtonText = params.context.getText(R.string.cancel);
         params.negativeButtonListener = listener;
         builder.setPositiveButton(R.string.ok, listener);
         builder.show();
         return;
      }
      boolean trackRecorder = service.equals("trackRecorderService");
      String[] permissions = this.backgroundLocationPermissions;
      if (trackRecorder) {
         ActivityCompat.requestPermissions(this, permissions, this.requestCodeBackgroundTrack);
         return;
      }
      ActivityCompat.requestPermissions(this, permissions, this.requestCodeBackgroundCoordinates);
   }

   /**
    * Last gate before the track or coordinates sheet opens. On API 33 and up: if the permission is
    * granted, the sheet opens at once; if a rationale is due, the snackbar is shown; otherwise a
    * request is made with code 6 or 7, and onRequestPermissionsResult opens the sheet whatever the
    * answer. Below API 33 notifications need no runtime permission, so only whether the app's
    * notifications are enabled is checked.
    */
   public final void requestNotificationPermission(String service) {
      if (Build.VERSION.SDK_INT >= 33) {
         // 0 is PackageManager.PERMISSION_GRANTED; any other result falls through to the rationale
         // check.
         if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            if (service.equals("trackRecorderService")) {
               this.showConfirmTrackDialog();
               return;
            }
            this.showSendCoordinatesDialog();
            return;
         }
         if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
            this.showNotificationSnackbar();
            return;
         }
         boolean trackRecorder = service.equals("trackRecorderService");
         String[] permissions = this.notificationPermissions;
         if (trackRecorder) {
            ActivityCompat.requestPermissions(this, permissions, this.requestCodeNotificationsTrack);
            return;
         }
         ActivityCompat.requestPermissions(this, permissions, this.requestCodeNotificationsCoordinates);
         return;
      }
      if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
         this.showNotificationSnackbar();
         return;
      }
      if (service.equals("trackRecorderService")) {
         this.showConfirmTrackDialog();
         return;
      }
      this.showSendCoordinatesDialog();
   }

   /**
    * Shows the banner adView only when AppSession.showAds() is true and hides it otherwise, then
    * starts an update check. onResume calls this, so both steps repeat on every resume.
    */
   public final void updateTrackingButtonVisibility() {
      boolean showAds = AppSession.showAds();
      ActivityMainBinding bind = this.binding;
      if (!showAds) {
         if (bind == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached. The same guard appears at every read of binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         bind.adView.setVisibility(View.GONE);
      } else {
         if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         bind.adView.setVisibility(View.VISIBLE);
      }
      this.checkAppUpdate();
   }

   /**
    * Requests at most one permission group per call, in this order: location (only when both
    * coarse and fine are denied), then READ_MEDIA_IMAGES on API 33+, ACCESS_MEDIA_LOCATION on API
    * 29+, READ_EXTERNAL_STORAGE below 33 and WRITE_EXTERNAL_STORAGE below 29. A full grant
    * recreates the activity and onStart calls this again, so the chain moves one step per
    * recreation. Example on API 30 with location granted: media images is skipped and media
    * location is asked first; read storage is asked after the next recreation.
    */
   public final void requestStartupPermissions() {
      if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0
            && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
         ActivityCompat.requestPermissions(this, this.locationPermissions, this.requestCodeLocation);
         return;
      }
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
         ActivityCompat.requestPermissions(this, this.mediaImagesPermissions, this.requestCodeMediaImages);
         return;
      }
      if (sdk >= 29 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_MEDIA_LOCATION") != 0) {
         ActivityCompat.requestPermissions(this, this.mediaLocationPermissions, this.requestCodeMediaLocation);
         return;
      }
      if (sdk < 33 && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
         ActivityCompat.requestPermissions(this, readStoragePermissions, 0);
         return;
      }
      if (sdk < 29 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
         ActivityCompat.requestPermissions(this, writeStoragePermissions, 5);
      }
   }

   /**
    * Builds a confirmation dialog from NativeAdUtils.createRemovePhotoDialog with the discard
    * title and message. Cancel is wired to DismissAction kind 0, and OK to DispatchingFunction
    * kind 5, which gets both the dialog and this activity. Both buttons go through
    * setDebouncedClick.
    */
   public final void showConfirmDiscardDialog() {
      String title = this.getResources().getString(R.string.confirm_discard_title);
      title.getClass();
      String message = this.getResources().getString(R.string.confirm_discard_message);
      message.getClass();
      androidx.appcompat.app.AlertDialog dialog = NativeAdUtils.createRemovePhotoDialog(this, title, message);
      View cancel = dialog.findViewById(R.id.btCancel);
      cancel.getClass();
      NativeAdUtils.setDebouncedClick(cancel, new DismissAction(dialog, 0));
      View ok = dialog.findViewById(R.id.btOK);
      ok.getClass();
      NativeAdUtils.setDebouncedClick(ok, new DispatchingFunction(5, dialog, this));
   }

   /**
    * Opened instead of the confirm or pause sheet whenever the alarm_active preference is true.
    * Its three buttons map to DialogActionListener kinds 0, 1 and 2, and the close icon maps to
    * ClickListener kind 0. Each of these listeners receives the sheet.
    */
   public final void showStopTrackDialog() {
      StopTrackDialogBinding tg = (StopTrackDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_stop_track, null, false);
      LatLngCallback sheet = AppUtils.showBottomSheet(this, tg.root);
      MaterialButton primary = tg.primaryButton;
      primary.getClass();
      NativeAdUtils.setDebouncedClick(primary, new DialogActionListener(sheet, this, 0));
      MaterialButton secondary = tg.secondaryButton;
      secondary.getClass();
      NativeAdUtils.setDebouncedClick(secondary, new DialogActionListener(sheet, this, 1));
      MaterialButton tertiary = tg.tertiaryButton;
      tertiary.getClass();
      NativeAdUtils.setDebouncedClick(tertiary, new DialogActionListener(sheet, this, 2));
      ImageView close = tg.closeIcon;
      close.getClass();
      NativeAdUtils.setDebouncedClick(close, new ClickListener(sheet, 0));
   }

   /**
    * Shown when notifications are switched off or a rationale is due. Duration 0 is
    * Snackbar.LENGTH_LONG. The action, labelled with the settings string, runs
    * SnackbarActionListener kind 0.
    */
   public final void showNotificationSnackbar() {
      Snackbar snackbar = Snackbar.make(this.getWindow().getDecorView().findViewById(android.R.id.content),
            this.getResources().getString(R.string.post_notifications), 0);
      snackbar.setAction(this.getResources().getString(R.string.action_settings), new SnackbarActionListener(0, this));
      ColorStateList tint = ColorStateList.valueOf(this.getColor(R.color.green));
      // The cast and getChildAt(0) rely on the snackbar view's first child being its
      // SnackbarContentLayout, whose action view is then recoloured white against the green tint.
      Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
      layout.setBackgroundTintList(tint);
      int color = this.getColor(R.color.white);
      ((SnackbarContentLayout) layout.getChildAt(0)).getActionView().setTextColor(color);
      snackbar.show();
   }

   /**
    * Shows a progress dialog, starts loadPhotos on the shared repository, then observes
    * photoLoaded, photoError and photoDone with this activity as lifecycle owner. The load starts
    * before the observers attach, but LiveData delivers the latest value to an observer once it is
    * active, so a fast result still arrives. Only PhotoLoadObserver receives the progress dialog
    * and the openAfterLoad flag. Each call adds three more observers.
    */
   public final void loadPhotoMapData(boolean openAfterLoad) {
      AppUtils helper = this.dialogHelper;
      helper.getClass();
      ProgressDialog dialog = helper.createProgressDialog(this.getString(R.string.get_photo_title),
            this.getString(R.string.get_photo_message));
      dialog.show();
      ImageRepository repository = photoViewModel;
      repository.getClass();
      repository.loadPhotos();
      ImageRepository repository1 = photoViewModel;
      repository1.getClass();
      MutableLiveData loaded = repository1.photoLoaded;
      PhotoLoadObserver loadObserver = new PhotoLoadObserver(openAfterLoad, this, dialog);
      loaded.observe(this, new ViewObserver(loadObserver, 2));
      ImageRepository repository2 = photoViewModel;
      repository2.getClass();
      MutableLiveData error = repository2.photoError;
      EventObserver errorObserver = new EventObserver(11, this);
      error.observe(this, new ViewObserver(errorObserver, 2));
      ImageRepository repository3 = photoViewModel;
      repository3.getClass();
      MutableLiveData done = repository3.photoDone;
      ObserverCallback doneObserver = new ObserverCallback(8);
      done.observe(this, new ViewObserver(doneObserver, 2));
   }

   /**
    * adId 0 loads every unit listed in R.array.admod_unit; any other value loads only that unit.
    * For each unit, the number is mapped to an ad unit string, with anything outside 32 to 37
    * taking the default branch. Then MobileAds is set up and an interstitial load is started, with
    * an AdLoadCallback that carries the numeric unit. Example: loadAds(34) makes one load, using
    * the case 34 string. Everything after the if block runs whether or not ads are shown.
    */
   public final void loadAds(int adId) {
      if (AppSession.showAds()) {
         int[] units = new int[1];
         int index = 0;
         units[0] = adId;
         if (adId == 0) {
            units = this.getResources().getIntArray(R.array.admod_unit);
            units.getClass();
         }
         int length = units.length;
         for (; index < length; index++) {
            int unit = units[index];
            String adUnitId;
            switch (unit) {
               case 32:
                  adUnitId = "YOUR_AD_UNIT_ID_32";
                  break;
               case 33:
                  adUnitId = "YOUR_AD_UNIT_ID_33";
                  break;
               case 34:
                  adUnitId = "YOUR_AD_UNIT_ID_34";
                  break;
               case 35:
                  adUnitId = "YOUR_AD_UNIT_ID_35";
                  break;
               case 36:
                  adUnitId = "YOUR_AD_UNIT_ID_36";
                  break;
               case 37:
                  adUnitId = "YOUR_AD_UNIT_ID_37";
                  break;
               default:
                  adUnitId = "YOUR_AD_UNIT_ID_DEFAULT";
                  break;
            }
            MobileAds.a(this, new AdInitListener(2));
            AdRequestConfig config = new AdRequestConfig(2);
            InterstitialLoader.load(this, adUnitId, new AdRequestHolder(config), new AdLoadCallback(unit, this));
         }
      }
      ActivityMainBinding bind = this.binding;
      if (bind == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The remove-ads button listener is attached on every call, even when ads are off.
      bind.removeAdsButton.setOnClickListener(new SnackbarActionListener(1, this));
      // When collapsible banners are enabled, the banner request carries the extra "collapsible"
      // set to "bottom"; otherwise a plain request with the same config kind is built. The request
      // then goes to adView.b, and BannerAdListener kind 6 is attached.
      Bundle extras = new Bundle();
      extras.putString("collapsible", "bottom");
      AdRequestHolder request;
      if (AppSession.isCollapsibleEnabled()) {
         AdRequestConfig config = (AdRequestConfig) new AdRequestConfig(2).addExtras(extras);
         request = new AdRequestHolder(config);
      } else {
         AdRequestConfig config = new AdRequestConfig(2);
         request = new AdRequestHolder(config);
      }
      ActivityMainBinding bind1 = this.binding;
      if (bind1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      bind1.adView.b(request);
      ActivityMainBinding bind2 = this.binding;
      if (bind2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      bind2.adView.setAdListener(new BannerAdListener(6, this));
   }

   /**
    * Decides what the record action opens. It reads the newest trackName row with _TYPE = 0
    * (createNewTrack inserts 0 for recordings and 1 for planning) and makes that row the current
    * track. With no such row, a new recording starts at once through createNewTrack(false). With a
    * row and alarm_active set, the stop sheet opens. Otherwise the confirm sheet opens, with
    * spinners for warning distances.
    */
   public final void showConfirmTrackDialog() {
      // The orderBy argument "_ID DESC LIMIT 1" appends a limit to the ORDER BY clause, so at most
      // the single highest id comes back.
      Cursor cursor = TrackDatabase.getWritableDatabase2(this).query("trackName", null, "_TYPE = 0", null, null, null, "_ID DESC LIMIT 1");
      int count = cursor.getCount();
      if (count > 0) {
         cursor.moveToFirst();
         // The first column of the row is taken as the track id.
         AppSession.currentTrackId = cursor.getInt(0);
      }
      // The count is kept in a local so the branch below does not touch the closed cursor; closing
      // first also means the cursor is released before any dialog opens.
      cursor.close();
      if (count > 0) {
         if (AppSession.preferences.getBoolean("alarm_active", false)) {
            this.showStopTrackDialog();
         } else {
            ConfirmTrackDialogBinding lf = (ConfirmTrackDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                  R.layout.dialog_confirm_track, null, false);
            LatLngCallback sheet = AppUtils.showBottomSheet(this, lf.root);
            String[] labels = this.getResources().getStringArray(R.array.distance_label);
            labels.getClass();
            String[] values = this.getResources().getStringArray(R.array.distance_value);
            values.getClass();
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.myspinner, labels);
            adapter.setDropDownViewResource(R.layout.myspinner);
            Spinner trackSpinner = lf.trackSpinner;
            trackSpinner.setAdapter(adapter);
            // Each spinner starts at the position of its saved preference, default "0", within
            // R.array.distance_value. SpinnerItemListener kinds 0 and 1 receive that same values
            // array.
            trackSpinner.setSelection(ArrayUtils.indexOf(AppSession.preferences.getString("warning_distance_track", "0"), values));
            trackSpinner.setOnItemSelectedListener(new SpinnerItemListener(values, 0));
            CharSequence[] notificationLabels = this.getResources().getTextArray(R.array.notification_label);
            notificationLabels.getClass();
            ArrayAdapter adapter1 = new ArrayAdapter<>(this, R.layout.myspinner, notificationLabels);
            adapter1.setDropDownViewResource(R.layout.myspinner);
            Spinner markerSpinner = lf.markerSpinner;
            markerSpinner.setAdapter(adapter1);
            Log.d("MainActivity", AppSession.preferences.getString("warning_distance_marker", "0").toString());
            markerSpinner.setSelection(ArrayUtils.indexOf(AppSession.preferences.getString("warning_distance_marker", "0"), values));
            markerSpinner.setOnItemSelectedListener(new SpinnerItemListener(values, 1));
            MaterialButton primary = lf.primaryButton;
            primary.getClass();
            // The primary and secondary buttons map to DialogActionListener kinds 6 and 7, and the
            // close icon maps to ClickListener kind 2, all through setDebouncedClick.
            NativeAdUtils.setDebouncedClick(primary, new DialogActionListener(this, sheet, 6));
            MaterialButton secondary = lf.secondaryButton;
            secondary.getClass();
            NativeAdUtils.setDebouncedClick(secondary, new DialogActionListener(this, sheet, 7));
            ImageView close = lf.closeIcon;
            close.getClass();
            NativeAdUtils.setDebouncedClick(close, new ClickListener(sheet, 2));
         }
      } else {
         this.createNewTrack(false);
      }
   }

   /**
    * Builds the coordinate-sending sheet around the saved chat ID list, which is capped at 10: the
    * hint text is formatted with 10, and the add row is hidden once 10 IDs exist. The description
    * shows the send interval from AppSession.getSendInterval(). The add button starts disabled.
    * The start button is debounced here with a 300 ms DebouncedClickListener rather than through
    * setDebouncedClick.
    */
   public final void showSendCoordinatesDialog() {
      SendCoordinatesDialogBinding qg = (SendCoordinatesDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.dialog_send_coordinates, null, false);
      LatLngCallback sheet = AppUtils.showBottomSheet(this, qg.root);
      TagView tagView = qg.tagView;
      tagView.setData(AppSession.getChatIds());
      View addButton = qg.addButton;
      addButton.setEnabled(false);
      TextView hint = qg.emptyHint;
      String hintFormat = this.getString(R.string.telegram_chat_id_title);
      hintFormat.getClass();
      StringLengthHelper.formatInto(new Object[]{10}, 1, hintFormat, hint);
      TextView description = qg.descriptionText;
      String descriptionFormat = this.getString(R.string.send_coordinates_desc);
      descriptionFormat.getClass();
      // Arrays.copyOf of a one-element array passes the interval as the format's only argument;
      // for example, an interval of 5 is inserted as 5.
      description.setText(String.format(descriptionFormat, Arrays.copyOf(new Object[]{Integer.valueOf(AppSession.getSendInterval())}, 1)));
      // Runs before any listener is attached, so an empty list opens with the start button already
      // disabled and the hint showing.
      updateSendButtonState(qg);
      if (AppSession.getChatIds().size() >= 10) {
         qg.addLayout.setVisibility(View.GONE);
      }
      // Item delete goes to TaskRouter kind 5 with the binding, and item click goes to ActionStack
      // kind 13. Only the delete listener receives the binding, so only it can reach
      // updateSendButtonState for this sheet.
      tagView.setOnItemDeleteListener(new TaskRouter(5, this, qg));
      tagView.setOnItemClickListener(new ActionStack(13, this));
      qg.closeButton.setOnClickListener(new DialogDismissListener(sheet, 5));
      qg.helpButton.setOnClickListener(new SendCoordinatesListener(qg, this, 0));
      qg.secondaryInput.setOnFocusChangeListener(new FocusChangeListener(qg));
      qg.optionSwitch.setOnCheckedChangeListener(new CheckedListener(qg, this));
      addButton.setOnClickListener(new SendCoordinatesListener(qg, this, 1));
      qg.chatIdInput.addTextChangedListener(new TextWatcherAdapter(1, qg));
      View startButton = qg.startButton;
      startButton.getClass();
      DialogActionListener listener = new DialogActionListener(sheet, this, 8);
      ClickTimer timer = new ClickTimer();
      // ClickTimer holds the last click time for DebouncedClickListener; clicks within 300 ms of
      // it are meant to be dropped before DialogActionListener kind 8 runs.
      startButton.setOnClickListener(new DebouncedClickListener(timer, 300L, listener));
   }

   /**
    * Shares a file through a content URI built by FileProvider with the authority packageName +
    * ".provider". That authority must match a provider the app declares, or getUriForFile throws
    * IllegalArgumentException. The path string is turned into a File as given.
    */
   public final void shareGpxFile(String uri) {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(uri)));
      intent.setType("image/jpg");
      this.startActivity(Intent.createChooser(intent, this.getResources().getText(R.string.gpx_share)));
   }

   /**
    * If ads are enabled and an interstitial is loaded for adId, attaches a PendingAdListener whose
    * kind, 0 to 6, matches ids 31 to 37, then shows the ad. When ads are disabled nothing happens.
    * For id 37 with no ad loaded, the path is toasted and, if getScreenshotShare() is on, shared
    * through shareGpxFile.
    */
   public final void showPendingAd(int adId) {
      if (AppSession.showAds()) {
         switch (adId) {
            case 31: {
               PendingAd ad = this.pendingAd31;
               if (ad != null) {
                  ad.setContentCallback(new PendingAdListener(0, this));
                  PendingAd ad1 = this.pendingAd31;
                  ad1.getClass();
                  ad1.show(this);
               }
               break;
            }
            case 32: {
               PendingAd ad = this.pendingAd32;
               if (ad != null) {
                  ad.setContentCallback(new PendingAdListener(1, this));
                  PendingAd ad1 = this.pendingAd32;
                  ad1.getClass();
                  ad1.show(this);
                  return;
               }
               break;
            }
            case 33: {
               PendingAd ad = this.pendingAd33;
               if (ad != null) {
                  ad.setContentCallback(new PendingAdListener(2, this));
                  PendingAd ad1 = this.pendingAd33;
                  ad1.getClass();
                  ad1.show(this);
                  return;
               }
               break;
            }
            case 34: {
               PendingAd ad = this.pendingAd34;
               if (ad != null) {
                  ad.setContentCallback(new PendingAdListener(3, this));
                  PendingAd ad1 = this.pendingAd34;
                  ad1.getClass();
                  ad1.show(this);
                  return;
               }
               break;
            }
            case 35: {
               PendingAd ad = this.pendingAd35;
               if (ad != null) {
                  ad.setContentCallback(new PendingAdListener(4, this));
                  PendingAd ad1 = this.pendingAd35;
                  ad1.getClass();
                  ad1.show(this);
                  return;
               }
               break;
            }
            case 36: {
               PendingAd ad = this.pendingAd36;
               if (ad != null) {
                  ad.setContentCallback(new PendingAdListener(5, this));
                  PendingAd ad1 = this.pendingAd36;
                  ad1.getClass();
                  ad1.show(this);
                  return;
               }
               break;
            }
            case 37: {
               PendingAd ad = this.pendingAd37;
               if (ad != null) {
                  ad.setContentCallback(new PendingAdListener(6, this));
                  PendingAd ad1 = this.pendingAd37;
                  ad1.getClass();
                  ad1.show(this);
                  return;
               }
               AppUtils.showToast(this, this.sharedFilePath, "center");
               if (AppSession.getScreenshotShare()) {
                  this.shareGpxFile(this.sharedFilePath);
                  return;
               }
               break;
            }
            default:
               break;
         }
      }
   }

   /**
    * The UpdateChecker is given MainActivityHandler kind 0 and is not stored. This runs from
    * onCreateOptionsMenu and, through updateTrackingButtonVisibility, on every resume.
    */
   public final void checkAppUpdate() {
      new UpdateChecker(this, new MainActivityHandler(0, this));
   }

   /**
    * Starts a recording (planning false) or a route planning session (planning true) for
    * AppSession.currentTrackId, which createNewTrack sets just before calling this. Both modes
    * post recordingStarted, and also recordingResumed when an earlier track was stopped. Planning
    * sets trackMode 42 and returns without starting a worker. Recording sets trackMode 43, saves
    * the track name and enqueues the recorder work.
    */
   public final void startTrackRecording(boolean planning) {
      if (!planning) {
         Object powerService = this.getSystemService("power");
         powerService.getClass();
         // The battery-optimization dialog does not block: recording continues at once, and the
         // dialog's buttons go to BatteryOptimizationListener kind 1. Interstitial 32 is shown for
         // recordings only.
         if (!((PowerManager) powerService).isIgnoringBatteryOptimizations(this.getPackageName())) {
            String title = this.getString(R.string.ignoring_battery_optimizations);
            title.getClass();
            String message = this.getString(R.string.ignoring_battery_optimizations_desc);
            message.getClass();
            BatteryOptimizationListener listener = new BatteryOptimizationListener(1, this);
            AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
            AlertParams params = (AlertParams) builder.params;
            params.title = title;
            params.message = message;
            params.negativeButtonText = params.context.getText(R.string.cancel);
            params.negativeButtonListener = listener;
            builder.setPositiveButton(R.string.ok, listener);
            builder.show();
         }
         this.showPendingAd(32);
      }
      AppSession.trackingActive = true;
      AppSession.isRoutePlanning = planning;
      if (AppSession.trackStopped) {
         PhotoViewModel viewModel = this.trackViewModel;
         viewModel.getClass();
         viewModel.recordingResumed.setValue(Boolean.TRUE);
      }
      PhotoViewModel viewModel = this.trackViewModel;
      viewModel.getClass();
      MutableLiveData started = viewModel.recordingStarted;
      Boolean value = Boolean.TRUE;
      started.setValue(value);
      PhotoViewModel viewModel1 = this.trackViewModel;
      if (planning) {
         viewModel1.getClass();
         viewModel1.routePlanningStarted.setValue(value);
         // onOptionsItemSelected reads 42 to refuse a recording while planning, and 43 to refuse
         // planning while recording.
         AppSession.trackMode = 42;
         return;
      }
      viewModel1.getClass();
      viewModel1.trackingActive.setValue(value);
      AppSession.trackMode = 43;
      AppSession.setTrackPaused(Boolean.FALSE);
      Menu menu = this.optionsMenu;
      if (menu != null) {
         menu.findItem(R.id.action_tracking).setIcon(R.drawable.ic_stop_white_24dp);
      }
      String record = this.getResources().getString(R.string.record);
      record.getClass();
      AppUtils.showToast(this, record, "center");
      // The name is read back from the database by id and stored under track_name before the
      // worker is enqueued, so the value is already in preferences when the work starts.
      String trackName = TrackDatabase.getTrackNameById(this, AppSession.currentTrackId);
      SharedPreferences.Editor editor = AppSession.preferences.edit();
      editor.putString("track_name", trackName);
      editor.apply();
      // RUN_AS_NON_EXPEDITED_WORK_REQUEST makes the request fall back to ordinary work, instead of
      // failing, when the expedited quota is used up. The unique name "track_recorder" with
      // REPLACE cancels any existing recorder chain, so at most one recorder is queued.
      // isWorkScheduled checks that same name, and stopTrackRecording cancels it.
      OneTimeWorkRequest.Builder requestSpec = new OneTimeWorkRequest.Builder(TrackRecorderWorker.class);
      requestSpec.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
      OneTimeWorkRequest request = requestSpec.build();
      UUID workerId = request.getId();
      WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
      List requests = Collections.singletonList(request);
      new WorkContinuationImpl(workManager, "track_recorder", ExistingWorkPolicy.REPLACE, requests).enqueue();
      // The worker id is written both to preferences, under track_worker_id, and to trackWorkerId.
      // Only the preference copy outlives the view model.
      String workerIdText = workerId.toString();
      SharedPreferences.Editor editor2 = AppSession.preferences.edit();
      editor2.putString("track_worker_id", workerIdText);
      editor2.apply();
      PhotoViewModel viewModel2 = this.trackViewModel;
      viewModel2.getClass();
      viewModel2.trackWorkerId.setValue(workerId);
   }

   /**
    * Undoes startTrackRecording: sets the play icon, trackingActive false, trackStopped true and
    * trackMode 0, cancels the "track_recorder" unique work and marks the current track stopped in
    * the database. The naming dialog appears only when askName is true and the activity is neither
    * finishing nor destroyed, since showing a dialog on a dead window throws.
    */
   public final void stopTrackRecording(boolean askName) {
      Menu menu = this.optionsMenu;
      if (menu != null) {
         menu.findItem(R.id.action_tracking).setIcon(R.drawable.ic_play_arrow_white_24dp);
      }
      PhotoViewModel viewModel = this.trackViewModel;
      viewModel.getClass();
      viewModel.trackingActive.setValue(Boolean.FALSE);
      AppSession.trackingActive = false;
      AppSession.trackStopped = true;
      AppSession.trackMode = 0;
      String stop = this.getResources().getString(R.string.stop);
      stop.getClass();
      AppUtils.showToast(this, stop, "bottom");
      WorkManagerImpl.getInstance(this).cancelUniqueWork("track_recorder");
      TrackDatabase.markLastTrackInfoStopped(this, AppSession.currentTrackId);
      if (!this.isFinishing() && !this.isDestroyed() && askName) {
         TrackNameDialogBinding vg = (TrackNameDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
               R.layout.dialog_track_name, null, false);
         vg.nameInput.setText(TrackDatabase.getTrackNameById(this, AppSession.currentTrackId));
         AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
         builder.setView(vg.root);
         Dialog dialog = builder.show();
         // Back presses and outside taps don't close this dialog; only the save button has a
         // listener, and ActionClickListener2 kind 1 receives the dialog, this activity and the
         // binding.
         dialog.setCancelable(false);
         vg.saveButton.setOnClickListener(new ActionClickListener2(1, dialog, this, vg));
      }
   }

   /**
    * A new MultiTypeAdapter2 (kind 1) is created each time and stored in the field. Selection handling is
    * bound to this sheet.
    */
   public final void showSubscriptionDialog() {
      SubscriptionDialogBinding ug = (SubscriptionDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
            R.layout.dialog_subscription, null, false);
      LatLngCallback sheet = AppUtils.showBottomSheet(this, ug.root);
      RecyclerView recyclerView = ug.productList;
      recyclerView.getClass();
      // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      recyclerView.setAdapter(this.subscriptionAdapter = new MultiTypeAdapter2(this, this.subscriptionProducts));
      ug.closeButton.setOnClickListener(new DialogDismissListener(sheet, 7));
      MultiTypeAdapter2 adapter = this.subscriptionAdapter;
      adapter.getClass();
      // The selection handler, TaskDispatcher kind 8, is assigned after the adapter is already
      // attached; it receives the sheet and this activity.
      adapter.selected = new TaskDispatcher(8, sheet, this);
      Application application = this.getApplication();
      application.getClass();
      // BillingClientLifecycle.Companion.getInstance is called with the Application. Each opening
      // adds another purchaseEvents observer; LiveData removes them only when this activity is
      // destroyed.
      MutableLiveData purchaseEvents = BillingClientLifecycle.Companion.getInstance(application).purchaseEvents;
      EventObserver observer = new EventObserver(0, this);
      purchaseEvents.observe(this, new ViewObserver(observer, 2));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      (Build.VERSION.SDK_INT >= 31 ? new SplashThemeHandler(this) : new LegacySplashHandler(this)).install();
      // The splash handler is installed before super.onCreate and before the content view is set.
      // API 31 and up use SplashThemeHandler; earlier versions use LegacySplashHandler.
      super.onCreate(bundle);
      // With decor fitting turned off, content draws behind the system bars, so the insets
      // listener set on the root just below, ErrorLogger kind 9, is what receives the window
      // insets.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      DataBindingBase contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
      contentBinding.getClass();
      View root = (this.binding = (ActivityMainBinding) contentBinding).root;
      ErrorLogger insetsListener = new ErrorLogger(9);
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
      // trackViewModel is fetched here and again in onStart; photoViewModel is written to the
      // static field that loadPhotoMapData reads.
      this.trackViewModel = (PhotoViewModel) new TaggedDataHolder(this).get(PhotoViewModel.class);
      photoViewModel = (ImageRepository) new TaggedDataHolder(this).get(ImageRepository.class);
      this.dialogHelper = new AppUtils(this, false);
      // The new UpdateManager is also published in the static UpdateManager.instance, and
      // TaggedWrapper kind 31 is added as the success listener of its appUpdateInfoTask.
      UpdateManager.instance = this.updateManager = new UpdateManager(this);
      this.updateManager.appUpdateInfoTask.addOnSuccessListener(new unnamed.TaggedWrapper(31, this.updateManager));
      this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
      if (this.getSupportActionBar() != null) {
         ActionBar actionBar = this.getSupportActionBar();
         actionBar.getClass();
         actionBar.setDisplayShowTitleEnabled(true);
         ActionBar actionBar1 = this.getSupportActionBar();
         actionBar1.getClass();
         actionBar1.setDisplayHomeAsUpEnabled(false);
      }
      ActivityMainBinding bind = this.binding;
      if (bind == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      this.viewPager = bind.viewPager;
      MainPagerAdapter pagerAdapter = new MainPagerAdapter(this.getSupportFragmentManager(), this);
      ViewPager pager = this.viewPager;
      pager.getClass();
      pager.setAdapter(pagerAdapter);
      ViewPager pager1 = this.viewPager;
      pager1.getClass();
      // Up to four pages on each side of the current one stay alive, so switching between the tabs
      // does not rebuild their fragments.
      pager1.setOffscreenPageLimit(4);
      PagerSlidingTabStrip strip = (PagerSlidingTabStrip) this.findViewById(R.id.tabs);
      strip.setShouldExpand(true);
      strip.setViewPager(this.viewPager);
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      FirebaseCore firebase = FirebaseCore.getInstance();
      firebase.checkNotDeleted();
      RemoteConfigFetcher remoteConfig = ((ConfigComponent) firebase.components.get(ConfigComponent.class)).get();
      remoteConfig.getClass();
      // The fetch timeout of 3600 seconds is copied into a second ConfigSettings, and TaskRunnable
      // kind 1 runs with it on the remote config executor.
      ConfigSettings settings = new ConfigSettings();
      settings.fetchTimeout = 3600L;
      ConfigSettings settingsCopy = new ConfigSettings();
      settingsCopy.fetchTimeout = settings.fetchTimeout;
      Executor executor = remoteConfig.executor;
      RequestFactory2.execute(new TaskRunnable(1, remoteConfig, settingsCopy), executor);
      Context context = remoteConfig.context;
      HashMap map = new HashMap<>();
      // Read the remote config defaults from res/xml into key/value pairs
      try {
         Resources resources = context.getResources();
         if (resources == null) {
            Log.e("FirebaseRemoteConfig",
                  "Could not find the resources of the current context while trying to set defaults from an XML.");
         } else {
            XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
            // Event types from XmlPullParser: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4 TEXT.
            // Trace for an entry element holding a key element with text "a" and a value element
            // with text "b": the key text sets key to "a", the value text sets value to "b", and
            // the closing entry tag stores a=b in map.
            int eventType = xml.getEventType();
            String tag = null;
            String key = null;
            String value = null;
            while (eventType != 1) {
               if (eventType == 2) {
                  tag = xml.getName();
               } else if (eventType == 3) {
                  if (xml.getName().equals("entry")) {
                     // An entry is stored only when both a key and a value were seen. Both are
                     // reset at every closing entry tag, so one broken entry cannot leak a key or
                     // value into the next.
                     if (key != null && value != null) {
                        map.put(key, value);
                     } else {
                        Log.w("FirebaseRemoteConfig",
                              "An entry in the defaults XML has an invalid key and/or value tag.");
                     }
                     key = null;
                     value = null;
                  }
                  // Clearing tag at every end tag makes the whitespace text between elements fall
                  // outside the TEXT branch, so it is ignored instead of overwriting key or value.
                  tag = null;
               } else if (eventType == 4 && tag != null) {
                  if (tag.equals("key")) {
                     key = xml.getText();
                  } else if (tag.equals("value")) {
                     value = xml.getText();
                  } else {
                     Log.w("FirebaseRemoteConfig",
                           "Encountered an unexpected tag while parsing the defaults XML.");
                  }
               }
               eventType = xml.next();
            }
         }
      } catch (XmlPullParserException | IOException e) {
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
      }
      try {
         // The parsed defaults become a JSONObject and are put into configStore; Log2 kind 21 runs
         // after a successful put, on the direct executor.
         MetadataBuilder builder = RolloutsMetadata.newBuilder();
         builder.values = new JSONObject(map);
         RolloutsMetadata defaults = builder.build();
         remoteConfig.configStore.put(defaults).onSuccessTask(directExecutor, new Log2(21));
      } catch (JSONException e) {
         Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
         // If the defaults cannot be turned into JSON, the error is logged and
         // RequestFactory2.forResult(null) is called; its result is not used.
         RequestFactory2.forResult(null);
      }
      ConfigCache configCache = remoteConfig.configCache;
      // The minimum fetch interval comes from the config preferences, defaulting to 43200 seconds,
      // which is 12 hours. The headers are copied into a new HashMap before
      // "X-Firebase-RC-Fetch-Type" is added, so configCache.defaults is left unchanged.
      long interval = ((ConfigPrefs) configCache.prefs).preferences.getLong("minimum_fetch_interval_in_seconds", 43200L);
      HashMap headers = new HashMap<>((Map) configCache.defaults);
      // The chain below gets the stored config, runs ConfigFetchTask with this interval and these
      // headers, then Log2 kind 22 and ConfigFetchHandler. TaskDispatcher kind 11 runs on
      // completion, whether the chain succeeded or failed.
      headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
      ((ConfigStore) configCache.holder).get()
            .continueWithTask((Executor) configCache.executor, new ConfigFetchTask(configCache, interval, headers))
            .onSuccessTask(directExecutor, new Log2(22))
            .onSuccessTask(executor, new ConfigFetchHandler(remoteConfig))
            .addOnCompleteListener(new TaskDispatcher(11, remoteConfig, this));
      // Argument 0 loads every interstitial unit, and also sets up the banner.
      this.loadAds(0);
      Intent intent = this.getIntent();
      if (intent != null) {
         // With both intentScheme and filePath present, MapFragment is given ACTION_VIEW with the
         // shared URI and file name. Without intentScheme it is given ACTION_MAIN. intentScheme
         // without filePath leaves the MapFragment statics as they were.
         String scheme = intent.getStringExtra("intentScheme");
         if (scheme != null) {
            String filePath = intent.getStringExtra("filePath");
            if (filePath != null) {
               MapFragment.intentScheme = "ACTION_VIEW";
               MapFragment.sharedUri = scheme;
               MapFragment.sharedFileName = filePath;
            }
         } else {
            MapFragment.intentScheme = "ACTION_MAIN";
         }
      }
      ViewPager pager2 = this.viewPager;
      pager2.getClass();
      // Opens on page 1, the second tab; action_location and action_trip_planning also jump to
      // this page.
      pager2.setCurrentItem(1);
      strip.setOnPageChangeListener(new PageChangeListener(this, 1));
      // A restore folder still present at startup is deleted recursively, and the restore-done
      // toast is shown.
      String restorePath = this.getExternalFilesDir(null) + "/restore/";
      if (new File(restorePath).exists()) {
         AppUtils.deleteRecursively(new File(this.getExternalFilesDir(null) + "/restore/"));
         AppUtils.showToast(this, this.getResources().getString(R.string.action_restore_done), "center");
      }
      // Lets the map show over the lock screen. requestDismissKeyguard exists from API 26 (sdk >
      // 25) and setShowWhenLocked from API 27 (sdk > 26); older versions get the equivalent window
      // flags.
      if (AppSession.preferences.getBoolean("show_map_without_unlocking", false)) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk > 25) {
            Object keyguardService = this.getSystemService("keyguard");
            keyguardService.getClass();
            ((KeyguardManager) keyguardService).requestDismissKeyguard(this, null);
         } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
         }
         if (sdk > 26) {
            this.setShowWhenLocked(true);
         } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
         }
         if (sdk > 26) {
            Object keyguardService = this.getSystemService("keyguard");
            keyguardService.getClass();
            ((KeyguardManager) keyguardService).requestDismissKeyguard(this, null);
            this.setShowWhenLocked(true);
         } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
         }
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      menu.getClass();
      this.getMenuInflater().inflate(R.menu.main, menu);
      // Kept so later code can change icons; the icons set here are read from WorkManager and
      // AppSession instead of being remembered in the activity.
      this.optionsMenu = menu;
      // The stop icon needs both scheduled recorder work and no route planning, so a planning
      // session shows the play icon.
      if (NativeAdUtils.isWorkScheduled(this, "track_recorder") && !AppSession.isRoutePlanning) {
         menu.findItem(R.id.action_tracking).setIcon(R.drawable.ic_stop_white_24dp);
      } else {
         menu.findItem(R.id.action_tracking).setIcon(R.drawable.ic_play_arrow_white_24dp);
      }
      // The show_send_coordinates preference is applied only when not sending, so the cancel
      // action stays visible while coordinates are being sent.
      if (AppSession.isSendingCoordinates) {
         menu.findItem(R.id.action_send_coordinates).setIcon(R.drawable.outline_cancel_schedule_send_white_24).getClass();
      } else {
         menu.findItem(R.id.action_send_coordinates).setIcon(R.drawable.outline_schedule_send_white_24);
         menu.findItem(R.id.action_send_coordinates)
               .setVisible(AppSession.preferences.getBoolean("show_send_coordinates", true));
      }
      PhotoViewModel viewModel = this.trackViewModel;
      viewModel.getClass();
      Boolean follow = AppSession.followLocation;
      follow.getClass();
      // Posts the current follow state to locationChanged so observers see it as soon as the menu
      // exists.
      viewModel.locationChanged.setValue(follow);
      this.checkAppUpdate();
      return true;
   }

   @Override
   public final void onDestroy() {
      ActivityMainBinding bind = this.binding;
      if (bind == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      bind.adView.a();
      super.onDestroy();
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // 24 is KEYCODE_VOLUME_UP and 25 is KEYCODE_VOLUME_DOWN. With volume_key_zoom_level on, up
      // posts true and down posts false to volumeZoom. The key is consumed even when the view
      // model is null, so the system volume never changes. With the preference off, both keys get
      // the default handling.
      if (keyCode != 24) {
         if (keyCode != 25) {
            return super.onKeyDown(keyCode, event);
         }
         if (!AppSession.preferences.getBoolean("volume_key_zoom_level", false)) {
            return super.onKeyDown(keyCode, event);
         }
         PhotoViewModel viewModel = this.trackViewModel;
         if (viewModel != null) {
            viewModel.volumeZoom.setValue(Boolean.FALSE);
            return true;
         }
      } else {
         if (!AppSession.preferences.getBoolean("volume_key_zoom_level", false)) {
            return super.onKeyDown(keyCode, event);
         }
         PhotoViewModel viewModel = this.trackViewModel;
         if (viewModel != null) {
            viewModel.volumeZoom.setValue(Boolean.TRUE);
         }
      }
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      item.getClass();
      int itemId = item.getItemId();
      // i starts at 0 and is the loop index in the online-maps branch, which returns. The share
      // and send branches reuse it as a 0/1 flag for having internet.
      int i = 0;
      if (itemId == R.id.action_onlinemaps) {
         Resources resources = this.getResources();
         String title = resources.getString(R.string.action_selectmap);
         title.getClass();
         String[] maps;
         // With custom_online_map on, the names come from the source list that onResume parses. An
         // empty list falls back to R.array.maps. RouteWarningListener kind 2 receives the same
         // names array that the dialog shows.
         if (AppSession.preferences.getBoolean("custom_online_map", false)) {
            ArrayList sources = AppSession.getOnlineMapList();
            maps = this.getResources().getStringArray(R.array.maps);
            int size = sources.size();
            if (size > 0) {
               maps = new String[size];
               for (; i < size; i++) {
                  maps[i] = ((OnlineMapSource) sources.get(i)).getName();
               }
            }
         } else {
            maps = resources.getStringArray(R.array.maps);
         }
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(title);
         builder.setNegativeButton(android.R.string.cancel, new DialogCancelListener(2));
         builder.setItems((CharSequence[]) maps, new RouteWarningListener(2, this, maps));
         builder.show();
         return true;
      }
      if (itemId == R.id.action_location) {
         ActivityMainBinding bind = this.binding;
         if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         bind.viewPager.setCurrentItem(1);
         // Switches to page 1 and flips follow mode; the new value is posted to locationChanged.
         AppSession.followLocation = !AppSession.followLocation;
         PhotoViewModel viewModel = this.trackViewModel;
         viewModel.getClass();
         Boolean follow = AppSession.followLocation;
         follow.getClass();
         viewModel.locationChanged.setValue(follow);
         return true;
      }
      if (itemId == R.id.action_opentrack) {
         try {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            if (AppSession.preferences.getBoolean("saf_filter", true)) {
               intent.putExtra("android.intent.extra.MIME_TYPES",
                     new String[]{"application/gpx+xml", "application/vnd.google-earth.kml+xml",
                     "application/vnd.google-earth.kmz", "application/octet-stream"});
            }
            this.openFileLauncher.launch(intent, null);
            return true;
         } catch (ActivityNotFoundException e) {
            Toast.makeText(this, this.getString(R.string.not_support_mobile), Toast.LENGTH_LONG).show();
            return true;
         }
      }
      if (itemId == R.id.action_mytracks) {
         Intent intent = new Intent(this, MyTracksActivity.class);
         this.myTracksLauncher.launch(intent, null);
         return true;
      }
      if (itemId == R.id.action_cleartrack) {
         PhotoViewModel viewModel = this.trackViewModel;
         viewModel.getClass();
         // Asks observers to clear the track. If a track had been stopped, recordingResumed is
         // posted too; otherwise control reaches the final return true.
         MutableLiveData clearTrack = viewModel.clearTrackRequested;
         Boolean value = Boolean.TRUE;
         clearTrack.setValue(value);
         if (AppSession.trackStopped) {
            PhotoViewModel viewModel1 = this.trackViewModel;
            viewModel1.getClass();
            viewModel1.recordingResumed.setValue(value);
            return true;
         }
      } else {
         if (itemId == R.id.action_offlinemap) {
            Intent intent = new Intent(this, FileActivity.class);
            // FileActivity is limited to the mbtiles and map extensions, and its result returns
            // through offlineMapLauncher.
            intent.putExtra("EXTRA_ACCEPTED_FILE_EXTENSIONS", new String[]{"mbtiles", "map"});
            intent.putExtra("FILE_TYPE", "map");
            this.offlineMapLauncher.launch(intent, null);
            return true;
         }
         if (itemId == R.id.action_sharegpx) {
            Object connectivityService = this.getSystemService("connectivity");
            connectivityService.getClass();
            ConnectivityManager manager = (ConnectivityManager) connectivityService;
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork != null) {
               NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
               if (capabilities != null) {
                  // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. A null active network or
                  // null capabilities leaves i at 0, which leads to the offline toast.
                  i = capabilities.hasCapability(12) ? 1 : 0;
               }
            }
            if (i != 0) {
               Intent intent = new Intent();
               intent.setClass(this, DownloadTracksActivity.class);
               this.startActivity(intent);
               return true;
            }
            AppUtils.showToast(this, this.getResources().getString(R.string.offline), "center");
            return true;
         }
         if (itemId == R.id.action_setup) {
            Intent intent = new Intent();
            intent.setClass(this, SettingsActivity.class);
            this.settingsLauncher.launch(intent, null);
            return true;
         }
         if (itemId == R.id.action_search) {
            // Without a poi_file preference there is nothing to search, so a toast is shown
            // instead of opening PoiActivity.
            if (AppSession.preferences.getString("poi_file", null) == null) {
               AppUtils.showToast(this, this.getResources().getString(R.string.poi_file), "center");
               return true;
            }
            Intent intent = new Intent();
            intent.setClass(this, PoiActivity.class);
            this.poiLauncher.launch(intent, null);
            return true;
         }
         // Every id other than action_logout is handled inside this block; action_logout skips
         // past it to the coroutine launch.
         if (itemId != R.id.action_logout) {
            if (itemId == R.id.action_photo) {
               PhotoMapDialogBinding ig = (PhotoMapDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                     R.layout.dialog_photo_map, null, false);
               LatLngCallback sheet = AppUtils.showBottomSheet(this, ig.root);
               ig.closeButton.setOnClickListener(new DialogDismissListener(sheet, 4));
               ig.primaryButton.setOnClickListener(new DialogClickListener(sheet, this, 2));
               ig.secondaryButton.setOnClickListener(new DialogClickListener(sheet, this, 3));
               return true;
            }
            if (itemId == R.id.action_remove_ads) {
               this.showSubscriptionDialog();
               return true;
            }
            if (itemId == R.id.action_remove_ads_for_a_limited_time) {
               this.startActivity(new Intent(this, RewardedActivity.class));
               return true;
            }
            if (itemId == R.id.action_backup_restore) {
               BackupRestoreDialogBinding jf = (BackupRestoreDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                     R.layout.dialog_backup_restore, null, false);
               LatLngCallback sheet = AppUtils.showBottomSheet(this, jf.root);
               jf.closeButton.setOnClickListener(new DialogDismissListener(sheet, 3));
               jf.backupButton.setOnClickListener(new DialogClickListener(sheet, this, 0));
               jf.restoreButton.setOnClickListener(new DialogClickListener(sheet, this, 1));
               return true;
            }
            if (itemId == R.id.action_about) {
               this.startActivity(new Intent(this, AboutActivity.class));
               return true;
            }
            if (itemId == R.id.action_tracking) {
               // Route planning (42) blocks recording. If location is off,
               // AppUtils.requestLocationUpdates is called instead. With no recorder work
               // scheduled on API 29+, a denied background permission starts the
               // background-permission chain; with it already granted, the confirm sheet opens
               // directly. Below API 29, the notification check comes first.
               if (AppSession.trackMode == 42) {
                  String warning = this.getResources().getString(R.string.create_route_warning);
                  warning.getClass();
                  AppUtils.showToast(this, warning, "center");
                  return true;
               }
               if (!AppSession.isLocationEnabled) {
                  this.dialogHelper.getClass();
                  AppUtils.requestLocationUpdates(this);
                  return true;
               }
               if (!NativeAdUtils.isWorkScheduled(this, "track_recorder")) {
                  if (Build.VERSION.SDK_INT >= 29) {
                     if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") == -1) {
                        this.requestBackgroundLocation("trackRecorderService");
                        return true;
                     }
                     this.showConfirmTrackDialog();
                     return true;
                  }
                  this.requestNotificationPermission("trackRecorderService");
                  return true;
               }
               // With recorder work running, alarm_active picks the stop sheet. Otherwise the
               // pause sheet opens, its buttons mapped to DialogActionListener kinds 3, 4 and 5
               // and its close icon to ClickListener kind 1.
               if (AppSession.preferences.getBoolean("alarm_active", false)) {
                  this.showStopTrackDialog();
                  return true;
               }
               PauseTrackDialogBinding hg = (PauseTrackDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                     R.layout.dialog_pause_track, null, false);
               LatLngCallback sheet = AppUtils.showBottomSheet(this, hg.root);
               MaterialButton primary = hg.primaryButton;
               primary.getClass();
               NativeAdUtils.setDebouncedClick(primary, new DialogActionListener(sheet, this, 3));
               MaterialButton secondary = hg.secondaryButton;
               secondary.getClass();
               NativeAdUtils.setDebouncedClick(secondary, new DialogActionListener(sheet, this, 4));
               MaterialButton tertiary = hg.tertiaryButton;
               tertiary.getClass();
               NativeAdUtils.setDebouncedClick(tertiary, new DialogActionListener(sheet, this, 5));
               ImageView close = hg.closeIcon;
               close.getClass();
               NativeAdUtils.setDebouncedClick(close, new ClickListener(sheet, 1));
               return true;
            }
            if (itemId == R.id.action_send_coordinates) {
               // While the send work is scheduled, this shows a stop confirmation built from the
               // remove-photo layout. ColorDrawable(0) is fully transparent, so only the layout's
               // own background shows. Confirm goes to ConfirmDialogListener kind 0; cancel goes
               // to ClickDismissListener kind 9.
               if (NativeAdUtils.isWorkScheduled(this, "send_coordinates")) {
                  RemovePhotoDialogBinding lg = (RemovePhotoDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.dialog_remove_photo, null, false);
                  View root = lg.root;
                  root.getClass();
                  String title = this.getString(R.string.action_send_coordinates);
                  title.getClass();
                  String message = this.getString(R.string.stop_send_coordinates_message);
                  message.getClass();
                  ((TextView) root.findViewById(R.id.textViewTitle)).setText(title);
                  ((TextView) root.findViewById(R.id.textViewMessage)).setText(message);
                  AlertDialogBuilder builder = new AlertDialogBuilder(this, 1, (byte) 0);
                  ((AlertParams) builder.params).view = root;
                  androidx.appcompat.app.AlertDialog dialog = builder.show();
                  Window window = dialog.getWindow();
                  if (window != null) {
                     window.setBackgroundDrawable(new ColorDrawable(0));
                  }
                  lg.confirmButton.setOnClickListener(new ConfirmDialogListener(dialog, this, 0));
                  lg.cancelButton.setOnClickListener(new ClickDismissListener(dialog, 9));
                  return true;
               }
               Object connectivityService = this.getSystemService("connectivity");
               connectivityService.getClass();
               ConnectivityManager manager = (ConnectivityManager) connectivityService;
               Network activeNetwork = manager.getActiveNetwork();
               if (activeNetwork != null) {
                  NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                  if (capabilities != null) {
                     i = capabilities.hasCapability(12) ? 1 : 0;
                  }
               }
               // Starting to send needs internet; loginLauncher opens LoginActivity, and its
               // result goes to MainActivityHandler kind 3.
               if (i != 0) {
                  Intent intent = new Intent(this, LoginActivity.class);
                  this.loginLauncher.launch(intent, null);
                  return true;
               }
               AppUtils.showToast(this, this.getString(R.string.offline), "center");
               return true;
            }
            if (itemId == R.id.action_trip_planning) {
               // Recording (43) blocks planning. Otherwise trackMode is set to 42 before
               // createNewTrack(true), which sets it again through startTrackRecording.
               if (AppSession.trackMode == 43) {
                  String warning = this.getResources().getString(R.string.tracking_warning);
                  warning.getClass();
                  AppUtils.showToast(this, warning, "center");
                  return true;
               }
               AppSession.trackMode = 42;
               ViewPager pager = this.viewPager;
               pager.getClass();
               pager.setCurrentItem(1);
               this.createNewTrack(true);
               return true;
            }
            if (itemId == R.id.action_screenshot) {
               ScreenshotDialogBinding og = (ScreenshotDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                     R.layout.dialog_screenshot, null, false);
               LatLngCallback sheet = AppUtils.showBottomSheet(this, og.root);
               // The saved screenshot_item, default 0, preselects the option; the save button gets
               // DialogClickListener with this activity and the sheet.
               og.setScreenshotItem(AppSession.preferences.getInt("screenshot_item", 0));
               og.closeButton.setOnClickListener(new DialogDismissListener(sheet, 6));
               og.itemGroup.setOnCheckedChangeListener(new CheckedChangeListener(0, og));
               og.optionCheckBox.setOnCheckedChangeListener(new ToggleCheckedListener(0));
               og.saveButton.setOnClickListener(new DialogClickListener(this, sheet));
               return true;
            }
            return super.onOptionsItemSelected(item);
         }
         // Log out: the sign-out of Shared tracks (SuspendTask kind 9) clears the credential and the user.
         unnamed.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null,
               new unnamed.SuspendTask(new unnamed.ViewHolderAdapter(7, this), new unnamed.ChannelResult(), null, 9), 3);
      }
      // Reached after the logout launch, and from action_cleartrack when no track had been
      // stopped.
      return true;
   }

   @Override
   public final void onPause() {
      ActivityMainBinding bind = this.binding;
      if (bind == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // adView.c is called before super.onPause.
      bind.adView.c();
      // Clears keep-screen-on only when the preference set it, mirroring onResume, which adds the
      // flag under the same condition.
      if (AppSession.preferences.getBoolean("keep_screen_on", false)) {
         this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
      super.onPause();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      permissions.getClass();
      grantResults.getClass();
      // Codes 1, 2, 3, 4 and 5 are the startup requests; every other code is routed to the next
      // step of the notification or background flows, or to super.
      if (requestCode != this.requestCodeLocation && requestCode != 5 && requestCode != this.requestCodeStorage
            && requestCode != this.requestCodeMediaImages && requestCode != this.requestCodeMediaLocation) {
         if (requestCode == this.requestCodeNotificationsTrack) {
            this.showConfirmTrackDialog();
            return;
         }
         if (requestCode == this.requestCodeNotificationsCoordinates) {
            this.showSendCoordinatesDialog();
            return;
         }
         if (requestCode == this.requestCodeBackgroundTrack) {
            this.requestNotificationPermission("trackRecorderService");
            return;
         }
         if (requestCode == this.requestCodeBackgroundCoordinates) {
            this.requestNotificationPermission("sendCoordinatesService");
            return;
         }
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
         return;
      }
      // Every result must differ from -1 (PERMISSION_DENIED) for the activity to recreate. One
      // denial, or an empty array from a cancelled request, leads to the toast instead. Example:
      // {0, -1} for coarse and fine stops at index 1 and toasts, while {0, 0} recreates. The toast
      // is skipped when the activity is finishing or destroyed.
      if (grantResults.length != 0) {
         int length = grantResults.length;
         int index = 0;
         while (true) {
            if (index >= length) {
               this.recreate();
               return;
            }
            if (grantResults[index] == -1) {
               break;
            }
            index++;
         }
      }
      if (!this.isFinishing() && !this.isDestroyed()) {
         Toast.makeText(this, this.getString(R.string.location_permission_dialog_message), Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The online map sources are re-read on every resume, but only when the map folder exists or
      // can be created. A missing sources file is first copied from the bundled asset; a failed
      // copy is only printed, and the parse below then fails too.
      if (AppUtils.ensureDirectory(this.getExternalFilesDir(null) + "/map/")) {
         String sourcesPath = this.getExternalFilesDir(null) + "/map/onlinemapsources.xml";
         ArrayList sources = new ArrayList<>();
         File file = new File(sourcesPath);
         if (!file.exists()) {
            try {
               AppUtils.copyAsset(this, "onlinemapsources.xml", sourcesPath);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Entity references are not expanded while parsing the sources file.
            factory.setExpandEntityReferences(false);
            NodeList elements = factory.newDocumentBuilder()
                  .parse(new FileInputStream(file)).getDocumentElement().getElementsByTagName("onlinemapsource");
            int length = elements.getLength();
            for (int i = 0; i < length; i++) {
               Node node = elements.item(i);
               // A missing uid attribute makes getNamedItem return null, and the exception is
               // caught by the final catch, which reports it. setOnlineMapList is then skipped and
               // the previous list stays in place.
               String uid = node.getAttributes().getNamedItem("uid").getTextContent();
               NodeList childNodes = node.getChildNodes();
               int childCount = childNodes.getLength();
               String name = null;
               String url = null;
               // A missing name or url stays null, while a missing servers, cacheable or
               // downloadable stays an empty string. When a child appears more than once, the last
               // one wins.
               String servers = "";
               String cacheable = "";
               String downloadable = "";
               for (int j = 0; j < childCount; j++) {
                  if (Intrinsics.areEqual(childNodes.item(j).getNodeName(), "name")) {
                     name = childNodes.item(j).getTextContent();
                  }
                  if (Intrinsics.areEqual(childNodes.item(j).getNodeName(), "url")) {
                     url = childNodes.item(j).getTextContent();
                  }
                  if (Intrinsics.areEqual(childNodes.item(j).getNodeName(), "servers")) {
                     servers = childNodes.item(j).getTextContent();
                  }
                  if (Intrinsics.areEqual(childNodes.item(j).getNodeName(), "cacheable")) {
                     cacheable = childNodes.item(j).getTextContent();
                  }
                  if (Intrinsics.areEqual(childNodes.item(j).getNodeName(), "downloadable")) {
                     downloadable = childNodes.item(j).getTextContent();
                  }
               }
               sources.add(new OnlineMapSource(uid, name, url, servers, cacheable, downloadable));
            }
            // The session list is replaced only after every element has parsed.
            AppSession.setOnlineMapList(sources);
         } catch (ParserConfigurationException e) {
            e.printStackTrace();
         } catch (SAXException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         } catch (Exception e) {
            ErrorReporter.getInstance().record(e);
         }
      }
      if (AppSession.preferences.getBoolean("keep_screen_on", false)) {
         this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
      ActivityMainBinding bind = this.binding;
      if (bind == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      bind.adView.d();
      // The send and tracking icons are re-derived from scheduled work on each resume, once the
      // menu exists.
      if (this.optionsMenu != null) {
         boolean sending = NativeAdUtils.isWorkScheduled(this, "send_coordinates");
         Menu menu = this.optionsMenu;
         if (sending) {
            menu.getClass();
            menu.findItem(R.id.action_send_coordinates).setIcon(R.drawable.outline_cancel_schedule_send_white_24).getClass();
         } else {
            menu.getClass();
            menu.findItem(R.id.action_send_coordinates).setIcon(R.drawable.outline_schedule_send_white_24);
            Menu menu1 = this.optionsMenu;
            menu1.getClass();
            menu1.findItem(R.id.action_send_coordinates)
                  .setVisible(AppSession.preferences.getBoolean("show_send_coordinates", true));
         }
         boolean recording = NativeAdUtils.isWorkScheduled(this, "track_recorder");
         Menu menu1 = this.optionsMenu;
         if (recording) {
            menu1.getClass();
            menu1.findItem(R.id.action_tracking).setIcon(R.drawable.ic_stop_white_24dp);
         } else {
            menu1.getClass();
            menu1.findItem(R.id.action_tracking).setIcon(R.drawable.ic_play_arrow_white_24dp);
         }
      }
      Application application = this.getApplication();
      application.getClass();
      // BillingClientLifecycle.Companion.getInstance(application) returns the object added as an
      // observer of this activity's lifecycle; its purchaseState is observed with EventObserver
      // kind 10. The banner and update check run last.
      Companion provider = BillingClientLifecycle.Companion;
      BillingClientLifecycle lifecycle = provider.getInstance(application);
      this.getLifecycle().addObserver(lifecycle);
      Application application1 = this.getApplication();
      application1.getClass();
      MutableLiveData purchaseState = provider.getInstance(application1).purchaseState;
      EventObserver observer = new EventObserver(10, this);
      purchaseState.observe(this, new ViewObserver(observer, 2));
      this.updateTrackingButtonVisibility();
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The view model is fetched into the field again, then nine observers, kinds 1 to 9, are
      // registered with this activity as owner. accountChanged is observed twice, by kinds 6 and
      // 7.
      MutableLiveData mapChanged = (this.trackViewModel = (PhotoViewModel) new TaggedDataHolder(this).get(PhotoViewModel.class)).mapChanged;
      EventObserver observer = new EventObserver(1, this);
      mapChanged.observe(this, new ViewObserver(observer, 2));
      PhotoViewModel viewModel = this.trackViewModel;
      viewModel.getClass();
      MutableLiveData locationChanged = viewModel.locationChanged;
      EventObserver observer2 = new EventObserver(2, this);
      locationChanged.observe(this, new ViewObserver(observer2, 2));
      PhotoViewModel viewModel1 = this.trackViewModel;
      viewModel1.getClass();
      MutableLiveData trackingChanged = viewModel1.trackingChanged;
      EventObserver observer3 = new EventObserver(3, this);
      trackingChanged.observe(this, new ViewObserver(observer3, 2));
      PhotoViewModel viewModel2 = this.trackViewModel;
      viewModel2.getClass();
      MutableLiveData sendChanged = viewModel2.sendChanged;
      EventObserver observer4 = new EventObserver(4, this);
      sendChanged.observe(this, new ViewObserver(observer4, 2));
      PhotoViewModel viewModel3 = this.trackViewModel;
      viewModel3.getClass();
      MutableLiveData coordinatesChanged = viewModel3.coordinatesChanged;
      EventObserver observer5 = new EventObserver(5, this);
      coordinatesChanged.observe(this, new ViewObserver(observer5, 2));
      PhotoViewModel viewModel4 = this.trackViewModel;
      viewModel4.getClass();
      MutableLiveData accountChanged = viewModel4.accountChanged;
      EventObserver observer6 = new EventObserver(6, this);
      accountChanged.observe(this, new ViewObserver(observer6, 2));
      PhotoViewModel viewModel5 = this.trackViewModel;
      viewModel5.getClass();
      MutableLiveData accountChanged1 = viewModel5.accountChanged;
      EventObserver observer7 = new EventObserver(7, this);
      accountChanged1.observe(this, new ViewObserver(observer7, 2));
      PhotoViewModel viewModel6 = this.trackViewModel;
      viewModel6.getClass();
      MutableLiveData photoChanged = viewModel6.photoChanged;
      EventObserver observer8 = new EventObserver(8, this);
      photoChanged.observe(this, new ViewObserver(observer8, 2));
      PhotoViewModel viewModel7 = this.trackViewModel;
      viewModel7.getClass();
      MutableLiveData pendingMapChanged = viewModel7.pendingMapChanged;
      EventObserver observer9 = new EventObserver(9, this);
      pendingMapChanged.observe(this, new ViewObserver(observer9, 2));
      // Until download_map_prompt is true, a one-time prompt with the privacy policy title is
      // shown, and the method returns, so startup permissions wait. Accept goes to
      // ConfirmDialogListener kind 1, and decline to SnackbarActionListener kind 2.
      if (!AppSession.preferences.getBoolean("download_map_prompt", false)) {
         PrivacyPolicyDialogBinding kg = (PrivacyPolicyDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
               R.layout.dialog_privacy_policy, null, false);
         View root = kg.root;
         root.getClass();
         String title = this.getString(R.string.privacy_policy);
         title.getClass();
         String message = this.getString(R.string.download_map_prompt_once);
         message.getClass();
         ((TextView) root.findViewById(R.id.textViewTitle)).setText(title);
         ((TextView) root.findViewById(R.id.textViewMessage)).setText(message);
         AlertDialogBuilder builder = new AlertDialogBuilder(this, 1, (byte) 0);
         ((AlertParams) builder.params).view = root;
         androidx.appcompat.app.AlertDialog dialog = builder.show();
         Window window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
         kg.acceptButton.setOnClickListener(new ConfirmDialogListener(dialog, this, 1));
         kg.declineButton.setOnClickListener(new SnackbarActionListener(2, this));
         return;
      }
      this.requestStartupPermissions();
   }

   public final void createNewTrack(boolean planning) {
      SharedPreferences.Editor editor = AppSession.preferences.edit();
      // Resets the marker_name counter for the new track.
      editor.putInt("marker_name", 0);
      editor.apply();
      // The pattern yyyy-MM-dd_HH-mm-ss gives a 19-character name made from the current time in
      // the default locale.
      String trackName = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
            .format(new Date(System.currentTimeMillis()));
      trackName.getClass();
      PhotoViewModel viewModel = this.trackViewModel;
      viewModel.getClass();
      viewModel.trackName.setValue(trackName);
      // The new row's id becomes both the current and the shown track. It must be set before
      // startTrackRecording, which reads currentTrackId for the track name and the recording.
      AppSession.currentTrackId = AppSession.shownTrackId = TrackDatabase.insertTrack(this, trackName, planning ? 1 : 0);
      this.startTrackRecording(planning);
   }

   /**
    * The same explicit intent with request code 0 yields a matching PendingIntent for both
    * setRepeating and cancel, so cancel finds the alarm. FLAG_IMMUTABLE satisfies the mutability
    * flag required from API 31.
    */
   public final void scheduleCoordinatesAlarm(boolean enable) {
      Object alarmService = this.getSystemService("alarm");
      alarmService.getClass();
      AlarmManager alarmManager = (AlarmManager) alarmService;
      Intent intent = new Intent(this, SendCoordinatesWorker.MyReceiver.class);
      boolean connected = false;
      PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(System.currentTimeMillis());
      // The start is today with hour and minute set to zero, which is normally already past, so
      // AlarmManager fires right away and then repeats. The interval is 60000 ms times the send
      // interval: 15 gives 900000 ms, a quarter hour.
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      if (enable) {
         alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 60000L * AppSession.getSendInterval(), broadcast);
         return;
      }
      // Disabling cancels the alarm and, when an internet-capable network is active, runs
      // CoordinatesRequest kind 6 once.
      alarmManager.cancel(broadcast);
      Object connectivityService = this.getSystemService("connectivity");
      connectivityService.getClass();
      ConnectivityManager manager = (ConnectivityManager) connectivityService;
      Network activeNetwork = manager.getActiveNetwork();
      if (activeNetwork != null) {
         NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
         if (capabilities != null) {
            connected = capabilities.hasCapability(12);
         }
      }
      if (connected) {
         new CoordinatesRequest(this, 6).execute();
      }
   }
}
