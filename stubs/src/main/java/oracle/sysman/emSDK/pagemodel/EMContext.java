// Stand-in for the host console's EM context: the page target and the JMX connection to the
// managed servers. The console sets the current context when a target is chosen.
package oracle.sysman.emSDK.pagemodel;

import javax.management.MBeanServerConnection;

public class EMContext
{
    private static EMContext current;

    private final ContextObject pageContext;
    private final MBeanServerConnection connection;

    public EMContext(String targetName, String targetType, MBeanServerConnection connection)
    {
        this.pageContext = new ContextObject(targetName, targetType);
        this.connection = connection;
    }

    public static EMContext getCurrentEMContext()
    {
        return current;
    }

    public static void setCurrentEMContext(EMContext context)
    {
        current = context;
    }

    public ContextObject getPageContext()
    {
        return pageContext;
    }

    /** The target selected in a menu is the page target. */
    public ContextObject getSelectionContext()
    {
        return pageContext;
    }

    public MBeanServerConnection getConnection()
    {
        return connection;
    }
}
