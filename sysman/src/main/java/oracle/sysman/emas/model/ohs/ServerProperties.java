/*
 * Bean getters and setters map the page's property names onto Apache directive names in one map,
 * which OHSConfigModel fills on load and writes back entry by entry.
 */
package oracle.sysman.emas.model.ohs;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Server properties of a virtual host or of the whole server, kept by directive name. A null
 * value clears the directive.
 */
public class ServerProperties {
	/**
	 * Package-private so OHSConfigModel can fill and write it directly; the map's insertion order
	 * is the order the directives are written, and a setter of a key not yet present appends it.
	 */
	final Map<String, String> directives = new LinkedHashMap<String, String>();

	public String getServerRootDir() {
		return directives.get("ServerRoot");
	}

	public void setServerRootDir(String serverRootDir) {
		directives.put("ServerRoot", serverRootDir);
	}

	public String getDocroot() {
		return directives.get("DocumentRoot");
	}

	public void setDocroot(String docroot) {
		directives.put("DocumentRoot", docroot);
	}

	public String getAdminEmailID() {
		return directives.get("ServerAdmin");
	}

	public void setAdminEmailID(String adminEmailID) {
		directives.put("ServerAdmin", adminEmailID);
	}

	public String getUser() {
		return directives.get("User");
	}

	public void setUser(String user) {
		directives.put("User", user);
	}

	public String getGroup() {
		return directives.get("Group");
	}

	public void setGroup(String group) {
		directives.put("Group", group);
	}

	public String getDirIndex() {
		return directives.get("DirectoryIndex");
	}

	public void setDirIndex(String dirIndex) {
		directives.put("DirectoryIndex", dirIndex);
	}
}
