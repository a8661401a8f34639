package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Populates the cache cluster: its members, the caches that can join it and its configuration.
 * Member and configuration changes are persisted only by the caller's save; start, stop, restart
 * and propagate act at once.<br>
 */
public class ClusterModel extends EMASObject {

    private String[] allMembers;
    private ArrayList<ClusterMember> members;
    private ClusterConfiguration config;

    @Override
    public void initializeData() {
        if (AdminProcessBean.isDown())
            return;

        MBeanServerConnection conn = getMasConn();
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), conn);
        ObjectName obj = general();

        allMembers = (String[]) JMXUtil.getAttributeValue(conn, obj, "AllCaches");

        // Paths are built as in ResourceLimitsModel: "/" + InstanceName + "/" + ComponentName.
        members = new ArrayList<ClusterMember>();
        ObjectName[] caches = (ObjectName[]) JMXUtil.invokeOperation(conn, obj, "createCaches",
                                                                     new Object[] { }, new String[] { });
        for (ObjectName cache : caches) {
            Map<String, Object> values = JMXUtil.getAttributeValues(conn, cache, new String[] {
                "InstanceName", "ComponentName", "CurrentCache", "Capacity", "State" });
            ClusterMember member = new ClusterMember("/" + values.get("InstanceName") + "/"
                                                     + values.get("ComponentName"));
            member.setIsNew(false);
            member.setCurrentCache((Boolean) values.get("CurrentCache"));
            member.setCapacity((Integer) values.get("Capacity"));
            member.setState((String) values.get("State"));
            members.add(member);
        }

        Map<String, Object> values = JMXUtil.getAttributeValues(conn, obj, new String[] {
            "ClusterPropagateInvalidation", "ClusterFailoverThreshold", "ClusterPingURL",
            "ClusterPingFrequency" });
        config = new ClusterConfiguration();
        config.setPropagateInvalidation((Boolean) values.get("ClusterPropagateInvalidation"));
        config.setFailoverThreshold((Integer) values.get("ClusterFailoverThreshold"));
        config.setPingUrl((String) values.get("ClusterPingURL"));
        config.setPingFrequency((Integer) values.get("ClusterPingFrequency"));
    }

    /**
     * Returns the canonical paths of every cache that can be a member, current members included,
     * in a new list the caller may change.
     */
    public List<String> getAllMembers() {
        return new ArrayList<String>(Arrays.asList(allMembers));
    }

    public ArrayList<ClusterMember> getMembers() {
        return members;
    }

    public ClusterConfiguration getConfig() {
        return config;
    }

    /**
     * Adds each member's cache to the cluster with its capacity.
     */
    public void addMembers(List<ClusterMember> newMembers) {
        for (ClusterMember member : newMembers) {
            JMXUtil.setAttributeValue(getMasConn(), cacheOperation("addCache", member), "Capacity",
                                      member.getCapacity());
        }
    }

    /**
     * Writes each member's capacity.
     */
    public void editMembers(List<ClusterMember> currentMembers) {
        for (ClusterMember member : currentMembers) {
            JMXUtil.setAttributeValue(getMasConn(), cacheOperation("createCache", member), "Capacity",
                                      member.getCapacity());
        }
    }

    public void deleteMembers(List<ClusterMember> deletedMembers) {
        for (ClusterMember member : deletedMembers) {
            cacheOperation("deleteCache", member);
        }
    }

    /**
     * Writes the configuration returned by getConfig.
     */
    public void updateClusterConfiguration() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ClusterPropagateInvalidation", config.isPropagateInvalidation());
        map.put("ClusterFailoverThreshold", config.getFailoverThreshold());
        map.put("ClusterPingURL", config.getPingUrl());
        map.put("ClusterPingFrequency", config.getPingFrequency());
        JMXUtil.setAttributeValuesWithRetry(getMasConn(), general(), map);
    }

    /**
     * Operation modes: 0 at once, 1, 2 and 3 staggered at 1, 15 and 30 minute intervals.
     */
    public void start(List<ClusterMember> members, int operationMode) {
        perform("startCaches", members, operationMode);
    }

    public void stop(List<ClusterMember> members, int operationMode) {
        perform("stopCaches", members, operationMode);
    }

    public void restart(List<ClusterMember> members, int operationMode) {
        perform("restartCaches", members, operationMode);
    }

    /**
     * Copies the current cache's configuration to the members' caches.
     */
    public void propagate(List<ClusterMember> members, int operationMode) {
        perform("propagateConfiguration", members, operationMode);
    }

    /**
     * Runs OPERATION on the members' caches, then reads back their running state.
     */
    private void perform(String operation, List<ClusterMember> members, int operationMode) {
        String[] paths = new String[members.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = members.get(i).getCanonicalPath();
        }
        JMXUtil.invokeOperation(getMasConn(), general(), operation,
                                new Object[] { paths, operationMode },
                                new String[] { String[].class.getName(), "int" });
        for (ClusterMember member : members) {
            member.setState((String) JMXUtil.getAttributeValue(getMasConn(),
                                                               cacheOperation("createCache", member),
                                                               "State"));
        }
    }

    /**
     * Invokes the general MBean's OPERATION with the member's canonical path.
     */
    private ObjectName cacheOperation(String operation, ClusterMember member) {
        return (ObjectName) JMXUtil.invokeOperation(getMasConn(), general(), operation,
                                                    new Object[] { member.getCanonicalPath() },
                                                    new String[] { "java.lang.String" });
    }

    private ObjectName general() {
        return WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
    }
}
