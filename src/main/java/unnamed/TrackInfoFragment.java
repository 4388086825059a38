/*
 * Shows track information in a data-bound layout with two lists and a few toggle buttons.
 * onCreateView inflates the layout and keeps the binding, which onViewCreated then needs.
 * onViewCreated takes a PhotoViewModel through a holder built on the host activity, attaches seven
 * observers tied to the view lifecycle, wires the track and GPX detail RecyclerViews, sets the
 * initial binding flags and registers this fragment as click listener. onClick then changes
 * binding flags or shows toasts and a dialog, depending on whether recorder work is scheduled or a
 * track is shown on the map.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class TrackInfoFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;
    public ArrayAdapter arrayAdapter;
    /**
     * Checked in onClick: when null the GPX click shows nothing, and when empty it shows a
     * not-found toast.
     */
    public ArrayList gpxList;
    public TrackInfoBinding binding;
    /**
     * Source of all seven LiveData fields observed in onViewCreated; it is set there, so the
     * observers depend on onViewCreated having run.
     */
    public PhotoViewModel trackInfoViewModel;
    public TrackAdapter trackAdapter;
    public GpxDetailAdapter gpxDetailAdapter;

    public ProgressHelper progressHelper;
    /**
     * Item list handed to the TrackAdapter in onViewCreated.
     */
    public final ArrayList trackItems = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        DataBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, viewGroup, false);
        this.binding = (TrackInfoBinding) binding;
        View root = binding.root;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up through a holder built on the host activity, not on this fragment.
        this.trackInfoViewModel = (PhotoViewModel) new TaggedDataHolder(requireActivity()).getViewModel(PhotoViewModel.class);

        MutableLiveData liveDataHolder = this.trackInfoViewModel.info;
        LifecycleOwner lifecycleOwnerRef = getViewLifecycleOwner();
        // Each ViewModelObserver gets a distinct tag from 0 to 6, one per LiveData field.
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        ViewModelObserver observer = new ViewModelObserver(this, 0);
        liveDataHolder.observe(lifecycleOwnerRef, new ViewObserver(observer, 1));

        PhotoViewModel viewModel = this.trackInfoViewModel;
        MutableLiveData liveDataHolder2 = viewModel.items;
        LifecycleOwner lifecycleOwnerRef2 = getViewLifecycleOwner();
        ViewModelObserver observer2 = new ViewModelObserver(this, 1);
        liveDataHolder2.observe(lifecycleOwnerRef2, new ViewObserver(observer2, 1));

        PhotoViewModel viewModel2 = this.trackInfoViewModel;
        MutableLiveData liveDataHolder3 = viewModel2.gpxItems;
        LifecycleOwner lifecycleOwnerRef3 = getViewLifecycleOwner();
        ViewModelObserver observer3 = new ViewModelObserver(this, 2);
        liveDataHolder3.observe(lifecycleOwnerRef3, new ViewObserver(observer3, 1));

        PhotoViewModel viewModel3 = this.trackInfoViewModel;
        MutableLiveData liveDataHolder4 = viewModel3.gpxDetails;
        LifecycleOwner lifecycleOwnerRef4 = getViewLifecycleOwner();
        ViewModelObserver observer4 = new ViewModelObserver(this, 3);
        liveDataHolder4.observe(lifecycleOwnerRef4, new ViewObserver(observer4, 1));

        PhotoViewModel viewModel4 = this.trackInfoViewModel;
        MutableLiveData liveDataHolder5 = viewModel4.state;
        LifecycleOwner lifecycleOwnerRef5 = getViewLifecycleOwner();
        ViewModelObserver observer5 = new ViewModelObserver(this, 4);
        liveDataHolder5.observe(lifecycleOwnerRef5, new ViewObserver(observer5, 1));

        PhotoViewModel viewModel5 = this.trackInfoViewModel;
        MutableLiveData liveDataHolder6 = viewModel5.settings;
        LifecycleOwner lifecycleOwnerRef6 = getViewLifecycleOwner();
        ViewModelObserver observer6 = new ViewModelObserver(this, 5);
        liveDataHolder6.observe(lifecycleOwnerRef6, new ViewObserver(observer6, 1));

        PhotoViewModel viewModel6 = this.trackInfoViewModel;
        MutableLiveData liveDataHolder7 = viewModel6.refreshed;
        LifecycleOwner lifecycleOwnerRef7 = getViewLifecycleOwner();
        ViewModelObserver observer7 = new ViewModelObserver(this, 6);
        liveDataHolder7.observe(lifecycleOwnerRef7, new ViewObserver(observer7, 1));
        ArrayList arrayList = this.trackItems;
        this.trackAdapter = new TrackAdapter(requireActivity(), arrayList);
        RecyclerView recyclerView = this.binding.dbInfoList;
        // Orientation 1 is vertical, and false keeps items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        this.binding.dbInfoList.setNestedScrollingEnabled(true);
        this.binding.dbInfoList.setAdapter(this.trackAdapter);

        TrackAdapter adapter = this.trackAdapter;
        // Row events from the track list go to a handler bound to this fragment.
        adapter.itemListener = new MultiTypeHandler(13, this);
        this.gpxDetailAdapter = new GpxDetailAdapter(requireActivity());
        RecyclerView recyclerView2 = this.binding.gpxInfoList;
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        this.binding.gpxInfoList.setNestedScrollingEnabled(true);
        this.binding.gpxInfoList.setAdapter(this.gpxDetailAdapter);
        Context context = getContext();
        this.progressHelper = new ProgressHelper(context);
        TrackInfoBinding trackInfoBinding = this.binding;
        // Initial state: metric and auto-record on, expanded off.
        trackInfoBinding.setMetric(true);
        trackInfoBinding.setAutoRecord(true);
        trackInfoBinding.setExpanded(false);
        // All four controls share this fragment's onClick, which branches on view id.
        this.binding.showGpxButton.setOnClickListener(this);
        this.binding.showDbButton.setOnClickListener(this);
        this.binding.eleIcon.setOnClickListener(this);
        this.binding.refreshIcon.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.show_info_gpx) {
            // Metric is set to true before the list check, so it changes even when a toast
            // follows.
            this.binding.setMetric(true);
            ArrayList arrayList = this.gpxList;
            if (arrayList != null && arrayList.isEmpty()) {
                String string = requireActivity().getResources().getString(R.string.gpx_not_found);
                AppUtils.showToast(requireActivity(), string, "center");
                return;
            }
            return;
        }
        if (view.getId() == R.id.show_info_db) {
            // Leaving metric mode needs scheduled recorder work or trackShownOnMap. Otherwise a toast
            // is shown and the state is unchanged.
            if (!NativeAdUtils.isWorkScheduled(requireContext(), "track_recorder") && !AppSession.trackShownOnMap) {
                String string2 = getResources().getString(R.string.record_not_found);
                AppUtils.showToast(requireActivity(), string2, "center");
                return;
            } else {
                TrackInfoBinding trackInfoBinding = this.binding;
                // Reached only when work named track_recorder is scheduled or a track is shown on
                // the map.
                trackInfoBinding.setMetric(false);
                return;
            }
        }
        // Toggles expanded and swaps the icon to match the new state.
        if (view.getId() == R.id.imageViewList) {
            TrackInfoBinding trackInfoBinding2 = this.binding;
            if (trackInfoBinding2.isExpanded) {
                this.binding.eleIcon.setImageResource(R.drawable.baseline_view_list_white_24);
                TrackInfoBinding trackInfoBinding3 = this.binding;
                trackInfoBinding3.setExpanded(false);
                return;
            }
            this.binding.eleIcon.setImageResource(R.drawable.baseline_dashboard_white_24);
            TrackInfoBinding trackInfoBinding4 = this.binding;
            trackInfoBinding4.setExpanded(true);
            return;
        }
        if (view.getId() == R.id.refresh_info) {
            // Same condition as the database button; when neither holds, the click does nothing.
            if (NativeAdUtils.isWorkScheduled(requireContext(), "track_recorder") || AppSession.trackShownOnMap) {
                // The dialog receives the shown track id and a callback bound to this fragment.
                new TrackInfoDialog(requireActivity(), AppSession.shownTrackId, new MultiHolder(15, this));
            }
        }
    }
}
