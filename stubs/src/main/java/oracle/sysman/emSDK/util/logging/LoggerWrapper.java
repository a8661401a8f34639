// Stand-in for the host console's logger wrapper, handing on to java.util.logging.
package oracle.sysman.emSDK.util.logging;

public class LoggerWrapper
{
    private final java.util.logging.Logger logger;

    private LoggerWrapper(java.util.logging.Logger logger)
    {
        this.logger = logger;
    }

    public static LoggerWrapper getLogger(Class<?> cls)
    {
        return new LoggerWrapper(java.util.logging.Logger.getLogger(cls.getName()));
    }

    public void debug(String message)
    {
        logger.fine(message);
    }

    public void warn(String message)
    {
        logger.warning(message);
    }
}
