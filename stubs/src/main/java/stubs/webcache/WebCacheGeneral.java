// Stand-in for the web cache server's general configuration MBean of one cache target,
// oracle.webcache:type=WebCacheGeneral,name="<target>": load and save of the target's
// configuration, and its origin servers with their child MBeans. Targets come from the system
// property stubs.webcache.targets (comma-separated, default /farm1/wc1).
package stubs.webcache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;

import stubs.Metrics;
import stubs.StandInMBean;

public class WebCacheGeneral extends StandInMBean
{
    static final String DOMAIN = "oracle.webcache";
    static final String ORIGIN_SERVERS = "originServers";
    static final CompositeType ORIGIN_SERVER_TYPE = stringsType("OriginServer",
        "ID", "NAME", "PORT", "OSSTATE", "LOADLIMIT", "SSLENABLED", "NUMRETRY", "PINGURL",
        "PINGINTERVAL", "ISPROXY", "PROXYUSERNAME", "PROXYPASSWORD");

    private final MBeanServer server;
    private final WebCacheConfig config;

    /** Registers one general MBean for each cache target. */
    public static void registerAll(MBeanServer server, File dataDir, Metrics metrics)
        throws JMException, IOException
    {
        Map<String, WebCacheConfig> configs = new HashMap<>();
        for (String target : System.getProperty("stubs.webcache.targets", "/farm1/wc1").split(","))
        {
            if (!target.isBlank())
            {
                WebCacheConfig config = new WebCacheConfig(target.trim(), dataDir);
                configs.put(config.target(), config);
                server.registerMBean(new WebCacheGeneral(server, config), name(config.target()));
            }
        }
        Statistics.addTables(metrics, configs);
        RequestFilterFigures.addTables(metrics, server, configs);
    }

    public static ObjectName name(String target) throws JMException
    {
        return new ObjectName(DOMAIN + ":type=WebCacheGeneral,name=" + ObjectName.quote(target));
    }

    WebCacheGeneral(MBeanServer server, WebCacheConfig config)
    {
        super(config, "General configuration of the cache target " + config.target());
        this.server = server;
        this.config = config;

        operation("load", Void.TYPE, a -> { config.load(); return null; });
        operation("save", Void.TYPE, a -> { config.save(); return null; });

        // origin servers
        attribute("OriginServers", CompositeData[].class,
                  () -> composites(ORIGIN_SERVER_TYPE, config.rows(ORIGIN_SERVERS)), null);
        operation("createOriginServers", ObjectName[].class, a -> createOriginServers());
        operation("addOriginServer", ObjectName.class, a -> addOriginServer(str(a[0]), toInt(a[1])),
                  "java.lang.String", "int");
        operation("deleteOriginServer", Void.TYPE,
                  a -> { remove(ORIGIN_SERVERS, "ID", str(a[0]), "origin server"); return null; },
                  "java.lang.String");

        // Each area of the configuration declares its attributes and operations on G here, one
        // line an area, from a class of its own in this package.

        // sites, site-to-server mappings, multi-version cookies
        Sites.declare(this, config);

        // cluster
        Cluster.declare(this, config);

        // request filters
        RequestFilters.declare(this, config);

        // caching rules, sessions
        CachingRules.declare(this, config);
        Sessions.declare(this, config);

        // expiration policies, invalidation
        Expiration.declare(this, config);

        // access and event logs, resource limits, security
        LogsAndLimits.declare(this, config);

        // performance figures, popular requests
        Statistics.declare(this, config);
    }

    private ObjectName[] createOriginServers() throws JMException
    {
        List<ObjectName> names = new ArrayList<>();
        for (Map<String, Object> row : config.rows(ORIGIN_SERVERS))
        {
            String id = str(row.get("ID"));
            names.add(child("OriginServer", id, () -> new OriginServer(config, id)));
        }
        return names.toArray(new ObjectName[0]);
    }

    private ObjectName addOriginServer(String host, int port) throws JMException
    {
        if (host == null || host.isBlank())
        {
            throw new IllegalArgumentException("An origin server needs a host name");
        }
        if (port < 1 || port > 65535)
        {
            throw new IllegalArgumentException("Port " + port + " of origin server " + host
                                               + " is not between 1 and 65535");
        }
        String id = config.newId();
        config.rows(ORIGIN_SERVERS).add(WebCacheConfig.row(
            "ID", id, "NAME", host.trim(), "PORT", String.valueOf(port), "OSSTATE", "ON",
            "LOADLIMIT", "", "SSLENABLED", "NONE", "NUMRETRY", null, "PINGURL", null,
            "PINGINTERVAL", null, "ISPROXY", "NO", "PROXYUSERNAME", null, "PROXYPASSWORD", null));
        return child("OriginServer", id, () -> new OriginServer(config, id));
    }

    /** Removes the row under KEY whose ITEM is VALUE; WHAT names it in the error. */
    private void remove(String key, String item, Object value, String what)
    {
        Map<String, Object> row = config.find(key, item, value);
        if (row == null)
        {
            throw new IllegalArgumentException("No " + what + " with " + item + " " + value + " in "
                                               + config.target());
        }
        config.rows(key).remove(row);
    }

    /**
     * The child MBean of this target with the given TYPE and stable ID, registered from FACTORY on
     * first use: oracle.webcache:type=TYPE,target="<target>",id=ID.
     */
    ObjectName child(String type, String id, Supplier<Object> factory) throws JMException
    {
        ObjectName name = new ObjectName(DOMAIN + ":type=" + type + ",target="
                                         + ObjectName.quote(config.target()) + ",id=" + id);
        if (!server.isRegistered(name))
        {
            server.registerMBean(factory.get(), name);
        }
        return name;
    }
}
