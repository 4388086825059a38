/*
 * An immutable name holder. DEFAULT is one shared instance named "main", made once when the class
 * loads.
 */
package unnamed;

/**
 * Which process asks for an id; DEFAULT is the app's main process.
 */
public final class ProcessInfo {
    public static final ProcessInfo DEFAULT = new ProcessInfo("main");

    public final String name;

    public ProcessInfo(String name) {
        this.name = name;
    }
}
