/*
 * Tests the request filter rule pages and the summary page that counts their rules. The rule pages
 * cover method, URL, query string, privileged IP, client IP, header and format. Scripts are built
 * from page openers, page-model prefixes and the createSite, toSite, addRule and get helpers. Most
 * tests apply in one run, call restartServers, and read the stored state back in a second run
 * checked with assertShows. A site's rules are reached by switching the site drop-down. Tests of
 * figures and learned rules first write a request log under dataDir.
 */
package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class RequestFiltersTest extends ConsoleTestBase
{
    static final String TARGET = "target /farm1/wc1 oracle_webcache\n";
    /**
     * Written as host:port, the form in which the site made by createSite is chosen in the
     * drop-downs and listed in allSites.
     */
    static final String SHOP = "shop.example.com:80";
    private static final String M = "viewScope.webCacheMethodRequestFilterPageModel.";
    private static final String U = "viewScope.webCacheURLRequestFilterPageModel.";
    private static final String Q = "viewScope.webCacheQueryStringRequestFilterPageModel.";
    /**
     * Prefix of the summary page model, whose filterTable has seven rows, one per filter. The
     * tests read row 0 as Privileged IP, 2 as Method, 3 as URL, 4 as Header and 6 as the format
     * rows.
     */
    static final String S = "viewScope.webCacheRequestFilterPageModel.";
    /** The components a rules page refreshes. */
    static final String RULES = "page emT:rulesTable table\npage emT:siteDropDown radio\npage emT:auditLevel radio\n"
        + "page emT:responseToDeny radio\npage emT:toolbar_table panel\n";
    /**
     * Only the method and URL openers register the learned-rules table and its toolbar. Those are
     * the pages where the tests use learnedRules and learnedRuleSelected.
     */
    private static final String LEARNED = "page emT:learnedRulesTable table\npage emT:lr_toolbar panel\n";
    private static final String METHOD = "open /ai/webcache/webCacheMethodFilter\n" + RULES + LEARNED;
    private static final String URL = "open /ai/webcache/webCacheRequestURLFilter\n" + RULES + LEARNED;
    private static final String QUERY = "open /ai/webcache/webCacheRequestQueryStringFilter\n" + RULES;
    static final String SUMMARY = "open /ai/webcache/webCacheFilterSummary\npage emT:siteDropDown radio\n"
        + "page emT:summaryTable table\n";
    private static final String P = "viewScope.webCacheSuperIpRequestFilterPageModel.";
    private static final String C = "viewScope.webCacheClientIpRequestFilterPageModel.";
    private static final String H = "viewScope.webCacheHeaderRequestFilterPageModel.";
    private static final String F = "viewScope.webCacheFormatRequestFilterPageModel.";
    private static final String SUPER_IP = "open /ai/webcache/webCacheSuperIpFilter\n" + RULES;
    private static final String CLIENT_IP = "open /ai/webcache/webCacheIpFilter\n" + RULES;
    private static final String HEADER = "open /ai/webcache/webCacheHeaderFilter\n" + RULES;
    private static final String FORMAT = "open /ai/webcache/webCacheFormatFilter\n" + RULES;

    /**
     * Creates shop.example.com on port 80 through the site page model, the same site that SHOP
     * names.
     */
    static String createSite()
    {
        return "open /ai/webcache/webCacheCreateSite\npage emT:alias_table table\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.host shop.example.com\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.port 80\ncall viewScope.webCacheSitePageModel.save\n";
    }

    /** Chooses SITE in the drop-down of VIEW: the admin gets the site-change dialog and confirms it. */
    static String toSite(String view, String pageModel, String site)
    {
        // Without siteChangeConfirmed the page keeps its old site. The cancel path in the summary
        // test leaves selectedSite at ALL_OTHER_SITES.
        return "call " + view + ".siteDropDownChanged emT:siteDropDown " + site + "\n"
            + "set " + pageModel + "selectedSite " + site + "\ncall " + view + ".siteChangeConfirmed emT:siteDropDown\n";
    }

    /**
     * Creates the webcache directory first, then writes one request per line, replacing any
     * earlier log. Each line holds the site, method, path, status code and further fields the
     * figures are counted from.
     */
    private void writeLog(String... lines) throws Exception
    {
        new File(dataDir, "webcache").mkdirs();
        Files.writeString(new File(dataDir, "webcache/requests.log").toPath(), String.join("\n", lines) + "\n");
    }

    @Test
    public void methodRulesOfASiteAreAppliedInTheirOrderWithTheCatchAllLast() throws Exception
    {
        // POST DENY is row 0 and PUT /upload row 1. Moving row 1 up puts PUT first. The delete
        // that follows is refused with the reordered message, so both rules and the DENY log
        // setting are applied.
        String out = run(TARGET + createSite() + METHOD + toSite("webCacheMethodFilterView", M, SHOP)
            + "call webCacheMethodFilterView.addRule emT:rulesTable\nset " + M + "filterTable[0].method POST\n"
            + "set " + M + "filterTable[0].allow DENY\ncall webCacheMethodFilterView.addRule emT:rulesTable\n"
            + "set " + M + "filterTable[1].method PUT\nset " + M + "filterTable[1].urlExp /upload\n"
            + "call webCacheMethodFilterView.ruleSelected emT:rulesTable 1\n"
            + "call webCacheMethodFilterView.moveRuleUp emT:rulesTable\n"
            + "call webCacheMethodFilterView.deleteRule emT:rulesTable\n"
            + "set " + M + "actionsToLog DENY\ncall webCacheMethodFilterView.apply\n");
        assertTrue(out, out.contains("popup siteChangeDialog shown\n"));
        assertTrue(out, out.contains("deleteRule emT:rulesTable\nmessage ERROR 2 The table rows have been reordered."));

        restartServers();
        // The size is read before switching sites: the default view holds only the catch-all. SHOP
        // shows PUT, then POST, then the catch-all at row 2.
        out = run(TARGET + METHOD + "get " + M + "filterTable.size()\n" + toSite("webCacheMethodFilterView", M, SHOP)
            + "get " + M + "filterTable[0].method\nget " + M + "filterTable[0].urlExp\nget " + M + "filterTable[1].method\n"
            + "get " + M + "filterTable[1].allow\nget " + M + "filterTable[2].catchAll\nget " + M + "actionsToLog\n");
        assertShows(out, M + "filterTable.size()", "1", M + "filterTable[0].method", "PUT",
            M + "filterTable[0].urlExp", "/upload", M + "filterTable[1].method", "POST",
            M + "filterTable[1].allow", "DENY", M + "filterTable[2].catchAll", "true", M + "actionsToLog", "DENY");
    }

    @Test
    public void globalUrlRuleIsAppliedBeforeTheCatchAll() throws Exception
    {
        // The added rule takes row 0, ahead of the catch-all at row 1, which is itself set to
        // DENY. The read-back uses urlExpression where the write used url.expression.
        run(TARGET + URL + "call webCacheURLFilterView.addRule emT:rulesTable\n"
            + "set " + U + "filterTable[0].url.expression /private\nset " + U + "filterTable[0].allow DENY\n"
            + "set " + U + "filterTable[1].allow DENY\ncall webCacheURLFilterView.apply\n");
        restartServers();
        String out = run(TARGET + URL + "get " + U + "filterTable[0].urlExpression\nget " + U + "filterTable[0].allow\n"
            + "get " + U + "filterTable[1].catchAll\nget " + U + "filterTable[1].allow\n");
        assertShows(out, U + "filterTable[0].urlExpression", "/private", U + "filterTable[0].allow", "DENY",
            U + "filterTable[1].catchAll", "true", U + "filterTable[1].allow", "DENY");
    }

    @Test
    public void queryStringRuleIsDroppedByRevertAndKeptByApply() throws Exception
    {
        // The add fragment runs twice. The first copy is reverted, and a size of 0 also shows the
        // query-string table has no catch-all row. The second copy is applied with matchIfFound
        // NO.
        String add = "call webCacheQueryStringFilterView.addRule emT:rulesTable\nset " + Q + "filterTable[0].qexp debug=\n";
        String out = run(TARGET + QUERY + add + "call webCacheQueryStringFilterView.revert\n"
            + "get " + Q + "filterTable.size()\n" + add + "set " + Q + "filterTable[0].matchIfFound NO\n"
            + "call webCacheQueryStringFilterView.apply\n");
        restartServers();
        // The read-back output is appended so that one assertShows covers both runs.
        out += run(TARGET + QUERY + "get " + Q + "filterTable[0].qexp\nget " + Q + "filterTable[0].matchIfFound\n");
        assertShows(out, Q + "filterTable.size()", "0", Q + "filterTable[0].qexp", "debug=",
            Q + "filterTable[0].matchIfFound", "NO");
    }

    @Test
    public void summaryCountsTheSavedRulesAndSavesTheEnabledFlags() throws Exception
    {
        // Two method rules are applied, the first disabled, and a third is added on the reopened
        // page but never applied. The summary then disables row 3 and applies. Method expects
        // totalRules 3 (two applied rules plus the catch-all) and 1 disabled, so the unapplied
        // rule is not counted.
        run(TARGET + METHOD + "call webCacheMethodFilterView.addRule emT:rulesTable\n"
            + "set " + M + "filterTable[0].enable false\ncall webCacheMethodFilterView.addRule emT:rulesTable\n"
            + "call webCacheMethodFilterView.apply\n" + METHOD + "call webCacheMethodFilterView.addRule emT:rulesTable\n"
            + SUMMARY + "set " + S + "filterTable[3].enable false\ncall webCacheRequestFilterView.apply\n");
        restartServers();
        String out = run(TARGET + SUMMARY + "get " + S + "filterTable.size()\nget " + S + "filterTable[2].filterName\n"
            + "get " + S + "filterTable[2].totalRules\nget " + S + "filterTable[2].disabledRules\n"
            + "get " + S + "filterTable[3].filterName\nget " + S + "filterTable[3].enable\n");
        assertShows(out, S + "filterTable.size()", "7", S + "filterTable[2].filterName", "Method",
            S + "filterTable[2].totalRules", "3", S + "filterTable[2].disabledRules", "1",
            S + "filterTable[3].filterName", "URL", S + "filterTable[3].enable", "false");
    }

    @Test
    public void figuresAndLearnedRulesComeFromTheRequestLog() throws Exception
    {
        // Four requests on one site: one DELETE, a GET /a flagged YES, a GET /b, and a PUT /b with
        // status 500.
        writeLog("shop:80 DELETE /a 200 10 NO", "shop:80 GET /a 200 10 YES", "shop:80 GET /b 200 10 NO",
                 "shop:80 PUT /b 500 10 NO");
        String out = run(TARGET + METHOD + "call webCacheMethodFilterView.addRule emT:rulesTable\n"
            + "set " + M + "filterTable[0].method DELETE\nset " + M + "filterTable[0].allow DENY\n"
            + "call webCacheMethodFilterView.apply\n" + METHOD
            + "get " + M + "filterTable[0].rulestats.wxrfDenyByThisRFRule\nget " + M + "filterTable[1].rulestats.wxrfMatched\n"
            + "get " + M + "learnedRules[0].method\nget " + M + "learnedRules[0].rulestats.wxrfAllowCacheHitSuccess\n"
            + "get " + M + "learnedRules[1].method\nget " + M + "learnedRules[1].rulestats.wxrfAllowOSError\n"
            + "call webCacheMethodFilterView.learnedRuleSelected emT:learnedRulesTable 1\n"
            + "call webCacheMethodFilterView.copyLearnedRule emT:rulesTable\nget " + M + "filterTable[1].method\n"
            + URL + "get " + U + "learnedRules[1].urlExpression\nget " + U + "learnedRules[1].rulestats.wxrfMatched\n"
            + "call webCacheURLFilterView.learnedRuleSelected emT:learnedRulesTable 1\n"
            + "call webCacheURLFilterView.copyLearnedRule emT:rulesTable\nset " + U + "filterTable[0].url.expression /b/old\n"
            + "get " + U + "learnedRules[1].url.expression\n"
            + SUMMARY + "get " + S + "filterTable[2].matchedCatchAll\nget " + S + "filterTable[2].matchedDeny\n");
        // The DELETE DENY rule denies the one DELETE, and the catch-all matches the other three.
        // Learned GET counts the YES request as a cache hit, and learned PUT counts its 500 as an
        // origin server error. URL learned row 1 is /b, matched by both /b requests. The copied
        // PUT lands at filterTable[1], after the DELETE rule. Editing the copied URL row must
        // leave the learned /b unchanged.
        assertShows(out, M + "filterTable[0].rulestats.wxrfDenyByThisRFRule", "1",
            M + "filterTable[1].rulestats.wxrfMatched", "3", M + "learnedRules[0].method", "GET",
            M + "learnedRules[0].rulestats.wxrfAllowCacheHitSuccess", "1", M + "learnedRules[1].method", "PUT",
            M + "learnedRules[1].rulestats.wxrfAllowOSError", "1", M + "filterTable[1].method", "PUT",
            U + "learnedRules[1].urlExpression", "/b", U + "learnedRules[1].rulestats.wxrfMatched", "2",
            U + "learnedRules[1].url.expression", "/b",
            S + "filterTable[2].matchedCatchAll", "3", S + "filterTable[2].matchedDeny", "1");
    }

    @Test
    public void deletingASavedRuleIsUndoneByRevertAndKeptByApply() throws Exception
    {
        String select = "call webCacheMethodFilterView.ruleSelected emT:rulesTable 0\n";
        String delete = select + "call webCacheMethodFilterView.deleteRule emT:rulesTable\nget " + M + "filterTable.size()\n";
        // An unsaved rule is added and deleted, leaving size 1 (the catch-all only). A rule is
        // then added and applied. Deleting it is reverted, and it reads back as method GET
        // although no method was set. Deleting it again is applied, so one row remains after the
        // restart.
        String out = run(TARGET + METHOD + "call webCacheMethodFilterView.addRule emT:rulesTable\n" + delete
            + "call webCacheMethodFilterView.addRule emT:rulesTable\ncall webCacheMethodFilterView.apply\n"
            + delete + "call webCacheMethodFilterView.revert\nget " + M + "filterTable[0].method\n"
            + delete + "call webCacheMethodFilterView.apply\n");
        restartServers();
        out += run(TARGET + METHOD + "get " + M + "filterTable.size()\n");
        assertTrue(out, out.contains("size()\n1\n> call webCacheMethodFilterView.addRule"));
        assertShows(out, M + "filterTable[0].method", "GET", M + "filterTable.size()", "1");
        // No printed size may be 2, so every delete removed the rule from the table.
        assertFalse(out, out.contains("size()\n2\n"));
    }

    @Test
    public void siteChangeOnTheSummaryIsAskedOfAnAdminAndMadeAtOnceForOthers() throws Exception
    {
        // Stores one URL rule for SHOP. With the catch-all, the URL row counts 2 for SHOP and 1
        // elsewhere.
        run(TARGET + createSite() + URL + toSite("webCacheURLFilterView", U, SHOP)
            + "call webCacheURLFilterView.addRule emT:rulesTable\ncall webCacheURLFilterView.apply\n");
        // An admin who cancels the site-change dialog stays on ALL_OTHER_SITES, so the URL row
        // still counts only the catch-all.
        String out = run(TARGET + SUMMARY + "call webCacheRequestFilterView.siteDropDownChanged emT:siteDropDown " + SHOP + "\n"
            + "set " + S + "selectedSite " + SHOP + "\ncall webCacheRequestFilterView.siteChangeCancelled emT:siteDropDown\n"
            + "get " + S + "selectedSite\nget " + S + "filterTable[3].totalRules\n");
        // With the Monitor role the drop-down change alone switches the site, with no confirm
        // step. The finally block clears the property so later runs keep the default roles.
        System.setProperty("em.user.roles", "Monitor");
        try
        {
            out += run(TARGET + SUMMARY + "call webCacheRequestFilterView.siteDropDownChanged emT:siteDropDown " + SHOP + "\n"
                + "get " + S + "filterTable[3].totalRules\nget " + S + "allSites\n");
        }
        finally
        {
            System.clearProperty("em.user.roles");
        }
        assertTrue(out, out.contains("popup siteChangeDialog shown\n"));
        assertShows(out, S + "selectedSite", "ALL_OTHER_SITES", S + "filterTable[3].totalRules", "1",
            S + "filterTable[3].totalRules", "2", S + "allSites", SHOP);
    }

    /** Adds a rule on VIEW and sets the given properties of row ROW of PAGEMODEL's filter table. */
    private static String addRule(String view, String pageModel, int row, String... propertiesAndValues)
    {
        // propertiesAndValues alternates property and value, so its length must be even. An odd
        // count makes propertiesAndValues[i + 1] throw ArrayIndexOutOfBoundsException. For
        // example, "ipAddress", "10.0.0.*", "allow", "DENY" yields the add call and two set lines
        // for row.
        StringBuilder script = new StringBuilder("call " + view + ".addRule emT:rulesTable\n");
        for (int i = 0; i < propertiesAndValues.length; i += 2)
        {
            script.append("set " + pageModel + "filterTable[" + row + "]." + propertiesAndValues[i] + " "
                + propertiesAndValues[i + 1] + "\n");
        }
        return script.toString();
    }

    private static String get(String... expressions)
    {
        // Gives each expression its own get line, so get("a", "b") yields "get a\nget b\n".
        return "get " + String.join("\nget ", expressions) + "\n";
    }

    @Test
    public void privilegedIpRulesOfASiteAreAppliedInTheirOrder() throws Exception
    {
        String out = run(TARGET + createSite() + SUPER_IP + toSite("webCacheSuperIPFilterView", P, SHOP)
            + addRule("webCacheSuperIPFilterView", P, 0, "ipAddress", "10.0.0.1")
            + addRule("webCacheSuperIPFilterView", P, 1, "ipAddress", "10.0.0.2")
            + "call webCacheSuperIPFilterView.ruleSelected emT:rulesTable 1\ncall webCacheSuperIPFilterView.moveRuleUp emT:rulesTable\n"
            + "call webCacheSuperIPFilterView.deleteRule emT:rulesTable\n"
            + "set " + P + "actionsToLog DENY\ncall webCacheSuperIPFilterView.apply\n");
        assertTrue(out, out.contains("deleteRule emT:rulesTable\nmessage ERROR 2 The table rows have been reordered."));

        restartServers();
        out = run(TARGET + SUPER_IP + get(P + "filterTable.size()") + toSite("webCacheSuperIPFilterView", P, SHOP)
            + get(P + "filterTable[0].ipAddress", P + "filterTable[1].ipAddress", P + "actionsToLog")
            + SUMMARY + toSite("webCacheRequestFilterView", S, SHOP) + get(S + "filterTable[0].filterName", S + "filterTable[0].totalRules"));
        // The privileged IP table has no catch-all. Its size is 0 outside SHOP, and the summary
        // counts exactly SHOP's two rules.
        assertShows(out, P + "filterTable.size()", "0", P + "filterTable[0].ipAddress", "10.0.0.2",
            P + "filterTable[1].ipAddress", "10.0.0.1", P + "actionsToLog", "DENY",
            S + "filterTable[0].filterName", "Privileged IP", S + "filterTable[0].totalRules", "2");
    }

    @Test
    public void clientIpRulesOfASiteAreAppliedBeforeTheCatchAll() throws Exception
    {
        // Row 0 pairs a wildcard address with DENY and row 1 holds a host name. Row 2 is the
        // catch-all the two additions pushed down, set here to DENY.
        run(TARGET + createSite() + CLIENT_IP + toSite("webCacheClientIPFilterView", C, SHOP)
            + addRule("webCacheClientIPFilterView", C, 0, "ipAddress", "10.0.0.*", "allow", "DENY")
            + addRule("webCacheClientIPFilterView", C, 1, "ipAddress", "intranet.example.com")
            + "set " + C + "filterTable[2].allow DENY\ncall webCacheClientIPFilterView.apply\n");
        restartServers();
        String out = run(TARGET + CLIENT_IP + toSite("webCacheClientIPFilterView", C, SHOP)
            + get(C + "filterTable[0].ipAddress", C + "filterTable[0].allow", C + "filterTable[1].ipAddress",
                  C + "filterTable[2].catchAll", C + "filterTable[2].allow"));
        assertShows(out, C + "filterTable[0].ipAddress", "10.0.0.*", C + "filterTable[0].allow", "DENY",
            C + "filterTable[1].ipAddress", "intranet.example.com", C + "filterTable[2].catchAll", "true",
            C + "filterTable[2].allow", "DENY");
    }

    @Test
    public void headerRuleIsAppliedGloballyAndCountedAsHeader() throws Exception
    {
        // The header rule is applied without choosing a site. The summary then disables the Header
        // row at index 4 and applies.
        run(TARGET + HEADER + addRule("webCacheHeaderFilterView", H, 0, "headerName", "User-Agent", "qexp", "BadBot",
            "matchIfFound", "NO", "allow", "DENY") + "call webCacheHeaderFilterView.apply\n"
            + SUMMARY + "set " + S + "filterTable[4].enable false\ncall webCacheRequestFilterView.apply\n");
        restartServers();
        String out = run(TARGET + HEADER + get(H + "filterTable[0].headerName", H + "filterTable[0].qexp",
            H + "filterTable[0].matchIfFound", H + "filterTable[0].allow")
            + SUMMARY + get(S + "filterTable[4].filterName", S + "filterTable[4].totalRules", S + "filterTable[4].enable"));
        assertShows(out, H + "filterTable[0].headerName", "User-Agent", H + "filterTable[0].qexp", "BadBot",
            H + "filterTable[0].matchIfFound", "NO", H + "filterTable[0].allow", "DENY",
            S + "filterTable[4].filterName", "Header", S + "filterTable[4].totalRules", "1", S + "filterTable[4].enable", "false");
    }

    @Test
    public void formatRowIsKeptByApplyAndDroppedByRevert() throws Exception
    {
        // Format rows are fixed (four, starting with NULL_BYTE) and only toggled. Enabling row 1
        // is reverted. Row 0 is then enabled with query-string checking and a 404 deny response,
        // and applied. The summary's row 6 counts four rows, three still disabled.
        String out = run(TARGET + FORMAT + "set " + F + "formatFilterTable[1].enable true\ncall webCacheFormatFilterView.revert\n"
            + get(F + "formatFilterTable[1].enable") + "set " + F + "formatFilterTable[0].enable true\n"
            + "set " + F + "formatFilterTable[0].checkQueryString YES\nset " + F + "responseToDeny 404\n"
            + "call webCacheFormatFilterView.apply\n");
        restartServers();
        out += run(TARGET + FORMAT + get(F + "formatFilterTable.size()", F + "formatFilterTable[0].name",
            F + "formatFilterTable[0].enable", F + "formatFilterTable[0].checkQueryString", F + "responseToDeny")
            + SUMMARY + get(S + "filterTable[6].totalRules", S + "filterTable[6].disabledRules"));
        assertShows(out, F + "formatFilterTable[1].enable", "false", F + "formatFilterTable.size()", "4",
            F + "formatFilterTable[0].name", "NULL_BYTE", F + "formatFilterTable[0].enable", "true",
            F + "formatFilterTable[0].checkQueryString", "YES", F + "responseToDeny", "404",
            S + "filterTable[6].totalRules", "4", S + "filterTable[6].disabledRules", "3");
    }

    @Test
    public void malformedAddressesAreRefused() throws Exception
    {
        // script is the expected transcript: commands echoed with a "> " prefix, and a refusal
        // message after each rejected address.
        String ip = "> call genericValidator.validateIPAddress emT:ipAddress ";
        String host = "> call genericValidator.validateHostOrIPAddress emT:ipAddress ";
        String refused = "message ERROR 2 null | Invalid IP address\n";
        String script = ip + "10.0.*.1\n" + ip + "10.0.0.0/24\n" + ip + "10.0.0\n" + refused + ip + "intranet.example.com\n"
            + refused + host + "intranet.example.com\n" + host + "Bad_Host\n" + refused;
        String out = run(TARGET + SUPER_IP + "page emT:ipAddress inputText\n" + script.replaceAll("(?m)^(message.*|> )", ""));
        assertTrue(out, out.endsWith(script));
    }

    @Test
    public void deletingASavedClientIpRuleRemovesThatRuleOnApplyOnly() throws Exception
    {
        String delete = "call webCacheClientIPFilterView.ruleSelected emT:rulesTable 0\n"
            + "call webCacheClientIPFilterView.deleteRule emT:rulesTable\n";
        String out = run(TARGET + CLIENT_IP + addRule("webCacheClientIPFilterView", C, 0, "ipAddress", "10.0.0.1")
            + addRule("webCacheClientIPFilterView", C, 1, "ipAddress", "10.0.0.2") + "call webCacheClientIPFilterView.apply\n"
            + delete + "call webCacheClientIPFilterView.revert\n" + get(C + "filterTable.size()")
            + delete + "call webCacheClientIPFilterView.apply\n");
        restartServers();
        out += run(TARGET + CLIENT_IP + get(C + "filterTable.size()", C + "filterTable[0].ipAddress")
            + SUMMARY + get(S + "filterTable[1].totalRules"));
        assertShows(out, C + "filterTable.size()", "3", C + "filterTable.size()", "2",
            C + "filterTable[0].ipAddress", "10.0.0.2", S + "filterTable[1].totalRules", "2");
    }

    @Test
    public void privilegedClientsPassTheOtherFiltersInTheFigures() throws Exception
    {
        new File(dataDir, "webcache").mkdirs();
        Files.writeString(new File(dataDir, "webcache/requests.log").toPath(), String.join("\n",
            "other:80 GET /a 200 10 NO - 10.0.0.1", "other:80 GET /b 200 10 NO - 10.0.0.2",
            "other:80 GET /c%00 200 10 NO - 192.168.1.1", "other:80 GET /d%00 200 10 NO - 10.0.0.1") + "\n");
        String out = run(TARGET + SUPER_IP + addRule("webCacheSuperIPFilterView", P, 0, "ipAddress", "10.0.0.1")
            + "call webCacheSuperIPFilterView.apply\n" + CLIENT_IP
            + addRule("webCacheClientIPFilterView", C, 0, "ipAddress", "10.0.0.*", "allow", "DENY")
            + "call webCacheClientIPFilterView.apply\n" + FORMAT + "set " + F + "formatFilterTable[0].enable true\n"
            + "call webCacheFormatFilterView.apply\n" + FORMAT + get(F + "formatFilterTable[0].rulestats.wxrfDenyByThisRFRule")
            + SUPER_IP + get(P + "filterTable[0].rulestats.wxrfMatched") + CLIENT_IP
            + get(C + "filterTable[0].rulestats.wxrfDenyByThisRFRule", C + "filterTable[1].rulestats.wxrfMatched"));
        assertShows(out, P + "filterTable[0].rulestats.wxrfMatched", "2", C + "filterTable[0].rulestats.wxrfDenyByThisRFRule", "1",
            C + "filterTable[1].rulestats.wxrfMatched", "1", F + "formatFilterTable[0].rulestats.wxrfDenyByThisRFRule", "1");
    }
}
