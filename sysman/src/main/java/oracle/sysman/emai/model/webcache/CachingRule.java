/*
 * Carries one caching rule between the cache server and the rule pages. The package-private
 * constructor reads a CompositeData row from the server. The setters and the nested Selectors and
 * UrlExpression objects take the page's edits, and getAttributes turns the state back into the
 * rule MBean's attribute map. Flags turn between YES/NO and boolean, String[] items become
 * growable lists, cookies and sessions travel only by name, and request parameters as name=value
 * text. CachingRuleModel and CachingRuleDetailModel use index and isNew to pick the server rule
 * that a delete, reorder or update acts on.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.openmbean.CompositeData;

/**
 * One caching rule, global or of a site. The selectors say which requests it matches; the rest
 * says what the cache does with them. On the server flags are YES or NO and lists are String[]:
 * request parameters as name=value, multi-version cookies and session caching rules by name.
 */
public class CachingRule
{
    /**
     * For a global rule this holds "GLOBAL", but CachingRuleDetailModel sends null to the server
     * whenever global is true, so this text is never sent for a global rule.
     */
    private final String site;

    /**
     * Decides, in CachingRuleDetailModel, whether server calls get a null site (global) or the
     * site name.
     */
    private final boolean global;

    /**
     * Position among the rules of its site when read from the server; -1 for a new rule
     */
    private int index = -1;

    /**
     * Neither constructor sets this; the caller sets it, and CachingRuleDetailModel.apply then
     * adds a rule at the end of the site's rules instead of fetching the rule at index.
     */
    private boolean isNew;

    private String name;

    private String description;

    /**
     * A new rule starts enabled and cached; a rule read from the server takes the server's flags
     * instead.
     */
    private boolean enabled = true;

    private boolean cache = true;

    private boolean compress;

    /**
     * Name of the expiration policy; null when the object never expires
     */
    private String expirationPolicy;

    /**
     * The read constructor replaces these lists with fresh copies from strings(), so edits never
     * reach the CompositeData.
     */
    private List<String> errorCodes = new ArrayList<String>();

    private List<String> headers = new ArrayList<String>();

    private List<MultiVersionCookie> cookies = new ArrayList<MultiVersionCookie>();

    private List<SessionCachingRule> sessions = new ArrayList<SessionCachingRule>();

    /**
     * Final, so pages edit the selectors in place through getSelectors; getAttributes reads the
     * same object.
     */
    private final Selectors selectors = new Selectors();

    /**
     * A new rule; a global one has the site "GLOBAL".
     */
    public CachingRule(String site, boolean global)
    {
        this.site = site;
        this.global = global;
    }

    /**
     * The rule at INDEX among the server's rules of SITE, null for the global rules.
     */
    CachingRule(String site, CompositeData rule, int index)
    {
        // A null site means a global rule. For example, readRules(null) gives site "GLOBAL" and
        // global true, while readRules("s1") gives site "s1" and global false.
        this(site == null ? "GLOBAL" : site, site == null);
        this.index = index;
        name = (String)rule.get("NAME");
        description = (String)rule.get("DESCRIPTION");
        // A null flag, or any value other than YES, reads as false.
        enabled = "YES".equals(rule.get("ENABLED"));
        cache = "YES".equals(rule.get("CACHE"));
        compress = "YES".equals(rule.get("COMPRESS"));
        expirationPolicy = (String)rule.get("EXPIRATIONPOLICY");
        errorCodes = strings(rule, "ERRORCODES");
        headers = strings(rule, "HEADERS");
        // Only the cookie name comes from the server; the other MultiVersionCookie fields keep
        // their defaults.
        for (String cookieName : strings(rule, "COOKIES"))
        {
            MultiVersionCookie cookie = new MultiVersionCookie();
            cookie.setCookieName(cookieName);
            cookies.add(cookie);
        }
        for (String sessionName : strings(rule, "SESSIONS"))
        {
            sessions.add(new SessionCachingRule(sessionName));
        }
        // A null type from the server overwrites the "PREFIX" default with null.
        selectors.urlExpression.expression = (String)rule.get("URLEXPRESSIONTYPE");
        selectors.urlExpression.value = (String)rule.get("URLEXPRESSION");
        selectors.httpGet = "YES".equals(rule.get("HTTPGET"));
        selectors.httpGetWithQuery = "YES".equals(rule.get("HTTPGETWITHQUERY"));
        selectors.httpPost = "YES".equals(rule.get("HTTPPOST"));
        selectors.postExpression = (String)rule.get("POSTEXPRESSION");
        selectors.mimeType = (String)rule.get("MIMETYPE");
        // Each entry must contain '='; without one, substring(0, -1) throws. The split is at the
        // first '=': "lang=en=US" gives name "lang" and value "en=US".
        for (String parameter : strings(rule, "REQUESTPARAMETERS"))
        {
            RequestParameterInfo info = new RequestParameterInfo();
            info.setName(parameter.substring(0, parameter.indexOf('=')));
            info.setValue(parameter.substring(parameter.indexOf('=') + 1));
            selectors.requestParameters.add(info);
        }
    }

    /**
     * A null item gives an empty list. The copy into an ArrayList keeps the list growable, which
     * the fixed-size Arrays.asList view is not.
     */
    private static List<String> strings(CompositeData rule, String item)
    {
        String[] values = (String[])rule.get(item);
        return values == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(values));
    }

    /**
     * The attributes of the server's rule MBean that hold this rule.
     */
    Map<String, Object> getAttributes()
    {
        // The server rows use upper-case item names, but the MBean attributes are mixed case, so
        // the two key sets differ. Null fields go in as null values.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("Name", name);
        attributes.put("Description", description);
        // Booleans go back as the YES/NO text that the constructor reads.
        attributes.put("Enabled", enabled ? "YES" : "NO");
        attributes.put("Cache", cache ? "YES" : "NO");
        attributes.put("Compress", compress ? "YES" : "NO");
        attributes.put("ExpirationPolicy", expirationPolicy);
        // Typed String[] arrays match the String[] items the constructor reads back.
        attributes.put("ErrorCodes", errorCodes.toArray(new String[0]));
        attributes.put("Headers", headers.toArray(new String[0]));
        List<String> names = new ArrayList<String>();
        for (MultiVersionCookie cookie : cookies)
        {
            names.add(cookie.getCookieName());
        }
        attributes.put("Cookies", names.toArray(new String[0]));
        // The names list is reused. Clearing it is safe because toArray has already copied the
        // cookie names, and without it the sessions array would start with those cookie names.
        names.clear();
        for (SessionCachingRule session : sessions)
        {
            names.add(session.getSessionName());
        }
        attributes.put("Sessions", names.toArray(new String[0]));
        attributes.put("UrlExpressionType", selectors.urlExpression.expression);
        attributes.put("UrlExpression", selectors.urlExpression.value);
        attributes.put("HttpGet", selectors.httpGet ? "YES" : "NO");
        attributes.put("HttpGetWithQuery", selectors.httpGetWithQuery ? "YES" : "NO");
        attributes.put("HttpPost", selectors.httpPost ? "YES" : "NO");
        attributes.put("PostExpression", selectors.postExpression);
        attributes.put("MimeType", selectors.mimeType);
        names.clear();
        for (RequestParameterInfo parameter : selectors.requestParameters)
        {
            // Joins the parts as name=value, the form the constructor splits at the first '='.
            names.add(parameter.getName() + "=" + parameter.getValue());
        }
        attributes.put("RequestParameters", names.toArray(new String[0]));
        return attributes;
    }

    public String getSite()
    {
        return site;
    }

    public boolean isGlobal()
    {
        return global;
    }

    public int getIndex()
    {
        // Position in the server's list at read time. CachingRuleModel.order sends these positions
        // in list order, so a rule moved from 2 to 0 gives indexes {2, 0, 1}.
        return index;
    }

    public void setIsNew(boolean isNew)
    {
        this.isNew = isNew;
    }

    public boolean isIsNew()
    {
        return isNew;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isCache()
    {
        return cache;
    }

    public void setCache(boolean cache)
    {
        this.cache = cache;
    }

    public boolean isCompress()
    {
        return compress;
    }

    public void setCompress(boolean compress)
    {
        this.compress = compress;
    }

    public String getExpirationPolicy()
    {
        return expirationPolicy;
    }

    public void setExpirationPolicy(String expirationPolicy)
    {
        this.expirationPolicy = expirationPolicy;
    }

    /**
     * The selected error codes, whose responses are cached too
     */
    public List<String> getErrorCodes()
    {
        return errorCodes;
    }

    public void setErrorCodes(List<String> errorCodes)
    {
        this.errorCodes = errorCodes;
    }

    /**
     * The selected multi-version headers
     */
    public List<String> getHeaders()
    {
        return headers;
    }

    public void setHeaders(List<String> headers)
    {
        this.headers = headers;
    }

    public List<MultiVersionCookie> getCookies()
    {
        return cookies;
    }

    public void setCookies(List<MultiVersionCookie> cookies)
    {
        this.cookies = cookies;
    }

    public List<SessionCachingRule> getSessions()
    {
        return sessions;
    }

    public void setSessions(List<SessionCachingRule> sessions)
    {
        this.sessions = sessions;
    }

    public Selectors getSelectors()
    {
        return selectors;
    }

    /**
     * Appends an empty row to the required request parameters.
     */
    public void addRequestParameter()
    {
        // Appends to the same list that getAttributes sends, so an untouched row is still sent.
        selectors.requestParameters.add(new RequestParameterInfo());
    }

    /**
     * What a request must be like for the rule to match it.
     */
    public static class Selectors
    {
        private final UrlExpression urlExpression = new UrlExpression();

        /**
         * GET requests are selected by default for a new rule.
         */
        private boolean httpGet = true;

        private boolean httpGetWithQuery;

        private boolean httpPost;

        private String postExpression;

        private String mimeType;

        private final List<RequestParameterInfo> requestParameters = new ArrayList<RequestParameterInfo>();

        public UrlExpression getUrlExpression()
        {
            return urlExpression;
        }

        public boolean isHttpGet()
        {
            return httpGet;
        }

        public void setHttpGet(boolean httpGet)
        {
            this.httpGet = httpGet;
        }

        public boolean isHttpGetWithQuery()
        {
            return httpGetWithQuery;
        }

        public void setHttpGetWithQuery(boolean httpGetWithQuery)
        {
            this.httpGetWithQuery = httpGetWithQuery;
        }

        public boolean isHttpPost()
        {
            return httpPost;
        }

        public void setHttpPost(boolean httpPost)
        {
            this.httpPost = httpPost;
        }

        /**
         * The expression a POST body must match
         */
        public String getPostExpression()
        {
            return postExpression;
        }

        public void setPostExpression(String postExpression)
        {
            this.postExpression = postExpression;
        }

        public String getMimeType()
        {
            return mimeType;
        }

        public void setMimeType(String mimeType)
        {
            this.mimeType = mimeType;
        }

        public List<RequestParameterInfo> getRequestParameters()
        {
            return requestParameters;
        }
    }

    /**
     * The URL match: its kind (expression PREFIX, FILEEXT or REGEX) and the text matched (value).
     */
    public static class UrlExpression
    {
        /**
         * A new rule matches by URL prefix unless the server row sets a type.
         */
        private String expression = "PREFIX";

        private String value;

        public String getExpression()
        {
            return expression;
        }

        public void setExpression(String expression)
        {
            this.expression = expression;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }
    }
}
