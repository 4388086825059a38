/*
 * An abstract video player drawn on a TextureView. Subclasses supply the data source, playback
 * control, size, volume, position and state queries. The base class builds a VideoController
 * around this view and holds a listener set. openSource passes only the url to setDataSource, and
 * the seek, buffering and error hooks and getSeekTarget are empty defaults.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

public abstract class BasePlayer extends TextureView {
    public final ListenerSet listeners = new ListenerSet();
    public final VideoController player;

    public abstract String getDataSource();

    public abstract void setListener(PlayerListener listener);

    public abstract void setDataSource(String source);

    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract void seekTo(int position);

    public abstract void setVolume(float left, float right);

    public abstract int getAudioSessionId();

    public abstract int getBufferedPercent();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long getBufferedPosition();

    public abstract int getState();

    public abstract void stop();

    public BasePlayer(Context context) {
        super(context);
        // The controller gets this view while the subclass constructor has not yet run, so
        // subclass fields still hold their default values here.
        this.player = new VideoController(context, this);
    }

    /**
     * headers and startPosition are ignored here, so a subclass that needs them must override this
     * method.
     */
    public void openSource(String url, String[] headers, Integer startPosition) {
        setDataSource(url);
    }

    public Integer getSeekTarget() {
        return null;
    }

    public void onSeekStarted(int position) {
    }

    public void onSeekFinished(int position) {
    }

    public void onBufferingStarted(int position) {
    }

    public void onBufferingEnded(int position) {
    }

    public void onError(int position) {
    }
}
