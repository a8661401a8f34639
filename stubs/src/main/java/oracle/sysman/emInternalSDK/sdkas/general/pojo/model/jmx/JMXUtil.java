// Stand-in for the host console's JMX helper: reads, writes and operations on an MBean.
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx;

import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emas.fwk.rsc.FwkMsg;

/** Every failure is thrown as an EMSystemException whose cause is the original exception. */
public class JMXUtil
{
    public static Object getAttributeValue(MBeanServerConnection conn, ObjectName name, String attr)
    {
        try
        {
            return conn.getAttribute(name, attr);
        }
        catch (Exception e)
        {
            throw failure(e);
        }
    }

    public static Map<String, Object> getAttributeValues(MBeanServerConnection conn, ObjectName name,
                                                         String[] attrs)
    {
        try
        {
            Map<String, Object> values = new HashMap<String, Object>();
            for (Attribute attr : conn.getAttributes(name, attrs).asList())
            {
                values.put(attr.getName(), attr.getValue());
            }
            return values;
        }
        catch (Exception e)
        {
            throw failure(e);
        }
    }

    public static Map<String, Object> getAttributeValuesWithRetry(MBeanServerConnection conn, ObjectName name,
                                                                  String[] attrs)
    {
        return getAttributeValues(conn, name, attrs);
    }

    public static void setAttributeValue(MBeanServerConnection conn, ObjectName name, String attr, Object value)
    {
        try
        {
            conn.setAttribute(name, new Attribute(attr, value));
        }
        catch (Exception e)
        {
            throw failure(e);
        }
    }

    /** Sets all the attributes in one write. */
    public static void setAttributeValuesWithRetry(MBeanServerConnection conn, ObjectName name,
                                                   Map<String, Object> values)
    {
        AttributeList list = new AttributeList();
        for (Map.Entry<String, Object> value : values.entrySet())
        {
            list.add(new Attribute(value.getKey(), value.getValue()));
        }
        try
        {
            conn.setAttributes(name, list);
        }
        catch (Exception e)
        {
            throw failure(e);
        }
    }

    /** Null params and signature invoke a no-argument operation. */
    public static Object invokeOperation(MBeanServerConnection conn, ObjectName name, String op,
                                         Object[] params, String[] signature)
    {
        try
        {
            return conn.invoke(name, op, params == null ? new Object[0] : params,
                               signature == null ? new String[0] : signature);
        }
        catch (Exception e)
        {
            throw failure(e);
        }
    }

    private static EMSystemException failure(Exception e)
    {
        return new EMSystemException(MessageType.ERROR,
            new LocalizedMessage(FwkMsg.class.getName(), "UPDATE_FAILED_HEADER_MSG"), null, e);
    }
}
