package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.openmbean.CompositeData;

/**
 * Client IP request filter: rules on the client address, the catch-all rule last, built from the
 * filter's catch-all monitor and action.
 */
public class WebCacheRFClientIPModel extends WebCacheRFCommonType
{
    private ArrayList<WebCacheRFRuleModel> clientIpRules = new ArrayList<WebCacheRFRuleModel>();

    public WebCacheRFClientIPModel()
    {
        addCatchAll();
    }

    /**
     * The filter as the server shows it: items RFCOMMONTYPE, RFCATCHALLRULE and RFCLIENTIPRULE.
     */
    public WebCacheRFClientIPModel(CompositeData cdata)
    {
        super((CompositeData) cdata.get("RFCOMMONTYPE"), (CompositeData) cdata.get("RFCATCHALLRULE"));
        for (CompositeData rule : (CompositeData[]) cdata.get("RFCLIENTIPRULE"))
        {
            clientIpRules.add(new WebCacheRFRuleModel(rule));
        }
        addCatchAll();
    }

    private void addCatchAll()
    {
        WebCacheRFRuleModel rule = new WebCacheRFRuleModel();
        rule.setMonitor(getCatchAllMonitor());
        rule.setAllow(getCatchAllAction());
        rule.setCatchAll(true);
        clientIpRules.add(rule);
    }

    public ArrayList getClientIpRules()
    {
        return clientIpRules;
    }

    @Override
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getAggrFilterInfo("Client IP", clientIpRules, true);
    }
}
