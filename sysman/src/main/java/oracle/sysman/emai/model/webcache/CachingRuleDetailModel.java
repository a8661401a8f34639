package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * Holds the caching rule being created or edited, which the caching rules page puts in the
 * page-flow scope as "cachingRule", and what it can choose from: the expiration policies,
 * multi-version cookies and session caching rules of the configuration.
 */
public class CachingRuleDetailModel extends EMASObject
{
    private CachingRule rule;

    @Override
    public void initializeData()
    {
        if (AdminProcessBean.isDown())
        {
            return;
        }
        rule = (CachingRule)RequestContext.getCurrentInstance().getPageFlowScope().get("cachingRule");
    }

    public CachingRule getRule()
    {
        return rule;
    }

    /**
     * Expiration policy name to its summary, in the server's order.
     */
    public Map<String, String> getAllExpPolicies()
    {
        ExpirationModel expirations = new ExpirationModel();
        expirations.initExpirationRules();
        Map<String, String> policies = new LinkedHashMap<String, String>();
        for (ExpirationPolicy policy : expirations.getExpirationRules())
        {
            policies.put(policy.getName(), policy.getSummary());
        }
        return policies;
    }

    public List<MultiVersionCookie> getAllCookies()
    {
        MultiVersionCookiesModel cookies = new MultiVersionCookiesModel();
        cookies.initializeData();
        return cookies.getCookies();
    }

    public List<String> getAllCookieNames()
    {
        List<String> names = new ArrayList<String>();
        for (MultiVersionCookie cookie : getAllCookies())
        {
            names.add(cookie.getCookieName());
        }
        return names;
    }

    /**
     * The headers to choose from: the rule's own, to which the page adds.
     */
    public List<String> getAllHeaders()
    {
        return new ArrayList<String>(rule.getHeaders());
    }

    /**
     * The error codes to choose from: the rule's own, to which the page adds.
     */
    public List<String> getAllErrorCodes()
    {
        return new ArrayList<String>(rule.getErrorCodes());
    }

    /**
     * The session caching rules of the rule's site, or the global ones for a global rule.
     */
    public List<SessionCachingRule> getAllSessionRules()
    {
        CompositeData[] data = (CompositeData[])JMXUtil.invokeOperation(getMasConn(), getGeneral(),
            "getSessionCachingRules", new Object[] {site(rule)}, new String[] {"java.lang.String"});
        List<SessionCachingRule> sessions = new ArrayList<SessionCachingRule>();
        for (CompositeData session : data)
        {
            sessions.add(new SessionCachingRule((String)session.get("SESSIONNAME")));
        }
        return sessions;
    }

    /**
     * Creates the rule on the server, at the end of its site's rules, or updates it; then saves.
     */
    public void apply(CachingRule rule)
    {
        MBeanServerConnection con = getMasConn();
        ObjectName ruleObj = rule.isIsNew()
            ? (ObjectName)JMXUtil.invokeOperation(con, getGeneral(), "addCachingRule", new Object[] {site(rule)},
                                                  new String[] {"java.lang.String"})
            : (ObjectName)JMXUtil.invokeOperation(con, getGeneral(), "getCachingRule",
                                                  new Object[] {site(rule), rule.getIndex()},
                                                  new String[] {"java.lang.String", "int"});
        JMXUtil.setAttributeValuesWithRetry(con, ruleObj, rule.getAttributes());
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), con);
    }

    /**
     * Drops the changes not yet saved.
     */
    public void revert()
    {
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
    }

    /**
     * The rule's site on the server; null for a global rule.
     */
    private static String site(CachingRule rule)
    {
        return rule.isGlobal() ? null : rule.getSite();
    }

    private ObjectName getGeneral()
    {
        return WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
    }
}
