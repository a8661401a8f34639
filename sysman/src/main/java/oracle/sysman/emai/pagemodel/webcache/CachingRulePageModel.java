/*
 * Backs a page that lists the global caching rules and the rules of one chosen site, and keeps the
 * chosen site and the selected rule of each list. Lists, sites and the site name come from a
 * CachingRuleModel looked up in view scope. Row moves swap entries in the lists held here, while
 * deletes go to the model at once. Apply sends both lists in their current order. After each
 * delete or apply, the page pushes its site to the model and reads the lists again.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.CachingRule;
import oracle.sysman.emai.model.webcache.CachingRuleModel;

public class CachingRulePageModel extends EMASObject
{

    private static final LoggerWrapper s_log = LoggerWrapper.getLogger(CachingRulePageModel.class);


    private List<CachingRule> siteCachingRules;

    private List<CachingRule> globalCachingRules;

    private List<String> allSites;

    private String site;

    private CachingRule selectedGlobalRule;

    private CachingRule selectedSiteRule;

    private String oldValue;

    /**
     *  Initialize the table data for the CachingRulePage
     */

    @Override
    public void initializeData()
    {
        s_log.debug("Inside CachingRulePageModel initializeData");

        // When the admin process is down nothing is read, so the lists keep their earlier values,
        // which are null before the first load.
        if (AdminProcessBean.isDown())
        {
            return;
        }

        initData(false);
    }

    private void initData(boolean reInitialize)
    {
        s_log.debug("Inside CachingRulePageModel:: initializeData");

        CachingRuleModel model = getModel();

        // With reInitialize the page's site wins: it is pushed to the model, which reloads;
        // otherwise the page adopts the model's current site.
        if (reInitialize)
        {
            model.setSite(site);
            model.initData();
        }
        else
        {
            site = model.getSite();
        }

        globalCachingRules = model.getGlobalRules();
        allSites = model.getAllSites();
        siteCachingRules = model.getSiteRules();
    }

    public List<CachingRule> getSiteRules()
    {

        return siteCachingRules;
    }

    /**
     * A confirmed site change drops the unsaved changes: the saved configuration is loaded and the
     * lists of the chosen site are read.
     */
    public void selectSiteRules()
    {
        getModel().setSite(site);
        revert();
    }

    public List<CachingRule> getGlobalRules()
    {

        return globalCachingRules;
    }

    public void setAllSites(List<String> sites)
    {

    }

    public List<String> getAllSites()
    {
        return allSites;
    }


    public void setSite(String site)
    {
        this.site = site;
    }

    public String getSite()
    {
        // Fills the site lazily from the model when nothing has been set yet; once set, the value
        // is kept here even if the model's site changes.
        if (site == null)
            site = getModel().getSite();
        return site;
    }


    public CachingRule getSelectedGlobalRule()
    {
        return selectedGlobalRule;
    }

    public CachingRule getNewSiteRule()
    {
        // Each call builds a fresh rule for the current site and makes it the selection, replacing
        // any earlier selection.
        selectedSiteRule = new CachingRule(site, false);
        selectedSiteRule.setIsNew(true);
        return selectedSiteRule;
    }


    public CachingRule getSelectedSiteRule()
    {
        return selectedSiteRule;
    }

    public void setSelectedGlobalRule(int row)
    {
        selectedGlobalRule = globalCachingRules.get(row);
        selectedGlobalRule.setIsNew(false);
    }


    public CachingRule getNewGlobalRule()
    {
        // Like getNewSiteRule but for the global list, with the fixed site name GLOBAL and true in
        // place of the site rule's false.
        selectedGlobalRule = new CachingRule("GLOBAL", true);
        selectedGlobalRule.setIsNew(true);
        return selectedGlobalRule;
    }

    public void deleteGlobalRule(int row)
    {
        // The server is told the rule's own index, not the table row; the row is then removed
        // locally and the lists are read again so indices match the server.
        selectedGlobalRule = globalCachingRules.get(row);
        getModel().deleteGlobalCachingRule(selectedGlobalRule.getIndex());
        globalCachingRules.remove(row);
        initData(true);
    }

    public void setSelectedSiteRule(int row)
    {
        selectedSiteRule = siteCachingRules.get(row);
        selectedSiteRule.setIsNew(false);
    }

    public void deleteSiteRule(int row)
    {
        selectedSiteRule = siteCachingRules.get(row);
        // As with global rules, the page's site and the rule's index identify it on the server
        // before the lists are reread.
        getModel().deleteSiteCachingRule(site, selectedSiteRule.getIndex());
        siteCachingRules.remove(row);
        initData(true);
    }

    private CachingRuleModel getModel()
    {
        // Looked up on every call rather than cached, so each call sees the model currently stored
        // in view scope.
        return (CachingRuleModel)EMObjectUtil.getEMObject("viewScope.cachingRuleModel");
    }

    public void moveUpGlobalRule(int selectedRow)
    {
        // Swaps the row with the one above. Example: rows A, B, C with selectedRow 2 become A, C,
        // B; row 0 is left as is.
        CachingRule tmpRule = globalCachingRules.get(selectedRow);
        s_log.debug("The selectedRow is " + selectedRow);
        if (selectedRow == 0)
        {
            return;
        }

        globalCachingRules.set(selectedRow, globalCachingRules.get(selectedRow - 1));
        globalCachingRules.set(selectedRow - 1, tmpRule);
    }

    public void moveDownGlobalRule(int selectedRow)
    {
        // The row must not be the last, or get(selectedRow + 1) throws; canMoveDownGlobalRule
        // reports that. Rows A, B, C with selectedRow 0 become B, A, C.
        CachingRule tmpRule = globalCachingRules.get(selectedRow);
        globalCachingRules.set(selectedRow, globalCachingRules.get(selectedRow + 1));
        globalCachingRules.set(selectedRow + 1, tmpRule);
    }


    public boolean canMoveDownGlobalRule(int selectedRow)
    {
        // False only for the last index: with three rules, row 2 gives false and rows 0 and 1 give
        // true.
        if (globalCachingRules.size() - 1 == selectedRow)
            return false;
        else
            return true;
    }

    public void moveUpSiteRule(int selectedRow)
    {
        CachingRule tmpRule = siteCachingRules.get(selectedRow);
        s_log.debug("The selectedRow is " + selectedRow);
        if (selectedRow == 0)
        {
            return;
        }

        siteCachingRules.set(selectedRow, siteCachingRules.get(selectedRow - 1));
        siteCachingRules.set(selectedRow - 1, tmpRule);
    }

    public boolean canMoveDownSiteRule(int selectedRow)
    {
        if (siteCachingRules.size() - 1 == selectedRow)
            return false;
        else
            return true;
    }

    public void moveDownSiteRule(int selectedRow)
    {
        // Same swap as moveDownGlobalRule on the site list; canMoveDownSiteRule reports when the
        // row is last.
        CachingRule tmpRule = siteCachingRules.get(selectedRow);
        siteCachingRules.set(selectedRow, siteCachingRules.get(selectedRow + 1));
        siteCachingRules.set(selectedRow + 1, tmpRule);
    }

    public void revert()
    {
        // The model discards unsaved changes first, then initializeData reads the model's site and
        // lists; with the admin process down the page data is left as it was.
        getModel().revert();
        initializeData();
    }

    /**
     * Rules are sent in their current list order, so moves made on the page take effect here; the
     * lists are then read anew, so that each rule's index is its new server position.
     */
    public void apply()
    {
        getModel().apply(globalCachingRules, site, siteCachingRules);
        initData(true);
    }

    public void setOldValue(String oldValue)
    {
        this.oldValue = oldValue;
    }

    public String getOldValue()
    {
        return oldValue;
    }

}
