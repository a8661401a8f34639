/*
 * Carries a request filter's shared settings, read from the server's CompositeData items, and, in
 * copies made by getWebCacheRFCommonType, the counts of one summary row. Filter subclasses pass
 * their rule list to the protected getAggrFilterInfo, which adds up each rule's flags and figures.
 * Those figures come from initFilterTypeRuleStats, which queries the filter's metric for a site
 * and replaces each matching rule's stats object. Call it before building the summary, or each
 * rule keeps the stats object it was created with. Metric rows are matched to rules by their
 * 1-based rule number against list position.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricBatchProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricQueryInput;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;

/**
 * Settings shared by every request filter (enabled flag, audit level, deny response, catch-all
 * monitor and action) and the figures of one row of the filter summary. Base of every filter
 * model; getAggrFilterInfo gives the filter's summary row.
 */
public class WebCacheRFCommonType extends EMASObject
{
    private boolean enable;
    private String auditLevel;
    private String denyAction;
    /**
     * These defaults stand when no catch-all composite is read, as with the one-argument
     * constructor or a filter that has no catch-all.
     */
    private String catchAllMonitor = "OFF";
    private String catchAllAction = "ALLOW";
    private String filterName;
    /**
     * The counts are filled in only on rows built by getAggrFilterInfo(name, rules, catchAll); on
     * the filter model itself they stay 0 unless set through their setters.
     */
    private int totalRules;
    private int disabledRules;
    private int allowedRules;
    private int deniedRules;
    private int monitorOnly;
    private int matchedCatchAll;
    private int matchedOther;
    private int matchedDeny;

    public WebCacheRFCommonType()
    {
    }

    public WebCacheRFCommonType(CompositeData rfCommonType, CompositeData rfCatchAllRule)
    {
        setRfc_Type(rfCommonType);
        setCatchAll(rfCatchAllRule);
    }

    public WebCacheRFCommonType(CompositeData rfCommonType)
    {
        setRfc_Type(rfCommonType);
    }

    /**
     * Reads the filter's ENABLED ("YES"/"NO"), AUDITLEVEL and DENYACTION; null changes nothing.
     */
    public void setRfc_Type(CompositeData rfCommonType)
    {
        if (rfCommonType != null)
        {
            // Any ENABLED value other than exactly "YES", null included, gives false.
            enable = "YES".equals(rfCommonType.get("ENABLED"));
            // Each key must be in the composite's type, or CompositeData.get throws
            // InvalidKeyException.
            auditLevel = (String) rfCommonType.get("AUDITLEVEL");
            denyAction = (String) rfCommonType.get("DENYACTION");
        }
    }

    /**
     * Reads the catch-all rule's MONITOR and ACTION; null changes nothing.
     */
    public void setCatchAll(CompositeData rfCatchAllRule)
    {
        if (rfCatchAllRule != null)
        {
            // A null item replaces the "OFF"/"ALLOW" default with null.
            catchAllMonitor = (String) rfCatchAllRule.get("MONITOR");
            catchAllAction = (String) rfCatchAllRule.get("ACTION");
        }
    }

    /**
     * A new summary row with this filter's settings and name, its figures still 0.
     */
    public WebCacheRFCommonType getWebCacheRFCommonType()
    {
        // A fresh object, so the summary's counts start at 0 and this filter's own fields are left
        // untouched; counts are never copied.
        WebCacheRFCommonType row = new WebCacheRFCommonType();
        row.enable = enable;
        row.auditLevel = auditLevel;
        row.denyAction = denyAction;
        row.catchAllMonitor = catchAllMonitor;
        row.catchAllAction = catchAllAction;
        row.filterName = filterName;
        return row;
    }

    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getWebCacheRFCommonType();
    }

    /**
     * The summary row named NAME of a filter with these RULES (WebCacheRFRuleModel), the catch-all
     * last when CATCHALL. Any action but ALLOW counts as denied.
     */
    protected WebCacheRFCommonType getAggrFilterInfo(String name, ArrayList rules, boolean catchAll)
    {
        WebCacheRFCommonType row = getWebCacheRFCommonType();
        row.filterName = name;
        // totalRules includes the catch-all rule when there is one.
        row.totalRules = rules.size();
        for (int i = 0; i < rules.size(); i++)
        {
            WebCacheRFRuleModel rule = (WebCacheRFRuleModel) rules.get(i);
            row.disabledRules += rule.isEnable() ? 0 : 1;
            row.allowedRules += "ALLOW".equals(rule.getAllow()) ? 1 : 0;
            row.monitorOnly += "ON".equals(rule.getMonitor()) ? 1 : 0;
            // Deny counts are summed over every rule, catch-all included.
            row.matchedDeny += rule.getRulestats().getWxrfDenyByThisRFRule();
            // Only the last entry is taken as the catch-all: with four rules and catchAll true,
            // entries 0 to 2 add to matchedOther and entry 3 sets matchedCatchAll. An empty list
            // skips the loop and leaves every count 0.
            if (catchAll && i == rules.size() - 1)
            {
                row.matchedCatchAll = rule.getRulestats().getWxrfMatched();
            }
            else
            {
                row.matchedOther += rule.getRulestats().getWxrfMatched();
            }
        }
        // Enabled and monitor flags play no part here: 5 rules with 3 ALLOW actions give
        // deniedRules 2.
        row.deniedRules = rules.size() - row.allowedRules;
        return row;
    }

    /**
     * Gives each of RULES (WebCacheRFRuleModel, by list position, the catch-all last) its figures
     * from the metric WebCache_RequestFilter_&lt;type&gt; of SITENAME; rules without a row keep
     * theirs. FILTERTYPE is one of SIP, CIP, Method, URL, Headers, QueryString, Format.
     */
    public void initFilterTypeRuleStats(String siteName, String filterType, ArrayList rules)
    {
        // For example, "QueryString" gives WebCache_RequestFilter_QS, "CIP" gives
        // WebCache_RequestFilter_CIP and "Method" gives WebCache_RequestFilter_METHOD.
        String metricName = "WebCache_RequestFilter_" + ("QueryString".equals(filterType) ? "QS" : filterType.toUpperCase());
        List<String> colNames = Arrays.asList("wxrfRuleNo", "wxrfMatched", "wxrfDenyByThisRFRule", "wxrfDenyByOtherRFRule",
                                              "wxrfAllowCacheHitSuccess", "wxrfAllowOSSuccess", "wxrfAllowOSError");
        // As for learned rules, the metric names the global filters' site "Undefined Sites".
        LinkedHashMap<String, String> keys = new LinkedHashMap<String, String>();
        keys.put("wxrfSiteName", "ALL_OTHER_SITES".equals(siteName) ? "Undefined Sites" : siteName);

        MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
        MetricQueryInput mqi = new MetricQueryInput(metricName, colNames, keys);
        mqi.addTarget(getTargetName(), getTargetType());
        mbp.addMetricParams(mqi);
        mbp.queryMetrics();
        List<Map<String, Object>> metricValues = mbp.getMetricRows(metricName);
        // With no rows at all the rules keep their stats; an empty list changes nothing either.
        if (metricValues == null)
        {
            return;
        }
        for (Map<String, Object> row : metricValues)
        {
            // Rule numbers come back as 1-based Float values: 1.0 maps to index 0, and 4.0 maps to
            // index 3, the catch-all in a four-rule list. Numbers outside 1 to size are skipped.
            // Each column value must be a Float, or the cast fails.
            int i = ((Float) row.get("wxrfRuleNo")).intValue() - 1;
            if (i >= 0 && i < rules.size())
            {
                // A new stats object replaces the old one whole, so all six figures come from this
                // row and none are merged with earlier values.
                WebCacheRFStatsModel stats = new WebCacheRFStatsModel();
                stats.setWxrfMatched(((Float) row.get("wxrfMatched")).intValue());
                stats.setWxrfDenyByThisRFRule(((Float) row.get("wxrfDenyByThisRFRule")).intValue());
                stats.setWxrfDenyByOtherRFRule(((Float) row.get("wxrfDenyByOtherRFRule")).intValue());
                stats.setWxrfAllowCacheHitSuccess(((Float) row.get("wxrfAllowCacheHitSuccess")).intValue());
                stats.setWxrfAllowOSSuccess(((Float) row.get("wxrfAllowOSSuccess")).intValue());
                stats.setWxrfAllowOSError(((Float) row.get("wxrfAllowOSError")).intValue());
                ((WebCacheRFRuleModel) rules.get(i)).setRulestats(stats);
            }
        }
    }

    public boolean isEnable()
    {
        return enable;
    }

    public void setEnable(boolean enable)
    {
        this.enable = enable;
    }

    public String getAuditLevel()
    {
        return auditLevel;
    }

    public void setAuditLevel(String auditLevel)
    {
        this.auditLevel = auditLevel;
    }

    public String getDenyAction()
    {
        return denyAction;
    }

    public void setDenyAction(String denyAction)
    {
        this.denyAction = denyAction;
    }

    public String getCatchAllMonitor()
    {
        return catchAllMonitor;
    }

    public String getCatchAllAction()
    {
        return catchAllAction;
    }

    public String getFilterName()
    {
        return filterName;
    }

    public void setFilterName(String filterName)
    {
        this.filterName = filterName;
    }

    public int getTotalRules()
    {
        return totalRules;
    }

    public void setTotalRules(int totalRules)
    {
        this.totalRules = totalRules;
    }

    public int getDisabledRules()
    {
        return disabledRules;
    }

    public void setDisabledRules(int disabledRules)
    {
        this.disabledRules = disabledRules;
    }

    public void setAllowedRules(int allowedRules)
    {
        this.allowedRules = allowedRules;
    }

    public int getDeniedRules()
    {
        return deniedRules;
    }

    public void setDeniedRules(int deniedRules)
    {
        this.deniedRules = deniedRules;
    }

    public int getMonitorOnly()
    {
        return monitorOnly;
    }

    public void setMonitorOnly(int monitorOnly)
    {
        this.monitorOnly = monitorOnly;
    }

    public int getMatchedCatchAll()
    {
        return matchedCatchAll;
    }

    public void setMatchedCatchAll(int matchedCatchAll)
    {
        this.matchedCatchAll = matchedCatchAll;
    }

    public int getMatchedOther()
    {
        return matchedOther;
    }

    public void setMatchedOther(int matchedOther)
    {
        this.matchedOther = matchedOther;
    }

    public int getMatchedDeny()
    {
        return matchedDeny;
    }

    public void setMatchedDeny(int matchedDeny)
    {
        this.matchedDeny = matchedDeny;
    }
}
