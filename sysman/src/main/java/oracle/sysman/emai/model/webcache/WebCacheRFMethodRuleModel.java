package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.openmbean.CompositeData;

/**
 * An HTTP method request filter rule: a method and one URL expression, shown as the list urls. A
 * new rule takes GET with "/" as a path prefix.
 */
public class WebCacheRFMethodRuleModel extends WebCacheRFRuleModel
{
    private String method = "GET";
    private ArrayList<String> urls = new ArrayList<String>();
    private String urlType = "PREFIX";
    private String caseSen = "NO";

    public WebCacheRFMethodRuleModel()
    {
        urls.add("/");
    }

    /**
     * A rule read from the server: items METHOD, URL, URLTYPE and CASESENSITIVE besides the common
     * ones.
     */
    public WebCacheRFMethodRuleModel(CompositeData rule)
    {
        super(rule);
        method = (String) rule.get("METHOD");
        urls.add((String) rule.get("URL"));
        urlType = (String) rule.get("URLTYPE");
        caseSen = (String) rule.get("CASESENSITIVE");
    }

    public String getMethod()
    {
        return method;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public ArrayList<String> getUrls()
    {
        return urls;
    }

    public void setUrls(ArrayList<String> urls)
    {
        this.urls = urls;
    }

    /**
     * The URL expression sent to the server: the first of urls.
     */
    public String getUrlExp()
    {
        return urls.isEmpty() ? null : urls.get(0);
    }

    public void setUrlExp(String urlExp)
    {
        urls = new ArrayList<String>();
        urls.add(urlExp);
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
