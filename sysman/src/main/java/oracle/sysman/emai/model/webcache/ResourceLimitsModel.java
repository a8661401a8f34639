package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Populates  Resource limits. <br>
 */

public class ResourceLimitsModel extends EMASObject {

    @Override
    public void initializeData() {
        // Nothing is cached here; the methods below query the MBeans on every call.
        if (AdminProcessBean.isDown())
            return;
    }

    /**
     * Gets a list of information on resource limits of all instaces of Oracle Web Cache .
     *
     *@return A list of InstanceResourceLimitsInfo for all instances in the Oracle Web Cache farm.
     */
    public ArrayList<InstanceResourceLimitsInfo> getMemberResourceLimits() {

        ArrayList<InstanceResourceLimitsInfo> memberInfo = new ArrayList<InstanceResourceLimitsInfo>();

        MBeanServerConnection conn = getMasConn();

        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);

        ObjectName[] cacheMemberObjects = (ObjectName[]) JMXUtil
                                                              .invokeOperation(conn, obj, "createCaches",
                                                                               new Object[] { },
                                                                               new String[] { });

        // createCaches must return a non-null array; an empty array gives an empty list.
        for (int i = 0; i < cacheMemberObjects.length; i++) {

            InstanceResourceLimitsInfo inf = new InstanceResourceLimitsInfo();

            Map<String, Object> attrValues = JMXUtil
                                                 .getAttributeValues(conn,
                                                      cacheMemberObjects[i], new String[] {
                                                          "InstanceName",
                                                          "ComponentName",
                                                          "MemberMaxCacheSize",
                                                          "MemberMaxinboundconnections" });

            // The cache name has the form "/" + InstanceName + "/" + ComponentName, e.g.
            // "/inst1/wc1". apply passes this same name to createCache, so the two must stay in
            // step.
            StringBuffer b = new StringBuffer("/");
            b.append(attrValues.get("InstanceName")).append("/").append(attrValues
                                                                        .get("ComponentName"));
            inf.setCacheName(b.toString());
            // The limits arrive as Strings; a null or non-numeric value throws
            // NumberFormatException.
            inf.setMaxCacheSize(Integer.parseInt((String) attrValues
                                                     .get("MemberMaxCacheSize")));
            inf.setMaxConnections(Integer.parseInt((String) attrValues
                                                       .get("MemberMaxinboundconnections")));

            memberInfo.add(inf);
        }

        return memberInfo;
    }

    /**
     * Gets the the maximum size of an object that can be  cached.
     *
     *@return the maximum size of an object that can be  cached.
     */
    public int getMaximumCacheObjectSize() {

        MBeanServerConnection conn = getMasConn();

        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);

        String length = (String) JMXUtil.getAttributeValue(conn, obj,
                                                           "MaxCacheableContentLength");

        // The attribute is read as a String; null or non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(length);
    }


    /**
     * Persists the new resource limits to the target MBean for Edit Resource Limits Action.
     *
     *@param  maxCacheObjectSize The maximum size of an object that can be  cached.
     *@param  instances A list to hold the resource limits for all instances in the Oracle Web Cache Farm
     */
    public void apply(int maxCacheObjectSize,
                      ArrayList<InstanceResourceLimitsInfo> instances) {

        MBeanServerConnection conn = getMasConn();

        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);

        // Values are written back as Strings, matching how they are read. The global limit is
        // written first, then each cache, with a single save at the end.
        JMXUtil.setAttributeValue(conn, obj, "MaxCacheableContentLength",
                                  String.valueOf(maxCacheObjectSize));

        for (InstanceResourceLimitsInfo config : instances) {

            // createCache is called with the name built in getMemberResourceLimits.
            ObjectName cacheMBean = (ObjectName) JMXUtil
                                                     .invokeOperation(conn, obj, "createCache",
                                                                      new Object[] { config
                                                                          .getCacheName() },
                                                                      new String[] { "java.lang.String" });

            HashMap<String, Object> attrMap = new HashMap<String, Object>();
            attrMap.put("MemberMaxCacheSize", String.valueOf(config
                .getMaxCacheSize()));
            attrMap.put("MemberMaxinboundconnections",
                        String.valueOf(config.getMaxConnections()));

            JMXUtil.setAttributeValuesWithRetry(conn, cacheMBean, attrMap);
        }


        // With an empty instances list, only the maximum object size is changed before saving.
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());

    }

}
