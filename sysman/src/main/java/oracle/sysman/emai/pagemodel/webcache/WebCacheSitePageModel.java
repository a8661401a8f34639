package oracle.sysman.emai.pagemodel.webcache;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.WebCacheSiteAliasInfo;
import oracle.sysman.emai.model.webcache.WebCacheSiteInfo;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;

/**
 * Page model for the popup that creates or edits one site. An empty or blank site name means
 * create mode.
 */
public class WebCacheSitePageModel extends EMASObject
{

  public void initializeData()
  {
    //Bypass data  loading if application context is already known down
    if (AdminProcessBean.isDown())
      return;
    model    = (WebCacheSiteMgmtModel)EMObjectUtil.getEMObject("webCacheSiteMgmtModel");
    siteInfo = model.getSite(siteName);
  }

  public void setSiteInfo(WebCacheSiteInfo siteInfo)
  {
    this.siteInfo = siteInfo;
  }

  public WebCacheSiteInfo getSiteInfo()
  {
    return siteInfo;
  }

  public boolean isCreateSite()
  {
    return (siteName == null || siteName.trim().length() == 0);
  }

  public String getPageTitle()
  {
    return model.getMessageFromWcBundle(isCreateSite() ? "WC_TITLE_CREATE_SITE" : "WC_TITLE_EDIT_SITE");
  }

  /**
   * Appends a blank alias row.
   */
  public void addAlias()
  {
    siteInfo.getAlias().add(new WebCacheSiteAliasInfo());
  }

  public String save()
  {
    if(isCreateSite())
      model.createSite(siteInfo);
    else
      model.updateSite(siteInfo);

    //For Pop-Ups like this force removal of cached data as we are done here.
    EMObjectUtil.removeCachedDataForCurrentPage();
    return "go_to_sitemanagement";
  }

  public String cancel()
  {
    //For Pop-Ups like this force removal of cached data as we are done here.
    EMObjectUtil.removeCachedDataForCurrentPage();
    return "go_to_sitemanagement";
  }

  public void setSiteName(String name)
  {
    siteName = name;
  }

  public void setDisableDelete(boolean disable)
  {
    disableDelete = disable;
  }

  public boolean isDisableDelete()
  {
    return disableDelete;
  }

  private WebCacheSiteMgmtModel model;
  private WebCacheSiteInfo siteInfo;
  private String siteName;
  // No alias is selected at first.
  private boolean disableDelete = true;
}
