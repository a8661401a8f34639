/*
 * Each test builds a console script of newline-separated commands (target, open, page, set, get,
 * call, select), runs it through the inherited run, and checks the printed output with assertShows
 * pairs of expression and expected text or with raw substring checks. site creates a site on the
 * create-site page, and pick moves the session page onto a site through the change-dialog
 * handshake. Definitions, caching rules and the binding are edited on the page model and written
 * by sessionView.apply. A second run after restartServers then reads back what apply stored.
 */
package example;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SessionsTest extends ConsoleTestBase
{
    /**
     * Every run is a separate script, so each one starts with this target line before any page is
     * opened.
     */
    private static final String TARGET = "target /farm1/wc1 oracle_webcache\n";
    /**
     * Registers the components that later call and select commands name by id: the definition
     * table, the caching-rule table, the binding panel and the site radio group.
     */
    private static final String PAGE = "open /ai/webcache/webCacheSessionDef\npage emT:sessiondef_table table\n"
        + "page emT:sessionCachingRule_table table\npage emT:sessionbind_section panel\npage emT:siteSelection radio\n";
    private static final String PM = "viewScope.sessionPageModel.";
    /**
     * Nested under PM, so e.g. SM + "sessionDefinitions[0].cookieName" reaches
     * viewScope.sessionPageModel.sessionModel.sessionDefinitions[0].cookieName.
     */
    private static final String SM = PM + "sessionModel.";
    /**
     * site("a.example.com") saves host a.example.com with port 80, which is listed as this
     * host:port name.
     */
    private static final String SITE = "a.example.com:80";

    private static String site(String host)
    {
        // The site is saved with no aliases, URL prefix or ignored parameters, so its name is just
        // host:port.
        return "open /ai/webcache/webCacheCreateSite\npage emT:alias_table table\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.host " + host + "\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.port 80\ncall viewScope.webCacheSitePageModel.save\n";
    }

    /** Opens the page and chooses SITE, confirming the dialog. */
    private static String pick(String site)
    {
        // The order matters: siteSelectionChanged sees the new value first, the page model's site
        // is set next, and siteChangeConfirmed closes the dialog on it.
        return PAGE + "call sessionView.siteSelectionChanged emT:siteSelection " + site + "\nset " + PM + "site " + site
            + "\ncall sessionView.siteChangeConfirmed emT:siteSelection\n";
    }

    @Test
    public void definitionsRuleAndBindingOfASiteAreAppliedAndOfferedToCachingRules() throws Exception
    {
        // Reads allSites before any site is picked, then adds a cookie-based definition sid and a
        // URL-parameter definition uid with default guest. It adds a caching rule on uid, chooses
        // bind_session and reads sessionBasedBindingDisabled before apply.
        String out = run(TARGET + site("a.example.com") + PAGE + "get " + PM + "allSites\n" + pick(SITE)
            + "call sessionView.addSessionDefinition\nset " + SM + "sessionDefinitions[0].sessionName sid\n"
            + "set " + SM + "sessionDefinitions[0].cookieName JSESSIONID\ncall sessionView.addSessionDefinition\n"
            + "set " + SM + "sessionDefinitions[1].sessionName uid\nset " + SM + "sessionDefinitions[1].urlParameter user\n"
            + "set " + SM + "sessionDefinitions[1].defaultValue guest\ncall sessionView.addSessionCachingRule\n"
            + "set " + SM + "sessionCachingRules[0].sessionName uid\nset " + SM + "sessionCachingRules[0].cacheWithSession true\n"
            + "set " + SM + "sessionBindings.bindingOption bind_session\nget sessionView.sessionBasedBindingDisabled\n"
            + "call sessionView.apply\n");
        // allSites lists GLOBAL ahead of the site, one per line, and choosing bind_session leaves
        // session-based binding enabled.
        assertShows(out, PM + "allSites", "GLOBAL\n" + SITE, "sessionView.sessionBasedBindingDisabled", "false");

        restartServers();
        // After the restart only applied state can show up. Besides the model values, a new site
        // caching rule is opened so the detail page's session rule choices can be checked.
        String listed = run(TARGET + pick(SITE) + "get " + PM + "sessionDefinitionNames\n"
            + "get " + SM + "sessionDefinitions[0].cookieName\nget " + SM + "sessionDefinitions[1].defaultValue\n"
            + "get " + SM + "sessionCachingRules[0].sessionName\nget " + SM + "sessionCachingRules[0].cacheWithSession\n"
            + "get " + SM + "sessionBindings.sessionName\nget " + SM + "sessionBindings.sessionBindMech\n"
            + "open /ai/webcache/webCacheCachingRule\nset pageFlowScope.cachingRule #{viewScope.cachingRulePageModel.newSiteRule}\n"
            + "open /ai/webcache/CacheabilityRuleDetail\nget viewScope.cachingRuleDetailPageModel.allSessionRules[0].sessionName\n");
        // The binding reads back sid, the first definition, with mechanism SBCK, although the
        // script only set bindingOption; uid is offered to caching rules.
        assertShows(listed, PM + "sessionDefinitionNames", "sid\nuid", SM + "sessionDefinitions[0].cookieName", "JSESSIONID",
            SM + "sessionDefinitions[1].defaultValue", "guest", SM + "sessionCachingRules[0].sessionName", "uid",
            SM + "sessionCachingRules[0].cacheWithSession", "true", SM + "sessionBindings.sessionName", "sid",
            SM + "sessionBindings.sessionBindMech", "SBCK", "viewScope.cachingRuleDetailPageModel.allSessionRules[0].sessionName", "uid");
    }

    @Test
    public void deleteWithNothingSelectedIsRefusedAndRevertDropsAnUnsavedDefinition() throws Exception
    {
        // Applies one definition "kept" plus one caching rule, then adds an unsaved second
        // definition. Both deletes run with no row selected; row 0 is then selected and deleted,
        // leaving 1 of the 2 rows. Revert finally restores the applied state.
        String out = run(TARGET + site("a.example.com") + pick(SITE) + "call sessionView.addSessionDefinition\n"
            + "set " + SM + "sessionDefinitions[0].sessionName kept\ncall sessionView.addSessionCachingRule\n"
            + "call sessionView.apply\ncall sessionView.addSessionDefinition\ncall sessionView.deleteSessionDefinition\n"
            + "call sessionView.deleteSessionCachingRule\nselect emT:sessiondef_table 0\ncall sessionView.deleteSessionDefinition\n"
            + "get " + PM + "sessionDefinitionNames.size()\ncall sessionView.revert\nget " + PM + "sessionDefinitionNames\n");
        // After revert only "kept" is listed, so the unsaved definition added after apply is gone.
        assertShows(out, PM + "sessionDefinitionNames.size()", "1", PM + "sessionDefinitionNames", "kept");
        // A message is printed as severity, a number, then summary and detail split by " | ".
        assertTrue(out, out.contains("deleteSessionDefinition\nmessage ERROR 2 Select a row | Select a row\n"));
        // With no rule selected, the delete reaches the update with index -1 and fails there,
        // instead of getting the "Select a row" refusal.
        assertTrue(out, out.contains("deleteSessionCachingRule\nmessage ERROR 2 Update failed | Update failed No "
            + "SessionCachingRule -1 among the 1 of " + SITE + "\n"));

        // An unsaved definition is dropped by a confirmed change to another site before Apply.
        run(TARGET + site("b.example.com") + pick(SITE) + "call sessionView.addSessionDefinition\n"
            + "call sessionView.siteSelectionChanged emT:siteSelection b.example.com:80\nset " + PM
            + "site b.example.com:80\ncall sessionView.siteChangeConfirmed emT:siteSelection\ncall sessionView.apply\n");
        // The fresh run shows whether the definition added before switching to b.example.com:80
        // was ever stored.
        restartServers();
        // Still one definition on the site, so the confirmed switch dropped the unsaved addition
        // and the later apply did not write it.
        assertShows(run(TARGET + pick(SITE) + "get " + PM + "sessionDefinitionNames.size()\n"),
            PM + "sessionDefinitionNames.size()", "1");
    }

    @Test
    public void globalSettingsAreKeptApartFromTheSiteAndACancelledSiteChangeKeepsTheSite() throws Exception
    {
        // The caching rule "all" is added and applied with no site picked, so it goes to the
        // global settings. After picking the site, a change to GLOBAL is started and cancelled.
        // The page is then reopened without pick and a new global caching rule is opened.
        String out = run(TARGET + site("a.example.com") + PAGE + "call sessionView.addSessionCachingRule\n"
            + "set " + SM + "sessionCachingRules[0].sessionName all\ncall sessionView.apply\n" + pick(SITE)
            + "get " + SM + "sessionCachingRules.size()\nget " + SM + "sessionBindings.bindingOption\n"
            + "call sessionView.siteSelectionChanged emT:siteSelection GLOBAL\nset " + PM + "site GLOBAL\n"
            + "call sessionView.siteChangeCancelled emT:siteSelection\nget " + PM + "site\n" + PAGE
            + "get " + SM + "sessionBindings.bindingOption\nopen /ai/webcache/webCacheCachingRule\n"
            + "set pageFlowScope.cachingRule #{viewScope.cachingRulePageModel.newGlobalRule}\n"
            + "open /ai/webcache/CacheabilityRuleDetail\nget viewScope.cachingRuleDetailPageModel.allSessionRules[0].sessionName\n");
        // bindingOption appears twice with its two values in output order: bind_global on the site
        // and bind_disable after the reopen. The site keeps no caching rules of its own.
        assertShows(out, SM + "sessionCachingRules.size()", "0", SM + "sessionBindings.bindingOption", "bind_global",
            PM + "site", SITE, SM + "sessionBindings.bindingOption", "bind_disable",
            "viewScope.cachingRuleDetailPageModel.allSessionRules[0].sessionName", "all");
    }
}
