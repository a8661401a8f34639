// Stand-in for the host console's logger: a java.util.logging logger that hands its records on
// to the JDK logger of the same name and loads no message bundle.
package oracle.sysman.emSDK.util.logging;

import java.util.logging.Level;

public class Logger extends java.util.logging.Logger
{
    private Logger(String name)
    {
        super(name, null);
        setParent(java.util.logging.Logger.getLogger(name));
    }

    /** The bundle name is not loaded: the code logs literal text. */
    public static Logger getLogger(String name, String bundleName)
    {
        return new Logger(name);
    }

    public static Logger getLogger(Class<?> cls)
    {
        return new Logger(cls.getName());
    }

    public void severe(String message, Throwable thrown)
    {
        log(Level.SEVERE, message, thrown);
    }
}
