/*
 * Handles site selection, apply and revert for the format request filter page, and every handler
 * looks up the same view-scoped page model. Changing the site with unsaved edits opens the
 * confirmation dialog instead of switching. Confirming reloads the filters, and cancelling
 * restores the previous site. Unlike the client IP filter view, it tracks no row selection or
 * button states.
 */
package oracle.sysman.emai.view.webcache;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheFormatRequestFilterPageModel;

public class WebCacheFormatFilterView extends WebCacheView
{
  /**
   * siteDropDownChanged gets called when the value in the 
   * drop down list of which the selected site name has changed
   * , the list being used on WebCacheFormatRequestFilterPage.
   * @param e
   */
  public void siteDropDownChanged(ValueChangeEvent e)
  {
    // pageModified is inherited from the base view, and when it is true this method does not set
    // the site.
    if (this.pageModified())
    { 
      // Show a dialog here.
      showComponent("siteChangeDialog");
    }
    else
    { 
      WebCacheFormatRequestFilterPageModel pageModel = 
        (WebCacheFormatRequestFilterPageModel) 
          EMObjectUtil.getEMObject("viewScope." +
            "webCacheFormatRequestFilterPageModel");
      // The new site is set before the reload so the filters are read for it.
      pageModel.setSelectedSite((String) e.getNewValue());
      pageModel.reInitRequestFilters();
      
      this.refreshComponentById("emT:rulesTable");
      this.refreshComponentById("emT:auditLevel");
      this.refreshComponentById("emT:responseToDeny");
    }
  }
  
  public void siteChangeConfirmed(ActionEvent event)
  {
    WebCacheFormatRequestFilterPageModel pageModel = 
      (WebCacheFormatRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheFormatRequestFilterPageModel");
    // No site is set here, so the reload uses the site the model already holds.
    pageModel.reInitRequestFilters();
    
    this.refreshComponentById("emT:rulesTable");
    this.refreshComponentById("emT:auditLevel");
    this.refreshComponentById("emT:responseToDeny");
    
    hideComponent("siteChangeDialog");
  }

  
  public void siteChangeCancelled(ActionEvent event)
  {
    WebCacheFormatRequestFilterPageModel rfPageModel = 
      (WebCacheFormatRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheFormatRequestFilterPageModel");
    // Restores the previously held site and redraws the drop-down to match.
    rfPageModel.setSelectedSite(rfPageModel.getPrevSelectedSite());
    this.refreshComponentById("emT:siteDropDown");
    hideComponent("siteChangeDialog");
  }

  public void revert()
  {
    WebCacheFormatRequestFilterPageModel rfPageModel = 
      (WebCacheFormatRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheFormatRequestFilterPageModel");
    // Reloads the filters without redrawing any component.
    rfPageModel.reInitRequestFilters();
  }

  
  public void apply()
  {
    WebCacheFormatRequestFilterPageModel rfPageModel = 
      (WebCacheFormatRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheFormatRequestFilterPageModel");
    // Saving goes through filterApply; no component is redrawn and no selection is reset here.
    rfPageModel.filterApply();
  }

}
