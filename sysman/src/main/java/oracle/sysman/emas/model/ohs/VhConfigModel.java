package oracle.sysman.emas.model.ohs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Provides the virtual hosts of an OHS instance and its listen addresses, and creates and removes
 * virtual hosts.
 */
public class VhConfigModel extends SessionEditBaseObject {
	public static final String BEAN_NAME = "viewScope.emas_model_ohs_VhConfigModel";

	private List<VirtualHost> virtualHosts;
	private Map<String, ObjectName> objectNames;
	private String[] listenAddress;

	@Override
	public void initializeData() {
		super.initializeData();
		initializeModelData();
		loadVirtualHosts();
		render = true;
	}

	/**
	 * Reads the virtual hosts; the one in admin.conf is the admin virtual host.
	 */
	private void loadVirtualHosts() {
		virtualHosts = new ArrayList<VirtualHost>();
		objectNames = new HashMap<String, ObjectName>();
		for (ObjectName vh : (ObjectName[]) JMXUtil.getAttributeValue(editMBeanConn, ohsGlobalConfigMbean, "VirtualHosts")) {
			Map<String, Object> attrs = JMXUtil.getAttributeValues(editMBeanConn, vh, new String[] {"Name", "Address", "ConfigFile"});
			String ports = "";
			boolean nameBased = true;
			for (String address : ((String) attrs.get("Address")).split(" ")) {
				ports = ports + (ports.equals("") ? "" : ",") + address.substring(address.lastIndexOf(':') + 1);
				nameBased &= address.startsWith("*:");
			}
			boolean admin = "admin.conf".equals(attrs.get("ConfigFile"));
			String name = (String) attrs.get("Name");
			virtualHosts.add(new VirtualHost(name, admin ? "ADMIN" : OHSUtil.getString(nameBased ? "NAME_BASED" : "IP_BASED"),
					ports, admin ? "YES" : "NO"));
			objectNames.put(name, vh);
		}
		List<String> listen = readDirectives(baseVirtualHost()).get("Listen");
		listenAddress = listen == null ? new String[0] : listen.toArray(new String[0]);
	}

	/**
	 * Creates a virtual host on the listen addresses (port or address:port, space-separated), which
	 * are added to the server when newListen.
	 */
	public void createVirtualHost(String name, String listen, boolean nameBased, boolean newListen) {
		edit("CREATE_VH_FAILED", () -> JMXUtil.invokeOperation(editMBeanConn, ohsGlobalConfigMbean, "createVirtualHost",
				new Object[] {name, listen, nameBased, newListen},
				new String[] {String.class.getName(), String.class.getName(), "boolean", "boolean"}));
		loadVirtualHosts();
	}

	public void removeVirtualHost(String vhName) {
		edit("REMOVE_VH_FAILED", () -> {
			if (!(Boolean) JMXUtil.invokeOperation(editMBeanConn, ohsGlobalConfigMbean, "removeVirtualHost",
					new Object[] {vhName}, new String[] {String.class.getName()})) {
				throw new IllegalStateException("removeVirtualHost returned false for " + vhName);
			}
		});
		loadVirtualHosts();
	}

	public List<VirtualHost> getVirtualHosts() {
		return virtualHosts;
	}

	/**
	 * @return the name of the config MBean of virtual host vhName; null if there is none
	 */
	public String getVirtualHostObjectName(String vhName) {
		ObjectName name = objectNames.get(vhName);
		return name == null ? null : name.toString();
	}

	/**
	 * @return the server's listen addresses
	 */
	public String[] getListenAddress() {
		return listenAddress;
	}
}
