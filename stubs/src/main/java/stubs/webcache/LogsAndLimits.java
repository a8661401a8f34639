// Stand-in for the web cache server's access and event log, resource limit and password settings
// of one cache target: on the general MBean the AccessLogStyle and EventLog composites, the flat
// event-log attributes that write EventLog, the default access-log settings and
// MaxCacheableContentLength; and its children for XLF formats, access-log rollover policies (both
// addressed by their index in AccessLogStyle) and passwords.
package stubs.webcache;

import static stubs.StandInMBean.composite;
import static stubs.StandInMBean.compositeType;
import static stubs.StandInMBean.str;
import static stubs.StandInMBean.stringsType;
import static stubs.StandInMBean.toInt;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.SimpleType;

import stubs.StandInMBean;

final class LogsAndLimits
{
    private static final CompositeType FIELD = stringsType("XlfField", "NAME");
    private static final CompositeType TIME = stringsType("Schedule", "TIME");
    private static final CompositeType SIZED = compositeType("SizedRetention", "MAXREPSIZE", SimpleType.BIGINTEGER);
    private static final CompositeType TIMED = compositeType("TimedRetention", "COUNT", SimpleType.BIGINTEGER,
                                            "FREQUENCY", SimpleType.STRING);
    private static final CompositeType FORMAT = compositeType("XlfFormat", "NAME", SimpleType.STRING,
        "WITHDIRECTIVE", SimpleType.STRING, "SEPARATOR", SimpleType.STRING, "XLFFIELD", array(FIELD));
    private static final CompositeType ROLLOVER = compositeType("Rollover", "NAME", SimpleType.STRING,
        "FREQUENCY", SimpleType.STRING, "TIMESTYLE", SimpleType.STRING, "MAXLOGSIZE", SimpleType.STRING,
        "SCHEDULE", array(TIME), "SIZEDRETENTION", SIZED, "TIMEDRETENTION", TIMED);
    private static final CompositeType STYLE = compositeType("AccessLogStyle", "XLFFORMAT", array(FORMAT),
                                            "ROLLOVER", array(ROLLOVER));
    private static final CompositeType EVENT_LOG = compositeType("EventLog", "FILENAME", SimpleType.STRING,
        "LOGTYPE", SimpleType.STRING, "ECID", SimpleType.STRING, "MODE", SimpleType.STRING,
        "TIMESTYLE", SimpleType.STRING, "ROLLOVER", ROLLOVER);

    /** Flat event-log attributes of G and the EventLog item each writes. */
    private static final String[][] EVENT_LOG_ITEMS = {{"EventLogFileName", "FILENAME"},
        {"EventLogType", "LOGTYPE"}, {"EventLogECID", "ECID"}, {"EventLogMode", "MODE"},
        {"EventLogTimeStyle", "TIMESTYLE"}};
    /** Flat event-log attributes of G and the EventLog.ROLLOVER item each writes. */
    private static final String[][] EVENT_ROLLOVER_ITEMS = {{"EventLogFrequency", "FREQUENCY"},
        {"EventLogRollOverTimeStyle", "TIMESTYLE"}, {"EventMaxLogSize", "MAXLOGSIZE"},
        {"EventMaxRepSize", "MAXREPSIZE"}, {"TimeRetentionCount", "COUNT"},
        {"TimeRetentionFrequency", "RETFREQ"}};

    private LogsAndLimits()
    {
    }

    /** Declares the area's attributes and operations on G. */
    static void declare(WebCacheGeneral g, WebCacheConfig config)
    {
        g.attribute("AccessLogStyle", CompositeData.class, () -> composite(STYLE, Map.of(
            "XLFFORMAT", each(config.rows("xlfFormats"), LogsAndLimits::format),
            "ROLLOVER", each(config.rows("rollovers"), LogsAndLimits::rollover))), null);
        g.operation("createXlfFormats", ObjectName.class, a -> g.child("XlfFormats", "xlf", () -> {
            StandInMBean x = indexed(config, "XLF formats", "xlfFormats", "XLFFIELD", "addXlfField",
                "removeAllXlfDirectives", "deleteXlfFormat", "addXlfFormat", "setName", "NAME",
                "setSeparator", "SEPARATOR", "setWithDirective", "WITHDIRECTIVE");
            x.attribute("SelectableXlfFields", String[].class, () -> strings(config, "xlfFields"), null);
            x.attribute("SelectableXlfFieldsNeedValue", String[].class,
                        () -> strings(config, "xlfFieldsNeedValue"), null);
            x.attribute("UneditableXlfFormatNames", String[].class,
                        () -> strings(config, "uneditableXlfFormats"), null);
            return x;
        }));
        g.operation("createRollOver", ObjectName.class, a -> g.child("RollOver", "rollover",
            () -> indexed(config, "Access-log rollover policies", "rollovers", "SCHEDULE", "addSchedule",
                "removeAllSchedules", "deleteRollOver", "addRollOver", "setName", "NAME",
                "setFrequency", "FREQUENCY", "setTimeStyle", "TIMESTYLE", "setSize", "MAXLOGSIZE",
                "setTimeRetCount", "COUNT", "setTimeRetFreq", "RETFREQ", "setRepSize", "MAXREPSIZE")));
        for (String item : new String[] {"FileName", "Enabled", "EnableESIFragment", "RolloverName",
                                         "TimeStyle", "FormatName"})
        {
            g.operation("getDefaultAccessLog" + item, String.class, a -> map(config, "defaultAccessLog").get(item),
                        "int");
            g.operation("setDefaultAccessLog" + item, Void.TYPE,
                a -> { map(config, "defaultAccessLog").put(item, str(a[1])); return null; },
                "int", "java.lang.String");
        }

        // event log
        g.attribute("EventLog", CompositeData.class, () -> {
            Map<String, Object> values = new HashMap<>(map(config, "eventLog"));
            values.put("ROLLOVER", rollover(eventRollover(config)));
            return composite(EVENT_LOG, values);
        }, null);
        for (String[] a : EVENT_LOG_ITEMS)
        {
            g.attribute(a[0], String.class, () -> map(config, "eventLog").get(a[1]),
                        v -> map(config, "eventLog").put(a[1], str(v)));
        }
        for (String[] a : EVENT_ROLLOVER_ITEMS)
        {
            g.attribute(a[0], String.class, () -> eventRollover(config).get(a[1]),
                        v -> eventRollover(config).put(a[1], str(v)));
        }
        g.operation("removeAllSchedules", Void.TYPE,
                    a -> { list(eventRollover(config), "SCHEDULE").clear(); return null; });
        g.operation("addSchedule", Void.TYPE,
                    a -> { list(eventRollover(config), "SCHEDULE").add(str(a[0])); return null; }, "java.lang.String");

        // resource limits, passwords
        g.attribute("MaxCacheableContentLength", String.class,
                    () -> config.working().get("maxCacheableContentLength"),
                    v -> config.working().put("maxCacheableContentLength", str(v)));
        g.operation("createSecurity", ObjectName.class, a -> g.child("Security", "security", () -> {
            StandInMBean s = new StandInMBean(config, "Passwords of " + config.target()) { };
            for (String name : new String[] {"MonitorPassword", "InvalidationPassword"})
            {
                s.attribute(name, String.class, () -> map(config, "passwords").get(name),
                            v -> map(config, "passwords").put(name, str(v)));
            }
            return s;
        }));
    }

    /**
     * An MBean over the rows under KEY, each addressed by its index: SETTERS are pairs of an
     * (int, String) operation and the item it writes; ADD appends to the row's list item LIST and
     * CLEAR empties it; DELETE removes a row (later ones move down); CREATE appends an empty row
     * and returns its index.
     */
    private static StandInMBean indexed(WebCacheConfig config, String what, String key, String list,
        String add, String clear, String delete, String create, String... setters)
    {
        StandInMBean m = new StandInMBean(config, what + " of " + config.target()) { };
        for (int i = 0; i < setters.length; i += 2)
        {
            String item = setters[i + 1];
            m.operation(setters[i], Void.TYPE, a -> {
                config.rows(key).get(toInt(a[0])).put(item, str(a[1]));
                return null;
            }, "int", "java.lang.String");
        }
        m.operation(add, Void.TYPE, a -> {
            list(config.rows(key).get(toInt(a[0])), list).add(str(a[1]));
            return null;
        }, "int", "java.lang.String");
        m.operation(clear, Void.TYPE, a -> {
            list(config.rows(key).get(toInt(a[0])), list).clear();
            return null;
        }, "int");
        m.operation(delete, Void.TYPE, a -> {
            config.rows(key).remove(toInt(a[0]));
            return null;
        }, "int");
        m.operation(create, Integer.class, a -> {
            config.rows(key).add(WebCacheConfig.row(list, WebCacheConfig.list()));
            return config.rows(key).size() - 1;
        });
        return m;
    }

    private interface Converter
    {
        CompositeData of(Map<String, Object> row) throws OpenDataException;
    }

    /** One composite per row, made by CONVERTER. */
    private static CompositeData[] each(List<? extends Map<String, Object>> rows, Converter converter)
        throws OpenDataException
    {
        CompositeData[] result = new CompositeData[rows.size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = converter.of(rows.get(i));
        }
        return result;
    }

    private static CompositeData format(Map<String, Object> row) throws OpenDataException
    {
        return composite(FORMAT, with(row, "XLFFIELD", items(FIELD, "NAME", list(row, "XLFFIELD"))));
    }

    /** SIZEDRETENTION and TIMEDRETENTION are null until their size or count is written. */
    private static CompositeData rollover(Map<String, Object> row) throws OpenDataException
    {
        Map<String, Object> values = with(row, "SCHEDULE", items(TIME, "TIME", list(row, "SCHEDULE")));
        values.put("SIZEDRETENTION", row.get("MAXREPSIZE") == null ? null : composite(SIZED,
            Map.of("MAXREPSIZE", new BigInteger(str(row.get("MAXREPSIZE"))))));
        values.put("TIMEDRETENTION", row.get("COUNT") == null ? null : composite(TIMED,
            WebCacheConfig.row("COUNT", new BigInteger(str(row.get("COUNT"))),
                               "FREQUENCY", row.get("RETFREQ"))));
        return composite(ROLLOVER, values);
    }

    /** One composite of TYPE per value, the value as its only ITEM. */
    private static CompositeData[] items(CompositeType type, String item, List<Object> values)
        throws OpenDataException
    {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object value : values)
        {
            rows.add(WebCacheConfig.row(item, value));
        }
        return StandInMBean.composites(type, rows);
    }

    private static Map<String, Object> with(Map<String, Object> row, String item, Object value)
    {
        Map<String, Object> values = new HashMap<>(row);
        values.put(item, value);
        return values;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(WebCacheConfig config, String key)
    {
        return (Map<String, Object>) config.working().get(key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> eventRollover(WebCacheConfig config)
    {
        return (Map<String, Object>) map(config, "eventLog").get("ROLLOVER");
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> row, String item)
    {
        return (List<Object>) row.get(item);
    }

    private static String[] strings(WebCacheConfig config, String key)
    {
        return ((List<?>) config.working().get(key)).toArray(new String[0]);
    }

    private static ArrayType<CompositeData[]> array(CompositeType type)
    {
        try
        {
            return ArrayType.getArrayType(type);
        }
        catch (OpenDataException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
