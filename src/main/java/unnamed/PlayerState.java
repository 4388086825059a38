/*
 * An abstract view of player position that subclasses fill in. It keeps a thread guard whose
 * verify a subclass can call before reading state, and a core that gives the current period index.
 */
package unnamed;

/**
 * What a player reports about its position: the timeline, the current period and, while an ad
 * plays, the ad group and ad within it. Its state may be read only on the player's thread, which
 * threadGuard checks.
 */
public abstract class PlayerState {
    public interface Guard {
        void verify();
    }

    public interface Core {
        int currentPeriodIndex();
    }

    public final Guard threadGuard;
    public final Core core;

    protected PlayerState(Guard threadGuard, Core core) {
        this.threadGuard = threadGuard;
        this.core = core;
    }

    public abstract MediaTimeline currentTimeline();

    public abstract boolean isPlayingAd();

    public abstract long currentPosition();

    /**
     * The ad group and ad index are meaningful together with isPlayingAd.
     */
    public abstract int currentAdGroupIndex();

    public abstract int currentAdIndexInGroup();
}
