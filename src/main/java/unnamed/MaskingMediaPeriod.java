/*
 * Stands in for a media period that is created only later, when createPeriod builds it from
 * mediaSource. Until then, prepare only stores the callback. Most calls delegate straight to the
 * wrapped mediaPeriod and so require createPeriod to have run. isLoading, continueLoading and
 * maybeThrowPrepareError also work while it is null. Callbacks from the wrapped period reach the
 * stored callback with this wrapper as their source. startPositionUs, when set, overrides
 * preparePositionUs for preparation and for at most one track selection.
 */
package unnamed;

public final class MaskingMediaPeriod implements MediaPeriod, MediaPeriodCallback {

  /**
   * The {@link MediaPeriodId} used to create this period.
   */
  public final MediaPeriodId mediaSourceId;

  public final Allocator allocator;

  /**
   * Null until createPeriod runs.
   */
  public MediaPeriod mediaPeriod;

  /**
   * Set by prepare; createPeriod prepares the new period only when this is already non-null.
   */
  public MediaPeriodCallback callback;
  public final long preparePositionUs;
  // Overrides preparePositionUs unless unset (-9223372036854775807L).
  public long startPositionUs;

  /**
   * Must be assigned before createPeriod is called; maybeThrowPrepareError falls back to it while
   * no period exists.
   */
  public MediaSource mediaSource;

  /**
   * Creates a new masking media period.
   *
   * @param mediaSourceId The {@link MediaPeriodId} used to create this period.
   * @param allocator The {@link Allocator} used to create the wrapped media period.
   * @param preparePositionUs The expected start position, in microseconds.
   */
  public MaskingMediaPeriod(MediaPeriodId mediaSourceId, Allocator allocator,
                     long preparePositionUs) {
    this.mediaSourceId = mediaSourceId;
    this.allocator = allocator;
    this.preparePositionUs = preparePositionUs;
    this.startPositionUs = -9223372036854775807L;
  }

  @Override
  public void prepare(MediaPeriodCallback callback, long positionUs) {
    // Stored even without a period, so that a later createPeriod can prepare the period itself.
    this.callback = callback;
    MediaPeriod mediaPeriod = this.mediaPeriod;
    if (mediaPeriod != null) {
      long startPositionUs = this.startPositionUs;
      // Passes this wrapper as the callback so the inner period's events are routed through
      // onPrepared and onContinueLoadingRequested here.
      mediaPeriod.prepare(this,
          startPositionUs == -9223372036854775807L ? preparePositionUs : startPositionUs);
    }
  }

  @Override
  public boolean isLoading() {
    SequenceableLoader mediaPeriod = this.mediaPeriod;
    return mediaPeriod != null && mediaPeriod.isLoading();
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    // Requires createPeriod to have run, as do the other direct delegations.
    return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
  }

  @Override
  public void discardBuffer(long positionUs) {
    mediaPeriod.discardBuffer(positionUs);
  }

  @Override
  public long getNextLoadPositionUs() {
    return mediaPeriod.getNextLoadPositionUs();
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    SequenceableLoader mediaPeriod = this.mediaPeriod;
    return mediaPeriod != null && mediaPeriod.continueLoading(loadingInfo);
  }

  @Override
  public long getBufferedPositionUs() {
    return mediaPeriod.getBufferedPositionUs();
  }

  @Override
  public long seekToUs(long positionUs) {
    return mediaPeriod.seekToUs(positionUs);
  }

  // MediaPeriod.Callback implementation.

  @Override
  public void onPrepared(MediaPeriod period) {
    // Reports this wrapper rather than the inner period, so the callback sees the object it
    // prepared.
    callback.onPrepared(this);
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  @Override
  public void onContinueLoadingRequested(SequenceableLoader source) {
    callback.onContinueLoadingRequested(this);
  }

  @Override
  public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags,
      SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
    long startPositionUs = this.startPositionUs;
    // The override survives only when the caller asks for the original prepare position. With
    // preparePositionUs 0 and startPositionUs 5000000, positionUs 0 selects at 5000000, while
    // positionUs 2000000 selects at 2000000.
    startPositionUs = (startPositionUs != -9223372036854775807L && positionUs == preparePositionUs)
        ? startPositionUs : positionUs;
    // Cleared after one use so later selections take the caller's position.
    this.startPositionUs = -9223372036854775807L;
    return mediaPeriod.selectTracks(
        selections, mayRetainStreamFlags, streams, streamResetFlags, startPositionUs);
  }

  // Internal methods.

  public void createPeriod(MediaPeriodId id) {
    long preparePositionUs = startPositionUs;
    if (preparePositionUs == -9223372036854775807L) {
      preparePositionUs = this.preparePositionUs;
    }
    MediaPeriod period = mediaPeriod = mediaSource.createPeriod(id, allocator, preparePositionUs);
    // Without a stored callback, prepare has not been called yet and will prepare the period when
    // it is.
    if (callback != null) {
      period.prepare(this, preparePositionUs);
    }
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public void maybeThrowPrepareError() {
    MediaPeriod mediaPeriod = this.mediaPeriod;
    // A prepare error from the period takes priority; the source's error is checked only while no
    // period exists.
    if (mediaPeriod != null) {
      mediaPeriod.maybeThrowPrepareError();
      return;
    }
    MediaSource mediaSource = this.mediaSource;
    if (mediaSource != null) {
      mediaSource.maybeThrowSourceError();
    }
  }

  @Override
  public long readDiscontinuityUs() {
    return mediaPeriod.readDiscontinuityUs();
  }
}
