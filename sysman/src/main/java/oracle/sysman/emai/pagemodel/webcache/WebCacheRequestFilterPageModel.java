package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheRequestFiltersModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

/**
 * Page model for the request filter summary of one site: one row per filter type, in the fixed
 * order of WebCacheRequestFiltersModel, whose enabled flags the page edits and applies.
 */
public class WebCacheRequestFilterPageModel extends EMASObject
{
    private String selectedSite;
    private String prevSelectedSite;
    private ArrayList<String> allSites;
    private ArrayList filterTable;
    private WebCacheRequestFiltersModel filtersModel;

    /**
     * Returns at once while the admin process is down. Starts on "ALL_OTHER_SITES".
     */
    public void initializeData()
    {
        if (AdminProcessBean.isDown())
            return;

        if (selectedSite == null)
        {
            selectedSite = "ALL_OTHER_SITES";
        }
        prevSelectedSite = selectedSite;
        filtersModel = (WebCacheRequestFiltersModel) EMObjectUtil.getEMObject("viewScope.webCacheRequestFiltersModel");
        filterTable = filtersModel.getSummaryForSite(selectedSite);
        allSites = WebCacheSiteMgmtModel.getAllSiteNames(getTargetName(), getTargetType(), getMasConn());
    }

    /**
     * The summary rows (WebCacheRFCommonType), shown in emT:summaryTable.
     */
    public ArrayList getFilterTable()
    {
        return filterTable;
    }

    /**
     * Reloads the selected site's summary, dropping unapplied edits, and marks that site as loaded.
     */
    public void reInitRequestFilters()
    {
        filterTable = filtersModel.getSummaryForSite(selectedSite);
        prevSelectedSite = selectedSite;
    }

    public void rfSummaryFilterApply()
    {
        filtersModel.applyChanges(filterTable, selectedSite);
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
}
