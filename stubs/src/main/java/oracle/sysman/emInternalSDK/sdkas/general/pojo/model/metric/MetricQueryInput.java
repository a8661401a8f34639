// Stand-in for the host console's metric query: a table, its columns and key columns, and the
// targets to read it for.
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MetricQueryInput
{
    final String metric;
    final Collection<String> cols;
    final Map<String, String> keys;
    final List<String[]> targets = new ArrayList<String[]>();

    public MetricQueryInput(String metric, Collection<String> cols, Map<String, String> keys)
    {
        this.metric = metric;
        this.cols = cols;
        this.keys = keys;
    }

    public void addTarget(String name, String type)
    {
        targets.add(new String[] {name, type});
    }
}
