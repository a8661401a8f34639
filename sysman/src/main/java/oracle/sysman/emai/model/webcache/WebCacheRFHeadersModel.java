package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Header request filter: rules on request header values, each limited to a URL expression.
 * No catch-all rule.
 */
public class WebCacheRFHeadersModel extends WebCacheRFRuleTableModel<WebCacheRFHeaderRuleModel>
{
    public WebCacheRFHeadersModel()
    {
        super("Headers", "RFHEADERRULE", "Headers", false);
    }

    /**
     * The filter as the server shows it: items RFCOMMONTYPE and RFHEADERRULE.
     */
    public WebCacheRFHeadersModel(CompositeData cdata)
    {
        this();
        read(cdata);
    }

    @Override
    protected WebCacheRFHeaderRuleModel newRule(CompositeData rule)
    {
        return rule == null ? new WebCacheRFHeaderRuleModel() : new WebCacheRFHeaderRuleModel(rule);
    }

    /** Sends the header name, value expression and URL expression 0 (url, type, case flag). */
    @Override
    protected void applyRule(ObjectName filter, int i, WebCacheRFHeaderRuleModel rule)
    {
        setRuleValue(filter, "setRuleHeaderName", i, rule.getHeaderName());
        setRuleValue(filter, "setRuleHeaderValue", i, rule.getQexp());
        setRuleValue(filter, "setRuleHeaderExpType", i, rule.getType());
        setRuleValue(filter, "setRuleHeaderExpMatchIfFound", i, rule.getMatchIfFound());
        JMXUtil.invokeOperation(getMasConn(), filter, "updateUrlExpression",
                                new Object[] {i, 0, rule.getUrlExp(), rule.getUrlType(), rule.getCaseSen()},
                                new String[] {"int", "int", "java.lang.String", "java.lang.String", "java.lang.String"});
    }

    public ArrayList getRfHeaderRules()
    {
        return rules;
    }

    @Override
    public WebCacheRFCommonType getAggrFilterInfo()
    {
        return getAggrFilterInfo("Header", rules, false);
    }
}
