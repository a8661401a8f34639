/*
 * Backs a page of method request filter rules for one site, plus a list of learned rules that can
 * be copied into the table. initializeData fetches a WebCacheRFMethodModel from view scope,
 * defaults the site to "ALL_OTHER_SITES", and loads its rules and the target's site names; all
 * later calls use that model. Rule edits, the audit level, the deny action and copyLearnedRule go
 * straight to the model, and filterApply writes them for the selected site. Moves set
 * tableReordered, while reloads and filterApply clear it.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheRFMethodModel;
import oracle.sysman.emai.model.webcache.WebCacheRFMethodRuleModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

public class WebCacheMethodRequestFilterPageModel extends EMASObject {
	private String selectedSite;
	private String prevSelectedSite;
	private ArrayList<String> allSites;

  /**
   * Set by the move methods and cleared by initializeData, reInitRequestFilters and filterApply.
   */
  private boolean tableReordered;
  private boolean disableDelete = true;
  private boolean disableMoveUp = true;
  private boolean disableMoveDown = true;
  /**
   * Like the other disable flags, this one starts true and is only stored and returned.
   */
  private boolean disableCopy = true;

	/**
	 * Package-private unlike the other fields, so classes in this package can reach the model
	 * directly.
	 */
	WebCacheRFMethodModel filtersModel;

	public void initializeData() {
    //*****************************************
    // Chk for Admin DOWN state
    //*****************************************
    if (AdminProcessBean.isDown())
      return;

    if (selectedSite == null) {
			selectedSite = "ALL_OTHER_SITES";
		}
    prevSelectedSite = selectedSite;
    // Cleared before the model is fetched, so it is already false even if loadData then throws.
    tableReordered = false;

    filtersModel = (WebCacheRFMethodModel)
		  EMObjectUtil.getEMObject("viewScope.webCacheRFMethodModel");
		filtersModel.loadData(selectedSite);

		allSites = WebCacheSiteMgmtModel.getAllSiteNames(this.getTargetName(),
					this.getTargetType(), this.getMasConn());
	}

	public ArrayList getFilterTable() {
		return filtersModel.getMethodRules();
	}

	/**
	 * Read from the same model as getFilterTable; this throws NullPointerException until
	 * initializeData has set the model.
	 */
	public ArrayList<WebCacheRFMethodRuleModel> getLearnedRules() {
		return filtersModel.getLearnedRules();
	}

	public void reInitRequestFilters() {
		
		filtersModel.loadData(selectedSite);
		prevSelectedSite = selectedSite;
		tableReordered = false;
	}

	public ArrayList<String> getAllSites() {
		return allSites;
	}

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

	public void filterApply() {
		
		filtersModel.applyChanges(getSelectedSite());
		tableReordered = false;
		
	}

	public void addNewRule() {
		
		filtersModel.addNewRule();
	}

	public void deleteRule(int index) {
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

	public void setPrevSelectedSite(String prevSelectedSite) {
    this.prevSelectedSite = prevSelectedSite;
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

	public void setDisableCopy(boolean disableCopy) {
		this.disableCopy = disableCopy;
	}

	public boolean isDisableCopy() {
		return disableCopy;
	}

	/**
	 * Passes the index to the model unchecked, and, unlike deleteRule, gives no site.
	 */
	public void copyLearnedRule(int learnedRuleIndex) {
    filtersModel.copyLearnedRule(learnedRuleIndex);
  }
}
