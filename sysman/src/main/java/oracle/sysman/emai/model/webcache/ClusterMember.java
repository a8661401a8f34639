package oracle.sysman.emai.model.webcache;

/**
 * One cache of the cluster, named by its canonical path "/instance/component". A member built by
 * its path alone is new: staged on the page and not yet in the cluster.
 */
public class ClusterMember {

    // Capacity Constant.
    private static final int CAPACITY_DEFAULT = 100;

    private String canonicalPath;
    private boolean isNew = true;
    private boolean currentCache;
    private int capacity = CAPACITY_DEFAULT;
    private String state;

    public ClusterMember(String canonicalPath) {
        this.canonicalPath = canonicalPath;
    }

    public String getCanonicalPath() {
        return canonicalPath;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isIsNew() {
        return isNew;
    }

    /**
     * Tells whether this member is the cache the page manages, which cannot leave the cluster.
     */
    public boolean isCurrentCache() {
        return currentCache;
    }

    public void setCurrentCache(boolean currentCache) {
        this.currentCache = currentCache;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns the running state the cache server reports (Up or Down); null for a new member.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
