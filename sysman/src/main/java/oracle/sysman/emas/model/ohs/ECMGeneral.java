package oracle.sysman.emas.model.ohs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Command-line helper that takes the same arguments and the same stdin credentials as
 * ECMConfFiles.
 */
public class ECMGeneral {	
	private static final String USERNAME_KEY = "UserName=";
	private static final String PASSWORD_KEY = "password=";
	
	/**
	 * Reads the credentials from stdin, connects over JMX and prints
	 * the general settings of the base virtual host.
	 */
	public static void main(String[] args) {
		try {			
			String jmxServiceUrl = args[0];
			String proxyMBeanObjectName = args[1];
						
			String username = "";
			String password = "";
						
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			
			//Get the secret props passed through stdin
			String secretProps [] = new String[2];
			// Expects two stdin lines, "UserName=..." and "password=...", in either order. A
			// missing line throws, and that exception is caught and printed.
			secretProps[0] = in.readLine();
			secretProps[1] = in.readLine();
			
			for(int i=0; i<secretProps.length; i++){
				if(secretProps[i].startsWith(USERNAME_KEY)){
					username = secretProps[i].substring(USERNAME_KEY.length());
				}else if(secretProps[i].startsWith(PASSWORD_KEY)){
					password = secretProps[i].substring(PASSWORD_KEY.length());
				}
			}
			//Get the MBeanServerConnection
			MBeanServerConnection conn = ECMUtil.getConnection(username, password, jmxServiceUrl);
			
			getGeneral(conn, proxyMBeanObjectName);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/** Prints the document root, port and server name of the base virtual host */
	private static void getGeneral(MBeanServerConnection conn, 
			String proxyMBeanObjectName) throws Exception {
		
		// Appending the admin server name as the Location key selects that server's proxy MBean.
		proxyMBeanObjectName = proxyMBeanObjectName + ",Location="
				+ ECMUtil.getWeblogicAdminServerName(conn);
		ObjectName ohsConfigMbean = new ObjectName(proxyMBeanObjectName);

		conn.invoke(ohsConfigMbean, "load", new Object[0], new String[0]);
		// The base virtual host is fetched only after load has been invoked on the configuration
		// MBean.
		ObjectName baseVirtualHostMbean = (ObjectName) conn.invoke(
				ohsConfigMbean, "obtainBaseVirtualHost",   null, null);
	
		AttributeList attList = conn.getAttributes(baseVirtualHostMbean, 
				new String[] {"ServerDocumentRoot",
				"ServerName",
				"Directives",
				} );
		Map<String, String> map = new HashMap<String, String>();

		Iterator i = attList.iterator();
		while (i.hasNext()) {
			Attribute attr = (Attribute)i.next();
			// Attribute values are cast to String. An attribute the server does not return is
			// absent from the map and prints as "null".
			map.put(attr.getName(), (String)attr.getValue());
		}
		// The port is that of the first Listen directive ("Listen 7777" or "Listen host:7777"),
		// "null" when there is none.
		Matcher listen = Pattern.compile("(?m)^\\s*Listen\\s+(?:\\S*:)?(\\d+)").matcher(
				String.valueOf(map.get("Directives")));

		System.out.println("em_result=" + map.get("ServerDocumentRoot") + 
					"|" + (listen.find() ? listen.group(1) : null) + "|" +
					map.get("ServerName"));
	}	
}
