package unnamed;

/** Makes script engines. */
public interface ScriptEngineFactory {
}
