/*
 * Fetches realtime rows of the site_performance metric table, wraps each row as a PerformanceInfo
 * and keeps the sorted list for the home page's performance region. initializeData runs the query
 * and stores the result. getStats returns it, which is null until initializeData has run.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Populates the Performance Region of the Web Cache Home Page.
 */
public class PerformanceRegionModel extends EMASObject {

    private static final LoggerWrapper s_log = LoggerWrapper
                                                                      .getLogger(PerformanceRegionModel.class);

    private static final String FIVE_MIN = "FIVE_MIN";
    private static final String STARTUP = "STARTUP";
    private List<PerformanceInfo> perfStats;

    @Override
    public void initializeData() {
        perfStats = populatePerformanceStats();
    }

    public List<PerformanceInfo> getStats() {
        return perfStats;
    }

    /**
     * Populates the Peformance Region of the Web Cache Home Page 
     *
     *@return List object of type PerformanceInfo containing all the attributes of the Instance. 
     */
    private List<PerformanceInfo> populatePerformanceStats() {
        List<PerformanceInfo> perfStatsModel = new ArrayList<PerformanceInfo>();

        String table = "site_performance";
        String[] perfStringColNames = {"site_name"};
        String[] perfFloatcolNames = {"open_connetions", "requests_served",
            "objects_cached", "cache_size", "hit_rate", "requests_denied",
            "bytes_saved", "error_pages_served"};
        List<Map<String, Object>> stats = MetricUtil.getMetrics(null, table,
                                                                perfFloatcolNames,
                                                                perfStringColNames,
                                                                new String[] { "" },
                                                                new String[] { "" },
                                                                MetricUtil.Duration.REALTIME);
        // A null result skips the loop and returns an empty list rather than null.
        if (stats != null) {
            s_log.debug("Timed Performance Metrics size is " + stats.size());
            // The sum covers every row and is taken before sorting; for example, rows denying 3, 5
            // and 2 requests total 10.
            int requestsDenied = 0;
            for (Map<String, Object> metricRow : stats) {
                // Create PerformanceInfo object
                PerformanceInfo perfInfo = new PerformanceInfo(metricRow);
                perfStatsModel.add(perfInfo);
                requestsDenied += perfInfo.getRequestsDenied();
            }

            // Uses PerformanceInfo's own ordering, so which row lands first depends on its
            // compareTo.
            Collections.sort(perfStatsModel);
            // The first entry carries the total of denied requests.
            if (!perfStatsModel.isEmpty()) {
                // Only the first entry after the sort is overwritten with the total, so in the
                // example it reads 10 while the other entries keep their own counts.
                perfStatsModel.get(0).setRequestsDenied(requestsDenied);
            }
        }

        return perfStatsModel;
    }

}
