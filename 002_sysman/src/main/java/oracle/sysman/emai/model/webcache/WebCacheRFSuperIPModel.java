package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.openmbean.CompositeData;

/**
 * Privileged IP request filter: requests from these client addresses pass the other filters.
 * No catch-all rule.
 */
public class WebCacheRFSuperIPModel extends WebCacheRFCommonType
{
    private ArrayList<WebCacheRFRuleModel> superIpRules = new ArrayList<WebCacheRFRuleModel>();

    public WebCacheRFSuperIPModel()
    {
    }

    /**
     * The filter as the server shows it: items RFCOMMONTYPE and RFSUPERIPRULE.
     */
    public WebCacheRFSuperIPModel(CompositeData cdata)
    {
        super((CompositeData) cdata.get("RFCOMMONTYPE"));
        for (CompositeData rule : (CompositeData[]) cdata.get("RFSUPERIPRULE"))
        {
            superIpRules.add(new WebCacheRFRuleModel(rule));
        }
    }

    public ArrayList getSuperIpRules()
    {
        return superIpRules;
    }

    @Override
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getAggrFilterInfo("Privileged IP", superIpRules, false);
    }
}
