/*
 * Page model for the super-IP request filter rules of one site. initializeData defaults the site
 * to "ALL_OTHER_SITES", fetches the site names for the current target and loads that site's rules
 * into the view-scoped WebCacheRFSuperIPModel; nearly every other method delegates to that model.
 * prevSelectedSite holds the site whose rules were last loaded, while selectedSite may already
 * hold a newly picked site until reInitRequestFilters reloads. tableReordered turns true after a
 * move and false after each load or apply.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheRFSuperIPModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

public class WebCacheSuperIpRequestFilterPageModel extends EMASObject
{

  public void initializeData()
  {
    //Bypass data  loading if application context is already known down
    if (AdminProcessBean.isDown())
      return;

    // A site already set through setSelectedSite is kept; only a missing one falls back to the
    // catch-all site key.
    if (selectedSite == null)
    {
      selectedSite = "ALL_OTHER_SITES";
    }

    prevSelectedSite = selectedSite;

    allSites = WebCacheSiteMgmtModel.getAllSiteNames(getTargetName(),getTargetType(),getMasConn());

    filtersModel = (WebCacheRFSuperIPModel)EMObjectUtil.getEMObject("viewScope.webCacheRFSuperIPModel");

    // The model must be looked up first because filtersModel is null until then; every delegating
    // getter and setter depends on initializeData having run.
    filtersModel.loadData(selectedSite);
    tableReordered = false;
  }

  public ArrayList getFilterTable()
  {
    return filtersModel.getSuperIpRules();
  }

  public void reInitRequestFilters()
  {
    // Reloads for selectedSite and then records it as the loaded site, so the two site fields
    // agree again and the reorder flag resets.
    filtersModel.loadData(selectedSite);
    prevSelectedSite = selectedSite;
    tableReordered = false;
  }

  public ArrayList<String> getAllSites()
  {
    return allSites;
  }

  public void setSelectedSite(String site)
  {
    selectedSite = site;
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
    // Changes are applied for the selected site, after which the new order is no longer pending
    // and the flag clears.
    filtersModel.applyChanges(getSelectedSite());
    tableReordered = false;
    s_log.debug("WEBCACHE_DEBUG :  Apply opeartion is successfull in SUPERIP filter");
  }

  public void addNewRule()
  {
    filtersModel.addNewRule();
  }

  public void deleteRule(int index)
  {
    // Unlike add and move, deletion also passes the selected site along with the row index.
    filtersModel.deleteRule(index, getSelectedSite());
  }

  public void moveRuleUp(int rowToMoveUp)
  {
    filtersModel.moveRuleUp(rowToMoveUp);
    // Stays true until the next apply, reload or initializeData.
    tableReordered = true;
  }

  public void moveRuleDown(int rowToMoveDown)
  {
    filtersModel.moveRuleDown(rowToMoveDown);
    tableReordered = true;
  }

  public boolean isTableReordered()
  {
    return tableReordered;
  }

  private ArrayList<String> allSites;
  private String selectedSite;
  private String prevSelectedSite;
  private boolean tableReordered;
  private WebCacheRFSuperIPModel filtersModel;
  private static final LoggerWrapper         s_log = LoggerWrapper.getLogger(WebCacheSuperIpRequestFilterPageModel.class);
  
  public void setPrevSelectedSite(String oldSite)
  {
    prevSelectedSite = oldSite;
  }

  public String getPrevSelectedSite()
  {
    return prevSelectedSite;
    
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
  /**
   * All three start true, so delete and move actions stay off until something sets them false.
   */
  private boolean disableDelete = true;
  private boolean disableMoveUp = true;
  private boolean disableMoveDown = true;
}
