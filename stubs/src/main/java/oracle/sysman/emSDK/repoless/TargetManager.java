// Stand-in for the host console's target list without a repository: the domains and their
// system components, read from the domain MBeans on the current connection, and the cache
// targets. A target's properties are the settings em.target.<target name>.<property>.
package oracle.sysman.emSDK.repoless;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

public class TargetManager
{
    private static final TargetManager INSTANCE = new TargetManager();

    public static TargetManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Each domain (weblogic_domain, named by the domain) and each of its system components
     * (oracle_apache, named "domain/component", shown by the component name).
     */
    public ArrayList<TargetInstance> getTargets()
    {
        ArrayList<TargetInstance> targets = new ArrayList<TargetInstance>();
        MBeanServerConnection conn = EMContext.getCurrentEMContext().getConnection();
        try
        {
            Set<ObjectName> components = new TreeSet<ObjectName>(conn.queryNames(new ObjectName("com.bea:Type=SystemComponent,*"), null));
            for (ObjectName domain : conn.queryNames(new ObjectName("com.bea:Type=Domain,*"), null))
            {
                String domainName = domain.getKeyProperty("Name");
                targets.add(target(domainName, "weblogic_domain", domainName));
                for (ObjectName component : components)
                {
                    String name = component.getKeyProperty("Name");
                    targets.add(target(domainName + "/" + name, "oracle_apache", name));
                }
            }
            for (ObjectName cache : conn.queryNames(new ObjectName("oracle.webcache:type=WebCacheGeneral,*"), null))
            {
                String name = ObjectName.unquote(cache.getKeyProperty("name"));
                targets.add(target(name, "oracle_webcache", name));
            }
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot read the domain's targets", e);
        }
        return targets;
    }

    /** The targets inside the named one, whose names start with its name and "/"; kept by the domain's cache. */
    public Collection<TargetInstance> getMembers(String name, String type)
    {
        return WLTransientTargetProvider.getMembers(name, () -> readMembers(name));
    }

    private Collection<TargetInstance> readMembers(String name)
    {
        Collection<TargetInstance> members = new ArrayList<TargetInstance>();
        for (TargetInstance target : getTargets())
        {
            if (target.getName().startsWith(name + "/"))
            {
                members.add(target);
            }
        }
        return members;
    }

    private static TargetInstance target(String name, String type, String displayName)
    {
        Map<String, String> properties = new HashMap<String, String>();
        String prefix = "em.target." + name + ".";
        for (String key : System.getProperties().stringPropertyNames())
        {
            if (key.startsWith(prefix))
            {
                properties.put(key.substring(prefix.length()), System.getProperty(key));
            }
        }
        return new TargetInstance(name, type, displayName, new TargetProperties(properties));
    }
}
