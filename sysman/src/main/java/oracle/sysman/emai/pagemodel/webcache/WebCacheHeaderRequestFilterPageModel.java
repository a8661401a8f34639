/*
 * Backs a page of header request filter rules for one site, with the rule data and settings held
 * by a WebCacheRFHeadersModel taken from view scope. initializeData must run before the other
 * methods, since it fetches that model. It defaults the site to "ALL_OTHER_SITES", loads the
 * site's rules and the target's site names, and clears tableReordered. Adding, deleting and moving
 * rules, the audit level and the deny action all pass straight to the model, and apply writes them
 * for the selected site. Selecting a site only records it; reInitRequestFilters reloads.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheRFHeadersModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

public class WebCacheHeaderRequestFilterPageModel extends EMASObject 
{

  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WebCacheHeaderRequestFilterPageModel.class);

  private ArrayList<String> allSites;
	
	  private String selectedSite;
	  /**
	   * Snapshot of the site loaded last, kept so a caller can tell a new selection from the
	   * loaded one.
	   */
	  private String prevSelectedSite;
	  private WebCacheRFHeadersModel filtersModel;
	  /**
	   * True once a rule has been moved since the last load or apply; each load and each apply set
	   * it back to false.
	   */
	  private boolean tableReordered;
	  /**
	   * These flags start true and are only stored and returned; nothing in this class recomputes
	   * them.
	   */
	  private boolean disableDelete = true;
	  private boolean disableMoveUp = true;
	  private boolean disableMoveDown = true;
	  
	
	  public void initializeData()
	  {
    s_log.debug("WEBCACHE_DEBUG :  WebCacheHeaderRequestFilterPageModel initializeData Started ");
	  //*****************************************
	  // Chk for Admin DOWN state
	  //*****************************************
	  if (AdminProcessBean.isDown())
		  return;
	
	  // Keeps a site chosen on an earlier call; only a null site falls back to the catch-all name.
	  if (selectedSite == null) {			
		  selectedSite = "ALL_OTHER_SITES";
	  }
	  prevSelectedSite = selectedSite;
	  
	  filtersModel = (WebCacheRFHeadersModel)
		  EMObjectUtil.getEMObject("viewScope.webCacheRFHeadersModel");
	  filtersModel.loadData(selectedSite);
	  allSites = WebCacheSiteMgmtModel.getAllSiteNames(this.getTargetName(),
					this.getTargetType(), this.getMasConn());
	  tableReordered = false;
	  }
	
	  public ArrayList getFilterTable()
	  {
		return filtersModel.getRfHeaderRules();
		
	  }
	
	  public void reInitRequestFilters()
	  {
		filtersModel.loadData(selectedSite);
		prevSelectedSite = selectedSite;
		tableReordered = false;
  }
	
  public ArrayList<String> getAllSites()
  {
		return allSites;
	}

	public void setSelectedSite(String selectedApplication)
	{
		this.selectedSite = selectedApplication;
  }

	public String getSelectedSite()
	{
		return selectedSite;
	}

	public String getActionsToLog()
	{
		return filtersModel.getAuditLevel();
	}

	public void setActionsToLog(String logString)
	{
		filtersModel.setAuditLevel(logString);
  	}

	public String getResponseToDeny()
	{
		return filtersModel.getDenyAction();
	}

	public void setResponseToDeny(String respString)
	{
		filtersModel.setDenyAction(respString);
  	}

	public void apply()
    {
		filtersModel.applyChanges(getSelectedSite());
	    // The reset comes after applyChanges, so the flag stays set if applyChanges throws.
	    tableReordered = false;
	    s_log.debug("WEBCACHE_DEBUG :  Apply opeartion is successfull in WebCache Header filter");
    }

	public void addNewRule()
	{
		filtersModel.addNewRule();
	}

	public void deleteRule(int index) 
	{
		// Deletes for selectedSite even when the table shown was loaded for prevSelectedSite.
		filtersModel.deleteRule(index, getSelectedSite());
  }

	public void moveRuleUp(int rowToMoveUp)
	{
		filtersModel.moveRuleUp(rowToMoveUp);
		tableReordered = true;
		s_log.debug("WEBCACHE_DEBUG :  Rule "+rowToMoveUp+" Moved UP");
	}

	public void moveRuleDown(int rowToMoveDown) 
	{
		filtersModel.moveRuleDown(rowToMoveDown);
		tableReordered = true;
		s_log.debug("WEBCACHE_DEBUG :  Rule "+rowToMoveDown+" Moved Down");
	}

	public boolean isTableReordered()
	{
		return tableReordered;
	}

	public void setTableReordered(boolean value)
	{
		tableReordered = value;
	}

	public void setDisableDelete(boolean disableDelete)
	{
		this.disableDelete = disableDelete;
	}

	public boolean isDisableDelete()
	{
		return disableDelete;
	}

	public void setDisableMoveUp(boolean disableMoveUp)
	{
		this.disableMoveUp = disableMoveUp;
	}

	public boolean isDisableMoveUp() 
	{
		return disableMoveUp;
	}

	public void setDisableMoveDown(boolean disableMoveDown) 
	{
		this.disableMoveDown = disableMoveDown;
	}

	public boolean isDisableMoveDown()
	{
		return disableMoveDown;
	}
 
	public void setPrevSelectedSite(String prevSelectedSite) 
	{
		this.prevSelectedSite = prevSelectedSite;
	}

	public String getPrevSelectedSite() 
	{
		return prevSelectedSite;
	}
}
