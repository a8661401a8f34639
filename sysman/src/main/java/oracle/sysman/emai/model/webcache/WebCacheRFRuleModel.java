package oracle.sysman.emai.model.webcache;

import javax.management.openmbean.CompositeData;

/**
 * What every request filter rule has: enabled flag, monitor-only ("ON"/"OFF"), action
 * ("ALLOW"/"DENY") and figures. A new rule is enabled, allows, does not only monitor and is
 * flagged new until it is applied.
 */
public class WebCacheRFRuleModel
{
    private boolean enable = true;
    private String monitor = "OFF";
    private String allow = "ALLOW";
    private boolean newItem = true;
    private boolean catchAll;
    private WebCacheRFStatsModel rulestats = new WebCacheRFStatsModel();

    public WebCacheRFRuleModel()
    {
    }

    /**
     * A rule read from the server: items ENABLED ("YES"/"NO"), MONITOR and ACTION.
     */
    public WebCacheRFRuleModel(CompositeData rule)
    {
        enable = "YES".equals(rule.get("ENABLED"));
        monitor = (String) rule.get("MONITOR");
        allow = (String) rule.get("ACTION");
        newItem = false;
    }

    public boolean isEnable()
    {
        return enable;
    }

    public void setEnable(boolean enable)
    {
        this.enable = enable;
    }

    public String getMonitor()
    {
        return monitor;
    }

    public void setMonitor(String monitor)
    {
        this.monitor = monitor;
    }

    public String getAllow()
    {
        return allow;
    }

    public void setAllow(String allow)
    {
        this.allow = allow;
    }

    public boolean isNewItem()
    {
        return newItem;
    }

    public void setNewItem(boolean newItem)
    {
        this.newItem = newItem;
    }

    public boolean isCatchAll()
    {
        return catchAll;
    }

    public void setCatchAll(boolean catchAll)
    {
        this.catchAll = catchAll;
    }

    public WebCacheRFStatsModel getRulestats()
    {
        return rulestats;
    }

    public void setRulestats(WebCacheRFStatsModel rulestats)
    {
        this.rulestats = rulestats;
    }
}
