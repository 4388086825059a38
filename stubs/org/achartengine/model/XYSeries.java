// Stand-in for AChartEngine (not served): a titled series of (x, y) points with text annotations.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
    private final String title;
    private final List<double[]> points = new ArrayList<>();
    private final List<String> annotations = new ArrayList<>();
    private final List<double[]> annotationPoints = new ArrayList<>();
    private double minX = Double.MAX_VALUE;
    private double maxX = -Double.MAX_VALUE;
    private double minY = Double.MAX_VALUE;
    private double maxY = -Double.MAX_VALUE;

    public XYSeries(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public synchronized void add(double x, double y) {
        // In this stub, points stay in the order they were added and a repeated x is kept;
        // AChartEngine keeps its points sorted by x.
        points.add(new double[] {x, y});
        minX = Math.min(minX, x);
        maxX = Math.max(maxX, x);
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
    }

    public synchronized int getItemCount() {
        return points.size();
    }

    public synchronized double getX(int index) {
        return points.get(index)[0];
    }

    public synchronized double getY(int index) {
        return points.get(index)[1];
    }

    public double getMinX() {
        return minX;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMaxY() {
        return maxY;
    }

    public synchronized void addAnnotation(String text, double x, double y) {
        annotations.add(text);
        annotationPoints.add(new double[] {x, y});
    }

    public synchronized int getAnnotationCount() {
        return annotations.size();
    }

    public synchronized String getAnnotationAt(int index) {
        return annotations.get(index);
    }

    public synchronized double getAnnotationX(int index) {
        return annotationPoints.get(index)[0];
    }

    public synchronized double getAnnotationY(int index) {
        return annotationPoints.get(index)[1];
    }
}
