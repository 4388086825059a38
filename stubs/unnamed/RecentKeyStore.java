// Stand-in for Firebase's heartbeat storage (firebase-common is served, but keeps it internal): which
// user agent sent a heartbeat on which day. Each user agent's key holds the set of its days; the
// store also keeps the last day recorded and how many days it holds.
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RecentKeyStore {
    public static final Preferences.Key lastKey = new Preferences.Key("last_day");
    public static final Preferences.Key countKey = new Preferences.Key("day_count");

    /** The user agent key whose days include day, or null. */
    public Preferences.Key findEntry(MutablePreferences map, String day) {
        for (Object entry : map.asMap().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getValue() instanceof Set && ((Set) e.getValue()).contains(day)) {
                return (Preferences.Key) e.getKey();
            }
        }
        return null;
    }

    /** Takes day out of the user agent that holds it; a user agent left with no day goes. */
    public synchronized void removeEntry(MutablePreferences map, String day) {
        Preferences.Key key = findEntry(map, day);
        if (key == null) {
            return;
        }
        HashSet days = new HashSet((Set) map.get(key));
        days.remove(day);
        map.set(key, days.isEmpty() ? null : days);
    }

    /** Takes out the oldest day (days sort as text, yyyy-MM-dd); returns the count left. */
    public synchronized long rollOver(MutablePreferences map) {
        long count = ((Long) PrefAccess.getOrDefault(map, countKey, 0L)).longValue();
        String oldest = null;
        for (Iterator it = map.asMap().values().iterator(); it.hasNext(); ) {
            Object value = it.next();
            if (value instanceof Set) {
                for (Object day : (Set) value) {
                    if (oldest == null || ((String) day).compareTo(oldest) < 0) {
                        oldest = (String) day;
                    }
                }
            }
        }
        if (oldest == null) {
            return count;
        }
        removeEntry(map, oldest);
        long left = count - 1;
        map.set(countKey, Long.valueOf(left));
        return left;
    }
}
