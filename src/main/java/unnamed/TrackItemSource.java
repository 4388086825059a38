/*
 * Contract for adding TrackEntry items, setting a label and reporting whether it is enabled.
 */
package unnamed;

public interface TrackItemSource {
    void addEntries(TrackEntry... entries);
    boolean isEnabled();
    void setLabel(String str);
}
