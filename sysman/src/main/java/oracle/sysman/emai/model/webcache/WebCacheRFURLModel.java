/*
 * Holds the URL request-filter rules of a web cache target as an ordered list that the code treats
 * as user rules followed by a catch-all entry built from the inherited catch-all monitor and
 * action. Rules are read from CompositeData, either passed to a constructor or fetched by loadData
 * through the JMX operation getURLFilterRule. They are then edited in memory by adding, deleting,
 * moving or copying learned rules, and written back by applyChanges, which sends each rule by its
 * list index and the catch-all as filter attributes before saving. Learned rules come separately
 * from the learned_url_filter_rules metric, filtered by site.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricBatchProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricQueryInput;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;

/**
 * The inherited getters for catch-all monitor, catch-all action, audit level and deny action
 * supply the synthesized catch-all entry and the attributes written in applyChanges.
 */
public class WebCacheRFURLModel extends WebCacheRFCommonType
{

    /**
     * A rule's position here is the rule index sent to the MBean, so the list order must match the
     * server's rule order.
     */
    ArrayList<WebCacheRFURLRuleModel> urlRules = new ArrayList<WebCacheRFURLRuleModel>();

    /**
     * Filled only by loadLearnedRules and kept apart from urlRules until an entry is copied over
     * by copyLearnedRule.
     */
    ArrayList<WebCacheRFURLRuleModel> learnedRules;

    /**
     * Starts with a list holding only the catch-all entry, so addNewRule inserts at index 0, ahead
     * of it.
     */
    public WebCacheRFURLModel()
    {

        WebCacheRFURLRuleModel t = new WebCacheRFURLRuleModel();
        t.setEnable(true);
        t.setMonitor(getCatchAllMonitor());
        t.setAllow(getCatchAllAction());
        t.setCatchAll(true);
        t.setUrl(new WebCacheUrlExpressionModel("Catch All", ""));
        urlRules.add(t);

        learnedRules = new ArrayList<WebCacheRFURLRuleModel>();        
    }

    /**
     * The catch-all entry is built after the super call, so its monitor and action come from
     * whatever state the superclass constructor set up from these two items.
     */
    public WebCacheRFURLModel(CompositeData cdata)
    {
        super(((CompositeData)cdata.get("RFCOMMONTYPE")),
              ((CompositeData)cdata.get("RFCATCHALLRULE")));

        // The RFURLRULE item must be present, since a null array throws NullPointerException at
        // listData.length.
        CompositeData[]   listData      =   ((CompositeData[])cdata.get("RFURLRULE"));

        for(int i = 0 ; i < listData.length; i++)
        {
            urlRules.add(new WebCacheRFURLRuleModel(listData[i]));
        }
        // Appended after the server rules so it ends up last in the list.
        WebCacheRFURLRuleModel      t                   =   new WebCacheRFURLRuleModel();
        t.setEnable(true);
        t.setMonitor(getCatchAllMonitor());
        t.setAllow(getCatchAllAction());
        t.setUrl(new WebCacheUrlExpressionModel("Catch All", ""));
        t.setCatchAll(true);
        urlRules.add(t);        
        learnedRules = new ArrayList<WebCacheRFURLRuleModel>();
    }

    /**
     * Reloads everything for one site: server rules, then the synthesized catch-all, then rule
     * stats and learned rules, in that order.
     */
    public void loadData(String selectedApplication)
    {
        MBeanServerConnection con = getMasConn();
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), con);
        // A new list is created rather than the old one cleared, so a list obtained earlier
        // through getUrlRules keeps its old contents.
        urlRules = new ArrayList<WebCacheRFURLRuleModel>();

        ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
        CompositeData cdata = (CompositeData)JMXUtil.invokeOperation(con, genObj, "getURLFilterRule", new Object[] { selectedApplication }, new String[] { String.class.getName() });

        // On a null result the inherited settings stay as they were, and the list ends up holding
        // only the catch-all entry.
        if (cdata != null)
        {
            CompositeData commonType = (CompositeData)cdata.get("RFCOMMONTYPE");
            CompositeData catchAll = (CompositeData)cdata.get("RFCATCHALLRULE");

            // These run before the catch-all entry is built below, which reads its monitor and
            // action through the inherited getters.
            setRfc_Type(commonType);
            setCatchAll(catchAll);

            CompositeData[] listData = ((CompositeData[])cdata.get("RFURLRULE"));
            for (int i = 0; i < listData.length; i++)
            {
                urlRules.add(new WebCacheRFURLRuleModel(listData[i]));
            }
        }

        WebCacheRFURLRuleModel t = new WebCacheRFURLRuleModel();
        t.setEnable(true);
        t.setMonitor(getCatchAllMonitor());
        t.setAllow(getCatchAllAction());
        t.setCatchAll(true);
        t.setUrl(new WebCacheUrlExpressionModel("Catch All", ""));
        urlRules.add(t);
        // Receives the full list, catch-all included.
        initFilterTypeRuleStats(selectedApplication, "URL", urlRules);
        // Every learned rule is given the catch-all entry's action.
        loadLearnedRules(selectedApplication, t.getAllow());        
    }

    /**
     * The filter MBean is reached through createRequestFilters_URL, either directly on the general
     * object for ALL_OTHER_SITES or on the object returned by createApplication; a null
     * applicationName throws NullPointerException.
     */
    public void applyChanges(String applicationName)
    {
        MBeanServerConnection con = getMasConn();
        
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
        ObjectName requestFilter_ObjectName;
        if (applicationName.equals("ALL_OTHER_SITES"))
        {
            requestFilter_ObjectName = (ObjectName) JMXUtil.invokeOperation(con, obj, "createRequestFilters_URL", new Object[0], new String[0]);
        }
        else
        {
            ObjectName siteObjName = (ObjectName) JMXUtil.invokeOperation(con, obj, "createApplication", new Object[] { applicationName }, new String[] { String.class.getName() });
            requestFilter_ObjectName = (ObjectName) JMXUtil.invokeOperation(con, siteObjName, "createRequestFilters_URL", new Object[0], new String[0]);
        }
        // Stops before the last entry, because the catch-all is written as attributes below. For
        // example, with [A, B(new), catch-all], i=0 updates rule 0, and i=1 calls addRule and then
        // sets index 1.
        for (int i = 0; i < urlRules.size() - 1; i++)
        {
            WebCacheRFURLRuleModel t = urlRules.get(i);
            if (urlRules.get(i).isNewItem())
            {
                // The flag is cleared so that later calls to deleteRule and applyChanges treat the
                // rule as one that exists on the server.
                urlRules.get(i).setNewItem(false);
                JMXUtil.invokeOperation(con, requestFilter_ObjectName, "addRule", new Object[0], new String[0]);
            }
            // The enabled flag is sent as the string YES or NO.
            JMXUtil.invokeOperation(con, requestFilter_ObjectName, "setRuleEnabled", new Object[] { i, t.isEnable() ? "YES" : "NO" }, new String[] { "int", String.class.getName() });
            JMXUtil.invokeOperation(con, requestFilter_ObjectName, "setRuleMonitor", new Object[] { i, t.getMonitor() }, new String[]
            { "int", String.class.getName() });
            JMXUtil.invokeOperation(con, requestFilter_ObjectName, "setRuleAction", new Object[] { i, t.getAllow() }, new String[]
            { "int", String.class.getName() });
            // Each rule's URL is written as expression 0 of that rule.
            JMXUtil.invokeOperation(con, requestFilter_ObjectName, "addRuleURLExpression", new Object[] { i, 0, t.getUrlExpression(), t.getCaseSen(), t.getUrlType() }, new String[]
            { "int", "int", String.class.getName(), String.class.getName(), String.class.getName() });
        }
        {
            // the last entry is the catch-all rule, stored as filter attributes
            WebCacheRFURLRuleModel t = urlRules.get(urlRules.size() - 1);
            // Audit level and deny action come from the inherited settings, while the catch-all
            // action and monitor come from the last list entry.
            HashMap<String, Object> attrs = new HashMap<String, Object>();
            attrs.put("AuditLevel", getAuditLevel());
            attrs.put("DenyAction", getDenyAction());
            attrs.put("CatchAllAction", t.getAllow());
            attrs.put("CatchAllMonitor", t.getMonitor());
            JMXUtil.setAttributeValuesWithRetry(con, requestFilter_ObjectName, attrs);                        
        }
        // Runs only after every rule and attribute has been written.
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
    }

    /**
     * Inserts just before the last entry and expects a non-empty list; an empty list gives index
     * -1 and an IndexOutOfBoundsException. For example, [A, catch-all] becomes [A, new,
     * catch-all].
     */
    public void addNewRule()
    {
        WebCacheRFURLRuleModel t = new WebCacheRFURLRuleModel();
        urlRules.add(urlRules.size() - 1, t);
    }

    /**
     * A rule not yet sent to the server is only removed locally. Any other rule is removed locally
     * and then deleted on the server at the same index, which requires the list order to match the
     * server's.
     */
    public void deleteRule(int i, String siteName)
    {
        if (isNewRule(i))
        {
            urlRules.remove(i);
            return;
        }
        MBeanServerConnection con = getMasConn();
        ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
        ObjectName requestFilter_ObjectName;
        if (siteName.equals("ALL_OTHER_SITES"))
        {
            requestFilter_ObjectName = (ObjectName) JMXUtil.invokeOperation(con, genObj, "createRequestFilters_URL", new Object[0], new String[0]);
        }
        else
        {
            ObjectName siteObj = (ObjectName) JMXUtil.invokeOperation(con, genObj, "createApplication", new Object[] { siteName }, new String[] { String.class.getName() });
            requestFilter_ObjectName = (ObjectName) JMXUtil.invokeOperation(con, siteObj, "createRequestFilters_URL", new Object[0], new String[0]);
        }
        urlRules.remove(i);

        JMXUtil.invokeOperation(con, requestFilter_ObjectName, "deleteRule", new Object[]
        { i }, new String[]
        { "int" });        
    }

    public void setUrlRules(ArrayList<WebCacheRFURLRuleModel> urlRules)
    {
        this.urlRules = urlRules;
    }

    /**
     * Returns the live list, so changes made by the caller affect this model.
     */
    public ArrayList getUrlRules()
    {
        return urlRules;
    }

    /**
     * Works on any list passed in. Any action other than ALLOW counts as denied, since denied is
     * size minus allowed: three rules with one ALLOW give two denied. A null action or monitor
     * throws NullPointerException here.
     */
    public void constructStats(ArrayList a)
    {
        setTotalRules(a.size());

        int disabledRules = 0;
        int allowedRules = 0;
        int onlyMonitorRules = 0;

        for (int i = 0; i < a.size(); i++)
        {
            WebCacheRFURLRuleModel t = (WebCacheRFURLRuleModel) a.get(i);
            if (t.getAllow().equals("ALLOW"))
            {
                allowedRules++;
            }
            if (t.getMonitor().equals("ON"))
            {
                onlyMonitorRules++;
            }
            if (!t.isEnable())
            {
                disabledRules++;
            }
        }
        setDisabledRules(disabledRules);
        setAllowedRules(allowedRules);        
        setDeniedRules(a.size() - allowedRules);
        setMonitorOnly(onlyMonitorRules);
    }

    /**
     * Counts the same totals as constructStats but over urlRules with the catch-all included,
     * skipping null actions and monitors. Deny matches are summed over every entry. Matches of the
     * last entry become matchedCatchAll and the rest are summed: matched [5,3,7] gives other 8 and
     * catch-all 7. Every entry needs non-null rule stats.
     */
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        WebCacheRFCommonType rcft = getWebCacheRFCommonType();
        rcft.setTotalRules(urlRules.size());
        rcft.setFilterName("URL");

        int disabledRules = 0;

        int allowedRules = 0;

        int onlyMonitorRules = 0;

        for (int i = 0; i < urlRules.size(); i++)
        {
            WebCacheRFURLRuleModel t = urlRules.get(i);
            if ((t.getAllow() != null) && (t.getAllow().equals("ALLOW")))
            {
                allowedRules++;
            }
            if ((t.getMonitor() != null) && (t.getMonitor().equals("ON")))
            {
                onlyMonitorRules++;
            }
            if (!t.isEnable())
            {
                disabledRules++;
            }
        }
        rcft.setDisabledRules(disabledRules);
        rcft.setAllowedRules(allowedRules);
        rcft.setDeniedRules(urlRules.size() - allowedRules);

        rcft.setMonitorOnly(onlyMonitorRules);

        int matchedCatchAll = 0;
        int matchedOther = 0;
        int matchedDeny = 0;
        for (int i = 0; i < urlRules.size(); i++)
        {
            WebCacheRFStatsModel t = urlRules.get(i).getRulestats();
            matchedDeny += t.getWxrfDenyByThisRFRule();
            if (urlRules.size()-1 == i)
            {
                matchedCatchAll = t.getWxrfMatched();
            }
            else
            {
                matchedOther += t.getWxrfMatched();
            }            
        }
        rcft.setMatchedCatchAll(matchedCatchAll);
        rcft.setMatchedOther(matchedOther);
        rcft.setMatchedDeny(matchedDeny);        
        return rcft;
    }
    
    public boolean isNewRule(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside the list.
        WebCacheRFURLRuleModel t = urlRules.get(index); 
        return t.isNewItem();
    }
    
    /**
     * Row 0 swaps with -1 and throws IndexOutOfBoundsException.
     */
    public void moveRuleUp(int rowToMoveUp)
    {
        swapData(rowToMoveUp, rowToMoveUp-1);        
    }
    
    /**
     * Moving the second-to-last row down swaps it with the catch-all entry, because nothing here
     * keeps that entry in place.
     */
    public void moveRuleDown(int rowToMoveDown)
    {
        swapData(rowToMoveDown, rowToMoveDown+1);
    }
    
    /**
     * Both indexes must be within the list, or get throws before anything is changed.
     */
    public void swapData(int index1, int index2)
    {
        WebCacheRFURLRuleModel tempData1 = urlRules.get(index1);
        WebCacheRFURLRuleModel tempData2 = urlRules.get(index2);
        urlRules.set(index1, tempData2);
        urlRules.set(index2, tempData1);        
    }

    /**
     * @return the learnedRules
     */
    public ArrayList<WebCacheRFURLRuleModel> getLearnedRules()
    {
        return learnedRules;
    }
    
    /**
     * Loads the learned rules for a given site
     * @param siteName - the name of the site for which to load the learned rules
     * @param action - the action assigned to each learned rule
     */
    private void loadLearnedRules(String siteName, String action)
    {       
        // The metric rows name the default site Undefined Sites, so the selector value is mapped
        // to that before matching.
        if ("ALL_OTHER_SITES".equals(siteName))
        {
            siteName = "Undefined Sites"; //$NON-NLS-1$
        }

        // The same list object is cleared rather than replaced, so a list taken from
        // getLearnedRules sees the new contents.
        learnedRules.clear();
        
        MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
                                                                                                                                        
        String metricName = "learned_url_filter_rules"; //$NON-NLS-1$
        Collection<String> colNames = new ArrayList<String>();
        colNames.add("SiteName"); //$NON-NLS-1$
        colNames.add("UrlExpression"); //$NON-NLS-1$
        colNames.add("Matched"); //$NON-NLS-1$
        colNames.add("Denied"); //$NON-NLS-1$
        colNames.add("CacheHits"); //$NON-NLS-1$
        colNames.add("OSSuccess"); //$NON-NLS-1$
        colNames.add("DeniedByOther"); //$NON-NLS-1$
        colNames.add("OSError"); //$NON-NLS-1$
        
        // Two key columns with null values, kept in insertion order by the LinkedHashMap.
        LinkedHashMap<String, String> keys = new LinkedHashMap<String, String>();
        keys.put("ServerName", null); //$NON-NLS-1$
        keys.put("Name", null); //$NON-NLS-1$
        
        MetricQueryInput mqi = new MetricQueryInput(metricName, colNames, keys);
        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);
        
        mbp.queryMetrics();
                
        List<Map<String,Object>> metricValues = mbp.getMetricRows(metricName);
                        
        // Without rows, learnedRules stays empty after the clear above.
        if(metricValues != null)
        {
            for(Map<String,Object> row:metricValues)
            {
                // siteName is the receiver, so a row with no SiteName simply does not match.
                if(siteName.equals(row.get("SiteName")))
                {
                    String urlExpression = (String)row.get("UrlExpression"); //$NON-NLS-1$
                    // Rows with a null or blank expression are skipped.
                    if(urlExpression != null && urlExpression.trim().length() > 0)
                    {
                        WebCacheRFURLRuleModel rule = new WebCacheRFURLRuleModel();
                        rule.setAllow(action);
                        // Every learned rule is created as a PREFIX expression.
                        rule.setUrl(new WebCacheUrlExpressionModel(urlExpression, "PREFIX")); 
                        WebCacheRFStatsModel stats = new WebCacheRFStatsModel();
                        // Values are cast to Float and truncated by intValue, so 12.9 becomes 12;
                        // a null or non-Float value throws.
                        stats.setWxrfMatched(((Float)row.get("Matched")).intValue());
                        stats.setWxrfDenyByThisRFRule(((Float)row.get("Denied")).intValue());
                        stats.setWxrfAllowCacheHitSuccess(((Float)row.get("CacheHits")).intValue());
                        stats.setWxrfAllowOSSuccess(((Float)row.get("OSSuccess")).intValue());
                        stats.setWxrfDenyByOtherRFRule(((Float)row.get("DeniedByOther")).intValue());
                        stats.setWxrfAllowOSError(((Float)row.get("OSError")).intValue());
                        
                        rule.setRulestats(stats);
                        
                        learnedRules.add(rule);
                    }
                }
            }
        }
    }
    

    public void copyLearnedRule(int learnedRuleIndex)
    {
        // learnedRuleIndex indexes learnedRules, not urlRules.
        WebCacheRFURLRuleModel newRule = new WebCacheRFURLRuleModel();
        WebCacheRFURLRuleModel selectedLearnedRule = learnedRules.get(learnedRuleIndex);
        
        newRule.setUrl(new WebCacheUrlExpressionModel(selectedLearnedRule.getUrlExpression(),
                                                      selectedLearnedRule.getUrl().getType()));
        newRule.setAllow(selectedLearnedRule.getAllow());
        // Placed before the catch-all, as in addNewRule. Only a copy of the URL and the action are
        // taken; stats and the other fields are left at the defaults of a new rule.
        urlRules.add(urlRules.size()-1, newRule);
    }    
}
