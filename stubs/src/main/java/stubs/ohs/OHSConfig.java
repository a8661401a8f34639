// Stand-in for the configuration of one HTTP-server instance, as the domain's admin server shows
// it: the config MBean oracle.ohs:type=OHSConfig,name=<instance>,Location=<admin server> over the
// instance's conf files (httpd syntax) in <dataDir>/ohs/<instance>/ (httpd.conf, admin.conf and
// mod_wl_ohs.conf written on first start): load, listAllConfFiles, getFileContents,
// setFileContents, obtainBaseVirtualHost, createVirtualHost, removeVirtualHost, VirtualHosts and
// InstalledModules. A virtual-host MBean
// oracle.ohs:type=OHSVirtualHost,name="<host>",OHSConfig=<instance>,Location=<admin server> stands
// for each <VirtualHost> block of the files (named by its ServerName, else by its address), and the
// base one (type=OHSBaseVirtualHost) for the server itself, the lines outside those blocks in every
// file: Name, Address, ConfigFile, ServerName, ServerDocumentRoot, Directives (the text of its
// lines), setDirective(path, name, values) and removeBlock(path), where a path names nested blocks
// by their headers ("IfModule weblogic_module", "Location /app"). Every change waits for the
// domain's edit session to be activated, and then reaches the files.
package stubs.ohs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import static stubs.StandInMBean.str;

import stubs.StandInMBean;

class OHSConfig
{
    private static final String[] MODULES = { "mod_alias", "mod_dir", "mod_perl", "mod_ssl", "mod_wl_ohs" };
    private static final String PATH = String[].class.getName();
    private static final String STRING = String.class.getName();

    /** Lines FROM to TO (exclusive) of a conf file: a block's body, or the whole file. */
    private record Range(String file, List<String> lines, int from, int to) { }

    private interface Edit
    {
        void apply(Map<String, List<String>> conf) throws Exception;
    }

    private final OHSDomain domain;
    private final MBeanServer server;
    private final File dir;
    private final String instance;
    private final String keys;
    private final ObjectName name;

    OHSConfig(OHSDomain domain, MBeanServer server, File dir, String instance, String host, String location)
        throws JMException, IOException
    {
        this.domain = domain;
        this.server = server;
        this.dir = dir;
        this.instance = instance;
        keys = ",OHSConfig=" + instance + ",Location=" + location;
        name = new ObjectName("oracle.ohs:type=OHSConfig,name=" + instance + ",Location=" + location);
        if (!new File(dir, "httpd.conf").isFile())
        {
            seed(host);
        }
        StandInMBean c = domain.mbean("Configuration of HTTP-server instance " + instance);
        // the files are read on every call
        c.operation("load", Void.TYPE, a -> null);
        c.operation("listAllConfFiles", String[].class, a -> files().toArray(new String[0]));
        c.operation("getFileContents", String.class, a -> Files.readString(file(str(a[0]))), STRING);
        c.operation("setFileContents", Void.TYPE, a -> {
            Path file = file(str(a[0]));
            domain.change(() -> {
                Files.writeString(file, str(a[1]));
                sync();
            });
            return null;
        }, STRING, STRING);
        c.operation("obtainBaseVirtualHost", ObjectName.class, a -> objectName(null));
        c.operation("createVirtualHost", Void.TYPE, a -> createVirtualHost(str(a[0]), str(a[1]), (Boolean) a[2],
                    (Boolean) a[3]), STRING, STRING, "boolean", "boolean");
        c.operation("removeVirtualHost", Boolean.TYPE, a -> removeVirtualHost(str(a[0])), STRING);
        c.attribute("VirtualHosts", ObjectName[].class, () -> {
            List<ObjectName> names = new ArrayList<>();
            for (String vh : hostNames(read()))
            {
                names.add(objectName(vh));
            }
            return names.toArray(new ObjectName[0]);
        }, null);
        c.attribute("InstalledModules", String[].class, MODULES::clone, null);
        server.registerMBean(c, name);
        server.registerMBean(virtualHost(null), objectName(null));
        sync();
    }

    /** Drops the MBeans of the instance; its files stay. */
    void unregister() throws JMException
    {
        for (ObjectName n : server.queryNames(new ObjectName("oracle.ohs:*" + keys), null))
        {
            server.unregisterMBean(n);
        }
        server.unregisterMBean(name);
    }

    /** The MBean of virtual host VH, or of the server itself when VH is null. */
    private StandInMBean virtualHost(String vh)
    {
        StandInMBean m = domain.mbean(vh == null ? "Base virtual host of " + instance : "Virtual host " + vh);
        m.attribute("Name", String.class, () -> vh, null);
        m.attribute("Address", String.class, () -> {
            Range r = scope(read(), vh).get(0);
            return vh == null ? null : address(r.lines().get(r.from() - 1));
        }, null);
        m.attribute("ConfigFile", String.class, () -> scope(read(), vh).get(0).file(), null);
        m.attribute("ServerName", String.class, () -> first(vh, "ServerName"), null);
        m.attribute("ServerDocumentRoot", String.class, () -> first(vh, "DocumentRoot"), null);
        m.attribute("Directives", String.class, () -> text(scope(read(), vh)), null);
        m.operation("setDirective", Void.TYPE, a -> change(
            conf -> set(resolve(scope(conf, vh), (String[]) a[0], true), str(a[1]), (String[]) a[2])), PATH, STRING, PATH);
        m.operation("removeBlock", Void.TYPE, a -> change(
            conf -> remove(resolve(scope(conf, vh), (String[]) a[0], false))), PATH);
        return m;
    }

    private ObjectName objectName(String vh) throws JMException
    {
        return new ObjectName(vh == null ? "oracle.ohs:type=OHSBaseVirtualHost" + keys
            : "oracle.ohs:type=OHSVirtualHost,name=" + ObjectName.quote(vh) + keys);
    }

    /** Adds a block for a virtual host NAME on the LISTEN addresses (port or address:port, space-separated). */
    private Object createVirtualHost(String name, String listen, boolean nameBased, boolean newListen)
        throws IOException
    {
        Map<String, List<String>> conf = read();
        List<String> listens = values(scope(conf, null), "Listen");
        if (name == null || name.isBlank())
        {
            throw new IllegalArgumentException("A virtual host needs a name");
        }
        if (hostNames(conf).contains(name))
        {
            throw new IllegalArgumentException("Virtual host " + name + " already exists");
        }
        List<String> lines = new ArrayList<>(List.of(""));
        List<String> addresses = new ArrayList<>();
        for (String address : (listen == null ? "" : listen.trim()).split("\\s+"))
        {
            if (!address.matches(nameBased ? "([^\\s:]+:)?\\d+" : "[^\\s:*]+:\\d+"))
            {
                throw new IllegalArgumentException("Invalid listen address " + address);
            }
            if (newListen == listens.contains(address))
            {
                throw new IllegalArgumentException((newListen ? "Listen address in use: " : "No listen address ") + address);
            }
            if (newListen)
            {
                lines.add("Listen " + address);
            }
            addresses.add(nameBased ? "*:" + address.substring(address.indexOf(':') + 1) : address);
        }
        lines.addAll(List.of("<VirtualHost " + String.join(" ", addresses) + ">", "    ServerName " + name, "</VirtualHost>"));
        return change(c -> c.get("httpd.conf").addAll(lines));
    }

    /** False when there is no virtual host NAME. */
    private boolean removeVirtualHost(String name) throws IOException
    {
        if (!hostNames(read()).contains(name))
        {
            return false;
        }
        change(conf -> remove(scope(conf, name)));
        return true;
    }

    /** Makes EDIT on the files when the edit session is activated. */
    private Object change(Edit edit)
    {
        domain.change(() -> {
            Map<String, List<String>> conf = read();
            edit.apply(conf);
            for (Map.Entry<String, List<String>> f : conf.entrySet())
            {
                Files.write(new File(dir, f.getKey()).toPath(), f.getValue());
            }
            sync();
        });
        return null;
    }

    /** Registers an MBean for each virtual host of the files and drops those of the hosts gone. */
    private void sync() throws JMException, IOException
    {
        Set<ObjectName> gone = new HashSet<>(server.queryNames(new ObjectName("oracle.ohs:type=OHSVirtualHost" + keys + ",*"), null));
        for (String vh : hostNames(read()))
        {
            ObjectName n = objectName(vh);
            if (!gone.remove(n) && !server.isRegistered(n))
            {
                server.registerMBean(virtualHost(vh), n);
            }
        }
        for (ObjectName n : gone)
        {
            server.unregisterMBean(n);
        }
    }

    /** The conf files by name relative to the instance's directory, httpd.conf first. */
    private List<String> files() throws IOException
    {
        List<String> names = new ArrayList<>();
        try (Stream<Path> paths = Files.walk(dir.toPath()))
        {
            paths.filter(p -> p.toString().endsWith(".conf"))
                .forEach(p -> names.add(dir.toPath().relativize(p).toString().replace(File.separatorChar, '/')));
        }
        names.sort(Comparator.comparing((String n) -> !n.equals("httpd.conf")).thenComparing(Comparator.naturalOrder()));
        return names;
    }

    private Path file(String name) throws IOException
    {
        if (!files().contains(name))
        {
            throw new IllegalArgumentException("No configuration file " + name + " in instance " + instance);
        }
        return new File(dir, name).toPath();
    }

    /** Every conf file's lines. */
    private Map<String, List<String>> read() throws IOException
    {
        Map<String, List<String>> conf = new LinkedHashMap<>();
        for (String f : files())
        {
            conf.put(f, new ArrayList<>(Files.readAllLines(new File(dir, f).toPath())));
        }
        return conf;
    }

    /** Where the directives of VH stand: its block, or every file for the server itself. */
    private List<Range> scope(Map<String, List<String>> conf, String vh)
    {
        List<Range> scope = new ArrayList<>();
        for (Map.Entry<String, List<String>> f : conf.entrySet())
        {
            Range file = new Range(f.getKey(), f.getValue(), 0, f.getValue().size());
            if (vh == null)
            {
                scope.add(file);
                continue;
            }
            for (int i : blocks(file, "VirtualHost"))
            {
                if (vh.equals(hostName(file, i)))
                {
                    scope.add(body(file, i));
                }
            }
        }
        if (scope.isEmpty())
        {
            throw new IllegalArgumentException("No virtual host " + vh + " in instance " + instance);
        }
        return scope;
    }

    private String first(String vh, String directive) throws IOException
    {
        List<String> values = values(scope(read(), vh), directive);
        return values.isEmpty() ? null : values.get(0);
    }

    private static Set<String> hostNames(Map<String, List<String>> conf)
    {
        Set<String> names = new LinkedHashSet<>();
        for (Map.Entry<String, List<String>> f : conf.entrySet())
        {
            Range file = new Range(f.getKey(), f.getValue(), 0, f.getValue().size());
            for (int i : blocks(file, "VirtualHost"))
            {
                names.add(hostName(file, i));
            }
        }
        return names;
    }

    /** The name of the virtual host whose block opens at line OPEN: its ServerName, else its address. */
    private static String hostName(Range file, int open)
    {
        List<String> names = values(List.of(body(file, open)), "ServerName");
        return names.isEmpty() ? address(file.lines().get(open)) : names.get(0);
    }

    private static String address(String line)
    {
        return header(line).replaceFirst("(?i)^VirtualHost ?", "");
    }

    /** Line numbers of the directives and block headers directly in R. */
    private static List<Integer> entries(Range r)
    {
        List<Integer> found = new ArrayList<>();
        for (int i = r.from(); i < r.to(); i++)
        {
            String line = r.lines().get(i).trim();
            if (!line.isEmpty() && !line.startsWith("#") && !line.startsWith("</"))
            {
                found.add(i);
                if (line.startsWith("<"))
                {
                    i = close(r.lines(), i);
                }
            }
        }
        return found;
    }

    /** Line number of the end of the block opened at line OPEN. */
    private static int close(List<String> lines, int open)
    {
        int depth = 0;
        for (int i = open; i < lines.size(); i++)
        {
            String line = lines.get(i).trim();
            depth += line.startsWith("</") ? -1 : line.startsWith("<") ? 1 : 0;
            if (depth == 0)
            {
                return i;
            }
        }
        return lines.size();
    }

    private static Range body(Range r, int open)
    {
        return new Range(r.file(), r.lines(), open + 1, close(r.lines(), open));
    }

    /** The header of a block's opening LINE ("Location /app", single spaces); null for a directive. */
    private static String header(String line)
    {
        line = line.trim();
        return line.startsWith("<") ? line.replaceAll("^<|>$", "").trim().replaceAll("\\s+", " ") : null;
    }

    /** True when HEADER is WANTED, or WANTED followed by arguments. */
    private static boolean is(String header, String wanted)
    {
        return header != null && (header + " ").toLowerCase().startsWith(wanted.toLowerCase() + " ");
    }

    private static List<Integer> blocks(Range r, String wanted)
    {
        List<Integer> found = new ArrayList<>();
        for (int i : entries(r))
        {
            if (is(header(r.lines().get(i)), wanted))
            {
                found.add(i);
            }
        }
        return found;
    }

    private static List<Integer> directives(Range r, String name)
    {
        List<Integer> found = new ArrayList<>();
        for (int i : entries(r))
        {
            if (r.lines().get(i).trim().split("\\s+")[0].equalsIgnoreCase(name))
            {
                found.add(i);
            }
        }
        return found;
    }

    /** The values of the directive NAME directly in the ranges of SCOPE. */
    private static List<String> values(List<Range> scope, String name)
    {
        List<String> values = new ArrayList<>();
        for (Range r : scope)
        {
            for (int i : directives(r, name))
            {
                String[] d = r.lines().get(i).trim().split("\\s+", 2);
                values.add(d.length > 1 ? d[1] : "");
            }
        }
        return values;
    }

    /** The lines of SCOPE, leaving out virtual-host blocks. */
    private static String text(List<Range> scope)
    {
        StringBuilder text = new StringBuilder();
        for (Range r : scope)
        {
            for (int i = r.from(); i < r.to(); i++)
            {
                if (is(header(r.lines().get(i)), "VirtualHost"))
                {
                    i = close(r.lines(), i);
                }
                else
                {
                    text.append(r.lines().get(i)).append('\n');
                }
            }
        }
        return text.toString();
    }

    /** The indentation of the lines directly in R. */
    private static String indent(Range r)
    {
        return r.from() == 0 ? "" : r.lines().get(r.to()).replaceAll("\\S.*", "") + "    ";
    }

    /** The bodies of the blocks at PATH in SCOPE; missing ones are added to its first range when CREATE. */
    private static List<Range> resolve(List<Range> scope, String[] path, boolean create)
    {
        for (String step : path)
        {
            String wanted = header("<" + step + ">");
            List<Range> inner = new ArrayList<>();
            for (Range r : scope)
            {
                for (int i : blocks(r, wanted))
                {
                    if (header(r.lines().get(i)).equalsIgnoreCase(wanted))
                    {
                        inner.add(body(r, i));
                    }
                }
            }
            if (inner.isEmpty() && create)
            {
                Range r = scope.get(0);
                String indent = indent(r);
                r.lines().add(r.to(), indent + "</" + wanted.split(" ")[0] + ">");
                r.lines().add(r.to(), indent + "<" + wanted + ">");
                inner.add(new Range(r.file(), r.lines(), r.to() + 1, r.to() + 1));
            }
            scope = inner;
        }
        return scope;
    }

    /** Puts one line a value of the directive NAME where it stood first in SCOPE, else at the end of its first range. */
    private static void set(List<Range> scope, String name, String[] values)
    {
        Range at = scope.get(0);
        int line = at.to();
        String indent = indent(at);
        boolean found = false;
        for (Range r : scope)
        {
            List<Integer> old = directives(r, name);
            if (!found && !old.isEmpty())
            {
                found = true;
                line = old.get(0);
                at = r;
                indent = indent(r);
            }
            for (int k = old.size() - 1; k >= 0; k--)
            {
                r.lines().remove((int) old.get(k));
            }
        }
        for (int k = 0; k < values.length; k++)
        {
            at.lines().add(line + k, indent + name + " " + values[k]);
        }
    }

    /** Removes the blocks whose bodies are BLOCKS. */
    private static void remove(List<Range> blocks)
    {
        for (int k = blocks.size() - 1; k >= 0; k--)
        {
            Range r = blocks.get(k);
            r.lines().subList(r.from() - 1, r.to() + 1).clear();
        }
    }

    private void seed(String host) throws IOException
    {
        String root = "/u01/ohs/" + instance;
        Files.createDirectories(dir.toPath());
        Files.write(new File(dir, "httpd.conf").toPath(), List.of("# HTTP-server instance " + instance,
            "ServerRoot " + root, "Listen 7777", "LoadModule alias_module modules/mod_alias.so",
            "LoadModule dir_module modules/mod_dir.so", "LoadModule weblogic_module modules/mod_wl_ohs.so",
            "User oracle", "Group oinstall", "ServerAdmin webmaster@" + host, "ServerName " + host + ":7777",
            "DocumentRoot " + root + "/htdocs", "DirectoryIndex index.html", "Alias /icons/ " + root + "/icons/",
            "Include admin.conf", "Include mod_wl_ohs.conf", "", "<VirtualHost *:7777>", "    ServerName www.example.com",
            "    DocumentRoot " + root + "/www", "</VirtualHost>"));
        Files.write(new File(dir, "admin.conf").toPath(), List.of("Listen 127.0.0.1:9999", "<VirtualHost 127.0.0.1:9999>",
            "    DocumentRoot " + root + "/admin", "</VirtualHost>"));
        Files.write(new File(dir, "mod_wl_ohs.conf").toPath(), List.of("<IfModule weblogic_module>",
            "    WebLogicHost host1.example.com", "    WebLogicPort 7001", "    Debug OFF", "    <Location /console>",
            "        SetHandler weblogic-handler", "        WebLogicHost host1.example.com", "        WebLogicPort 7001",
            "    </Location>", "</IfModule>"));
    }
}
