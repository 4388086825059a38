/*
 * Holds a single AppLogger, created once at class load from the default Loggers factory.
 */
package unnamed;

public final class LoggerHolder {

    public static final AppLogger LOGGER;

    static {
        Loggers defaultLoggers = Loggers.DEFAULT;
        LOGGER = defaultLoggers.create("", false);
    }
}
