// Stand-in for the access-log, event-log and resource-limit attributes of the web cache server's
// cache-member MBean, and for the access-log attributes of its site MBean. Each writes the item of
// the member's or site's row shown next to it; a member item never written shows the value under
// "memberDefaults" in the configuration, a site that never had its own settings uses the defaults.
package stubs.webcache;

import static stubs.StandInMBean.str;

import java.util.Map;
import java.util.function.Supplier;

import stubs.StandInMBean;

final class MemberLogs
{
    private static final String[] MEMBER = {"AccessLogDir", "EnableAccessLog", "EnableBuffering",
        "AccessLogFlushInterval", "EventLogDir", "EventLogBufferEnabled", "EventLogBufferSize",
        "EventLogFlushInterval", "EventLogLevel", "MemberMaxCacheSize", "MemberMaxinboundconnections"};
    private static final String[] SITE = {"AccessLogFileName", "EnableAccessLogging",
        "AccessLogEnableESIFragment", "AccessLogTimeStyle", "FormatName", "RollOverName"};
    private static final String USING_DEFAULT = "UsingDefaultAccessLog";

    private MemberLogs()
    {
    }

    /** Declares the member attributes on MEMBER, whose row ROW returns. */
    @SuppressWarnings("unchecked")
    static void declare(StandInMBean member, WebCacheConfig config, Supplier<Map<String, Object>> row)
    {
        for (String a : MEMBER)
        {
            member.attribute(a, String.class, () -> row.get().containsKey(a) ? row.get().get(a)
                : ((Map<String, Object>) config.working().get("memberDefaults")).get(a),
                v -> row.get().put(a, str(v)));
        }
    }

    /** Declares the site attributes on SITE, whose row ROW returns; writing one ends using the defaults. */
    static void declareSite(StandInMBean site, Supplier<Map<String, Object>> row)
    {
        for (String a : SITE)
        {
            site.attribute(a, String.class, () -> row.get().get(a), v -> {
                row.get().put(a, str(v));
                row.get().put(USING_DEFAULT, false);
            });
        }
        site.attribute(USING_DEFAULT, Boolean.class, () -> !Boolean.FALSE.equals(row.get().get(USING_DEFAULT)),
                       v -> row.get().put(USING_DEFAULT, v));
    }
}
