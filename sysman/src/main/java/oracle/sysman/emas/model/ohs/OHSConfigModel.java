package oracle.sysman.emas.model.ohs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Provides the server properties of a virtual host, or of the whole server: the directives of
 * ServerProperties, the aliases and, server-wide, the modules.
 */
public class OHSConfigModel extends SessionEditBaseObject {
	public static final String BEAN_NAME = "viewScope.emas_model_ohs_OHSConfigModel";

	private static final String[] DIRECTIVES = {"ServerRoot", "DocumentRoot", "ServerAdmin", "User", "Group", "DirectoryIndex"};

	private ServerProperties serverProp;
	private List<Map<String, String>> aliasList;
	private String[] modules;
	private String[] selectedModules;

	/**
	 * LoadModule value of each loaded module, by module name such as mod_alias
	 */
	private Map<String, String> loaded;

	@Override
	public void initializeData() {
		super.initializeData();
		initializeVirtualHost();
		Map<String, List<String>> conf = readDirectives(virtualHost);
		serverProp = new ServerProperties();
		for (String d : DIRECTIVES) {
			serverProp.directives.put(d, conf.containsKey(d) ? conf.get(d).get(0) : null);
		}
		aliasList = new ArrayList<Map<String, String>>();
		for (String alias : values(conf, "Alias")) {
			String[] paths = alias.split("\\s+", 2);
			Map<String, String> row = new HashMap<String, String>();
			row.put("urlPath", paths[0]);
			row.put("filePath", paths.length > 1 ? paths[1] : "");
			aliasList.add(row);
		}
		loaded = new LinkedHashMap<String, String>();
		for (String module : values(conf, "LoadModule")) {
			loaded.put(module.replaceAll(".*[/\\s]|\\.so\\W*$", ""), module);
		}
		// modules are loaded server-wide only
		if (getVirtualHostName() == null) {
			modules = (String[]) JMXUtil.getAttributeValue(editMBeanConn, ohsGlobalConfigMbean, "InstalledModules");
			selectedModules = loaded.keySet().toArray(new String[0]);
		}
		render = true;
	}

	/**
	 * Writes the server properties, the aliases with a URL path and, unless no selection is set,
	 * the modules in one edit session.
	 */
	public void setServerProperties() {
		edit("SET_SERVER_PROPERTIES_CONFIGURATION_ERROR", () -> {
			for (Map.Entry<String, String> d : serverProp.directives.entrySet()) {
				setDirective(new String[0], d.getKey(), d.getValue() == null ? new String[0] : new String[] {d.getValue()});
			}
			List<String> aliases = new ArrayList<String>();
			for (Map<String, String> alias : aliasList) {
				if (!alias.get("urlPath").trim().equals("")) {
					aliases.add(alias.get("urlPath").trim() + " " + alias.get("filePath").trim());
				}
			}
			setDirective(new String[0], "Alias", aliases.toArray(new String[0]));
			if (selectedModules != null) {
				List<String> load = new ArrayList<String>();
				for (String m : selectedModules) {
					load.add(loaded.containsKey(m) ? loaded.get(m) : m.substring(m.indexOf('_') + 1) + "_module modules/" + m + ".so");
				}
				setDirective(new String[0], "LoadModule", load.toArray(new String[0]));
			}
		});
	}

	private static List<String> values(Map<String, List<String>> conf, String directive) {
		return conf.containsKey(directive) ? conf.get(directive) : Collections.<String>emptyList();
	}

	/**
	 * @return the server properties; the page edits them in place
	 */
	public ServerProperties getServerProp() {
		return serverProp;
	}

	/**
	 * @return the aliases, each with a urlPath and a filePath; the page edits the list in place
	 */
	public List<Map<String, String>> getAliasList() {
		return aliasList;
	}

	/**
	 * @return the installed modules; null for a virtual host
	 */
	public String[] getModules() {
		return modules;
	}

	/**
	 * @return the loaded modules; null for a virtual host
	 */
	public String[] getSelectedModules() {
		return selectedModules;
	}

	/**
	 * @param selectedModules modules to load; null leaves them as they are
	 */
	public void setSelectedModules(String[] selectedModules) {
		this.selectedModules = selectedModules;
	}
}
