// Stand-in for the web cache server's origin-server MBean: one origin server of the working
// configuration, found by its stable id, so the MBean's name stays valid when host or port
// change. Each String attribute writes the item of OriginServers shown next to it.
package stubs.webcache;

import java.util.Map;

import stubs.StandInMBean;

class OriginServer extends StandInMBean
{
    private static final String[][] ATTRIBUTES = {
        {"Hostname", "NAME"}, {"Port", "PORT"}, {"Capacity", "LOADLIMIT"}, {"IsOSStateON", "OSSTATE"},
        {"NumRetry", "NUMRETRY"}, {"PingURL", "PINGURL"}, {"PingInterval", "PINGINTERVAL"},
        {"IsProxyServer", "ISPROXY"}, {"ProxyUserName", "PROXYUSERNAME"},
        {"ProxyPassword", "PROXYPASSWORD"}, {"Protocol", "SSLENABLED"}};

    private final WebCacheConfig config;
    private final String id;

    OriginServer(WebCacheConfig config, String id)
    {
        super(config, "Origin server " + id + " of " + config.target());
        this.config = config;
        this.id = id;
        for (String[] a : ATTRIBUTES)
        {
            attribute(a[0], String.class, () -> server().get(a[1]), v -> server().put(a[1], str(v)));
        }
    }

    @Override
    protected void check()
    {
        server();
    }

    private Map<String, Object> server()
    {
        Map<String, Object> row = config.find(WebCacheGeneral.ORIGIN_SERVERS, "ID", id);
        if (row == null)
        {
            throw new IllegalStateException("Origin server " + id + " no longer exists in the "
                + "configuration of " + config.target() + " (deleted, or dropped by load)");
        }
        return row;
    }
}
