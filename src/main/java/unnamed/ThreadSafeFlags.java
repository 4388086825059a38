/*
 * Holds NLP settings and an override switch, with update and reads synchronized on the instance so
 * both settings change together.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadSafeFlags {
    public boolean overrideFlag = false;
    public boolean nlpEnabled = false;
    public float nlpLevel = 0.0F;
    public final AtomicBoolean override = new AtomicBoolean(false);

    public synchronized final void update(boolean nlpEnabled, float nlpLevel) {
        this.nlpEnabled = nlpEnabled;
        this.nlpLevel = nlpLevel;
    }

    /**
     * When the atomic override is set, overrideFlag wins over the caller's normal value.
     */
    public synchronized final boolean flagOr(boolean normal) {
        if (override.get()) {
            return overrideFlag;
        }
        return normal;
    }

    public synchronized final float getNlpLevel() {
        return nlpLevel;
    }
}
