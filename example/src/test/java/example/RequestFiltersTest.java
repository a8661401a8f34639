package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class RequestFiltersTest extends ConsoleTestBase
{
    static final String TARGET = "target /farm1/wc1 oracle_webcache\n";
    static final String SHOP = "shop.example.com:80";
    private static final String M = "viewScope.webCacheMethodRequestFilterPageModel.";
    private static final String U = "viewScope.webCacheURLRequestFilterPageModel.";
    private static final String Q = "viewScope.webCacheQueryStringRequestFilterPageModel.";
    static final String S = "viewScope.webCacheRequestFilterPageModel.";
    /** The components a rules page refreshes. */
    static final String RULES = "page emT:rulesTable table\npage emT:siteDropDown radio\npage emT:auditLevel radio\n"
        + "page emT:responseToDeny radio\npage emT:toolbar_table panel\n";
    private static final String LEARNED = "page emT:learnedRulesTable table\npage emT:lr_toolbar panel\n";
    private static final String METHOD = "open /ai/webcache/webCacheMethodFilter\n" + RULES + LEARNED;
    private static final String URL = "open /ai/webcache/webCacheRequestURLFilter\n" + RULES + LEARNED;
    private static final String QUERY = "open /ai/webcache/webCacheRequestQueryStringFilter\n" + RULES;
    static final String SUMMARY = "open /ai/webcache/webCacheFilterSummary\npage emT:siteDropDown radio\n"
        + "page emT:summaryTable table\n";

    static String createSite()
    {
        return "open /ai/webcache/webCacheCreateSite\npage emT:alias_table table\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.host shop.example.com\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.port 80\ncall viewScope.webCacheSitePageModel.save\n";
    }

    /** Chooses SITE in the drop-down of VIEW: the admin gets the site-change dialog and confirms it. */
    static String toSite(String view, String pageModel, String site)
    {
        return "call " + view + ".siteDropDownChanged emT:siteDropDown " + site + "\n"
            + "set " + pageModel + "selectedSite " + site + "\ncall " + view + ".siteChangeConfirmed emT:siteDropDown\n";
    }

    private void writeLog(String... lines) throws Exception
    {
        new File(dataDir, "webcache").mkdirs();
        Files.writeString(new File(dataDir, "webcache/requests.log").toPath(), String.join("\n", lines) + "\n");
    }

    @Test
    public void methodRulesOfASiteAreAppliedInTheirOrderWithTheCatchAllLast() throws Exception
    {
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
        String add = "call webCacheQueryStringFilterView.addRule emT:rulesTable\nset " + Q + "filterTable[0].qexp debug=\n";
        String out = run(TARGET + QUERY + add + "call webCacheQueryStringFilterView.revert\n"
            + "get " + Q + "filterTable.size()\n" + add + "set " + Q + "filterTable[0].matchIfFound NO\n"
            + "call webCacheQueryStringFilterView.apply\n");
        restartServers();
        out += run(TARGET + QUERY + "get " + Q + "filterTable[0].qexp\nget " + Q + "filterTable[0].matchIfFound\n");
        assertShows(out, Q + "filterTable.size()", "0", Q + "filterTable[0].qexp", "debug=",
            Q + "filterTable[0].matchIfFound", "NO");
    }

    @Test
    public void summaryCountsTheSavedRulesAndSavesTheEnabledFlags() throws Exception
    {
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
        String out = run(TARGET + METHOD + "call webCacheMethodFilterView.addRule emT:rulesTable\n" + delete
            + "call webCacheMethodFilterView.addRule emT:rulesTable\ncall webCacheMethodFilterView.apply\n"
            + delete + "call webCacheMethodFilterView.revert\nget " + M + "filterTable[0].method\n"
            + delete + "call webCacheMethodFilterView.apply\n");
        restartServers();
        out += run(TARGET + METHOD + "get " + M + "filterTable.size()\n");
        assertTrue(out, out.contains("size()\n1\n> call webCacheMethodFilterView.addRule"));
        assertShows(out, M + "filterTable[0].method", "GET", M + "filterTable.size()", "1");
        assertFalse(out, out.contains("size()\n2\n"));
    }

    @Test
    public void siteChangeOnTheSummaryIsAskedOfAnAdminAndMadeAtOnceForOthers() throws Exception
    {
        run(TARGET + createSite() + URL + toSite("webCacheURLFilterView", U, SHOP)
            + "call webCacheURLFilterView.addRule emT:rulesTable\ncall webCacheURLFilterView.apply\n");
        String out = run(TARGET + SUMMARY + "call webCacheRequestFilterView.siteDropDownChanged emT:siteDropDown " + SHOP + "\n"
            + "set " + S + "selectedSite " + SHOP + "\ncall webCacheRequestFilterView.siteChangeCancelled emT:siteDropDown\n"
            + "get " + S + "selectedSite\nget " + S + "filterTable[3].totalRules\n");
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
}
