package example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import stubs.StandInServers;

/** Starts the stand-in servers on a free loopback port and runs console scripts against them. */
public abstract class ConsoleTestBase
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected File dataDir;
    protected StandInServers servers;

    @Before
    public void startServers() throws Exception
    {
        dataDir = folder.newFolder("data");
        restartServers();
    }

    @After
    public void stopServers() throws Exception
    {
        servers.stop();
    }

    /** Starts the servers anew on the same data directory, as a new run would. */
    protected void restartServers() throws Exception
    {
        if (servers != null)
        {
            servers.stop();
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        servers = StandInServers.start(port, dataDir);
    }

    /** Asserts that OUT shows, for each "get EL" given, the value given after it, and no exception. */
    protected static void assertShows(String out, String... getAndValues)
    {
        for (int i = 0; i < getAndValues.length; i += 2)
        {
            assertTrue(out, out.contains("> get " + getAndValues[i] + "\n" + getAndValues[i + 1] + "\n"));
        }
        assertFalse(out, out.contains("exception"));
    }

    /** Runs a console script in a new console and returns what it printed. */
    protected String run(String script) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL(servers.getJmxUrl())))
        {
            new Console(connector.getMBeanServerConnection(), new PrintStream(out, true, "UTF-8"))
                .run(new BufferedReader(new StringReader(script)));
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
