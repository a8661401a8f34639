package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheQueryStringRequestFilterPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * View class for Query String filters
 * 
 *
 */
public class WebCacheQueryStringFilterView extends WebCacheView {

	/**
	 * Handles change in the site dropdown selection
	 * @param e
	 */
	public void siteDropDownChanged(ValueChangeEvent e) {
		// With unsaved edits only the confirmation dialog is shown. The chosen site is stored and
		// loaded only after the user confirms, and cancelling restores the earlier site.
		if(pageModified()) { // Page has been modified
			showComponent("siteChangeDialog");
		}
		else {
			WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
			// The site has to be set before reInitRequestFilters so that the chosen site's filters
			// are loaded.
			pageModel.setSelectedSite((String)e.getNewValue());
			pageModel.reInitRequestFilters();
			
			//disable the toolbar buttons
			pageModel.setDisableDelete(true);
			pageModel.setDisableMoveUp(true);
			pageModel.setDisableMoveDown(true);
			// After the reload no rule is selected, so the selection is cleared in line with the
			// disabled buttons.
			unSelectRow("emT:rulesTable");
			
			//refresh table and toolbar
			refreshComponentById("emT:rulesTable");
			// The audit level and deny response fields are repainted with the table so they show
			// the reloaded values.
			refreshComponentById("emT:auditLevel");
			refreshComponentById("emT:responseToDeny");
			refreshComponentById("emT:toolbar_table");	
		}
	}

	/**
	 * Handles confirmation from the user to change sites
	 * @param event
	 */
	public void siteChangeConfirmed(ActionEvent event) {
		
		WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		// Reloads the filters for the site the page model currently holds. The dropdown value is
		// not read here.
		pageModel.reInitRequestFilters();
		
		//disable the toolbar buttons
		pageModel.setDisableDelete(true);
		pageModel.setDisableMoveUp(true);
		pageModel.setDisableMoveDown(true);
		unSelectRow("emT:rulesTable");
		
		//refresh table and toolbar
		refreshComponentById("emT:rulesTable");
		refreshComponentById("emT:auditLevel");
		refreshComponentById("emT:responseToDeny");
		refreshComponentById("emT:toolbar_table");

		hideComponent("siteChangeDialog");
	}

	/**
	 * Handles cancellation from the user to change sites
	 * @param event
	 */
	public void siteChangeCancelled(ActionEvent event) {
		WebCacheQueryStringRequestFilterPageModel rfPageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		// Restores the site selected before the change and repaints the dropdown so it shows that
		// site again.
		rfPageModel.setSelectedSite(rfPageModel.getPrevSelectedSite());
		refreshComponentById("emT:siteDropDown");
		hideComponent("siteChangeDialog");
	}

	/**
	 * Adds a new rule to the table
	 * @param event
	 */
	public void addRule(ActionEvent event) {
		WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		// The new rule is added as the last row, so Move Down is always off and the rule is
		// selected at size - 1.
		pageModel.addNewRule();
		// Move Up is off only when the new rule is the sole row. For example, a third rule makes
		// size 3, row 2 is selected and Move Up is on.
		pageModel.setDisableMoveUp(pageModel.getFilterTable().size()<2);
		pageModel.setDisableMoveDown(true);
		pageModel.setDisableDelete(false);
		setSelectedRow("emT:rulesTable",pageModel.getFilterTable().size()-1);
	}

	/**
	 * Enables the Delete button and enables/disables the Move buttons based on the current Table selection
	 * @param event
	 * @throws AbortProcessingException
	 */
	public void ruleSelected(SelectionEvent event)
			throws AbortProcessingException {
		WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		int selectedIndex  = getSelectedRow("emT:rulesTable");
		ArrayList tableData = pageModel.getFilterTable();
		
		pageModel.setDisableDelete(false);
		// The first row cannot move up and the last row cannot move down, so a single row disables
		// both. Delete is on for any selected row.
		pageModel.setDisableMoveUp(selectedIndex==0);
		pageModel.setDisableMoveDown(selectedIndex==tableData.size()-1);

	}

	/**
	 * Deletes the currently selected Rule from the table
	 * @param event
	 */
	public void deleteRule(ActionEvent event) {
		int selectedIndex = getSelectedRow("emT:rulesTable");
		WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		
		// Deleting is blocked while the table is reordered. The TABLE_IS_REORDERED message is
		// shown and nothing is removed.
		if(pageModel.isTableReordered()) {
			showDialogWithMessage("TABLE_IS_REORDERED");
		}
		else {
			pageModel.deleteRule(selectedIndex);
			
			// No row remains selected after a delete, so every row action is turned off.
			pageModel.setDisableDelete(true);
			pageModel.setDisableMoveUp(true);
			pageModel.setDisableMoveDown(true);
			unSelectRow("emT:rulesTable");
			refreshComponentById("emT:rulesTable");
		}
	}

	/**
	 * Moves the current rule up in the table
	 * @param event
	 */
	public void moveRuleUp(ActionEvent event) {
		WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		int selectedIndex = getSelectedRow("emT:rulesTable");
		
		pageModel.moveRuleUp(selectedIndex);
		
		// The rule is now at selectedIndex - 1, and Move Up turns off when it reaches row 0. For
		// example, row 1 moves to row 0. Move Down is on because a row now sits below it.
		pageModel.setDisableMoveUp(selectedIndex-1<1);
		pageModel.setDisableMoveDown(false);
		// The selection follows the moved rule.
		setSelectedRow("emT:rulesTable",selectedIndex-1);
	}

	/**
	 * Moves the current rule down in the table
	 * @param event
	 */
	public void moveRuleDown(ActionEvent event) {
		int selectedIndex = getSelectedRow("emT:rulesTable");
		WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		
		pageModel.moveRuleDown(selectedIndex);
		
		pageModel.setDisableMoveUp(false);
		// The rule is now at selectedIndex + 1, and Move Down turns off when it becomes the last
		// row. For example, with 4 rows, row 2 moves to row 3.
		pageModel.setDisableMoveDown(selectedIndex+1==pageModel.getFilterTable().size()-1);
		
		setSelectedRow("emT:rulesTable",selectedIndex+1);
		
	}
	
	/**
	 * Applies the current settings/changes
	 */
	public void apply(){

		WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		// Nothing stays selected after applying, so all row actions are disabled to match.
		pageModel.apply();
		pageModel.setDisableDelete(true);
		pageModel.setDisableMoveUp(true);
		pageModel.setDisableMoveDown(true);
		unSelectRow("emT:rulesTable");
	}
	
	/**
	 * Reverts to current settings, overriding all changes made after the last apply
	 */
	public void revert(){
		WebCacheQueryStringRequestFilterPageModel pageModel = (WebCacheQueryStringRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheQueryStringRequestFilterPageModel"));
		// Drops unsaved edits by reloading the current site's filters, then resets the selection
		// and buttons as a site change does.
		pageModel.reInitRequestFilters();
		pageModel.setDisableDelete(true);
		pageModel.setDisableMoveUp(true);
		pageModel.setDisableMoveDown(true);
		unSelectRow("emT:rulesTable");
		
	}

}
