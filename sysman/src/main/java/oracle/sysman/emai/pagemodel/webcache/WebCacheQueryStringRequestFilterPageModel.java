/*
 * Keeps the page state for editing the query-string rules of one chosen site and passes each edit,
 * reload and apply to the rule model. initializeData must run first: it fetches the rule model,
 * loads it for the chosen site and reads the list of sites. The getters and actions then use that
 * model, so while it is still null any of them throws NullPointerException. selectedSite is the
 * site the page asks for, prevSelectedSite the site whose rules are loaded, and tableReordered
 * notes whether rows were moved since the last load or apply.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheRFQueryFilterModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

/**
 * Page model for the query-string request filters of one site. Rule data lives in the
 * view-scoped WebCacheRFQueryFilterModel.
 */
public class WebCacheQueryStringRequestFilterPageModel extends EMASObject
{
    /**
     * Read once in initializeData and never refreshed by reInitRequestFilters, so a site created
     * after the page opens does not show up until the next initializeData.
     */
    private ArrayList<String> allSites;
    private String selectedSite;
    /**
     * Equal to selectedSite after each load; setSelectedSite alone changes only selectedSite, so
     * the two differ until reInitRequestFilters runs.
     */
    private String prevSelectedSite;
    private WebCacheRFQueryFilterModel filtersModel;
    /**
     * Set by both move actions and cleared by initializeData, reInitRequestFilters and apply;
     * deleteRule leaves it unchanged.
     */
    private boolean tableReordered;
    /**
     * Delete and move actions start disabled, and only their setters change them.
     */
    private boolean disableDelete = true;
    private boolean disableMoveUp = true;
    private boolean disableMoveDown = true;

    /**
     * Returns at once while the admin process is down, so filtersModel may stay null.
     */
    public void initializeData()
    {
        // While the admin process is down, filtersModel, allSites and the site fields keep their
        // earlier values, which are null on a first call.
        if (AdminProcessBean.isDown())
            return;

        if (selectedSite == null)
        {
            selectedSite = "ALL_OTHER_SITES";
        }
        prevSelectedSite = selectedSite;
        // Fetched before the load because every later getter and action goes through this object.
        filtersModel = (WebCacheRFQueryFilterModel) EMObjectUtil.getEMObject("viewScope.webCacheRFQueryFilterModel");
        filtersModel.loadData(selectedSite);
        allSites = WebCacheSiteMgmtModel.getAllSiteNames(getTargetName(), getTargetType(), getMasConn());
        tableReordered = false;
    }

    public ArrayList getFilterTable()
    {
        // Returns the model's own list, so edits the table makes to a row change the rules that
        // apply later writes.
        return filtersModel.getQueryStringRules();
    }

    /**
     * Reloads the selected site's rules and marks that site as loaded. Unapplied edits and the
     * reorder state are dropped.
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

    public void setSelectedSite(String selectedSite)
    {
        this.selectedSite = selectedSite;
    }

    public String getSelectedSite()
    {
        return selectedSite;
    }

    public String getPrevSelectedSite()
    {
        return prevSelectedSite;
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
        // Writes to selectedSite, while the rows were loaded for prevSelectedSite; the two agree
        // after initializeData or reInitRequestFilters.
        filtersModel.applyChanges(selectedSite);
        tableReordered = false;
    }

    public void addNewRule()
    {
        filtersModel.addNewRule();
    }

    public void deleteRule(int index)
    {
        // The index is the row's place in the model's list, and the delete goes to the currently
        // selected site.
        filtersModel.deleteRule(index, selectedSite);
    }

    public void moveRuleUp(int rowToMoveUp)
    {
        filtersModel.moveRuleUp(rowToMoveUp);
        // Stays true until the next reload or apply, even if a later move puts the rows back in
        // their first order.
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
}
