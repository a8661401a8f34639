/*
 * Exercises the HTTP server pages of an oracle_apache target through console scripts. It checks
 * both the page output and the configuration files written under ohs/ohs1 in the data directory.
 * Virtual hosts are listed, created and deleted. A selected host's object name is passed as a page
 * parameter, so the server properties and mod_wl_ohs pages save for that host rather than for
 * base_domain/ohs1. Server-wide edits go to httpd.conf and mod_wl_ohs.conf, advanced configuration
 * edits a whole file, and two command-line helpers read the configuration over JMX.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.sysman.emas.model.ohs.ECMConfFiles;
import oracle.sysman.emas.model.ohs.ECMGeneral;

import org.junit.Test;

public class HttpServerConfigurationTest extends ConsoleTestBase
{
    /**
     * Target line every script needs before it opens an OHS page.
     */
    private static final String TARGET = "target base_domain/ohs1 oracle_apache\n";
    private static final String VH = "emas_pagemodel_ohs_VhConfigPageModel.";
    /**
     * Binds the table's value to the host list, so that selecting a row index resolves to that
     * host.
     */
    private static final String LIST = TARGET + "open /as/ohs/virtualHosts\npage emT:vhTbl table\npage emT:btnDelete toolbarButton\n"
        + "set view.findComponent('emT:vhTbl').value #{" + VH + "virtualHosts}\n";
    private static final String NEW = "emas_pagemodel_ohs_CreateVirtualHostPageModel.";
    private static final String SP = "emas_pagemodel_ohs_ServerPropPageModel.";
    private static final String WL = "emas_pagemodel_ohs_ModWeblogicPageModel.";
    private static final String WLV = "emas_view_ohs_ModWeblogicView.";

    /** Prints row I of the virtual hosts list as name,type,ports,admin. */
    private static String row(int i)
    {
        String r = VH + "virtualHosts[" + i + "].";
        return "get " + r + "virtualHostName+=','+=" + r + "type+=','+=" + r + "ports+=','+=" + r + "admin\n";
    }

    private static String select(int i)
    {
        // Calls the selection listener with a row index, as a click on that row would.
        return "call emas_view_ohs_VhConfigView.processVSSelection emT:vhTbl " + i + "\n";
    }

    private static String create(String name, String listen)
    {
        // Carries its own target line and ends with the apply, so its result and message lines
        // appear in the caller's output.
        return TARGET + "open /as/ohs/createVirtualHost\nset " + NEW + "vhName " + name + "\nset " + NEW + "newListenAddress "
            + listen + "\ncall emas_view_ohs_CreateVirtualHostView.apply\n";
    }

    private String file(String name) throws Exception
    {
        // Reads a configuration file of ohs1 from the data directory, to check what a save wrote.
        return new String(Files.readAllBytes(new File(dataDir, "ohs/ohs1/" + name).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void virtualHostsAreListedAndOneIsDeletedAfterConfirmation() throws Exception
    {
        // Selects row 0 before each delete, because the earlier select(1) chose the ADMIN host,
        // which cannot be deleted.
        String delete = select(0) + "call emas_view_ohs_VhConfigView.deleteVirtualHost emT:btnDelete\n";
        String out = run(LIST + row(0) + row(1) + select(1) + delete + "confirm no\n" + delete + "confirm yes\n" + row(0)
            + "get " + VH + "noOfRows\n");
        assertTrue(out, out.contains("admin\nwww.example.com,name-based,7777,NO\n"));
        // Selecting the ADMIN row only shows a message. After the confirmed delete that row
        // becomes row 0 and the count drops to 1.
        assertTrue(out, out.contains("admin\n127.0.0.1:9999,ADMIN,9999,YES\n" + "> " + select(1)
            + "message INFO 0 You have selected the ADMIN virtual host type. | You cannot edit or delete a virtual host type of ADMIN.\n"));
        assertTrue(out, out.contains("confirm? Do you really want to remove virtual host www.example.com?\n> confirm no\n> "));
        assertTrue(out, out.endsWith("admin\n127.0.0.1:9999,ADMIN,9999,YES\n> get " + VH + "noOfRows\n1\n"));
        // The delete must remove the host from httpd.conf as well as from the list.
        assertTrue(file("httpd.conf"), !file("httpd.conf").contains("www.example.com"));
    }

    @Test
    public void aCreatedVirtualHostGetsItsPropertiesAndModWeblogicSettings() throws Exception
    {
        // The new host is row 1. Its object name becomes the page parameter read by the next two
        // pages, so their saves name that host.
        String configure = LIST + row(1) + select(1) + "set sdk_ipmbean.params.vhObjectName #{" + VH + "virtualHostObjectName}\n";
        // The second apply repeats the name and must fail. Row 2 of the server search dialog
        // supplies host2.example.com and port 8001. The first mod_wl apply fails because the added
        // location has no URI yet, and the second succeeds once /shop is set.
        String out = run(create("shop.example.com", "7780") + "call emas_view_ohs_CreateVirtualHostView.apply\n" + configure
            + "open /as/ohs/serverProperties\npage emT:add button\nset " + SP + "docRoot /srv/shop\n"
            + "call emas_view_ohs_ServerPropView.addAlias emT:add\nset " + SP + "aliasList[0].urlPath /img\nset " + SP
            + "aliasList[0].filePath /srv/img\ncall emas_view_ohs_ServerPropView.submit\n"
            + "open /as/ohs/modWeblogic\npage emT:add button\npage wlsServers table\n"
            + "set view.findComponent('wlsServers').value #{" + WL + "wlsServers}\nselect wlsServers 2\n"
            + "call " + WLV + "serverSearchDialogEventListener wlsServers ok\ncall " + WLV + "addLocation emT:add\n"
            + "call " + WLV + "apply\nset " + WL + "locations[0].locationuri /shop\ncall " + WLV + "apply\n"
            + LIST + select(0) + "call emas_view_ohs_VhConfigView.deleteVirtualHost emT:btnDelete\nconfirm yes\n" + row(0));
        assertTrue(out, out.contains("result goto_as-ohs-virtualHosts\n"
            + "message INFO 0 Configuration changes saved. | Virtual Host Created Successfully\n"));
        assertTrue(out, out.contains("apply\nresult null\nmessage ERROR 2 Virtual host shop.example.com already exists | "
            + "Virtual host shop.example.com already exists\n"));
        assertTrue(out, out.contains("admin\nshop.example.com,name-based,7780,NO\n"));
        assertTrue(out, out.contains("submit\nresult goto_as-ohs-virtualHosts\nmessage INFO 0 Configuration changes saved. | "
            + "Server Configuration changes saved for virtual host shop.example.com.\n"));
        assertTrue(out, out.contains("apply\nresult null\nmessage ERROR 2 Empty Location URI | "
            + "Error saving locations. Location URI can not be empty.\n"));
        assertTrue(out, out.contains("apply\nresult goto_as-ohs-virtualHosts\nmessage INFO 0 Configuration changes saved. | "
            + "mod_wl_ohs configuration changes saved for virtual host shop.example.com.\n"));
        assertTrue(out, out.endsWith("admin\nshop.example.com,name-based,7780,NO\n"));
        // The new Listen line and the host block, holding the settings of all three pages, close
        // httpd.conf.
        assertTrue(file("httpd.conf"), file("httpd.conf").endsWith("\nListen 7780\n<VirtualHost *:7780>\n"
            + "    ServerName shop.example.com\n    DocumentRoot /srv/shop\n    Alias /img /srv/img\n"
            + "    WebLogicHost host2.example.com\n    WebLogicPort 8001\n    <Location /shop>\n"
            + "        SetHandler weblogic-handler\n    </Location>\n</VirtualHost>\n"));
        assertTrue(file("httpd.conf"), !file("httpd.conf").contains("www.example.com"));
    }

    @Test
    public void createRefusesABadAddressAndTakesAnExistingOne() throws Exception
    {
        String out = run(create("api.example.com", "localhost") + "page emT:existing checkbox\n"
            + "call emas_view_ohs_CreateVirtualHostView.selectExistingListen emT:existing true\n"
            + "get emas_view_ohs_CreateVirtualHostView.listenAddress[1].value\nset " + NEW + "nameBased false\n"
            + "set " + NEW + "existingListenAddress 127.0.0.1:9999\ncall emas_view_ohs_CreateVirtualHostView.apply\n"
            + LIST + row(1));
        assertTrue(out, out.contains("apply\nresult null\nmessage ERROR 2 Invalid listen address localhost | "
            + "Invalid listen address localhost\n"));
        assertTrue(out, out.contains("value\n127.0.0.1:9999\n"));
        assertTrue(out, out.endsWith("admin\napi.example.com,IP-based,9999,NO\n"));
        assertTrue(file("httpd.conf"), file("httpd.conf").endsWith("\n<VirtualHost 127.0.0.1:9999>\n"
            + "    ServerName api.example.com\n</VirtualHost>\n"));
    }

    @Test
    public void serverPropertiesAreAppliedServerWideAndCancelReloads() throws Exception
    {
        String open = TARGET + "open /as/ohs/serverProperties\n";
        // No virtual host parameter is set, so the save applies server-wide. The added alias is
        // row 1, and row 0, the existing alias, is then removed. Email and rootDir are set with no
        // value. After the submit, user is set to nobody and cancel reloads it as oracle.
        String out = run(open + "page emT:add button\npage emT:aliasTable table\nget " + SP + "docRoot\nset " + SP
            + "docRoot /srv/htdocs\nset " + SP + "email\nset " + SP + "rootDir\ncall emas_view_ohs_ServerPropView.addAlias emT:add\n"
            + "set " + SP + "aliasList[1].urlPath /img\nset " + SP + "aliasList[1].filePath /srv/img\n"
            + "set view.findComponent('emT:aliasTable').value #{" + SP + "aliasList}\nselect emT:aliasTable 0\n"
            + "call emas_view_ohs_ServerPropView.removeAlias emT:add\nset " + SP + "selectedModules #{['mod_alias','mod_ssl']}\n"
            + "call emas_view_ohs_ServerPropView.submit\nset " + SP + "user nobody\ncall emas_view_ohs_ServerPropView.cancel\n"
            + "get " + SP + "user\n" + LIST + row(0) + TARGET + "open /as/ohs/modWeblogic\nget " + WL + "cluster\n" + open
            + "get " + SP + "docRoot\nget " + SP + "aliasList\nget " + SP + "selectedModules\n");
        assertTrue(out, out.contains("docRoot\n/u01/ohs/ohs1/htdocs\n"));
        assertTrue(out, out.contains("submit\nresult null\nmessage INFO 0 Configuration changes saved. | "
            + "Server Configuration changes saved for base_domain/ohs1.\n"));
        assertTrue(out, out.contains("cancel\nresult null\n> get " + SP + "user\noracle\n"));
        assertTrue(out, out.endsWith("docRoot\n/srv/htdocs\n> get " + SP + "aliasList\n{filePath=/srv/img, urlPath=/img}\n"
            + "> get " + SP + "selectedModules\nmod_alias\nmod_ssl\n"));
        String httpd = file("httpd.conf");
        // User stays oracle because the later change was cancelled, and the only alias left is the
        // added /img.
        assertTrue(httpd, httpd.contains("\nLoadModule alias_module modules/mod_alias.so\nLoadModule ssl_module modules/mod_ssl.so\n"
            + "User oracle\nGroup oinstall\nServerName host1.example.com:7777\nDocumentRoot /srv/htdocs\n"
            + "DirectoryIndex index.html\nAlias /img /srv/img\nInclude admin.conf\n"));
        assertTrue(out, out.contains("admin\nwww.example.com,name-based,7777,NO\n"));
        assertShows(out, WL + "cluster", "false");
        assertTrue(httpd, !httpd.contains("ServerRoot"));
    }

    @Test
    public void modWeblogicServerWideTakesAClusterExpressionsAndServiceLocations() throws Exception
    {
        String locations = "set view.findComponent('emT:modwl_locations_table').value #{" + WL + "locations}\n";
        // Tabs between directive and value are written into both files; the get of
        // directives.Debug then expects the tab-separated value OFF.
        Files.write(new File(dataDir, "ohs/ohs1/mod_wl_ohs.conf").toPath(),
            file("mod_wl_ohs.conf").replace("Debug OFF", "Debug\tOFF").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dataDir, "ohs/ohs1/httpd.conf").toPath(),
            file("httpd.conf").replace("Group oinstall", "Group\toinstall").getBytes(StandardCharsets.UTF_8));
        // The first dialog OK comes before the cluster table is bound and a row selected, so it
        // fails. Autofill adds /benefits as row 1 with the cluster's hosts, and removing that row
        // leaves /console. The final add and apply fail on an empty URI.
        String out = run(TARGET + "open /as/ohs/modWeblogic\nget " + WL + "directives.Debug\npage emT:add button\npage emT:cluster checkbox\n"
            + "page wlsClusters table\npage emT:modwl_locations_table table\npage emT:btnDeleteLt toolbarButton\n"
            + "call " + WLV + "clusterSearchDialogEventListener wlsClusters ok\n"
            + "set view.findComponent('wlsClusters').value #{" + WL + "wlsClusters}\nselect wlsClusters 0\n"
            + "call " + WLV + "clusterSearchDialogEventListener wlsClusters ok\ncall " + WLV + "selectCluster emT:cluster true\n"
            + "set " + WL + "directives.Debug ON\nset " + WL + "directives.WLLogFile /tmp/wl.log\ncall " + WLV
            + "addExpr emT:add\nset " + WL + "expressions[0].val *.jsp WebLogicPort=7003\ncall " + WLV
            + "autoFillLocations emT:add\nget " + WL + "locations[1]\n" + locations + "select emT:modwl_locations_table 1\n"
            + "call " + WLV + "removeLocation emT:add\ncall " + WLV + "apply\nget " + WL + "cluster\nget " + WL + "directives.WebLogicCluster\n"
            + "call " + WLV + "addLocation emT:add\ncall " + WLV + "apply\n");
        assertShows(out, WL + "directives.Debug", "OFF");
        assertTrue(out, out.contains("ok\nmessage ERROR 2 No cluster selected | Please select a cluster\n"));
        assertTrue(out, out.contains("locations[1]\n{WebLogicCluster=host1.example.com:8001,host2.example.com:8001, WebLogicPort=null, "
            + "PathTrim=null, locationuri=/benefits, WebLogicHost=null, PathPrepend=null}\n"));
        assertTrue(out, out.contains("apply\nresult null\nmessage INFO 0 Configuration changes saved. | "
            + "mod_wl_ohs configuration changes saved for base_domain/ohs1.\n"));
        assertTrue(out, out.contains("cluster\ntrue\n> get " + WL + "directives.WebLogicCluster\n"
            + "host1.example.com:8001,host2.example.com:8001\n"));
        assertTrue(out, out.endsWith("apply\nresult null\nmessage ERROR 2 Empty Location URI | "
            + "Error saving locations. Location URI can not be empty.\n"));
        // The file holds what the first apply wrote: Debug ON, the /console location, the cluster,
        // the log file and the match expression.
        assertEquals("<IfModule weblogic_module>\n    Debug ON\n    <Location /console>\n        SetHandler weblogic-handler\n"
            + "        WebLogicHost host1.example.com\n        WebLogicPort 7001\n    </Location>\n"
            + "    WebLogicCluster host1.example.com:8001,host2.example.com:8001\n    WLLogFile /tmp/wl.log\n"
            + "    MatchExpression *.jsp WebLogicPort=7003\n</IfModule>\n", file("mod_wl_ohs.conf"));
    }

    @Test
    public void aClusterOrServerWithoutListenAddressIsRefused() throws Exception
    {
        // ms1 is given an empty host before :8001 in cluster1, and the servers are restarted after
        // it is set.
        System.setProperty("stubs.ohs.servers", "ms1=:8001@cluster1");
        try
        {
            restartServers();
            String out = run(TARGET + "open /as/ohs/modWeblogic\npage wlsClusters table\npage wlsServers table\n"
                + "set view.findComponent('wlsClusters').value #{" + WL + "wlsClusters}\nselect wlsClusters 0\n"
                + "call " + WLV + "clusterSearchDialogEventListener wlsClusters ok\n"
                + "set view.findComponent('wlsServers').value #{" + WL + "wlsServers}\nselect wlsServers 0\n"
                + "call " + WLV + "serverSearchDialogEventListener wlsServers ok\n");
            // Both dialogs refuse a selection whose listen address is empty, one for the cluster
            // and one for the single server.
            assertTrue(out, out.contains("message ERROR 2 Empty Host Field | Selected Weblogic Cluster contains one or more  "
                + "servers with undefined listen address."));
            assertTrue(out, out.contains("message ERROR 2 Empty Host Field | The listen address is undefined for selected "
                + "Weblogic Server."));
        }
        finally
        {
            // Cleared in finally, so a failed assertion does not carry the server list into later
            // tests.
            System.clearProperty("stubs.ohs.servers");
        }
    }

    @Test
    public void advancedConfigurationEditsAFileButNotAdminConf() throws Exception
    {
        String view = "emas_view_ohs_AdvancedConfigView.";
        String contents = "emas_pagemodel_ohs_AdvancedConfigPageModel.fileContents";
        // Apply with no file selected fails. admin.conf can be shown but not edited, so the apply
        // button is disabled. After httpd.conf is shown, its contents are changed in EL with
        // replaceAll and saved.
        String out = run(TARGET + "open /as/ohs/advanced\npage emT:applyButton button\nget emas_model_ohs_AdvancedConfigModel"
            + ".httpConfigFiles\ncall " + view + "apply\nset " + view + "selectedFile admin.conf\ncall " + view
            + "showFile emT:applyButton\nget view.findComponent('emT:applyButton').disabled\nset " + view
            + "selectedFile httpd.conf\ncall " + view + "showFile emT:applyButton\nget view.findComponent('emT:applyButton')"
            + ".disabled\nset " + contents + " #{" + contents + ".replaceAll('index.html','home.html')}\ncall " + view + "apply\n"
            + TARGET + "open /as/ohs/serverProperties\nget " + SP + "dirIndex\n");
        assertTrue(out, out.contains("httpConfigFiles\nhttpd.conf\nadmin.conf\nmod_wl_ohs.conf\n"));
        assertTrue(out, out.contains("apply\nmessage ERROR 2 null | No OHS configuration file selected. Select a file and retry.\n"));
        assertTrue(out, out.contains("showFile emT:applyButton\nmessage INFO 0 The selected file is not editable. | You cannot "
            + "manually edit the admin.conf file. Use Ports Configuration page to change ports information.\n"
            + "> get view.findComponent('emT:applyButton').disabled\ntrue\n"));
        assertTrue(out, out.contains(".disabled\nfalse\n"));
        assertTrue(out, out.contains("apply\nmessage INFO 0 Configuration changes saved. | httpd.conf file saved for base_domain/ohs1.\n"));
        // The server properties page reads the raw edit back as the directory index.
        assertTrue(out, out.endsWith("dirIndex\nhome.html\n"));
    }

    @Test
    public void configCollectionHelpersPrintTheFilesAndTheBaseVirtualHost() throws Exception
    {
        // The helpers take the JMX URL and the OHS config MBean name.
        String[] args = { servers.getJmxUrl(), "oracle.ohs:type=OHSConfig,name=ohs1" };
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.in and System.out are swapped for the helpers and restored in finally. Each
        // helper reads the same key=value lines, given in opposite order.
        try
        {
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            System.setIn(new ByteArrayInputStream("password=welcome1\nUserName=admin\n".getBytes(StandardCharsets.UTF_8)));
            ECMConfFiles.main(args);
            System.setIn(new ByteArrayInputStream("UserName=admin\npassword=welcome1\n".getBytes(StandardCharsets.UTF_8)));
            ECMGeneral.main(args);
        }
        finally
        {
            System.setIn(in);
            System.setOut(out);
        }
        // Line separators are normalised. The first line lists the config files, and the second
        // carries document root, port and server name joined by |.
        assertEquals("httpd.conf,admin.conf,mod_wl_ohs.conf\nem_result=/u01/ohs/ohs1/htdocs|7777|host1.example.com:7777\n",
                     printed.toString("UTF-8").replace(System.lineSeparator(), "\n"));
    }
}
