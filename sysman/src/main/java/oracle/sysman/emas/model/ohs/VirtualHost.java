package oracle.sysman.emas.model.ohs;

/**
 * A row of the virtual hosts table.
 */
public class VirtualHost {
	private String virtualHostName;
	private String type;
	private String ports;
	private String admin;

	public VirtualHost(String virtualHostName, String type, String ports, String admin) {
		this.virtualHostName = virtualHostName;
		this.type = type;
		this.ports = ports;
		this.admin = admin;
	}

	/**
	 * @return the ServerName of the virtual host, else its address
	 */
	public String getVirtualHostName() {
		return virtualHostName;
	}

	/**
	 * @return name-based, IP-based or ADMIN
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the ports it serves, comma-separated
	 */
	public String getPorts() {
		return ports;
	}

	/**
	 * @return YES for the admin virtual host, else NO
	 */
	public String getAdmin() {
		return admin;
	}
}
