/*
 * Reads and changes a Web Cache's origin servers through JMX, using the connection from getMasConn
 * and the general Web Cache MBean. initializeData loads the MBean state, builds OriginServer
 * objects from the OriginServers attribute and attaches each one's per-server ObjectName.
 * addServer, editServer and deleteServer then act on that MBean or on those names. Add and edit
 * write every field through updateParams and then call WebCacheMBeanUtil.save.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Populates the Origin Servers Management.<br>
 */
public class OriginServersModel extends EMASObject {

    private static final LoggerWrapper s_log = LoggerWrapper
                                                   .getLogger(OriginServersModel.class);
    /**
     * Stays null until initializeData reads the attribute or setServers is called; getServers
     * returns it as is.
     */
    private List<OriginServer> originServers;

    @Override
    public void initializeData() {

        // When the admin process is reported down, nothing is queried and originServers keeps its
        // prior value; the same holds at the null check below.
        if (AdminProcessBean.isDown())
            return;
        
        MBeanServerConnection con = getMasConn();
        s_log.debug("The MAS Connection is " + con);
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), con);           
        
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());        
        s_log.debug("Object : " + obj);      

        CompositeData[] originServerCompArr = (CompositeData[]) JMXUtil
                                                                   .getAttributeValue(con, obj, "OriginServers");

        
        ObjectName[] originServerObjArr = (ObjectName[]) JMXUtil.invokeOperation(con, obj, "createOriginServers",
                                       new Object[] { },
                                       new String[] { });

        s_log.debug("Origin Server Array  : " + originServerCompArr);

        if (originServerCompArr == null)
            return;

        originServers = new ArrayList<OriginServer>();
        int i = 0;
        // The i-th composite is paired with the i-th name from createOriginServers, so both arrays
        // must list servers in the same order and the name array must be at least as long.
        for (CompositeData originServerComposite : originServerCompArr) {
            OriginServer server = new OriginServer(originServerComposite);
            server.setObject(originServerObjArr[i++]);
            originServers.add(server);
        }
    }

    /**
     * Adds new Origin Server
     *
     *@param  server the origin server to add
     */
    public void addServer(OriginServer server) {
        MBeanServerConnection conn = getMasConn();

        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());

        // The returned name belongs to the newly added server, and updateParams fills it before
        // save runs, so the saved configuration includes all fields.
        ObjectName originServerObj = (ObjectName) JMXUtil.invokeOperation(conn,
                                                                         obj,
                                                                         "addOriginServer",
                                                                         new Object[] {
                                                                             server.getHost(),
                                                                             server.getPort() },
                                                                         new String[] {
                                                                             "java.lang.String",
                                                                             "int" });
        updateParams(originServerObj, server);

        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), conn);

    }

    /**
     * Edits exsisting Origin Server
     *
     *@param  server the origin server to edit
     */
    public void editServer(OriginServer server) {
        
        
        // Relies on getObject, which in this class only initializeData sets; a server built
        // another way needs setObject first.
        updateParams(server.getObject(), server);
                
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());

    }

    /**
     * Deletes the Origin Server
     *
     *@param  server the origin server to delete
     */
    public void deleteServer(OriginServer server) {

        // OriginServer.toString masks the password, so this debug line does not print it.
        s_log.debug("Deleting OriginServer : " + server);
        MBeanServerConnection conn = getMasConn();

        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
       
        s_log.debug("Object : " + obj);
        
        // Deletion goes by id alone; the server's ObjectName is not used.
        JMXUtil.invokeOperation(conn, obj, "deleteOriginServer",
                                new Object[] { server.getId() },
                                new String[] { "java.lang.String" });

        s_log.debug("OriginServer Deleted");

    }

    public void setServers(List<OriginServer> originServers) {
        this.originServers = originServers;
    }

    public List<OriginServer> getServers() {
        return originServers;
    }

    /**
     * Writes eleven attributes in one call, in their MBean string forms: capacity -1 gives "",
     * routing true gives "ON", protocol HTTPS gives "SSL" and HTTP gives "NONE", the same forms
     * the CompositeData constructor reads back. getPortStr needs a non-null port.
     */
    private void updateParams(ObjectName objName, OriginServer server) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Hostname", server.getHost());
        map.put("Port", server.getPortStr());
        map.put("Capacity", server.getCapacityStr());
        map.put("IsOSStateON", server.getRoutingEnabledStr());
        map.put("NumRetry", server.getFailoverThresholdStr());
        map.put("PingURL", server.getPingUrl());
        map.put("PingInterval", server.getPingFrequencyStr());
        map.put("IsProxyServer", server.getIsProxyStr());
        map.put("ProxyUserName", server.getUsername());
        map.put("ProxyPassword", server.getPassword());
        map.put("Protocol", server.getProtocolStr());

        JMXUtil.setAttributeValuesWithRetry(getMasConn(), objName, map);
    }
}
