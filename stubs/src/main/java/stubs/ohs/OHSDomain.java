// Stand-in for the domain of the HTTP-server instances, as its admin server shows it: the domain
// MBean com.bea:Name=<domain>,Type=Domain (Name, AdminServerName, Machines), one machine MBean
// com.bea:Name=<machine>,Type=Machine a machine (Name, ListenAddress), one system-component MBean
// com.bea:Name=<instance>,Type=SystemComponent an instance (Name, Machine, State RUNNING or
// SHUTDOWN), the instance manager oracle.ohs:type=OHSSystemComponent,name=OHSInstanceManager
// (createInstance, removeInstance) and the change center
// com.bea:Name=ConfigurationManager,Type=ConfigurationManager (startEdit, activate, undo): the
// instance manager works only inside an edit session, and its changes reach the domain when the
// session is activated; undo drops them. Each instance has its configuration (OHSConfig). The
// app servers the HTTP servers route to: one MBean com.bea:Name=<server>,Type=Server a server
// (Name, ListenAddress, ListenPort, Cluster), com.bea:Name=<cluster>,Type=Cluster a cluster (Name),
// and the service table com.bea:Name=ServiceTable,Type=ServiceTable (Endpoints: uri=server or
// cluster). Settings (system properties), read at start:
// stubs.ohs.domain (default base_domain), stubs.ohs.machines (machine=host, comma-separated;
// default machine1=host1.example.com,machine2=host2.example.com), stubs.ohs.instances
// (instance=machine; default ohs1=machine1,ohs2=machine2; the instances in
// <dataDir>/ohs/instances.properties, which every activation writes, take its place),
// stubs.ohs.running (default ohs1),
// stubs.ohs.servers (server=host:port or server=host:port@cluster; default
// AdminServer=host1.example.com:7001,ms1=host1.example.com:8001@cluster1,ms2=host2.example.com:8001@cluster1),
// stubs.ohs.services (uri=server or uri=cluster; default /benefits=cluster1,/console=AdminServer).
// Metric table ohs_virtual_host of an instance: one row a virtual host (name,
// request.currentThroughput = its requests), counted from <dataDir>/ohs/<instance>/requests.log,
// one request a line, the virtual host first.
package stubs.ohs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import static stubs.StandInMBean.str;

import stubs.Metrics;
import stubs.StandInMBean;

public class OHSDomain
{
    interface Change
    {
        void apply() throws Exception;
    }

    private static final String ADMIN_SERVER = "AdminServer";

    private final MBeanServer server;
    private final File dataDir;
    private final String domain = System.getProperty("stubs.ohs.domain", "base_domain");
    private final Map<String, String> machines =
        settings("stubs.ohs.machines", "machine1=host1.example.com,machine2=host2.example.com");
    private final Map<String, OHSConfig> instances = new LinkedHashMap<>();
    /** The machine of each instance, as saved in <dataDir>/ohs/instances.properties. */
    private final Properties placed = new Properties();
    private final List<String> running =
        new ArrayList<>(settings("stubs.ohs.running", "ohs1").keySet());
    private final List<Change> pending = new ArrayList<>();
    private boolean editing;

    /** Registers the domain's MBeans and its metric table. */
    public static void register(MBeanServer server, File dataDir, Metrics metrics) throws JMException, IOException
    {
        new OHSDomain(server, dataDir).registerAll(metrics);
    }

    private OHSDomain(MBeanServer server, File dataDir)
    {
        this.server = server;
        this.dataDir = dataDir;
    }

    private void registerAll(Metrics metrics) throws JMException, IOException
    {
        StandInMBean d = mbean("Domain " + domain);
        d.attribute("Name", String.class, () -> domain, null);
        d.attribute("AdminServerName", String.class, () -> ADMIN_SERVER, null);
        d.attribute("Machines", ObjectName[].class, () -> {
            List<ObjectName> names = new ArrayList<>();
            for (String m : machines.keySet())
            {
                names.add(name("Machine", m));
            }
            return names.toArray(new ObjectName[0]);
        }, null);
        server.registerMBean(d, name("Domain", domain));
        for (Map.Entry<String, String> m : machines.entrySet())
        {
            StandInMBean machine = mbean("Machine " + m.getKey());
            machine.attribute("Name", String.class, m::getKey, null);
            machine.attribute("ListenAddress", String.class, m::getValue, null);
            server.registerMBean(machine, name("Machine", m.getKey()));
        }
        Set<String> clusters = new TreeSet<>();
        for (Map.Entry<String, String> s : settings("stubs.ohs.servers", "AdminServer=host1.example.com:7001,"
            + "ms1=host1.example.com:8001@cluster1,ms2=host2.example.com:8001@cluster1").entrySet())
        {
            String[] address = s.getValue().split("[:@]", -1);
            StandInMBean ms = mbean("Server " + s.getKey());
            ms.attribute("Name", String.class, s::getKey, null);
            ms.attribute("ListenAddress", String.class, () -> address[0], null);
            ms.attribute("ListenPort", Integer.class, () -> Integer.valueOf(address[1]), null);
            ms.attribute("Cluster", ObjectName.class, () -> address.length > 2 ? name("Cluster", address[2]) : null, null);
            server.registerMBean(ms, name("Server", s.getKey()));
            if (address.length > 2)
            {
                clusters.add(address[2]);
            }
        }
        for (String c : clusters)
        {
            StandInMBean cluster = mbean("Cluster " + c);
            cluster.attribute("Name", String.class, () -> c, null);
            server.registerMBean(cluster, name("Cluster", c));
        }
        String[] endpoints = System.getProperty("stubs.ohs.services", "/benefits=cluster1,/console=AdminServer").split(",");
        StandInMBean services = mbean("Service table of " + domain);
        services.attribute("Endpoints", String[].class, endpoints::clone, null);
        server.registerMBean(services, name("ServiceTable", "ServiceTable"));
        File saved = new File(dataDir, "ohs/instances.properties");
        if (saved.isFile())
        {
            try (InputStream in = new FileInputStream(saved))
            {
                placed.load(in);
            }
        }
        else
        {
            placed.putAll(settings("stubs.ohs.instances", "ohs1=machine1,ohs2=machine2"));
        }
        for (String i : placed.stringPropertyNames())
        {
            addInstance(i, placed.getProperty(i));
        }

        StandInMBean manager = mbean("HTTP-server instance manager of " + domain);
        manager.operation("createInstance", Void.TYPE, a -> createInstance(str(a[0]), str(a[1])),
                          "java.lang.String", "java.lang.String");
        manager.operation("removeInstance", Void.TYPE, a -> removeInstance(str(a[0])), "java.lang.String");
        server.registerMBean(manager, new ObjectName("oracle.ohs:type=OHSSystemComponent,name=OHSInstanceManager"));

        StandInMBean changes = mbean("Change center of " + domain);
        changes.operation("startEdit", Void.TYPE, a -> { editing = true; return null; });
        changes.operation("activate", Void.TYPE, a -> {
            for (Change c : pending)
            {
                c.apply();
            }
            saved.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(saved))
            {
                placed.store(out, "HTTP-server instances of " + domain + ": instance=machine");
            }
            return undo();
        });
        changes.operation("undo", Void.TYPE, a -> undo());
        server.registerMBean(changes, name("ConfigurationManager", "ConfigurationManager"));

        metrics.addTable("ohs_virtual_host", (target, type) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            File log = new File(dataDir, "ohs/" + target.substring(target.lastIndexOf('/') + 1) + "/requests.log");
            if ("oracle_apache".equals(type) && log.isFile())
            {
                for (String line : Files.readAllLines(log.toPath()))
                {
                    if (!line.isBlank())
                    {
                        counts.merge(line.trim().split("\\s+")[0], 1, Integer::sum);
                    }
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            counts.forEach((vh, n) -> rows.add(new HashMap<>(Map.of("name", vh, "request.currentThroughput", n))));
            return rows;
        });
    }

    private Object createInstance(String name, String machine)
    {
        checkEditing();
        if (!machines.containsKey(machine))
        {
            throw new IllegalArgumentException("No machine " + machine + " in domain " + domain);
        }
        if (instances.containsKey(name))
        {
            throw new IllegalArgumentException("Instance " + name + " already exists in domain " + domain);
        }
        pending.add(() -> addInstance(name, machine));
        return null;
    }

    private Object removeInstance(String name)
    {
        checkEditing();
        if (!instances.containsKey(name))
        {
            throw new IllegalArgumentException("No instance " + name + " in domain " + domain);
        }
        pending.add(() -> {
            instances.remove(name).unregister();
            placed.remove(name);
            running.remove(name);
            server.unregisterMBean(name("SystemComponent", name));
        });
        return null;
    }

    /** An instance of the domain with its MBeans and configuration; a new one is shut down. */
    private void addInstance(String name, String machine) throws JMException, IOException
    {
        placed.setProperty(name, machine);
        instances.put(name, new OHSConfig(this, server, new File(dataDir, "ohs/" + name), name, machines.get(machine),
                                          ADMIN_SERVER));
        StandInMBean c = mbean("HTTP-server instance " + name);
        c.attribute("Name", String.class, () -> name, null);
        c.attribute("Machine", ObjectName.class, () -> name("Machine", machine), null);
        c.attribute("State", String.class, () -> running.contains(name) ? "RUNNING" : "SHUTDOWN", null);
        server.registerMBean(c, name("SystemComponent", name));
    }

    /** CHANGE reaches the domain when the edit session is activated. */
    void change(Change change)
    {
        checkEditing();
        pending.add(change);
    }

    private void checkEditing()
    {
        if (!editing)
        {
            throw new IllegalStateException("No edit session is started in domain " + domain);
        }
    }

    /** Ends the edit session, dropping what is pending. */
    private Object undo()
    {
        pending.clear();
        editing = false;
        return null;
    }

    StandInMBean mbean(String description)
    {
        return new StandInMBean(this, description) { };
    }

    private static ObjectName name(String type, String name) throws JMException
    {
        return new ObjectName("com.bea:Name=" + name + ",Type=" + type);
    }

    /** The setting's comma-separated entries, as key=value (a bare key has an empty value). */
    private static Map<String, String> settings(String property, String defaults)
    {
        Map<String, String> entries = new LinkedHashMap<>();
        for (String entry : System.getProperty(property, defaults).split(","))
        {
            if (!entry.isBlank())
            {
                String[] kv = (entry + "=").split("=", -1);
                entries.put(kv[0].trim(), kv[1].trim());
            }
        }
        return entries;
    }
}
