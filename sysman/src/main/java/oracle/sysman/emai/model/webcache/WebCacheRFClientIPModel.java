package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

/**
 * Client IP request filter: rules on the client address or host, the catch-all rule last, built
 * from the filter's catch-all monitor and action.
 */
public class WebCacheRFClientIPModel extends WebCacheRFRuleTableModel<WebCacheRFIPRuleModel>
{
    public WebCacheRFClientIPModel()
    {
        super("ClientIp", "RFCLIENTIPRULE", "CIP", true);
    }

    /**
     * The filter as the server shows it: items RFCOMMONTYPE, RFCATCHALLRULE and RFCLIENTIPRULE.
     */
    public WebCacheRFClientIPModel(CompositeData cdata)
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

    public ArrayList getClientIpRules()
    {
        return rules;
    }

    @Override
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getAggrFilterInfo("Client IP", rules, true);
    }
}
