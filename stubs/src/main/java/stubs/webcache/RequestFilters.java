// Stand-in for the web cache server's request filters. The general MBean (the global filters,
// which serve requests of undefined sites, site name ALL_OTHER_SITES) and each site MBean show
// the attribute RequestFilters and the operations createRequestFilters_<kind>, which return the
// child MBean of that filter (its settings and rule operations); the general MBean also answers
// get<kind>Rule(site). A filter never written shows the default settings and no rules (the
// format filter: its fixed checks, turned off). Filters are kept in the configuration under
// requestFilters, by scope (ALL_OTHER_SITES or the site's stable id), then by kind.
package stubs.webcache;

import static stubs.StandInMBean.compositeType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;

import stubs.StandInMBean;

public final class RequestFilters
{
    static final String GLOBAL = "ALL_OTHER_SITES";
    static final String STRING = "java.lang.String";
    static final CompositeType COMMON = StandInMBean.stringsType("RFCOMMONTYPE", "ENABLED", "AUDITLEVEL", "DENYACTION");
    static final CompositeType CATCH_ALL = StandInMBean.stringsType("RFCATCHALLRULE", "MONITOR", "ACTION");

    /**
     * One kind of filter: NAME as in createRequestFilters_NAME, its ITEM in RequestFilters, the
     * item RULES holding its rules of RULETYPE, the SUFFIX of its figures table, and whether its
     * last rule is a catch-all kept as the filter's CatchAll* attributes.
     */
    record Kind(String name, String item, String rules, String suffix, boolean catchAll,
                CompositeType ruleType, CompositeType type) { }

    /** The kinds in the order a request runs through them. */
    static final List<Kind> KINDS = List.of(
        kind("SuperIp", "REQUESTFILTERSUPERIP", "RFSUPERIPRULE", "SIP", false, "IPADDRESS"),
        kind("ClientIp", "REQUESTFILTERCLIENTIP", "RFCLIENTIPRULE", "CIP", true, "IPADDRESS"),
        kind("HttpMethod", "REQUESTFILTERHTTPMETHOD", "RFHTTPMETHODRULE", "METHOD", true,
             "METHOD", "URL", "URLTYPE", "CASESENSITIVE"),
        kind("URL", "REQUESTFILTERURL", "RFURLRULE", "URL", true, "URL", "URLTYPE", "CASESENSITIVE"),
        kind("Headers", "REQUESTFILTERHEADERS", "RFHEADERRULE", "HEADERS", false,
             "NAME", "VALUE", "TYPE", "MATCHIFFOUND", "URL", "URLTYPE", "CASESENSITIVE"),
        kind("QueryString", "REQUESTFILTERQUERYSTRING", "RFQUERYSTRINGRULE", "QS", false,
             "VALUE", "TYPE", "MATCHIFFOUND", "URL", "URLTYPE", "CASESENSITIVE"),
        kind("Format", "REQUESTFILTERFORMAT", "RFFORMATRULE", "FORMAT", false, "NAME", "CHECKQUERYSTRING"));

    /** The fixed rules (checks) of the format filter, by NAME. */
    static final List<String> FORMAT_CHECKS = List.of("NULL_BYTE", "STRICT_ENCODING", "DOUBLE_ENCODING", "VALID_UNICODE");

    static final CompositeType TYPE = compositeType("RequestFilters",
        KINDS.stream().flatMap(k -> Stream.of(k.item(), k.type())).toArray());

    /** Rule operations (int rule, String value) that set one item of the rule (of one kind only when named). */
    private static final String[][] SETTERS = {
        {"setRuleEnabled", "ENABLED"}, {"setRuleMonitor", "MONITOR"}, {"setRuleAction", "ACTION"},
        {"addRuleMethod", "METHOD"}, {"setRuleQueryStringValue", "VALUE", "QueryString"},
        {"setRuleQueryStringExpType", "TYPE", "QueryString"},
        {"setRuleQueryStringExpMatchIfFound", "MATCHIFFOUND", "QueryString"}, {"setRuleIpAddress", "IPADDRESS"},
        {"setRuleHeaderName", "NAME", "Headers"}, {"setRuleHeaderValue", "VALUE", "Headers"},
        {"setRuleHeaderExpType", "TYPE", "Headers"}, {"setRuleHeaderExpMatchIfFound", "MATCHIFFOUND", "Headers"},
        {"setRuleCheckQueryString", "CHECKQUERYSTRING"}};

    private RequestFilters()
    {
    }

    /** Declares the global filters and the get…Rule operations on the general MBean. */
    public static void declare(WebCacheGeneral general, WebCacheConfig config)
    {
        declare(general, general, config, GLOBAL);
        String[][] gets = {{"getMethodRule", "HttpMethod"}, {"getURLFilterRule", "URL"},
                           {"getQueryStringRule", "QueryString"}, {"getSuperIpRule", "SuperIp"},
                           {"getClientIpRule", "ClientIp"}, {"getHeadersRule", "Headers"}, {"getFormatRule", "Format"}};
        for (String[] get : gets)
        {
            Kind kind = KINDS.stream().filter(k -> k.name().equals(get[1])).findFirst().get();
            general.operation(get[0], CompositeData.class, a -> {
                String scope = scope(StandInMBean.str(a[0]), b -> general.invoke("createApplication", b, new String[] {STRING}));
                return scope == null ? null : composite(kind, filter(config, scope, kind));
            }, STRING);
        }
    }

    /** Declares the request filters of SCOPE on OWNER, the general MBean or a site MBean. */
    public static void declare(StandInMBean owner, WebCacheGeneral general, WebCacheConfig config, String scope)
    {
        owner.attribute("RequestFilters", CompositeData.class, () -> {
            Map<String, Object> filters = new LinkedHashMap<>();
            for (Kind kind : KINDS)
            {
                filters.put(kind.item(), composite(kind, filter(config, scope, kind)));
            }
            return StandInMBean.composite(TYPE, filters);
        }, null);
        for (Kind kind : KINDS)
        {
            owner.operation("createRequestFilters_" + kind.name(), ObjectName.class, a -> general.child(
                "RequestFilter", scope + "_" + kind.name(), () -> new Filter(config, scope, kind)));
        }
    }

    /**
     * The scope of the filters of SITE: GLOBAL, or the id of the site MBean that CREATEAPPLICATION
     * (the general MBean's operation) returns for it; null for an unknown site.
     */
    static String scope(String site, StandInMBean.Handler createApplication) throws Exception
    {
        if (GLOBAL.equals(site))
        {
            return GLOBAL;
        }
        ObjectName name = (ObjectName) createApplication.invoke(new Object[] {site});
        return name == null ? null : name.getKeyProperty("id");
    }

    /** The filter of KIND in SCOPE in the working configuration, made with defaults on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> filter(WebCacheConfig config, String scope, Kind kind)
    {
        Map<String, Object> scopes = (Map<String, Object>) config.working().get("requestFilters");
        Map<String, Object> filters = (Map<String, Object>) scopes.computeIfAbsent(scope, s -> new LinkedHashMap<>());
        return (Map<String, Object>) filters.computeIfAbsent(kind.name(), k -> WebCacheConfig.row(
            "ENABLED", "YES", "AUDITLEVEL", "NONE", "DENYACTION", "403",
            "CATCHALL", WebCacheConfig.row("MONITOR", "OFF", "ACTION", "ALLOW"), "RULES", new ArrayList<>(
                kind.name().equals("Format") ? FORMAT_CHECKS.stream().map(n -> WebCacheConfig.row("NAME", n,
                    "ENABLED", "NO", "MONITOR", "OFF", "ACTION", "DENY", "CHECKQUERYSTRING", "NO")).toList() : List.of())));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rules(Map<String, Object> filter)
    {
        return (List<Map<String, Object>>) filter.get("RULES");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> catchAll(Map<String, Object> filter)
    {
        return (Map<String, Object>) filter.get("CATCHALL");
    }

    private static CompositeData composite(Kind kind, Map<String, Object> filter) throws OpenDataException
    {
        return StandInMBean.composite(kind.type(), WebCacheConfig.row(
            "RFCOMMONTYPE", StandInMBean.composite(COMMON, filter),
            "RFCATCHALLRULE", StandInMBean.composite(CATCH_ALL, catchAll(filter)),
            kind.rules(), StandInMBean.composites(kind.ruleType(), rules(filter))));
    }

    private static Kind kind(String name, String item, String rules, String suffix, boolean catchAll,
                             String... fields)
    {
        List<String> items = new ArrayList<>(List.of("ENABLED", "MONITOR", "ACTION"));
        items.addAll(List.of(fields));
        CompositeType ruleType = StandInMBean.stringsType(rules, items.toArray(new String[0]));
        try
        {
            ArrayType<?> array = ArrayType.getArrayType(ruleType);
            return new Kind(name, item, rules, suffix, catchAll, ruleType, catchAll
                ? compositeType(item, "RFCOMMONTYPE", COMMON, "RFCATCHALLRULE", CATCH_ALL, rules, array)
                : compositeType(item, "RFCOMMONTYPE", COMMON, rules, array));
        }
        catch (OpenDataException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /** One filter of a scope: its settings and rules, found anew in the working copy on each access. */
    static final class Filter extends StandInMBean
    {
        private final Supplier<Map<String, Object>> filter;
        private final String what;

        Filter(WebCacheConfig config, String scope, Kind kind)
        {
            super(config, kind.name() + " request filter of " + scope + " in " + config.target());
            filter = () -> filter(config, scope, kind);
            what = "the " + kind.name() + " request filter of " + scope;
            String[][] attributes = {{"Enabled", "ENABLED"}, {"AuditLevel", "AUDITLEVEL"}, {"DenyAction", "DENYACTION"}};
            for (String[] a : attributes)
            {
                attribute(a[0], String.class, () -> filter.get().get(a[1]), v -> filter.get().put(a[1], str(v)));
            }
            if (kind.catchAll())
            {
                attribute("CatchAllAction", String.class, () -> catchAll(filter.get()).get("ACTION"),
                          v -> catchAll(filter.get()).put("ACTION", str(v)));
                attribute("CatchAllMonitor", String.class, () -> catchAll(filter.get()).get("MONITOR"),
                          v -> catchAll(filter.get()).put("MONITOR", str(v)));
            }
            operation("addRule", Integer.class, a -> {
                List<Map<String, Object>> rules = rules(filter.get());
                rules.add(WebCacheConfig.row("ENABLED", "YES", "MONITOR", "OFF", "ACTION", "ALLOW"));
                return rules.size() - 1;
            });
            operation(kind.name().equals("HttpMethod") ? "deleteMethodRule" : "deleteRule", Void.TYPE,
                      a -> { rule(a[0]); rules(filter.get()).remove(toInt(a[0])); return null; }, "int");
            for (String[] s : SETTERS)
            {
                if (kind.ruleType().containsKey(s[1]) && (s.length == 2 || s[2].equals(kind.name())))
                {
                    operation(s[0], Void.TYPE, a -> { rule(a[0]).put(s[1], str(a[1])); return null; }, "int", STRING);
                }
            }
            switch (kind.name())
            {
            case "HttpMethod":
                operation("deleteMethod", Void.TYPE, a -> { rule(a[0]).put("METHOD", null); return null; }, "int");
                operation("deleteURL", Void.TYPE, a -> url(rule(a[0]), null, null, null), "int");
                operation("addRuleUrlExp", Void.TYPE, a -> url(rule(a[0]), a[1], a[2], a[3]), "int", STRING, STRING, STRING);
                break;
            case "URL": // (rule, slot, url, case sensitive, type); a rule holds one expression
                operation("addRuleURLExpression", Void.TYPE, a -> url(rule(a[0]), a[2], a[4], a[3]),
                          "int", "int", STRING, STRING, STRING);
                break;
            case "QueryString": // (rule, slot, url, type, case sensitive)
            case "Headers":
                operation("updateUrlExpression", Void.TYPE, a -> url(rule(a[0]), a[2], a[3], a[4]),
                          "int", "int", STRING, STRING, STRING);
                break;
            default:
            }
        }

        private Map<String, Object> rule(Object index)
        {
            List<Map<String, Object>> rules = rules(filter.get());
            int i = toInt(index);
            if (i < 0 || i >= rules.size())
            {
                throw new IllegalArgumentException("No rule " + i + " in " + what + " (" + rules.size() + " rules)");
            }
            return rules.get(i);
        }

        private static Object url(Map<String, Object> rule, Object url, Object type, Object caseSensitive)
        {
            rule.put("URL", str(url));
            rule.put("URLTYPE", str(type));
            rule.put("CASESENSITIVE", str(caseSensitive));
            return null;
        }
    }
}
