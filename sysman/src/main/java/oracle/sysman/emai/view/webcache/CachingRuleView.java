package oracle.sysman.emai.view.webcache;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.pagemodel.webcache.CachingRulePageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

@SuppressWarnings({"oracle.jdeveloper.java.unused-member", "oracle.jdeveloper.java.nested-assignment"})
public class CachingRuleView extends WebCacheView
{
	//------------------------------------
	// Constant data
	//------------------------------------
    private static final String  SITE_CACHINGTABLE = "emT:cachingRuleTable_id";
    private static final String  SITE_CACHINGTOOLBAR = "emT:siterules";
    private static final String  SITE_SELECTOR = "emT:siteSelection";

    private static final LoggerWrapper  s_log = LoggerWrapper.getLogger(CachingRuleView.class);

  
	/**
	 * method is invoke when site selection is changed
	 * @param e
	 */
    public void siteSelectionChanged(ValueChangeEvent e)
    {
            // With unsaved changes the new site is not stored yet and the dialog decides.
            // Otherwise the site is set and the confirm path runs at once.
            CachingRulePageModel pageModel = getPageModel();

            // Saved before anything else so that siteChangeCancelled can put the selector back on
            // the previous site.
            pageModel.setOldValue((String)e.getOldValue());
        	//- 1. get the value of pageModified from the backing bean
        	if ( pageModified() ) 
        	{
           		//- 2. If positive, show the confimation dialog
           		showComponent("siteChangeDialog");
        	}
        	else 
        	{
        		//-3. Else, select site rules and display it on the table.
                pageModel.setSite((String) e.getNewValue());
        		// siteChangeConfirmed does not read its ActionEvent, so null is passed.
        		// hideComponent also runs on this path, where no dialog was opened.
        		siteChangeConfirmed(null);
        	}
    }

	/**
	 *Called when user confirms the change in the site selection
	 */
	public void siteChangeConfirmed(ActionEvent ae)
	{
		//1.Select the site rules
		CachingRulePageModel pageModel = getPageModel();
		// Reloads the rules for the current site, then clears the selection, because old row
		// indices refer to the previous site's list.
		pageModel.selectSiteRules();
		//2. Unselect the rows and refresh table and toolbar
		unSelectRow(SITE_CACHINGTABLE);
		refreshComponentById(SITE_CACHINGTABLE);
        refreshComponentById(SITE_CACHINGTOOLBAR);
		//3. Hide the dialog
		hideComponent("siteChangeDialog");
	}

	/**
	 * Called when user cancels site selection change
	 * @param ae
	 */
	public void siteChangeCancelled(ActionEvent ae)
	{
		//- Reset the site selector
		CachingRulePageModel pageModel = getPageModel();
		// Restores the site saved in siteSelectionChanged and refreshes the selector so it shows
		// that site again.
		pageModel.setSite(pageModel.getOldValue());
		refreshComponentById(SITE_SELECTOR);
		hideComponent("siteChangeDialog");
	}



  public void moveUp(ActionEvent e)
  {
    int selectedRow = getSelectedRow(SITE_CACHINGTABLE);
    CachingRulePageModel pageModel = getPageModel();
    
    // With no selection or the first row there is nothing to move up.
    if ( selectedRow == -1 ) return;
    if(selectedRow == 0) return;
    
      pageModel.moveUpSiteRule(selectedRow);
      refreshComponentById(SITE_CACHINGTABLE);
      // Keeps the moved rule selected at its new index.
      setSelectedRow(SITE_CACHINGTABLE,selectedRow-1);    

   
  }

  
  public void moveDown(ActionEvent e)
  {
    int selectedRow = getSelectedRow(SITE_CACHINGTABLE);
    CachingRulePageModel pageModel = getPageModel();
    
    if ( selectedRow == -1 ) return;
    // The model decides whether the selected rule can move down.
    if(!pageModel.canMoveDownSiteRule(selectedRow)) return;
    pageModel.moveDownSiteRule(selectedRow);
    refreshComponentById(SITE_CACHINGTABLE);
    setSelectedRow(SITE_CACHINGTABLE,selectedRow+1);
  }


  public void selectSiteRules()
  {
  	CachingRulePageModel pageModel = getPageModel();
    pageModel.selectSiteRules();
    refreshComponentById(SITE_CACHINGTABLE);
  }


  /**
   *  method invoked to delete the rule selected in the table. 
   */
  public void deleteCacheabilityRule(ActionEvent e)
  {
        int selectedRow = getSelectedRow(SITE_CACHINGTABLE);
        s_log.debug("The row selected for delete"+selectedRow);
        CachingRulePageModel pageModel = getPageModel();

        // Deletion is skipped when the site is the empty string; a null site does not stop it.
        if (pageModel.getSite() != null && pageModel.getSite().equals("")) return;
        pageModel.deleteSiteRule(selectedRow);
        refreshComponentById(SITE_CACHINGTABLE);
        refreshComponentById(SITE_CACHINGTOOLBAR);
        unSelectRow(SITE_CACHINGTABLE);
  }

  /**
   * method invoked
   * @return
   */
  public String addCacheabilityRule()
  {
     //2. Call the unselect on table
     unSelectRow(SITE_CACHINGTABLE);
     // Add and edit both clear the selection and return the same "ruledetail" outcome.
     return "ruledetail";
  }

  /**
   * method invoked
   * @return
   */
  public String editCacheabilityRule()
  {
     //2. Call the unselect on table
     unSelectRow(SITE_CACHINGTABLE);
     return "ruledetail";
  }
  
  /**
   *  Util method to get the Page Model for this page
   * @return
   */
  private CachingRulePageModel getPageModel() {
    return (CachingRulePageModel) EMObjectUtil.getEMObject("viewScope.cachingRulePageModel");
  }
  
	public void rowSelected(SelectionEvent event)
	{
	   // Only a selection of 0 or more updates the model; deselecting leaves the previous site
	   // rule selected there.
	   int selectedIndex = getSelectedRow(SITE_CACHINGTABLE);
	   //6. update the Selected row in the model
	   if (selectedIndex > -1)
		  getPageModel().setSelectedSiteRule(selectedIndex);
	}

	
	public boolean getDisableEdit() {
		return getSelectedRow(SITE_CACHINGTABLE)<0;
	}


	public boolean getDisableDelete() {
		return getSelectedRow(SITE_CACHINGTABLE)<0;
	}

	public boolean getDisableMoveUp() {
			return getSelectedRow(SITE_CACHINGTABLE)< 1 ;
	}

	public boolean getDisableMoveDown() {
		// Rows 0 to size-2 can move down, so with 3 rules row 1 is enabled and row 2 is not. A
		// null rule list gives rulesCount -1, which disables every row.
		int rulesCount = (  getPageModel().getSiteRules() == null ) ? -1 : getPageModel().getSiteRules().size();
		int selectedRow = getSelectedRow(SITE_CACHINGTABLE);
		return  (selectedRow < 0) || (selectedRow  > rulesCount-2) ;
	}

}
