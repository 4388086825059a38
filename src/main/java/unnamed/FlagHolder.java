/*
 * An immutable bundle of the inputs for one track's statistics, passed around as a single object.
 * Every field is set once in the constructor. The lists are the references passed in, not copies,
 * so later changes by their owner are visible through this holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Input of the statistics of one GPX track (task 26 of MapTaskRunnable): all loaded points, the
 * point count of each track as text, which track, its name, and the view drawn for distance
 * flags.
 */
public final class FlagHolder {
    public final Object context;
    public final List points;
    public final ArrayList pointCounts;
    public final int trackIndex;
    public final Object trackName;
    public final Object flagView;

    public FlagHolder(Object context, List points, ArrayList pointCounts, int trackIndex, Object trackName, Object flagView) {
        this.context = context;
        this.points = points;
        this.pointCounts = pointCounts;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
        this.flagView = flagView;
    }
}
