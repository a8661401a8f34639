package example;

import static example.RequestFiltersTest.*;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class RequestFiltersPartTwoTest extends ConsoleTestBase
{
    private static final String P = "viewScope.webCacheSuperIpRequestFilterPageModel.";
    private static final String C = "viewScope.webCacheClientIpRequestFilterPageModel.";
    private static final String H = "viewScope.webCacheHeaderRequestFilterPageModel.";
    private static final String F = "viewScope.webCacheFormatRequestFilterPageModel.";
    private static final String SUPER_IP = "open /ai/webcache/webCacheSuperIpFilter\n" + RULES;
    private static final String CLIENT_IP = "open /ai/webcache/webCacheIpFilter\n" + RULES;
    private static final String HEADER = "open /ai/webcache/webCacheHeaderFilter\n" + RULES;
    private static final String FORMAT = "open /ai/webcache/webCacheFormatFilter\n" + RULES;

    /** Adds a rule on VIEW and sets the given properties of row ROW of PAGEMODEL's filter table. */
    private static String addRule(String view, String pageModel, int row, String... propertiesAndValues)
    {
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
        assertShows(out, P + "filterTable.size()", "0", P + "filterTable[0].ipAddress", "10.0.0.2",
            P + "filterTable[1].ipAddress", "10.0.0.1", P + "actionsToLog", "DENY",
            S + "filterTable[0].filterName", "Privileged IP", S + "filterTable[0].totalRules", "2");
    }

    @Test
    public void clientIpRulesOfASiteAreAppliedBeforeTheCatchAll() throws Exception
    {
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
