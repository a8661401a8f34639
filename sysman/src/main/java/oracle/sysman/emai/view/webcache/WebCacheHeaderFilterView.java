package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheHeaderRequestFilterPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * View class for Header filters
 * 
 *
 */
public class WebCacheHeaderFilterView extends WebCacheView {

	/**
	 * Handles change in the site dropdown selection
	 * @param e
	 */
	public void siteDropDownChanged(ValueChangeEvent e) {
		// When the current site has unsaved edits, only the confirmation dialog is shown. The new
		// site is not stored or loaded until the user confirms, and cancelling restores the
		// previous site.
		if(pageModified()) { // Page has been modified
			showComponent("siteChangeDialog");
		}
		else {
			WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
			// The site must be set before reInitRequestFilters so that the filters reload for the
			// newly chosen site.
			pageModel.setSelectedSite((String)e.getNewValue());
			pageModel.reInitRequestFilters();
			
			//disable the toolbar buttons
			pageModel.setDisableDelete(true);
			pageModel.setDisableMoveUp(true);
			pageModel.setDisableMoveDown(true);
			// The reload leaves no row selected, so the table selection is cleared to match the
			// disabled buttons.
			unSelectRow("emT:rulesTable");
			
			//refresh table and toolbar
			refreshComponentById("emT:rulesTable");
			// The audit level and deny response fields are repainted along with the table so they
			// show the reloaded values.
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
		
		WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		// Reloads the filters for the site the page model currently holds. This handler does not
		// read the dropdown value itself.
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
		WebCacheHeaderRequestFilterPageModel rfPageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		// Puts back the site that was selected before the change and repaints the dropdown so it
		// shows that site again.
		rfPageModel.setSelectedSite(rfPageModel.getPrevSelectedSite());
		refreshComponentById("emT:siteDropDown");
		hideComponent("siteChangeDialog");
	}

	/**
	 * Adds a new rule to the table
	 * @param event
	 */
	public void addRule(ActionEvent event) {
		WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		// The new rule becomes the last row, so Move Down is always off and the rule is selected
		// at size - 1.
		pageModel.addNewRule();
		// Move Up is off only when the new rule is the only row. For example, adding to two rules
		// gives size 3, row 2 is selected and Move Up is on.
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
		WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		int selectedIndex  = getSelectedRow("emT:rulesTable");
		ArrayList tableData = pageModel.getFilterTable();
		
		pageModel.setDisableDelete(false);
		// Row 0 cannot move up and the last row cannot move down, so a one-row table has both off.
		// Delete is on for any selected row.
		pageModel.setDisableMoveUp(selectedIndex==0);
		pageModel.setDisableMoveDown(selectedIndex==tableData.size()-1);

	}

	/**
	 * Deletes the currently selected Rule from the table
	 * @param event
	 */
	public void deleteRule(ActionEvent event) {
		int selectedIndex = getSelectedRow("emT:rulesTable");
		WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		
		// Deleting is refused while the table is reordered. The user gets the TABLE_IS_REORDERED
		// message and the table is left unchanged.
		if(pageModel.isTableReordered()) {
			showDialogWithMessage("TABLE_IS_REORDERED");
		}
		else {
			pageModel.deleteRule(selectedIndex);
			
			// No row stays selected after a delete, so every row action is turned off.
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
		WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		int selectedIndex = getSelectedRow("emT:rulesTable");
		
		pageModel.moveRuleUp(selectedIndex);
		
		// The rule now sits at selectedIndex - 1, and Move Up turns off when that is row 0. For
		// example, moving row 1 up lands on row 0. Move Down is always possible because the moved
		// rule has a row below it.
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
		WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		
		pageModel.moveRuleDown(selectedIndex);
		
		pageModel.setDisableMoveUp(false);
		// The rule now sits at selectedIndex + 1, and Move Down turns off when that is the last
		// row. For example, with 4 rows, moving row 2 down lands on row 3.
		pageModel.setDisableMoveDown(selectedIndex+1==pageModel.getFilterTable().size()-1);
		
		setSelectedRow("emT:rulesTable",selectedIndex+1);
		
	}
	
	/**
	 * Applies the current settings/changes
	 */
	public void apply(){

		WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		// Applying leaves no selection, so all row actions are disabled to match.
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
		WebCacheHeaderRequestFilterPageModel pageModel = (WebCacheHeaderRequestFilterPageModel)(EMObjectUtil.getEMObject("viewScope.webCacheHeaderRequestFilterPageModel"));
		// Drops unsaved edits by reloading the filters for the current site, then resets the
		// selection and buttons as a site change does.
		pageModel.reInitRequestFilters();
		pageModel.setDisableDelete(true);
		pageModel.setDisableMoveUp(true);
		pageModel.setDisableMoveDown(true);
		unSelectRow("emT:rulesTable");
		
	}

}
