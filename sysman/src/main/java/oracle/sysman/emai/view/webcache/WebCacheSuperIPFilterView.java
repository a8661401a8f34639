package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheSuperIpRequestFilterPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * Backing bean for the super IP rule table. Move and delete buttons follow the selected row, and
 * reloading or applying clears the selection and disables them.
 */
public class WebCacheSuperIPFilterView extends WebCacheView 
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
            showComponent("siteChangeDialog");
        } else {

        	WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
        	pageModel.setSelectedSite((String)e.getNewValue());
        	pageModel.reInitRequestFilters();
        	// Row indexes from the previous site's rules no longer apply, so the selection is
        	// cleared and every rule button is disabled before the table and toolbar are redrawn.
        	pageModel.setDisableDelete(true);
        	pageModel.setDisableMoveUp(true);
        	pageModel.setDisableMoveDown(true);
        	unSelectRow("emT:rulesTable");
        	refreshComponentById("emT:rulesTable");
        	refreshComponentById("emT:auditLevel");  // may not be necessary
        	refreshComponentById("emT:toolbar_table");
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
        WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
    	pageModel.reInitRequestFilters();
    	// Same reset as a direct site change, but the model's current site is reloaded.
    	pageModel.setDisableDelete(true);
    	pageModel.setDisableMoveUp(true);
    	pageModel.setDisableMoveDown(true);
    	unSelectRow("emT:rulesTable");
    	refreshComponentById("emT:rulesTable");
    	refreshComponentById("emT:auditLevel");  // may not be necessary
    	refreshComponentById("emT:toolbar_table");
        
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
    	WebCacheSuperIpRequestFilterPageModel rfPageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
    	
    	// revert back to the previous site and refresh the drop down
    	rfPageModel.setSelectedSite(rfPageModel.getPrevSelectedSite());
        refreshComponentById("emT:siteDropDown");
        hideComponent("siteChangeDialog");
    }
    
    /**
     * The ActionListener for the add button
     * @param e
     */
    public void addRule(ActionEvent e)
    {
    	WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
    	// The new rule is last and becomes selected. Up is on only if another rule exists (1 rule
    	// gives off, 3 give on), and Down is always off.
    	pageModel.addNewRule();
    	// new rule will be added at the end but will become
    	// the selected rule
    	pageModel.setDisableMoveUp(pageModel.getFilterTable().size() < 2);
    	pageModel.setDisableMoveDown(true);
    	pageModel.setDisableDelete(false);
        setSelectedRow("emT:rulesTable", pageModel.getFilterTable().size()-1);
    }
    
    /**
     * request filter table row selection listener
     * @param event
     */
    public void ruleSelected(SelectionEvent event)
    {
    	WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
		int selectedIndex = getSelectedRow("emT:rulesTable");
		ArrayList tableData = pageModel.getFilterTable();
		// Up is off at index 0 and Down at the last index; with 4 rules, index 3 disables Down.
		pageModel.setDisableDelete(false);
		pageModel.setDisableMoveUp(selectedIndex < 1);					
		pageModel.setDisableMoveDown(selectedIndex == tableData.size() - 1);
    }
    
    /**
     * The ActionListener for the delete rule button
     * @param e
     */
    public void deleteRule(ActionEvent e)
    {
    	int selectedIndex = getSelectedRow("emT:rulesTable");
    	
    	// While the table is reordered, nothing is deleted and a dialog asks to save first; the
    	// selection and buttons stay unchanged.
    	WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
    	
    	// check for table reorder flag
	    if (pageModel.isTableReordered()) {
	    	// dialog window will be displayed to user for saving changes
	    	showDialogWithMessage("TABLE_IS_REORDERED");
	    } else {
	    	 
	    	 // tell the model to delete the rule at the selected index
	    	 pageModel.deleteRule(selectedIndex);

	    	 // disable all rule buttons
	    	 pageModel.setDisableDelete(true);
	    	 pageModel.setDisableMoveUp(true);
	    	 pageModel.setDisableMoveDown(true);
	    	 
	    	 // unselect the rules table after delete operation is complete
	    	 unSelectRow("emT:rulesTable");
	    	 // Redraws the table so the deleted row and the cleared selection show.
	    	 refreshComponentById("emT:rulesTable");
	    }
    }
    
    /**
     * The ActionListener for move rule up button
     * @param e
     */
    public void moveRuleUp(ActionEvent e)
    {
    	int selectedIndex = getSelectedRow("emT:rulesTable");
    	WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
    	// The model swaps rows by index; the selection then follows to selectedIndex-1, for
    	// example from 1 to 0, which turns Up off.
    	pageModel.moveRuleUp(selectedIndex);
    	// the selected index will move one up with this, set the appropriate flags
    	pageModel.setDisableMoveUp(selectedIndex-1 < 1);
    	pageModel.setDisableMoveDown(false);
    	setSelectedRow("emT:rulesTable", selectedIndex-1);
    }
    
    /**
     * The ActionListener for move rule down button
     * @param e
     */
    public void moveRuleDown(ActionEvent e)
    {
    	int selectedIndex = getSelectedRow("emT:rulesTable");
    	WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
    	// Example with 5 rules: moving index 3 to 4 makes 4 == 5-1, so Down goes off.
    	pageModel.moveRuleDown(selectedIndex);
    	// the selected index will move one down with this, set the appropriate flags
    	pageModel.setDisableMoveUp(false);
    	pageModel.setDisableMoveDown(selectedIndex+1 == pageModel.getFilterTable().size()-1);
    	setSelectedRow("emT:rulesTable", selectedIndex+1);
    }
    
    /**
     * Updating page level data to model.
     */
    public void apply()
    {
    	WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
    	// Apply keeps the rows but clears the selection and disables every rule button, as revert
    	// does after reloading.
    	pageModel.apply();
    	// disable all rule buttons
    	pageModel.setDisableDelete(true);
    	pageModel.setDisableMoveUp(true);
    	pageModel.setDisableMoveDown(true);
    	
    	unSelectRow("emT:rulesTable");
    }
    
    /**
     * Revert with a call to reInitRequestFilters
     */
    public void revert()
    {
    	WebCacheSuperIpRequestFilterPageModel pageModel = (WebCacheSuperIpRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSuperIpRequestFilterPageModel");
    	pageModel.reInitRequestFilters();
    	// disable all rule buttons
    	pageModel.setDisableDelete(true);
    	pageModel.setDisableMoveUp(true);
    	pageModel.setDisableMoveDown(true);
    	
    	unSelectRow("emT:rulesTable");
    }

}
