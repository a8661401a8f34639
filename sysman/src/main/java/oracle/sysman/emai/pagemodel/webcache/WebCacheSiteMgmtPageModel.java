/*
 * Keeps the state of the site management page: the sites, the site-to-server maps, the global URL
 * parameters to ignore, and which rows are selected. initializeData fetches the shared site
 * management model and calls initSitesAndMaps, which fills the lists and starts empty delete
 * lists. The getters return those same lists, so the view's edits, moves and deletions change what
 * apply later passes. apply sends everything to the model in a single call. The selection and the
 * disable flags are plain page state that the view sets.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheSiteInfo;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteServerMapInfo;

/**
 * Page model for the site management page: the sites (the undefined site last), the
 * site-to-server maps and the global URL parameters to ignore. Deletes and moves are staged in
 * the lists and reach the server only on apply.
 */
public class WebCacheSiteMgmtPageModel extends EMASObject
{

  public void initializeData()
  {
    //Bypass data  loading if application context is already known down
    if (AdminProcessBean.isDown())
      return;
    // Fetched before initSitesAndMaps, which reads every list through it; while the admin process
    // is down it stays null, so initSitesAndMaps and apply would throw NullPointerException.
    model = (WebCacheSiteMgmtModel)EMObjectUtil.getEMObject("webCacheSiteMgmtModel");
    initSitesAndMaps();
  }

  /**
   * Reads the sites, maps and global parameters anew, dropping staged changes.
   */
  public void initSitesAndMaps()
  {
    sites = model.getSites();
    // New empty delete lists on each reload, so a deletion staged before a reload is dropped and
    // not sent by apply.
    sitesMarkedForDelete = new ArrayList<WebCacheSiteInfo>();
    maps = model.getMappings();
    mapsMarkedForDelete = new ArrayList<WebCacheSiteServerMapInfo>();
    // Kept as loaded: its length is how many global parameters apply deletes.
    urlParams2Ignore = model.getUrlParams2IgnoreForGlobalSite();
    // Joins the loaded parameters with commas for the text field: {"a","b"} gives "a,b", {"a"}
    // gives "a", and null or an empty array gives null, not an empty string.
    strUrlParams2Ignore = urlParams2Ignore == null || urlParams2Ignore.length == 0 ? null : String.join(",", urlParams2Ignore);
  }

  public void apply()
  {
    // Passes both the array as loaded and the string as edited, so the model gets the old
    // parameter set along with the new text.
    model.applySiteSummaryChanges(sites, sitesMarkedForDelete, maps, mapsMarkedForDelete, urlParams2Ignore, strUrlParams2Ignore);
  }

  public ArrayList<WebCacheSiteInfo> getSites()
  {
    // The live list, not a copy; the view reorders and edits sites in place.
    return sites;
  }

  public ArrayList<WebCacheSiteInfo> getSitesMarkedForDelete()
  {
    return sitesMarkedForDelete;
  }

  public ArrayList<WebCacheSiteServerMapInfo> getMaps()
  {
    return maps;
  }

  public ArrayList<WebCacheSiteServerMapInfo> getMapsMarkedForDelete()
  {
    return mapsMarkedForDelete;
  }

  public void setStrUrlParams2Ignore(String strUrlParams2Ignore)
  {
    this.strUrlParams2Ignore = strUrlParams2Ignore;
  }

  public String getStrUrlParams2Ignore()
  {
    return strUrlParams2Ignore;
  }

  public void setSelectedSite(String selectedSite)
  {
    this.selectedSite = selectedSite;
  }

  public String getSelectedSite()
  {
    return selectedSite;
  }

  public void setSelectedMap(String selectedMap)
  {
    this.selectedMap = selectedMap;
  }

  public String getSelectedMap()
  {
    return selectedMap;
  }

  public void setDisableSiteDelete(boolean disable)
  {
    disableSiteDelete = disable;
  }

  public boolean isDisableSiteDelete()
  {
    return disableSiteDelete;
  }

  public void setDisableSiteEdit(boolean disable)
  {
    disableSiteEdit = disable;
  }

  public boolean isDisableSiteEdit()
  {
    return disableSiteEdit;
  }

  public void setDisableSiteUp(boolean disable)
  {
    disableSiteUp = disable;
  }

  public boolean isDisableSiteUp()
  {
    return disableSiteUp;
  }

  public void setDisableSiteDown(boolean disable)
  {
    disableSiteDown = disable;
  }

  public boolean isDisableSiteDown()
  {
    return disableSiteDown;
  }

  public void setDisableMapDelete(boolean disable)
  {
    disableMapDelete = disable;
  }

  public boolean isDisableMapDelete()
  {
    return disableMapDelete;
  }

  public void setDisableMapEdit(boolean disable)
  {
    disableMapEdit = disable;
  }

  public boolean isDisableMapEdit()
  {
    return disableMapEdit;
  }

  public void setDisableMapUp(boolean disable)
  {
    disableMapUp = disable;
  }

  public boolean isDisableMapUp()
  {
    return disableMapUp;
  }

  public void setDisableMapDown(boolean disable)
  {
    disableMapDown = disable;
  }

  public boolean isDisableMapDown()
  {
    return disableMapDown;
  }

  /**
   * All of these are null until initializeData has run with the admin process up.
   */
  private WebCacheSiteMgmtModel model;
  private ArrayList<WebCacheSiteInfo> sites;
  private ArrayList<WebCacheSiteInfo> sitesMarkedForDelete;
  private ArrayList<WebCacheSiteServerMapInfo> maps;
  private ArrayList<WebCacheSiteServerMapInfo> mapsMarkedForDelete;
  private String[] urlParams2Ignore;
  /**
   * The only form of the parameters the view edits; urlParams2Ignore is not updated from it.
   */
  private String strUrlParams2Ignore;
  /**
   * Set by the view; nothing in this class reads it.
   */
  private String selectedSite;
  private String selectedMap;
  // Nothing is selected at first, so every table action starts disabled.
  private boolean disableSiteDelete = true;
  private boolean disableSiteEdit = true;
  private boolean disableSiteUp = true;
  private boolean disableSiteDown = true;
  private boolean disableMapDelete = true;
  private boolean disableMapEdit = true;
  private boolean disableMapUp = true;
  private boolean disableMapDown = true;
}
