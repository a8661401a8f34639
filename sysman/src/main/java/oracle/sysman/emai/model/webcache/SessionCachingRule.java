package oracle.sysman.emai.model.webcache;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.management.openmbean.CompositeData;

/**
 * A session caching rule: whether objects are cached for requests with and without the session,
 * and whether the session's default value stands in when a request has none. A caching rule
 * refers to it by its session name; two rules are equal when their session names are.
 */
public class SessionCachingRule
{
    private String sessionName;

    private boolean cacheWithSession;

    private boolean cacheWithoutSession;

    private boolean substituteDefault;

    /**
     * Ticked, as in the session list of a caching rule
     */
    private boolean selected;

    public SessionCachingRule(String sessionName)
    {
        this.sessionName = sessionName;
    }

    /**
     * From the server's row; flags are YES or NO.
     */
    SessionCachingRule(CompositeData rule)
    {
        this((String)rule.get("SESSIONNAME"));
        cacheWithSession = "YES".equals(rule.get("CACHEWITHSESSION"));
        cacheWithoutSession = "YES".equals(rule.get("CACHEWITHOUTSESSION"));
        substituteDefault = "YES".equals(rule.get("SUBSTITUTEDEFAULT"));
    }

    /**
     * The attributes of the server's session caching rule MBean that hold this rule.
     */
    Map<String, Object> getAttributes()
    {
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("SessionName", sessionName);
        attributes.put("CacheWithSession", cacheWithSession ? "YES" : "NO");
        attributes.put("CacheWithoutSession", cacheWithoutSession ? "YES" : "NO");
        attributes.put("SubstituteDefault", substituteDefault ? "YES" : "NO");
        return attributes;
    }

    public String getSessionName()
    {
        return sessionName;
    }

    public void setSessionName(String sessionName)
    {
        this.sessionName = sessionName;
    }

    public boolean isCacheWithSession()
    {
        return cacheWithSession;
    }

    public void setCacheWithSession(boolean cacheWithSession)
    {
        this.cacheWithSession = cacheWithSession;
    }

    public boolean isCacheWithoutSession()
    {
        return cacheWithoutSession;
    }

    public void setCacheWithoutSession(boolean cacheWithoutSession)
    {
        this.cacheWithoutSession = cacheWithoutSession;
    }

    public boolean isSubstituteDefault()
    {
        return substituteDefault;
    }

    public void setSubstituteDefault(boolean substituteDefault)
    {
        this.substituteDefault = substituteDefault;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public boolean isSelected()
    {
        return selected;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof SessionCachingRule
            && Objects.equals(sessionName, ((SessionCachingRule)obj).sessionName);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(sessionName);
    }
}
