package oracle.sysman.emai.model.webcache;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

/**
 * Editable form of one Web Cache origin server. Integer settings use -1 as "not set". The string
 * accessors translate between the MBean's text forms (NONE/SSL, ON/OFF, YES/NO, blank) and the
 * typed fields.
 */
public class OriginServer {



    // Protocol Values.
    public static final String PROTOCOL_HTTP = "HTTP";
    public static final String PROTOCOL_HTTPS = "HTTPS";
    public static final String PROTOCOL_SSLENABLED = "SSL";

    // Protocol Constants.
    private static final String PROTOCOL_NONE = "NONE";
    private static final String PROTOCOL_DEFAULT = "HTTP";

    // Routing Constants.
    private static final String ROUTING_ON = "ON";
    private static final String ROUTING_OFF = "OFF";

    // Capacity Constant.
    private static final int CAPACITY_DEFAULT = 100;

    // Is Proxy Constants.
    private static final String PROXY_YES = "YES";
    private static final String PROXY_NO = "NO";

    // PingUrl Constant.
    private static final String PINGURL_DEFAULT = "/";

    // FailoverThreshold Constant.
    private static final int FAILOVERTHRESHOLD_DEFAULT = 5;

    // PingFrequency Constant.
    private static final int PINGFREQUENCY_DEFAULT = 10;

    // Routing Constant.
    private static final boolean ROUTING_DEFAULT = true;

    private String id;
    private String host;
    private Integer port;
    private int capacity;
    private String protocol;
    private boolean routingEnabled;
    private int failoverThreshold;
    private String pingUrl;
    private int pingFrequency;
    private boolean isProxy;

    private String osDisplayName;
    private String username;
    private String password;
    private ObjectName object;

    /**
     * Only this constructor applies the defaults. The CompositeData constructor leaves blank
     * numeric values at -1 and a missing ping URL at null.
     */
    public OriginServer() {
        this.capacity = CAPACITY_DEFAULT;
        this.protocol = PROTOCOL_DEFAULT;
        this.routingEnabled = ROUTING_DEFAULT;
        this.pingUrl = PINGURL_DEFAULT;
        this.failoverThreshold = FAILOVERTHRESHOLD_DEFAULT;
        this.pingFrequency = PINGFREQUENCY_DEFAULT;
    }

    /**
     * Builds a server from one MBean composite row. Every value is cast to String, so a non-String
     * entry throws ClassCastException. A null or non-numeric PORT throws NumberFormatException.
     * The object name is not set here; the caller assigns it.
     */
    public OriginServer(CompositeData compData) {

        setId((String) compData.get("ID"));
        setHost((String) compData.get("NAME"));
        setPortStr((String) compData.get("PORT"));
        setRoutingEnabledStr((String) compData.get("OSSTATE"));
        setCapacityStr((String) compData.get("LOADLIMIT"));
        setProtocolStr((String) compData.get("SSLENABLED"));
        setFailoverThresholdStr((String) compData.get("NUMRETRY"));
        setPingUrl((String) compData.get("PINGURL"));
        setPingFrequencyStr((String) compData.get("PINGINTERVAL"));
        setIsProxyStr((String) compData.get("ISPROXY"));
        setUsername((String) compData.get("PROXYUSERNAME"));
        setPassword((String) compData.get("PROXYPASSWORD"));
    }

    /**
     * Sets host name/host address of the origin server.
     * @param host String representation of Host.
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Returns host name/host address of the origin server.
     * @return Host String.
     */
    public String getHost() {
        return this.host;
    }

    /**
     * Sets String representation port of the origin server.
     * @param port String representation of port.
     */
    public void setPortStr(String port) {
        // Integer.valueOf accepts "8080" but throws NumberFormatException for null, "" or other
        // non-numeric text. Unlike the other numeric setters, there is no blank fallback.
        this.port = Integer.valueOf(port);
    }

    /**
     * Returns port of the origin server.
     * @return Port.
     */
    public Integer getPort() {
        return this.port;
    }

    /**
     * Set port of the origin server.
     * @param port the port to set.
     */
    public void setPort(Integer port) {
        this.port = port;
    }

    /**
     * Returns string representation of port.</br>
     * @return Port String.
     */
    public String getPortStr() {
        // Requires a port to have been set; a null port throws NullPointerException.
        return this.port.toString();
    }

    /**
     * Sets capacity of the origin server.
     * @param capacity integer representation of capacity.
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns capacity of the origin server.
     * @return Capacity value.
     */
    public int getCapacity() {
        return this.capacity;
    }

    /**
     * Sets String representation capacity of the origin server.
     * @param capacity String representation of capacity.
     */
    public void setCapacityStr(String capacity) {
        // Null or blank text stores the -1 "not set" marker. The trim only applies to the blank
        // check, so " 100" still throws NumberFormatException.
        if (capacity != null && !capacity.trim().equals("")) {
            this.capacity = Integer.parseInt(capacity);
        } else
            this.capacity = -1;
    }

    /**
     * Returns string representation of capacity.</br>
     * If not set returns blank.
     * @return Capacity String.
     */
    public String getCapacityStr() {
        // Any negative capacity reads back as blank, so -1 round-trips through setCapacityStr as
        // "".
        if (this.capacity < 0)
            return "";
        return Integer.toString(this.capacity);
    }

    /**
     * Sets protocol value of the origin server.
     * @param protocol String representation of protocol.
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Sets protocol value from string representation of protocol.</br>
     * Protocol value should be one of `NONE` and `SSL`.</br>
     * @param protocol the protocol to set.
     */
    public void setProtocolStr(String protocol) {
        // Only null or exactly "NONE" means plain HTTP. "SSL" and any other value, including
        // lower-case "none", map to HTTPS.
        if (protocol != null && !protocol.equals(PROTOCOL_NONE))
            setProtocol(PROTOCOL_HTTPS);
        else
            setProtocol(PROTOCOL_HTTP);
    }

    /**
     * Returns protocol of the origin server.
     * @return Protocol value.
     */
    public String getProtocol() {
        return this.protocol;
    }

    /**
     * Returns string representation of protocol. </br>
     * Protocol value should be one of `HTTP` and `HTTPS`.</br>
     * @return Protocol String.
     */
    public String getProtocolStr() {
        // Inverse of setProtocolStr: only exactly "HTTP" gives "NONE", and anything else gives
        // "SSL". A null protocol throws NullPointerException.
        return this.protocol.equals(PROTOCOL_HTTP) ? PROTOCOL_NONE : PROTOCOL_SSLENABLED;
    }

    /**
     * Sets routing enabled value of the origin server.
     * @param routingEnabled boolean representation of routing enabled.
     */
    public void setRoutingEnabled(boolean routingEnabled) {
        this.routingEnabled = routingEnabled;
    }

    /**
     * Sets routing enabled value from string representation of routing enabled.</br>
     * Routing enabled value should be one of `ON` and `OFF`.</br>
     * @param routingEnabled the routingEnabled to set.
     */
    public void setRoutingEnabledStr(String routingEnabled) {
        // Case-sensitive: only exactly "ON" enables routing, while null, "on" or "OFF" disable it.
        this.routingEnabled = routingEnabled != null && routingEnabled.equals(ROUTING_ON);
    }

    /**
     * Returns routing enabled of the origin server.
     * @return routing enabled value.
     */
    public boolean isRoutingEnabled() {
        return this.routingEnabled;
    }

    /**
     * Returns string representation of routing enabled. </br>
     * routing enabled value should be one of `ON` and `OFF`.</br>
     * @return routing enabled String.
     */
    public String getRoutingEnabledStr() {
        return this.routingEnabled ? ROUTING_ON : ROUTING_OFF;
    }

    /**
     * Sets failover threshold of the origin server.
     * @param failoverThreshold String representation of failover threshold.
     */
    public void setFailoverThresholdStr(String failoverThreshold) {
        // Same rule as setCapacityStr: null or blank becomes -1, and other text must parse as an
        // int.
        if (failoverThreshold != null && !failoverThreshold.trim().equals(""))
            this.failoverThreshold = Integer.parseInt(failoverThreshold);
        else
            this.failoverThreshold = -1;
    }

    /**
     * Sets failover threshold value of the origin server.
     * @param failoverThreshold integer representation of failover threshold.
     */
    public void setFailoverThreshold(int failoverThreshold) {
        this.failoverThreshold = failoverThreshold;
    }

    /**
     * Returns failover threshold value of the origin server.
     * @return Failover Threshold value.
     */
    public int getFailoverThreshold() {
        return this.failoverThreshold;
    }

    /**
     * Returns string representation of failover threshold.</br>
     * If not set returns blank.
     * @return Failover Threshold String.
     */
    public String getFailoverThresholdStr() {
        // Only exactly -1 reads back as blank; another negative such as -2 is returned as "-2".
        if (this.failoverThreshold == -1)
            return "";
        return Integer.toString(this.failoverThreshold);
    }

    /**
     * Sets PingURL of the origin server.
     * @param pingUrl ping URL of the origin server.
     */
    public void setPingUrl(String pingUrl) {
        this.pingUrl = pingUrl;
    }

    /**
     * Returns PingURL of the origin server.
     * @return Ping URL String.
     */
    public String getPingUrl() {
        return this.pingUrl;
    }

    /**
     * Sets string representation(seconds) of ping frequency of the origin server.
     * @param pingFrequency String representation of ping frequency.
     */
    public void setPingFrequencyStr(String pingFrequency) {
        if (pingFrequency != null && !pingFrequency.trim().equals(""))
            this.pingFrequency = Integer.parseInt(pingFrequency);
        else
            this.pingFrequency = -1;
    }

    /**
     * Sets ping frequency(seconds) of the origin server.
     * @param pingFrequency integer representation of ping frequency.
     */
    public void setPingFrequency(int pingFrequency) {
        this.pingFrequency = pingFrequency;
    }

    /**
     * Returns ping frequency(seconds) of the origin server.
     * @return Ping Frequency value.
     */
    public int getPingFrequency() {
        return this.pingFrequency;
    }

    /**
     * Returns string representation of ping frequency(seconds).</br>
     * If not set returns blank.
     * @return Ping Frequency String.
     */
    public String getPingFrequencyStr() {
        // As with the failover threshold, only exactly -1 is shown as blank.
        if (this.pingFrequency == -1)
            return "";
        return Integer.toString(this.pingFrequency);
    }

    /**
     * Sets is proxy value of the origin server.
     * @param isProxy boolean representation for is proxy.
     */
    public void setIsProxy(boolean isProxy) {
        this.isProxy = isProxy;
    }

    /**
     * Returns is proxy value of the origin server.
     * @return is proxy value.
     */
    public boolean isIsProxy() {
        return this.isProxy;
    }

    /**
     * Sets is proxy value from string representation of IsProxy.</br>
     * IsProxy value should be one of `YES` and `NO`.</br>
     * @param isProxyStr String representation of is proxy, one of YES and NO.
     */
    public void setIsProxyStr(String isProxyStr) {
        // The default is the opposite of routing's: only null or exactly "NO" means not a proxy,
        // so any other text, such as "no", counts as a proxy.
        this.isProxy = isProxyStr != null && !isProxyStr.equals(PROXY_NO);
    }

    /**
     * Returns string representation of isProxy.</br>
     * IsProxy value should be one of `YES` and `NO`.</br>
     * @return Is Proxy String.
     */
    public String getIsProxyStr() {
        return this.isProxy ? PROXY_YES : PROXY_NO;
    }

    /**
     * Sets username of the proxy origin server.
     * @param username the username to set.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns username of the proxy origin server.
     * @return username.
     */
    public String getUsername() {
        return this.username;
    }

    /**
     * Sets password of the proxy origin server.
     * @param password the password to set.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns password of the proxy origin server.
     * @return password.
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * Numeric fields print raw, so an unset value shows as -1.
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("ID : " + this.id + "\n");
        buf.append("Host : " + this.host + "\n");
        buf.append("Port : " + this.port + "\n");
        buf.append("Capacity : " + this.capacity + "\n");
        buf.append("Failover Threshold : " + this.failoverThreshold + "\n");
        buf.append("Ping URL : " + this.pingUrl + "\n");
        buf.append("Ping Frequency : " + this.pingFrequency + "\n");
        buf.append("Is Proxy Server : " + this.isProxy + "\n");
        buf.append("Username : " + this.username + "\n");
        // The password is masked so that it never ends up in logs.
        buf.append("Password : " + (this.password == null ? null : "******") + "\n");
        return buf.toString();
    }

    /**
     * Sets {@link ObjectName} of origin server.
     * @param object origin server {@link ObjectName}.
     */
    public void setObject(ObjectName object) {
        this.object = object;

    }

    /**
     * Returns {@link ObjectName} of origin server.
     * @return ObjectName of origin server.
     */
    public ObjectName getObject() {
        return this.object;
    }

    /**
     * @param id the id to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the id.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Objects are equal when ids are equal.
     */
    @Override
    public boolean equals(Object val) {
        if (val == this)
            return true;
        if (val == null)
            return false;
        if (!(val instanceof OriginServer))
            return false;
        // When the other id is null the result is false, so a server with a null id never equals
        // any other server.
        if (((OriginServer) val).id == null)
            return false;
        if (((OriginServer) val).id.equals(this.id))
            return true;
        return false;
    }

    /**
     * Hash code based on the id, consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    /**
     * Sets Origin server display name.
     * @param osDisplayName the osDisplayName to set.
     */
    public void setOsDisplayName(String osDisplayName) {
        this.osDisplayName = osDisplayName;
    }
    /**
     * Get Origin server display name.
     * @return the osDisplayName of Origin Server.
     */
    public String getOsDisplayName() {
        return this.osDisplayName;
    }
}
