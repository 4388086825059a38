/*
 * Wraps each name and params result in a ResultNotifier and sends it to the listener set, one call
 * at a time.
 */
package unnamed;

import java.util.Set;

public final class EventCollector extends IntegerBase implements ResultCallback2 {

    public EventCollector(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onResult(String name, String params) {
        notifyListeners(new ResultNotifier(name, params));
    }

}
