/*
 * Drives the expiration policy page. Rules are added, edited and deleted through a popup whose OK
 * outcome puts them in the table. Apply saves the table, so a restarted run lists it again. Revert
 * drops unsaved rows, and a delete with no selected row fails without touching the table.
 */
package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExpirationPoliciesTest extends ConsoleTestBase
{
    /**
     * Opens the expiration page for the cache target and registers the rules table that select and
     * delete act on.
     */
    private static final String OPEN = "target /farm1/wc1 oracle_webcache\n"
        + "open /ai/webcache/webCacheExpirationAssociation\npage emT:expirationtable_id table\n";
    private static final String RULE = "viewScope.expirationPageModel.expRule.";
    /**
     * OK outcome of the policy dialog, which commits the edited rule to the table.
     */
    private static final String OK = "call expirationView.updateExpiration emT:expirationtable_id ok\n";

    @Test
    public void addEditDeleteApplyAndListInANewRun() throws Exception
    {
        // The second rule keeps the dialog defaults and is later deleted, so only the first,
        // edited rule is saved. It takes ENTRY and 600 from the add and removal after 300 s from
        // the edit.
        String out = run(OPEN + "page emT:removeOptionsChooser radio\npage emT:expirationRemovalTime inputText\n"
            + "call expirationView.addExpirationRule\nget viewScope.expirationPageModel.popupTitle\n"
            + "set " + RULE + "toExpire ENTRY\nset " + RULE + "duration 600\n" + OK
            + "call expirationView.addExpirationRule\n" + OK
            + "select emT:expirationtable_id 0\ncall expirationView.editExpirationRule\n"
            + "get viewScope.expirationPageModel.popupTitle\n"
            + "call expirationView.setRemoveOptions emT:removeOptionsChooser donotcache\n"
            + "set " + RULE + "removeOption donotcache\nset " + RULE + "removalTime 300\n" + OK
            + "select emT:expirationtable_id 1\ncall expirationView.deleteExpirationRule\n"
            + "call expirationView.refreshData\ncall expirationView.apply\n");
        assertTrue(out, out.contains("popup expirationPolicyDialog shown\n> get viewScope.expirationPageModel.popupTitle\n"
            + "Create Expiration Policy\n"));
        assertTrue(out, out.contains("Edit Expiration Policy\n"));
        assertFalse(out, out.contains("exception"));

        restartServers();
        // The summary joins duration, trigger and removal option: 600 s after ENTRY, then 300 s
        // after expiry.
        String listed = run(OPEN + "get viewScope.expirationPageModel.expirationRulesTable.size()\n"
            + "get viewScope.expirationPageModel.expirationRulesTable[0].summary\n");
        assertTrue(listed, listed.endsWith("size()\n1\n> get viewScope.expirationPageModel.expirationRulesTable[0].summary\n"
            + "Expires 600 s after ENTRY, removed 300 s after expiry\n"));
    }

    @Test
    public void revertDropsAnUnsavedAddAndEditingBackToDefaultsResetsTheTimes() throws Exception
    {
        // The first rule is applied and the second only added, so revert goes from 2 rows back to
        // 1. Editing that rule to NONE and removeimm turns its saved duration of 60 into 0.
        String out = run(OPEN + "call expirationView.addExpirationRule\nset " + RULE + "toExpire ENTRY\n"
            + "set " + RULE + "duration 60\nset " + RULE + "removeOption donotcache\nset " + RULE + "removalTime 30\n" + OK
            + "call expirationView.apply\ncall expirationView.addExpirationRule\n" + OK
            + "get viewScope.expirationPageModel.expirationRulesTable.size()\ncall expirationView.revert\n"
            + "get viewScope.expirationPageModel.expirationRulesTable.size()\n"
            + "select emT:expirationtable_id 0\ncall expirationView.editExpirationRule\n"
            + "set " + RULE + "toExpire NONE\nset " + RULE + "removeOption removeimm\n" + OK
            + "get viewScope.expirationPageModel.expirationRulesTable[0].duration\n"
            + "get viewScope.expirationPageModel.expirationRulesTable[0].summary\n");
        assertTrue(out, out.contains("size()\n2\n> call expirationView.revert\n"
            + "> get viewScope.expirationPageModel.expirationRulesTable.size()\n1\n"));
        assertTrue(out, out.endsWith("duration\n0\n> get viewScope.expirationPageModel.expirationRulesTable[0].summary\n"
            + "Expires as the HTTP Expires header says, removed immediately\n"));
    }

    @Test
    public void deleteWithNoRowSelectedShowsTheFailureAndKeepsTheRules() throws Exception
    {
        // No select precedes the delete, so it has no row to act on.
        String out = run(OPEN + "call expirationView.addExpirationRule\n" + OK
            + "call expirationView.deleteExpirationRule\n"
            + "get viewScope.expirationPageModel.expirationRulesTable.size()\n");
        assertTrue(out, out.contains("> call expirationView.deleteExpirationRule\nmessage ERROR"));
        assertTrue(out, out.endsWith("size()\n1\n"));
    }
}
