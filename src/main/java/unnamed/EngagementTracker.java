/*
 * Measures user engagement time and stores its positions in two fields. start marks where the
 * current exposure began and last marks the point up to which time was last recorded.
 * recordEngagement turns these into an elapsed time, logs it through the analytics components,
 * resets start and reschedules the engagement timer. The same fields also back the MediaExtractor
 * methods: seek stores a looked-up offset in last, and read hands it out once. restore rebuilds a
 * tracker from a serialized list of three longs.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class EngagementTracker implements MediaExtractor {

  public long start;

  public long last;

  public Object timeline;

  public Object source;

  public EngagementTracker(long start) {
    Checks2.check(timeline == null);
    this.start = start;
    // The first pending position is 65536 past start, so a start of 1000 gives last = 66536.
    last = start + 65536L;
  }

  /** Hands out a pending position once, encoded as a negative value; -1 when none is pending. */
  @Override
  public long read(EventContext input) {
    // Any value of last that is zero or more counts as pending. Setting it to -1 makes a second
    // read return -1 until seek or the constructor sets it again. For example, pending 66536
    // returns -66538, and pending 0 returns -2.
    long pending = last;
    if (pending >= 0) {
      last = -1;
      return -(pending + 2);
    }
    return -1;
  }

  @Override
  public void seek(long timeUs) {
    long[] offsets = (long[]) ((PositionIndex) source).offsets;
    // The search result indexes the source's offsets array, and the offset found there becomes the
    // next value that read hands out.
    last = offsets[ArraySearch.search(offsets, timeUs, true)];
  }

  /** Possibly records that a user engagement has occurred. */
  public boolean recordEngagement(long now, boolean force, boolean force2) {
    TrackerSession session = (TrackerSession) source;
    session.begin();
    session.ensureActive();
    AnalyticsImpl analytics = (AnalyticsImpl) session.analytics;
    boolean enabled = analytics.isEnabled();
    AnalyticsLog log = analytics.log;
    if (enabled) {
      AnalyticsPrefs prefs = analytics.prefs;
      AnalyticsImpl.requireInitialized(prefs);
      TimestampPref lastEngagement = prefs.lastEngagementTime;
      lastEngagement.set(System.currentTimeMillis());
    }

    // For example, start 5000 and now 5600 give 600 ms. Unless force is set, this is below the
    // 1000 ms floor, so the method logs, returns false and leaves start and last unchanged.
    long engagementTime = now - start;

    if (!force && engagementTime < 1000) {
      AnalyticsImpl.requireLog(log);
      log.debug.write(engagementTime, "Screen exposed for less than 1000 ms. Event not sent. time");
      return false;
    }

    // force2 records the whole time since start and leaves last alone. Otherwise only the time
    // since last is recorded, and last advances to now. For example, last 8000 and now 10000
    // record 2000.
    long engagementTimeToRecord;
    if (force2) {
      engagementTimeToRecord = engagementTime;
    } else {
      engagementTimeToRecord = now - last;
      last = now;
    }

    AnalyticsImpl.requireLog(log);
    log.debug.write(engagementTimeToRecord, "Recording user engagement, ms");
    Bundle extras = new Bundle();
    extras.putLong("", engagementTimeToRecord);

    boolean flag = !analytics.config.readFlag();
    ScreenTracker screenTracker = analytics.screenTracker;
    AnalyticsImpl.requireComponent(screenTracker);
    BundleUtils.putScreen(screenTracker.currentScreen(flag), extras, true);

    // A forced force2 call still fills the bundle but sends no event.
    if (!force2) {
      EventLogger eventLogger = analytics.eventLogger;
      AnalyticsImpl.requireComponent(eventLogger);
      eventLogger.logEvent("auto", extras, "");
    }

    // Moving start to now makes the next call measure from this engagement.
    start = now;

    DelayedTaskScheduler scheduler = (EngagementTimer) timeline;
    // Cancelling before scheduling leaves only one pending timer, whose delay is read from the
    // flag constant.
    scheduler.cancel();
    scheduler.schedule((Long) FlagConstants.DELAY_MS.get(null));

    return true;
  }

  @Override
  public EventCursor getSeekMap() {
    Checks2.check(start != -1L);
    long firstOffset = start;
    StreamInfo info = (StreamInfo) timeline;
    return new EventCursorImpl(info, firstOffset, 0);
  }

  public static EngagementTracker restore(ProtocolReader reader, byte[] blob, boolean empty) throws ReadException, ProtocolStateException {
    reader.beginMessage();
    reader.state.context.value = BytesCodec.decode(blob);
    List size = (List) reader.readValue(TypeKeys.listType());
    // The list holds, in order, the seek position, the value that becomes start and the value that
    // becomes last.
    long start = (Long) size.get(0);
    long now = (Long) size.get(1);
    long last = (Long) size.get(2);
    reader.seekTo(start, TypeKeys.listType());
    byte[] engagementTimeRaw = BytesUtil.newBuffer();
    String engagementTime = Base64Encoder.ENCODER.encode(engagementTimeRaw.length,engagementTimeRaw);
    String screenName;
    if (true == empty) {
      screenName = "";
    } else {
      screenName = "";
    }
    String engagementTimeRecorded =
            TextJoiner.join(
                    new StringBuilder(screenName.length() + engagementTime.length() + 12),
                    "",
                    engagementTime,
                    screenName);

    EngagementTracker tracker = new EngagementTracker();
    tracker.source = reader;
    tracker.start = now;
    tracker.last = last;
    tracker.timeline = engagementTimeRecorded;
    return tracker;
  }

  public EngagementTracker(String timeline, byte[] source, long start, long last) {
    this.timeline = timeline;
    this.source = source;
    this.start = start;
    this.last = last;
  }

  public EngagementTracker() {}

}
