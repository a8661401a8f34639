// Stand-in for the host console's metric access: rows of a target's metric table, read from the
// managed-server stand-in's MBean stubs:type=Metrics.
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;

public class MetricUtil
{
    public enum Duration
    {
        HOME_PAGE_DEFAULT, REALTIME
    }

    /** The stand-in keeps only current rows, so every duration reads the same. */
    public static MetricBatchProvider getMetricBatchProvider(Duration duration)
    {
        return new MetricBatchProvider();
    }

    public static List<Map<String, Object>> getMetrics(EMASObject target, String metric, String[] numCols,
                                                       String[] strCols, String[] keyCols, String[] keyVals)
    {
        String name;
        String type;
        if (target == null)
        {
            ContextObject page = EMContext.getCurrentEMContext().getPageContext();
            name = page.getName();
            type = page.getType();
        }
        else
        {
            name = target.getTargetName();
            type = target.getTargetType();
        }
        List<String> cols = new ArrayList<String>(Arrays.asList(numCols));
        cols.addAll(Arrays.asList(strCols));
        Map<String, String> keys = new LinkedHashMap<String, String>();
        for (int i = 0; i < keyCols.length; i++)
        {
            keys.put(keyCols[i], i < keyVals.length ? keyVals[i] : null);
        }
        List<Map<String, Object>> rows = rows(metric, name, type, cols, keys);
        return rows.isEmpty() ? null : rows;
    }

    public static List<Map<String, Object>> getMetrics(EMASObject target, String metric, String[] numCols,
                                                       String[] strCols, String[] keyCols, String[] keyVals,
                                                       Duration duration)
    {
        return getMetrics(target, metric, numCols, strCols, keyCols, keyVals);
    }

    /**
     * The target's rows of a table whose key columns hold the given values (a null or empty value
     * matches any), cut down to the asked columns and the key columns.
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(String table, String targetName, String targetType,
                                          Collection<String> cols, Map<String, String> keys)
    {
        Set<String> kept = new HashSet<String>(cols);
        kept.addAll(keys.keySet());
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        try
        {
            for (Map<String, Object> row : (List<Map<String, Object>>) JMXUtil.invokeOperation(
                     EMContext.getCurrentEMContext().getConnection(), new ObjectName("stubs:type=Metrics"),
                     "getRows", new Object[] {table, targetName, targetType},
                     new String[] {"java.lang.String", "java.lang.String", "java.lang.String"}))
            {
                if (matches(row, keys))
                {
                    Map<String, Object> copy = new HashMap<String, Object>(row);
                    copy.keySet().retainAll(kept);
                    rows.add(copy);
                }
            }
        }
        catch (MalformedObjectNameException e)
        {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private static boolean matches(Map<String, Object> row, Map<String, String> keys)
    {
        for (Map.Entry<String, String> key : keys.entrySet())
        {
            String value = key.getValue();
            if (value != null && !value.isEmpty() && !value.equals(row.get(key.getKey())))
            {
                return false;
            }
        }
        return true;
    }
}
