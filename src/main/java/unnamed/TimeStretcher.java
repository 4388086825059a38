/*
 * Changes the tempo of interleaved PCM frames without changing pitch, then resamples the result by
 * rateRatio times pitch. adjustTempo finds pitch periods in the pending input and overlap-adds
 * them to drop or repeat periods. It then moves unprocessed input to the front of the buffer and
 * interpolates the fresh output through a temp area. All counts are in frames, and array offsets
 * multiply them by channels.
 */
package unnamed;

public final class TimeStretcher {
    public final int channels;
    /**
     * Frames still to be copied straight through before the next period search.
     */
    public int carryCount;
    /**
     * Rounding remainder carried into the next computed length so that lengths do not drift.
     */
    public double fractionalCarry;
    public final int maxChunk;
    public final int minChunk;
    public int outputCount;
    public final float pitch;
    public int pendingCount;
    /**
     * phaseCount and phaseIndex count output and input frames in the current resampling cycle;
     * both reset when phaseIndex reaches the reduced source rate.
     */
    public int phaseCount;
    public int phaseIndex;
    public final int sampleRate;
    public final float tempo;
    public int tempCount;
    public final float rateRatio;
    public final int overlapLength;
    public final SampleBuffer buffer;
    public int lastChunk;

    public TimeStretcher(int sampleRate, int channels, float tempo, float pitch, int outputRate, boolean linearMode) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.tempo = tempo;
        this.pitch = pitch;
        this.rateRatio = (float) sampleRate / (float) outputRate;
        // Pitch periods are searched between the lengths of 400 Hz and 65 Hz tones. At 44100 that
        // is 110 to 678 frames, and overlapLength is 1356.
        this.minChunk = sampleRate / 400;
        int i = sampleRate / 65;
        this.maxChunk = i;
        this.overlapLength = i + i;
        this.buffer = linearMode ? new LinearSampleBuffer(this) : new DefaultSampleBuffer(this);
    }

    /**
     * Copies n frames from input frame i onto the end of the output and advances outputCount.
     */
    public final void appendOutput(int i, int n) {
        this.buffer.ensureOutputCapacity(n);
        System.arraycopy(this.buffer.inputArray(), i * this.channels, this.buffer.outputArray(), this.outputCount * this.channels, n * this.channels);
        this.outputCount += n;
    }

    public final void adjustTempo() {
        float tempo = this.tempo;
        float pitch = this.pitch;
        double speed = (double) (tempo / pitch);
        int startCount = this.outputCount;
        int sampleRate = this.sampleRate;
        int channels = this.channels;
        SampleBuffer buffer = this.buffer;
        // When speed is within about 0.00001 of 1, input passes through unchanged.
        if (speed > 1.0000100135803223d || speed < 0.9999899864196777d) {
            int pending = this.pendingCount;
            int overlap = this.overlapLength;
            // Nothing happens until at least overlapLength frames are pending; fewer frames stay
            // in the input for a later call.
            if (pending >= overlap) {
                int position = 0;
                do {
                    int carry = this.carryCount;
                    if (carry > 0) {
                        int count = Math.min(overlap, carry);
                        appendOutput(position, count);
                        this.carryCount -= count;
                        position += count;
                    } else {
                        // Above 4 kHz the search runs on every skip-th frame, so 44100 gives 11
                        // and about 4 kHz of data.
                        int skip = sampleRate > 4000 ? sampleRate / 4000 : 1;
                        int maxPeriod = this.maxChunk;
                        int minPeriod = this.minChunk;
                        int period;
                        if (channels == 1 && skip == 1) {
                            period = buffer.findPeriodDirect(position, minPeriod, maxPeriod);
                        } else {
                            // coarse search on downsampled data, then refine around the result
                            buffer.downsample(position, skip);
                            int coarseMax = maxPeriod / skip;
                            period = buffer.findPeriodDownsampled(minPeriod / skip, coarseMax);
                            if (skip != 1) {
                                // Refines around the coarse result. A coarse 20 with skip 11
                                // scales to 220 and narrows the range to 176 to 264, with each
                                // bound kept only if it lies inside the original limits.
                                int scaled = period * skip;
                                int margin = skip * 4;
                                int low = scaled - margin;
                                if (low >= minPeriod) {
                                    minPeriod = low;
                                }
                                int high = scaled + margin;
                                if (high <= maxPeriod) {
                                    maxPeriod = high;
                                }
                                if (channels == 1) {
                                    period = buffer.findPeriodDirect(position, minPeriod, maxPeriod);
                                } else {
                                    buffer.downsample(position, 1);
                                    period = buffer.findPeriodDownsampled(minPeriod, maxPeriod);
                                }
                            }
                        }
                        int usedPeriod = buffer.usePreviousPeriod() ? this.lastChunk : period;
                        int nextPosition = position + usedPeriod;
                        buffer.rememberPeriod();
                        this.lastChunk = period;
                        double periodLength = usedPeriod;
                        double carryFraction = this.fractionalCarry;
                        if (speed > 1.0d) {
                            // speeding up: skip a pitch period
                            double excess = speed - 1.0d;
                            int newSamples;
                            if (speed >= 2.0d) {
                                // At speed 3 and period 200, this overlap-adds 100 frames from 300
                                // input frames, a one-third ratio.
                                double exact = periodLength / excess + carryFraction;
                                newSamples = (int) Math.round(exact);
                                this.fractionalCarry = exact - newSamples;
                            } else {
                                // At speed 1.5 and period 200, 200 frames come from 400 input
                                // frames, then 200 more are copied straight, so 600 in become 400
                                // out.
                                double exact = (2.0d - speed) * periodLength / excess + carryFraction;
                                this.carryCount = (int) Math.round(exact);
                                this.fractionalCarry = exact - this.carryCount;
                                newSamples = usedPeriod;
                            }
                            buffer.ensureOutputCapacity(newSamples);
                            buffer.overlapAdd(newSamples, channels, this.outputCount, position, nextPosition);
                            this.outputCount += newSamples;
                            position = usedPeriod + newSamples + position;
                        } else {
                            // slowing down: insert a pitch period
                            double deficit = 1.0d - speed;
                            int newSamples;
                            if (speed < 0.5d) {
                                // At speed 0.25 and period 200 this gives 66.67, rounded to 67
                                // with -0.33 carried. 267 frames are written while only 67 are
                                // consumed.
                                double exact = periodLength * speed / deficit + carryFraction;
                                newSamples = (int) Math.round(exact);
                                this.fractionalCarry = exact - newSamples;
                            } else {
                                // At speed 0.75 and period 200, 400 frames are queued for straight
                                // copy. With 400 written for 200 consumed, 600 in become 800 out.
                                double exact = (speed + speed - 1.0d) * periodLength / deficit + carryFraction;
                                this.carryCount = (int) Math.round(exact);
                                this.fractionalCarry = exact - this.carryCount;
                                newSamples = usedPeriod;
                            }
                            int total = usedPeriod + newSamples;
                            buffer.ensureOutputCapacity(total);
                            // The period is copied first and the overlap-added frames follow it,
                            // with the two input positions in the reverse order from the speed-up
                            // case.
                            System.arraycopy(buffer.inputArray(), position * channels, buffer.outputArray(), this.outputCount * channels, usedPeriod * channels);
                            buffer.overlapAdd(newSamples, channels, this.outputCount + usedPeriod, nextPosition, position);
                            this.outputCount += total;
                            position += newSamples;
                        }
                    }
                } while (position + overlap <= pending);
                int remaining = this.pendingCount - position;
                // Unconsumed frames move to the front of the input so the next call starts with
                // them.
                System.arraycopy(buffer.inputArray(), position * channels, buffer.inputArray(), 0, remaining * channels);
                this.pendingCount = remaining;
            }
        } else {
            appendOutput(0, this.pendingCount);
            this.pendingCount = 0;
        }
        // Resampling is skipped when the combined ratio is exactly 1 or no frames were produced by
        // this call.
        float rate = this.rateRatio * pitch;
        if (rate == 1.0f || this.outputCount == startCount) {
            return;
        }
        // With 44100 and a ratio of 1.25 the target is 35280, and halving gives 11025 to 8820;
        // only factors of two are removed.
        long targetRate = (long) (sampleRate / rate);
        long sourceRate = sampleRate;
        // reduce both rates by their common factors of two
        while (targetRate != 0 && sourceRate != 0 && targetRate % 2 == 0 && sourceRate % 2 == 0) {
            targetRate /= 2;
            sourceRate /= 2;
        }
        // New output moves into the temp area after any frame kept from the last call, and
        // outputCount rolls back so the interpolated frames replace it.
        int added = this.outputCount - startCount;
        buffer.ensureTempCapacity(added);
        System.arraycopy(buffer.outputArray(), startCount * channels, buffer.tempArray(), this.tempCount * channels, added * channels);
        this.outputCount = startCount;
        this.tempCount += added;
        int counter = 0;
        while (true) {
            // tempCount is at least 1 here because added is positive, and the last frame is never
            // consumed.
            int lastIndex = this.tempCount - 1;
            if (counter < lastIndex) {
                // For each input frame, this emits output frames until phaseCount catches up with
                // (phaseIndex + 1) times targetRate over sourceRate; at 11025 to 8820 that is zero
                // or one per frame.
                while (((long) (this.phaseIndex + 1)) * targetRate > sourceRate * ((long) this.phaseCount)) {
                    buffer.ensureOutputCapacity(1);
                    buffer.interpolate(counter, sourceRate, targetRate);
                    this.phaseCount++;
                    this.outputCount++;
                }
                this.phaseIndex++;
                if (this.phaseIndex == sourceRate) {
                    this.phaseIndex = 0;
                    Checks2.checkState(this.phaseCount == targetRate);
                    this.phaseCount = 0;
                }
                counter++;
            } else {
                // The final temp frame is moved to the front so the next call begins from it.
                if (lastIndex != 0) {
                    System.arraycopy(buffer.tempArray(), lastIndex * channels, buffer.tempArray(), 0, (this.tempCount - lastIndex) * channels);
                    this.tempCount -= lastIndex;
                    return;
                }
                return;
            }
        }
    }
}
