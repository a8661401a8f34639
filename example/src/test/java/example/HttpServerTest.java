/*
 * Drives the OHS instance and home pages by building console scripts and checking the transcript
 * that run returns, usually by substring or by its ending. Scripts are newline-separated commands
 * assembled from the constants and the row, delete and create builders. Instance scripts begin
 * with LIST so the target is chosen and the instances page has its table and Delete button
 * registered before any selection or delete command. Tests that set system properties clear them
 * in finally so the next test starts without them. restartServers separates a run from a later run
 * that checks what was kept, or that follows a newly set property.
 */
package example;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class HttpServerTest extends ConsoleTestBase
{
    /**
     * Model bean name that get and set expressions on the instances page resolve against.
     */
    private static final String M = "emas_model_ohs_CreateInstanceModel";
    private static final String VIEW = "emas_view_ohs_OHSInstancesView";
    /**
     * Selects the domain target, opens the instances page and registers the table and Delete
     * button ids that the selection and delete calls name as their source components.
     */
    private static final String LIST = "target base_domain weblogic_domain\nopen /as/ohs/ohsInstances\n"
        + "page emT:oiTable table\npage emT:btnDelete toolbarButton\n";
    /**
     * A single menu command: the customizer class, then item ids; an id written as ctl>x shows up
     * in the transcript as "  x" indented under ctl, as the menu tests expect.
     */
    private static final String MENU = "menu oracle.sysman.emas.view.ohs.WebTierMenuCustomizer home "
        + "oracle_apache_pcs_startup_repos ctl>oracle_apache_pcs_shutdown_repos ctl>oracle_apache_pcs_restart_repos "
        + "oracle_webcache_pcs_startup_repos\n";

    /** Prints row I of the instances list as name,host,machine. */
    private static String row(int i)
    {
        // Builds one get that joins three properties of the same row with commas, so row(0) prints
        // a line such as ohs1,host1.example.com,machine1.
        String r = M + ".instances[" + i + "].";
        return "get " + r + "instanceName+=','+=" + r + "hostName+=','+=" + r + "machineName\n";
    }

    /** Selects row I of the instances table and presses Delete. */
    private static String delete(int i)
    {
        // The table's value is bound to the model's instance list first, so the row index passed
        // to instanceSelection refers to that list.
        return "set view.findComponent('emT:oiTable').value #{" + M + ".instances}\n"
            + "call " + VIEW + ".instanceSelection emT:oiTable " + i + "\n"
            + "call " + VIEW + ".deleteInstance emT:btnDelete\n";
    }

    private static String create(String name, String machine)
    {
        // Opens the create page, fills in name and machine, then submits with apply; the
        // transcript then shows the navigation result and the status message.
        return "open /as/ohs/createInstance\nset " + M + ".instanceName " + name + "\nset " + M + ".machineName "
            + machine + "\ncall emas_view_ohs_CreateInstanceView.apply\n";
    }

    @Test
    public void listInstancesAndDeleteAStoppedOne() throws Exception
    {
        // Row 0 (ohs1) is refused because it is running, and row 1 (ohs2) asks for confirmation;
        // answering yes removes it, so the count falls from 2 to 1.
        String out = run(LIST + row(0) + row(1) + delete(0) + delete(1) + "confirm yes\n"
            + "get " + M + ".instances.size()\n");
        assertTrue(out, out.contains("\nohs1,host1.example.com,machine1\n"));
        assertTrue(out, out.contains("\nohs2,host2.example.com,machine2\n"));
        assertTrue(out, out.contains("| OHS instance ohs1 is running. Stop the instance and try again.\n"));
        assertTrue(out, out.contains("confirm? Do you really want to remove OHS Instance ohs2?\n> confirm yes\n"
            + "message INFO 0 Configuration changes saved. | OHS instance ohs2 successfully deleted\n"));
        assertTrue(out, out.endsWith("instances.size()\n1\n"));
    }

    @Test
    public void deleteNeedsYesAndTheAdminRole() throws Exception
    {
        // Answering no to the confirmation leaves both instances, so the count stays 2.
        String out = run(LIST + delete(1) + "confirm no\nget " + M + ".instances.size()\n");
        assertTrue(out, out.endsWith("instances.size()\n2\n"));
        // With only the Monitor role, selecting row 1 leaves DInstanceName null, so there is no
        // instance name for a delete to act on.
        System.setProperty("em.user.roles", "Monitor");
        try
        {
            out = run(LIST + "set view.findComponent('emT:oiTable').value #{" + M + ".instances}\n"
                + "call " + VIEW + ".instanceSelection emT:oiTable 1\nget " + M + ".DInstanceName\n");
            assertTrue(out, out.endsWith("DInstanceName\nnull\n"));
        }
        finally
        {
            System.clearProperty("em.user.roles");
        }
    }

    @Test
    public void createAnInstanceOnAMachine() throws Exception
    {
        // The new instance ohs3 on machine2 raises the count to 3; relisting shows it at row 2
        // with machine2's host, and delete(1) then removes ohs2 from the refreshed table.
        String out = run(LIST + "call " + VIEW + ".createOHSInstance\n" + "get " + M + ".machines\n"
            + create("ohs3", "machine2") + "get " + M + ".instances.size()\n" + LIST + row(2) + delete(1) + "confirm yes\n");
        assertTrue(out, out.contains("result goto_as-ohs-createInstance\n"));
        assertTrue(out, out.contains("machines\nmachine1\nmachine2\n"));
        assertTrue(out, out.contains("result goto_as-ohs-ohsInstances\n"
            + "message INFO 0 Configuration changes saved. | OHS instance ohs3 successfully created\n> get " + M
            + ".instances.size()\n3\n"));
        assertTrue(out, out.contains("\nohs3,host2.example.com,machine2\n"));
        // After the restart only ohs1 and ohs3 are left, which shows that both the create and the
        // delete were kept.
        restartServers();
        out = run(LIST + row(0) + row(1) + "get " + M + ".instances.size()\n");
        assertTrue(out, out.endsWith("\nohs1,host1.example.com,machine1\n> " + row(1)
            + "ohs3,host2.example.com,machine2\n> get " + M + ".instances.size()\n2\n"));
    }

    @Test
    public void createRefusesAPresentNameAndADomainWithoutMachines() throws Exception
    {
        // ohs2 already exists, so apply returns null and an ERROR message naming the duplicate.
        String out = run(LIST + create("ohs2", "machine1"));
        assertTrue(out, out.endsWith("result null\nmessage ERROR 2 Configuration changes saved. | "
            + "OHS instance with name ohs2 is already present\n"));
        // An empty machine list, which takes effect only after the restart below, makes the create
        // action refuse with a no-machine error instead of navigating to the create page.
        System.setProperty("stubs.ohs.machines", "");
        try
        {
            restartServers();
            out = run(LIST + "call " + VIEW + ".createOHSInstance\n");
            assertTrue(out, out.endsWith("result null\nmessage ERROR 2 Configuration changes saved. | No machine "
                + "detected in domain. An OHS instance needs to be associated with a machine. Add a machine to the "
                + "domain and try again.\n"));
        }
        finally
        {
            System.clearProperty("stubs.ohs.machines");
        }
    }

    @Test
    public void generalRegionShowsTheMachine() throws Exception
    {
        String region = "region oracle.sysman.emas.model.generalRegion.OhsGeneralRegion\n";
        // ohs2 is a listed instance, so its region shows machine2; ohs9 is not listed, so the
        // region's output carries an EMSystemException line instead.
        String out = run("target base_domain/ohs2 oracle_apache\n" + region + "target base_domain/ohs9 oracle_apache\n"
            + region);
        assertTrue(out, out.contains("\nMachine Name = machine2\n"));
        assertTrue(out, out.contains("EMSystemException: Error in getting instance's machine name.\n"));
    }

    @Test
    public void homePageSortsItsTablesByThroughput() throws Exception
    {
        String bean = "emas_view_ohs_OHSHomePageView.";
        String out = run("target base_domain/ohs1 oracle_apache\nopen /as/ohs/home\nget " + bean + "hasRepository\n"
            + "page emT:vhTbl table\npage emT:modTbl table\n"
            + "set view.findComponent('emT:vhTbl').value #{[{'name':'vh1','reqThroughput':3},{'name':'vh2','reqThroughput':7}]}\n"
            + "set " + bean + "vhTbl #{view.findComponent('emT:vhTbl')}\n"
            + "set " + bean + "moduleTbl #{view.findComponent('emT:modTbl')}\n"
            + "get " + bean + "vhTbl.setRowIndex(0);" + bean + "vhTbl.rowData.name\n"
            + "get " + bean + "moduleTbl.sortCriteria[0].property+=" + bean + "moduleTbl.sortCriteria[0].ascending\n");
        assertTrue(out, out.contains("hasRepository\ntrue\n"));
        assertTrue(out, out.contains("rowData.name\nvh2\n"));
        // The module table's first sort criterion prints as reqThroughput followed by
        // ascending=false.
        assertTrue(out, out.endsWith("ascending\nreqThroughputfalse\n"));
    }

    @Test
    public void menuHidesStartStopAndRestartWithoutAVersionCategory() throws Exception
    {
        // With no version category set, the expected menu keeps home, an empty ctl and the web
        // cache startup item, but drops the three Apache control items.
        String out = run("target base_domain/ohs1 oracle_apache\n" + MENU);
        assertTrue(out, out.endsWith("startup_repos\nhome\nctl\noracle_webcache_pcs_startup_repos\n"));
    }

    @Test
    public void menuFollowsEachTypesVersionCategoriesAndOnlyWithARepository() throws Exception
    {
        // Version categories are looked up per target path, so each of the two targets gets its
        // own property key.
        System.setProperty("em.target.base_domain/ohs1.VersionCategory", "pre904");
        System.setProperty("em.target./farm1/wc1.VersionCategory", "pre904");
        try
        {
            String out = run("target base_domain/ohs1 oracle_apache\n" + MENU + "target /farm1/wc1 oracle_webcache\n"
                + MENU);
            // For ohs1 the Apache startup item appears, along with shutdown and restart nested
            // under ctl.
            assertTrue(out, out.contains("startup_repos\nhome\noracle_apache_pcs_startup_repos\nctl\n"
                + "  oracle_apache_pcs_shutdown_repos\n  oracle_apache_pcs_restart_repos\noracle_webcache_pcs_startup_repos\n"));
            // For the web cache target the same Apache items appear but the transcript ends
            // without the web cache startup item.
            assertTrue(out, out.endsWith("startup_repos\nhome\noracle_apache_pcs_startup_repos\nctl\n"
                + "  oracle_apache_pcs_shutdown_repos\n  oracle_apache_pcs_restart_repos\n"));
            System.clearProperty("em.target./farm1/wc1.VersionCategory");
            // wc1 loses its category and the run goes repositoryless; the expected ending keeps
            // the Apache restart item followed by the web cache startup item.
            System.setProperty("em.repositoryless", "true");
            out = run("target /farm1/wc1 oracle_webcache\n" + MENU);
            assertTrue(out, out.endsWith("restart_repos\noracle_webcache_pcs_startup_repos\n"));
        }
        finally
        {
            System.clearProperty("em.target.base_domain/ohs1.VersionCategory");
            System.clearProperty("em.target./farm1/wc1.VersionCategory");
            System.clearProperty("em.repositoryless");
        }
    }

    @Test
    public void performanceMenuHandsOnModulesOrTheMetricsKeys() throws Exception
    {
        File log = new File(dataDir, "ohs/ohs1/requests.log");
        log.getParentFile().mkdirs();
        // Three requests over two virtual hosts, vh1 appearing twice.
        Files.write(log.toPath(), "vh1 /a\nvh2 /b\nvh1 /c\n".getBytes("UTF-8"));
        String command = "command oracle.sysman.emas.view.ohs.OHSPerfPageMenuCommand outcome=perf metricName=";
        String out = run("target base_domain/ohs1 oracle_apache\n" + command + "ohs_module\n" + command + "ohs_virtual_host\n");
        // The module metric hands on a fixed list of five module keys, whatever the log contains.
        assertTrue(out, out.contains("result perf\nparam multiKeys = [mod_weblogic.c, mod_ssl.c, mod_perl.c, mod_osso.c, mod_php5.c]\n"));
        // The virtual host metric hands on each host once in first-seen order, so the duplicate
        // vh1 is collapsed to [vh1, vh2].
        assertTrue(out, out.endsWith("result perf\nparam multiKeys = [vh1, vh2]\n"));
    }
}
