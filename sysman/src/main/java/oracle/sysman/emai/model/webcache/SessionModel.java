package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Holds the session definitions, session caching rules and session binding of one site, or the
 * global ones (site GLOBAL), as the cache server's general MBean has them. Adds and deletes act on the
 * server at once, by index among the site's rows; apply writes the rows and the binding, and the
 * caller saves.
 */
public class SessionModel extends EMASObject
{
    private static final String GLOBAL = "GLOBAL";

    private String site;

    private List<String> allSites;

    private List<SessionDefinition> sessionDefinitions;

    private List<SessionCachingRule> sessionCachingRules;

    private SessionBinding sessionBindings;

    /**
     * Loads the saved configuration and opens on the global settings.
     */
    @Override
    public void initializeData()
    {
        if (AdminProcessBean.isDown())
        {
            return;
        }
        initSessionModel(GLOBAL);
        allSites = WebCacheSiteMgmtModel.getAllSiteNames(getTargetName(), getTargetType(), getMasConn());
        allSites.add(0, GLOBAL);
    }

    /**
     * Loads the saved configuration, so changes not yet saved are dropped, makes SITE the chosen
     * site and reads its session settings.
     */
    public void initSessionModel(String site)
    {
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
        this.site = site;
        sessionDefinitions = new ArrayList<SessionDefinition>();
        for (CompositeData definition : (CompositeData[])invoke("getSessionDefinitions", site))
        {
            sessionDefinitions.add(new SessionDefinition(definition));
        }
        sessionCachingRules = new ArrayList<SessionCachingRule>();
        for (CompositeData rule : (CompositeData[])invoke("getSessionCachingRules", site))
        {
            sessionCachingRules.add(new SessionCachingRule(rule));
        }
        sessionBindings = new SessionBinding(JMXUtil.getAttributeValues(getMasConn(),
            (ObjectName)invoke("createSessionBinding", site), SessionBinding.ATTRIBUTES));
    }

    public void addSessionDefinition(String site)
    {
        invoke("addSessionDefinition", site);
        sessionDefinitions.add(new SessionDefinition());
    }

    public void addSessionCachingRule(String site)
    {
        invoke("addSessionCachingRule", site);
        sessionCachingRules.add(new SessionCachingRule((String)null));
    }

    /**
     * Deletes the definition at INDEX without saving; the server refuses an index it does not have.
     */
    public void deleteSessionDefinition(int index)
    {
        invoke("deleteSessionDefinition", site, index);
        sessionDefinitions.remove(index);
    }

    public void deleteSessionCachingRule(int index)
    {
        invoke("deleteSessionCachingRule", site, index);
        sessionCachingRules.remove(index);
    }

    /**
     * Writes the definitions, session caching rules and binding of SITE to the server.
     */
    public void apply(String site)
    {
        for (int i = 0; i < sessionDefinitions.size(); i++)
        {
            JMXUtil.setAttributeValuesWithRetry(getMasConn(), (ObjectName)invoke("getSessionDefinition", site, i),
                                                sessionDefinitions.get(i).getAttributes());
        }
        for (int i = 0; i < sessionCachingRules.size(); i++)
        {
            JMXUtil.setAttributeValuesWithRetry(getMasConn(), (ObjectName)invoke("getSessionCachingRule", site, i),
                                                sessionCachingRules.get(i).getAttributes());
        }
        JMXUtil.setAttributeValuesWithRetry(getMasConn(), (ObjectName)invoke("createSessionBinding", site),
                                            sessionBindings.getAttributes());
    }

    /**
     * Invokes OP of the general MBean on SITE (GLOBAL: the server's null) and the row INDEX, if given.
     */
    private Object invoke(String op, String site, Integer... index)
    {
        Object server = GLOBAL.equals(site) ? null : site;
        return index.length == 0
            ? JMXUtil.invokeOperation(getMasConn(), getGeneral(), op, new Object[] {server},
                                      new String[] {"java.lang.String"})
            : JMXUtil.invokeOperation(getMasConn(), getGeneral(), op, new Object[] {server, index[0]},
                                      new String[] {"java.lang.String", "int"});
    }

    private ObjectName getGeneral()
    {
        return WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String site)
    {
        this.site = site;
    }

    /**
     * GLOBAL, then the site names.
     */
    public List<String> getAllSites()
    {
        return allSites;
    }

    public List<SessionDefinition> getSessionDefinitions()
    {
        return sessionDefinitions;
    }

    public List<String> getSessionDefinitionNames()
    {
        List<String> names = new ArrayList<String>();
        for (SessionDefinition definition : sessionDefinitions)
        {
            names.add(definition.getSessionName());
        }
        return names;
    }

    public List<SessionCachingRule> getSessionCachingRules()
    {
        return sessionCachingRules;
    }

    public SessionBinding getSessionBindings()
    {
        return sessionBindings;
    }
}
