/*
 * One call, loadEngine, receives both the factory that makes the engine and the config it is set
 * up with.
 */
package unnamed;

/** Hosts script engines: loads a new one for a config. */
public interface ScriptHost {
    void loadEngine(ScriptEngineFactory factory, ScriptEngineConfig config);
}
