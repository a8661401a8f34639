// Stand-in for the host's metric service, as the MBean stubs:type=Metrics: getRows(table,
// targetName, targetType) returns the rows of a metric table for a target. The stand-ins that
// hold the data add their tables (computed from their configuration or files); a table nobody
// added has no rows.
package stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Metrics extends StandInMBean
{
    public static final String NAME = "stubs:type=Metrics";

    /** Computes the rows of one table for a target, one map of column to value a row. */
    public interface Table
    {
        List<? extends Map<String, Object>> rows(String targetName, String targetType) throws Exception;
    }

    private final Map<String, Table> tables = new ConcurrentHashMap<>();

    public Metrics()
    {
        super(null, "Metric tables of the stand-in servers");
        operation("getRows", ArrayList.class, a -> getRows(str(a[0]), str(a[1]), str(a[2])),
                  "java.lang.String", "java.lang.String", "java.lang.String");
    }

    public void addTable(String name, Table table)
    {
        tables.put(name, table);
    }

    public ArrayList<HashMap<String, Object>> getRows(String table, String targetName, String targetType)
        throws Exception
    {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        Table t = tables.get(table);
        if (t != null)
        {
            for (Map<String, Object> row : t.rows(targetName, targetType))
            {
                rows.add(new HashMap<>(row));
            }
        }
        return rows;
    }
}
