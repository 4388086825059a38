// Stand-in for AChartEngine (not served): the shape of a series' points.
package org.achartengine.chart;

public enum PointStyle {
    /**
     * AChartEngine also has X, TRIANGLE, SQUARE, DIAMOND and POINT.
     */
    CIRCLE
}
