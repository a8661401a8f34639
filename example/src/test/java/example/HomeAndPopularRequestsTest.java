/*
 * Checks the web cache home regions and the popular requests page against a request log written
 * into the data directory. Each log line gives site, method, path, status, size and a cached flag,
 * optionally followed by origin server, address and time. Site figures, per-origin counts and the
 * ranking of requests are traced from it. Origin servers are created through the origin-server
 * page first, so their rows exist. An absent log and an export path that cannot be written cover
 * the failing cases.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class HomeAndPopularRequestsTest extends ConsoleTestBase
{
    private static final String TARGET = "target /farm1/wc1 oracle_webcache\n";
    private static final String POPULAR = "open /ai/webcache/webCachePopularRequests\npage emT:fetch button\n";

    /** A dozen requests over two sites, answered by two origin servers (some in a logged time) or the cache. */
    private void writeLog() throws Exception
    {
        // The log lives under webcache in the data directory, the same folder the export writes
        // to.
        new File(dataDir, "webcache").mkdirs();
        Files.writeString(new File(dataDir, "webcache/requests.log").toPath(), String.join("\n",
            "shop:80 GET /index.html 200 1000 NO one.example.com:8080 10.0.0.1 40",
            "shop:80 GET /index.html 200 1000 YES -",
            "shop:80 GET /index.html 200 1000 YES",
            "shop:80 GET /cart 500 200 NO one.example.com:8080 10.0.0.1 20",
            "shop:80 POST /cart 200 300 NO one.example.com:8080",
            "shop:80 GET /admin 403 100 NO",
            "news:80 GET /today 200 5000 NO two.example.com:9090 10.0.0.2 100",
            "news:80 GET /today 200 5000 YES",
            "news:80 GET /today 200 5000 YES",
            "news:80 GET /today 200 5000 YES",
            "news:80 GET /missing 404 50 NO two.example.com:9090",
            "news:80 GET /logo.png 200 800 NO two.example.com:9090") + "\n");
    }

    /** Creates two origin servers through the origin-server page; the second does not take requests. */
    private void createServers() throws Exception
    {
        // Placeholders are host, port, and one property with its value, so the last set line
        // becomes, for example, server.capacityStr 250.
        String create = "open /ai/webcache/OriginServerUpdate\nset viewScope.originServerUpdatePageModel.createStr true\n"
            + "set viewScope.originServerUpdatePageModel.server.host %s\n"
            + "set viewScope.originServerUpdatePageModel.server.portStr %s\n"
            + "set viewScope.originServerUpdatePageModel.server.%s\n"
            + "call viewScope.originServerUpdatePageModel.updateOriginServer\n";
        String out = run(TARGET + String.format(create, "one.example.com", 8080, "capacityStr 250")
            + String.format(create, "two.example.com", 9090, "routingEnabled false"));
        assertFalse(out, out.contains("exception"));
    }

    /** The output of "get" for each property of the rows of the list at EL. */
    private String rows(String el, int rows, String... properties) throws Exception
    {
        StringBuilder script = new StringBuilder(TARGET);
        for (int i = 0; i < rows; i++)
        {
            for (String property : properties)
            {
                script.append("get ").append(el).append('[').append(i).append("].").append(property).append('\n');
            }
        }
        // Echoed commands start with "> " and are dropped, leaving only the printed values joined
        // by spaces. Two rows of three properties give six words.
        return run(script.toString()).replaceAll("> .*\n", "").replace('\n', ' ').trim();
    }

    @Test
    public void performanceRegionShowsEachSitesFigures() throws Exception
    {
        writeLog();
        // shop:80 has six lines but is expected to serve 5, with 1 denied. Its 40.0 hit rate is
        // its 2 YES lines over those 5, and news:80 gives 3 of 6 for 50.0.
        assertEquals("news:80 6 1 5000 50.0 1 1 0 0 shop:80 5 1 1000 40.0 1 1 0 0",
            rows("performanceRegionModel.stats", 2, "siteName", "requestsServed", "objectsCached", "cacheSize",
                 "hitRate", "requestsDenied", "errorPagesServed", "openConnections", "bytesSaved"));
    }

    @Test
    public void originServerRegionShowsEachServersRequestsAndFailures() throws Exception
    {
        writeLog();
        createServers();
        // one.example.com answers three logged requests, with the 500 as its one failure. Its
        // latency is 30, the mean of its two timed lines (40 and 20). two.example.com also answers
        // three, and its 404 is not counted as a failure. It shows 100 from its one timed line,
        // and capacity 100 though none was set.
        assertEquals("one.example.com 8080 1 250 0 3 1 30 two.example.com 9090 6 100 0 3 0 100",
            rows("originServerRegionModel.stats", 2, "hostName", "port", "status", "capacity", "loadValue",
                 "requestsValue", "requestsFailureValue", "avgLatencyValue"));
    }

    @Test
    public void popularRequestsInOrderOfCountAndExported() throws Exception
    {
        writeLog();
        String out = run(TARGET + POPULAR
            + "set viewScope.webCachePopularRequestPageModel.numberOfRequests 3\n"
            + "call webCachePopularRequestView.fetchPopularRequests emT:fetch\n"
            + "get viewScope.webCachePopularRequestPageModel.popularRequests\n"
            + "call webCachePopularRequestView.exportResults emT:fetch\n");
        String dir = new File(dataDir, "webcache").getAbsolutePath();
        // With room for 3, /today leads at 4 hits and /index.html follows at 3. Both show YES
        // because their latest line was cached, although each first line was NO. GET /cart is
        // counted apart from POST /cart.
        assertTrue(out, out.endsWith("popularRequests\n"
            + "{APPLICATION=news:80, CACHED=YES, COUNT=4, HTTPMETHOD=GET, SIZE=5000, URL=/today}\n"
            + "{APPLICATION=shop:80, CACHED=YES, COUNT=3, HTTPMETHOD=GET, SIZE=1000, URL=/index.html}\n"
            + "{APPLICATION=shop:80, CACHED=NO, COUNT=1, HTTPMETHOD=GET, SIZE=200, URL=/cart}\n"
            + "> call webCachePopularRequestView.exportResults emT:fetch\n"
            + "message INFO 0 Exported | Cache contents are appended to webcache_contents.txt at " + dir + "\n"));
        // Each exported line reads URL, site, method, size, cached flag and count.
        assertEquals("/today news:80 GET 5000 YES 4\n/index.html shop:80 GET 1000 YES 3\n/cart shop:80 GET 200 NO 1\n",
            Files.readString(new File(dir, "webcache_contents.txt").toPath()));
    }

    @Test
    public void anEmptyLogGivesNoSitesZeroRequestsAndNoPopularRequests() throws Exception
    {
        createServers();
        // No log was written, so both servers show zero requests and failures.
        assertEquals("one.example.com 0 0 two.example.com 0 0",
            rows("originServerRegionModel.stats", 2, "hostName", "requestsValue", "requestsFailureValue"));
        String out = run(TARGET + "get performanceRegionModel.stats.size()\n" + POPULAR
            + "call webCachePopularRequestView.fetchPopularRequests emT:fetch\n"
            + "get viewScope.webCachePopularRequestPageModel.popularRequests.size()\n");
        assertTrue(out, out.contains("stats.size()\n0\n") && out.endsWith("popularRequests.size()\n0\n"));
        // a target whose cache server is down: both regions show empty lists
        out = run("target /farm1/down oracle_webcache\nget performanceRegionModel.stats.size()\n"
            + "get originServerRegionModel.stats.size()\n");
        assertShows(out, "performanceRegionModel.stats.size()", "0", "originServerRegionModel.stats.size()", "0");
    }

    @Test
    public void modesKeepDocumentsByTheirLatestCachedState() throws Exception
    {
        writeLog();
        String out = run(TARGET + POPULAR
            + "set viewScope.webCachePopularRequestPageModel.mode CACHED\n"
            + "call webCachePopularRequestView.fetchPopularRequests emT:fetch\n"
            + "get viewScope.webCachePopularRequestPageModel.popularRequests.size()\n"
            + "set viewScope.webCachePopularRequestPageModel.mode NON_CACHED\n"
            + "call webCachePopularRequestView.fetchPopularRequests emT:fetch\n"
            + "get viewScope.webCachePopularRequestPageModel.popularRequests.size()\n"
            + "get viewScope.webCachePopularRequestPageModel.popularRequests[0].URL\n");
        // CACHED keeps /today and /index.html, whose latest lines are YES. NON_CACHED keeps the
        // other five distinct method and path pairs, with GET /cart first.
        assertTrue(out, out.contains("size()\n2\n") && out.contains("size()\n5\n") && out.endsWith("URL\n/cart\n"));
    }

    @Test
    public void aFailedExportShowsTheFailurePopup() throws Exception
    {
        // A directory sits where the export file would go, so writing the file fails.
        new File(dataDir, "webcache/webcache_contents.txt").mkdirs();
        String out = run(TARGET + POPULAR + "call webCachePopularRequestView.exportResults emT:fetch\n");
        assertTrue(out, out.endsWith("exportResults emT:fetch\npopup failureMsg_popup shown\n"));
    }
}
