/*
 * The fields are filled from outside: dataset and the renderers by the code that fills the chart,
 * binding by onCreateView. binding is null before the view exists, and addAnnotation needs dataset
 * set. The layout is built in code, not inflated: a full-size chart frame with a centered progress
 * spinner above it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Shows a track's elevation chart (DispatchTask kind 6 fills it): the track as a line, its
 * markers as points with their names, and "@" at markerIndex when that is not -1.
 */
public final class ChartFragment extends Fragment {
    public XYMultipleSeriesDataset dataset;
    public XYMultipleSeriesRenderer renderer;
    public XYSeriesRenderer lineRenderer;
    public XYSeriesRenderer pointRenderer;
    /**
     * -1 means no point is marked with "@".
     */
    public int markerIndex = -1;
    public Views binding;

    /** The fragment's views: the chart's container and the progress shown while it loads. */
    public static final class Views {
        public final FrameLayout root;
        public final FrameLayout chartContainer;
        public final ProgressBar progress;

        Views(FrameLayout root, FrameLayout chartContainer, ProgressBar progress) {
            this.root = root;
            this.chartContainer = chartContainer;
            this.progress = progress;
        }

        public void setLoading(boolean loading) {
            // GONE, not INVISIBLE, so the hidden spinner takes no layout space.
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        FrameLayout chart = new FrameLayout(requireContext());
        ProgressBar progress = new ProgressBar(requireContext());
        root.addView(chart, new FrameLayout.LayoutParams(-1, -1));
        // -2 is WRAP_CONTENT, so the spinner keeps its own size, centered over the chart added
        // before it.
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        binding = new Views(root, chart, progress);
        return root;
    }

    /** Writes the text at point index of the given series. */
    public void addAnnotation(int index, int seriesIndex, String text) {
        XYSeries series = dataset.getSeriesAt(seriesIndex);
        // The text is placed at the point's own x and y, so index and seriesIndex must be valid;
        // addAnnotation(0, 1, "@") labels the first point of series 1.
        series.addAnnotation(text, series.getX(index), series.getY(index));
    }
}
