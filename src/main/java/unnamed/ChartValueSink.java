/*
 * Receives chart values one at a time, one call for each value.
 */
package unnamed;

/** Takes one more value for a chart. */
public interface ChartValueSink {
    void addChartValue(double value);
}
