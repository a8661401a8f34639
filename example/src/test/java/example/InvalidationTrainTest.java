/*
 * Walks the web cache invalidation train for target wc1 through console scripts: STEP plus a step
 * name opens that page, doNext prints the next step's outcome, REVIEW opens the review page with
 * its preview panel, and PREVIEW fetches and prints the objects a submit would affect. Before each
 * test a request log is rewritten, and the preview shows a URL for each distinct entry marked YES,
 * in log order. After processSubmit, a repeated PREVIEW shows what is still cached, so an empty
 * list means an immediate invalidation took effect.
 */
package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Before;
import org.junit.Test;

public class InvalidationTrainTest extends ConsoleTestBase
{
    /**
     * No separator is added, so a step name is appended directly, as in STEP + "review".
     */
    private static final String STEP = "open /cache-invalidation-train/ai/webcache/invalidation";
    private static final String MODEL = "pageFlowScope.InvalidationModel.";
    private static final String PREVIEW = "call invalidationReviewView.fetchObjectsForPreview emTrainTemplate:preview\n"
        + "get " + MODEL + "previewList\n";
    private static final String REVIEW = STEP + "review\npage emTrainTemplate:preview panel\n";
    /**
     * Turns off invalidate-all and picks the simple mode on the type step; a simpleUrl set
     * afterwards limits the preview to that URL.
     */
    private static final String SIMPLE = STEP + "type\n"
        + "set " + MODEL + "invalidateAll false\nset " + MODEL + "simpleInvalidation true\n";

    @Before
    public void writeRequestLog() throws Exception
    {
        File log = new File(dataDir, "webcache/requests.log");
        log.getParentFile().mkdirs();
        // Four entries: index.html twice, a query URL, and news.html, which is the only one marked
        // NO and so never shows in a preview.
        Files.write(log.toPath(), ("www.example.com:80 GET /index.html 200 5120 YES\n"
            + "www.example.com:80 GET /find?q=a&n=2 200 800 YES\n"
            + "www.example.com:80 GET /index.html 200 5120 YES\n"
            + "www.example.com:80 GET /news.html 200 700 NO\n").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void previewAllThenInvalidateOneUrl() throws Exception
    {
        // The first review runs with the default of invalidating everything; the second runs after
        // switching to simple mode for /index.html.
        String out = run("target /farm1/wc1 oracle_webcache\n" + STEP + "type\n"
            + "get invalidationTrainView.processName\nget invalidationTrainView.stepDisplayName\n"
            + "call invalidationTrainView.doNext\n" + STEP + "time\ncall invalidationTrainView.doNext\n"
            + REVIEW + PREVIEW
            + SIMPLE + "set " + MODEL + "simpleUrl /index.html\n" + REVIEW + PREVIEW
            + "call invalidationTrainView.processSubmit emTrainTemplate:preview\n" + PREVIEW);
        assertTrue(out, out.contains("Cache Invalidation\n"));
        assertTrue(out, out.contains("INVALIDATION_OPTIONS=Advanced Invalidation"));
        // With invalidate-all on, doNext from the type step goes straight to the time step,
        // skipping options.
        assertTrue(out, out.contains("doNext\nresult INVALIDATION_TIME\n> " + STEP + "time\n"
            + "> call invalidationTrainView.doNext\nresult INVALIDATION_REVIEW\n"));
        // All cached objects: index.html appears once although it is logged twice, and news.html
        // is absent.
        assertTrue(out, out.contains("previewList\nhttp://www.example.com:80/index.html\nhttp://www.example.com:80/find?q=a&n=2\n> "));
        assertTrue(out, out.contains("previewList\nhttp://www.example.com:80/index.html\n> call invalidationTrainView.processSubmit"));
        // After the submit removes index.html, the last preview prints an empty list, and no
        // exception text appears anywhere in the transcript.
        assertTrue(out, out.endsWith("previewList\n"));
        assertFalse(out, out.contains("exception"));
    }

    @Test
    public void advancedOptionsRowsAndTheirStep() throws Exception
    {
        // Advanced mode makes doNext stop at the options step; two header rows and one URL
        // parameter row are added, then header row 1 is selected so its delete is enabled.
        String out = run("target /farm1/wc1 oracle_webcache\n" + STEP + "type\n"
            + "set " + MODEL + "invalidateAll false\nset " + MODEL + "advancedInvalidation true\n"
            + "call invalidationTrainView.doNext\n" + STEP + "options\n"
            + "page emTrainTemplate:headers_table table\npage emTrainTemplate:url_params_table table\n"
            + "call invalidationOptionsView.addHeader emTrainTemplate:headers_table\n"
            + "call invalidationOptionsView.addHeader emTrainTemplate:headers_table\n"
            + "call invalidationOptionsView.addUrlParam emTrainTemplate:url_params_table\n"
            + "call invalidationOptionsView.headerSelected emTrainTemplate:headers_table 1\n"
            + "get pageFlowScope.InvalidationOptionsPageModel.disableDeleteHeader\n"
            + "call invalidationOptionsView.deleteHeader emTrainTemplate:headers_table\n"
            + "call invalidationOptionsView.deleteUrlParam emTrainTemplate:url_params_table\n"
            + "get " + MODEL + "coockiesAndHeaders.size()\nget " + MODEL + "requestParameters.size()\n"
            + "call invalidationTrainView.doNext\n");
        assertTrue(out, out.contains("doNext\nresult INVALIDATION_OPTIONS\n"));
        assertTrue(out, out.contains("disableDeleteHeader\nfalse\n"));
        // After the deletes the expected counts are one header and one request parameter, and
        // doNext from options moves on to the time step.
        assertTrue(out, out.endsWith("size()\n1\n> get " + MODEL + "requestParameters.size()\n1\n"
            + "> call invalidationTrainView.doNext\nresult INVALIDATION_TIME\n"));
    }

    @Test
    public void advancedSelectorByHostPortPathThenByUrlExpression() throws Exception
    {
        // Appends entries that differ by method, port and host, so each selector below can be told
        // apart from the base entries.
        Files.write(new File(dataDir, "webcache/requests.log").toPath(), ("www.example.com:80 GET /catalog/a.html 200 900 YES\n"
            + "www.example.com:80 POST /catalog/p.html 200 900 YES\nwww.example.com:8080 GET /catalog/b.html 200 900 YES\n"
            + "shop.example.com:80 GET /catalog/c.html 200 900 YES\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        String advanced = "target /farm1/wc1 oracle_webcache\n" + STEP + "type\nset " + MODEL + "invalidateAll false\n"
            + "set " + MODEL + "advancedInvalidation true\n" + STEP + "options\n";
        String submit = REVIEW + PREVIEW + "call invalidationTrainView.processSubmit emTrainTemplate:preview\n" + PREVIEW;
        // Two separate runs are joined; the host, port 80 and /catalog/ path select only a.html,
        // leaving out the POST entry, port 8080 and the other host.
        String out = run(advanced + "set " + MODEL + "host www.example.com\nset " + MODEL + "port 80\n"
            + "set " + MODEL + "path /catalog/\n" + submit)
            + run(advanced + "set " + MODEL + "urlExpressionType REGEXP\nset " + MODEL + "urlExpression /catalog/[bc]\n" + submit);
        assertTrue(out, out.contains("previewList\nhttp://www.example.com:80/catalog/a.html\n> call"));
        // The first submit leaves an empty preview, which is followed directly by the second run's
        // target line.
        assertTrue(out, out.contains("previewList\n> target"));
        // A REGEXP expression /catalog/[bc] matches b.html on port 8080 and c.html on the shop
        // host, and neither selector touches the base entries.
        assertTrue(out, out.contains("previewList\nhttp://www.example.com:8080/catalog/b.html\nhttp://shop.example.com:80/catalog/c.html\n> call"));
        assertTrue(out, out.endsWith("previewList\n"));
    }

    @Test
    public void escapedUrlAndLaterRemovalKeepTheObjectUntilItsTime() throws Exception
    {
        // The URL keeps its ? and & unchanged, and removal is set for two hours later.
        String out = run("target /farm1/wc1 oracle_webcache\n" + SIMPLE + "set " + MODEL + "simpleUrl /find?q=a&n=2\n"
            + STEP + "time\nset " + MODEL + "removalTime LATER\nset " + MODEL + "removeLater 2\nset " + MODEL + "removeLaterUnits HOURS\n"
            + REVIEW + "call invalidationTrainView.processSubmit emTrainTemplate:preview\n" + PREVIEW);
        // Because removal is deferred, the object is still listed after the submit.
        assertTrue(out, out.endsWith("previewList\nhttp://www.example.com:80/find?q=a&n=2\n"));
    }
}
