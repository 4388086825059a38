/*
 * Base for a playback source built from child PlaybackSources, each stored under a key with its
 * own caller and event forwarder. Enable, disable and refresh fan out to every stored child, reset
 * releases and forgets them all, and addSource wires a new child to this merger's handler, prepare
 * context and player tag. Subclasses supply onInput and transform and may override the empty add
 * and remove hooks.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public abstract class KeyedSourceMerger extends PlaybackSource {
   public Handler handler;
   /**
    * Maps each key to its ChildSource bundle; the caller and forwarder kept there are the objects
    * later needed to disable, release and unregister that child.
    */
   public final HashMap sources = new HashMap();

   public void onSourceAdded(Object key) {
   }

   public void onSourceRemoved(long time, Object key) {
   }

   @Override
   public final void enableSources() {
      Iterator iterator = this.sources.values().iterator();

      while (iterator.hasNext()) {
         ChildSource child = (ChildSource) iterator.next();
         child.source.enable(child.caller);
      }

   }

   @Override
   public final void disableSources() {
      Iterator iterator = this.sources.values().iterator();

      while (iterator.hasNext()) {
         ChildSource child = (ChildSource) iterator.next();
         child.source.disable(child.caller);
      }

   }

   @Override
   public void resetSources() {
      Iterator iterator = this.sources.values().iterator();

      while (iterator.hasNext()) {
         ChildSource child = (ChildSource) iterator.next();
         PlaybackSource source = child.source;
         // Listeners are removed with the same forwarder object addSource registered, then the map
         // is emptied so keys can be added again.
         source.release(child.caller);
         ChildEventForwarder forwarder = child.forwarder;
         source.removeEventListener(forwarder);
         source.removeDrmListener(forwarder);
      }

      this.sources.clear();
   }

   @Override
   public void refreshSources() {
      for (ChildSource child : (Collection<ChildSource>) sources.values()) {
         child.source.refreshSources();
      }
   }

   public final void addSource(Integer key, PlaybackSource source) {
      HashMap sources = this.sources;
      boolean absent;
      if (!sources.containsKey(key)) {
         absent = true;
      } else {
         absent = false;
      }

      // A key already present fails the argument check, so each key maps to one child.
      Checks2.checkArgument(absent);
      ChildCaller caller = new ChildCaller(this, key);
      ChildEventForwarder forwarder = new ChildEventForwarder(this, key);
      sources.put(key, new ChildSource(source, caller, forwarder));
      // handler, prepareContext and playerTag must already be set, otherwise requireNonNull throws
      // NullPointerException.
      Handler handler = this.handler;
      Objects.requireNonNull(handler);
      ListenerList eventListeners = source.eventListeners;
      Objects.requireNonNull(eventListeners);
      // Event callbacks are delivered through the handler, while DRM callbacks get a plain entry
      // with no handler.
      HandlerListenerEntry eventEntry = new HandlerListenerEntry(handler, forwarder);
      eventListeners.entries.add(eventEntry);
      Objects.requireNonNull(this.handler);
      ListenerList drmListeners = source.drmListeners;
      Objects.requireNonNull(drmListeners);
      ListenerEntry drmEntry = new ListenerEntry(forwarder);
      drmListeners.entries.add(drmEntry);
      PrepareContext prepareContext = this.prepareContext;
      Objects.requireNonNull(prepareContext);
      PlayerTag playerTag = this.playerTag;
      Objects.requireNonNull(playerTag);
      source.prepare(caller, prepareContext, playerTag);
      // Stay disabled until something enables this source
      if (this.enabledCallers.isEmpty()) {
         source.disable(caller);
      }

   }

   public abstract void onInput(Object key, PlaybackSource source, SourceTimeline timeline);

   public abstract PeriodKey transform(Object key, PeriodKey periodKey);
}
