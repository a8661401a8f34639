// Stand-in for the managed servers the console talks to: one MBean server holding the
// stand-ins (the web cache server, the HTTP servers' domain, the metric service), reached through
// a JMX RMI connector on the loopback address only. Settings (system properties): stubs.jmx.port
// (default 9999) and stubs.data.dir (default ./standin-data).
package stubs;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import stubs.ohs.OHSDomain;
import stubs.webcache.WebCacheGeneral;

public final class StandInServers
{
    private static final String LOOPBACK = "127.0.0.1";

    /** Server sockets bound to the loopback address only. */
    private static final RMIServerSocketFactory LOOPBACK_SOCKETS =
        port -> new ServerSocket(port, 50, InetAddress.getByName(LOOPBACK));

    private final MBeanServer mbeanServer;
    private final Registry registry;
    private final JMXConnectorServer connector;

    private StandInServers(MBeanServer mbeanServer, Registry registry, JMXConnectorServer connector)
    {
        this.mbeanServer = mbeanServer;
        this.registry = registry;
        this.connector = connector;
    }

    public static void main(String[] args) throws Exception
    {
        StandInServers servers = start(Integer.getInteger("stubs.jmx.port", 9999),
                                       new File(System.getProperty("stubs.data.dir", "standin-data")));
        System.out.println(servers.getJmxUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    /** Starts the stand-ins with their data in DATADIR, reachable on the loopback PORT. */
    public static StandInServers start(int port, File dataDir) throws IOException
    {
        if (System.getProperty("java.rmi.server.hostname") == null)
        {
            System.setProperty("java.rmi.server.hostname", LOOPBACK);
        }
        MBeanServer mbeanServer = MBeanServerFactory.newMBeanServer();
        try
        {
            Metrics metrics = new Metrics();
            mbeanServer.registerMBean(metrics, new ObjectName(Metrics.NAME));
            WebCacheGeneral.registerAll(mbeanServer, dataDir, metrics);
            OHSDomain.register(mbeanServer, dataDir, metrics);
        }
        catch (JMException e)
        {
            throw new IOException("Cannot register the stand-ins: " + e.getMessage(), e);
        }
        Registry registry = LocateRegistry.createRegistry(port, null, LOOPBACK_SOCKETS);
        try
        {
            JMXServiceURL url = new JMXServiceURL(
                "service:jmx:rmi:///jndi/rmi://" + LOOPBACK + ":" + port + "/jmxrmi");
            Map<String, Object> env =
                Map.of(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, LOOPBACK_SOCKETS);
            JMXConnectorServer connector =
                JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbeanServer);
            connector.start();
            return new StandInServers(mbeanServer, registry, connector);
        }
        catch (IOException | RuntimeException e)
        {
            UnicastRemoteObject.unexportObject(registry, true);
            throw e;
        }
    }

    public String getJmxUrl()
    {
        return connector.getAddress().toString();
    }

    public MBeanServer getMBeanServer()
    {
        return mbeanServer;
    }

    /** Stops the connector and frees the port. */
    public void stop() throws IOException
    {
        try
        {
            connector.stop();
        }
        finally
        {
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
