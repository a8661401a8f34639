// Stand-in for the web cache server's request-filter figures, as metric tables of the target:
// per rule (WebCache_RequestFilter_<suffix>, the catch-all numbered after the rules) and the
// learned method and URL rules (requests that reached the catch-all), computed from the request
// log (RequestLog; a status below 400 is a success). A request runs through the enabled filters
// of its site (the global filters when the site is not defined) in the order of
// RequestFilters.KINDS. In a filter the first enabled rule that matches decides; a monitor-only
// rule is counted and passed over; when none decides, the catch-all does (a filter without one
// allows). A deny ends the run, and so does an allow by a privileged IP rule.
package stubs.webcache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.management.MBeanServer;

import stubs.Metrics;
import stubs.StandInMBean;
import stubs.webcache.RequestFilters.Kind;
import stubs.webcache.RequestLog.Request;

final class RequestFilterFigures
{
    /** The counters of a rule, in order. */
    private static final String[] RULE_COLUMNS = {"wxrfMatched", "wxrfAllowByThisRFRule",
        "wxrfDenyByThisRFRule", "wxrfDenyByOtherRFRule", "wxrfAllowCacheHitSuccess",
        "wxrfAllowCacheHitError", "wxrfAllowOSSuccess", "wxrfAllowOSError"};
    /** The same counters as columns of the learned-rule tables (null: not shown). */
    private static final String[] LEARNED_COLUMNS = {"Matched", null, "Denied", "DeniedByOther",
        "CacheHits", null, "OSSuccess", "OSError"};
    private static final String LEARNED_METHOD = "learned_method_filter_rules";
    private static final String LEARNED_URL = "learned_url_filter_rules";
    /** What each format check finds in a URL, by the check's name. */
    private static final Map<Object, String> FORMAT_CHECKS = Map.of("NULL_BYTE", "%00",
        "STRICT_ENCODING", "%(?![0-9A-Fa-f]{2})", "DOUBLE_ENCODING", "%25[0-9A-Fa-f]{2}", "VALID_UNICODE", "[^\\x00-\\x7F]");

    private RequestFilterFigures()
    {
    }

    /** Adds the tables of the targets in CONFIGS, whose general MBeans are in SERVER. */
    static void addTables(Metrics metrics, MBeanServer server, Map<String, WebCacheConfig> configs)
    {
        for (Kind kind : RequestFilters.KINDS)
        {
            metrics.addTable("WebCache_RequestFilter_" + kind.suffix(), (target, type) -> rows(
                server, configs.get(target), kind.name(), "wxrfSiteName", "wxrfRuleNo", RULE_COLUMNS));
        }
        metrics.addTable(LEARNED_METHOD, (target, type) -> rows(
            server, configs.get(target), LEARNED_METHOD, "SiteName", "MethodName", LEARNED_COLUMNS));
        metrics.addTable(LEARNED_URL, (target, type) -> rows(
            server, configs.get(target), LEARNED_URL, "SiteName", "UrlExpression", LEARNED_COLUMNS));
    }

    /** The rows of TABLE, one per site and rule number or learned name, numbers as Float. */
    private static List<Map<String, Object>> rows(MBeanServer server, WebCacheConfig config, String table,
        String siteColumn, String keyColumn, String[] columns) throws Exception
    {
        List<Map<String, Object>> rows = new ArrayList<>();
        count(server, config).getOrDefault(table, Map.of()).forEach((key, n) -> {
            Map<String, Object> row = WebCacheConfig.row(siteColumn, key.get(0), keyColumn,
                key.get(1) instanceof Integer i ? (Object) i.floatValue() : key.get(1));
            for (int c = 0; c < columns.length; c++)
            {
                if (columns[c] != null)
                {
                    row.put(columns[c], (float) n[c]);
                }
            }
            rows.add(row);
        });
        return rows;
    }

    /** Table, then (site, rule number or learned name), to counters. */
    private static Map<String, Map<List<Object>, long[]>> count(MBeanServer server, WebCacheConfig config)
        throws Exception
    {
        Map<String, Map<List<Object>, long[]>> counts = new HashMap<>();
        synchronized (config)
        {
            for (Request r : RequestLog.read(config.dir()))
            {
                String found = RequestFilters.scope(r.site(), b -> server.invoke(
                    WebCacheGeneral.name(config.target()), "createApplication", b, new String[] {RequestFilters.STRING}));
                String scope = found == null ? RequestFilters.GLOBAL : found;
                String site = scope.equals(RequestFilters.GLOBAL) ? "Undefined Sites" : r.site();
                List<long[]> allowed = new ArrayList<>();
                boolean denied = false;
                boolean privileged = false;
                for (Kind kind : RequestFilters.KINDS)
                {
                    Map<String, Object> filter = RequestFilters.filter(config, scope, kind);
                    if (!"YES".equals(filter.get("ENABLED")))
                    {
                        continue;
                    }
                    List<Map<String, Object>> rules = new ArrayList<>(RequestFilters.rules(filter));
                    if (kind.catchAll())
                    {
                        rules.add(RequestFilters.catchAll(filter));
                    }
                    for (int i = 0; i < rules.size(); i++)
                    {
                        Map<String, Object> rule = rules.get(i);
                        boolean catchAll = kind.catchAll() && i == rules.size() - 1;
                        if (!catchAll && !("YES".equals(rule.get("ENABLED")) && matches(kind, rule, r)))
                        {
                            continue;
                        }
                        List<long[]> n = new ArrayList<>(List.of(counter(counts, kind.name(), site, i + 1)));
                        if (catchAll && kind.name().equals("HttpMethod"))
                        {
                            n.add(counter(counts, LEARNED_METHOD, site, r.method()));
                        }
                        else if (catchAll && kind.name().equals("URL"))
                        {
                            n.add(counter(counts, LEARNED_URL, site, path(r.url())));
                        }
                        n.forEach(c -> c[0]++);
                        if ("ON".equals(rule.get("MONITOR")))
                        {
                            continue;
                        }
                        boolean deny = !"ALLOW".equals(rule.get("ACTION"));
                        n.forEach(c -> c[deny ? 2 : 1]++);
                        allowed.addAll(deny ? List.of() : n);
                        denied = deny;
                        privileged = !deny && kind.name().equals("SuperIp");
                        break;
                    }
                    if (denied || privileged)
                    {
                        break;
                    }
                }
                int outcome = denied ? 3 : (r.cached() ? 4 : 6) + (r.status() < 400 ? 0 : 1);
                allowed.forEach(c -> c[outcome]++);
            }
        }
        return counts;
    }

    private static long[] counter(Map<String, Map<List<Object>, long[]>> counts, String table, String site, Object key)
    {
        return counts.computeIfAbsent(table, t -> new LinkedHashMap<>())
            .computeIfAbsent(List.of(site, key), k -> new long[RULE_COLUMNS.length]);
    }

    private static String path(String url)
    {
        return url.replaceFirst("\\?.*", "");
    }

    /** Whether request R matches RULE of KIND; rules of kinds not matched here match nothing. */
    private static boolean matches(Kind kind, Map<String, Object> rule, Request r)
    {
        boolean caseSensitive = "YES".equals(rule.get("CASESENSITIVE"));
        boolean url = matches(rule.get("URL"), rule.get("URLTYPE"), path(r.url()), caseSensitive);
        switch (kind.name())
        {
        case "HttpMethod":
            return r.method().equalsIgnoreCase(StandInMBean.str(rule.get("METHOD"))) && url;
        case "URL":
            return url;
        case "SuperIp":
        case "ClientIp": // an address, a host name or a pattern with * wildcards
            String ip = String.valueOf(rule.get("IPADDRESS")).replace(".", "\\.").replace("*", "[^.:]+");
            return r.client() != null && Pattern.compile(ip, Pattern.CASE_INSENSITIVE).matcher(r.client()).matches();
        case "Format":
            return Pattern.compile(FORMAT_CHECKS.get(rule.get("NAME")))
                .matcher("YES".equals(rule.get("CHECKQUERYSTRING")) ? r.url() : path(r.url())).find();
        case "QueryString":
            String query = r.url().contains("?") ? r.url().substring(r.url().indexOf('?') + 1) : "";
            return url && matches(rule.get("VALUE"), rule.get("TYPE"), query, caseSensitive)
                == "YES".equals(rule.get("MATCHIFFOUND"));
        default:
            return false;
        }
    }

    /** Whether TEXT matches EXPRESSION of TYPE (PREFIX, FILEEXT, REGEXP, else a substring); empty matches all. */
    static boolean matches(Object expression, Object type, String text, boolean caseSensitive)
    {
        String e = expression == null ? "" : expression.toString();
        if ("REGEXP".equals(type))
        {
            return Pattern.compile(e, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE).matcher(text).find();
        }
        if (!caseSensitive)
        {
            e = e.toLowerCase();
            text = text.toLowerCase();
        }
        return "PREFIX".equals(type) ? text.startsWith(e)
            : "FILEEXT".equals(type) ? text.endsWith("." + e.replaceFirst("^\\.", "")) : text.contains(e);
    }
}
