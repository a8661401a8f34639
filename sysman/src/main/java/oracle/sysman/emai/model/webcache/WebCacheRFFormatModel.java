package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

/**
 * Format request filter: fixed checks of the request's URL encoding, one row each, edited but
 * never added, removed or moved. No catch-all rule.
 */
public class WebCacheRFFormatModel extends WebCacheRFRuleTableModel<WebCacheRFFormatRuleModel>
{
    public WebCacheRFFormatModel()
    {
        super("Format", "RFFORMATRULE", "Format", false);
    }

    /**
     * The filter as the server shows it: items RFCOMMONTYPE and RFFORMATRULE.
     */
    public WebCacheRFFormatModel(CompositeData cdata)
    {
        this();
        read(cdata);
    }

    @Override
    protected WebCacheRFFormatRuleModel newRule(CompositeData rule)
    {
        return new WebCacheRFFormatRuleModel(rule);
    }

    @Override
    protected void applyRule(ObjectName filter, int i, WebCacheRFFormatRuleModel rule)
    {
        setRuleValue(filter, "setRuleCheckQueryString", i, rule.getCheckQueryString());
    }

    public ArrayList getRfFormatRules()
    {
        return rules;
    }

    @Override
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getAggrFilterInfo("Format", rules, false);
    }
}
