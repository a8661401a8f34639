/*
 * Backs a page listing client-IP request filter rules for one site, delegating the rule data to a
 * WebCacheRFClientIPModel held in view scope. initializeData picks the site, defaulting to
 * "ALL_OTHER_SITES", then loads the site names for this target and that site's rules. A later
 * change of selectedSite takes effect only when reInitRequestFilters reloads. Rule edits, the
 * audit level and the deny action go straight to the model, and apply writes them for the selected
 * site. tableReordered is set by the move methods and cleared by each load and apply.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheRFClientIPModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

public class WebCacheClientIpRequestFilterPageModel extends EMASObject {

  private String selectedSite;
	/**
	 * Site whose rules are currently loaded; it differs from selectedSite after setSelectedSite
	 * until the next reload.
	 */
	private String prevSelectedSite;
  private boolean tableReordered;
  private ArrayList<String> allSites;
  private WebCacheRFClientIPModel filtersModel;
  /**
   * The three disable flags start true and are only stored and returned, never derived from the
   * table here.
   */
  private boolean disableDelete = true;
  private boolean disableMoveUp = true;
  private boolean disableMoveDown = true;
  
	public void initializeData() {
    //*****************************************
    // Chk for Admin DOWN state
    //*****************************************
    if (AdminProcessBean.isDown())
      return;

		// The site is null until one is set, so the catch-all name is used then; a site kept from
		// an earlier call survives re-initialization.
		if (selectedSite == null) {
      selectedSite = "ALL_OTHER_SITES";
    }
		prevSelectedSite = selectedSite;

		allSites = WebCacheSiteMgmtModel.getAllSiteNames(this.getTargetName(),
				      this.getTargetType(), this.getMasConn());		
		filtersModel = (WebCacheRFClientIPModel)
		  EMObjectUtil.getEMObject("viewScope.webCacheRFClientIPModel");
		filtersModel.loadData(selectedSite);
		tableReordered = false;
	}

	public ArrayList getFilterTable() {
		return filtersModel.getClientIpRules();
  }

	public void reInitRequestFilters() {
		filtersModel.loadData(selectedSite);
		prevSelectedSite = selectedSite;
		tableReordered = false;
  }
	
	public ArrayList<String> getAllSites() {
    return allSites;
  }

	/**
	 * Only records the choice; the table keeps the rules of prevSelectedSite until
	 * reInitRequestFilters runs.
	 */
	public void setSelectedSite(String selectedApplication) {
    this.selectedSite = selectedApplication;
  }

	public String getSelectedSite() {
    return selectedSite;
  }

	public String getActionsToLog() {
    return filtersModel.getAuditLevel();
  }

	public void setActionsToLog(String logString) {
		filtersModel.setAuditLevel(logString);
  }

	public String getResponseToDeny() {
    return filtersModel.getDenyAction();
  }

	public void setResponseToDeny(String respString) {
		filtersModel.setDenyAction(respString);
  }	

	public void apply() {
		filtersModel.applyChanges(getSelectedSite());
		tableReordered = false;
	}

	public void addNewRule() {
		filtersModel.addNewRule();
	}
  
	public void deleteRule(int index) {
		// Unlike addNewRule, the delete is tied to selectedSite, not to the site whose rules are
		// loaded.
		filtersModel.deleteRule(index, getSelectedSite());
	}

	public void moveRuleUp(int rowToMoveUp) {
		filtersModel.moveRuleUp(rowToMoveUp);
		tableReordered = true;
	}

	public void moveRuleDown(int rowToMoveDown) {
		filtersModel.moveRuleDown(rowToMoveDown);
		tableReordered = true;
	}

	public boolean isTableReordered() {
		return tableReordered;
	}

	public void setTableReordered(boolean value) {
		tableReordered = value;
	}

	public void setPrevSelectedSite(String oldSite) {
    prevSelectedSite = oldSite;
  }

	public String getPrevSelectedSite() {
    return prevSelectedSite;
  }

	public void setDisableDelete(boolean disableDelete) {
		this.disableDelete = disableDelete;
	}

	public boolean isDisableDelete() {
		return disableDelete;
	}

	public void setDisableMoveUp(boolean disableMoveUp) {
		this.disableMoveUp = disableMoveUp;
	}

	public boolean isDisableMoveUp() {
		return disableMoveUp;
	}

	public void setDisableMoveDown(boolean disableMoveDown) {
		this.disableMoveDown = disableMoveDown;
	}

	public boolean isDisableMoveDown() {
		return disableMoveDown;
	}
}
