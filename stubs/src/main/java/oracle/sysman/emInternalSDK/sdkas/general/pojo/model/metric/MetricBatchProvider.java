// Stand-in for the host console's metric batch: queries added first, fetched together, then read
// per table.
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetricBatchProvider
{
    private final List<MetricQueryInput> inputs = new ArrayList<MetricQueryInput>();
    private final Map<String, List<Map<String, Object>>> results = new HashMap<String, List<Map<String, Object>>>();

    public void addMetricParams(MetricQueryInput input)
    {
        inputs.add(input);
    }

    public void queryMetrics()
    {
        for (MetricQueryInput input : inputs)
        {
            for (String[] target : input.targets)
            {
                List<Map<String, Object>> rows = MetricUtil.rows(input.metric, target[0], target[1], input.cols,
                                                                 input.keys);
                if (!rows.isEmpty())
                {
                    results.computeIfAbsent(input.metric, m -> new ArrayList<Map<String, Object>>()).addAll(rows);
                }
            }
        }
    }

    /** The rows read for a table; null when there are none. */
    public List<Map<String, Object>> getMetricRows(String metric)
    {
        return results.get(metric);
    }
}
