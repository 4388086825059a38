/*
 * Collects per-index option state for one key and turns it into a TrackOptionsMessage. The first
 * constructor starts empty and marks the result as a full snapshot. The second starts from saved
 * state plus an earlier snapshot and marks the result as partial. applyUpdate folds one
 * TrackUpdate into four stores keyed by the payload's index: set bits, touched bits, the latest
 * timestamp, and a list of timestamps. toProto reads all four into builders, sorts each list, and
 * adds the snapshot when one is held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class TrackOptionsHolder {

  public final AppOwner owner;
  public final String key;
  /**
   * True only for the empty-start constructor; written to the message's fullSnapshot field.
   */
  public final boolean fullSnapshot;
  public final ConcurrentCache timestamps;
  public final ConcurrentCache listsPerKey;

  public final BitSet flagsSet;
  public final BitSet flagsTouched;
  public TrackOptionsProto snapshot;

  public TrackOptionsHolder(AppOwner owner, String key) {
    this.owner = owner;
    this.key = key;
    fullSnapshot = true;
    flagsSet = new BitSet();
    flagsTouched = new BitSet();
    timestamps = new ConcurrentCache(0);
    listsPerKey = new ConcurrentCache(0);
  }

  public TrackOptionsHolder(AppOwner owner, String key, TrackOptionsProto snapshot, BitSet flagsSet, BitSet flagsTouched, ConcurrentCache timestamps, ConcurrentCache listsPerKey) {
    this.owner = owner;
    this.key = key;
    this.flagsSet = flagsSet;
    this.flagsTouched = flagsTouched;
    this.timestamps = timestamps;
    // The listsPerKey argument is not kept; a new cache is filled from it below.
    this.listsPerKey = new ConcurrentCache(0);
    // Each stored timestamp becomes a one-element list.
    for (Object key1 : listsPerKey.keySet()) {
      Integer index = (Integer) key1;
      List<Long> list = new ArrayList<>();
      list.add((Long) listsPerKey.get(index));
      this.listsPerKey.put(index, list);
    }
    fullSnapshot = false;
    this.snapshot = snapshot;
  }

  public final void applyUpdate(TrackUpdate update) {
    int key = 0;
    switch (update.kind) {
      case 0:
        // The index comes from the payload: kind 0 carries a FlagPayload, every other kind a
        // TimestampPayload.
        key = ((FlagPayload) update.payload).getIndex();
        break;
      default:
        key = ((TimestampPayload) update.payload).getIndex();
        break;
    }
    if (update.touched != null) {
      // Any non-null touched value, even false, marks the index as touched; touched bits are only
      // ever set here, never cleared.
      flagsTouched.set(key, true);
    }
    if (update.enabled != null) {
      // Unlike touched, enabled can both set and clear the index's bit.
      flagsSet.set(key, update.enabled);
    }
    if (update.timestamp != null) {
      Integer key1 = key;
      CacheMap cache = timestamps;
      Long previousTimestamp = (Long) cache.get(key1);
      // Dividing by 1000 truncates; e.g. 1500 becomes 1. Only a strictly larger value replaces the
      // stored one, so a later 900 (giving 0) or another 1000 leaves 1 in place.
      long newTimestamp = update.timestamp / 1000;
      if (previousTimestamp == null || newTimestamp > previousTimestamp) {
        cache.put(key1, newTimestamp);
      }
    }
    if (update.listTimestamp != null) {
      Integer key1 = key;
      CacheMap cache = listsPerKey;
      List<Long> timestamps = (List<Long>) cache.get(key1);
      boolean listChanged = false;
      if (timestamps == null) {
        timestamps = new ArrayList<>();
        cache.put(key1, timestamps);
      }
      // Any update kind other than 0 replaces the stored list.
      int kind = update.kind;
      switch (kind) {
        case 0:
          break;
        default:
          listChanged = true;
          break;
      }
      if (listChanged) {
        timestamps.clear();
      }
      // Reset so the second clear decision depends only on the config flag and the payload.
      listChanged = false;
      FlagDefaults.ensureInitialized();
      AppComponents components = (AppComponents) owner.components;
      AppConfig config = components.config;
      ConfigFlag flag = ConfigFlags.LIST_TIMESTAMP_HANDLING;
      // With LIST_TIMESTAMP_HANDLING enabled for this key, a kind 0 payload whose shouldClearAll
      // is true also empties the list before the new value is added.
      if (config.isEnabled(this.key, flag)) {
        switch (update.kind) {
          case 0:
            listChanged = ((FlagPayload) update.payload).shouldClearAll();
            break;
          default:
            break;
        }
        if (listChanged) {
          timestamps.clear();
        }
      }
      FlagDefaults.ensureInitialized();
      if (components.config.isEnabled(this.key, flag)) {
        // Flag on: the value divided by 1000 is added only if it is not already present; e.g. 2000
        // and 2999 both give 2, and only one 2 is stored. Flag off: the value is always appended,
        // duplicates included.
        Long timestamp = update.listTimestamp / 1000;
        if (!timestamps.contains(timestamp)) {
          timestamps.add(timestamp);
        }
      } else {
        timestamps.add(update.listTimestamp / 1000);
      }
    }
  }

  public final TrackOptionsMessage toProto(int currentVersion) {
    ContextWrapperBase builder = TrackOptionsMessage.newBuilder();
    builder.ensureMutable();
    ((TrackOptionsMessage) builder.message).setVersion(currentVersion);
    builder.ensureMutable();
    ((TrackOptionsMessage) builder.message).setFullSnapshot(fullSnapshot);
    // The snapshot field is written only when a snapshot is held.
    if (snapshot != null) {
      TrackOptionsProto snapshot = this.snapshot;
      builder.ensureMutable();
      ((TrackOptionsMessage) builder.message).setSnapshot(snapshot);
    }
    ContextWrapperBase optionsBuilder = TrackOptionsProto.newBuilder();
    ArrayList set = BitSetUtil.toList(flagsSet);
    optionsBuilder.ensureMutable();
    ((TrackOptionsProto) optionsBuilder.message).setFlagsSet(set);
    ArrayList touched = BitSetUtil.toList(flagsTouched);
    optionsBuilder.ensureMutable();
    ((TrackOptionsProto) optionsBuilder.message).setFlagsTouched(touched);
    // A null timestamps cache leaves the field unset, while an empty one sets an empty list.
    ArrayList<PointSample> timestamps = null;
    ConcurrentCache timestampCache = this.timestamps;
    if (timestampCache != null) {
      // Builds one PointSample for each index whose timestamp is non-null; e.g. index 3 holding 12
      // becomes index 3, timestamp 12.
      ArrayList<PointSample> timestamps1 = new ArrayList<>(timestampCache.entries);
      for (Object key1 : timestampCache.keySet()) {
        int key = (Integer) key1;
        Long timestamp = (Long) timestampCache.get(key);
        if (timestamp != null) {
          ContextWrapperBase pointBuilder = PointSample.newBuilder();
          pointBuilder.ensureMutable();
          ((PointSample) pointBuilder.message).setIndex(key);
          long payload = timestamp;
          pointBuilder.ensureMutable();
          ((PointSample) pointBuilder.message).setTimestamp(payload);
          PointSample point = (PointSample) pointBuilder.build();
          timestamps1.add(point);
        }
      }
      timestamps = timestamps1;
    }
    if (timestamps != null) {
      optionsBuilder.ensureMutable();
      ((TrackOptionsProto) optionsBuilder.message).setTimestamps(timestamps);
    }
    // The lists field is always written, starting from an empty list.
    List<ListEntry> lists = Collections.emptyList();
    ConcurrentCache lists1 = listsPerKey;
    if (lists1 != null) {
      ArrayList<ListEntry> lists2 = new ArrayList<>(lists1.entries);
      for (Object key2 : lists1.keySet()) {
        ContextWrapperBase entryBuilder = ListEntry.newBuilder();
        int key = (Integer) key2;
        entryBuilder.ensureMutable();
        ((ListEntry) entryBuilder.message).setKey(key);
        List<Long> values = (List<Long>) lists1.get(key);
        if (values != null) {
          // Sorts the stored list in place, so the holder's own list order changes too; an index
          // with a null list still yields a ListEntry carrying only its key.
          Collections.sort(values);
          entryBuilder.ensureMutable();
          ((ListEntry) entryBuilder.message).addAllValues(values);
        }
        ListEntry entry = (ListEntry) entryBuilder.build();
        lists2.add(entry);
      }
      lists = lists2;
    }
    optionsBuilder.ensureMutable();
    ((TrackOptionsProto) optionsBuilder.message).setLists(lists);
    builder.ensureMutable();
    ((TrackOptionsMessage) builder.message).setOptions((TrackOptionsProto) optionsBuilder.build());
    return (TrackOptionsMessage) builder.build();
  }
}
