package oracle.sysman.emas.model.ohs;

import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * JMX helpers of the config-collection programs.
 */
public class ECMUtil {

	/**
	 * @return a connection to the MBean server at jmxServiceUrl, logged in as user
	 */
	public static MBeanServerConnection getConnection(String user, String password, String jmxServiceUrl) throws Exception {
		Map<String, Object> env = new HashMap<String, Object>();
		env.put(JMXConnector.CREDENTIALS, new String[] {user, password});
		return JMXConnectorFactory.connect(new JMXServiceURL(jmxServiceUrl), env).getMBeanServerConnection();
	}

	/**
	 * @return the name of the domain's admin server
	 */
	public static String getWeblogicAdminServerName(MBeanServerConnection conn) throws Exception {
		ObjectName domain = conn.queryNames(new ObjectName("com.bea:Name=*,Type=Domain"), null).iterator().next();
		return (String) conn.getAttribute(domain, "AdminServerName");
	}
}
