/*
 * Drives the console with command scripts assembled from string pieces and checks the text it
 * prints. TARGET selects the target; OVERVIEW and DETAIL open a page and declare the components
 * its listeners look up. site(), detail(), add(), newRule() and pick() compose the common steps.
 * Tests that check persistence call restartServers() between two runs, and the second run reads
 * back only what the first one applied.
 */
package example;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CachingRulesTest extends ConsoleTestBase
{
    private static final String TARGET = "target /farm1/wc1 oracle_webcache\n";
    /**
     * Every open leaves the view empty, so these page lines must follow each open; listeners find
     * the tables, radio and panels by these client ids.
     */
    private static final String OVERVIEW = "open /ai/webcache/webCacheCachingRule\npage emT:globalCachingRuleTable_id table\n"
        + "page emT:cachingRuleTable_id table\npage emT:siteSelection radio\npage emT:siterules panel\npage emT:globalrules panel\n";
    private static final String DETAIL = "open /ai/webcache/CacheabilityRuleDetail\npage emT:rp_table table\n"
        + "page emT:deleteToolarButtonRP toolbarButton\npage emT:errorCodeshuttle panel\npage emT:addErrorCodeText inputText\n"
        + "page emT:multiVersionshuttle panel\npage emT:addHeaderText inputText\n";
    /**
     * Expression prefixes. PM is the overview model, DPM the detail model and RULE the rule being
     * edited, so RULE + "name" is "viewScope.cachingRuleDetailPageModel.rule.name".
     */
    private static final String PM = "viewScope.cachingRulePageModel.";
    private static final String DPM = "viewScope.cachingRuleDetailPageModel.";
    private static final String RULE = DPM + "rule.";

    private static String site(String host)
    {
        // Saves site HOST on port 80, so site("a.example.com") is later picked as
        // "a.example.com:80".
        return "open /ai/webcache/webCacheCreateSite\npage emT:alias_table table\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.host " + host + "\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.port 80\ncall viewScope.webCacheSitePageModel.save\n";
    }

    /** Opens the detail page from the overview's button ACTION, which hands over RULE (newSiteRule, ...). */
    private static String detail(String view, String action, String rule)
    {
        // The "#{...}" value makes set copy the model's rule object into page flow scope before
        // the action runs. For example, add("cachingRuleView", "newSiteRule") sets
        // pageFlowScope.cachingRule from viewScope.cachingRulePageModel.newSiteRule, calls
        // cachingRuleView.addCacheabilityRule, then opens the detail page.
        return "set pageFlowScope.cachingRule #{" + PM + rule + "}\ncall " + view + "." + action + "\n" + DETAIL;
    }

    private static String add(String view, String rule)
    {
        return detail(view, "addCacheabilityRule", rule);
    }

    private static String newRule(String view, String rule, String name)
    {
        // Opens the overview, starts a rule from RULE's source, names it and applies it, all in
        // one command sequence.
        return OVERVIEW + add(view, rule) + "set " + RULE + "name " + name + "\ncall cachingRuleDetailView.apply\n";
    }

    /** Chooses the site HOST.example.com:80 on the overview and confirms the dialog. */
    private static String pick(String host)
    {
        // pick("b") uses "b.example.com:80". The change is sent as an event from the radio
        // carrying the new site, the model's site is set to match, and the change is then
        // confirmed.
        String site = host + ".example.com:80";
        return "call cachingRuleView.siteSelectionChanged emT:siteSelection " + site + "\nset " + PM + "site " + site
            + "\ncall cachingRuleView.siteChangeConfirmed emT:siteSelection\n";
    }

    @Test
    public void createEditDeleteMoveApplyAndListInANewRun() throws Exception
    {
        // Global rules "all" and "tmp" are created, then site rules "one" (parameter id=7, the
        // first expiration rule, the first cookie) and "two". Row 1 ("two") is edited to compress.
        // Global row 1 ("tmp") is deleted, and site row 1 ("two") is moved up before the final
        // apply.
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
        // Pairs the shown expression with its expected printed value. The detail title reads
        // "Create Caching Rule" when adding and "Edit Caching Rule" when editing.
        assertShows(out, DPM + "displayText", "Create Caching Rule", PM + "site", "a.example.com:80",
            DPM + "displayText", "Edit Caching Rule");

        restartServers();
        // After the restart, the order is "two" then "one" because of the applied move. "one"
        // still carries parameter value 7, the 600-second ENTRY expiration and the selected
        // cookie, while "tmp" is gone.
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

    @Test
    public void detailEditsParametersCodesAndHeadersWarnsBeforeLeavingAndRevertsToTheSameSite() throws Exception
    {
        // Rule "keep" is saved on site b and an unnamed rule on a. Back on b, "keep" is renamed, a
        // parameter is added and deleted, an empty error code and an empty header are refused,
        // "Accept-Language" is accepted, both navigation warnings are shown, and finally revert
        // runs.
        String out = run(TARGET + site("a.example.com") + site("b.example.com") + OVERVIEW + pick("b")
            + add("cachingRuleView", "newSiteRule") + "set " + RULE + "name keep\ncall cachingRuleDetailView.apply\n"
            + OVERVIEW + pick("a") + add("cachingRuleView", "newSiteRule") + "call cachingRuleDetailView.apply\n"
            + OVERVIEW + pick("b")
            + "call cachingRuleView.rowSelected emT:cachingRuleTable_id 0\n"
            + detail("cachingRuleView", "editCacheabilityRule", "selectedSiteRule") + "set " + RULE + "name changed\n"
            + "call cachingRuleDetailView.addRequestParameter\ncall cachingRuleDetailView.tableSelected emT:rp_table 0\n"
            + "call cachingRuleDetailView.deleteRequestParameter\nget " + RULE + "selectors.requestParameters.size()\n"
            + "set " + DPM + "errorCode\ncall cachingRuleDetailView.addErrorCode\n"
            + "call cachingRuleDetailView.addMultiVersionHeader\n"
            + "set " + DPM + "header Accept-Language\ncall cachingRuleDetailView.addMultiVersionHeader\n"
            + "get " + DPM + "allHeaders\ncall cachingRuleDetailView.showExpirationNavigationWarning emT:rp_table\n"
            + "call cachingRuleDetailView.navigateToExpiration emT:rp_table ok\n"
            + "call cachingRuleDetailView.navigateToExpirationPage emT:rp_table\n"
            + "call cachingRuleDetailView.showSessionsNavigationWarning\n"
            + "call cachingRuleDetailView.navigateToSessionsPage emT:rp_table\n"
            + "call cachingRuleDetailView.revert\n" + OVERVIEW + "get " + PM + "site\nget " + PM + "siteRules[0].name\n");
        // The rename was never applied, so after revert the overview still shows site b with
        // "keep" as its first rule.
        assertShows(out, RULE + "selectors.requestParameters.size()", "0", DPM + "allHeaders", "Accept-Language",
            PM + "site", "b.example.com:80", PM + "siteRules[0].name", "keep");
        // The message must come straight after the command's echo line, which proves that command
        // produced it.
        assertTrue(out, out.contains("call cachingRuleDetailView.addErrorCode\nmessage ERROR 2 Only two- or three-digit"));
        assertTrue(out, out.contains("addMultiVersionHeader\nmessage ERROR 2 Enter a valid multi-version header"));
        // The popup line comes from a script the listener added through the render kit service.
        assertTrue(out, out.contains("popup expirationNavigationConfirmation shown\n"));
        // Exact consecutive text: the dialog listener returns its outcome as a result, the page
        // method navigates, and nothing else is printed between these commands.
        assertTrue(out, out.contains("result go_to_expiration\n> call cachingRuleDetailView.navigateToExpirationPage emT:rp_table\n"
            + "navigate go_to_expiration\n> call cachingRuleDetailView.showSessionsNavigationWarning\n"
            + "popup sessionsNavigationConfirmation shown\n> call cachingRuleDetailView.navigateToSessionsPage emT:rp_table\n"
            + "navigate go_to_sessionconfig\n"));
    }

    @Test
    public void cancelledSiteChangeKeepsTheSiteAndRevertDropsAnUnsavedDelete() throws Exception
    {
        // The radio starts at a.example.com:80, so the cancelled change to b has a as its old
        // value and the site must stay a.
        String out = run(TARGET + site("a.example.com") + site("b.example.com") + newRule("cachingRuleView", "newSiteRule", "r")
            + OVERVIEW + "page emT:siteSelection radio a.example.com:80\n"
            + "call cachingRuleView.siteSelectionChanged emT:siteSelection b.example.com:80\n"
            + "set " + PM + "site b.example.com:80\ncall cachingRuleView.siteChangeCancelled emT:siteSelection\n"
            + "get " + PM + "site\ncall cachingRuleView.rowSelected emT:cachingRuleTable_id 0\n"
            + "call cachingRuleView.deleteCacheabilityRule emT:cachingRuleTable_id\nget " + PM + "siteRules.size()\n"
            + "call " + PM + "revert\nget " + PM + "siteRules[0].name\n"
            + "call cachingRuleView.rowSelected emT:cachingRuleTable_id 0\n"
            + "call cachingRuleView.deleteCacheabilityRule emT:cachingRuleTable_id\n" + pick("b") + "call " + PM + "apply\n"
            + pick("a") + "get " + PM + "siteRules.size()\n");
        // The size 0 is read after the unsaved delete, and "r" is read back after revert undid it.
        assertShows(out, PM + "site", "a.example.com:80", PM + "siteRules.size()", "0", PM + "siteRules[0].name", "r");
        // The last size, read after returning to a.example.com:80, is 1, so the delete made before
        // switching to site b and applying there did not remove "r".
        assertTrue(out, out.endsWith("siteRules.size()\n1\n"));
    }

    @Test
    public void appliedMovesGiveTheRulesTheirNewPositions() throws Exception
    {
        // Selects row 1 and moves it up, then applies. On a, b, c the first use gives b, a, c.
        // After row 0 ("b") is deleted, leaving a, c, the second use gives c, a, which the
        // restarted run must read back.
        String moved = "call cachingRuleGlobalView.rowSelected emT:globalCachingRuleTable_id 1\n"
            + "call cachingRuleGlobalView.moveUp emT:globalCachingRuleTable_id\ncall " + PM + "apply\n";
        String out = run(TARGET + newRule("cachingRuleGlobalView", "newGlobalRule", "a")
            + newRule("cachingRuleGlobalView", "newGlobalRule", "b") + newRule("cachingRuleGlobalView", "newGlobalRule", "c")
            + OVERVIEW + moved + "call cachingRuleGlobalView.rowSelected emT:globalCachingRuleTable_id 0\n"
            + "call cachingRuleGlobalView.deleteCacheabilityRule emT:globalCachingRuleTable_id\n"
            + moved + "call " + PM + "apply\n");
        restartServers();
        String listed = run(TARGET + OVERVIEW + "get " + PM + "globalRules[0].name\nget " + PM + "globalRules[1].name\n");
        assertShows(listed, PM + "globalRules[0].name", "c", PM + "globalRules[1].name", "a");
    }

    @Test
    public void validatorRefusesAPostExpressionWithAFileExtensionMatch() throws Exception
    {
        String validate = "call genericValidator.validate\n";
        // The validator is called with no arguments, so only a no-parameter validate method on
        // genericValidator can match. A POST expression alone passes; it is refused once the URL
        // expression type is FILEEXT.
        String out = run(TARGET + OVERVIEW + add("cachingRuleGlobalView", "newGlobalRule")
            + "set " + RULE + "selectors.postExpression q=1\n" + validate
            + "set " + RULE + "selectors.urlExpression.expression FILEEXT\n" + validate);
        // Nothing may be printed between the first validate and the next set, meaning the first
        // check passed.
        assertTrue(out, out.contains("q=1\n> " + validate + "> set"));
        assertTrue(out, out.endsWith(validate + "message ERROR 2 Error validating the POST body expression | A POST "
            + "expression cannot be entered when the URL expression type is \"File Extension\".\n"));
    }

    @Test
    public void validatorRefusesAnOriginServerUserNameWithoutPassword() throws Exception
    {
        // createStr marks the form as creating a server; a user name without a password must be
        // refused with the message checked below.
        String out = run(TARGET + "open /ai/webcache/OriginServerUpdate\nset viewScope.originServerUpdatePageModel.createStr true\n"
            + "set viewScope.originServerUpdatePageModel.server.username bob\ncall genericValidator.validateOriginServer\n");
        assertTrue(out, out.endsWith("validateOriginServer\nmessage ERROR 2 Enter values for the \"User Name\" and "
            + "\"Password\" fields. | Enter values for the \"User Name\" and \"Password\" fields.\n"));
    }
}
