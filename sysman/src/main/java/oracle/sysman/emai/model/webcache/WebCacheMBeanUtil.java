package oracle.sysman.emai.model.webcache;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Locates the cache server's general configuration MBean of a target and loads or saves its
 * configuration.<br>
 */
public class WebCacheMBeanUtil {

    public static ObjectName getWebCacheGeneralObjectName(String targetName, String targetType,
                                                          MBeanServerConnection conn) {
        try {
            return new ObjectName("oracle.webcache:type=WebCacheGeneral,name=" + ObjectName.quote(targetName));
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(targetName, e);
        }
    }

    /**
     * Reloads the MBean's working configuration from the saved one; unsaved changes are dropped.
     */
    public static void load(String targetName, String targetType, MBeanServerConnection conn) {
        JMXUtil.invokeOperation(conn, getWebCacheGeneralObjectName(targetName, targetType, conn),
                                "load", new Object[] { }, new String[] { });
    }

    /**
     * Persists every change made since the last load.
     */
    public static void save(String targetName, String targetType, MBeanServerConnection conn) {
        JMXUtil.invokeOperation(conn, getWebCacheGeneralObjectName(targetName, targetType, conn),
                                "save", new Object[] { }, new String[] { });
    }
}
