/*
 * A bag of public fields with no logic except buildSeries. buildSeries flattens several pairs of
 * coordinate arrays into one chart series.
 */
package unnamed;

import java.util.ArrayList;

import org.achartengine.model.XYSeries;

/**
 * Untyped slots handed between a job and the callback that finishes it. Which slots are filled
 * depends on the job: first and second for an activity and its dialog (or a chart's holder and
 * its marker data), wrapped for a folder path, item and label for a product and its offer token,
 * host, fragment, delegate, state and target for the other callers.
 */
public final class EditorWrapper {
    /**
     * Fixed at construction, while every slot field stays mutable.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object wrapped;
    public Object item;
    public Object label;
    public Object host;
    public Object fragment;
    public Object delegate;
    public Object state;
    public Object target;

    /**
     * The flag is ignored and every slot starts null.
     */
    public EditorWrapper(int kind, boolean unused) {
        this.kind = kind;
    }

    public EditorWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * One chart series from parallel lists of x and y arrays: point p of array i is
     * (xs.get(i)[p], ys.get(i)[p]), so each y array must be at least as long as its x array.
     */
    public XYSeries buildSeries(ArrayList<double[]> xs, ArrayList<double[]> ys) {
        // The series gets an empty title.
        XYSeries series = new XYSeries("");
        // The loop runs over xs, so extra arrays in ys are skipped, and a ys list shorter than xs
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < xs.size(); i++) {
            double[] x = xs.get(i);
            double[] y = ys.get(i);
            for (int p = 0; p < x.length; p++) {
                // Points are added array by array, then in index order. xs [[1,2],[5]] with ys
                // [[10,20],[50]] adds (1,10), (2,20), (5,50).
                series.add(x[p], y[p]);
            }
        }
        return series;
    }
}
