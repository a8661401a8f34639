package oracle.sysman.emai.model.webcache;

import javax.management.openmbean.CompositeData;

/**
 * A URL request filter rule: one URL expression, "/" as a path prefix for a new rule.
 */
public class WebCacheRFURLRuleModel extends WebCacheRFRuleModel
{
    private WebCacheUrlExpressionModel url = new WebCacheUrlExpressionModel("/", "PREFIX");

    public WebCacheRFURLRuleModel()
    {
    }

    /**
     * A rule read from the server: items URL, URLTYPE and CASESENSITIVE besides the common ones.
     */
    public WebCacheRFURLRuleModel(CompositeData rule)
    {
        super(rule);
        url = new WebCacheUrlExpressionModel((String) rule.get("URL"), (String) rule.get("URLTYPE"));
        url.setCaseSen((String) rule.get("CASESENSITIVE"));
    }

    public WebCacheUrlExpressionModel getUrl()
    {
        return url;
    }

    public void setUrl(WebCacheUrlExpressionModel url)
    {
        this.url = url;
    }

    public String getUrlExpression()
    {
        return url.getExpression();
    }

    public String getUrlType()
    {
        return url.getType();
    }

    public String getCaseSen()
    {
        return url.getCaseSen();
    }
}
