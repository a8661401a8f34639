/*
 * Command-line tool that prints the OHS configuration file names as one comma-separated line. It
 * takes the JMX service URL and a proxy MBean object name as arguments, reads the user name and
 * password from two stdin lines, connects through ECMUtil, and calls load and then
 * listAllConfFiles on the proxy MBean located on the admin server. Any exception is printed as a
 * stack trace.
 */
package oracle.sysman.emas.model.ohs;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class ECMConfFiles {	
	private static final String USERNAME_KEY = "UserName=";
	private static final String PASSWORD_KEY = "password=";
	
	/**
	 * Reads the credentials from stdin, connects over JMX and prints
	 * the configuration file names.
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
			secretProps[0] = in.readLine();
			secretProps[1] = in.readLine();
			
			// Each line may carry either key, in any order; a line matching neither leaves the
			// credential empty, and a missing line is null and fails here.
			for(int i=0; i<secretProps.length; i++){
				if(secretProps[i].startsWith(USERNAME_KEY)){
					username = secretProps[i].substring(USERNAME_KEY.length());
				}else if(secretProps[i].startsWith(PASSWORD_KEY)){
					password = secretProps[i].substring(PASSWORD_KEY.length());
				}
			}
			//Get the MBeanServerConnection
			MBeanServerConnection conn = ECMUtil.getConnection(username, password, jmxServiceUrl);
			
	 		getConfFiles(conn, proxyMBeanObjectName);		
	 		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/** Get the config file names and put in a csv string */
	private static void getConfFiles(MBeanServerConnection conn, 
			String proxyMBeanObjectName) throws Exception {
		
		// Example: "d:type=X" on admin server "srv" becomes "d:type=X,Location=srv".
		proxyMBeanObjectName = proxyMBeanObjectName + ",Location="
				+ ECMUtil.getWeblogicAdminServerName(conn);
		ObjectName ohsConfigMbean = new ObjectName(proxyMBeanObjectName);

		conn.invoke(ohsConfigMbean, "load", new Object[0], new String[0]);
		String[] docNames = (String[])conn.invoke(ohsConfigMbean, "listAllConfFiles",
			      null, null);
		StringBuffer list = new StringBuffer();		
		// Commas go between names only: ["a.conf", "b.conf"] prints "a.conf,b.conf", and an empty
		// array prints an empty line.
		for (int i=0; i < docNames.length; i++) {
			if (i<docNames.length-1) {
				
				list.append(docNames[i]+",");
			} else {
				list.append(docNames[i]);
			}
		}		
		System.out.println(list.toString());
	}
}
