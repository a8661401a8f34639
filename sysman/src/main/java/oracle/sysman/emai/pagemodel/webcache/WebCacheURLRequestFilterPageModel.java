/*
 * Page model for the URL request filter rules of one site, plus a separate list of learned rules
 * that can be copied into the editable rules. initializeData defaults the site to
 * "ALL_OTHER_SITES", loads that site's rules into the view-scoped WebCacheRFURLModel and fetches
 * the site names for the current target; almost every other method delegates to that model.
 * prevSelectedSite holds the site whose rules were last loaded, while selectedSite may already
 * hold a newly picked one until reInitRequestFilters reloads. tableReordered turns true after a
 * move and false after each load or apply, and can also be set directly.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheRFURLModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

public class WebCacheURLRequestFilterPageModel extends EMASObject
{

  public void initializeData()
  {
    //Bypass data  loading if application context is already known down
    if (AdminProcessBean.isDown())
      return;

    // Only a missing site falls back to the catch-all key; a site set earlier through
    // setSelectedSite is kept.
    if (selectedSite == null)
    {
      selectedSite = "ALL_OTHER_SITES";
    }

    prevSelectedSite = selectedSite;

    // The model lookup has to come before loadData, since filtersModel is null until it is
    // assigned here.
    filtersModel = (WebCacheRFURLModel)EMObjectUtil.getEMObject("viewScope.webCacheRFURLModel");

    filtersModel.loadData(selectedSite);
    allSites = WebCacheSiteMgmtModel.getAllSiteNames(getTargetName(),getTargetType(),getMasConn());
    tableReordered = false;
  }

  public ArrayList getFilterTable()
  {
    return filtersModel.getUrlRules();
  }

  public ArrayList getLearnedRules()
  {
    return filtersModel.getLearnedRules();
  }

  /**
   * Reloads for selectedSite and records it as the loaded site, so both site fields match and the
   * reorder flag resets.
   */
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
    selectedSite = selectedApplication;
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
    // After the selected site's changes are applied the order is no longer pending, so the flag
    // clears.
    filtersModel.applyChanges(getSelectedSite());
    tableReordered = false;
  }

  public void addNewRule()
  {
    filtersModel.addNewRule();
  }

  public void deleteRule(int index)
  {
    // Deletion takes the selected site as well as the row index, unlike add, move and copy.
    filtersModel.deleteRule(index, getSelectedSite());
  }

  public void moveRuleUp(int rowToMoveUp)
  {
    filtersModel.moveRuleUp(rowToMoveUp);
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
  /**
   * Lets callers set or clear the reorder flag directly, outside the move, load and apply paths.
   */
  public void setTableReordered(boolean value)
  {
    tableReordered = value;
  }
  private String selectedSite;
  private String prevSelectedSite;
  private ArrayList<String> allSites;
  private WebCacheRFURLModel filtersModel;
  private boolean tableReordered;
  public void setPrevSelectedSite(String prevSelectedSite)
  {
    this.prevSelectedSite = prevSelectedSite;
  }

  public String getPrevSelectedSite()
  {
    return prevSelectedSite;
  }
  /**
   * These start true, so delete and move actions are off until a setter enables them.
   */
  private boolean disableDelete = true;
  private boolean disableMoveUp = true;
  private boolean disableMoveDown = true;
    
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
   * Starts true like the other flags, so copying a learned rule is off until enabled.
   */
  private boolean disableCopy = true;
  public void setDisableCopy(boolean disableCopy)
  {
    this.disableCopy = disableCopy;
  }

  public boolean isDisableCopy()
  {
    return disableCopy;
  }

  /**
   * The index refers to the learned-rules list, not to the filter table.
   */
  public void copyLearnedRule(int learnedRuleIndex)
  {
    filtersModel.copyLearnedRule(learnedRuleIndex);
  }
}
