// Stand-in for the web cache server's sites (with their aliases and URL parameters to ignore),
// site-to-server mappings and multi-version cookie rules of one cache target: their attributes
// and operations on the general MBean, and their child MBeans. A site is named host:port plus
// URL prefix, a mapping host pattern:port pattern plus prefix; each child is found by a stable
// id, so its MBean name stays valid when it is renamed.
package stubs.webcache;

import static javax.management.openmbean.SimpleType.STRING;
import static stubs.StandInMBean.composite;
import static stubs.StandInMBean.composites;
import static stubs.StandInMBean.str;
import static stubs.StandInMBean.stringsType;
import static stubs.StandInMBean.toInt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.management.JMException;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;

import stubs.StandInMBean;

final class Sites
{
    static final String SITES = "sites";
    static final String MAPPINGS = "serverMappings";
    static final String COOKIES = "cookies";
    static final CompositeType ALIAS_TYPE = stringsType("Alias", "NAME", "PORT");
    static final CompositeType COMPRESSION_TYPE = stringsType("Compression", "ENABLED");
    static final CompositeType COOKIE_TYPE =
        stringsType("MultiVersionCookie", "ID", "COOKIENAME", "CACHEWITHOUT");
    static final CompositeType SITE_TYPE;
    static final CompositeType MAPPING_TYPE;
    static
    {
        try
        {
            SITE_TYPE = type("Application", new String[] {"NAME", "PORT", "URL", "ISDEFAULT", "COMPRESSION", "ALIAS"},
                             STRING, STRING, STRING, STRING, COMPRESSION_TYPE, ArrayType.getArrayType(ALIAS_TYPE));
            MAPPING_TYPE = type("ServerMapping", new String[] {"HOSTPATTERN", "PORTPATTERN", "URL", "HOSTREFS"},
                                STRING, STRING, STRING, ArrayType.getArrayType(STRING));
        }
        catch (OpenDataException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final WebCacheGeneral g;
    private final WebCacheConfig config;

    /** Declares the sites, mappings and cookie rules of CONFIG on G. */
    static void declare(WebCacheGeneral g, WebCacheConfig config)
    {
        new Sites(g, config);
    }

    private Sites(WebCacheGeneral g, WebCacheConfig config)
    {
        this.g = g;
        this.config = config;

        // sites, in their order
        g.attribute("Applications", CompositeData[].class, this::applications, null);
        g.attribute("ApplicationsNames", String[].class,
                    () -> config.rows(SITES).stream().map(r -> name(SITES, r)).toArray(String[]::new), null);
        g.attribute("AllOtherSitesCompression", Boolean.class,
                    () -> config.working().get("allOtherSitesCompression"),
                    v -> config.working().put("allOtherSitesCompression", v));
        params(g, config::working, "urlParamsToIgnore");
        g.operation("createApplication", ObjectName.class,
                    a -> { Map<String, Object> row = find(SITES, str(a[0])); return row == null ? null : site(row); },
                    "java.lang.String");
        g.operation("createApplications", ObjectName[].class, a -> {
            List<ObjectName> names = new ArrayList<>();
            for (Map<String, Object> row : config.rows(SITES))
            {
                names.add(site(row));
            }
            return names.toArray(new ObjectName[0]);
        });
        g.operation("addSite", ObjectName.class, a -> site(add(SITES,
            "NAME", str(a[0]), "PORT", str(a[1]), "URL", null, "ISDEFAULT", "NO",
            "COMPRESSION", "YES", "ALIAS", WebCacheConfig.list(), "PARAMS", WebCacheConfig.list())),
                    "java.lang.String", "int");
        g.operation("deleteSite", Void.TYPE, a -> { config.rows(SITES).remove(existing(SITES, a[0])); return null; },
                    "java.lang.String");
        g.operation("reorderApplicationsbyName", Void.TYPE, a -> reorder(SITES, a[0]), "java.lang.String");

        // site-to-server mappings, in their order
        g.attribute("ServerMappings", CompositeData[].class, this::mappings, null);
        g.operation("createServerMapping", ObjectName.class, a -> mapping(existing(MAPPINGS, a[0])),
                    "java.lang.String");
        g.operation("addServerMapping", ObjectName.class, a -> mapping(add(MAPPINGS,
            "HOSTPATTERN", null, "PORTPATTERN", null, "URL", null, "HOSTREFS", WebCacheConfig.list())));
        g.operation("deleteServerMapping", Void.TYPE,
                    a -> { config.rows(MAPPINGS).remove(existing(MAPPINGS, a[0])); return null; }, "java.lang.String");
        g.operation("reorderServerMappingsbyName", Void.TYPE, a -> reorder(MAPPINGS, a[0]), "java.lang.String");

        // multi-version cookie rules, by id
        g.attribute("Cookies", CompositeData[].class,
                    () -> composites(COOKIE_TYPE, config.rows(COOKIES)), null);
        g.operation("createMultiVersionCookiesRule", ObjectName.class, a -> cookie(byId(a[0])), "java.lang.String");
        g.operation("addMultiVersionCookiesRule", Void.TYPE, a -> { add(COOKIES,
            "COOKIENAME", str(a[0]), "CACHEWITHOUT", Boolean.TRUE.equals(a[1]) ? "YES" : "NO"); return null; },
                    "java.lang.String", "boolean");
        g.operation("deleteMultiVersionCookiesRule", Void.TYPE,
                    a -> { config.rows(COOKIES).remove(byId(a[0])); return null; }, "java.lang.String");
    }

    private static CompositeType type(String name, String[] items, OpenType<?>... types) throws OpenDataException
    {
        return new CompositeType(name, name, items, items, types);
    }

    /** The name a site or mapping row is looked up by: host:port plus URL prefix. */
    private static String name(String key, Map<String, Object> row)
    {
        boolean site = SITES.equals(key);
        Object url = row.get("URL");
        return row.get(site ? "NAME" : "HOSTPATTERN") + ":" + row.get(site ? "PORT" : "PORTPATTERN")
            + (url == null ? "" : url);
    }

    private Map<String, Object> find(String key, String name)
    {
        for (Map<String, Object> row : config.rows(key))
        {
            if (name(key, row).equals(name))
            {
                return row;
            }
        }
        return null;
    }

    private Map<String, Object> existing(String key, Object name)
    {
        Map<String, Object> row = find(key, str(name));
        if (row == null)
        {
            throw new IllegalArgumentException("No " + (SITES.equals(key) ? "site " : "site-to-server mapping ")
                                               + name + " in " + config.target());
        }
        return row;
    }

    private Map<String, Object> byId(Object id)
    {
        Map<String, Object> row = config.find(COOKIES, "ID", id);
        if (row == null)
        {
            throw new IllegalArgumentException("No multi-version cookie rule with ID " + id + " in " + config.target());
        }
        return row;
    }

    /** Appends a row with a new ID and the given items to the rows under KEY. */
    private Map<String, Object> add(String key, Object... namesAndValues)
    {
        LinkedHashMap<String, Object> row = WebCacheConfig.row("ID", config.newId());
        row.putAll(WebCacheConfig.row(namesAndValues));
        config.rows(key).add(row);
        return row;
    }

    /** Puts the rows under KEY in the order of the names in ORDER joined by '^'; others go last. */
    private Object reorder(String key, Object order)
    {
        List<String> names = List.of(str(order).split("\\^"));
        config.rows(key).sort((a, b) -> Integer.compare(rank(names, name(key, a)), rank(names, name(key, b))));
        return null;
    }

    private static int rank(List<String> names, String name)
    {
        int i = names.indexOf(name);
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    private CompositeData[] applications() throws OpenDataException
    {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> site : config.rows(SITES))
        {
            Map<String, Object> row = new HashMap<>(site);
            row.put("COMPRESSION", composite(COMPRESSION_TYPE, Map.of("ENABLED", site.get("COMPRESSION"))));
            row.put("ALIAS", composites(ALIAS_TYPE, rows(site, "ALIAS")));
            rows.add(row);
        }
        return composites(SITE_TYPE, rows);
    }

    private CompositeData[] mappings() throws OpenDataException
    {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> mapping : config.rows(MAPPINGS))
        {
            Map<String, Object> row = new HashMap<>(mapping);
            row.put("HOSTREFS", strings(mapping, "HOSTREFS").toArray(new String[0]));
            rows.add(row);
        }
        return composites(MAPPING_TYPE, rows);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Map<String, Object> row, String item)
    {
        return (List<Map<String, Object>>) row.get(item);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> strings(Map<String, Object> row, String item)
    {
        return (List<Object>) row.get(item);
    }

    /** Declares URLParamsToIgnore with its add and delete operations over the list ITEM of HOLDER. */
    private static void params(StandInMBean mbean, Supplier<Map<String, Object>> holder, String item)
    {
        mbean.attribute("URLParamsToIgnore", String[].class,
                        () -> strings(holder.get(), item).toArray(new String[0]), null);
        mbean.operation("addURLParamToIgnore", Void.TYPE,
                        a -> { strings(holder.get(), item).add(str(a[0])); return null; }, "java.lang.String");
        mbean.operation("deleteURLParamToIgnore", Void.TYPE,
                        a -> { strings(holder.get(), item).remove(toInt(a[0])); return null; }, "int");
    }

    /** The site MBean of ROW. */
    private ObjectName site(Map<String, Object> row) throws JMException
    {
        String id = str(row.get("ID"));
        return g.child("Site", id, () -> {
            Child site = new Child(config, SITES, id, "Site");
            site.item("Name", "NAME");
            site.attribute("Port", Integer.class, () -> Integer.valueOf(str(site.row().get("PORT"))),
                           v -> site.row().put("PORT", str(v)));
            site.item("URLPrefix", "URL");
            site.flag("CompressionEnabled", "COMPRESSION");
            site.flag("DefaultSite", "ISDEFAULT");
            site.attribute("Aliases", CompositeData[].class,
                           () -> composites(ALIAS_TYPE, rows(site.row(), "ALIAS")), null);
            site.operation("addAlias", Void.TYPE, a -> { rows(site.row(), "ALIAS").add(
                WebCacheConfig.row("NAME", str(a[0]), "PORT", str(a[1]))); return null; },
                           "java.lang.String", "int");
            site.operation("deleteAlias", Void.TYPE,
                           a -> { rows(site.row(), "ALIAS").remove(toInt(a[0])); return null; }, "int");
            params(site, site::row, "PARAMS");
            MemberLogs.declareSite(site, site::row);
            RequestFilters.declare(site, g, config, id);
            return site;
        });
    }

    /** The mapping MBean of ROW; HostRefs are origin-server ids. */
    private ObjectName mapping(Map<String, Object> row) throws JMException
    {
        String id = str(row.get("ID"));
        return g.child("ServerMapping", id, () -> {
            Child mapping = new Child(config, MAPPINGS, id, "Site-to-server mapping");
            mapping.item("HostPattern", "HOSTPATTERN");
            mapping.item("PortPattern", "PORTPATTERN");
            mapping.item("URLPrefix", "URL");
            mapping.attribute("HostRefs", String[].class,
                              () -> strings(mapping.row(), "HOSTREFS").toArray(new String[0]), null);
            mapping.operation("addHostRef", Void.TYPE,
                              a -> { strings(mapping.row(), "HOSTREFS").add(str(a[0])); return null; },
                              "java.lang.String");
            mapping.operation("deleteHostRef", Void.TYPE,
                              a -> { strings(mapping.row(), "HOSTREFS").remove(str(a[0])); return null; },
                              "java.lang.String");
            return mapping;
        });
    }

    /** The cookie rule MBean of ROW; CacheWithOut is YES or NO. */
    private ObjectName cookie(Map<String, Object> row) throws JMException
    {
        String id = str(row.get("ID"));
        return g.child("MultiVersionCookiesRule", id, () -> {
            Child cookie = new Child(config, COOKIES, id, "Multi-version cookie rule");
            cookie.item("CookieName", "COOKIENAME");
            cookie.item("CacheWithOut", "CACHEWITHOUT");
            return cookie;
        });
    }

    /** A child MBean over the row with a stable ID under a key of the working configuration. */
    private static final class Child extends StandInMBean
    {
        private final WebCacheConfig config;
        private final String key;
        private final String id;
        private final String what;

        Child(WebCacheConfig config, String key, String id, String what)
        {
            super(config, what + " " + id + " of " + config.target());
            this.config = config;
            this.key = key;
            this.id = id;
            this.what = what;
        }

        @Override
        protected void check()
        {
            row();
        }

        Map<String, Object> row()
        {
            Map<String, Object> row = config.find(key, "ID", id);
            if (row == null)
            {
                throw new IllegalStateException(what + " " + id + " no longer exists in the configuration of "
                    + config.target() + " (deleted, or dropped by load)");
            }
            return row;
        }

        /** A String attribute NAME over ITEM of the row. */
        void item(String name, String item)
        {
            attribute(name, String.class, () -> row().get(item), v -> row().put(item, str(v)));
        }

        /** A Boolean attribute NAME over ITEM of the row, held as YES or NO. */
        void flag(String name, String item)
        {
            attribute(name, Boolean.class, () -> "YES".equals(row().get(item)),
                      v -> row().put(item, Boolean.TRUE.equals(v) ? "YES" : "NO"));
        }
    }
}
