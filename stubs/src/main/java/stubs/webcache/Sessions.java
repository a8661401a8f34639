// Stand-in for the web cache server's session settings: on the general MBean, per site (null: the
// global settings) the session definitions (getSessionDefinitions), and for them and the session
// caching rules (listed by CachingRules' getSessionCachingRules) add... (appends), get... and
// delete... by index among the site's rows; the site's session binding, createSessionBinding,
// made on first use. The MBean of one row, found by its stable ID, has the row's String items as
// attributes (SessionName writes SESSIONNAME, ...).
package stubs.webcache;

import java.util.LinkedHashMap;
import java.util.List;

import javax.management.JMException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;

import stubs.StandInMBean;

class Sessions extends StandInMBean
{
    static final String DEFINITIONS = "sessionDefinitions";
    static final String BINDINGS = "sessionBindings";
    static final CompositeType DEFINITION_TYPE = stringsType("SessionDefinition",
        "SESSIONNAME", "COOKIENAME", "URLPARAMETER", "DEFAULTVALUE");
    private static final String[] DEFINITION = {"SessionName", "CookieName", "UrlParameter", "DefaultValue"};
    private static final String[] RULE = {"SessionName", "CacheWithSession", "CacheWithoutSession", "SubstituteDefault"};
    private static final String[] BINDING = {"BindingOption", "SessionName", "SessionBindMech"};

    private final WebCacheConfig config;
    private final String type;
    private final String key;
    private final String id;

    static void declare(WebCacheGeneral g, WebCacheConfig config)
    {
        g.operation("getSessionDefinitions", CompositeData[].class, a -> composites(DEFINITION_TYPE,
                    CachingRules.rules(config, DEFINITIONS, str(a[0]))), "java.lang.String");
        rows(g, config, "SessionDefinition", DEFINITIONS, DEFINITION);
        rows(g, config, "SessionCachingRule", CachingRules.SESSION_RULES, RULE);
        g.operation("createSessionBinding", ObjectName.class, a -> {
            String site = str(a[0]);
            List<LinkedHashMap<String, Object>> rows = CachingRules.rules(config, BINDINGS, site);
            String id = rows.isEmpty() ? config.newId() : str(rows.get(0).get("ID"));
            if (rows.isEmpty())
            {
                config.rows(BINDINGS).add(WebCacheConfig.row("ID", id, "SITE", site,
                                                             "BINDINGOPTION", site == null ? "bind_disable" : "bind_global"));
            }
            return child(g, config, "SessionBinding", BINDINGS, id, BINDING);
        }, "java.lang.String");
    }

    /** Declares addTYPE, getTYPE and deleteTYPE for the rows under KEY with these ATTRIBUTES. */
    private static void rows(WebCacheGeneral g, WebCacheConfig config, String type, String key, String[] attributes)
    {
        g.operation("add" + type, ObjectName.class, a -> {
            String id = config.newId();
            config.rows(key).add(WebCacheConfig.row("ID", id, "SITE", str(a[0])));
            return child(g, config, type, key, id, attributes);
        }, "java.lang.String");
        g.operation("get" + type, ObjectName.class, a -> child(g, config, type, key,
                    str(row(config, type, key, str(a[0]), toInt(a[1])).get("ID")), attributes), "java.lang.String", "int");
        g.operation("delete" + type, Void.TYPE, a -> {
            config.rows(key).remove(row(config, type, key, str(a[0]), toInt(a[1])));
            return null;
        }, "java.lang.String", "int");
    }

    /** The row at INDEX among the rows of SITE under KEY. */
    private static LinkedHashMap<String, Object> row(WebCacheConfig config, String type, String key, String site,
                                                     int index)
    {
        List<LinkedHashMap<String, Object>> rows = CachingRules.rules(config, key, site);
        if (index < 0 || index >= rows.size())
        {
            throw new IllegalArgumentException("No " + type + " " + index + " among the " + rows.size() + " of "
                                               + (site == null ? "the global settings" : site));
        }
        return rows.get(index);
    }

    private static ObjectName child(WebCacheGeneral g, WebCacheConfig config, String type, String key, String id,
                                    String[] attributes) throws JMException
    {
        return g.child(type, id, () -> new Sessions(config, type, key, id, attributes));
    }

    private Sessions(WebCacheConfig config, String type, String key, String id, String[] attributes)
    {
        super(config, type + " " + id + " of " + config.target());
        this.config = config;
        this.type = type;
        this.key = key;
        this.id = id;
        for (String a : attributes)
        {
            attribute(a, String.class, () -> row().get(a.toUpperCase()), v -> row().put(a.toUpperCase(), str(v)));
        }
    }

    @Override
    protected void check()
    {
        row();
    }

    private LinkedHashMap<String, Object> row()
    {
        LinkedHashMap<String, Object> row = config.find(key, "ID", id);
        if (row == null)
        {
            throw new IllegalStateException(type + " " + id + " no longer exists in the configuration of "
                                            + config.target() + " (deleted, or dropped by load)");
        }
        return row;
    }
}
