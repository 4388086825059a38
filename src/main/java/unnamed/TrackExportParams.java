/*
 * A mutable bag of fields that the caller fills before the task runs; no constructor sets
 * anything, so every field starts null or false.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Input of a KML or KMZ export of the track list (task 3 of MapTaskRunnable). singleSelection
 * merges the selected tracks into one path named after the first; results collects the merged
 * points and message the merged name, so both must start empty.
 */
public final class TrackExportParams {
    public Object activity;
    public ArrayList tracks;
    public ArrayList selected;
    public String fileName;
    public boolean kmz;
    public boolean singleSelection;
    public ArrayList results;
    public String message;
}
