/*
 * run calls host.loadEngine with factory and config. latencies and startTime travel with the retry
 * so the load can still be timed.
 */
package unnamed;

import java.util.ArrayList;

/** Loads a script engine again after a delay; kind 1 follows a finished load. */
public final class LoadRunnable implements Runnable {
    public final ScriptHost host;
    public final ScriptEngineFactory factory;
    public final ScriptEngineConfig config;
    public final ArrayList latencies;
    public final long startTime;
    public final int kind;

    public LoadRunnable(ScriptHost host, ScriptEngineFactory factory, ScriptEngineConfig config, ArrayList latencies, long startTime, int kind) {
        this.host = host;
        this.factory = factory;
        this.config = config;
        this.latencies = latencies;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null host skips the load entirely.
        if (host != null) {
            host.loadEngine(factory, config);
        }
    }
}
