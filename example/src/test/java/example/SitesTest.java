/*
 * These tests drive the site pages through console scripts: sites with aliases, URL prefixes and
 * ignored URL parameters are created and edited, and site-to-server mappings are created, edited
 * and checked for mixed protocols. On the management page, sites and mappings are moved and
 * deleted, changes are staged until apply, and revert drops them. The helpers return script
 * fragments. site fills the create page without saving, so callers can add aliases or a prefix and
 * then save. editSite and the mapping edit page set a name and then call initializeData to load
 * that entry. restartServers between runs checks that saved values come back.
 */
package example;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SitesTest extends ConsoleTestBase
{
    private static final String TARGET = "target /farm1/wc1 oracle_webcache\n";
    /**
     * Opens the management page and registers the sites table and mapping table, which later
     * selection, move and delete calls name.
     */
    private static final String MGMT = "open /ai/webcache/webCacheSiteMgmt\npage emT:sites_table table\npage emT:ss_map_table table\n";
    private static final String PM = "viewScope.webCacheSiteMgmtPageModel.";
    private static final String SITE = "viewScope.webCacheSitePageModel.";
    private static final String MAP = "viewScope.webCacheSiteServerMapPageModel.";

    /**
     * params goes into strUrlParams2Ignore as one comma-separated string. For example "a, b" reads
     * back from urlParams2Ignore as "a" and "b" on separate lines, with the space trimmed.
     */
    private static String site(String host, String port, String params)
    {
        return "open /ai/webcache/webCacheCreateSite\npage emT:alias_table table\n"
            + "set " + SITE + "siteInfo.host " + host + "\nset " + SITE + "siteInfo.port " + port + "\n"
            + "set " + SITE + "siteInfo.strUrlParams2Ignore " + params + "\n";
    }

    private static String alias(int row, String host)
    {
        // row must be the index of the row this addAlias creates, so callers number aliases 0, 1
        // and so on. The fixed port 8080 makes an alias read back as host:8080.
        return "call webCacheSiteView.addAlias\nset " + SITE + "siteInfo.alias[" + row + "].host " + host + "\n"
            + "set " + SITE + "siteInfo.alias[" + row + "].port 8080\n";
    }

    private static String editSite(String name)
    {
        return "open /ai/webcache/webCacheEditSite\npage emT:alias_table table\n"
            + "set " + SITE + "siteName " + name + "\ncall " + SITE + "initializeData\n";
    }

    private static String originServer(String host)
    {
        // createStr true makes updateOriginServer create a new server. Port 80 makes its choice
        // label host:80.
        return "open /ai/webcache/OriginServerUpdate\nset viewScope.originServerUpdatePageModel.createStr true\n"
            + "set viewScope.originServerUpdatePageModel.server.host " + host + "\n"
            + "set viewScope.originServerUpdatePageModel.server.portStr 80\n"
            + "call viewScope.originServerUpdatePageModel.updateOriginServer\n";
    }

    /** Creates a mapping HOST:PORT routed to the origin server at index SERVER of the choices. */
    private static String map(String host, String port, int server)
    {
        // The chosen entry's value is split on commas, and the resulting list is set as the
        // mapping's origin servers.
        return "open /ai/webcache/webCacheCreateSiteServerMap\n"
            + "set " + MAP + "mapInfo.hostPattern " + host + "\nset " + MAP + "mapInfo.portPattern " + port + "\n"
            + "set " + MAP + "mapInfo.originServers #{webCacheSiteServerMapView.allOriginServers[" + server + "].value.split(',')}\n"
            + "call " + MAP + "save\n";
    }

    @Test
    public void createSiteWithAliasAndParametersShowsOnTheSitesPage() throws Exception
    {
        String out = run(TARGET + site("www.example.com", "80", "a, b")
            + "set " + SITE + "siteInfo.urlPrefix /shop\n"
            + "get " + SITE + "pageTitle\n" + alias(0, "alias.example.com")
            + "call " + SITE + "save\n" + MGMT
            + "get " + PM + "sites[0].siteName\nget " + PM + "sites[0].siteAliasNames\nget " + PM + "sites[1].siteName\n"
            + editSite("www.example.com:80/shop") + "get " + SITE + "pageTitle\nget " + SITE + "siteInfo.urlParams2Ignore\n");
        // The UNDEFINED_SITE entry stays listed after the created site, and the edit page shows
        // the ignored parameters as separate lines.
        assertShows(out, SITE + "pageTitle", "Create Site", PM + "sites[0].siteName", "www.example.com:80/shop",
            PM + "sites[0].siteAliasNames", "alias.example.com:8080", PM + "sites[1].siteName", "UNDEFINED_SITE",
            SITE + "pageTitle", "Edit Site", SITE + "siteInfo.urlParams2Ignore", "a\nb");
    }

    @Test
    public void editSiteRenamesItAndReplacesAliasesAndParameters() throws Exception
    {
        // Two aliases are saved, then on the edit page alias row 0 is selected and deleted. The
        // port is changed to 8000 and the parameters are replaced with "c" before saving.
        String out = run(TARGET + site("www.example.com", "80", "a") + alias(0, "one.example.com")
            + alias(1, "two.example.com") + "call " + SITE + "save\n"
            + editSite("www.example.com:80") + "call webCacheSiteView.aliasSelected emT:alias_table 0\n"
            + "get " + SITE + "disableDelete\ncall webCacheSiteView.deleteAlias\n"
            + "set " + SITE + "siteInfo.port 8000\nset " + SITE + "siteInfo.strUrlParams2Ignore c\ncall " + SITE + "save\n");
        restartServers();
        out += run(TARGET + MGMT + "get " + PM + "sites[0].siteName\nget " + PM + "sites[0].siteAliasNames\n"
            + editSite("www.example.com:8000") + "get " + SITE + "siteInfo.strUrlParams2Ignore\n");
        // Only the second alias survives, and the new parameter list replaces the old one rather
        // than adding to it.
        assertShows(out, SITE + "disableDelete", "false", PM + "sites[0].siteName", "www.example.com:8000",
            PM + "sites[0].siteAliasNames", "two.example.com:8080", SITE + "siteInfo.strUrlParams2Ignore", "c");
    }

    @Test
    public void moveSitesAndSetCompressionAndGlobalParametersThenApply() throws Exception
    {
        // Sites are listed a, b, UNDEFINED_SITE, so row 1 is b. It may move up but not down,
        // because UNDEFINED_SITE below it cannot move. After moveSiteUp, b is row 0 and row 2 is
        // still UNDEFINED_SITE, whose compression is turned off. "x ,y" is the global parameter
        // text.
        String out = run(TARGET + site("a.example.com", "80", "p") + "call " + SITE + "save\n"
            + site("b.example.com", "80", "p") + "call " + SITE + "save\n" + MGMT
            + "call webCacheSiteMgmtView.siteSelected emT:sites_table 1\n"
            + "get " + PM + "disableSiteUp\nget " + PM + "disableSiteDown\n"
            + "call webCacheSiteMgmtView.moveSiteUp emT:sites_table\n"
            + "set " + PM + "sites[2].enableCompression false\nset " + PM + "strUrlParams2Ignore x ,y\n"
            + "call webCacheSiteMgmtView.apply\n");
        restartServers();
        out += run(TARGET + MGMT + "get " + PM + "sites[0].siteName\nget " + PM + "sites[2].enableCompression\n"
            + "get " + PM + "strUrlParams2Ignore\n");
        // The global parameters read back as "x,y", with the space dropped.
        assertShows(out, PM + "disableSiteUp", "false", PM + "disableSiteDown", "true",
            PM + "sites[0].siteName", "b.example.com:80", PM + "sites[2].enableCompression", "false",
            PM + "strUrlParams2Ignore", "x,y");
    }

    @Test
    public void undefinedSiteCannotBeDeletedEditedOrMoved() throws Exception
    {
        // With one created site, row 1 is UNDEFINED_SITE, and delete, edit and move up are all
        // disabled for it.
        String out = run(TARGET + site("a.example.com", "80", "p") + "call " + SITE + "save\n" + MGMT
            + "call webCacheSiteMgmtView.siteSelected emT:sites_table 1\n"
            + "get " + PM + "disableSiteDelete\nget " + PM + "disableSiteEdit\nget " + PM + "disableSiteUp\n");
        assertShows(out, PM + "disableSiteDelete", "true", PM + "disableSiteEdit", "true", PM + "disableSiteUp", "true");
    }

    @Test
    public void deleteSiteIsStagedUntilApplyAndDroppedByRevert() throws Exception
    {
        // Selecting row 0 and deleting it leaves one row, UNDEFINED_SITE, until apply or revert.
        String select = "call webCacheSiteMgmtView.siteSelected emT:sites_table 0\n"
            + "call webCacheSiteMgmtView.deleteSite emT:sites_table\nget " + PM + "sites.size()\n";
        // The first delete is reverted, which brings a.example.com:80 back. The second is applied,
        // and a reopened page (no restart) shows UNDEFINED_SITE first.
        String out = run(TARGET + site("a.example.com", "80", "p") + "call " + SITE + "save\n" + MGMT + select
            + "call webCacheSiteMgmtView.revert\nget " + PM + "sites[0].siteName\n" + select
            + "call webCacheSiteMgmtView.apply\n" + MGMT + "get " + PM + "sites[0].siteName\n");
        assertShows(out, PM + "sites.size()", "1", PM + "sites[0].siteName", "a.example.com:80",
            PM + "sites[0].siteName", "UNDEFINED_SITE");
    }

    @Test
    public void createAndEditSiteToServerMapping() throws Exception
    {
        // Two origin servers are created and *.example.com:* is mapped to choice 0. The mapping is
        // selected on the management page and its name is passed to the edit page through
        // pageFlowScope.map. Port 80 and choice 1 are saved there, and the mapping is reopened by
        // its new name to read its first server's host.
        String out = run(TARGET + originServer("one.example.com") + originServer("two.example.com")
            + "open /ai/webcache/webCacheCreateSiteServerMap\nget " + MAP + "pageTitle\n"
            + "get webCacheSiteServerMapView.allOriginServers[1].label\n" + map("*.example.com", "*", 0) + MGMT
            + "call webCacheSiteMgmtView.siteServerMapSelected emT:ss_map_table 0\n"
            + "set pageFlowScope.map #{" + PM + "selectedMap}\n"
            + "open /ai/webcache/webCacheEditSiteServerMap\nset " + MAP + "mapName #{pageFlowScope.map}\n"
            + "call " + MAP + "initializeData\nget " + MAP + "pageTitle\n"
            + "set " + MAP + "mapInfo.portPattern 80\n"
            + "set " + MAP + "mapInfo.originServers #{webCacheSiteServerMapView.allOriginServers[1].value.split(',')}\n"
            + "call " + MAP + "save\n" + MGMT + "get " + PM + "maps[0].mapName\n"
            + "open /ai/webcache/webCacheEditSiteServerMap\nset " + MAP + "mapName *.example.com:80\n"
            + "call " + MAP + "initializeData\n"
            + "get " + MAP + "allServers[" + MAP + "mapInfo.originServers[0]].host\n"
            + "get " + MAP + "mapInfo.initialServerList.size()\ncall " + MAP + "cancel\n");
        // The mapping's name follows its patterns, so changing the port pattern renames it to
        // *.example.com:80, and it keeps exactly one origin server.
        assertShows(out, MAP + "pageTitle", "Create Site-to-Server Mapping",
            "webCacheSiteServerMapView.allOriginServers[1].label", "two.example.com:80",
            MAP + "pageTitle", "Edit Site-to-Server Mapping", PM + "maps[0].mapName", "*.example.com:80",
            MAP + "allServers[" + MAP + "mapInfo.originServers[0]].host", "two.example.com",
            MAP + "mapInfo.initialServerList.size()", "1");
        // cancel is the last command, so its navigation outcome must end the output.
        assertTrue(out, out.endsWith("result go_to_sitemanagement\n"));
    }

    @Test
    public void mappingRefusesOriginServersOfMixedProtocols() throws Exception
    {
        String validate = "call genericValidator.validateOriginServers emT:originServers ";
        // replace binds to the second originServer fragment only, inserting a protocol HTTPS line
        // before its call so that server uses HTTPS.
        String out = run(TARGET + originServer("one.example.com") + originServer("two.example.com")
            .replace("call ", "set viewScope.originServerUpdatePageModel.server.protocol HTTPS\ncall ")
            + "open /ai/webcache/webCacheCreateSiteServerMap\npage emT:originServers panel\n"
            + validate + "1 1\n" + validate + "1 2\n");
        // Nothing is printed between the two validator calls, so the first passes. The second
        // gives an ERROR whose detail begins "All selected origin servers".
        assertTrue(out, out.contains(validate + "1 1\n> " + validate + "1 2\nmessage ERROR 2 null | All selected origin servers"));
    }

    @Test
    public void moveAndDeleteMappingsThenApply() throws Exception
    {
        // Mappings are a, b, c, and row 2 is c: it may move up but not down, as the last row.
        // After moveMapUp the order is a, c, b. Row 0 (a) is then deleted and the change applied.
        String out = run(TARGET + originServer("one.example.com") + map("a.example.com", "80", 0)
            + map("b.example.com", "80", 0) + map("c.example.com", "80", 0) + MGMT
            + "call webCacheSiteMgmtView.siteServerMapSelected emT:ss_map_table 2\n"
            + "get " + PM + "disableMapUp\nget " + PM + "disableMapDown\n"
            + "call webCacheSiteMgmtView.moveMapUp emT:ss_map_table\n"
            + "call webCacheSiteMgmtView.siteServerMapSelected emT:ss_map_table 0\n"
            + "call webCacheSiteMgmtView.deleteMap emT:ss_map_table\ncall webCacheSiteMgmtView.apply\n" + MGMT
            + "get " + PM + "maps[0].mapName\nget " + PM + "maps[1].mapName\nget " + PM + "maps.size()\n");
        // The reopened page shows c then b, two mappings in all.
        assertShows(out, PM + "disableMapUp", "false", PM + "disableMapDown", "true",
            PM + "maps[0].mapName", "c.example.com:80", PM + "maps[1].mapName", "b.example.com:80",
            PM + "maps.size()", "2");
    }
}
