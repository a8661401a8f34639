// Stand-in for the web cache server's cache-member MBean: one cache of the cluster, a row under
// "members" of the working configuration found by its path "/<InstanceName>/<ComponentName>", so
// the MBean's name stays valid while the cache is a member (and again once it rejoins).
package stubs.webcache;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.StandInMBean;

class CacheMember extends StandInMBean
{
    static final String MEMBERS = "members";

    private final WebCacheConfig config;
    private final String path;

    /** STATES holds the running state by path; a cache not in it is Up. */
    CacheMember(WebCacheConfig config, String path, Map<String, String> states)
    {
        super(config, "Cache member " + path + " of " + config.target());
        this.config = config;
        this.path = path;
        attribute("InstanceName", String.class, () -> row().get("InstanceName"), null);
        attribute("ComponentName", String.class, () -> row().get("ComponentName"), null);
        // The first member is the cache the target manages; the page never lets it leave.
        attribute("CurrentCache", Boolean.class, () -> config.rows(MEMBERS).get(0) == row(), null);
        // A member never given a capacity has 100.
        attribute("Capacity", Integer.class, () -> row().getOrDefault("Capacity", 100),
                  v -> row().put("Capacity", toInt(v)));
        attribute("State", String.class, () -> states.getOrDefault(path, "Up"), null);
        MemberLogs.declare(this, config, this::row);
    }

    @Override
    protected void check()
    {
        row();
    }

    private Map<String, Object> row()
    {
        Map<String, Object> row = find(config, path);
        if (row == null)
        {
            throw new IllegalStateException("The cache " + path + " is no longer a member of the "
                + "cluster of " + config.target() + " (deleted, or dropped by load)");
        }
        return row;
    }

    static String path(Map<String, Object> row)
    {
        return "/" + row.get("InstanceName") + "/" + row.get("ComponentName");
    }

    /** The member row of the cache at PATH, or null. */
    static LinkedHashMap<String, Object> find(WebCacheConfig config, String path)
    {
        for (LinkedHashMap<String, Object> row : config.rows(MEMBERS))
        {
            if (path(row).equals(path))
            {
                return row;
            }
        }
        return null;
    }
}
