package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.openmbean.CompositeData;

/**
 * Format request filter: checks of the request's URL encoding.
 * No catch-all rule.
 */
public class WebCacheRFFormatModel extends WebCacheRFCommonType
{
    private ArrayList<WebCacheRFRuleModel> rfFormatRules = new ArrayList<WebCacheRFRuleModel>();

    public WebCacheRFFormatModel()
    {
    }

    /**
     * The filter as the server shows it: items RFCOMMONTYPE and RFFORMATRULE.
     */
    public WebCacheRFFormatModel(CompositeData cdata)
    {
        super((CompositeData) cdata.get("RFCOMMONTYPE"));
        for (CompositeData rule : (CompositeData[]) cdata.get("RFFORMATRULE"))
        {
            rfFormatRules.add(new WebCacheRFRuleModel(rule));
        }
    }

    public ArrayList getRfFormatRules()
    {
        return rfFormatRules;
    }

    @Override
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getAggrFilterInfo("Format", rfFormatRules, false);
    }
}
