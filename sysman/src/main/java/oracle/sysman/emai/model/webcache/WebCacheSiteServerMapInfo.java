package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import javax.management.openmbean.CompositeData;

/**
 * This class contains information about a site-to-server mapping.
 */
public class WebCacheSiteServerMapInfo
{
	/**
	 * The mapping's name, host pattern:port pattern plus prefix. Mapping operations look it up by
	 * this name.
	 */
	private String mapName;
	
	private String hostPattern;
	
	private String portPattern;
	
	/**
	 * The URL prefix of the mapping
	 */
	private String prefix;
	
	/**
	 * Ids of the origin servers the mapping routes to
	 */
	private String[] originServers;
	
	/**
	 * Origin server ids as read; updates delete these before adding originServers.
	 */
	private ArrayList<String> initialServerList = new ArrayList<String>();
	
	/**
	 * Empty Constructor, for a new mapping
	 */
	public WebCacheSiteServerMapInfo()
	{
	}
	
	/**
	 * Constructor from the JMX CompositeData of a mapping
	 */
	public WebCacheSiteServerMapInfo(CompositeData mapCd)
	{
		init((String)mapCd.get("HOSTPATTERN"), (String)mapCd.get("PORTPATTERN"), (String)mapCd.get("URL"),
			(String[])mapCd.get("HOSTREFS"));
	}
	
	/**
	 * Constructor from the attribute values of a mapping MBean
	 */
	public WebCacheSiteServerMapInfo(Map<String, Object> attrs)
	{
		init((String)attrs.get("HostPattern"), (String)attrs.get("PortPattern"), (String)attrs.get("URLPrefix"),
			(String[])attrs.get("HostRefs"));
	}
	
	private void init(String host, String port, String url, String[] hostRefs)
	{
		hostPattern = host;
		portPattern = port;
		prefix = url;
		mapName = host + ":" + port + (url == null ? "" : url);
		originServers = hostRefs;
		if (hostRefs != null)
		{
			initialServerList.addAll(Arrays.asList(hostRefs));
		}
	}
	
	public void setMapName(String mapName)
	{
		this.mapName = mapName;
	}

	public String getMapName()
	{
		return mapName;
	}

	public void setHostPattern(String hostPattern)
	{
		this.hostPattern = hostPattern;
	}

	public String getHostPattern()
	{
		return hostPattern;
	}

	public void setPortPattern(String portPattern)
	{
		this.portPattern = portPattern;
	}

	public String getPortPattern()
	{
		return portPattern;
	}

	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}

	public String getPrefix()
	{
		return prefix;
	}

	public void setOriginServers(String[] originServers)
	{
		this.originServers = originServers;
	}

	public String[] getOriginServers()
	{
		return originServers;
	}

	public ArrayList<String> getInitialServerList()
	{
		return initialServerList;
	}
}
