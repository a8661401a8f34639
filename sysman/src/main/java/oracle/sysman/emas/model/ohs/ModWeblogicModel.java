/*
 * Loads the mod_wl_ohs settings of the page's virtual host into a directive map, match expressions
 * and location rows, then reads every server and cluster of the domain over the edit connection.
 * Server-wide the general directives come from the decoded IfModule weblogic_module block, and
 * apply writes them back inside it; for a virtual host its top level is used. apply compares
 * against the location rows of the last load to decide which blocks to remove, and
 * getServiceLocations needs the server and cluster maps that initializeData fills.
 */
package oracle.sysman.emas.model.ohs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Provides the mod_wl_ohs settings of a virtual host, or of the whole server (its IfModule
 * weblogic_module block): the general directives, the match expressions and the locations handled
 * by weblogic-handler; and the domain's servers, clusters and service table entries.
 */
public class ModWeblogicModel extends SessionEditBaseObject {
	public static final String BEAN_NAME = "viewScope.emas_model_ohs_ModWeblogicModel";

	/**
	 * The general directives
	 */
	private static final String[] DIRECTIVES = {"WebLogicHost", "WebLogicPort", "WebLogicCluster", "PathTrim",
			"PathPrepend", "Debug", "WLLogFile", "WLTempDir", "ErrorPage", "WLExcludePathOrMimeType", "DynamicServerList"};

	/**
	 * The directives of a location, whose row also holds its locationuri
	 */
	private static final String[] LOCATION_DIRECTIVES = {"WebLogicHost", "WebLogicPort", "WebLogicCluster", "PathTrim", "PathPrepend"};

	/**
	 * The SetHandler value that marks a Location block as one to list, and the value apply gives
	 * each location it writes.
	 */
	private static final String HANDLER = "weblogic-handler";

	/**
	 * Each general directive mapped to its first value, or null when it is not set.
	 */
	private Map<String, String> directives;
	private List<String> matchExpressions;
	private List<Map<String, Object>> locations;
	/**
	 * Keyed and sorted by name; filled again by loadDomain on each initializeData.
	 */
	private Map<String, GenericModWlsBean> servers;
	private Map<String, GenericModWlsBean> clusters;

	@Override
	public void initializeData() {
		super.initializeData();
		initializeVirtualHost();
		Map<String, List<String>> conf = readDirectives(virtualHost);
		// A virtual host keeps its directives at the top level; server-wide they sit in the
		// IfModule block, whose stored string decode splits.
		Map<String, List<String>> general = getVirtualHostName() != null ? conf
				: decode(values(conf, "IfModule weblogic_module"));
		directives = new HashMap<String, String>();
		for (String d : DIRECTIVES) {
			directives.put(d, first(general, d));
		}
		matchExpressions = values(general, "MatchExpression");
		locations = new ArrayList<Map<String, Object>>();
		// Copying into a TreeMap orders the rows by block header, so by URI; a header such as
		// "Location /app" handled by weblogic-handler gives locationuri /app. Location blocks are
		// read from the top level in both cases.
		for (Map.Entry<String, List<String>> block : new TreeMap<String, List<String>>(conf).entrySet()) {
			Map<String, List<String>> location = decode(block.getValue());
			if (block.getKey().startsWith("Location ") && HANDLER.equals(first(location, "SetHandler"))) {
				Map<String, Object> row = location(block.getKey().substring("Location ".length()));
				for (String d : LOCATION_DIRECTIVES) {
					row.put(d, first(location, d));
				}
				locations.add(row);
			}
		}
		loadDomain();
		render = true;
	}

	/**
	 * Reads the domain's servers and, from them, its clusters.
	 */
	private void loadDomain() {
		servers = new TreeMap<String, GenericModWlsBean>();
		clusters = new TreeMap<String, GenericModWlsBean>();
		Map<String, List<GenericModWlsBean>> members = new HashMap<String, List<GenericModWlsBean>>();
		try {
			// Cluster membership comes from each server's Cluster attribute, an ObjectName whose
			// Name key is the cluster name; members groups the servers by that name in query
			// order.
			for (ObjectName on : editMBeanConn.queryNames(new ObjectName("com.bea:Type=Server,*"), null)) {
				Map<String, Object> attrs = JMXUtil.getAttributeValues(editMBeanConn, on,
						new String[] {"Name", "ListenAddress", "ListenPort", "Cluster"});
				GenericModWlsBean server = new GenericModWlsBean((String) attrs.get("Name"),
						(String) attrs.get("ListenAddress"), String.valueOf(attrs.get("ListenPort")), null, false);
				servers.put(server.getName(), server);
				if (attrs.get("Cluster") != null) {
					String cluster = ((ObjectName) attrs.get("Cluster")).getKeyProperty("Name");
					members.computeIfAbsent(cluster, c -> new ArrayList<GenericModWlsBean>()).add(server);
				}
			}
			for (ObjectName on : editMBeanConn.queryNames(new ObjectName("com.bea:Type=Cluster,*"), null)) {
				String name = on.getKeyProperty("Name");
				String hosts = "";
				boolean emptyHost = false;
				for (GenericModWlsBean s : members.getOrDefault(name, Collections.<GenericModWlsBean>emptyList())) {
					// Joins host:port entries in member order, e.g. h1:7001 and h2:7002 give
					// "h1:7001,h2:7002"; a cluster with no members keeps "" and emptyHost false.
					hosts = hosts + (hosts.equals("") ? "" : ",") + s.getWlsHost() + ":" + s.getWlsPort();
					// Becomes true if any member has a null or empty listen address.
					emptyHost |= s.getWlsHost() == null || s.getWlsHost().equals("");
				}
				clusters.put(name, new GenericModWlsBean(name, null, null, hosts, emptyHost));
			}
		} catch (Exception e) {
			throw emSystemException(e, "GET_CONFIG_ERROR");
		}
	}

	/**
	 * Writes the general directives (a blank one is removed), the match expressions and the
	 * locations, and removes the locations gone, in one edit session; then reloads.
	 */
	public void apply(Map<String, String> values, List<String> expressions, List<Map<String, Object>> newLocations) {
		edit("EXCEPTION_SET_MODWL_LOC", () -> {
			// The path prefix of every write, matching where initializeData read the general
			// directives.
			String[] general = getVirtualHostName() != null ? new String[0] : new String[] {"IfModule weblogic_module"};
			for (String d : DIRECTIVES) {
				// A directive missing from values, or blank after trimming, gets no value and is
				// removed.
				setDirective(general, d, array(values.get(d)));
			}
			// An empty expressions list removes every MatchExpression.
			setDirective(general, "MatchExpression", expressions.toArray(new String[0]));
			Set<String> uris = new HashSet<String>();
			for (Map<String, Object> location : newLocations) {
				// A row without locationuri throws here, and edit undoes the whole session.
				String uri = ((String) location.get("locationuri")).trim();
				uris.add(uri);
				String[] path = path(general, uri);
				// Each written block gets SetHandler weblogic-handler, so initializeData lists it
				// again on reload.
				setDirective(path, "SetHandler", HANDLER);
				for (String d : LOCATION_DIRECTIVES) {
					setDirective(path, d, array((String) location.get(d)));
				}
			}
			// Checks the rows of the last load: a URI still present after trimming stays, and each
			// other one has its Location block removed under the same prefix.
			for (Map<String, Object> location : locations) {
				if (!uris.contains(location.get("locationuri"))) {
					JMXUtil.invokeOperation(editMBeanConn, virtualHost, "removeBlock",
							new Object[] {path(general, (String) location.get("locationuri"))}, new String[] {String[].class.getName()});
				}
			}
		});
		// Reached only once the session is activated; after a failure the loaded values stay as
		// they were.
		initializeData();
	}

	/**
	 * @return a location row per service table entry: its URI, and the host and port of its server
	 * or the servers of its cluster
	 */
	public List<Map<String, Object>> getServiceLocations() {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		try {
			for (String endpoint : (String[]) JMXUtil.getAttributeValue(editMBeanConn,
					new ObjectName("com.bea:Name=ServiceTable,Type=ServiceTable"), "Endpoints")) {
				// An endpoint is "uri=target", e.g. "/app=cluster1" gives locationuri /app and
				// target cluster1; one without '=' makes substring throw, which is reported as
				// EXCEPTION_GET_MODWL_LOC.
				String target = endpoint.substring(endpoint.indexOf('=') + 1);
				Map<String, Object> row = location(endpoint.substring(0, endpoint.indexOf('=')));
				// Clusters are checked before servers, so a name used by both maps to the cluster;
				// a target that is neither gives a row with only the URI.
				if (clusters.containsKey(target)) {
					row.put("WebLogicCluster", clusters.get(target).getClusterString());
				} else if (servers.containsKey(target)) {
					row.put("WebLogicHost", servers.get(target).getWlsHost());
					row.put("WebLogicPort", servers.get(target).getWlsPort());
				}
				found.add(row);
			}
		} catch (Exception e) {
			throw emSystemException(e, "EXCEPTION_GET_MODWL_LOC");
		}
		return found;
	}

	/**
	 * @return a location row with URI uri and no directives
	 */
	public static Map<String, Object> location(String uri) {
		// Each location directive is present as a null key, so every row has the same columns.
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("locationuri", uri);
		for (String d : LOCATION_DIRECTIVES) {
			row.put(d, null);
		}
		return row;
	}

	private static String[] path(String[] general, String uri) {
		// Appends the Location header to the prefix, e.g. server-wide /app gives [IfModule
		// weblogic_module, Location /app].
		String[] path = Arrays.copyOf(general, general.length + 1);
		path[general.length] = "Location " + uri;
		return path;
	}

	private static String[] array(String value) {
		// Null or blank gives an empty array, which setDirective treats as removal.
		return value == null || value.trim().equals("") ? new String[0] : new String[] {value.trim()};
	}

	private static List<String> values(Map<String, List<String>> conf, String key) {
		// Never null, so callers iterate without a check.
		return conf.containsKey(key) ? conf.get(key) : Collections.<String>emptyList();
	}

	private static String first(Map<String, List<String>> conf, String key) {
		// Only the first value of a repeated directive is returned.
		return conf.containsKey(key) ? conf.get(key).get(0) : null;
	}

	/**
	 * The directives of a block as ConfigFileParser keeps it, "Name=value,Name=value,...".
	 */
	private static Map<String, List<String>> decode(List<String> block) {
		Map<String, List<String>> directives = new HashMap<String, List<String>>();
		// Only the first stored string is split, at each comma followed by a name and '=', so
		// WebLogicCluster=h1:7001,h2:7001 stays whole because h2:7001 has no '='.
		for (String d : block.isEmpty() ? new String[0] : block.get(0).split(",(?=\\w+=)")) {
			// Parts with no name before '=' are dropped; repeated names collect their values in
			// order.
			if (d.indexOf('=') > 0) {
				directives.computeIfAbsent(d.substring(0, d.indexOf('=')), k -> new ArrayList<String>())
						.add(d.substring(d.indexOf('=') + 1));
			}
		}
		return directives;
	}

	/**
	 * @return the general directives by name; null when not set
	 */
	public Map<String, String> getDirectives() {
		return directives;
	}

	public List<String> getMatchExpressions() {
		return matchExpressions;
	}

	/**
	 * @return a row per location: locationuri and the LOCATION_DIRECTIVES
	 */
	public List<Map<String, Object>> getLocations() {
		// The live list that apply reads to find removed locations, so changing it changes what
		// apply removes.
		return locations;
	}

	public List<GenericModWlsBean> getServers() {
		// A copy in name order, taken from the TreeMap.
		return new ArrayList<GenericModWlsBean>(servers.values());
	}

	public List<GenericModWlsBean> getClusters() {
		return new ArrayList<GenericModWlsBean>(clusters.values());
	}
}
