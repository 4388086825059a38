/*
 * Declares a buffer-passing processing stage with format negotiation, ready and ended checks,
 * seeking, reset and release.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface NativeAudioSink {

    void setListener(AudioSinkListener listener);

    boolean isReady();

    boolean isEnded();

    void release();

    void reset();

    ByteBuffer getBuffer();

    void setBuffer(ByteBuffer buffer);

    AudioFormatInfo process(AudioFormatInfo format) throws AudioFormatException;
    long seekTo(long positionUs);

    /**
     * Zero-capacity direct buffer in native byte order, shared as an interface constant.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
