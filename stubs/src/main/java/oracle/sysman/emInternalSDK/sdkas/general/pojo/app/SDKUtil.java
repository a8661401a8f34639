// Stand-in for the host console's SDK helpers: collections and message texts.
package oracle.sysman.emInternalSDK.sdkas.general.pojo.app;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class SDKUtil
{
    public static <K, V> Map<K, V> newMap()
    {
        return new HashMap<K, V>();
    }

    @SafeVarargs
    public static <T> Set<T> newSet(T... items)
    {
        return new HashSet<T>(Arrays.asList(items));
    }

    /** The message in the client locale; null for none. */
    public static String getMessage(LocalizedMessage message)
    {
        return message == null ? null : message.getValue(NLSUtil.getClientLocale());
    }
}
