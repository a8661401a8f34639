/*
 * Backs a dialog that creates or edits one site-to-server mapping. initializeData looks up the
 * shared WebCacheSiteMgmtModel, loads the map named by mapName and the table of all origin
 * servers, and save or cancel then ends the dialog. A missing or blank mapName puts the page in
 * create mode, which picks both the title key and whether save creates or updates the map. mapName
 * is read inside initializeData, so it has to be set before that call for an existing map to be
 * loaded.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.HashMap;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.OriginServer;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteServerMapInfo;

public class WebCacheSiteServerMapPageModel extends EMASObject
{

  public void initializeData()
  {
    //Bypass data  loading if application context is already known down
    if (AdminProcessBean.isDown())
      return;
    model   = (WebCacheSiteMgmtModel)EMObjectUtil.getEMObject("webCacheSiteMgmtModel");
    mapInfo = model.getSiteServerMap(mapName);
    allServers = model.getAllOriginServers();
  }

  public void setMapInfo(WebCacheSiteServerMapInfo mapInfo)
  {
    this.mapInfo = mapInfo;
  }

  public WebCacheSiteServerMapInfo getMapInfo()
  {
    return mapInfo;
  }

  public boolean isCreateMap()
  {
    // Null, empty and whitespace-only names such as "  " all count as create mode.
    return (mapName == null || mapName.trim().length() == 0);
  }

  public String getPageTitle()
  {
    // Uses the model that initializeData assigns; it stays unset when the admin process is down.
    return model.getMessageFromWcBundle(isCreateMap() ? "WC_TITLE_CREATE_SITE_SERVER_MAP" : "WC_TITLE_EDIT_SITE_SERVER_MAP");
  }

  public String save()
  {
    if(isCreateMap())
      model.createSiteServerMap(mapInfo);
    else
      model.updateSiteServerMap(mapInfo);

    //For Pop-Ups like this force removal of cached data as we are done here.
    EMObjectUtil.removeCachedDataForCurrentPage();
    // Both save and cancel clear the page's cached data before returning the same outcome, so the
    // next opening of the dialog loads its data again.
    return "go_to_sitemanagement";
  }

  public String cancel()
  {
    //For Pop-Ups like this force removal of cached data as we are done here.
    EMObjectUtil.removeCachedDataForCurrentPage();
    return "go_to_sitemanagement";
  }

  public HashMap<String, OriginServer> getAllServers()
  {
    return allServers;
  }

  public void setMapName(String name)
  {
    mapName = name;
  }

  private WebCacheSiteMgmtModel model;
  private WebCacheSiteServerMapInfo mapInfo;
  private HashMap<String, OriginServer> allServers;
  private String mapName;
}
