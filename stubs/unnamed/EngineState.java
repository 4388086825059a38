// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the state of the ads script engine, read and changed under lock. status 1 means the new engine
// may be destroyed.
package unnamed;

public final class EngineState {
    public final Object lock = new Object();
    public int status;
    /** The EventReporter that failures go to, or null. */
    public Object reporter;
}
