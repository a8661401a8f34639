/*
 * Covers origin servers: creating them through the update page model, editing and deleting from
 * the summary, apply, revert, and the update page's localized title. The summary's selection
 * reaches the update page through pageFlowScope.server. That value is set from selectedServer and
 * then copied into the update model's server.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OriginServersTest extends ConsoleTestBase
{
    private static final String SUMMARY = "open /ai/webcache/OriginServersSummaryReturn\npage emT:originServerTab table\n";

    /**
     * Puts the update page into create mode with createStr, then sets the host and the port as
     * text, then calls updateOriginServer.
     */
    private static String create(String host, String port)
    {
        return "open /ai/webcache/OriginServerUpdate\n"
            + "set viewScope.originServerUpdatePageModel.createStr true\n"
            + "set viewScope.originServerUpdatePageModel.server.host " + host + "\n"
            + "set viewScope.originServerUpdatePageModel.server.portStr " + port + "\n"
            + "call viewScope.originServerUpdatePageModel.updateOriginServer\n";
    }

    @Test
    public void addEditDeleteApplyAndListInANewRun() throws Exception
    {
        // Two servers are created. Row 0 (one.example.com) gets capacity 250 through the edit
        // path, and row 1 (two.example.com) is deleted, all before a single apply.
        String out = run("target /farm1/wc1 oracle_webcache\n"
            + "open /ai/webcache/OriginServersSummary\npage emT:originServerTab table\n"
            + "call originServersView.add\n"
            + create("one.example.com", "8080") + create("two.example.com", "9090")
            + SUMMARY
            + "call originServersView.serverSelected emT:originServerTab 0\n"
            + "set pageFlowScope.server #{viewScope.originServersPageModel.selectedServer}\n"
            + "call originServersView.edit\n"
            + "open /ai/webcache/OriginServerUpdate\n"
            + "set viewScope.originServerUpdatePageModel.server #{pageFlowScope.server}\n"
            + "get viewScope.originServerUpdatePageModel.pageTitle\n"
            + "set viewScope.originServerUpdatePageModel.server.capacityStr 250\n"
            + "call viewScope.originServerUpdatePageModel.updateOriginServer\n"
            + SUMMARY
            + "call originServersView.serverSelected emT:originServerTab 1\n"
            + "call originServersView.delete emT:originServerTab\n"
            + "call viewScope.originServersPageModel.apply\n");
        // The add action must answer with the create navigation outcome. The pageTitle get, made
        // after an existing server is passed in, must print the edit title.
        assertTrue(out, out.contains("result go_to_createoriginserver"));
        assertTrue(out, out.contains("Edit Origin Server"));
        assertFalse(out, out.contains("exception"));

        restartServers();
        String listed = run("target /farm1/wc1 oracle_webcache\n" + SUMMARY
            + "get viewScope.originServersPageModel.servers.size()\n"
            + "get viewScope.originServersPageModel.servers[0].host\n"
            + "get viewScope.originServersPageModel.servers[0].capacity\n");
        // One server with capacity 250 shows that the apply stored both the delete and the edit.
        assertTrue(listed, listed.endsWith("1\n> get viewScope.originServersPageModel.servers[0].host\none.example.com\n"
            + "> get viewScope.originServersPageModel.servers[0].capacity\n250\n"));
    }

    @Test
    public void revertDropsAnUnsavedDelete() throws Exception
    {
        String out = run("target /farm1/wc1 oracle_webcache\n" + create("one.example.com", "80") + SUMMARY
            + "call originServersView.serverSelected emT:originServerTab 0\n"
            + "call originServersView.delete emT:originServerTab\n"
            + "get viewScope.originServersPageModel.servers.size()\n"
            + "call originServersView.revert\n"
            + "get viewScope.originServersPageModel.servers.size()\n");
        // Checks size 0 just after the delete and 1 after revert, in that order around the echoed
        // revert call.
        assertTrue(out, out.contains("servers.size()\n0\n> call originServersView.revert\n> get viewScope.originServersPageModel.servers.size()\n1\n"));
    }

    @Test
    public void pageTitleFollowsTheClientLocale() throws Exception
    {
        // The property sets the client locale for this run only. The finally block clears it so
        // later tests do not run in German, even when the assertion fails.
        System.setProperty("em.client.locale", "de");
        try
        {
            String out = run("target /farm1/wc1 oracle_webcache\nopen /ai/webcache/OriginServerUpdate\n"
                + "set viewScope.originServerUpdatePageModel.createStr true\n"
                + "get viewScope.originServerUpdatePageModel.pageTitle\n");
            // The expected title is read from the German resource bundle. The 10 is the length of
            // "pageTitle\n", so the substring starts at the value printed after the last get, and
            // trim drops its newline.
            assertEquals(java.util.ResourceBundle.getBundle("oracle.sysman.emai.rsc.webcache.WebCacheMsg_de")
                .getString("OS_TITLE_ORIGINSERVERS_CREATE"), out.substring(out.lastIndexOf("pageTitle\n") + 10).trim());
        }
        finally
        {
            System.clearProperty("em.client.locale");
        }
    }
}
