/*
 * Task object whose constructors set it up either for exporting tracks as GPX text from the
 * database or for registering purchase broadcast receivers; the first constructor stores only a
 * context and an empty selection. The loosely typed fields hold different things per setup, so
 * each method casts them to what its constructor stored. The export constructor starts a
 * MapTaskRunnable on a background pool at once. exportTrackGpx builds one GPX document per track,
 * or gathers points from several tracks in a shared buffer until called with finish.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class TrackCopyTask {
    public final Context context;
    public final Object selection;
    public Object records;
    public Object target;
    public boolean enabled;
    public Object label;
    public Object buffer;

    public TrackCopyTask(Context context) {
        this.context = context;
        this.selection = SelectionDefaults.EMPTY;
    }

    public TrackCopyTask(Context context, BillingClientLifecycle lifecycle, BillingCallback callback) {
        int value = StaticHolder.value;
        this.buffer = DefaultHolder.INSTANCE;
        this.context = context;
        // In billing setup selection holds the lifecycle, records the callback, and target and
        // label two PurchaseReceivers built with true and false.
        this.selection = lifecycle;
        this.records = callback;
        this.target = new PurchaseReceiver(this, true);
        this.label = new PurchaseReceiver(this, false);
    }

    public TrackCopyTask(Context context, ArrayList selection, ArrayList records, String target, boolean enabled,
            FileNameListener listener) {
        this.context = context;
        this.selection = selection;
        this.records = records;
        this.target = target;
        this.enabled = enabled;
        this.buffer = new StringBuilder();
        this.label = "";
        // The task receives this object, so every field is assigned before submitting; shutdown
        // lets the submitted task run to completion but accepts no more.
        ExecutorService service = Executors.newCachedThreadPool();
        service.submit(new MapTaskRunnable(1, this, listener));

        service.shutdown();
    }

    public String exportTrackGpx(int trackId, boolean finish) {
        StringBuilder buffer = (StringBuilder) this.buffer;
        ArrayList records = (ArrayList) this.records;
        StringBuilder points = new StringBuilder();
        Cursor cursor = TrackDatabase.queryTrackInfo(context, String.valueOf(trackId));
        int count = cursor.getCount();
        if (count > 0) {
            cursor.moveToFirst();
            // Columns read: 3 latitude, 2 longitude, 5 time, 4 elevation, while 7 and 8 go to
            // TrackPoint; a non-numeric number column makes parseFloat throw.
            for (int row = 0; row < count; row++) {
                float latitude = Float.parseFloat(cursor.getString(3));
                float longitude = Float.parseFloat(cursor.getString(2));
                String time = cursor.getString(5);
                float elevation = Float.parseFloat(cursor.getString(4));
                TrackPoint point = new TrackPoint(latitude, longitude, time, elevation, cursor.getString(7),
                        cursor.getString(8));
                boolean isStop = point.stop.equals("1");
                boolean withCarrier = false;
                // The carrier extension is written only when the com_point preference is on and
                // the point has a non-empty carrier.
                if (AppSession.preferences.getBoolean("com_point", false) && point.getCarrier() != null
                        && !point.getCarrier().isEmpty()) {
                    withCarrier = true;
                }

                StringBuilder trackPoint = new StringBuilder("      <trkpt lat=\"");
                trackPoint.append(point.getLatitude());
                trackPoint.append("\" lon=\"");
                trackPoint.append(point.getLongitude());
                trackPoint.append("\">\n        <ele>");
                trackPoint.append(point.getElevation());
                trackPoint.append("</ele>\n        <time>");
                trackPoint.append(point.getTime());
                trackPoint.append("</time>\n");
                // The extensions block appears only when it will hold at least one child element.
                if (isStop || withCarrier) {
                    trackPoint.append("        <extensions>\n          <gpxtpx:TrackPointExtension>\n");
                    if (isStop) {
                        trackPoint.append("            <gpxtpx:stop>true</gpxtpx:stop>\n");
                    }

                    if (withCarrier) {
                        trackPoint.append("            <gpxtpx:carrier>");
                        trackPoint.append(AppUtils.escapeXml(point.getCarrier()));
                        trackPoint.append("</gpxtpx:carrier>\n");
                    }

                    trackPoint.append("          </gpxtpx:TrackPointExtension>\n        </extensions>\n");
                }

                points.append(trackPoint.append("      </trkpt>\n"));
                cursor.moveToNext();
            }
            cursor.close();

            // Position of the record belonging to this track, -1 if none matches
            int index = 0;
            int size = records.size();
            int position = 0;
            while (true) {
                if (position >= size) {
                    index = -1;
                    break;
                }
                Object record = records.get(position);
                position++;
                if (Intrinsics.areEqual(((TrackRecord) record).getTrackId(), String.valueOf(trackId))) {
                    break;
                }
                index++;
            }

            // Merge mode, when enabled and the selection is not exactly one track: points pile up
            // in the shared buffer and the label comes from the first track merged.
            if (((ArrayList) this.selection).size() != 1 && this.enabled) {
                StringBuilder merged = buffer.append(points);
                if (((String) this.label).length() == 0) {
                    this.label = ((TrackRecord) records.get(index)).getTrackName();
                }

                // Only the finishing call returns a full document, with the label and the current
                // track's color; earlier calls return empty text.
                if (finish) {
                    return GpxWriter.buildGpxTrack(AppUtils.escapeXml((String) this.label), merged.toString(),
                            ((TrackRecord) records.get(index)).getTrackColor());
                }

                return "";
            }

            // Single mode wraps just this track's points with its own name and color.
            return GpxWriter.buildGpxTrack(AppUtils.escapeXml(((TrackRecord) records.get(index)).getTrackName()),
                    points.toString(), ((TrackRecord) records.get(index)).getTrackColor());
        }

        // A track with no rows returns empty text before the merge branch, so it adds nothing to
        // the buffer even when finish is true.
        cursor.close();
        return "";
    }

    public void registerPurchaseReceivers(boolean enabled) {
        IntentFilter purchasesFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter localFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.enabled = enabled;
        PurchaseReceiver localReceiver = (PurchaseReceiver) this.label;
        Context context = this.context;
        // The local receiver is registered for the local purchase update and alternative billing
        // actions regardless of enabled.
        localReceiver.register(context, localFilter);
        PurchaseReceiver receiver = (PurchaseReceiver) this.target;
        if (this.enabled) {
            // Checking registered while synchronized on the receiver keeps it from being
            // registered twice.
            synchronized (receiver) {
                if (!receiver.registered) {
                    // From API 33 the export flag is chosen from receiver.exported; older versions
                    // instead restrict senders to those holding the broadcast permission.
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiver, purchasesFilter,
                                true != receiver.exported ? 4 : 2);
                    } else {
                        context.registerReceiver(receiver, purchasesFilter,
                                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    }
                    receiver.registered = true;
                    return;
                }
            }
            return;
        }
        receiver.register(context, purchasesFilter);
    }
}
