/*
 * Drives the multi-version cookies page through console scripts run by the base class, and checks
 * what apply, revert and a second apply leave stored. Each test chains the OPEN, add and names
 * fragments. Where a result must outlast the run, restartServers separates the editing run from a
 * second run that only reads.
 */
package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MultiVersionCookiesTest extends ConsoleTestBase
{
    private static final String OPEN = "open /ai/webcache/MultiVersionCookies\npage emT:mvcTab table\n";
    private static final String PM = "viewScope.multiVersionCookiesPageModel.";

    /**
     * Fires the table's add event, then names row row. Callers pass the index the new row is
     * expected to take, so after lang at 0 the next cookie goes to 1.
     */
    private static String add(int row, String name)
    {
        return "call multiVersionCookiesView.addEvent emT:mvcTab\nset " + PM + "cookies[" + row + "].cookieName " + name + "\n";
    }

    private static String names()
    {
        return "get " + PM + "cookies.size()\nget " + PM + "cookies[0].cookieName\n";
    }

    @Test
    public void addEditDeleteApplyAndListInANewRun() throws Exception
    {
        // Ends with language and region applied. Currency, whose cacheWithOut was set, is deleted,
        // and region then takes index 1, where cacheWithOut must read back false.
        String out = run("target /farm1/wc1 oracle_webcache\n" + OPEN + add(0, "lang") + add(1, "currency")
            + "set " + PM + "cookies[1].cacheWithOut true\ncall " + PM + "apply\n"
            + "select emT:mvcTab 0\ncall multiVersionCookiesView.editEvent emT:mvcTab\n"
            + "set " + PM + "cookies[0].cookieName language\n"
            + "select emT:mvcTab 1\ncall multiVersionCookiesView.deleteEvent emT:mvcTab\n" + add(1, "region")
            + "call " + PM + "apply\n");
        assertFalse(out, out.contains("exception"));
        restartServers();
        String listed = run("target /farm1/wc1 oracle_webcache\n" + OPEN + names()
            + "get " + PM + "cookies[1].cookieName\nget " + PM + "cookies[1].cacheWithOut\n");
        assertTrue(listed, listed.endsWith("size()\n2\n> get " + PM + "cookies[0].cookieName\nlanguage\n> get " + PM
            + "cookies[1].cookieName\nregion\n> get " + PM + "cookies[1].cacheWithOut\nfalse\n"));
    }

    @Test
    public void revertDropsStagedChanges() throws Exception
    {
        // Revert must drop both the staged currency row and the staged delete of lang, which
        // leaves the single applied cookie.
        String out = run("target /farm1/wc1 oracle_webcache\n" + OPEN + add(0, "lang") + "call " + PM + "apply\n"
            + add(1, "currency") + "select emT:mvcTab 0\ncall multiVersionCookiesView.deleteEvent emT:mvcTab\n"
            + "call " + PM + "revert\n" + names());
        assertTrue(out, out.endsWith("size()\n1\n> get " + PM + "cookies[0].cookieName\nlang\n"));
    }

    @Test
    public void secondApplyAddsOnlyTheNewCookie() throws Exception
    {
        // A size of 2 after reopening means the second apply did not store lang a second time.
        String out = run("target /farm1/wc1 oracle_webcache\n" + OPEN + add(0, "lang") + "call " + PM + "apply\n"
            + add(1, "currency") + "call " + PM + "apply\n" + OPEN + names());
        assertTrue(out, out.endsWith("size()\n2\n> get " + PM + "cookies[0].cookieName\nlang\n"));
    }
}
