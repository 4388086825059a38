package unnamed;

/** How a script engine is set up. */
public interface ScriptEngineConfig {
}
