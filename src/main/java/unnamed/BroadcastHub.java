/*
 * One process-wide hub, made on the first getInstance from the application context so it holds no
 * activity. register files each record under its receiver and under every action of its filter.
 * send finds candidates through the action map alone and matches them under the lock. It then
 * posts one runnable to the main looper, so send returns before any receiver runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * In-process broadcasts: send() delivers an intent on the main thread to every receiver whose
 * filter matches it. Registrations are kept twice, by receiver and by action, and both maps are
 * changed only under the lock on receivers.
 */
public final class BroadcastHub {
    private static final Object LOCK = new Object();
    private static BroadcastHub instance;

    public final Context appContext;
    /**
     * Every ReceiverRecord a receiver was registered with, one per register call, so registering
     * the same receiver twice keeps two records.
     */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    /**
     * Per action, the records whose filter lists that action; send reads only this map, so a
     * filter with no actions is never matched.
     */
    public final HashMap<String, ArrayList<ReceiverRecord>> byAction = new HashMap<>();
    public final Handler mainHandler;

    private BroadcastHub(Context context) {
        this.appContext = context;
        this.mainHandler = new Handler(context.getMainLooper());
    }

    public static BroadcastHub getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new BroadcastHub(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            ArrayList<ReceiverRecord> records = receivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                receivers.put(receiver, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> entries = byAction.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    byAction.put(action, entries);
                }
                entries.add(record);
            }
        }
    }

    /**
     * Returns false when no registered filter matches the intent.
     */
    public boolean send(Intent intent) {
        final ArrayList<ReceiverRecord> matched = new ArrayList<>();
        synchronized (receivers) {
            // No list for the action means no record is listed under it, so the intent is dropped
            // without any filter matching.
            ArrayList<ReceiverRecord> entries = byAction.get(intent.getAction());
            if (entries == null) {
                return false;
            }
            // The MIME type that filter matching needs is resolved once and reused for every
            // record.
            String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
            for (ReceiverRecord record : entries) {
                // Records already marked as broadcasting are skipped, and the marks set below are
                // cleared again before the lock is released.
                if (record.broadcasting) {
                    continue;
                }
                int match = record.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "BroadcastHub");
                // IntentFilter.match returns a negative code when the intent fails the action,
                // type, scheme, data or category test.
                if (match >= 0) {
                    record.broadcasting = true;
                    matched.add(record);
                }
            }
            for (ReceiverRecord record : matched) {
                record.broadcasting = false;
            }
        }
        if (matched.isEmpty()) {
            return false;
        }
        // The runnable holds the same Intent object, not a copy, so changes made to it after send
        // returns reach the receivers.
        final Intent delivered = intent;
        Runnable deliver = () -> {
            for (ReceiverRecord record : matched) {
                // A record marked removed between send and the posted run is skipped.
                if (!record.removed) {
                    record.receiver.onReceive(appContext, delivered);
                }
            }
        };
        // One post per send: all matched receivers run in turn inside a single main-thread
        // message, in the order of the action's list.
        mainHandler.post(deliver);
        return true;
    }
}
