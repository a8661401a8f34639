package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CachingRulesTest extends ConsoleTestBase
{
    private static final String TARGET = "target /farm1/wc1 oracle_webcache\n";
    private static final String OVERVIEW = "open /ai/webcache/webCacheCachingRule\npage emT:globalCachingRuleTable_id table\n"
        + "page emT:cachingRuleTable_id table\npage emT:siteSelection radio\npage emT:siterules panel\npage emT:globalrules panel\n";
    private static final String DETAIL = "open /ai/webcache/CacheabilityRuleDetail\npage emT:rp_table table\n"
        + "page emT:deleteToolarButtonRP toolbarButton\npage emT:errorCodeshuttle panel\npage emT:addErrorCodeText inputText\n"
        + "page emT:multiVersionshuttle panel\npage emT:addHeaderText inputText\n";
    private static final String PM = "viewScope.cachingRulePageModel.";
    private static final String DPM = "viewScope.cachingRuleDetailPageModel.";
    private static final String RULE = DPM + "rule.";

    private static String site(String host)
    {
        return "open /ai/webcache/webCacheCreateSite\npage emT:alias_table table\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.host " + host + "\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.port 80\ncall viewScope.webCacheSitePageModel.save\n";
    }

    /** Opens the detail page from the overview's button ACTION, which hands over RULE (newSiteRule, ...). */
    private static String detail(String view, String action, String rule)
    {
        return "set pageFlowScope.cachingRule #{" + PM + rule + "}\ncall " + view + "." + action + "\n" + DETAIL;
    }

    private static String add(String view, String rule)
    {
        return detail(view, "addCacheabilityRule", rule);
    }

    private static String newRule(String view, String rule, String name)
    {
        return OVERVIEW + add(view, rule) + "set " + RULE + "name " + name + "\ncall cachingRuleDetailView.apply\n";
    }

    private static void assertShows(String out, String... getAndValues)
    {
        for (int i = 0; i < getAndValues.length; i += 2)
        {
            assertTrue(out, out.contains("> get " + getAndValues[i] + "\n" + getAndValues[i + 1] + "\n"));
        }
        assertFalse(out, out.contains("exception"));
    }

    @Test
    public void createEditDeleteMoveApplyAndListInANewRun() throws Exception
    {
        String out = run(TARGET + site("a.example.com")
            + "open /ai/webcache/MultiVersionCookies\npage emT:mvcTab table\ncall multiVersionCookiesView.addEvent emT:mvcTab\n"
            + "set viewScope.multiVersionCookiesPageModel.cookies[0].cookieName lang\n"
            + "call viewScope.multiVersionCookiesPageModel.apply\n"
            + "open /ai/webcache/webCacheExpirationAssociation\npage emT:expirationtable_id table\n"
            + "call expirationView.addExpirationRule\nset viewScope.expirationPageModel.expRule.toExpire ENTRY\n"
            + "set viewScope.expirationPageModel.expRule.duration 600\n"
            + "call expirationView.updateExpiration emT:expirationtable_id ok\ncall expirationView.apply\n"
            + newRule("cachingRuleGlobalView", "newGlobalRule", "all") + newRule("cachingRuleGlobalView", "newGlobalRule", "tmp")
            + OVERVIEW + add("cachingRuleView", "newSiteRule") + "get " + DPM + "displayText\n"
            + "set " + RULE + "name one\ncall cachingRuleDetailView.addRequestParameter\n"
            + "set " + RULE + "selectors.requestParameters[0].name id\nset " + RULE + "selectors.requestParameters[0].value 7\n"
            + "set " + RULE + "expirationPolicy #{" + DPM + "expirationRules[0].key}\n"
            + "set " + DPM + "allCookies[0].selected true\ncall cachingRuleDetailView.apply\n"
            + newRule("cachingRuleView", "newSiteRule", "two")
            + OVERVIEW + "get " + PM + "site\ncall cachingRuleView.rowSelected emT:cachingRuleTable_id 1\n"
            + detail("cachingRuleView", "editCacheabilityRule", "selectedSiteRule")
            + "get " + DPM + "displayText\nset " + RULE + "compress true\ncall cachingRuleDetailView.apply\n"
            + OVERVIEW + "call cachingRuleGlobalView.rowSelected emT:globalCachingRuleTable_id 1\n"
            + "call cachingRuleGlobalView.deleteCacheabilityRule emT:globalCachingRuleTable_id\n"
            + "call cachingRuleView.rowSelected emT:cachingRuleTable_id 1\n"
            + "call cachingRuleView.moveUp emT:cachingRuleTable_id\ncall " + PM + "apply\n");
        assertShows(out, DPM + "displayText", "Create Caching Rule", PM + "site", "a.example.com:80",
            DPM + "displayText", "Edit Caching Rule");

        restartServers();
        String listed = run(TARGET + OVERVIEW + "get " + PM + "globalRules.size()\nget " + PM + "globalRules[0].name\n"
            + "get " + PM + "siteRules.size()\nget " + PM + "siteRules[0].name\nget " + PM + "siteRules[0].compress\n"
            + "get " + PM + "siteRules[1].name\nget " + PM + "siteRules[1].selectors.requestParameters[0].value\n"
            + "call cachingRuleView.rowSelected emT:cachingRuleTable_id 1\n"
            + detail("cachingRuleView", "editCacheabilityRule", "selectedSiteRule")
            + "get " + DPM + "allExpPolicies[" + RULE + "expirationPolicy]\nget " + DPM + "allCookies[0].selected\n");
        assertShows(listed, PM + "globalRules.size()", "1", PM + "globalRules[0].name", "all",
            PM + "siteRules.size()", "2", PM + "siteRules[0].name", "two", PM + "siteRules[0].compress", "true",
            PM + "siteRules[1].name", "one", PM + "siteRules[1].selectors.requestParameters[0].value", "7",
            DPM + "allExpPolicies[" + RULE + "expirationPolicy]", "Expires 600 s after ENTRY, removed immediately",
            DPM + "allCookies[0].selected", "true");
    }
}
