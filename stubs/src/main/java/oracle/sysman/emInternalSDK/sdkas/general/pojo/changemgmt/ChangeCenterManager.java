// Stand-in for the host console's change-center manager: the domain's edit session, run by the
// change center MBean com.bea:Name=ConfigurationManager,Type=ConfigurationManager on the edit
// connection.
package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

public class ChangeCenterManager
{
    private final MBeanServerConnection connection;

    public ChangeCenterManager(MBeanServerConnection connection)
    {
        this.connection = connection;
    }

    public void startEdit()
    {
        call("startEdit");
    }

    /** The session's changes reach the domain. */
    public void activate()
    {
        call("activate");
    }

    /** The session's changes are dropped. */
    public void undo()
    {
        call("undo");
    }

    private void call(String operation)
    {
        try
        {
            JMXUtil.invokeOperation(connection, new ObjectName("com.bea:Name=ConfigurationManager,Type=ConfigurationManager"),
                                    operation, null, null);
        }
        catch (MalformedObjectNameException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
