// Stand-in for the web cache server's statistics, computed from its configuration and its request
// log: the metric tables site_performance (a row a site of the log), WebCache_timedHost and
// WebCache_nontimedHost (a row an origin server, in configuration order), and on G the popular
// requests and their export, appended to webcache_contents.txt in the data directory. A request
// answered 403 counts as denied by request filtering; an origin server's average latency is the
// mean of the times logged for its answers; open connections, bytes saved by compression and
// origin-server load are 0, as the log holds no connections or compression.
package stubs.webcache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;

import stubs.Metrics;
import stubs.StandInMBean;
import stubs.webcache.RequestLog.Request;

final class Statistics
{
    static final CompositeType POPULAR_REQUEST_TYPE = StandInMBean.stringsType("PopularRequest",
        "URL", "APPLICATION", "HTTPMETHOD", "SIZE", "CACHED", "COUNT");

    private record Document(Request latest, int count) { }

    /** Declares the popular-request operations on G: (mode ALL|CACHED|NON_CACHED, how many). */
    static void declare(WebCacheGeneral g, WebCacheConfig config)
    {
        g.operation("getPopularRequests", CompositeData[].class, a -> StandInMBean.composites(
            POPULAR_REQUEST_TYPE, popular(config, StandInMBean.str(a[0]), StandInMBean.toInt(a[1]))),
            "java.lang.String", "int");
        g.operation("exportPopularRequests", String.class,
                    a -> export(config, StandInMBean.str(a[0]), StandInMBean.toInt(a[1])), "java.lang.String", "int");
    }

    /** Adds the metric tables of the targets in CONFIGS; another target (a server that is down) has no rows. */
    static void addTables(Metrics metrics, Map<String, WebCacheConfig> configs)
    {
        metrics.addTable("site_performance",
                         (target, type) -> configs.containsKey(target) ? sites(configs.get(target)) : List.of());
        metrics.addTable("WebCache_timedHost", (target, type) -> configs.containsKey(target)
            ? originServers(configs.get(target), true) : List.of());
        metrics.addTable("WebCache_nontimedHost", (target, type) -> configs.containsKey(target)
            ? originServers(configs.get(target), false) : List.of());
    }

    private static List<Map<String, Object>> sites(WebCacheConfig config) throws IOException
    {
        List<Request> log = RequestLog.read(config.dir());
        // per site: served, denied, cache hits, error pages, objects cached, cache size
        Map<String, long[]> counts = new TreeMap<>();
        for (Request r : log)
        {
            long[] c = counts.computeIfAbsent(r.site(), s -> new long[6]);
            if (r.status() == 403)
            {
                c[1]++;
                continue;
            }
            c[0]++;
            c[2] += r.cached() ? 1 : 0;
            c[3] += r.status() >= 400 ? 1 : 0;
        }
        for (Document d : documents(log))
        {
            if (d.latest().cached())
            {
                counts.get(d.latest().site())[4]++;
                counts.get(d.latest().site())[5] += d.latest().bytes();
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        counts.forEach((site, c) -> rows.add(WebCacheConfig.row("site_name", site, "open_connetions", 0f,
            "requests_served", (float) c[0], "objects_cached", (float) c[4], "cache_size", (float) c[5],
            "hit_rate", c[0] == 0 ? 0f : 100f * c[2] / c[0], "requests_denied", (float) c[1],
            "bytes_saved", 0f, "error_pages_served", (float) c[3])));
        return rows;
    }

    private static List<Map<String, Object>> originServers(WebCacheConfig config, boolean timed) throws IOException
    {
        List<Request> log = RequestLog.read(config.dir());
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (config)
        {
            for (Map<String, Object> server : config.rows(WebCacheGeneral.ORIGIN_SERVERS))
            {
                String name = server.get("NAME") + ":" + server.get("PORT");
                Map<String, Object> row = WebCacheConfig.row("ServerName", config.target(), "Name", name);
                if (timed)
                {
                    List<Request> answered = log.stream().filter(r -> name.equals(r.origin())).toList();
                    row.put("Request.value", (float) answered.size());
                    row.put("RequestFailure.value", (float) answered.stream().filter(r -> r.status() >= 500).count());
                    row.put("AvgLatency.value", (float) answered.stream().filter(r -> r.millis() != null)
                        .mapToLong(Request::millis).average().orElse(0));
                }
                else
                {
                    String capacity = StandInMBean.str(server.get("LOADLIMIT"));
                    row.put("Host.value", server.get("NAME"));
                    row.put("Port.value", server.get("PORT"));
                    row.put("State.value", "ON".equals(server.get("OSSTATE")) ? "Ready" : "Disabled");
                    row.put("Load.value", 0f);
                    row.put("Capacity.value", capacity == null || capacity.isBlank() ? 0f : Float.valueOf(capacity));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** Each document (site, method, url) of the log in order of first request: its latest request and count. */
    private static List<Document> documents(List<Request> log)
    {
        Map<String, Document> documents = new LinkedHashMap<>();
        for (Request r : log)
        {
            documents.merge(r.site() + " " + r.method() + " " + r.url(), new Document(r, 1),
                            (old, now) -> new Document(r, old.count() + 1));
        }
        return new ArrayList<>(documents.values());
    }

    /** The COUNT most requested documents of MODE, most requested first (ties in order of first request). */
    private static List<Map<String, Object>> popular(WebCacheConfig config, String mode, int count) throws IOException
    {
        List<Document> documents = documents(RequestLog.read(config.dir()));
        documents.removeIf(d -> d.latest().cached() ? "NON_CACHED".equals(mode) : "CACHED".equals(mode));
        documents.sort(Comparator.comparingInt(Document::count).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Document d : documents.subList(0, Math.min(count, documents.size())))
        {
            Request r = d.latest();
            rows.add(WebCacheConfig.row("URL", r.url(), "APPLICATION", r.site(), "HTTPMETHOD", r.method(),
                "SIZE", String.valueOf(r.bytes()), "CACHED", r.cached() ? "YES" : "NO", "COUNT", String.valueOf(d.count())));
        }
        return rows;
    }

    /** Appends the popular requests to webcache_contents.txt, a line each; returns its directory. */
    private static String export(WebCacheConfig config, String mode, int count) throws IOException
    {
        StringBuilder text = new StringBuilder();
        for (Map<String, Object> row : popular(config, mode, count))
        {
            text.append(row.values().stream().map(String::valueOf).collect(Collectors.joining(" "))).append('\n');
        }
        config.dir().mkdirs();
        Files.writeString(new File(config.dir(), "webcache_contents.txt").toPath(), text, StandardCharsets.UTF_8,
                          StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return config.dir().getAbsolutePath();
    }
}
