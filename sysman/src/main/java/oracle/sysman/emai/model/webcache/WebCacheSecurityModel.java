/*
 * Holds the monitor and invalidation passwords entered in a form, along with their confirmation
 * copies, and writes them to the WebCache security MBean. apply gets that MBean's ObjectName from
 * createSecurity on the general object, writes only non-empty passwords, and then saves.
 * initializeData and revert do nothing, so the fields change only through the setters.
 */
package oracle.sysman.emai.model.webcache;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

public class WebCacheSecurityModel extends EMASObject
{

    /**
     * Nothing is read from the server, so every field stays at "" until a setter runs.
     */
    @Override
    public void initializeData()
    {}

    public String getMonitorUserPassword()
    {
        return monitorUserPassword;
    }

    /**
     * Stores the value as given. A null is accepted and is treated like "" by apply.
     */
    public void setMonitorUserPassword(String monitorUserPassword)
    {
        this.monitorUserPassword = monitorUserPassword;
    }

    public String getInvalidationUserPassword()
    {
        return invalidationUserPassword;
    }

    public void setInvalidationUserPassword(String invalidationUserPassword)
    {
        this.invalidationUserPassword = invalidationUserPassword;
    }

    public String getMonitorConfirmUserPassword()
    {
        return monitorConfirmUserPassword;
    }

    public void setMonitorConfirmUserPassword(String monitorConfirmUserPassword)
    {
        this.monitorConfirmUserPassword = monitorConfirmUserPassword;
    }

    public String getInvalidationConfirmUserPassword()
    {
        return invalidationConfirmUserPassword;
    }

    public void setInvalidationConfirmUserPassword(String invalidationConfirmUserPassword)
    {
        this.invalidationConfirmUserPassword = invalidationConfirmUserPassword;
    }

    /**
     * The fields are left as they are, so values entered earlier remain until they are
     * overwritten.
     */
    public void revert()
    {}

    public void apply()
    {
        MBeanServerConnection con = getMasConn();
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
        // The security MBean receives both password attributes. No save happens until the end of
        // apply.
        ObjectName securityObj = (ObjectName) JMXUtil.invokeOperation(con, obj, "createSecurity", new Object[0], new String[0]);
        // A null or empty password leaves the stored server value unchanged. Because the fields
        // start as "", applying without input writes no password.
        if (monitorUserPassword != null && monitorUserPassword.length() > 0)
        {
            JMXUtil.setAttributeValue(con, securityObj, "MonitorPassword", monitorUserPassword);    
        }

        if (invalidationUserPassword != null && invalidationUserPassword.length() > 0)
        {
            JMXUtil.setAttributeValue(con, securityObj, "InvalidationPassword", invalidationUserPassword);
        }

        // Persists the attributes written above.
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
    }

    /**
     * The confirm fields are only held for the form; apply never sends them.
     */
    private String monitorUserPassword       =   "";
    private String invalidationUserPassword  =   "";
    private String monitorConfirmUserPassword  =   "";
    private String invalidationConfirmUserPassword  =   "";
}
