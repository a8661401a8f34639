package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;

/**
 * Holds the global caching rules, the site names and the rules of the chosen site, as the
 * cache server's general MBean has them. Deletes act on the server at once; apply sends the order of
 * the rules and saves.
 */
public class CachingRuleModel extends EMASObject
{
    private String site;

    private List<CachingRule> globalRules;

    private List<String> allSites;

    private List<CachingRule> siteRules;

    /**
     * Loads the saved configuration. The chosen site is the one the rule detail page returned to,
     * else the first site.
     */
    @Override
    public void initializeData()
    {
        if (AdminProcessBean.isDown())
        {
            return;
        }
        site = (String)InterPageMessageBean.getCurrentInstance().getParams().get("site");
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
        initData();
    }

    /**
     * Re-reads the lists without a load, so changes not yet saved show.
     */
    public void initData()
    {
        globalRules = readRules(null);
        allSites = WebCacheSiteMgmtModel.getAllSiteNames(getTargetName(), getTargetType(), getMasConn());
        if (!allSites.contains(site))
        {
            site = allSites.isEmpty() ? null : allSites.get(0);
        }
        initSiteRules(site);
    }

    /**
     * Makes SITE the chosen site and reads its rules.
     */
    public List<CachingRule> initSiteRules(String site)
    {
        this.site = site;
        siteRules = site == null ? new ArrayList<CachingRule>() : readRules(site);
        return siteRules;
    }

    /**
     * The rules of SITE, or the global rules when SITE is null.
     */
    private List<CachingRule> readRules(String site)
    {
        CompositeData[] data = (CompositeData[])JMXUtil.invokeOperation(getMasConn(), getGeneral(),
            "getCachingRules", new Object[] {site}, new String[] {"java.lang.String"});
        List<CachingRule> rules = new ArrayList<CachingRule>();
        for (int i = 0; i < data.length; i++)
        {
            rules.add(new CachingRule(site, data[i], i));
        }
        return rules;
    }

    public void deleteGlobalCachingRule(int index)
    {
        deleteSiteCachingRule(null, index);
    }

    /**
     * Deletes the rule at INDEX among the server's rules of SITE (null: global) without saving.
     */
    public void deleteSiteCachingRule(String site, int index)
    {
        JMXUtil.invokeOperation(getMasConn(), getGeneral(), "deleteCachingRule", new Object[] {site, index},
                                new String[] {"java.lang.String", "int"});
    }

    /**
     * Puts the server's rules in the order of the lists, by their indexes, and saves.
     */
    public void apply(List<CachingRule> global, String site, List<CachingRule> siteRules)
    {
        order(null, global);
        if (site != null)
        {
            order(site, siteRules);
        }
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
    }

    private void order(String site, List<CachingRule> rules)
    {
        int[] indexes = new int[rules.size()];
        for (int i = 0; i < indexes.length; i++)
        {
            indexes[i] = rules.get(i).getIndex();
        }
        JMXUtil.invokeOperation(getMasConn(), getGeneral(), "orderCachingRules", new Object[] {site, indexes},
                                new String[] {"java.lang.String", "[I"});
    }

    /**
     * Drops the changes not yet saved and re-reads.
     */
    public void revert()
    {
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
        initData();
    }

    private ObjectName getGeneral()
    {
        return WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String site)
    {
        this.site = site;
    }

    public List<CachingRule> getGlobalRules()
    {
        return globalRules;
    }

    public List<String> getAllSites()
    {
        return allSites;
    }

    public List<CachingRule> getSiteRules()
    {
        return siteRules;
    }
}
