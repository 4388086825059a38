/*
 * One ViewModel holds the screen's final MutableLiveData streams. The activity and its pages
 * observe and set the same instances, so a value set on one page reaches every observer. The
 * fields are untyped, so each reader casts what it gets. For example, photoPoints is set with a
 * List by PhotoLoadObserver, and a value of another type would fail at the observer's cast.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main screen's view model, shared by the activity and its map, track info and compass pages
 * (it is obtained with the activity as owner). Each field is one stream between them; where two
 * names are given, both name the same stream.
 */
public final class PhotoViewModel extends ViewModel {
    // Recording, as the activity starts and stops it.
    public final MutableLiveData recordingStarted = new MutableLiveData();
    /**
     * Every field is final, so an observer registered once stays attached to the same stream for
     * the model's whole life.
     */
    public final MutableLiveData recordingResumed = new MutableLiveData();
    public final MutableLiveData routePlanningStarted = new MutableLiveData();
    public final MutableLiveData trackingActive = new MutableLiveData();
    public final MutableLiveData trackingChanged = new MutableLiveData();
    public final MutableLiveData trackWorkerId = new MutableLiveData();
    public final MutableLiveData trackName = new MutableLiveData();
    public final MutableLiveData clearTrackRequested = new MutableLiveData();

    // Tracks chosen elsewhere: a track's content to show, or a stored track to load.
    public final MutableLiveData trackPreview = new MutableLiveData();
    public final MutableLiveData loadTrack = new MutableLiveData();
    public final MutableLiveData selectedTrack = new MutableLiveData();
    public final MutableLiveData exportUri = new MutableLiveData();
    public final MutableLiveData exportedFile = new MutableLiveData();
    public final MutableLiveData deleteRequest = new MutableLiveData();
    public final MutableLiveData gpxUri = new MutableLiveData();

    // The map: follow mode, zoom keys, location, offline overlays, screenshots.
    public final MutableLiveData locationChanged = new MutableLiveData();
    public final MutableLiveData volumeZoom = new MutableLiveData();
    public final MutableLiveData locationSettingsOk = new MutableLiveData();
    public final MutableLiveData selectedLocation = new MutableLiveData();
    public final MutableLiveData offlineOverlayPath = new MutableLiveData();
    public final MutableLiveData showOfflineOverlay = new MutableLiveData();
    public final MutableLiveData mapChanged = new MutableLiveData();
    public final MutableLiveData mapSelected = new MutableLiveData();
    public final MutableLiveData screenshotRequested = new MutableLiveData();
    public final MutableLiveData captureResult = new MutableLiveData();
    /**
     * This alias must be declared after captureResult. Field initializers run in textual order,
     * and an earlier position would copy null. Setting either name reaches both sets of observers.
     */
    public final MutableLiveData pendingMapChanged = this.captureResult;
    public final MutableLiveData refreshEvent = new MutableLiveData();
    public final MutableLiveData resetFlag = new MutableLiveData();

    // Markers and photos on the map.
    public final MutableLiveData indexLiveData = new MutableLiveData();
    public final MutableLiveData selectedIndex = new MutableLiveData();
    public final MutableLiveData selectedMarker = new MutableLiveData();
    public final MutableLiveData selectedTrackIndex = new MutableLiveData();
    /**
     * The value set here is a List of photo places, which readers cast back.
     */
    public final MutableLiveData photoPoints = new MutableLiveData();
    public final MutableLiveData photoChanged = new MutableLiveData();
    public final MutableLiveData pageState = new MutableLiveData();
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData importing = new MutableLiveData();
    public final MutableLiveData importErrorMessage = new MutableLiveData();

    // Sending the position to chats.
    public final MutableLiveData sendChanged = new MutableLiveData();
    public final MutableLiveData coordinatesChanged = new MutableLiveData();
    public final MutableLiveData accountChanged = new MutableLiveData();

    // Remote configuration of ads, review and update.
    public final MutableLiveData rewardedAdEnabled = new MutableLiveData();
    public final MutableLiveData inAppReviewEnabled = new MutableLiveData();
    public final MutableLiveData inAppUpdateEnabled = new MutableLiveData();
    public final MutableLiveData removeAllAdEnabled = new MutableLiveData();

    // The track info page: the loaded file's tracks (info), their data and points, and the
    // figures of the track shown (refreshed). It hears of a cleared track (items), a started
    // recording (state) and the track name (settings) on the streams above.
    public final MutableLiveData info = new MutableLiveData();
    public final MutableLiveData gpxItems = new MutableLiveData();
    public final MutableLiveData gpxDetails = new MutableLiveData();
    public final MutableLiveData refreshed = new MutableLiveData();
    /**
     * These three aliases reuse earlier fields, which must be declared above them for the same
     * reason as pendingMapChanged. Setting clearTrackRequested, recordingStarted or trackName also
     * notifies the observers of items, state or settings.
     */
    public final MutableLiveData items = this.clearTrackRequested;
    public final MutableLiveData state = this.recordingStarted;
    public final MutableLiveData settings = this.trackName;
}
