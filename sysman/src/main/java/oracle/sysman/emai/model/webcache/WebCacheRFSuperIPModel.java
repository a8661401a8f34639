package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

/**
 * Privileged IP request filter: requests from these client addresses pass the other filters.
 * No catch-all rule.
 */
public class WebCacheRFSuperIPModel extends WebCacheRFRuleTableModel<WebCacheRFIPRuleModel>
{
    public WebCacheRFSuperIPModel()
    {
        super("SuperIp", "RFSUPERIPRULE", "SIP", false);
    }

    /**
     * The filter as the server shows it: items RFCOMMONTYPE and RFSUPERIPRULE.
     */
    public WebCacheRFSuperIPModel(CompositeData cdata)
    {
        this();
        read(cdata);
    }

    @Override
    protected WebCacheRFIPRuleModel newRule(CompositeData rule)
    {
        return rule == null ? new WebCacheRFIPRuleModel() : new WebCacheRFIPRuleModel(rule);
    }

    @Override
    protected void applyRule(ObjectName filter, int i, WebCacheRFIPRuleModel rule)
    {
        setRuleValue(filter, "setRuleIpAddress", i, rule.getIpAddress());
    }

    public ArrayList getSuperIpRules()
    {
        return rules;
    }

    @Override
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getAggrFilterInfo("Privileged IP", rules, false);
    }
}
