/*
 * Packs four untyped arguments and a kind, so one Runnable class can carry three jobs; each branch
 * casts the arguments to what it expects. Kinds 1 and 2 do their work on the calling thread and
 * then post the result through the Handler in third, so their listeners run on that handler's
 * thread. The search branch also leaves its results in the StateCell in second before posting.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import org.mapsforge.poi.storage.UnknownPoiCategoryException;

import java.util.ArrayList;
import java.util.List;

/**
 * Background work of the POI screen and the hand-over of a loaded track, by kind:
 * 1 builds the category tree of a POI file with TaggedDataHolder.buildCategoryTree (second:
 * manager, file source, ticked categories), keeps it in the holder (first) and gives the top level
 * and the whole list to a CategoryListener on the main thread; 2 runs a PoiSearch and gives its
 * results to a PoiSearchListener on the main thread; 3 runs on the main thread and gives a track's
 * steps, summary and waypoints to a TrackLoadListener.
 */
public final class LoadTask implements Runnable {

    /** Told the category tree of a POI file. */
    public interface CategoryListener {
        void onCategoriesLoaded(ArrayList topLevel, ArrayList allItems);
    }

    /** Told the results of a POI search. */
    public interface PoiSearchListener {
        void onPoiSearchDone(ArrayList results);
    }

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public LoadTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                loadCategories();
                return;
            case 2:
                search();
                return;
            // Every kind other than 1 and 2 lands here; the value in third is the recording
            // summary.
            default: {
                StateCell info = (StateCell) third;
                ((TrackLoadListener) first).bindTrackList((ArrayList) second, (RecordingInfo) info.value,
                        (ArrayList) fourth);
            }
        }
    }

    private void loadCategories() {
        TaggedDataHolder data = (TaggedDataHolder) second;
        // Starts empty, so a file whose tree cannot be read still yields an empty list rather than
        // null.
        ArrayList topLevel = new ArrayList();
        try {
            topLevel = data.buildCategoryTree();
        } catch (UnknownPoiCategoryException e) {
            // A file without a category tree offers nothing to tick.
            e.printStackTrace();
        }
        ((ColorOption) first).values = topLevel;
        // all is the tree flattened depth first, with each parent before its children: roots A and
        // B, where A has child A1, give [A, A1, B].
        ArrayList all = new ArrayList();
        addWithChildren(topLevel, all);
        // tree is a final copy so the posted lambda can capture it, since topLevel was reassigned.
        ArrayList tree = topLevel;
        ((Handler) third).post(() -> ((CategoryListener) fourth).onCategoriesLoaded(tree, all));
    }

    /** Adds each node and then its subtree to all. */
    private static void addWithChildren(List nodes, ArrayList all) {
        for (Object node : nodes) {
            all.add(node);
            // The node's children are walked right after the node is added, which keeps each
            // subtree directly after its parent.
            addWithChildren(((TreeItem) node).getChildren(), all);
        }
    }

    private void search() {
        PoiSearch search = (PoiSearch) first;
        StateCell holder = (StateCell) second;
        ArrayList results = new ArrayList();
        // Files before version 3 are queried directly; the database is open only for that search.
        boolean direct = search.persistenceManager.getPoiFileInfo().version <= 2;
        try {
            if (direct) {
                // Opened read-only on the POI file's path, with no cursor factory.
                search.database = SQLiteDatabase.openDatabase(search.persistenceManager.getPoiFile(), null,
                        SQLiteDatabase.OPEN_READONLY);
            }
            results = search.search();
        } catch (RuntimeException e) {
            // The results page then shows that nothing was found.
            e.printStackTrace();
        } finally {
            // Closing in finally runs on both success and failure, and clearing the field leaves
            // no closed database on search.
            if (search.database != null) {
                search.database.close();
                search.database = null;
            }
        }
        // Stored before posting, so the holder has the results before the listener runs; after a
        // failure it holds the empty list.
        holder.value = results;
        // A final copy for the lambda, since results was reassigned.
        ArrayList found = results;
        ((Handler) third).post(() -> ((PoiSearchListener) fourth).onPoiSearchDone(found));
    }
}
