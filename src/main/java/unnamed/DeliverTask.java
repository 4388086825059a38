/*
 * Runnable that forwards one event to the owner's sink. It unpacks the pair into an int and an
 * EventKey, then calls deliver with the stored request, callback and index.
 */
package unnamed;

import android.util.Pair;

public final class DeliverTask implements Runnable {
	public final EventDispatcher owner;
	public final Pair pair;
	public final EventInfo request;
	public final EventData callback;
	public final int index;

	public DeliverTask(EventDispatcher owner, Pair pair, EventInfo request, EventData callback, int index) {
		this.owner = owner;
		this.pair = pair;
		this.request = request;
		this.callback = callback;
		this.index = index;
	}

	@Override
	public final void run() {
		Pair pair = this.pair;
		int intValue = ((Integer)pair.first).intValue();
		EventKey key = (EventKey)pair.second;
		// The sink is read from the owner when run executes, not when the task is built.
		EventSink sink = (EventSink)owner.host.sink;
		EventData callback = this.callback;
		int index = this.index;
		sink.deliver(intValue, key, request, callback, index);
	}
}
