package oracle.sysman.emas.model.ohs;

/**
 * A row of the OHS instances table.
 */
public class OHSInstance {
	private String instanceName;
	private String hostName;
	private String machineName;

	public OHSInstance(String instanceName, String hostName, String machineName) {
		this.instanceName = instanceName;
		this.hostName = hostName;
		this.machineName = machineName;
	}

	/**
	 * @return OHS instance name
	 */
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * @return host the instance runs on
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * @return machine the instance is assigned to
	 */
	public String getMachineName() {
		return machineName;
	}
}
