package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Map;

import javax.management.openmbean.CompositeData;

/**
 * This class contains information about a webcache site.
 */
public class  WebCacheSiteInfo
{
	/**
	 * The site's name/host name
	 */
	private String host;
	
	/**
	 * The site's port number
	 */
	private Integer port;
	
	/**
	 * The site's name
	 */
	private String siteName;
	
	/**
	 * Is the site compression enabled
	 */
	private boolean enableCompression = true;
	
	/**
	 * Is the site the default site
	 */
	private boolean defaultSite;
	
	/**
	 * A list of aliases for the site
	 */
	private ArrayList<WebCacheSiteAliasInfo> alias;
	
	/**
	 * Joined alias names for display. It stays null when the source has no aliases.
	 */
	private String siteAliasNames;
	
	/**
	 * Number of aliases read at construction. setAlias does not change it. updateSite deletes this
	 * many existing aliases before re-adding the list.
	 */
	private int aliasCount = 0;
	
	/**
	 * The URL prefix for the site
	 */
	private String urlPrefix;
	
	/**
	 * URL parameters to be ignored
	 */
	private String[] urlParams2Ignore;

	/**
	 * Comma-joined form of urlParams2Ignore: {"a","b"} gives "a,b". It is null when the array is
	 * null or empty. Create and update split it on commas.
	 */
	private String strUrlParams2Ignore;
	
	/**
	 * Constructor that from the JMX CompositeData respresenting a website
	 */
	public WebCacheSiteInfo(CompositeData siteCd)
	{
		host = (String)siteCd.get("NAME");
		// PORT arrives as a String here, so a missing or non-numeric value throws
		// NumberFormatException.
		port = new Integer((String)siteCd.get("PORT"));
		urlPrefix = (String)siteCd.get("URL");
		// Gives a name like "h:80/app" for host h, port 80 and prefix "/app". A null prefix gives
		// "h:80". Updates look the site up by this name.
		siteName = new StringBuffer().append(host).append(":").append(port).append(urlPrefix == null ? "" : urlPrefix).toString();
		// Any value other than YES in any case, including null, means not default.
		defaultSite = "YES".equalsIgnoreCase((String)siteCd.get("ISDEFAULT"));
		CompositeData compCd = (CompositeData)siteCd.get("COMPRESSION");
		// Without a COMPRESSION entry, compression keeps its default of true.
		if (compCd != null)
		{
			String enabled = (String)compCd.get("ENABLED");
			enableCompression = "YES".equalsIgnoreCase(enabled);
		}
		
		alias = new ArrayList<WebCacheSiteAliasInfo>();
		CompositeData[] alCds = (CompositeData[])siteCd.get("ALIAS");
		if (alCds != null && alCds.length > 0)
		{
			aliasCount = alCds.length;
			StringBuffer alNames = new StringBuffer();
			for (CompositeData aCd : alCds)
			{
				WebCacheSiteAliasInfo aInfo = new WebCacheSiteAliasInfo(aCd);
				alias.add(aInfo);
				alNames.append(aInfo.getAliasName()).append(", ");
			}
			// Drops the trailing ", " so that "a, b, " becomes "a, b".
			siteAliasNames = alNames.substring(0,alNames.length()-2);
		}
	}
	
	/**
	 * Constructor from the attribute values of a site MBean
	 */
	public WebCacheSiteInfo(Map<String, Object> attrs)
	{
		host = (String)attrs.get("Name");
		// Here Port is already an Integer, unlike in the CompositeData form.
		port = (Integer)attrs.get("Port");
		urlPrefix = (String)attrs.get("URLPrefix");
		siteName = new StringBuffer().append(host).append(":").append(port).append(urlPrefix == null ? "" : urlPrefix).toString();	
		// Unboxing throws NullPointerException if DefaultSite or CompressionEnabled is absent.
		defaultSite = ((Boolean)attrs.get("DefaultSite")).booleanValue();
		enableCompression = ((Boolean)attrs.get("CompressionEnabled")).booleanValue();
		
		alias = new ArrayList<WebCacheSiteAliasInfo>();
		CompositeData[] alCds = (CompositeData[])attrs.get("Aliases");
		if (alCds != null && alCds.length > 0)
		{
			aliasCount = alCds.length;
			StringBuffer alNames = new StringBuffer();
			for (CompositeData aCd : alCds)
			{
				WebCacheSiteAliasInfo aInfo = new WebCacheSiteAliasInfo(aCd);
				alias.add(aInfo);
				alNames.append(aInfo.getAliasName()).append(",");
			}
			// Drops the trailing comma so that "a,b," becomes "a,b".
			siteAliasNames = alNames.substring(0,alNames.length()-1);
		}

  		urlParams2Ignore = (String[])attrs.get("URLParamsToIgnore");
  		if (urlParams2Ignore != null && urlParams2Ignore.length > 0)
  		{
  			StringBuffer sb = new StringBuffer(urlParams2Ignore[0]);
  			for (int i = 1; i < urlParams2Ignore.length; i++)
  			{
  				sb.append(",").append(urlParams2Ignore[i]);
  			}
  			strUrlParams2Ignore = sb.toString();
  		}
	}
	
	/**
	 * Empty Constructor
	 */
	public WebCacheSiteInfo()
	{
		// Keeps the alias list non-null so create and update can iterate it. Compression defaults
		// to true.
		alias = new ArrayList<WebCacheSiteAliasInfo>();
	}
	
	/**
	 * @param host The host to set.
	 */
	public void setHost(String host)
	{
		this.host = host;
	}

	/**
	 * @return Returns the host.
	 */
	public String getHost()
	{
		return host;
	}

	/**
	 * @param port The port to set.
	 */
	public void setPort(Integer port)
	{
		this.port = port;
	}

	/**
	 * @return Returns the port.
	 */
	public Integer getPort()
	{
		return port;
	}
	
	public void setSiteName(String newValue)
	{
	  siteName = newValue;
	}
	
	public String getSiteName()
	{
	  return siteName;  
	}

	/**
	 * @param enableCompression The enableCompression to set.
	 */
	public void setEnableCompression(boolean enableCompression)
	{
		this.enableCompression = enableCompression;
	}

	/**
	 * @return Returns the enableCompression.
	 */
	public boolean isEnableCompression()
	{
		return enableCompression;
	}

	/**
	 * @param defaultSite The defaultSite to set.
	 */
	public void setDefaultSite(boolean defaultSite)
	{
		this.defaultSite = defaultSite;
	}

	/**
	 * @return Returns the defaultSite.
	 */
	public boolean isDefaultSite()
	{
		return defaultSite;
	}

	/**
	 * @param alias The aliases to set.
	 */
	public void setAlias(ArrayList<WebCacheSiteAliasInfo> alias)
	{
		this.alias = alias;
	}

	/**
	 * @return Returns the aliases.
	 */
	public ArrayList<WebCacheSiteAliasInfo> getAlias()
	{
		return alias;
	}

	public String getSiteAliasNames()
	{
		return siteAliasNames;
	}

	public int getAliasCount()
	{
		return aliasCount;
	}

	/**
	 * @param urlPrefix The urlPrefix to set.
	 */
	public void setUrlPrefix(String urlPrefix)
	{
		this.urlPrefix = urlPrefix;
	}

	/**
	 * @return Returns the urlPrefix.
	 */
	public String getUrlPrefix()
	{
		return urlPrefix;
	}
	
	/**
	 * @param urlParams2Ignore The URL parameters to be ignored to set.
	 */
	public void setUrlParams2Ignore(String[] urlParams2Ignore)
	{
		this.urlParams2Ignore = urlParams2Ignore;
	}
	
	/**
	 * @return Returns the URL parameters to be ignored string array.
	 */
	public String[] getUrlParams2Ignore()
	{
		return this.urlParams2Ignore;
	}
	
	/**
	 * @param strUrlParams2Ignore The strUrlParams2Ignore to set.
	 */
	public void setStrUrlParams2Ignore(String strUrlParams2Ignore)
	{
		this.strUrlParams2Ignore = strUrlParams2Ignore;
	}
	
	/**
	 * @return Returns the strUrlParams2Ignore.
	 */
	public String getStrUrlParams2Ignore()
	{
		return strUrlParams2Ignore;
	}
}
