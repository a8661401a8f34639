package oracle.sysman.emai.model.webcache;

import javax.management.openmbean.CompositeData;

/**
 * One fixed row of the format request filter: a check of the request's encoding, named as its
 * label RF_&lt;name&gt; (NULL_BYTE, STRICT_ENCODING, DOUBLE_ENCODING, VALID_UNICODE), and whether it
 * also checks the query string ("YES"/"NO").
 */
public class WebCacheRFFormatRuleModel extends WebCacheRFRuleModel
{
    private String name;
    private String checkQueryString;

    /**
     * A rule read from the server: items NAME and CHECKQUERYSTRING besides the common ones.
     */
    public WebCacheRFFormatRuleModel(CompositeData rule)
    {
        super(rule);
        name = (String) rule.get("NAME");
        checkQueryString = (String) rule.get("CHECKQUERYSTRING");
    }

    public String getName()
    {
        return name;
    }

    public String getCheckQueryString()
    {
        return checkQueryString;
    }

    public void setCheckQueryString(String checkQueryString)
    {
        this.checkQueryString = checkQueryString;
    }
}
