/*
 * Turns one metric row, a map from column name to value, into a per-site record that can be
 * sorted. The site name is read as a String and every other column goes through value() as a
 * Float. The constructor then narrows each Float to the int or long field, so a missing column
 * becomes 0.
 */
package oracle.sysman.emai.model.webcache;

import java.util.Map;

/**
 * Metric row for one site in the Performance Region of the home page; rows sort by site name.
 */
public class PerformanceInfo implements Comparable<PerformanceInfo> {

    private String siteName;
    private int openConnections;
    private int requestsServed;
    private int objectsCached;
    private long cacheSize;
    private float hitRate;
    private int requestsDenied;
    private long bytesSaved;
    private int errorPagesServed;

    public PerformanceInfo(Map<String, Object> metricRow) {
        siteName = (String) metricRow.get("site_name");
        openConnections = (int) value(metricRow, "open_connetions");
        // The narrowing cast truncates toward zero, so a value of 12.9 is stored as 12.
        requestsServed = (int) value(metricRow, "requests_served");
        objectsCached = (int) value(metricRow, "objects_cached");
        cacheSize = (long) value(metricRow, "cache_size");
        hitRate = value(metricRow, "hit_rate");
        requestsDenied = (int) value(metricRow, "requests_denied");
        bytesSaved = (long) value(metricRow, "bytes_saved");
        errorPagesServed = (int) value(metricRow, "error_pages_served");
    }

    /** A Float metric value; 0 when the row lacks it. */
    private static float value(Map<String, Object> metricRow, String column) {
        // A value of any other boxed type, such as Integer or Double, throws ClassCastException
        // here.
        Float value = (Float) metricRow.get(column);
        return value == null ? 0 : value;
    }

    public int compareTo(PerformanceInfo other) {
        // A null site name on either side throws NullPointerException. String order is
        // case-sensitive, so "Zeta" sorts before "alpha".
        return siteName.compareTo(other.siteName);
    }

    public String getSiteName() {
        return siteName;
    }

    public int getOpenConnections() {
        return openConnections;
    }

    public int getRequestsServed() {
        return requestsServed;
    }

    public int getObjectsCached() {
        return objectsCached;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public float getHitRate() {
        return hitRate;
    }

    public int getRequestsDenied() {
        return requestsDenied;
    }

    public void setRequestsDenied(int requestsDenied) {
        this.requestsDenied = requestsDenied;
    }

    public long getBytesSaved() {
        return bytesSaved;
    }

    public int getErrorPagesServed() {
        return errorPagesServed;
    }
}
