/*
 * Binds the track settings and statistics screen to its views. The constructor pulls 85 view slots
 * from the layout and keeps most of them in fields, several also under a second name. It clears
 * their plain tags and queues a first rebind with bit 0x2. executeBindings then takes and clears
 * the dirty bits under the lock. When 0x2 is set it reads the settings from AppSession and its
 * preferences, and when 0x1 or 0x2 is set it reads the eleven stats strings from stats; it then
 * writes the checkboxes and texts. A caller that changes stats or a setting must set a bit and
 * request a rebind for the views to follow.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.util.SparseIntArray;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

/**
 * Binding for the track settings screen. The stats fields are filled from RecordingInfo, and the
 * settings fields are read from AppSession and its preferences.
 */
public final class ActivityGoogleEarthBinding extends DataBindingBase {
	/**
	 * Maps layout view IDs to binding slots 30 to 84. Slots 0 to 29 are not listed here, but the
	 * constructor still reads them.
	 */
	public static final SparseIntArray idToIndex;
	/**
	 * Read only inside executeBindings. Assigning it changes no view until a bit in 0x3 is set and
	 * a rebind runs, for example through setDirtyAndRequestRebind.
	 */
	public RecordingInfo stats;
	public final AdView adView;
	public final MaterialButton btnKml;
	public final MaterialButton btnKmz;
	/**
	 * The six checkboxes are set from the stored settings on every 0x2 pass, so a box whose state
	 * differs from the stored value is reset to it whenever that pass runs.
	 */
	public final CheckBox cbBigMarkerSize;
	public final CheckBox cbEndingAnimation;
	public final CheckBox cbMarkerAnimation;
	public final CheckBox cbShowEleChart;
	public final CheckBox cbShowMarkerName;
	public final CheckBox cbVerticalMarker;
	public final TextView tvEleDrop;
	public final TextView tvEleClimb;
	/**
	 * Never written by executeBindings, so its text is whatever the screen or the user puts there;
	 * videoTitleEdit is the same object.
	 */
	public final EditText etVideoTitle;
	public final LinearLayout graph;
	public final LinearLayout llGraph;
	/**
	 * Declared as a FrameLayout, so slot 60 must hold a FrameLayout.
	 */
	public final FrameLayout rlElevation;
	public final RelativeLayout rlHeadingAngel;
	public final RelativeLayout rlPhotoQuality;
	public final RelativeLayout rlPhotoSeconds;
	public final RelativeLayout rlPlaySeconds;
	public final RelativeLayout rlPlayTrackWidth;
	public final RelativeLayout rlViewAngel;
	public final RelativeLayout rlViewHeight;
	/**
	 * No adapter or layout manager is set anywhere in this class; markerList refers to the same
	 * RecyclerView.
	 */
	public final RecyclerView rvMarker;
	/**
	 * Typed as a plain View, so slot 30 may hold a view of any class.
	 */
	public final View toolbar;
	public final TextView tvWalkSpeed;
	public final TextView tvWalkDistance;
	public final TextView tvEndElevation;
	public final TextView tvEndTime;
	public final TextView tvMaxElevation;
	public final TextView tvMinElevation;
	public final TextView tvStartElevation;
	public final TextView tvStartTime;
	public final TextView tvTotalTime;
	public final TextView tvDate;
	public final TextView tvHeadingAngelDegrees;
	public final TextView tvHeadingAngelTitle;
	public final TextView tvName;
	public final TextView tvPhotoQuality;
	public final TextView tvPhotoSeconds;
	public final TextView tvPhotoSecondsTitle;
	public final TextView tvPlaySeconds;
	public final TextView tvPlaySecondsTitle;
	public final TextView tvPlayTrackWidth;
	public final TextView tvTitle;
	public final TextView tvTitleX;
	public final TextView tvTitleY;
	public final TextView tvTrackName;
	public final TextView tvViewAngel;
	public final TextView tvViewAngelTitle;
	public final TextView tvMarkerHeight;
	public final TextView tvViewHeightTitle;
	/**
	 * Bit 0x2 refreshes the settings views and the stats views. Bit 0x1 refreshes only the stats
	 * views. A value of 0 means nothing is pending.
	 */
	public long dirtyFlags;
	public final TextView tvShowEleChart;
	public final TextView tvShowMarkerName;
	public final TextView tvViewHeight;
	public final TextView tvHeadingAngel;
	// The same views under the names the tour screen and its listeners use.
	public final TextView trackNameText;
	public final EditText videoTitleEdit;
	public final TextView titleText;
	public final TextView nameText;
	public final TextView dateText;
	public final RecyclerView markerList;
	public final RelativeLayout playSecondsLayout;
	public final RelativeLayout viewHeightLayout;
	public final RelativeLayout viewAngelLayout;
	public final RelativeLayout headingAngelLayout;
	public final RelativeLayout photoSecondsLayout;
	public final RelativeLayout photoQualityLayout;
	public final RelativeLayout playTrackWidthLayout;
	public final TextView playSecondsTitleText;
	public final TextView viewHeightTitleText;
	public final TextView viewAngelTitleText;
	public final TextView headingAngelTitleText;
	public final TextView photoSecondsTitleText;
	/**
	 * photoQualityText and playTrackWidthText point at the title views of slots 46 and 48. They
	 * are not the value views tvPhotoQuality and tvPlayTrackWidth, which are the views this
	 * binding writes.
	 */
	public final TextView photoQualityText;
	public final TextView playTrackWidthText;
	/**
	 * The six checkbox aliases share objects with the cb fields, so setting a listener through
	 * either name replaces the single listener on that one box.
	 */
	public final CheckBox markerNameBox;
	public final CheckBox elevationChartBox;
	public final CheckBox bigMarkerSizeBox;
	public final CheckBox verticalMarkerBox;
	public final CheckBox endingAnimationBox;
	public final CheckBox markerAnimationBox;
	public final MaterialButton kmlButton;
	public final MaterialButton kmzButton;

	static {
		// Each layout id needs its own slot. A new view would need a slot not used below, and a
		// slot above 84 would also need a larger array size passed to mapBindings.
		idToIndex = new android.util.SparseIntArray();
		idToIndex.put(R.id.toolbar, 30);
		idToIndex.put(R.id.rvMarker, 31);
		idToIndex.put(R.id.tvTrackName, 32);
		idToIndex.put(R.id.llDesc, 33);
		idToIndex.put(R.id.etVideoTitle, 34);
		idToIndex.put(R.id.rlViewAngel, 35);
		idToIndex.put(R.id.tvViewAngelTitle, 36);
		idToIndex.put(R.id.rlViewHeight, 37);
		idToIndex.put(R.id.tvViewHeightTitle, 38);
		idToIndex.put(R.id.rlHeadingAngel, 39);
		idToIndex.put(R.id.tvHeadingAngelTitle, 40);
		idToIndex.put(R.id.rlPlaySeconds, 41);
		idToIndex.put(R.id.tvPlaySecondsTitle, 42);
		idToIndex.put(R.id.rlPhotoSeconds, 43);
		idToIndex.put(R.id.tvPhotoSecondsTitle, 44);
		idToIndex.put(R.id.rlPhotoQuality, 45);
		idToIndex.put(R.id.tvPhotoQualityTitle, 46);
		idToIndex.put(R.id.rlPlayTrackWidth, 47);
		idToIndex.put(R.id.tvPlayTrackWidthTitle, 48);
		idToIndex.put(R.id.rlShowEleChart, 49);
		idToIndex.put(R.id.tvShowEleChartTitle, 50);
		idToIndex.put(R.id.rlShowMarkerName, 51);
		idToIndex.put(R.id.tvShowMarkerNameTitle, 52);
		idToIndex.put(R.id.rlBigMarkerSize, 53);
		idToIndex.put(R.id.rlVerticalMarker, 54);
		idToIndex.put(R.id.rlEndingAnimation, 55);
		idToIndex.put(R.id.rlMarkerAnimation, 56);
		idToIndex.put(R.id.llButton, 57);
		idToIndex.put(R.id.btnKmz, 58);
		idToIndex.put(R.id.btnKml, 59);
		idToIndex.put(R.id.rlElevation, 60);
		idToIndex.put(R.id.tvTitleY, 61);
		idToIndex.put(R.id.llGraph, 62);
		idToIndex.put(R.id.llChart, 63);
		idToIndex.put(R.id.tvTitleX, 64);
		idToIndex.put(R.id.rlChart, 65);
		idToIndex.put(R.id.graph, 66);
		idToIndex.put(R.id.chart, 67);
		idToIndex.put(R.id.llTitle, 68);
		idToIndex.put(R.id.tvDate, 69);
		idToIndex.put(R.id.tvTitle, 70);
		idToIndex.put(R.id.llRecording, 71);
		idToIndex.put(R.id.tvName, 72);
		idToIndex.put(R.id.elevation_up_title, 73);
		idToIndex.put(R.id.elevation_down_title, 74);
		idToIndex.put(R.id.tracking_distance_title, 75);
		idToIndex.put(R.id.tracking_start_time_title, 76);
		idToIndex.put(R.id.tracking_end_time_title, 77);
		idToIndex.put(R.id.tracking_total_time_title, 78);
		idToIndex.put(R.id.tracking_average_speed_title, 79);
		idToIndex.put(R.id.tracking_start_elevation_title, 80);
		idToIndex.put(R.id.tracking_end_elevation_title, 81);
		idToIndex.put(R.id.tracking_maximum_elevation_title, 82);
		idToIndex.put(R.id.tracking_minimum_elevation_title, 83);
		idToIndex.put(R.id.llAdView, 84);
	}

	/**
	 * Every slot must hold a view of the type it is cast to, or construction throws
	 * ClassCastException. That includes slot 0, which must be a RelativeLayout.
	 */
	public ActivityGoogleEarthBinding(final View root) {
		super(null, root, 0);
		// The array has 85 slots, so the highest index in idToIndex, 84, is its last valid slot.
		final Object[] bindings = mapBindings(root, 85, idToIndex);
		// Slots 1 to 29 hold the views that executeBindings writes: 1 to 9 the settings values, 10
		// to 17 the chart and marker texts and checkboxes, 18 to 28 the stats, and 29 the ad view.
		this.adView = (AdView) bindings[29];
		this.btnKml = (MaterialButton) bindings[59];
		this.btnKmz = (MaterialButton) bindings[58];
		// The chart and marker slots alternate at first (10 text, 11 box, 12 text, 13 box); slots
		// 14 to 17 are all boxes.
		this.cbBigMarkerSize = (CheckBox) bindings[14];
		this.cbEndingAnimation = (CheckBox) bindings[16];
		this.cbMarkerAnimation = (CheckBox) bindings[17];
		this.cbShowEleChart = (CheckBox) bindings[11];
		this.cbShowMarkerName = (CheckBox) bindings[13];
		this.cbVerticalMarker = (CheckBox) bindings[15];
		// These views are cast but kept only as locals, so nothing outside the constructor can
		// reach them.
		final LinearLayout chart = (LinearLayout) bindings[67];
		// The stats values fill slots 18 to 28 in this order: climb, drop, distance, start time,
		// end time, total time, speed, start elevation, end elevation, maximum, minimum. Their
		// title views take slots 73 to 83 in the same order.
		this.tvEleDrop = (TextView) bindings[19];
		final TextView elevationDownTitle = (TextView) bindings[74];
		this.tvEleClimb = (TextView) bindings[18];
		final TextView elevationUpTitle = (TextView) bindings[73];
		this.etVideoTitle = (EditText) bindings[34];
		// graph, llGraph, rlElevation and the axis titles are kept in fields, but nothing in this
		// class writes to them.
		this.graph = (LinearLayout) bindings[66];
		final LinearLayout llAdView = (LinearLayout) bindings[84];
		final LinearLayout llButton = (LinearLayout) bindings[57];
		final LinearLayout llChart = (LinearLayout) bindings[63];
		final LinearLayout llDesc = (LinearLayout) bindings[33];
		this.llGraph = (LinearLayout) bindings[62];
		final LinearLayout llRecording = (LinearLayout) bindings[71];
		final LinearLayout llTitle = (LinearLayout) bindings[68];
		final View rootLayout = (RelativeLayout) bindings[0];
		final RelativeLayout rlBigMarkerSize = (RelativeLayout) bindings[53];
		final RelativeLayout rlChart = (RelativeLayout) bindings[65];
		this.rlElevation = (FrameLayout) bindings[60];
		final RelativeLayout rlEndingAnimation = (RelativeLayout) bindings[55];
		this.rlHeadingAngel = (RelativeLayout) bindings[39];
		final RelativeLayout rlMarkerAnimation = (RelativeLayout) bindings[56];
		this.rlPhotoQuality = (RelativeLayout) bindings[45];
		this.rlPhotoSeconds = (RelativeLayout) bindings[43];
		this.rlPlaySeconds = (RelativeLayout) bindings[41];
		this.rlPlayTrackWidth = (RelativeLayout) bindings[47];
		final RelativeLayout rlShowEleChart = (RelativeLayout) bindings[49];
		final RelativeLayout rlShowMarkerName = (RelativeLayout) bindings[51];
		final RelativeLayout rlVerticalMarker = (RelativeLayout) bindings[54];
		this.rlViewAngel = (RelativeLayout) bindings[35];
		this.rlViewHeight = (RelativeLayout) bindings[37];
		this.rvMarker = (RecyclerView) bindings[31];
		this.toolbar = (View) bindings[30];
		this.tvWalkSpeed = (TextView) bindings[24];
		final TextView averageSpeedTitle = (TextView) bindings[79];
		this.tvWalkDistance = (TextView) bindings[20];
		final TextView distanceTitle = (TextView) bindings[75];
		this.tvEndElevation = (TextView) bindings[26];
		final TextView endElevationTitle = (TextView) bindings[81];
		this.tvEndTime = (TextView) bindings[22];
		final TextView endTimeTitle = (TextView) bindings[77];
		this.tvMaxElevation = (TextView) bindings[27];
		final TextView maximumElevationTitle = (TextView) bindings[82];
		this.tvMinElevation = (TextView) bindings[28];
		final TextView minimumElevationTitle = (TextView) bindings[83];
		this.tvStartElevation = (TextView) bindings[25];
		final TextView startElevationTitle = (TextView) bindings[80];
		this.tvStartTime = (TextView) bindings[21];
		final TextView startTimeTitle = (TextView) bindings[76];
		this.tvTotalTime = (TextView) bindings[23];
		final TextView totalTimeTitle = (TextView) bindings[78];
		this.tvDate = (TextView) bindings[69];
		// The settings value slots are 1 view angle, 2 view height, 3 marker height, 4 heading
		// angle, 5 heading angle in degrees, 6 play seconds, 7 photo seconds, 8 photo quality and
		// 9 play track width.
		this.tvHeadingAngelDegrees = (TextView) bindings[5];
		this.tvHeadingAngelTitle = (TextView) bindings[40];
		this.tvName = (TextView) bindings[72];
		this.tvPhotoQuality = (TextView) bindings[8];
		final TextView tvPhotoQualityTitle = (TextView) bindings[46];
		this.tvPhotoSeconds = (TextView) bindings[7];
		this.tvPhotoSecondsTitle = (TextView) bindings[44];
		this.tvPlaySeconds = (TextView) bindings[6];
		this.tvPlaySecondsTitle = (TextView) bindings[42];
		this.tvPlayTrackWidth = (TextView) bindings[9];
		final TextView tvPlayTrackWidthTitle = (TextView) bindings[48];
		final TextView tvShowEleChartTitle = (TextView) bindings[50];
		final TextView tvShowMarkerNameTitle = (TextView) bindings[52];
		this.tvTitle = (TextView) bindings[70];
		this.tvTitleX = (TextView) bindings[64];
		this.tvTitleY = (TextView) bindings[61];
		this.tvTrackName = (TextView) bindings[32];
		this.tvViewAngel = (TextView) bindings[1];
		this.tvViewAngelTitle = (TextView) bindings[36];
		this.tvMarkerHeight = (TextView) bindings[3];
		this.tvViewHeightTitle = (TextView) bindings[38];
		// Starts with every bit set, and setDirtyAndRequestRebind below narrows this to 0x2.
		this.dirtyFlags = -1L;
		// Clears the tags on the slot 0 to 29 views once they are held in fields.
		this.adView.setTag(null);
		this.cbBigMarkerSize.setTag(null);
		this.cbEndingAnimation.setTag(null);
		this.cbMarkerAnimation.setTag(null);
		this.cbShowEleChart.setTag(null);
		this.cbShowMarkerName.setTag(null);
		this.cbVerticalMarker.setTag(null);
		this.tvEleDrop.setTag(null);
		this.tvEleClimb.setTag(null);
		// These fields are assigned late, and each one must be assigned before its setTag call on
		// the next line.
		this.tvShowEleChart = (TextView) bindings[10];
		this.tvShowEleChart.setTag(null);
		this.tvShowMarkerName = (TextView) bindings[12];
		this.tvShowMarkerName.setTag(null);
		this.tvViewHeight = (TextView) bindings[2];
		this.tvViewHeight.setTag(null);
		this.tvHeadingAngel = (TextView) bindings[4];
		this.tvHeadingAngel.setTag(null);
		// This clears only the plain tag. A keyed tag, such as the one stored under
		// R.id.dataBinding, is kept separately by View, so clearing one does not remove the other.
		rootLayout.setTag(null);
		this.tvWalkSpeed.setTag(null);
		this.tvWalkDistance.setTag(null);
		this.tvEndElevation.setTag(null);
		this.tvEndTime.setTag(null);
		this.tvMaxElevation.setTag(null);
		this.tvMinElevation.setTag(null);
		this.tvStartElevation.setTag(null);
		this.tvStartTime.setTag(null);
		this.tvTotalTime.setTag(null);
		this.tvHeadingAngelDegrees.setTag(null);
		this.tvPhotoQuality.setTag(null);
		this.tvPhotoSeconds.setTag(null);
		this.tvPlaySeconds.setTag(null);
		this.tvPlayTrackWidth.setTag(null);
		this.tvViewAngel.setTag(null);
		this.tvMarkerHeight.setTag(null);
		// Each alias copies a field assigned above, so these lines must stay below those
		// assignments.
		this.trackNameText = this.tvTrackName;
		this.videoTitleEdit = this.etVideoTitle;
		this.titleText = this.tvTitle;
		this.nameText = this.tvName;
		this.dateText = this.tvDate;
		this.markerList = this.rvMarker;
		this.playSecondsLayout = this.rlPlaySeconds;
		this.viewHeightLayout = this.rlViewHeight;
		this.viewAngelLayout = this.rlViewAngel;
		this.headingAngelLayout = this.rlHeadingAngel;
		this.photoSecondsLayout = this.rlPhotoSeconds;
		this.photoQualityLayout = this.rlPhotoQuality;
		this.playTrackWidthLayout = this.rlPlayTrackWidth;
		this.playSecondsTitleText = this.tvPlaySecondsTitle;
		this.viewHeightTitleText = this.tvViewHeightTitle;
		this.viewAngelTitleText = this.tvViewAngelTitle;
		this.headingAngelTitleText = this.tvHeadingAngelTitle;
		this.photoSecondsTitleText = this.tvPhotoSecondsTitle;
		// Unlike the other locals above, these two title views become reachable from outside
		// through these aliases.
		this.photoQualityText = tvPhotoQualityTitle;
		this.playTrackWidthText = tvPlayTrackWidthTitle;
		this.markerNameBox = this.cbShowMarkerName;
		this.elevationChartBox = this.cbShowEleChart;
		this.bigMarkerSizeBox = this.cbBigMarkerSize;
		this.verticalMarkerBox = this.cbVerticalMarker;
		this.endingAnimationBox = this.cbEndingAnimation;
		this.markerAnimationBox = this.cbMarkerAnimation;
		this.kmlButton = this.btnKml;
		this.kmzButton = this.btnKmz;
		// Stores this binding on the root view under R.id.dataBinding.
		root.setTag(R.id.dataBinding, this);
		// Called only after every field is set, because the rebind it asks for reads them.
		setDirtyAndRequestRebind();
	}

	/**
	 * Calls setChecked and setText on views directly, so it has to run on the main thread.
	 */
	@Override
	public final void executeBindings() {
		// Bits outside 0x3 are cleared with the rest but change no view; with only 0x4 pending,
		// the pass updates nothing.
		long n;
		// Takes the flags and clears them under the lock. A rebind request that arrives during
		// this pass sets new bits instead of being lost.
		synchronized (this) {
			n = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Reads stats once, so every stats view in this pass comes from the same object.
		final RecordingInfo stats = this.stats;
		boolean showEleChart;
		boolean bigMarkerSize;
		boolean showMarkerName;
		boolean endingAnimation;
		boolean markerAnimation;
		boolean verticalMarker;
		// All settings are read only in this branch. The defaults used when a key is absent are
		// big_marker_size false, ending_animation true, marker_animation true and vertical_marker
		// false.
		if ((n & 0x2L) != 0x0L) {
			showEleChart = AppSession.isShowEleChart();
			bigMarkerSize = AppSession.preferences.getBoolean("big_marker_size", false);
			showMarkerName = AppSession.isShowMarkerName();
			endingAnimation = AppSession.preferences.getBoolean("ending_animation", true);
			markerAnimation = AppSession.preferences.getBoolean("marker_animation", true);
			verticalMarker = AppSession.preferences.getBoolean("vertical_marker", false);
			// The extra bits from 4 to 128 added to n are not read anywhere later in this method.
			if ((n & 0x2L) != 0x0L) {
				long n2;
				if (AppSession.isShowEleChart()) {
					n2 = 128L;
				} else {
					n2 = 64L;
				}
				n |= n2;
			}
			if ((n & 0x2L) != 0x0L) {
				long n4;
				if (AppSession.isShowMarkerName()) {
					n4 = 32L;
				} else {
					n4 = 16L;
				}
				n |= n4;
			}
			if ((n & 0x2L) != 0x0L) {
				long n5 = 4L;
				if (AppSession.isAdFreeRewarded()) {
					n5 = 8L;
				}
				n |= n5;
			}
		} else {
			// These false values never reach the checkboxes, because the checkboxes are only set
			// under the same 0x2 bit.
			showEleChart = false;
			bigMarkerSize = false;
			showMarkerName = false;
			endingAnimation = false;
			markerAnimation = false;
			verticalMarker = false;
		}
		String walkSpeed = null;
		String walkDistance = null;
		String endElevation = null;
		String startElevation = null;
		String endTime = null;
		String maxElevation = null;
		String minElevation = null;
		String startTime = null;
		String totalTime = null;
		String eleDrop = null;
		String eleClimb = null;
		// With stats null, every string stays null and null is passed to each stats view.
		if ((n & 0x3L) != 0x0L && stats != null) {
			endElevation = stats.getEndElevation();
			eleDrop = stats.getEleDrop();
			eleClimb = stats.getEleClimb();
			startElevation = stats.getStartElevation();
			walkSpeed = stats.getWalkSpeed();
			totalTime = stats.getTotalTime();
			walkDistance = stats.getWalkDistance();
			maxElevation = stats.getMaxElevation();
			minElevation = stats.getMinElevation();
			startTime = stats.getStartTime();
			endTime = stats.getEndTime();
		}
		// Every settings view is rewritten in a 0x2 pass, whichever setting changed, so one
		// changed preference refreshes all of them.
		if ((n & 0x2L) != 0x0L) {
			// A visibility of 0 is View.VISIBLE and 8 is View.GONE.
			this.adView.setVisibility(AppSession.isAdFreeRewarded() ? 0 : 8);
			// CompoundButtonBindingAdapter.setChecked changes a box only when its state differs,
			// so a checked-change listener fires only for a real change, not on every pass.
			CompoundButtonBindingAdapter.setChecked(this.cbBigMarkerSize, bigMarkerSize);
			CompoundButtonBindingAdapter.setChecked(this.cbEndingAnimation, endingAnimation);
			CompoundButtonBindingAdapter.setChecked(this.cbMarkerAnimation, markerAnimation);
			CompoundButtonBindingAdapter.setChecked(this.cbShowEleChart, showEleChart);
			CompoundButtonBindingAdapter.setChecked(this.cbShowMarkerName, showMarkerName);
			CompoundButtonBindingAdapter.setChecked(this.cbVerticalMarker, verticalMarker);
			// TextViewBindingAdapter.setText leaves a view alone when the new text equals the
			// current one, so repeated passes with unchanged values do not reset it.
			TextViewBindingAdapter.setText(this.tvShowEleChart,
					(AppSession.isShowEleChart() ? this.tvShowEleChart.getResources().getString(R.string.show_ele_chart_true)
							: this.tvShowEleChart.getResources().getString(R.string.show_ele_chart_false)));
			TextViewBindingAdapter.setText(this.tvShowMarkerName,
					(AppSession.isShowMarkerName() ? this.tvShowMarkerName.getResources().getString(R.string.show_marker_name_always)
							: this.tvShowMarkerName.getResources().getString(R.string.show_marker_name_arrival)));
			// tvViewHeight and tvMarkerHeight both read view_height with a default of 2000. Both
			// calls must change together or the two views will disagree.
			TextViewBindingAdapter.setText(this.tvViewHeight, String.format(this.tvViewHeight.getResources().getString(R.string.view_height_format),
					Integer.toString(AppSession.preferences.getInt("view_height", 2000))));
			// The heading angle is shown twice: once with heading_angle_format and once with
			// view_angle_format.
			TextViewBindingAdapter.setText(this.tvHeadingAngel,
					String.format(this.tvHeadingAngel.getResources().getString(R.string.heading_angle_format),
							Integer.toString(AppSession.getHeadingAngel())));
			TextViewBindingAdapter.setText(this.tvHeadingAngelDegrees,
					String.format(this.tvHeadingAngelDegrees.getResources().getString(R.string.view_angle_format),
							Integer.toString(AppSession.getHeadingAngel())));
			// Photo quality is shown as the bare number, with no format string; when unset, it
			// reads "100".
			TextViewBindingAdapter.setText(this.tvPhotoQuality, Integer.toString(AppSession.preferences.getInt("photo_quality", 100)));
			// Photo seconds and play seconds share play_seconds_format. Their defaults are 3 and
			// 30.
			TextViewBindingAdapter.setText(this.tvPhotoSeconds,
					String.format(this.tvPhotoSeconds.getResources().getString(R.string.play_seconds_format),
							Integer.toString(AppSession.preferences.getInt("photo_seconds", 3))));
			// Each number is passed as a String from Integer.toString, so these format strings
			// must use %s; a %d placeholder would throw IllegalFormatConversionException. With
			// play_seconds unset, the string "30" is inserted.
			TextViewBindingAdapter.setText(this.tvPlaySeconds,
					String.format(this.tvPlaySeconds.getResources().getString(R.string.play_seconds_format),
							Integer.toString(AppSession.preferences.getInt("play_seconds", 30))));
			// Likewise the bare track width, "4" when play_track_width is unset.
			TextViewBindingAdapter.setText(this.tvPlayTrackWidth, Integer.toString(AppSession.preferences.getInt("play_track_width", 4)));
			// The view angle comes from AppSession.getViewAngel, not from a preferences key read
			// here as most values in this branch are.
			TextViewBindingAdapter.setText(this.tvViewAngel,
					String.format(this.tvViewAngel.getResources().getString(R.string.view_angle_format),
							Integer.toString(AppSession.getViewAngel())));
			TextViewBindingAdapter.setText(this.tvMarkerHeight,
					String.format(this.tvMarkerHeight.getResources().getString(R.string.marker_height_format),
							Integer.toString(AppSession.preferences.getInt("view_height", 2000))));
		}
		// Runs under 0x1 or 0x2 even when stats is null, so a refresh with stats unset empties the
		// eleven views.
		if ((n & 0x3L) != 0x0L) {
			TextViewBindingAdapter.setText(this.tvEleDrop, eleDrop);
			TextViewBindingAdapter.setText(this.tvEleClimb, eleClimb);
			TextViewBindingAdapter.setText(this.tvWalkSpeed, walkSpeed);
			TextViewBindingAdapter.setText(this.tvWalkDistance, walkDistance);
			TextViewBindingAdapter.setText(this.tvEndElevation, endElevation);
			TextViewBindingAdapter.setText(this.tvEndTime, endTime);
			TextViewBindingAdapter.setText(this.tvMaxElevation, maxElevation);
			TextViewBindingAdapter.setText(this.tvMinElevation, minElevation);
			TextViewBindingAdapter.setText(this.tvStartElevation, startElevation);
			TextViewBindingAdapter.setText(this.tvStartTime, startTime);
			TextViewBindingAdapter.setText(this.tvTotalTime, totalTime);
		}
	}

	/**
	 * True while any bit is set, including bits that executeBindings clears without updating a
	 * view.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	/**
	 * Replaces all pending bits with 0x2, which is the full settings and stats refresh, and then
	 * asks for a rebind.
	 */
	public final void setDirtyAndRequestRebind() {
		// Because 0x2 runs both the settings branch and the stats branch, overwriting a pending
		// 0x1 here drops no update.
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}
}
