package oracle.sysman.emai.model.webcache;

import javax.management.openmbean.CompositeData;

/**
 * One alias (host and port) of a webcache site.
 */
public class WebCacheSiteAliasInfo
{
	/**
	 * The alias host name
	 */
	private String host;
	
	/**
	 * The alias port number
	 */
	private Integer port;
	
	/**
	 * Empty Constructor, a blank row for a new alias
	 */
	public WebCacheSiteAliasInfo()
	{
	}
	
	/**
	 * Constructor from the JMX CompositeData of an alias; PORT arrives as a String.
	 */
	public WebCacheSiteAliasInfo(CompositeData aliasCd)
	{
		host = (String)aliasCd.get("NAME");
		port = new Integer((String)aliasCd.get("PORT"));
	}
	
	public void setHost(String host)
	{
		this.host = host;
	}

	public String getHost()
	{
		return host;
	}

	public void setPort(Integer port)
	{
		this.port = port;
	}

	public Integer getPort()
	{
		return port;
	}
	
	/**
	 * @return The alias name for display, such as "h:80".
	 */
	public String getAliasName()
	{
		return host + ":" + port;
	}
}
