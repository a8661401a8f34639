package oracle.sysman.emas.model.ohs;

/**
 * A row of the domain's servers or clusters that mod_wl_ohs can route to.
 */
public class GenericModWlsBean {
	private String name;
	private String wlsHost;
	private String wlsPort;
	private String clusterString;
	private boolean emptyHost;

	public GenericModWlsBean(String name, String wlsHost, String wlsPort, String clusterString, boolean emptyHost) {
		this.name = name;
		this.wlsHost = wlsHost;
		this.wlsPort = wlsPort;
		this.clusterString = clusterString;
		this.emptyHost = emptyHost;
	}

	/**
	 * @return server or cluster name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return listen address of a server
	 */
	public String getWlsHost() {
		return wlsHost;
	}

	/**
	 * @return listen port of a server
	 */
	public String getWlsPort() {
		return wlsPort;
	}

	/**
	 * @return host:port of each server of a cluster, comma-separated; empty for a cluster without servers
	 */
	public String getClusterString() {
		return clusterString;
	}

	/**
	 * @return true when a server of the cluster has no listen address
	 */
	public boolean getIsEmptyHost() {
		return emptyHost;
	}
}
