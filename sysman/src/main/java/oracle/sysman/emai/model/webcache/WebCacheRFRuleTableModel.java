package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * A request filter whose rules a page edits as a table (privileged IP, client IP, header, format):
 * the rules in server order, the catch-all last when the filter has one. The list position is the
 * server rule index; a new rule goes last (before the catch-all) and is added on the server by the
 * next apply.
 */
public abstract class WebCacheRFRuleTableModel<R extends WebCacheRFRuleModel> extends WebCacheRFCommonType
{
    protected ArrayList<R> rules;
    private final String kind;
    private final String rulesItem;
    private final String statsType;
    private final boolean catchAll;

    /**
     * A filter of KIND (as in createRequestFilters_KIND and get&lt;KIND&gt;Rule), its rules in the
     * item RULESITEM, figures of type STATSTYPE, with a catch-all rule when CATCHALL.
     */
    protected WebCacheRFRuleTableModel(String kind, String rulesItem, String statsType, boolean catchAll)
    {
        this.kind = kind;
        this.rulesItem = rulesItem;
        this.statsType = statsType;
        this.catchAll = catchAll;
        read(null);
    }

    /** A new rule when RULE is null, else the rule as the server shows it. */
    protected abstract R newRule(CompositeData rule);

    /** Writes the fields of RULE beyond enabled, monitor and action to rule I of the filter object FILTER. */
    protected abstract void applyRule(ObjectName filter, int i, R rule);

    /**
     * Reads the filter as the server shows it (CDATA null: no filter): items RFCOMMONTYPE,
     * RFCATCHALLRULE when it has a catch-all, and the rules.
     */
    protected void read(CompositeData cdata)
    {
        rules = new ArrayList<R>();
        if (cdata != null)
        {
            setRfc_Type((CompositeData) cdata.get("RFCOMMONTYPE"));
            if (catchAll)
            {
                setCatchAll((CompositeData) cdata.get("RFCATCHALLRULE"));
            }
            for (CompositeData rule : (CompositeData[]) cdata.get(rulesItem))
            {
                rules.add(newRule(rule));
            }
        }
        if (catchAll)
        {
            R rule = newRule(null);
            rule.setMonitor(getCatchAllMonitor());
            rule.setAllow(getCatchAllAction());
            rule.setCatchAll(true);
            rules.add(rule);
        }
    }

    /** Reloads the configuration and reads the filter of SITENAME with its rule figures. */
    public void loadData(String siteName)
    {
        MBeanServerConnection con = getMasConn();
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), con);
        ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
        read((CompositeData) JMXUtil.invokeOperation(con, genObj, "get" + kind + "Rule", new Object[] {siteName}, new String[] {"java.lang.String"}));
        initFilterTypeRuleStats(siteName, statsType, rules);
    }

    /** Writes the settings and every rule to the filter of SITENAME, adding the new rules, then saves. */
    public void applyChanges(String siteName)
    {
        MBeanServerConnection con = getMasConn();
        ObjectName filter = getFilterObject(siteName);
        HashMap<String, Object> attrs = new HashMap<String, Object>();
        attrs.put("AuditLevel", getAuditLevel());
        attrs.put("DenyAction", getDenyAction());
        int n = rules.size();
        if (catchAll)
        {
            R last = rules.get(--n);
            attrs.put("CatchAllAction", last.getAllow());
            attrs.put("CatchAllMonitor", last.getMonitor());
        }
        JMXUtil.setAttributeValuesWithRetry(con, filter, attrs);
        for (int i = 0; i < n; i++)
        {
            R rule = rules.get(i);
            if (rule.isNewItem())
            {
                rule.setNewItem(false);
                JMXUtil.invokeOperation(con, filter, "addRule", new Object[0], new String[0]);
            }
            setRuleValue(filter, "setRuleEnabled", i, rule.isEnable() ? "YES" : "NO");
            setRuleValue(filter, "setRuleMonitor", i, rule.getMonitor());
            setRuleValue(filter, "setRuleAction", i, rule.getAllow());
            applyRule(filter, i, rule);
        }
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), con);
    }

    /** Calls the rule operation OPERATION(I, VALUE) of the filter object FILTER. */
    protected void setRuleValue(ObjectName filter, String operation, int i, String value)
    {
        JMXUtil.invokeOperation(getMasConn(), filter, operation, new Object[] {i, value}, new String[] {"int", "java.lang.String"});
    }

    /** The filter object of SITENAME: on the general object for ALL_OTHER_SITES, else on the site's. */
    private ObjectName getFilterObject(String siteName)
    {
        MBeanServerConnection con = getMasConn();
        ObjectName owner = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
        if (!"ALL_OTHER_SITES".equals(siteName))
        {
            owner = (ObjectName) JMXUtil.invokeOperation(con, owner, "createApplication", new Object[] {siteName}, new String[] {"java.lang.String"});
        }
        return (ObjectName) JMXUtil.invokeOperation(con, owner, "createRequestFilters_" + kind, new Object[0], new String[0]);
    }

    public void addNewRule()
    {
        rules.add(rules.size() - (catchAll ? 1 : 0), newRule(null));
    }

    /**
     * Removes rule I; a rule already on the server is deleted there too, unsaved until the next
     * apply (a reload brings it back).
     */
    public void deleteRule(int i, String siteName)
    {
        if (!rules.remove(i).isNewItem())
        {
            JMXUtil.invokeOperation(getMasConn(), getFilterObject(siteName), "deleteRule", new Object[] {i}, new String[] {"int"});
        }
    }

    public void moveRuleUp(int i)
    {
        Collections.swap(rules, i, i - 1);
    }

    public void moveRuleDown(int i)
    {
        Collections.swap(rules, i, i + 1);
    }
}
