package oracle.sysman.emai.model.webcache;

import javax.management.openmbean.CompositeData;

/**
 * A privileged IP or client IP request filter rule: the client address it matches (an address,
 * one with * wildcards, or address/mask; a client IP rule may also name a host).
 */
public class WebCacheRFIPRuleModel extends WebCacheRFRuleModel
{
    private String ipAddress = "";

    public WebCacheRFIPRuleModel()
    {
    }

    /**
     * A rule read from the server: item IPADDRESS besides the common ones.
     */
    public WebCacheRFIPRuleModel(CompositeData rule)
    {
        super(rule);
        ipAddress = (String) rule.get("IPADDRESS");
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }
}
