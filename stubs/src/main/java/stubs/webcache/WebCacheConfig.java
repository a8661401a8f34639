// Stand-in for the web cache server's configuration of one cache target, held twice: a working
// copy that every MBean of the target reads and writes at once, and a saved copy that save()
// writes to <dataDir>/webcache/<target>.cfg and the next start reads back. The configuration is
// a tree of LinkedHashMap, ArrayList, String, Boolean and Integer values, deep-copied by Java
// serialization; lists of rows are maps keyed by the item names the MBeans show.
package stubs.webcache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class WebCacheConfig
{
    private final String target;
    private final File file;
    private LinkedHashMap<String, Object> saved;
    private LinkedHashMap<String, Object> working;

    public WebCacheConfig(String target, File dataDir) throws IOException
    {
        this.target = target;
        String fileName = target.replaceAll("[^A-Za-z0-9]", "_") + ".cfg";
        this.file = new File(new File(dataDir, "webcache"), fileName);
        saved = defaults();
        if (file.isFile())
        {
            try (InputStream in = new FileInputStream(file))
            {
                saved.putAll(read(in));
            }
        }
        working = copy(saved);
    }

    /** The configuration of a first start. Keys added here also show up in older saved files. */
    static LinkedHashMap<String, Object> defaults()
    {
        LinkedHashMap<String, Object> c = new LinkedHashMap<>();
        c.put("nextId", 1);
        c.put("members", list(row("InstanceName", "instance1", "ComponentName", "wc1")));
        c.put("originServers", list());

        // sites, site-to-server mappings, multi-version cookies
        c.put("sites", list());
        c.put("allOtherSitesCompression", true);
        c.put("urlParamsToIgnore", list());
        c.put("serverMappings", list());
        c.put("cookies", list());

        // cluster
        c.put("cluster", row("PropagateInvalidation", true, "FailoverThreshold", 5, "PingURL", "/",
                             "PingFrequency", 10));

        // request filters
        c.put("requestFilters", new LinkedHashMap<String, Object>());

        // caching rules, sessions
        c.put(CachingRules.RULES, list());
        c.put(CachingRules.SESSION_RULES, list());
        c.put(Sessions.DEFINITIONS, list());
        c.put(Sessions.BINDINGS, list());

        // expiration policies, invalidation
        c.put("expirationRules", list());

        // access and event logs, resource limits, security
        c.put("xlfFormats", list(row("NAME", "access-log", "WITHDIRECTIVE", "NO", "SEPARATOR", "SPACE",
            "XLFFIELD", list("c-ip", "date", "time", "cs-method", "cs-uri", "sc-status", "bytes"))));
        c.put("xlfFields", list("bytes", "c-ip", "cs-method", "cs-uri", "cs-uri-query", "date",
                                "sc-status", "time", "time-taken"));
        c.put("xlfFieldsNeedValue", list("cs(header)", "sc(header)", "cs(Cookie)"));
        c.put("uneditableXlfFormats", list("access-log"));
        c.put("rollovers", list());
        c.put("defaultAccessLog", row("FileName", "access_log", "Enabled", "YES", "EnableESIFragment", "NO",
            "RolloverName", "", "TimeStyle", "LOCAL", "FormatName", "access-log"));
        c.put("eventLog", row("FILENAME", "event_log", "LOGTYPE", "ODL_TEXT", "ECID", "NO", "MODE", "DISABLED",
            "TIMESTYLE", "LOCAL", "ROLLOVER", row("NAME", "event_log", "FREQUENCY", "NEVER",
            "TIMESTYLE", "LOCAL", "MAXLOGSIZE", "0", "SCHEDULE", list(), "MAXREPSIZE", "0", "COUNT", "0",
            "RETFREQ", "HOURS")));
        c.put("memberDefaults", row("AccessLogDir", "logs", "EnableAccessLog", "YES", "EnableBuffering", "YES",
            "AccessLogFlushInterval", "10", "EventLogDir", "logs", "EventLogBufferEnabled", "YES",
            "EventLogBufferSize", "4096", "EventLogFlushInterval", "10", "EventLogLevel", "NOTIFICATION",
            "MemberMaxCacheSize", "1024", "MemberMaxinboundconnections", "1500"));
        c.put("maxCacheableContentLength", "1024");
        c.put("passwords", row());

        // performance figures, popular requests
        return c;
    }

    public String target()
    {
        return target;
    }

    /** The directory of the target's files, <dataDir>/webcache, which also holds the request log. */
    public File dir()
    {
        return file.getParentFile();
    }

    public synchronized LinkedHashMap<String, Object> working()
    {
        return working;
    }

    /** The rows of the working copy under KEY. */
    @SuppressWarnings("unchecked")
    public synchronized ArrayList<LinkedHashMap<String, Object>> rows(String key)
    {
        return (ArrayList<LinkedHashMap<String, Object>>) working.get(key);
    }

    /** The row under KEY whose ITEM equals VALUE, or null. */
    public synchronized LinkedHashMap<String, Object> find(String key, String item, Object value)
    {
        for (LinkedHashMap<String, Object> row : rows(key))
        {
            if (value != null && value.equals(row.get(item)))
            {
                return row;
            }
        }
        return null;
    }

    /** A new id, unique for this target: never handed out twice, even when a load drops it. */
    public synchronized String newId()
    {
        int id = (Integer) working.get("nextId");
        working.put("nextId", id + 1);
        return String.valueOf(id);
    }

    /** Working copy := saved copy; unsaved changes are dropped. */
    public synchronized void load()
    {
        Object nextId = working.get("nextId");
        working = copy(saved);
        working.put("nextId", nextId);
    }

    /** Saved copy := working copy, written to the data directory. */
    public synchronized void save() throws IOException
    {
        saved = copy(working);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file))
        {
            out.write(bytes(saved));
        }
    }

    public static ArrayList<Object> list(Object... values)
    {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** A row from item names and values given alternately. */
    public static LinkedHashMap<String, Object> row(Object... namesAndValues)
    {
        LinkedHashMap<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2)
        {
            row.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    static LinkedHashMap<String, Object> copy(LinkedHashMap<String, Object> config)
    {
        try
        {
            return read(new ByteArrayInputStream(bytes(config)));
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot copy the configuration", e);
        }
    }

    private static byte[] bytes(LinkedHashMap<String, Object> config) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(config);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static LinkedHashMap<String, Object> read(InputStream in) throws IOException
    {
        try
        {
            return (LinkedHashMap<String, Object>) new ObjectInputStream(in).readObject();
        }
        catch (ClassNotFoundException e)
        {
            throw new IOException("Unreadable configuration", e);
        }
    }
}
