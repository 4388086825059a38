/*
 * Holds one flag fixed at construction; the no-argument constructor sets stateSaved to false.
 * Everything else comes from AbstractMapHolder.
 */
package unnamed;

/**
 * The view model a ServiceProvider makes when it has no other. stateSaved tells whether its
 * owner's state is saved for it automatically.
 */
public final class DefaultMapHolder extends AbstractMapHolder {
    public final boolean stateSaved;

    public DefaultMapHolder() {
        this(false);
    }

    public DefaultMapHolder(boolean stateSaved) {
        this.stateSaved = stateSaved;
    }
}
