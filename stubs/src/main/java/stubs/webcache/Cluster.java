// Stand-in for the web cache server's cluster: its members (CacheMember MBeans), the caches of
// the farm that can join (system property stubs.webcache.caches, comma-separated paths
// "/<instance>/<component>", default /instance1/wc1; members are always among them), the cluster
// settings, and start, stop, restart and propagate on members. The members' running state is not
// configuration: load and save leave it alone, and a new start finds every cache Up. An operation
// mode (0 at once, 1, 2, 3 staggered) is checked, then every operation acts at once.
package stubs.webcache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.JMException;
import javax.management.ObjectName;

import stubs.StandInMBean;

final class Cluster
{
    private static final String MEMBERS = CacheMember.MEMBERS;

    /** Declares the cluster's attributes and operations on G. */
    static void declare(WebCacheGeneral g, WebCacheConfig config)
    {
        Map<String, String> states = new HashMap<>();
        g.attribute("AllCaches", String[].class, () -> caches(config).toArray(new String[0]), null);
        Object[][] settings = {{"PropagateInvalidation", Boolean.class},
            {"FailoverThreshold", Integer.class}, {"PingURL", String.class}, {"PingFrequency", Integer.class}};
        for (Object[] s : settings)
        {
            g.attribute("Cluster" + s[0], (Class<?>) s[1], () -> settings(config).get(s[0]),
                        v -> settings(config).put((String) s[0], v));
        }
        g.operation("createCaches", ObjectName[].class, a -> {
            List<ObjectName> names = new ArrayList<>();
            for (Map<String, Object> row : config.rows(MEMBERS))
            {
                names.add(member(g, config, states, CacheMember.path(row)));
            }
            return names.toArray(new ObjectName[0]);
        });
        g.operation("createCache", ObjectName.class,
                    a -> member(g, config, states, CacheMember.path(existing(config, a[0]))),
                    "java.lang.String");
        g.operation("addCache", ObjectName.class, a -> addCache(g, config, states, StandInMBean.str(a[0])),
                    "java.lang.String");
        g.operation("deleteCache", Void.TYPE,
                    a -> { config.rows(MEMBERS).remove(existing(config, a[0])); return null; },
                    "java.lang.String");
        String[] signature = {String[].class.getName(), "int"};
        g.operation("startCaches", Void.TYPE, a -> perform(config, states, a, "Up"), signature);
        g.operation("stopCaches", Void.TYPE, a -> perform(config, states, a, "Down"), signature);
        g.operation("restartCaches", Void.TYPE, a -> perform(config, states, a, "Up"), signature);
        g.operation("propagateConfiguration", Void.TYPE, a -> perform(config, states, a, null), signature);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> settings(WebCacheConfig config)
    {
        return (Map<String, Object>) config.working().get("cluster");
    }

    /** The members' paths, then the other caches of the farm. */
    private static Set<String> caches(WebCacheConfig config)
    {
        Set<String> caches = new LinkedHashSet<>();
        for (Map<String, Object> row : config.rows(MEMBERS))
        {
            caches.add(CacheMember.path(row));
        }
        for (String path : System.getProperty("stubs.webcache.caches", "/instance1/wc1").split(","))
        {
            if (!path.isBlank())
            {
                caches.add(path.trim());
            }
        }
        return caches;
    }

    private static LinkedHashMap<String, Object> existing(WebCacheConfig config, Object path)
    {
        LinkedHashMap<String, Object> row = CacheMember.find(config, StandInMBean.str(path));
        if (row == null)
        {
            throw new IllegalArgumentException("The cache " + path + " is not a member of the cluster of "
                                               + config.target());
        }
        return row;
    }

    private static ObjectName addCache(WebCacheGeneral g, WebCacheConfig config, Map<String, String> states,
                                       String path) throws JMException
    {
        if (!caches(config).contains(path))
        {
            throw new IllegalArgumentException("No cache " + path + " in the farm of " + config.target());
        }
        if (CacheMember.find(config, path) != null)
        {
            throw new IllegalArgumentException("The cache " + path + " is already a member of the cluster of "
                                               + config.target());
        }
        String[] parts = path.split("/");
        config.rows(MEMBERS).add(WebCacheConfig.row("InstanceName", parts[1], "ComponentName", parts[2]));
        return member(g, config, states, path);
    }

    private static ObjectName member(WebCacheGeneral g, WebCacheConfig config, Map<String, String> states,
                                     String path) throws JMException
    {
        return g.child("CacheMember", ObjectName.quote(path), () -> new CacheMember(config, path, states));
    }

    /** Checks the members (A[0]) and the mode (A[1]), then sets their STATE unless it is null. */
    private static Object perform(WebCacheConfig config, Map<String, String> states, Object[] a, String state)
    {
        int mode = StandInMBean.toInt(a[1]);
        if (mode < 0 || mode > 3)
        {
            throw new IllegalArgumentException("Operation mode " + mode + " is not 0 (at once) or 1, 2, 3 "
                                               + "(staggered at 1, 15, 30 minute intervals)");
        }
        for (String path : (String[]) a[0])
        {
            existing(config, path);
        }
        for (String path : state == null ? new String[0] : (String[]) a[0])
        {
            states.put(path, state);
        }
        return null;
    }
}
