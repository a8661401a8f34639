// Stand-in for the host console's base of model objects: the target it serves and the JMX
// connections to it, taken from the current EM context.
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model;

import java.util.Locale;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class EMASObject
{
    private String targetName;
    private String targetType;

    public EMASObject()
    {
        EMContext context = EMContext.getCurrentEMContext();
        if (context != null)
        {
            targetName = context.getPageContext().getName();
            targetType = context.getPageContext().getType();
        }
    }

    /** Called after the object is created, and again to reload. */
    public void initializeData()
    {
    }

    public MBeanServerConnection getMasConn()
    {
        return EMContext.getCurrentEMContext().getConnection();
    }

    /** The stand-in servers hold the domain's edit tree on the same connection. */
    public MBeanServerConnection getEditMBeanConnection()
    {
        return getMasConn();
    }

    public String getTargetName()
    {
        return targetName;
    }

    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    public String getTargetType()
    {
        return targetType;
    }

    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    public Locale getLocale()
    {
        return NLSUtil.getClientLocale();
    }
}
