/*
 * Checks the web cache access log, event log, resource limit and security pages through console
 * scripts, using the format, rollover and weekly builders for the dialog command sequences. Most
 * tests apply their edits, call restartServers, then read the values back in a new run to prove
 * they were kept. assertShows takes the transcript followed by expression and expected value
 * pairs, and some calls pass no pairs at all. Every dialog action is sent with emT:b, the button
 * that ACCESS_LOG or the event log script registers, so that button must be registered earlier in
 * the same script.
 */
package example;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class LogsAndLimitsTest extends ConsoleTestBase
{
    /**
     * View-scope model prefixes for the access log, rollover dialog, event log and resource limit
     * pages.
     */
    private static final String AL = "viewScope.accessLogPageModel.";
    private static final String RP = "viewScope.rolloverPolicyPageModel.";
    private static final String EL = "viewScope.eventLogPageModel.";
    private static final String RL = "viewScope.resourceLimitsPageModel.";
    /**
     * Opens the access log page and registers the format and rollover tables, whose ids the
     * selection calls name, along with the button used as every action's source.
     */
    private static final String ACCESS_LOG = "target /farm1/wc1 oracle_webcache\nopen /ai/webcache/accessLog\n"
        + "page emT:logFormatConfigTable table\npage emT:rolloverConfigTable table\npage emT:b button\n";

    /** Creates log format NAME with FIELDS, each "field" or "field(header)". */
    private static String format(String name, String... fields)
    {
        StringBuilder s = new StringBuilder("call accessLogView.createLogFormat emT:b\nset " + AL + "logFormat.name " + name + "\n");
        for (String field : fields)
        {
            // A field written with parentheses names a header: for "cs(Referer)", open is 2, so
            // the field is set as cs(header) and the header name is the text between the
            // parentheses, "Referer".
            int open = field.indexOf('(');
            s.append(open < 0 ? "set " + AL + "xlfField " + field + "\n" : "set " + AL + "xlfField "
                + field.substring(0, open) + "(header)\nset " + AL + "xlfHeaderName " + field.substring(open + 1, field.length() - 1) + "\n");
            s.append("call accessLogView.addXlfField emT:b\n");
        }
        // The dialog is submitted with okAction only after every field has been added.
        return s + "call accessLogView.okAction emT:b\n";
    }

    /** Creates rollover policy NAME of FREQUENCY (with the dialog's current schedule entries). */
    private static String rollover(String name, String frequency, String schedules)
    {
        // The schedule commands go between the frequency and okAction so they land in this dialog;
        // an empty string leaves the policy without entries, as the NEVER policies use.
        return "call accessLogView.createRolloverPolicy emT:b\nset " + RP + "rolloverPolicy.name " + name + "\n"
            + "set " + RP + "rolloverPolicy.frequency " + frequency + "\n" + schedules + "call rolloverPolicyView.okAction emT:b\n";
    }

    private static String weekly(String day, String hh, String mm, String amPm)
    {
        // The day is a number, and the expected scheduleStr reads 1 as Monday, 3 as Wednesday and
        // 5 as Friday, with each entry formatted like 4:00 pm.
        return "set " + RP + "weeklyDD " + day + "\nset " + RP + "weeklyHH " + hh + "\nset " + RP + "weeklyMM " + mm + "\n"
            + "set " + RP + "weeklyAMPM " + amPm + "\ncall rolloverPolicyView.addSchedule emT:b\n";
    }

    @Test
    public void accessLogSettingsFormatAndRolloverPolicyAreSaved() throws Exception
    {
        // The format "mine" gets date, cs(Referer) and time; moving the highlighted time field up
        // once gives the order date,time,cs(Referer) that is checked after the restart.
        String out = run(ACCESS_LOG + "set " + AL + "membersLogConfig[0].directory /var/log/wc\n"
            + "set " + AL + "sitesLogConfig[0].fileName all_sites_log\n"
            + format("mine", "date", "cs(Referer)", "time")
            + "set " + AL + "highLightedXlfField time\ncall accessLogView.moveUpXlfField emT:b\ncall accessLogView.okAction emT:b\n"
            + rollover("weekly", "WEEKLY", weekly("1", "4", "0", "pm") + weekly("5", "11", "30", "am") + weekly("3", "12", "0", "pm"))
            + "get " + AL + "rolloverPolicies\ncall accessLogView.apply\n");
        assertShows(out, AL + "rolloverPolicies", "weekly");

        restartServers();
        out = run(ACCESS_LOG + "get " + AL + "membersLogConfig[0].directory\nget " + AL + "sitesLogConfig[0].fileName\n"
            + "get " + AL + "formatStyles\nget " + AL + "logFormatConfig[1].xlfFieldsString\nget " + AL + "logRolloverConfig[0].scheduleStr\n");
        // formatStyles lists the built-in access-log style before mine, which is why mine is read
        // from logFormatConfig[1]; the three weekly entries keep the order they were added in.
        assertShows(out, AL + "membersLogConfig[0].directory", "/var/log/wc", AL + "sitesLogConfig[0].fileName", "all_sites_log",
            AL + "formatStyles", "access-log\nmine", AL + "logFormatConfig[1].xlfFieldsString", "date,time,cs(Referer)",
            AL + "logRolloverConfig[0].scheduleStr", "Monday 4:00 pm\nFriday 11:30 am\nWednesday 12:00 pm");
    }

    @Test
    public void rolloverDialogAddsAndRemovesSchedulesAndRefusesARolloverNotBelowRetention() throws Exception
    {
        String hourly = "";
        // Adding 15, then 45, then 15 again expects a schedule size of 2, so the repeated minute
        // is not added twice.
        for (String mm : new String[] {"15", "45", "15"})
        {
            hourly += "set " + RP + "hourlyMM " + mm + "\ncall rolloverPolicyView.addSchedule emT:b\n";
        }
        // After 45 is selected and removed only :15 is left; a size rollover of 10 with a size
        // retention of 10 is refused, so no policy is added until the retention is set to 0.
        String out = run(ACCESS_LOG + "call accessLogView.createRolloverPolicy emT:b\nset " + RP + "rolloverPolicy.name hourly\n"
            + "set " + RP + "rolloverPolicy.frequency HOURLY\ncall rolloverPolicyView.rolloverByTimeChanged emT:b HOURLY\n"
            + hourly + "get " + RP + "schedules.size()\ncall rolloverPolicyView.scheduleSelected emT:b 45\n"
            + "get " + RP + "disableRemove\nset " + RP + "selectedSchedule 45\ncall rolloverPolicyView.removeSchedule emT:b\n"
            + "set " + RP + "rolloverPolicy.rolloverBySize 10\nset " + RP + "rolloverPolicy.retentionBySize 10\n"
            + "call rolloverPolicyView.okAction emT:b\nget " + AL + "rolloverPolicies.size()\n"
            + "set " + RP + "rolloverPolicy.retentionBySize 0\ncall rolloverPolicyView.okAction emT:b\n"
            + "get " + AL + "logRolloverConfig[0].scheduleStr\nget " + AL + "logRolloverConfig[0].rolloverBySizeStr\n");
        assertShows(out, RP + "schedules.size()", "2", RP + "disableRemove", "false", AL + "rolloverPolicies.size()", "0",
            AL + "logRolloverConfig[0].scheduleStr", ":15\n", AL + "logRolloverConfig[0].rolloverBySizeStr", "10 MB");
        // The refusal message is printed right after the first okAction.
        assertTrue(out, out.contains("okAction emT:b\nmessage ERROR 2 The \"Archive by Size\" value should be greater"));
    }

    @Test
    public void eventLogSettingsAndRolloverAreSaved() throws Exception
    {
        // Daily entries at 2:15 pm and 12 pm are expected to read back as 2:15 pm and 12:00 pm,
        // with a three-day retention; apply is called on the page model itself rather than through
        // a view bean.
        String out = run("target /farm1/wc1 oracle_webcache\nopen /ai/webcache/eventLog\npage emT:b button\npage emT:rolloverSettings panel\n"
            + "set " + EL + "globalConfig.fileFormat ODL_XML\nset " + EL + "instanceConfig[0].verbosity TRACE\n"
            + "call eventLogView.editRolloverPolicy emT:b\nset " + RP + "rolloverPolicy.frequency DAILY\n"
            + "set " + RP + "dailyHH 2\nset " + RP + "dailyMM 15\nset " + RP + "dailyAMPM pm\ncall rolloverPolicyView.addSchedule emT:b\n"
            + "set " + RP + "dailyHH 12\nset " + RP + "dailyAMPM pm\ncall rolloverPolicyView.addSchedule emT:b\n"
            + "set " + RP + "rolloverPolicy.retentionByTime 3\nset " + RP + "rolloverPolicy.retentionByTimeUnits DAYS\n"
            + "call rolloverPolicyView.okAction emT:b\ncall " + EL + "apply\n");
        assertShows(out);

        restartServers();
        out = run("target /farm1/wc1 oracle_webcache\nopen /ai/webcache/eventLog\nget " + EL + "globalConfig.fileFormat\n"
            + "get " + EL + "instanceConfig[0].verbosity\nget " + EL + "rollover.scheduleStr\nget " + EL + "rollover.retentionByTimeStr\n");
        assertShows(out, EL + "globalConfig.fileFormat", "ODL_XML", EL + "instanceConfig[0].verbosity", "TRACE",
            EL + "rollover.scheduleStr", "2:15 pm\n12:00 pm", EL + "rollover.retentionByTimeStr", "3 DAYS");
    }

    @Test
    public void resourceLimitsAreSaved() throws Exception
    {
        String open = "target /farm1/wc1 oracle_webcache\nopen /ai/webcache/resourceLimits\n";
        // Sets the cache object size limit and the first instance's connection limit, then
        // applies; both values are read back after the restart.
        assertShows(run(open + "set " + RL + "maxCacheObjectSize 2048\nset " + RL + "instances[0].maxConnections 900\n"
            + "call " + RL + "apply\n"));

        restartServers();
        assertShows(run(open + "get " + RL + "maxCacheObjectSize\nget " + RL + "instances[0].maxConnections\n"),
            RL + "maxCacheObjectSize", "2048", RL + "instances[0].maxConnections", "900");
    }

    @Test
    public void passwordsAreSavedAndAnEmptyOneLeavesTheSavedOne() throws Exception
    {
        String sm = "set viewScope.webCacheSecurityModel.";
        String open = "target /farm1/wc1 oracle_webcache\nopen /ai/webcache/webCacheSecurity\n";
        // The first apply sets both passwords and the second sets only the monitor pair, leaving
        // the invalidation fields empty.
        assertShows(run(open + sm + "monitorUserPassword monitor1\n" + sm + "monitorConfirmUserPassword monitor1\n"
            + sm + "invalidationUserPassword invalidation1\n" + sm + "invalidationConfirmUserPassword invalidation1\n"
            + "call viewScope.webCacheSecurityModel.apply\n"));
        assertShows(run(open + sm + "monitorUserPassword monitor2\n" + sm + "monitorConfirmUserPassword monitor2\n"
            + "call viewScope.webCacheSecurityModel.apply\n"));

        // The saved file name is the target path with slashes turned into underscores; it must
        // keep monitor2 and invalidation1 and no longer contain monitor1, so an empty password
        // leaves the saved one in place.
        String saved = new String(Files.readAllBytes(new File(dataDir, "webcache/_farm1_wc1.cfg").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(saved.contains("monitor2") && saved.contains("invalidation1") && !saved.contains("monitor1"));
    }

    @Test
    public void applyUpdatesDeletesAndAddsFormatsAndPoliciesByTheirIndex() throws Exception
    {
        // Row 0 of the format table is the built-in style, so selecting it disables the format
        // operations; once f1 at row 1 is deleted, f2 moves to row 1 and is the one edited.
        String out = run(ACCESS_LOG + format("f1", "date") + format("f2", "time")
            + rollover("r1", "NEVER", "") + rollover("r2", "NEVER", "") + "call accessLogView.apply\n"
            + "call accessLogView.logFormatSelected emT:logFormatConfigTable 0\nget " + AL + "disableLogFormatOperations\n"
            + "call accessLogView.logFormatSelected emT:logFormatConfigTable 1\ncall accessLogView.deleteLogFormat emT:b\n"
            + "call accessLogView.logFormatSelected emT:logFormatConfigTable 1\ncall accessLogView.editLogFormat emT:b\n"
            + "set " + AL + "xlfField bytes\ncall accessLogView.addXlfField emT:b\ncall accessLogView.okAction emT:b\n"
            + format("f3", "c-ip")
            + "call accessLogView.rolloverPolicySelected emT:rolloverConfigTable 0\ncall accessLogView.deleteRolloverPolicy emT:b\n"
            + "call accessLogView.rolloverPolicySelected emT:rolloverConfigTable 0\ncall accessLogView.editRolloverPolicy emT:b\n"
            + "set " + RP + "rolloverPolicy.frequency DAILY\nset " + RP + "dailyHH 1\ncall rolloverPolicyView.addSchedule emT:b\n"
            + "call rolloverPolicyView.okAction emT:b\ncall accessLogView.apply\n");
        assertShows(out, AL + "disableLogFormatOperations", "true");

        restartServers();
        out = run(ACCESS_LOG + "get " + AL + "formatStyles\nget " + AL + "logFormatConfig[1].xlfFieldsString\n"
            + "get " + AL + "rolloverPolicies\nget " + AL + "logRolloverConfig[0].scheduleStr\n");
        // After the restart: the built-in style, f2 and f3; f2 with bytes added; and only r2 with
        // its daily entry.
        assertShows(out, AL + "formatStyles", "access-log\nf2\nf3", AL + "logFormatConfig[1].xlfFieldsString", "time,bytes",
            AL + "rolloverPolicies", "r2", AL + "logRolloverConfig[0].scheduleStr", "1:00 am");
    }

    @Test
    public void revertDropsUnappliedEdits() throws Exception
    {
        // Neither the directory edit nor the new format is applied before revert, so both go back
        // to the saved values.
        String out = run(ACCESS_LOG + "set " + AL + "membersLogConfig[0].directory /tmp/x\n" + format("f1", "date")
            + "call accessLogView.revert\nget " + AL + "membersLogConfig[0].directory\nget " + AL + "formatStyles\n");
        assertShows(out, AL + "membersLogConfig[0].directory", "logs", AL + "formatStyles", "access-log");
    }

    @Test
    public void siteSwitchesBetweenItsOwnSettingsAndTheDefaults() throws Exception
    {
        String site = AL + "sitesLogConfig[0].";
        String out = run("target /farm1/wc1 oracle_webcache\nopen /ai/webcache/webCacheCreateSite\npage emT:alias_table table\n"
            + "set viewScope.webCacheSitePageModel.siteInfo.host www.example.com\nset viewScope.webCacheSitePageModel.siteInfo.port 80\n"
            + "call viewScope.webCacheSitePageModel.save\n" + ACCESS_LOG + "get " + site + "name\nget " + site + "useDefault\n"
            + "set " + site + "useDefault false\nset " + site + "fileName shop_log\ncall accessLogView.apply\n"
            + "get " + site + "useDefault\nget " + site + "fileName\n"
            + "set " + site + "useDefault true\ncall accessLogView.apply\nget " + site + "useDefault\n");
        assertShows(out, site + "name", "www.example.com:80", site + "useDefault", "false", site + "fileName", "shop_log");
        // The first read shows true before the edits, and switching back to true followed by apply
        // ends the transcript with true.
        assertTrue(out, out.contains("useDefault\ntrue\n> set") && out.endsWith("useDefault\ntrue\n"));
    }

    @Test
    public void passwordsMustBeGivenAndConfirmed() throws Exception
    {
        String validate = "call genericValidator.validatePasswords\n";
        // The validator runs three times: with no passwords, with only the new password, and with
        // the password and a matching confirmation.
        String out = run("target /farm1/wc1 oracle_webcache\nopen /ai/webcache/webCacheSecurity\n" + validate
            + "set viewScope.webCacheSecurityModel.monitorUserPassword a\n" + validate
            + "set viewScope.webCacheSecurityModel.monitorConfirmUserPassword a\n" + validate);
        assertTrue(out, out.contains(validate + "message ERROR 2 Passwords are not saved."));
        assertTrue(out, out.contains("monitorUserPassword a\n> " + validate + "message ERROR 2 New administrator password"));
        // With matching passwords no message follows, so the transcript ends with the echoed
        // command.
        assertTrue(out, out.endsWith("monitorConfirmUserPassword a\n> " + validate));
    }
}
