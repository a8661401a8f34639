/*
 * Reads and writes web cache site configuration through JMX, starting from the general MBean that
 * WebCacheMBeanUtil resolves for this target. Sites, site-to-server mappings, origin servers and
 * URL parameters to ignore are read as CompositeData or attribute maps and turned into the info
 * objects. Every update follows the same path: get the child MBean's ObjectName from an operation
 * on the general MBean, set its attributes, replace list-valued settings by deleting and then
 * re-adding them, and finally call WebCacheMBeanUtil.save. initializeData loads the configuration
 * only when AdminProcessBean does not report the process as down.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emai.rsc.webcache.WebCacheMsg;

public class WebCacheSiteMgmtModel extends EMASObject
{
	/**
	 * Marker site name for the pseudo-site that holds the AllOtherSitesCompression setting.
	 * getSites adds it as the last entry, and applySiteSummaryChanges writes that attribute for it
	 * instead of creating a site and leaves it out of the reorder string.
	 */
	public static final String UNDEFINED_SITE = "UNDEFINED_SITE";
	
	@Override
	public void initializeData()
	{
		// When the admin process is down, initializeData returns without loading, so later JMX
		// calls run against configuration that was never loaded.
		if (AdminProcessBean.isDown())
		{
			//Connecting failed, ignore initialization.
			return;
		}

		WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
	}
	
	/**
	 * The method gets all of the configured sites.
	 **/	  
	public ArrayList<WebCacheSiteInfo> getSites() 
	{
		ArrayList<WebCacheSiteInfo> sites = new ArrayList<WebCacheSiteInfo>();
	
		MBeanServerConnection conn = getMasConn();						
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
		
		// The loop needs the Applications attribute to be an array. Each entry goes through the
		// CompositeData constructor, which builds siteName as host, colon, port and optional
		// prefix, e.g. NAME "h", PORT "80", URL "/a" gives "h:80/a".
		CompositeData[] siteCds = (CompositeData[])JMXUtil.getAttributeValue(conn, obj, "Applications");
		for (CompositeData siteCd : siteCds)
		{
			WebCacheSiteInfo site = new WebCacheSiteInfo(siteCd);
			sites.add(site);
		}
		
		// The Boolean is auto-unboxed by setEnableCompression, so the attribute must not be null
		// here.
		Boolean compressionForUndefined = (Boolean)JMXUtil.getAttributeValue(conn, obj, "AllOtherSitesCompression");
		// The pseudo-site comes from the empty constructor, so host, port and aliases stay unset
		// and only its name and compression flag carry data.
		WebCacheSiteInfo site = new WebCacheSiteInfo();
		site.setSiteName(UNDEFINED_SITE);
		site.setEnableCompression(compressionForUndefined);
		sites.add(site);
		
		return sites;
	}
	
	/**
	 * The method gets all of the configured site server mappings.
	 **/	  
	public ArrayList<WebCacheSiteServerMapInfo> getMappings() 
	{
		ArrayList<WebCacheSiteServerMapInfo> maps = new ArrayList<WebCacheSiteServerMapInfo>();
	
		MBeanServerConnection conn = getMasConn();						
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
		CompositeData[] mappingCds = (CompositeData[])JMXUtil.getAttributeValue(conn, obj, "ServerMappings");
		for (CompositeData mapCd : mappingCds)
		{
			WebCacheSiteServerMapInfo ssMap = new WebCacheSiteServerMapInfo(mapCd);
			maps.add(ssMap);
		}
		return maps;
	}
	
	/**
	 * The method gets all of the information for a specific site.
	 **/	  
	public WebCacheSiteInfo getSite(String siteName) 
	{
		// A null or blank name skips JMX and returns an empty info whose alias list is empty and
		// whose compression flag keeps its default of true.
		if (siteName != null && siteName.trim().length() != 0)
		{
			MBeanServerConnection conn = getMasConn();						
			ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
			// The name passed is the host:port[prefix] siteName produced by getSites, and it is
			// used to obtain that site's MBean.
			ObjectName siteObj = (ObjectName)JMXUtil.invokeOperation(conn, obj, "createApplication", 
			                                         new Object[]{siteName}, new String[]{"java.lang.String"});   
			
			if (siteObj == null)
			{
				return new WebCacheSiteInfo();
			}
			// These attribute names match the keys read by the Map constructor, which casts Port
			// to Integer and unboxes DefaultSite and CompressionEnabled, so those two must be
			// present.
			Map<String, Object> attrs = JMXUtil.getAttributeValues(conn, siteObj, 
					new String[]{"Name", "Port", "CompressionEnabled", "URLPrefix", "DefaultSite", "Aliases", "URLParamsToIgnore"});
			
			return new WebCacheSiteInfo(attrs);
		}
		else
		{
			return new WebCacheSiteInfo();
		}
	}
	
	/**
	 * The method creates a new site with the provided information.
	 **/	  
	public void createSite(WebCacheSiteInfo siteInfo) 
	{
		MBeanServerConnection conn = getMasConn();						
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
		// getPort must be non-null because it is unboxed to the int argument of addSite.
		ObjectName siteObj = 
			(ObjectName)JMXUtil.invokeOperation(conn, obj, "addSite", 
			                                    new Object[]{siteInfo.getHost(), siteInfo.getPort().intValue()}, 
			                                    new String[]{"java.lang.String", "int"});  
		HashMap<String, Object> attrMap = new HashMap<String, Object>();
		attrMap.put("CompressionEnabled", new Boolean(siteInfo.isEnableCompression()));
		attrMap.put("URLPrefix", siteInfo.getUrlPrefix());
		attrMap.put("DefaultSite", new Boolean(siteInfo.isDefaultSite()));
		// Attributes are set on the site MBean returned by addSite, before any aliases or
		// parameters are added to it.
		JMXUtil.setAttributeValuesWithRetry(conn, siteObj, attrMap);                                        		
		
		for (WebCacheSiteAliasInfo alias : siteInfo.getAlias())
		{
			JMXUtil.invokeOperation(conn, siteObj, "addAlias", 
			                                    new Object[]{alias.getHost(), alias.getPort().intValue()}, 
			                                    new String[]{"java.lang.String", "int"});
		}
		
		if(siteInfo.getStrUrlParams2Ignore() != null)
		{
			// The edited parameters are one comma-separated string, and each piece is trimmed,
			// e.g. "a, b" adds "a" and "b".
			String[] params = siteInfo.getStrUrlParams2Ignore().split(",");
			for (int i=0; i<params.length; i++)
			{
				JMXUtil.invokeOperation(conn, siteObj, "addURLParamToIgnore", 
                        new Object[]{params[i].trim()}, 
                        new String[]{"java.lang.String"});
			}
		}
				
		// Changes are persisted only by this save call, after all the operations above.
		WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());                               
	}
	
	/**
	 * The method updates an existing site with the provided information.
	 **/	  
	public void updateSite(WebCacheSiteInfo siteInfo) 
	{
		MBeanServerConnection conn = getMasConn();						
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
		// The site is found by siteName, which the setters for host, port and prefix do not
		// recompute. An edited siteInfo therefore still reaches the site it was read from, and the
		// new host and port are written through the Name and Port attributes.
		ObjectName siteObj = (ObjectName)JMXUtil.invokeOperation(conn, obj, "createApplication", 
		                                         new Object[]{siteInfo.getSiteName()}, new String[]{"java.lang.String"});                                
		                        
		Map<String, Object> attrMap = new HashMap<String,Object>();
		attrMap.put("Name", siteInfo.getHost());
		attrMap.put("Port", siteInfo.getPort());
		attrMap.put("CompressionEnabled", new Boolean(siteInfo.isEnableCompression()));
		attrMap.put("URLPrefix", siteInfo.getUrlPrefix());
		attrMap.put("DefaultSite", new Boolean(siteInfo.isDefaultSite()));
		JMXUtil.setAttributeValuesWithRetry(conn, siteObj, attrMap);                               		

		//delete all existing aliases
		for (int i = 0; i < siteInfo.getAliasCount(); i ++)
		{
			// Each call deletes the alias at index 0, so repeating it aliasCount times clears that
			// many entries, e.g. three aliases give three deleteAlias(0) calls. aliasCount is set
			// only by the constructors, and setAlias does not change it.
			JMXUtil.invokeOperation(conn, siteObj, "deleteAlias", new Object[]{new Integer(0)}, new String[]{"int"});
		}

		for (WebCacheSiteAliasInfo alias : siteInfo.getAlias())
		{
			// Every alias currently in the list is then re-added, so the stored aliases end up
			// matching getAlias().
			JMXUtil.invokeOperation(conn, siteObj, "addAlias", new Object[]{alias.getHost(), alias.getPort().intValue()}, 
			                        new String[]{"java.lang.String", "int"});
		}
		
		if(siteInfo.getUrlParams2Ignore() != null)
		{
			//delete all existing URL Params to ignore
			for (int i = 0; i < siteInfo.getUrlParams2Ignore().length; i ++)
			{
				// The delete count is the length of the array read from the MBean, while the
				// values re-added below come from the edited comma string. This keeps the old and
				// new lists separate.
				JMXUtil.invokeOperation(conn, siteObj, "deleteURLParamToIgnore", new Object[]{new Integer(0)}, new String[]{"int"});
			}
		}
		
		if(siteInfo.getStrUrlParams2Ignore() != null)
		{
			String[] params = siteInfo.getStrUrlParams2Ignore().split(",");
			for (int i=0; i<params.length; i++)
			{
				JMXUtil.invokeOperation(conn, siteObj, "addURLParamToIgnore", 
                        new Object[]{params[i].trim()}, 
                        new String[]{"java.lang.String"});
			}
		}
		
		WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());                                	
	}
	
	/**
	 * The method returns a site server map based on the provided name.
	 **/	  
	public WebCacheSiteServerMapInfo getSiteServerMap(String mapName) 
	{
		// A null or blank map name returns an empty map info without any JMX call.
		if (mapName == null || mapName.trim().length() == 0)
		{
			return new WebCacheSiteServerMapInfo();
		}
		else
		{
			MBeanServerConnection conn = getMasConn();						
			ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
			ObjectName mapObj = (ObjectName)JMXUtil.invokeOperation(conn, obj, "createServerMapping", 
		                                         new Object[]{mapName}, new String[]{"java.lang.String"});
			
			Map<String, Object> attrs = JMXUtil.getAttributeValues(conn, mapObj, 
				new String[]{"HostPattern", "PortPattern", "URLPrefix", "HostRefs"});
			
			WebCacheSiteServerMapInfo mapInfo = new WebCacheSiteServerMapInfo(attrs);
			
			return mapInfo;
		}
	}
	
	public void createSiteServerMap(WebCacheSiteServerMapInfo mapInfo)
	{
		MBeanServerConnection conn = getMasConn();						
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
		// addServerMapping takes no arguments and returns the new mapping's ObjectName, which the
		// following attribute and host-ref calls then target.
		ObjectName mapObject = (ObjectName)JMXUtil.invokeOperation(conn, obj, "addServerMapping", 
		                                                           new Object[]{}, new String[]{});
		JMXUtil.setAttributeValuesWithRetry(conn, mapObject, getMapAttrs(mapInfo));
		updateHostRefs(conn, mapObject, mapInfo);
		
		WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
	}
	
	public void updateSiteServerMap(WebCacheSiteServerMapInfo mapInfo)
	{
		MBeanServerConnection conn = getMasConn();						
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
		// An existing mapping is looked up by its name, in the same way sites are looked up
		// through createApplication.
		ObjectName mapObject = (ObjectName)JMXUtil.invokeOperation(conn, obj, "createServerMapping", 
																	new Object[]{mapInfo.getMapName()}, new String[]{"java.lang.String"});
		
	
		JMXUtil.setAttributeValuesWithRetry(conn, mapObject, getMapAttrs(mapInfo));
		updateHostRefs(conn, mapObject, mapInfo);
		
		WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
	}
	
	public HashMap<String, OriginServer> getAllOriginServers()
	{
		HashMap<String, OriginServer> servers = new HashMap<String, OriginServer>();
	
		MBeanServerConnection conn = getMasConn();						
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
		CompositeData[] serverCds = (CompositeData[])JMXUtil.getAttributeValue(conn, obj, "OriginServers");
		// The localized proxy label is fetched once and reused for every server's display name.
		String proxy = getMessageFromWcBundle("WC_SITE_SERVER_MAP_PROXY");
		
		for (CompositeData oServer : serverCds)
		{
			OriginServer os = new OriginServer();
			os.setHost((String)oServer.get("NAME"));
			os.setPortStr((String)oServer.get("PORT"));
			os.setId((String)oServer.get("ID"));
			// ISPROXY is compared case-sensitively here, unlike the equalsIgnoreCase checks in the
			// site constructors.
			if ("YES".equals(oServer.get("ISPROXY")))
			{
				os.setIsProxy(true);
			}
			if (OriginServer.PROTOCOL_SSLENABLED.equals(oServer.get("SSLENABLED")))
			{
				os.setProtocol(OriginServer.PROTOCOL_HTTPS);
			}
			populateDisplayName(os, proxy);
			// Servers are keyed by ID, so a later entry with the same ID replaces the earlier one.
			servers.put(os.getId(), os);
		}	
		return servers;
	}
	
	/**
	 * Gets i18n message for given key from webcache LocalizedMsg
	 * @param key
	 * @return String
	 */
	public String getMessageFromWcBundle(String key)
	{
		// The message is looked up in the WebCacheMsg bundle by key and resolved for this model's
		// locale.
		LocalizedMessage msg = new LocalizedMessage(WebCacheMsg.class.getName(), key);
		
		return msg.getValue(this.getLocale());		
	}
	
	private Map<String, Object> getMapAttrs(WebCacheSiteServerMapInfo mapInfo)
	{
		// HostRefs is not part of this map because updateHostRefs changes host references one at a
		// time through operations.
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("HostPattern", mapInfo.getHostPattern());
		map.put("PortPattern", mapInfo.getPortPattern());
		map.put("URLPrefix", mapInfo.getPrefix());
		return map;
	}
	
	private void updateHostRefs(MBeanServerConnection conn, ObjectName mapObject, WebCacheSiteServerMapInfo mapInfo)
	{
		ArrayList<String> initialList = mapInfo.getInitialServerList();
		String[] currentList = mapInfo.getOriginServers();
		
		// Every reference in the initial list is deleted before the current ones are added, so the
		// initial list must be non-null. A null current list leaves the mapping with no host
		// references.
		for (String hostRef : initialList)
		{
			JMXUtil.invokeOperation(conn, mapObject, "deleteHostRef", new Object[]{hostRef}, new String[]{"java.lang.String"});
		}
		if (currentList != null)
		{
			for (String hostRef : currentList)
			{
				JMXUtil.invokeOperation(conn, mapObject, "addHostRef", new Object[]{hostRef}, new String[]{"java.lang.String"});
			}
		}
	}
	
	/**
	 * Updates the structure to reflect any changes in the site summary page.
	 */
	public void applySiteSummaryChanges(ArrayList<WebCacheSiteInfo> sites, 
	                                    ArrayList<WebCacheSiteInfo> sitesMarkedForDelete,
	                                    ArrayList<WebCacheSiteServerMapInfo> maps,
	                                    ArrayList<WebCacheSiteServerMapInfo> mapsMarkedForDelete,
	                                    String[] urlParams2Ignore,
	                                    String strUrlParams2Ignore)
	{		
		// Steps run in a fixed order: global URL parameters, site compression updates, site
		// deletions, site reorder, mapping deletions, mapping reorder, and then one save at the
		// end.
		ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn()); 
		
		//update/create the URL parameters to ignore based on the provided string/array
		if (urlParams2Ignore != null)
		{
			for (int i = 0; i < urlParams2Ignore.length; i++)
			{
				// The index-0 delete is repeated once per previously known global parameter, which
				// clears them before the edited list is added.
				JMXUtil.invokeOperation(getMasConn(), genObj, "deleteURLParamToIgnore", new Object[]{new Integer(0)}, new String[]{"int"});
			}
		}
		
		if (strUrlParams2Ignore != null)
		{
			String[] params = strUrlParams2Ignore.split(",");
			for (int i=0; i<params.length; i++)
			{
				JMXUtil.invokeOperation(getMasConn(), genObj, "addURLParamToIgnore", 
									new Object[]{params[i].trim()}, 
									new String[]{"java.lang.String"});
			}
		}
											    
		//create/update new and existing sites
		StringBuffer siteOrder = new StringBuffer();
		for (WebCacheSiteInfo site : sites)
		{
			if (UNDEFINED_SITE.equals(site.getSiteName()))
			{
				JMXUtil.setAttributeValue(getMasConn(), genObj, "AllOtherSitesCompression", new Boolean(site.isEnableCompression()));
			}
			else
			{
				ObjectName siteObj = 
					(ObjectName)JMXUtil.invokeOperation(getMasConn(), genObj, "createApplication", 
					                                    new Object[]{site.getSiteName()}, new String[]{"java.lang.String"});
				// Site names are joined with '^', e.g. "a:80" and "b:80" give "a:80^b:80^", and
				// the trailing separator is cut off before the reorder call.
				siteOrder.append(site.getSiteName()).append("^");
				JMXUtil.setAttributeValue(getMasConn(), siteObj, "CompressionEnabled", new Boolean(site.isEnableCompression()));
			}
		}
		
		//delete marked for delete sites
		for (WebCacheSiteInfo site : sitesMarkedForDelete)
		{
			// Deletions run after the create and update pass, so a site listed in both is updated
			// first and then deleted.
			JMXUtil.invokeOperation(getMasConn(), genObj, "deleteSite", 
									new Object[]{site.getSiteName()}, new String[]{"java.lang.String"});
		}
		
		//the undefined site is not part of the order, so the order may be empty
		if (sites.size() > 0 && siteOrder.length() > 0)
		{
			// The order string is sent only when at least one real site was seen, because the
			// undefined pseudo-site adds nothing to siteOrder.
			String newOrder = siteOrder.substring(0, siteOrder.length()-1);
			JMXUtil.invokeOperation(getMasConn(), genObj, "reorderApplicationsbyName", 
									new Object[]{newOrder}, new String[]{"java.lang.String"});
		}
		
		for (WebCacheSiteServerMapInfo map : mapsMarkedForDelete)
		{
			JMXUtil.invokeOperation(getMasConn(), genObj, "deleteServerMapping", 
					new Object[]{map.getMapName()}, new String[]{"java.lang.String"});
		}
		
		if (maps.size() > 0)
		{
			StringBuffer mapOrder = new StringBuffer();
			for (WebCacheSiteServerMapInfo map : maps)
			{	
				mapOrder.append(map.getMapName()).append("^");
			}
		
			// The mapping order is built from the maps list after the marked mappings have been
			// deleted, using the same '^' joining and trailing cut.
			String newOrder = mapOrder.substring(0, mapOrder.length()-1);
			JMXUtil.invokeOperation(getMasConn(), genObj, "reorderServerMappingsbyName", 
									new Object[]{newOrder}, new String[]{"java.lang.String"});
		}
		
		WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
		
	}	
	
	/**
	 * The method returns the names of all configured sites.
	 **/
	public static final ArrayList<String> getAllSiteNames(String targetName, String targetType,
		MBeanServerConnection conn)
	{
		// This method is static and takes the target and connection as arguments, so it works
		// without a model instance. A null ApplicationsNames value gives an empty list.
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(targetName, targetType, conn);
		
		String[] siteNamesArray = (String[])JMXUtil.getAttributeValue(conn, obj, "ApplicationsNames");
		ArrayList<String> siteNamesArrayList = new ArrayList<String>();
		if(siteNamesArray != null)
		{
			for(int i=0; i< siteNamesArray.length; i++)
			{
				siteNamesArrayList.add(siteNamesArray[i]);
			}
		}
		
		return siteNamesArrayList;
				
	}
	
	private void populateDisplayName(OriginServer os, String proxy)
	{
		// The display name is built as host:port, then the proxy label, then " (SSL)" for HTTPS,
		// e.g. "h:80 <proxy label> (SSL)".
		StringBuffer sb = new StringBuffer();
		sb.append(os.getHost()).append(":").append(os.getPortStr());
		if (os.isIsProxy())
		{
			sb.append(" ").append(proxy);
		}
		if (OriginServer.PROTOCOL_HTTPS.equals(os.getProtocol()))
		{
			sb.append(" (").append("SSL").append(")");
		}
		os.setOsDisplayName(sb.toString());
	}
	
	/** 
	 * The method returns the URL parameters to ignore for global site 
	 */
	public String[] getUrlParams2IgnoreForGlobalSite()
	{
		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
  		// The global URLParamsToIgnore attribute is returned exactly as read, so the result may be
  		// null.
  		String[] globalParams2Ignore = (String[])JMXUtil.getAttributeValue(getMasConn(), obj, "URLParamsToIgnore");
  		return globalParams2Ignore;    
	}
}
