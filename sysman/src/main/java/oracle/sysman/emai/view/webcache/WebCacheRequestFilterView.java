package oracle.sysman.emai.view.webcache;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheRequestFilterPageModel;

/**
 * Backing bean for the request filter page. Each handler fetches the page model from view scope
 * instead of keeping it in a field.
 */
public class WebCacheRequestFilterView extends WebCacheView
{
    /**
     * Called when a site is selected from a site mgmt drop down
     * @param e
     */
    public void siteDropDownChanged(ValueChangeEvent e)
    {
        /*
         * If the page has unsaved changes in it, show the site change dialog
         * else get the new site data and refresh the request filter table
         */
        if (pageModified()) {
            // With unsaved edits the new value is not stored here; the dialog's confirm or cancel
            // handler completes or undoes the change.
            showComponent("siteChangeDialog");
        } else {
        	WebCacheRequestFilterPageModel rfPageModel = (WebCacheRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheRequestFilterPageModel");
        	// The site is stored before the reload so reInitRequestFilters works on the newly
        	// chosen site.
        	rfPageModel.setSelectedSite((String)e.getNewValue());
        	rfPageModel.reInitRequestFilters();
            refreshComponentById("emT:summaryTable");
        }
    }

    /**
     * handle site change confirmed. Page has unsaved changes in it.
     * discard the changes and reload site level information
     * @param event
     */
    public void siteChangeConfirmed(ActionEvent event)
    {
        // reload the page
    	WebCacheRequestFilterPageModel rfPageModel = (WebCacheRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheRequestFilterPageModel");
    	// The selected site is not set here; the reload uses whichever site the model already
    	// holds.
    	rfPageModel.reInitRequestFilters();
        refreshComponentById("emT:summaryTable");
        // hide the dialog
        hideComponent("siteChangeDialog");
    }
    
    /**
     * Cancel the site change. Restore the previously selected site so the
     * select box reverts to the old value.
     * @param event
     */
    public void siteChangeCancelled(ActionEvent event)
    {
    	WebCacheRequestFilterPageModel rfPageModel = (WebCacheRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheRequestFilterPageModel");
    	// revert back to the previous site and refresh the drop down
    	rfPageModel.setSelectedSite(rfPageModel.getPrevSelectedSite());
        // Refreshing the drop down makes it show the restored site instead of the rejected choice.
        refreshComponentById("emT:siteDropDown");
        hideComponent("siteChangeDialog");
    }

    /**
     * Call apply on filter rules.
     */
    public void apply()
    {
    	WebCacheRequestFilterPageModel rfPageModel = (WebCacheRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheRequestFilterPageModel");
        rfPageModel.rfSummaryFilterApply();
    }

    /**
     * Revert with a call to reInitRequestFilters
     */
    public void revert()
    {
    	WebCacheRequestFilterPageModel rfPageModel = (WebCacheRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheRequestFilterPageModel");
        rfPageModel.reInitRequestFilters();
    }
}
