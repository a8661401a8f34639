package oracle.sysman.emai.model.webcache;

/**
 * Editable settings of the cache cluster: invalidation propagation and the failover of members
 * that stop answering.
 */
public class ClusterConfiguration {

    private boolean propagateInvalidation;
    private int failoverThreshold;
    private String pingUrl;
    private int pingFrequency;

    public boolean isPropagateInvalidation() {
        return propagateInvalidation;
    }

    public void setPropagateInvalidation(boolean propagateInvalidation) {
        this.propagateInvalidation = propagateInvalidation;
    }

    public int getFailoverThreshold() {
        return failoverThreshold;
    }

    public void setFailoverThreshold(int failoverThreshold) {
        this.failoverThreshold = failoverThreshold;
    }

    public String getPingUrl() {
        return pingUrl;
    }

    public void setPingUrl(String pingUrl) {
        this.pingUrl = pingUrl;
    }

    /**
     * Returns the ping frequency in seconds.
     */
    public int getPingFrequency() {
        return pingFrequency;
    }

    public void setPingFrequency(int pingFrequency) {
        this.pingFrequency = pingFrequency;
    }
}
