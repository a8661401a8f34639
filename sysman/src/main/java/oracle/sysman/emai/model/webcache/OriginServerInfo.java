/*
 * Holds one origin server's metrics for display, filled from two metric rows keyed by column name.
 * setTimedMetrics takes request, failure and latency figures, and setNonTimedMetrics takes host,
 * port, state, uptime, load and capacity. The two setters write disjoint fields, so they can be
 * applied to the same object in either order. Numeric values arrive as Float and are truncated to
 * int, and the state string is turned into a numeric status through a fixed lookup table.
 */
package oracle.sysman.emai.model.webcache;

import java.util.HashMap;
import java.util.Map;

public class OriginServerInfo {

    private String hostName;
    private String port;
    private int status;
    private String upTimePctValue;
    private int requestsValue;
    private int requestsFailureValue;
    private int avgLatencyValue;
    private int loadValue;
    private int maxLoadValue;
    private int capacity;
    /**
     * Maps a state name to its status code, with "Disabled" and "Unknown" both giving 6; lookup is
     * case-sensitive, so "ready" finds nothing.
     */
    private Map<String, Integer> statusMap = new HashMap<String, Integer>();

    public OriginServerInfo() {
        statusMap.put("Ready", 1);
        statusMap.put("Down", 0);
        statusMap.put("Disabled", 6);
        statusMap.put("Unknown", 6);
    }

    /**
     * Sets Timed Metrics of the OriginServer.
     */

    public void setTimedMetrics(Map<String, Object> metricRow) {

        if (metricRow.get("Request.value") != null) {
            // Present values must be Float, and intValue truncates toward zero, so 12.9 becomes
            // 12; an absent or null entry leaves the field at its prior value, which is 0 on a new
            // object.
            requestsValue = ((Float) metricRow.get("Request.value")).intValue();
        }
        if (metricRow.get("RequestFailure.value") != null) {
            requestsFailureValue = ((Float) metricRow.get("RequestFailure.value")).intValue();
        }
        if (metricRow.get("AvgLatency.value") != null) {
            avgLatencyValue = ((Float) metricRow.get("AvgLatency.value")).intValue();
        }

    } // setTimedMetrics() end

    /**
     * Sets NonTimed Metrics of the OriginServer.
     */
    public void setNonTimedMetrics(Map<String, Object> metricRow) {

        // Unlike the numeric fields, host and port are overwritten even when the row lacks them,
        // becoming null.
        hostName = (String) metricRow.get("Host.value");
        port = (String) metricRow.get("Port.value");

        //state stats
        String stateValue = (String) metricRow.get("State.value");

        // A null state or any string not in statusMap yields -1, while "Ready" gives 1 and "Down"
        // gives 0.
        if (stateValue != null && statusMap.get(stateValue) != null) {
            status = statusMap.get(stateValue);
        } else {
            status = -1;
        }

        upTimePctValue = (String) metricRow.get("UpTimePct.value");

        //Convert Float to int for Load, MaxLoad and Capacity values
        if (metricRow.get("Load.value") != null) {
            loadValue = ((Float) metricRow.get("Load.value")).intValue();
        }
        if (metricRow.get("MaxLoad.value") != null) {
            maxLoadValue = ((Float) metricRow.get("MaxLoad.value")).intValue();
        }
        if (metricRow.get("Capacity.value") != null) {
            capacity = ((Float) metricRow.get("Capacity.value")).intValue();
        }

    } // setNonTimedMetrics() end


    public int getRequestsValue() {
        return requestsValue;
    }

    public int getRequestsFailureValue() {
        return requestsFailureValue;
    }

    public int getLoadValue() {
        return loadValue;
    }

    public int getMaxLoadValue() {
        return maxLoadValue;
    }

    public int getAvgLatencyValue() {
        return avgLatencyValue;
    }

    public String getUpTimePct() {
        return upTimePctValue;
    }

    public String getHostName()
    {
        return hostName;
    }

    public int getStatus()
    {
        return status;
    }

    public int getCapacity()
    {
        return capacity;
    }

    public String getPort()
    {
        return port;
    }
}
