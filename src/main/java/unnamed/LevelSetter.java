/*
 * Sets level and mode on the inherited target by calling prepare() before each cast of target to
 * LevelConfig.
 */
package unnamed;

public final class LevelSetter extends ContextWrapperBase {
    public final void setLevel(int level) {
        prepare();
        ((LevelConfig) target).setLevel(level);
    }

    public final void setMode(int mode) {
        prepare();
        ((LevelConfig) target).setMode(mode);
    }

    public LevelSetter(ContextHolder holder) {
        super(holder);
    }
}
