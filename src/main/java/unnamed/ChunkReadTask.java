/*
 * Reads a run of row chunks of 16-bit samples from one sequential stream and hands each filled
 * chunk to a ChunkRunnable wrapped in a ChunkFuture. Each chunk is either queued on the owner's
 * pending queue or run on the calling thread. Chunk w starts at row w * stride and also holds the
 * first row (mode 0) or three rows (other modes) of the following chunk. Those overlap rows are
 * read once, into the end of the current buffer and the start of the next, so chunks must be read
 * in ascending order. When parallelism is positive, a semaphore from the shared ChunkState limits
 * how many chunks are outstanding. After the last chunk the stream is closed and every future is
 * awaited, and any exception is logged and makes call return false.
 */
package unnamed;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A Callable that returns Boolean true on success or when there is no input, and false after any
 * exception; each construction adds one to owner.activeCount.
 */
public final class ChunkReadTask implements Callable {

    /**
     * 0 selects the one-row-overlap path in call; every other value selects the three-row path.
     */
    public final int mode;

    public final Decoder owner;
    public final ChunkState state;
    public final InputStream input;
    /**
     * Total number of chunks in the whole image, used to size the last chunk and the buffer that
     * follows it; this task handles only the indexes from startIndex up to, but not including,
     * endIndex.
     */
    public final int blockCount;
    public final int startIndex;
    public final int endIndex;
    /**
     * Rows per chunk; chunk w starts at row w * stride.
     */
    public final int stride;

    public ChunkReadTask(Decoder owner, InputStream input, int blockCount, int startIndex, int endIndex, int stride, ChunkState state, int mode) {

        // Both branches store the same fields and increment the counter once, so mode only affects
        // call.
        switch (mode) {
            case 1:

                this.owner = owner;
                this.input = input;
                this.blockCount = blockCount;
                this.startIndex = startIndex;
                this.endIndex = endIndex;
                this.stride = stride;
                this.state = state;
                owner.activeCount.getAndIncrement();
                break;
            default:

                this.owner = owner;
                this.input = input;
                this.blockCount = blockCount;
                this.startIndex = startIndex;
                this.endIndex = endIndex;
                this.stride = stride;
                this.state = state;
                owner.activeCount.getAndIncrement();
                break;
        }

        this.mode = mode;
    }

    @Override
    public final Object call() {
        {

            switch (mode) {

                case 0:

                    // chunks that overlap the next one by a single row

                    final ChunkState state = this.state;
                    final Decoder owner = this.owner;
                    final int parallelism = owner.parallelism;

                    try {
                        // A null stream reports success without reading or scheduling anything.
                        if (input == null) {
                            return true;
                        }
                        final int blockCount = this.blockCount;
                        final int startIndex = this.startIndex;
                        final int endIndex = this.endIndex;
                        final int step = state.step;
                        final int width = state.width;
                        final int channels = state.channels;
                        final int stride = this.stride;
                        final int totalLength = state.totalLength;
                        final int lastBlockIndex = blockCount - 1;
                        final Semaphore semaphore = state.permits;
                        final AlertDialogBuilder allocator = state.allocator;
                        // One future per chunk in this task's range, awaited in order once all
                        // reading is done.
                        final ChunkFuture[] results = new ChunkFuture[endIndex - startIndex];

                        int chunkBlockLen, curBufLen, nextBufLen,
                                y, yStart, yStop;
                        short[] curBuf = null, nextBuf;

                        // curBuf carries the overlap row from one iteration into the next, which
                        // is why chunks are processed strictly in ascending order.
                        for (int w = startIndex, pos = width; w < endIndex; w++) {

                            // With parallelism on, each chunk takes one permit before its buffer
                            // is filled and blocks when none is free; the semaphore is then handed
                            // to the ChunkRunnable. An interrupt while waiting becomes a
                            // RuntimeException, which the outer catch logs before returning false.
                            if (parallelism > 0) if (!semaphore.tryAcquire()) {

                                try {
                                    semaphore.acquire();
                                } catch (InterruptedException ie) {
                                    throw new RuntimeException(ie);
                                }
                            }

                            final int blockY = w * stride;
                            // A chunk that is not the last holds stride + 1 rows, the extra row
                            // being the next chunk's first, and the last holds totalLength + 1 -
                            // blockY. E.g. with stride 100, totalLength 350 and blockCount 4,
                            // chunk 0 has 101 rows and chunk 3 has 51.
                            chunkBlockLen = (w < lastBlockIndex ? blockY + stride : totalLength) + 1 - blockY;
                            curBufLen = chunkBlockLen;
                            // Sized for the chunk that follows. In the example above it is 101
                            // rows for w 0 or 1 and 51 rows for w 2. After the last chunk it is a
                            // single row, where only the carried row is written.
                            nextBufLen = (w < blockCount - 2 ? curBufLen : w == blockCount - 2 ? totalLength + 1 - lastBlockIndex * stride : 1);
                            // Only the task's first iteration reads row 0 from the stream; later
                            // chunks begin with the row copied from the previous chunk's last row.
                            if (w <= startIndex) {
                                curBuf = allocator.allocateShorts(width * curBufLen);

                                // With step above 1, step - 1 samples are skipped between kept
                                // samples, and (step - 1) * channels samples are skipped after
                                // each row's last kept sample.
                                for (int j = 0; j < width; j++) {
                                    curBuf[j] = IntegerBase.readShort(input);

                                    if (j < width - 1) {
                                        StreamUtils.skipFully(input, (step - 1) * 2);
                                    }
                                }
                                StreamUtils.skipFully(input, (step - 1) * channels * 2);
                            }

                            nextBuf = allocator.allocateShorts(width * nextBufLen);
                            yStart = blockY;
                            // yStop equals the chunk's end row (blockY + stride, or totalLength
                            // for the last chunk). The loops fill rows 1 through chunkBlockLen -
                            // 2, e.g. 99 rows of a 101-row chunk, which leaves the final row for
                            // the copy step.
                            yStop = chunkBlockLen - 1 + blockY;
                            int i, next;

                            if (step <= 1) {
                                pos = width;
                                // Reading stops early once Decoder.isActive() returns false.
                                for (y = yStart; y < yStop - 1 && Decoder.isActive(); y++) {
                                    for (i = 0; i < width; i++, pos++) {
                                        curBuf[pos] = IntegerBase.readShort(input);
                                    }
                                }
                            } else {
                                pos = width;
                                for (y = yStart; y < yStop - 1 && Decoder.isActive(); y++) {
                                    // W - 1 samples, each followed by a skip

                                    for (i = 0; i < width - 1; i++, pos++) {
                                        curBuf[pos] = IntegerBase.readShort(input);
                                        StreamUtils.skipFully(input, (step - 1) * 2);
                                    }
                                    // last sample of the row, then skip to the next row
                                    curBuf[pos++] = IntegerBase.readShort(input);
                                    StreamUtils.skipFully(input, (step - 1) * channels * 2);
                                }
                            }

                            // last row, also copied to the start of the next chunk

                            for (i = 0, next = 0; i < width; i++, pos++, next++) {
                                nextBuf[next] = curBuf[pos] = IntegerBase.readShort(input);

                                if (i < width - 1) {
                                    StreamUtils.skipFully(input, (step - 1) * 2);
                                }
                            }

                            // No row skip follows this task's final chunk, so the stream is not
                            // advanced past the range.
                            if (w < endIndex - 1) {
                                StreamUtils.skipFully(input, (step - 1) * channels * 2);
                            }

                            final ChunkFuture result;

                            // ChunkRunnable mode 1 for interleaved state and 0 otherwise; it
                            // receives the row range yStart to yStop and the filled buffer.
                            if (state.interleaved) {
                                result = new ChunkFuture(new ChunkRunnable(owner, yStart, yStop, curBuf, semaphore, state, 1));
                            } else {
                                result = new ChunkFuture(new ChunkRunnable(owner, yStart, yStop, curBuf, semaphore, state, 0));
                            }
                            results[w - startIndex] = result;

                            // Every chunk but the final one goes to the owner's pending queue when
                            // parallelism is on, and is added only if the queue reference is
                            // non-null. The final chunk, and every chunk when parallelism is 0,
                            // runs on this thread.
                            if (w < endIndex - 1 && parallelism > 0) {
                                final TaskQueue queue = owner.pendingQueue.get();
                                if (queue != null) queue.add(result);
                            } else result.run();

                            // The carried row becomes row 0 of the next chunk.
                            curBuf = nextBuf;
                        }
                        // All reading is finished here, so the stream is closed before waiting;
                        // the finally clause closes it again on every path.
                        IoUtils.closeQuietly(input);
                        // Waits on each future in order; a failure surfacing from get is caught
                        // below, logged, and turned into false.
                        for (int z = 0, len = results.length; z < len; z++) results[z].get();
                    } catch (Exception e) {
                        ((Logger) owner.logger).log(Level.WARNING, e.toString());
                        return false;
                    } finally {
                        IoUtils.closeQuietly(input);
                    }
                    return true;
                default:

                    // chunks that overlap the next one by three rows
                    final ChunkState state2 = this.state;
                    final Decoder owner2 = this.owner;
                    final int parallelism2 = owner2.parallelism;

                    try {
                        if (input == null) {
                            return true;
                        }
                        final int blockCount2 = this.blockCount;
                        final int startIndex2 = this.startIndex;
                        final int endIndex2 = this.endIndex;
                        final int width2 = state2.width;
                        final int stride2 = this.stride;
                        final int totalLength2 = state2.totalLength;
                        final int lastBlockIndex2 = blockCount2 - 1;
                        final Semaphore semaphore2 = state2.permits;
                        final AlertDialogBuilder allocator2 = state2.allocator;
                        final ChunkFuture[] results2 = new ChunkFuture[endIndex2 - startIndex2];

                        int chunkBlockLen2, curBufLen2, nextBufLen2,
                                y2, yStart2, yStop2, pos2, chn2, next2;

                        short[] curBuf2 = null, nextBuf2;

                        for (int w2 = startIndex2; w2 < endIndex2; w2++) {

                            if (parallelism2 > 0) if (!semaphore2.tryAcquire()) {

                                try {
                                    semaphore2.acquire();
                                } catch (InterruptedException ie2) {
                                    throw new RuntimeException(ie2);
                                }
                            }

                            final int blockY = w2 * stride2;
                            final int blockEnd2 = w2 < lastBlockIndex2 ? blockY + stride2 : totalLength2;
                            // Each chunk carries three extra rows: stride + 3 rows normally, e.g.
                            // 103 for stride 100, and totalLength + 3 - blockY for the last chunk.
                            // This path skips no samples or rows, so step and channels are not
                            // read.
                            chunkBlockLen2 = blockEnd2 + 3 - blockY;
                            curBufLen2 = chunkBlockLen2;
                            // Sized for the following chunk; after the last chunk only the three
                            // carried rows are written.
                            nextBufLen2 = (w2 < blockCount2 - 2 ? curBufLen2 : w2 == blockCount2 - 2 ?
                                    totalLength2 + 3 - lastBlockIndex2 * stride2 : 3);

                            // Only the first chunk reads its three leading rows directly from the
                            // stream.
                            if (w2 <= startIndex2) {
                                curBuf2 = allocator2.allocateShorts(width2 * curBufLen2);

                                for (chn2 = pos2 = 0; chn2 < 3 && Decoder.isActive(); chn2++) {

                                    for (int j2 = 0; j2 < width2; j2++, pos2++) {
                                        curBuf2[pos2] = IntegerBase.readShort(input);
                                    }
                                }
                            }

                            nextBuf2 = allocator2.allocateShorts(width2 * nextBufLen2);
                            yStart2 = blockY + 3; // the three carried rows are already in place
                            // The three trailing rows are read after this range.
                            yStop2 = chunkBlockLen2 - 3 + blockY;

                            // pos2 starts after the three leading rows, and the loop fills
                            // blockEnd2 - blockY - 3 rows, e.g. 97. Adding the three trailing rows
                            // fills the buffer exactly.
                            for (y2 = yStart2, pos2 = width2 * 3; y2 < yStop2 && Decoder.isActive(); y2++) {
                                // W samples from current line

                                for (int i2 = 0; i2 < width2; i2++, pos2++) {
                                    curBuf2[pos2] = IntegerBase.readShort(input);
                                }
                            }

                            for (chn2 = next2 = 0; chn2 < 3 && Decoder.isActive(); chn2++) {

                                // last three rows, also copied to the start of the next chunk

                                for (int i2 = 0; i2 < width2; pos2++, next2++, i2++) {
                                    nextBuf2[next2] = curBuf2[pos2] = IntegerBase.readShort(input);
                                }
                            }

                            final ChunkFuture result2;

                            if (state2.interleaved) {
                                // The runnable gets the chunk's own row range, blockY to
                                // blockEnd2, the same bounds the one-row path passes through
                                // yStart and yStop.
                                result2 = new ChunkFuture(new ChunkRunnable(owner2, blockY, blockEnd2, curBuf2, semaphore2, state2, 1));
                            } else {
                                result2 = new ChunkFuture(new ChunkRunnable(owner2, blockY, blockEnd2, curBuf2, semaphore2, state2, 0));
                            }
                            results2[w2 - startIndex2] = result2;

                            // Same scheduling as the one-row path: every chunk but the final one
                            // is queued when parallel, and the rest run inline.
                            if (w2 < endIndex2 - 1 && parallelism2 > 0) {

                                final TaskQueue queue2 = owner2.pendingQueue.get();
                                if (queue2 != null) queue2.add(result2);
                            } else result2.run();

                            // The three carried rows become rows 0 to 2 of the next chunk.
                            curBuf2 = nextBuf2;

                        }
                        IoUtils.closeQuietly(input);
                        // Awaits every chunk after the stream is closed; any exception is logged
                        // as a warning and the method returns false.
                        for (int z2 = 0, len2 = results2.length; z2 < len2; z2++) results2[z2].get();
                    } catch (Exception e2) {
                        ((Logger) owner2.logger).log(Level.WARNING, e2.toString());
                        return false;
                    } finally {
                        IoUtils.closeQuietly(input);
                    }
                    return true;
            }
        }
    }
}
