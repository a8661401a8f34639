package oracle.sysman.emai.model.webcache;

import javax.management.openmbean.CompositeData;

/**
 * A header request filter rule: a query-string rule whose expression (qexp, of type and
 * match-if-found as there) is matched against the value of the request header headerName.
 */
public class WebCacheRFHeaderRuleModel extends WebCacheRFQueryFilter
{
    private String headerName = "";

    public WebCacheRFHeaderRuleModel()
    {
    }

    /**
     * A rule read from the server: item NAME besides those of a query-string rule.
     */
    public WebCacheRFHeaderRuleModel(CompositeData rule)
    {
        super(rule);
        headerName = (String) rule.get("NAME");
    }

    public String getHeaderName()
    {
        return headerName;
    }

    public void setHeaderName(String headerName)
    {
        this.headerName = headerName;
    }
}
