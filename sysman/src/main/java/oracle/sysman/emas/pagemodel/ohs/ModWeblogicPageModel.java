package oracle.sysman.emas.pagemodel.ohs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emas.model.ohs.GenericModWlsBean;
import oracle.sysman.emas.model.ohs.ModWeblogicModel;

/**
 * Page model for the mod_wl_ohs page: editable copies of the model's general directives, match
 * expressions and locations, and the choice of an application server's host and port or a cluster.
 */
public class ModWeblogicPageModel extends EMASObject {
	public static final String BEAN_NAME = "viewScope.emas_pagemodel_ohs_ModWeblogicPageModel";

	private ModWeblogicModel model;
	private Map<String, String> directives;
	private boolean host;
	private boolean cluster;
	private List<Map<String, String>> expressions;
	private List<Map<String, Object>> locations;

	/** Copies the model's settings; a set WebLogicCluster chooses the cluster. */
	public void initializeData() {
		model = (ModWeblogicModel) EMObjectUtil.getEMObject("viewScope.emas_model_ohs_ModWeblogicModel");
		directives = new HashMap<String, String>(model.getDirectives());
		cluster = directives.get("WebLogicCluster") != null;
		host = !cluster;
		expressions = new ArrayList<Map<String, String>>();
		for (String e : model.getMatchExpressions()) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("val", e);
			expressions.add(row);
		}
		locations = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> location : model.getLocations()) {
			locations.add(new HashMap<String, Object>(location));
		}
	}

	/**
	 * Saves the settings with the host and port, or the cluster, as chosen, and the match
	 * expressions that are not blank; then shows them as saved.
	 */
	public void apply() {
		Map<String, String> values = new HashMap<String, String>(directives);
		if (host) {
			values.remove("WebLogicCluster");
		}
		if (cluster) {
			values.remove("WebLogicHost");
			values.remove("WebLogicPort");
		}
		List<String> exprs = new ArrayList<String>();
		for (Map<String, String> e : expressions) {
			if (e.get("val") != null && !e.get("val").trim().equals("")) {
				exprs.add(e.get("val").trim());
			}
		}
		model.apply(values, exprs, locations);
		initializeData();
	}

	/**
	 * @return the general directives by name, such as Debug or WLLogFile
	 */
	public Map<String, String> getDirectives() {
		return directives;
	}

	public boolean isHost() {
		return host;
	}

	public void setHost(boolean host) {
		this.host = host;
	}

	public boolean isCluster() {
		return cluster;
	}

	public void setCluster(boolean cluster) {
		this.cluster = cluster;
	}

	public void setWeblogicHost(String weblogicHost) {
		directives.put("WebLogicHost", weblogicHost);
	}

	public void setWeblogicPort(String weblogicPort) {
		directives.put("WebLogicPort", weblogicPort);
	}

	public void setWeblogicCluster(String weblogicCluster) {
		directives.put("WebLogicCluster", weblogicCluster);
	}

	public List<Map<String, Object>> getLocations() {
		return locations;
	}

	public int getNoOfLocations() {
		return locations.size();
	}

	public void addEmptyLocation() {
		locations.add(ModWeblogicModel.location(""));
	}

	public void removeLocation(String locationUri) {
		locations.removeIf(location -> locationUri.equals(location.get("locationuri")));
	}

	/**
	 * Adds a location for each service table entry; one with the URI of a listed location replaces
	 * its directives.
	 */
	public void autoFillLocations() {
		for (Map<String, Object> found : model.getServiceLocations()) {
			Map<String, Object> same = null;
			for (Map<String, Object> location : locations) {
				if (found.get("locationuri").equals(location.get("locationuri"))) {
					same = location;
				}
			}
			if (same == null) {
				locations.add(found);
			} else {
				same.putAll(found);
			}
		}
	}

	public List<Map<String, String>> getExpressions() {
		return expressions;
	}

	public int getNoOfMatchExpressions() {
		return expressions.size();
	}

	public void addExpression(Map<String, String> expression) {
		expressions.add(expression);
	}

	public void removeExpression(String val) {
		expressions.removeIf(expression -> val.equals(expression.get("val")));
	}

	/**
	 * @return the domain's servers for the server dialog (table wlsServers)
	 */
	public List<GenericModWlsBean> getWlsServers() {
		return model.getServers();
	}

	/**
	 * @return the domain's clusters for the cluster dialog (table wlsClusters)
	 */
	public List<GenericModWlsBean> getWlsClusters() {
		return model.getClusters();
	}

	public boolean isEditEnabled() {
		return model.isEditEnabled();
	}
}
