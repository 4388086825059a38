/*
 * One Action class serves several observers of TrackInfoFragment, and the step passed at
 * construction picks the branch. invoke casts the observed value to the type that step expects and
 * updates the fragment's binding, spinner and adapters. Step 0 rebuilds the GPX name spinner, step
 * 1 resets the screen, and steps 2 and 3 hand lists to new helper objects. Step 4 reacts to a
 * session flag, step 5 shows a track name, and any other step shows a RecordingInfo. Every branch
 * returns Unit.INSTANCE. Each read of a fragment property that is still null throws
 * UninitializedPropertyAccessException, so invoke must run only after the fragment has set the
 * properties its step reads.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.widget.ArrayAdapter;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelObserver implements Action {
    public final int step;
    public final TrackInfoFragment host;

    public ViewModelObserver(TrackInfoFragment trackInfoFragment, int i) {
        this.step = i;
        this.host = trackInfoFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int step = this.step;
        Unit result = Unit.INSTANCE;
        TrackInfoFragment host = this.host;
        // Because step is fixed per instance, an instance always takes the same branch. Any step
        // outside 0 to 5 reaches default and must receive a RecordingInfo.
        switch (step) {
            case 0:
                List list = (List) value;
                // Each update replaces gpxList with a new list. An adapter built earlier still
                // holds the list it was created with.
                host.gpxList = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ArrayList names = host.gpxList;
                    // Only each GpxTrack's gpxName is kept, so three tracks give three spinner
                    // entries in the same order.
                    names.add(((GpxTrack) list.get(i)).gpxName);
                }
                ArrayList nameList = host.gpxList;
                if (nameList.size() > 0) {
                    // Every non-empty update builds a new adapter and attaches it, together with a
                    // new selection listener, so earlier ones are replaced.
                    host.arrayAdapter = new ArrayAdapter(host.hostContext(), R.layout.myspinner, Objects.requireNonNull(host.gpxList));
                    ArrayAdapter arrayAdapter = host.arrayAdapter;
                    arrayAdapter.setDropDownViewResource(R.layout.myspinner);
                    TrackInfoBinding trackInfoBinding = host.binding;
                    if (trackInfoBinding == null) {
                        // Intrinsics.throwUninitializedPropertyAccessException always throws, so
                        // the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trackInfoBinding.trackSpinner.setAdapter(host.arrayAdapter);
                    TrackInfoBinding trackInfoBinding2 = host.binding;
                    if (trackInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trackInfoBinding2.trackSpinner.setOnItemSelectedListener(new SpinnerSelectionListener());
                } else {
                    ArrayAdapter currentAdapter = host.arrayAdapter;
                    if (currentAdapter != null) {
                        // In the empty case the existing adapter is cleared. That empties the list
                        // it was built with, not the new empty gpxList.
                        currentAdapter.clear();
                        ArrayAdapter adapterToRefresh = host.arrayAdapter;
                        adapterToRefresh.notifyDataSetChanged();
                    }
                }
                TrackInfoBinding trackInfoBinding3 = host.binding;
                if (trackInfoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both branches click eleIcon when the walk row is visible. The only difference is
                // that a hidden elevation/climb row first triggers a showGpxButton click, which
                // runs that button's handler before the walk-row check.
                if (trackInfoBinding3.eleClimbRow.getVisibility() == View.GONE) {
                    TrackInfoBinding trackInfoBinding4 = host.binding;
                    if (trackInfoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trackInfoBinding4.showGpxButton.performClick();
                    TrackInfoBinding trackInfoBinding5 = host.binding;
                    if (trackInfoBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (trackInfoBinding5.walkRow.getVisibility() == View.VISIBLE) {
                        TrackInfoBinding trackInfoBinding6 = host.binding;
                        if (trackInfoBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        trackInfoBinding6.eleIcon.performClick();
                    }
                } else {
                    TrackInfoBinding trackInfoBinding7 = host.binding;
                    if (trackInfoBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (trackInfoBinding7.walkRow.getVisibility() == View.VISIBLE) {
                        TrackInfoBinding trackInfoBinding8 = host.binding;
                        if (trackInfoBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        trackInfoBinding8.eleIcon.performClick();
                    }
                }
                return result;
            case 1:
                // Only a true value clears the spinner list and the track info. Everything from
                // resetFlag onward runs for false too.
                if (((Boolean) value).booleanValue()) {
                    // Nothing is cleared until an adapter exists. gpxList is emptied directly and
                    // the adapter is then told to redraw.
                    if (host.arrayAdapter != null) {
                        ArrayList gpxNames = host.gpxList;
                        gpxNames.clear();
                        ArrayAdapter spinnerAdapter = host.arrayAdapter;
                        spinnerAdapter.notifyDataSetChanged();
                    }
                    TrackInfoBinding trackInfoBinding9 = host.binding;
                    if (trackInfoBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trackInfoBinding9.setTrackInfo(null);
                }
                PhotoViewModel photoViewModel = host.trackInfoViewModel;
                if (photoViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackInfoViewModel");
                    throw null;
                }
                // Sets resetFlag to TRUE on every reset, whichever Boolean arrived.
                photoViewModel.resetFlag.setValue(Boolean.TRUE);
                GpxDetailAdapter gpxDetailAdapter = host.gpxDetailAdapter;
                if (gpxDetailAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gpxDetailAdapter");
                    throw null;
                }
                // Clearing items and adding an empty list leaves them empty, and refresh then
                // redraws the empty detail list. The same steps empty trackAdapter next.
                ArrayList emptyDetails = new ArrayList();
                ArrayList detailItems = gpxDetailAdapter.items;
                detailItems.clear();
                detailItems.addAll(emptyDetails);
                gpxDetailAdapter.refresh();
                TrackAdapter trackAdapter = host.trackAdapter;
                if (trackAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList emptyTracks = new ArrayList();
                ArrayList trackItems = (ArrayList) trackAdapter.items;
                trackItems.clear();
                trackItems.addAll(emptyTracks);
                trackAdapter.refresh();
                TrackInfoBinding trackInfoBinding10 = host.binding;
                if (trackInfoBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Every reset ends with autoRecord set to true.
                trackInfoBinding10.setAutoRecord(true);
                return result;
            case 2:
                ArrayList gpxData = (ArrayList) value;
                // The new object is not kept here, so any work it does must be started by its
                // constructor. It receives the list and an InfoWindowHolder wrapping the fragment.
                new GmsClientListener(gpxData, new InfoWindowHolder(host));
                return result;
            case 3:
                List list2 = (List) value;
                TrackInfoBinding trackInfoBinding11 = host.binding;
                if (trackInfoBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // autoRecord is true exactly when the list is empty: an empty list gives true and
                // a list of two gives false.
                trackInfoBinding11.setAutoRecord(list2.isEmpty());
                // As in step 2, the helper is not stored. It receives the host context, the list
                // and a TrackPresenter bound to the fragment.
                new MultiTaskHelper(host.hostContext(), list2, new TrackPresenter(14, host));
                return result;
            case 4:
                // The value is ignored. Metric is switched off only when trackShownOnMap is set.
                if (AppSession.trackShownOnMap) {
                    TrackInfoBinding trackInfoBinding12 = host.binding;
                    if (trackInfoBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trackInfoBinding12.setMetric(false);
                }
                return result;
            case 5:
                // Casts without a check, so a non-String value throws ClassCastException.
                String trackName = (String) value;
                TrackInfoBinding trackInfoBinding13 = host.binding;
                if (trackInfoBinding13 != null) {
                    trackInfoBinding13.trackNameView.setText(trackName);
                    return result;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Puts the info into the binding first, so the showDbButton click handler runs
                // with the new info already set.
                RecordingInfo recordingInfo = (RecordingInfo) value;
                TrackInfoBinding trackInfoBinding14 = host.binding;
                if (trackInfoBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                trackInfoBinding14.setTrackInfo(recordingInfo);
                TrackInfoBinding trackInfoBinding15 = host.binding;
                if (trackInfoBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                trackInfoBinding15.showDbButton.performClick();
                return result;
        }
    }
}
