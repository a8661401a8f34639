/*
 * Drives the web cache cluster page through console scripts. Each test adds members from the
 * caches listed in a system property, changes and applies them, answers the confirmation prompts
 * for stop, restart and propagate, and reads member state back by EL. The persistence tests
 * restart the servers on the same data directory and list the page again. Applied members,
 * capacities and the ping URL must outlive that new run. The @Before and @After pair sets the
 * cache list to two entries for each test and clears it afterwards.
 */
package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ClusterTest extends ConsoleTestBase
{
    /**
     * Script prefix that picks the cache target, opens the cluster page and registers the table
     * and panel components named by the view's event calls.
     */
    private static final String PAGE = "target /farm1/wc1 oracle_webcache\nopen /ai/webcache/Cluster\n"
        + "page emT:clusterTab table\npage emT:fromActions panel\n";
    /**
     * EL path to the member list, indexed from 0. In these tests row 0 is the current cache and
     * row 1 is the first added one.
     */
    private static final String MEMBERS = "viewScope.clusterPageModel.members";

    @Before
    public void twoCaches()
    {
        System.setProperty("stubs.webcache.caches", "/instance1/wc1,/instance2/wc1");
    }

    /**
     * Cleared so that later test classes see the servers' default cache list.
     */
    @After
    public void defaultCaches()
    {
        System.clearProperty("stubs.webcache.caches");
    }

    /** Runs OPERATION (stop, restart, propagate) on ROW after answering ANSWER; prints the state. */
    private static String confirmed(String operation, int row, String answer)
    {
        // The select comes first because the event acts on the selected row. The confirm line
        // answers the prompt the event raises, and the get reads back that same row.
        return "select emT:clusterTab " + row + "\ncall clusterView." + operation + "Event emT:clusterTab\n"
            + "confirm " + answer + "\nget " + MEMBERS + "[" + row + "].state\n";
    }

    @Test
    public void addApplyStopStartAndListInANewRun() throws Exception
    {
        // The add takes /instance2/wc1, the only cache not yet a member, as row 1. Stop needs a
        // yes, while start runs with no confirm line.
        String out = run(PAGE + "get viewScope.clusterPageModel.allMembers\n"
            + "call clusterView.addEvent emT:clusterTab\n"
            + "set " + MEMBERS + "[1].capacity 40\n"
            + "set viewScope.clusterPageModel.config.pingUrl /ping.html\n"
            + "call clusterView.apply\n"
            + confirmed("stop", 1, "yes")
            + "select emT:clusterTab 1\ncall clusterView.startEvent emT:clusterTab\n"
            + "get " + MEMBERS + "[1].state\n");
        assertTrue(out, out.contains("allMembers\n/instance2/wc1\n"));
        assertTrue(out, out.contains("confirm? Are you sure you want to shut down"));
        assertTrue(out, out.contains("confirm yes\n> get " + MEMBERS + "[1].state\nDown\n"));
        assertTrue(out, out.endsWith("[1].state\nUp\n"));
        assertFalse(out, out.contains("exception"));

        // New servers on the same data directory, so the second run sees only what apply saved.
        restartServers();
        String listed = run(PAGE + "get " + MEMBERS + "[1].canonicalPath\nget " + MEMBERS + "[1].capacity\n"
            + "get viewScope.clusterPageModel.config.pingUrl\n");
        assertTrue(listed, listed.endsWith("/instance2/wc1\n> get " + MEMBERS + "[1].capacity\n40\n"
            + "> get viewScope.clusterPageModel.config.pingUrl\n/ping.html\n"));
    }

    @Test
    public void twoCachesAddedBeforeOneApplyAreBothMembersInANewRun() throws Exception
    {
        // Three caches: the current one plus the two that both adds take. That leaves nothing to
        // add, so the add button is disabled.
        System.setProperty("stubs.webcache.caches", "/instance1/wc1,/i2/wc1,/i3/wc1");
        String add = "call clusterView.addEvent emT:clusterTab\n";
        String out = run(PAGE + add + add + "get viewScope.clusterPageModel.addDisabled\n"
            + "get " + MEMBERS + "[2].canonicalPath\ncall clusterView.apply\n");
        assertShows(out, "viewScope.clusterPageModel.addDisabled", "true", MEMBERS + "[2].canonicalPath", "/i3/wc1");

        restartServers();
        String listed = run(PAGE + "get " + MEMBERS + ".size()\n");
        assertShows(listed, MEMBERS + ".size()", "3");
    }

    @Test
    public void answeredNoChangesNothingAndAFailureShowsTheErrorPopup() throws Exception
    {
        // Stop answered no leaves row 0 Up, and stop answered yes brings it Down. Restart answered
        // no leaves it Down. Operation mode 9 then makes propagate fail with an error message.
        String out = run(PAGE + confirmed("stop", 0, "no") + confirmed("stop", 0, "yes")
            + confirmed("restart", 0, "no")
            + "set viewScope.clusterPageModel.operationMode 9\n" + confirmed("propagate", 0, "yes"));
        assertTrue(out, out.contains("confirm no\n> get " + MEMBERS + "[0].state\nUp\n"));
        assertTrue(out, out.contains("restartEvent emT:clusterTab\nconfirm? Are you sure you want to restart"
            + " the selected cache components?\n> confirm no\n> get " + MEMBERS + "[0].state\nDown\n"));
        assertTrue(out, out.contains("message ERROR") && out.contains("Operation mode 9"));
    }

    @Test
    public void currentCacheStaysAndAppliedMembersCanLeave() throws Exception
    {
        // Row 0 is the current cache, so delete is disabled. An add followed by revert returns to
        // one member, and a second apply with nothing changed must not raise. Deleting applied row
        // 1 and applying returns the list to one member and offers /instance2/wc1 again.
        String out = run(PAGE + "call clusterView.tableSelected emT:clusterTab 0\n"
            + "get viewScope.clusterPageModel.deleteDisabled\n"
            + "call clusterView.addEvent emT:clusterTab\ncall clusterView.revert\nget " + MEMBERS + ".size()\n"
            + "call clusterView.addEvent emT:clusterTab\ncall clusterView.apply\ncall clusterView.apply\n"
            + "call clusterView.tableSelected emT:clusterTab 1\ncall clusterView.deleteEvent emT:clusterTab\n"
            + "call clusterView.apply\nget " + MEMBERS + ".size()\nget viewScope.clusterPageModel.allMembers\n");
        assertTrue(out, out.contains("deleteDisabled\ntrue\n"));
        assertTrue(out, out.contains("revert\n> get " + MEMBERS + ".size()\n1\n"));
        assertTrue(out, out.endsWith(".size()\n1\n> get viewScope.clusterPageModel.allMembers\n/instance2/wc1\n"));
        assertFalse(out, out.contains("exception"));
    }
}
