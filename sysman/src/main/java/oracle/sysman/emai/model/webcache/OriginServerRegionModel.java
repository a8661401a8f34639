package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricBatchProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricQueryInput;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * The Model class that populates the Origin Server Region on the Home
 * Page of the Oracle WebCache Home-Page.<br>
 */
public class OriginServerRegionModel extends EMASObject {

    private static final LoggerWrapper s_log = LoggerWrapper
                                                   .getLogger(OriginServerRegionModel.class);

    
    private List<OriginServerInfo> originServerStats = null;

    /**
     * Rebuilds the list on every call; getStats returns null until this has run.
     */
    @Override
    public void initializeData() {
        originServerStats = populateOriginServerStats();
    }

    public List<OriginServerInfo> getStats() {
        return originServerStats;
    }

    /**
     * Populates the Origin Servers Region of the Web Cache Home Page 
     *
     *@return List object of type OriginServerInfo containing all the attributes of Origin Servers. 
     */
    public List<OriginServerInfo> populateOriginServerStats() {
        List<OriginServerInfo> originServerStatsModel = new ArrayList<OriginServerInfo>();        
        
        // Both queries are registered on one batch provider and fetched together by queryMetrics,
        // so each must be added before that call.
        MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);

        // Add timed metrics like request, requestFailure, avgLatency.
        Collection<String> originServerTimedMetricsColNames = new ArrayList<String>();
        originServerTimedMetricsColNames.add("Request.value");
        originServerTimedMetricsColNames.add("RequestFailure.value");
        originServerTimedMetricsColNames.add("AvgLatency.value");

        LinkedHashMap<String, String> originServerTimedMetricKeys = new LinkedHashMap<String, String>();
        // Both tables are queried with the same key columns in the same order, which LinkedHashMap
        // preserves.
        originServerTimedMetricKeys.put("ServerName", null);
        originServerTimedMetricKeys.put("Name", null);

        String originServerTable = "WebCache_timedHost";

        MetricQueryInput timedQuery = new MetricQueryInput(originServerTable,originServerTimedMetricsColNames, originServerTimedMetricKeys);
        
        timedQuery.addTarget(getTargetName(), getTargetType());


        mbp.addMetricParams(timedQuery);

        // Adding non-timed metrics like hostName, port, state, uptime, load,
        // maxload, capacity
        Collection<String> originServerNonTimedMetricsColNames = new ArrayList<String>();
        originServerNonTimedMetricsColNames.add("Host.value");
        originServerNonTimedMetricsColNames.add("Port.value");
        originServerNonTimedMetricsColNames.add("State.value");
        originServerNonTimedMetricsColNames.add("UpTimePct.value");
        originServerNonTimedMetricsColNames.add("Load.value");
        originServerNonTimedMetricsColNames.add("MaxLoad.value");
        originServerNonTimedMetricsColNames.add("Capacity.value");

        LinkedHashMap<String, String> originServerNonTimedMetricKeys = new LinkedHashMap<String, String>();
        originServerNonTimedMetricKeys.put("ServerName", null);
        originServerNonTimedMetricKeys.put("Name", null);

        String originServerNonTimedTable = "WebCache_nontimedHost";

        MetricQueryInput nonTimedQuery = new MetricQueryInput(
            originServerNonTimedTable, originServerNonTimedMetricsColNames,
            originServerNonTimedMetricKeys);
        nonTimedQuery.addTarget(getTargetName(), getTargetType());

        mbp.addMetricParams(nonTimedQuery);

        mbp.queryMetrics();

        // populate Timed OS metric values
        List<Map<String, Object>> timedRows = mbp
                                                  .getMetricRows(originServerTable);
        // One OriginServerInfo is created per timed row. If the timed table returns null, no
        // entries are made, whatever the non-timed table holds.
        if (timedRows != null) {
            s_log.debug("Timed osMetrics size is " + timedRows.size());
            for (int i = 0; i < timedRows.size(); i++) {
                Map<String, Object> metricRow = timedRows.get(i);
                // Populate OriginServerInfo object
                OriginServerInfo os = new OriginServerInfo();
                os.setTimedMetrics(metricRow);
                originServerStatsModel.add(os);
            }
        }
        // Sets the corresponding Non Timed metrics based on the key columns
        List<Map<String, Object>> nonTimedRows = mbp
                                                   .getMetricRows(originServerNonTimedTable);
        if (nonTimedRows != null) {
            s_log.debug("Non TImed Metrics size is" + nonTimedRows.size());
            // The loop count comes from the timed rows and pairs rows by ServerName and Name.
            // Timed rows without a matching non-timed row get no non-timed metrics, and extra
            // non-timed rows are ignored.
            Map<List<Object>, Map<String, Object>> nonTimedByKey = new HashMap<List<Object>, Map<String, Object>>();
            for (Map<String, Object> row : nonTimedRows) {
                nonTimedByKey.put(rowKey(row), row);
            }
            for (int i = 0; i < originServerStatsModel.size(); i++) {
                Map<String, Object> metricRow = nonTimedByKey.get(rowKey(timedRows.get(i)));
                OriginServerInfo os = originServerStatsModel.get(i);
                if (metricRow != null) {
                    os.setNonTimedMetrics(metricRow);
                }
            }
        }

        return originServerStatsModel;
    }

    private static List<Object> rowKey(Map<String, Object> row) {
        return Arrays.asList(row.get("ServerName"), row.get("Name"));
    }
}
