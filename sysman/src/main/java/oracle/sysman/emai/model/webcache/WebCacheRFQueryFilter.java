package oracle.sysman.emai.model.webcache;

import javax.management.openmbean.CompositeData;

/**
 * A query-string request filter rule: a query-string expression (qexp) of a type ("SUBSTRING" or
 * "REGEXP"), whether the rule matches when the expression is found ("YES") or when it is not
 * ("NO"), and the URL expression it is limited to. A new rule matches every URL.
 */
public class WebCacheRFQueryFilter extends WebCacheRFRuleModel
{
    private String qexp = "";
    private String type = "SUBSTRING";
    private String matchIfFound = "YES";
    private String urlExp = "/";
    private String urlType = "PREFIX";
    private String caseSen = "NO";

    public WebCacheRFQueryFilter()
    {
    }

    /**
     * A rule read from the server: items VALUE, TYPE, MATCHIFFOUND, URL, URLTYPE and CASESENSITIVE
     * besides the common ones.
     */
    public WebCacheRFQueryFilter(CompositeData rule)
    {
        super(rule);
        qexp = (String) rule.get("VALUE");
        type = (String) rule.get("TYPE");
        matchIfFound = (String) rule.get("MATCHIFFOUND");
        urlExp = (String) rule.get("URL");
        urlType = (String) rule.get("URLTYPE");
        caseSen = (String) rule.get("CASESENSITIVE");
    }

    public String getQexp()
    {
        return qexp;
    }

    public void setQexp(String qexp)
    {
        this.qexp = qexp;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getMatchIfFound()
    {
        return matchIfFound;
    }

    public void setMatchIfFound(String matchIfFound)
    {
        this.matchIfFound = matchIfFound;
    }

    public String getUrlExp()
    {
        return urlExp;
    }

    public void setUrlExp(String urlExp)
    {
        this.urlExp = urlExp;
    }

    public String getUrlType()
    {
        return urlType;
    }

    public void setUrlType(String urlType)
    {
        this.urlType = urlType;
    }

    public String getCaseSen()
    {
        return caseSen;
    }

    public void setCaseSen(String caseSen)
    {
        this.caseSen = caseSen;
    }
}
