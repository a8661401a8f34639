package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.openmbean.CompositeData;

/**
 * Header request filter: rules on request header values.
 * No catch-all rule.
 */
public class WebCacheRFHeadersModel extends WebCacheRFCommonType
{
    private ArrayList<WebCacheRFRuleModel> rfHeaderRules = new ArrayList<WebCacheRFRuleModel>();

    public WebCacheRFHeadersModel()
    {
    }

    /**
     * The filter as the server shows it: items RFCOMMONTYPE and RFHEADERRULE.
     */
    public WebCacheRFHeadersModel(CompositeData cdata)
    {
        super((CompositeData) cdata.get("RFCOMMONTYPE"));
        for (CompositeData rule : (CompositeData[]) cdata.get("RFHEADERRULE"))
        {
            rfHeaderRules.add(new WebCacheRFRuleModel(rule));
        }
    }

    public ArrayList getRfHeaderRules()
    {
        return rfHeaderRules;
    }

    @Override
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getAggrFilterInfo("Header", rfHeaderRules, false);
    }
}
