// Stand-in for the web cache server's caching rules: on the general MBean, per site (null: the
// global rules) the list getCachingRules, addCachingRule (appends), getCachingRule and
// deleteCachingRule by index among the site's rules, orderCachingRules (the new order as old
// indexes) and the session caching rules a rule may use, getSessionCachingRules; and the MBean of
// one rule, found by its stable ID, whose attributes are the rule's items (Name writes NAME, ...):
// Strings, with the lists as String[]. All rules are one list of rows, each with its SITE.
package stubs.webcache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

import javax.management.JMException;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import stubs.StandInMBean;

class CachingRules extends StandInMBean
{
    static final String RULES = "cachingRules";
    static final String SESSION_RULES = "sessionCachingRules";
    private static final String[] STRINGS = {"Name", "Description", "Enabled", "UrlExpressionType", "UrlExpression",
        "HttpGet", "HttpGetWithQuery", "HttpPost", "PostExpression", "MimeType", "Cache", "Compress", "ExpirationPolicy"};
    private static final String[] LISTS = {"RequestParameters", "ErrorCodes", "Headers", "Cookies", "Sessions"};
    static final CompositeType RULE_TYPE = ruleType();
    static final CompositeType SESSION_RULE_TYPE = stringsType("SessionCachingRule", "SESSIONNAME",
        "CACHEWITHSESSION", "CACHEWITHOUTSESSION", "SUBSTITUTEDEFAULT");

    private final WebCacheConfig config;
    private final String id;

    static void declare(WebCacheGeneral g, WebCacheConfig config)
    {
        g.operation("getCachingRules", CompositeData[].class,
                    a -> composites(RULE_TYPE, rules(config, RULES, str(a[0]))), "java.lang.String");
        g.operation("addCachingRule", ObjectName.class, a -> {
            String id = config.newId();
            config.rows(RULES).add(WebCacheConfig.row("ID", id, "SITE", str(a[0])));
            return child(g, config, id);
        }, "java.lang.String");
        g.operation("getCachingRule", ObjectName.class, a -> child(g, config,
                    str(rules(config, RULES, str(a[0])).get(toInt(a[1])).get("ID"))), "java.lang.String", "int");
        g.operation("deleteCachingRule", Void.TYPE, a -> {
            config.rows(RULES).remove(rules(config, RULES, str(a[0])).get(toInt(a[1])));
            return null;
        }, "java.lang.String", "int");
        g.operation("orderCachingRules", Void.TYPE, a -> { order(config, str(a[0]), (int[]) a[1]); return null; },
                    "java.lang.String", "[I");
        g.operation("getSessionCachingRules", CompositeData[].class,
                    a -> composites(SESSION_RULE_TYPE, rules(config, SESSION_RULES, str(a[0]))), "java.lang.String");
    }

    /** The rows under KEY of SITE (null: global), in order. */
    static List<LinkedHashMap<String, Object>> rules(WebCacheConfig config, String key, String site)
    {
        return config.rows(key).stream().filter(r -> Objects.equals(r.get("SITE"), site)).toList();
    }

    /** Puts the rules of SITE in the ORDER given as their old indexes. */
    private static void order(WebCacheConfig config, String site, int[] order)
    {
        List<LinkedHashMap<String, Object>> rules = rules(config, RULES, site);
        if (!Arrays.equals(IntStream.of(order).sorted().toArray(), IntStream.range(0, rules.size()).toArray()))
        {
            throw new IllegalArgumentException("The order " + Arrays.toString(order) + " is not one of the "
                                               + rules.size() + " caching rules of " + (site == null ? "GLOBAL" : site));
        }
        ArrayList<LinkedHashMap<String, Object>> all = config.rows(RULES);
        int next = 0;
        for (int i = 0; i < all.size(); i++)
        {
            if (Objects.equals(all.get(i).get("SITE"), site))
            {
                all.set(i, rules.get(order[next++]));
            }
        }
    }

    private static CompositeType ruleType()
    {
        List<String> items = new ArrayList<>();
        List<OpenType<?>> types = new ArrayList<>();
        try
        {
            for (String a : STRINGS)
            {
                items.add(a.toUpperCase());
                types.add(SimpleType.STRING);
            }
            for (String a : LISTS)
            {
                items.add(a.toUpperCase());
                types.add(ArrayType.getArrayType(SimpleType.STRING));
            }
            String[] names = items.toArray(new String[0]);
            return new CompositeType("CachingRule", "CachingRule", names, names, types.toArray(new OpenType<?>[0]));
        }
        catch (OpenDataException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    private static ObjectName child(WebCacheGeneral g, WebCacheConfig config, String id) throws JMException
    {
        return g.child("CachingRule", id, () -> new CachingRules(config, id));
    }

    private CachingRules(WebCacheConfig config, String id)
    {
        super(config, "Caching rule " + id + " of " + config.target());
        this.config = config;
        this.id = id;
        for (String a : STRINGS)
        {
            attribute(a, String.class, () -> rule().get(a.toUpperCase()), v -> rule().put(a.toUpperCase(), str(v)));
        }
        for (String a : LISTS)
        {
            attribute(a, String[].class, () -> rule().get(a.toUpperCase()), v -> rule().put(a.toUpperCase(), v));
        }
    }

    @Override
    protected void check()
    {
        rule();
    }

    private LinkedHashMap<String, Object> rule()
    {
        LinkedHashMap<String, Object> row = config.find(RULES, "ID", id);
        if (row == null)
        {
            throw new IllegalStateException("Caching rule " + id + " no longer exists in the configuration of "
                                            + config.target() + " (deleted, or dropped by load)");
        }
        return row;
    }
}
