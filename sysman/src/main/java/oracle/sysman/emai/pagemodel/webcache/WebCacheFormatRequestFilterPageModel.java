/*
 * Backs a page of format request filter rules for one site through a WebCacheRFFormatModel held in
 * view scope. initializeData sets the site, defaulting to "ALL_OTHER_SITES", loads its rules and
 * then the target's site names. reInitRequestFilters reloads after the user changes site. The
 * audit level and deny action read and write the model directly, and filterApply saves changes for
 * the selected site; no rule adding, deleting or reordering is exposed here.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheRFFormatModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

public class WebCacheFormatRequestFilterPageModel extends EMASObject {
	private String selectedSite;	
	/**
	 * Site the loaded rules belong to; each reload makes it equal to selectedSite again.
	 */
	private String prevSelectedSite;
	private ArrayList<String> allSites;

  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WebCacheFormatRequestFilterPageModel.class);
	private WebCacheRFFormatModel filtersModel;
	

	public void initializeData() {
	 s_log.debug("WEBCACHE_DEBUG :  WebCacheFormatRequestFilterPageModel initializeData Started ");

	 //  Chk for Admin DOWN state
	 //-----------------------------------------
	 if (AdminProcessBean.isDown())
		 return;

	 // Null means no site has been chosen yet, so the catch-all name is used; an earlier choice is
	 // kept.
	 if (selectedSite == null) {			
		selectedSite = "ALL_OTHER_SITES";
	  }
	  prevSelectedSite = selectedSite;
	  
	  filtersModel = (WebCacheRFFormatModel)
		  EMObjectUtil.getEMObject("viewScope.webCacheRFFormatModel");
		filtersModel.loadData(selectedSite);
		
		allSites = WebCacheSiteMgmtModel.getAllSiteNames(this.getTargetName(),
					this.getTargetType(), this.getMasConn());
		s_log.debug("WEBCACHE_DEBUG :  WebCacheFormatRequestFilterPageModel initializeData is successfull");
	}

	public  ArrayList getFormatFilterTable() {
		return filtersModel.getRfFormatRules();
	}

	public void reInitRequestFilters() {
		
		filtersModel.loadData(selectedSite);
		prevSelectedSite = selectedSite;
	}

	public ArrayList<String> getAllSites() {
		return allSites;
	}

	public void setSelectedSite(String site) {
		this.selectedSite = site;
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
		
		// Applies for selectedSite, which can differ from prevSelectedSite if the site was changed
		// without a reload.
		filtersModel.applyChanges(getSelectedSite());
		s_log.debug("WEBCACHE_DEBUG :  Apply opeartion is successfull in WebCache FORMAT filter");		
	}
	
	public void setPrevSelectedSite(String prevSelectedSite) {
    this.prevSelectedSite = prevSelectedSite;
  }

	public String getPrevSelectedSite() {
    return prevSelectedSite;
  }
	
}
