package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheMethodRequestFilterPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**  
 * Web Cache Method Request Filter View Class
 */
public class WebCacheMethodFilterView extends WebCacheView {

	/**
	 * Handles selection changes in the site dropdown
	 * 
	 * @param e
	 */
	public void siteDropDownChanged(ValueChangeEvent e) {
		// With unsaved edits only the confirmation dialog opens. The new site is stored and loaded
		// only on confirm, and cancel restores the previous one.
		if (pageModified()) { // page has been modified
			showComponent("siteChangeDialog");
		} else {
			WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
					.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
			pageModel.setSelectedSite((String) e.getNewValue());
			// The site is set first so that reInitRequestFilters loads that site's filters.
			pageModel.reInitRequestFilters();

			// reset the buttons
			pageModel.setDisableDelete(true);
			pageModel.setDisableMoveUp(true);
			pageModel.setDisableMoveDown(true);
			// Reloading leaves no rule selected, so the selection is cleared to match the disabled
			// buttons.
			unSelectRow("emT:rulesTable");

			// refresh the table and toolbar
			refreshComponentById("emT:rulesTable");
			refreshComponentById("emT:auditLevel");
			refreshComponentById("emT:responseToDeny");
			refreshComponentById("emT:toolbar_table");
			
			//reset the copy button
			pageModel.setDisableCopy(true);
			// The learned rules selection is cleared as well, so Copy stays off until a learned
			// rule is picked again.
			unSelectRow("emT:learnedRulesTable");
			//refresh the table and toolbar
			refreshComponentById("emT:learnedRulesTable");
			refreshComponentById("emT:lr_toolbar");

		}
	}

	/**
	 * Method to respond to users confirmation of change of site in the dropdown
	 * 
	 * @param event
	 */
	public void siteChangeConfirmed(ActionEvent event) {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
		// Reloads using the site the page model holds, then resets both tables and the Copy button
		// as a direct site change does.
		pageModel.reInitRequestFilters();
		pageModel.setDisableDelete(true);
		pageModel.setDisableMoveUp(true);
		pageModel.setDisableMoveDown(true);
		unSelectRow("emT:rulesTable");
		refreshComponentById("emT:rulesTable");
		refreshComponentById("emT:auditLevel");
		refreshComponentById("emT:responseToDeny");
		refreshComponentById("emT:toolbar_table");
		
		pageModel.setDisableCopy(true);
		unSelectRow("emT:learnedRulesTable");
		//refresh the table and toolbar
		refreshComponentById("emT:learnedRulesTable");
		refreshComponentById("emT:lr_toolbar");

		hideComponent("siteChangeDialog");
	}

	/**
	 * Method to respond to users cancellation of change of site in the dropdown
	 * 
	 * @param event
	 */
	public void siteChangeCancelled(ActionEvent event) {
		WebCacheMethodRequestFilterPageModel rfPageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
		rfPageModel.setSelectedSite(rfPageModel.getPrevSelectedSite());
		refreshComponentById("emT:siteDropDown");
		hideComponent("siteChangeDialog");
	}

	/**
	 * Adds a new rule to the table
	 * 
	 * @param event
	 */
	public void addRule(ActionEvent event) {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
		// In this table the last row stays in place and new rules go directly above it. That is
		// why the new rule is selected at size - 2.
		pageModel.addNewRule();

		// update the move up/down buttons
		pageModel.setDisableMoveUp(pageModel.getFilterTable().size() < 3);
		// Move Down stays off because the only row below the new rule is the fixed last row.
		pageModel.setDisableMoveDown(true);

		// enable the delete button
		pageModel.setDisableDelete(false);
		setSelectedRow("emT:rulesTable", pageModel.getFilterTable().size() - 2);

	}

	/**
	 * Listener method to track changes in the selection
	 * 
	 * @param event
	 */
	public void ruleSelected(SelectionEvent event)
			throws AbortProcessingException {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
		ArrayList tableData = pageModel.getFilterTable();
		int selectedIndex = getSelectedRow("emT:rulesTable");

		// The last row can never be deleted or moved up. Move Down is off for the last two rows so
		// that no rule moves into the last slot. For example, with 5 rows, rows 3 and 4 cannot
		// move down.
		pageModel.setDisableDelete(selectedIndex == tableData.size() - 1);
		pageModel
				.setDisableMoveUp(selectedIndex == 0
						|| selectedIndex == tableData.size() - 1);
		pageModel.setDisableMoveDown(selectedIndex > tableData.size() - 3);

	}

	/**
	 * Method to delete the selected rule from the table
	 * 
	 * @param event
	 */
	public void deleteRule(ActionEvent event) {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));

		// While the table is reordered, deletion is refused with the TABLE_IS_REORDERED message
		// and the selection is not read.
		if (pageModel.isTableReordered()) {
			showDialogWithMessage("TABLE_IS_REORDERED");
		} else {

			int selectedIndex = getSelectedRow("emT:rulesTable");

			pageModel.deleteRule(selectedIndex);
			pageModel.setDisableDelete(true);
			pageModel.setDisableMoveUp(true);
			pageModel.setDisableMoveDown(true);
			// No row stays selected after a delete, so every row action is turned off.
			unSelectRow("emT:rulesTable");
			refreshComponentById("emT:rulesTable");
		}
	}

	/**
	 * Moves the selected rule one position up
	 * 
	 * @param event
	 */
	public void moveRuleUp(ActionEvent event) {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));

		int selectedIndex = getSelectedRow("emT:rulesTable");

		pageModel.moveRuleUp(selectedIndex);

		// The rule now sits at selectedIndex - 1, and Move Up turns off when that is row 0. Move
		// Down is on because the moved rule has a row below it.
		pageModel.setDisableMoveUp(selectedIndex - 1 < 1);
		pageModel.setDisableMoveDown(false);

		setSelectedRow("emT:rulesTable", selectedIndex - 1);
	}

	/**
	 * Moves the selected rule one position down
	 * 
	 * @param event
	 */
	public void moveRuleDown(ActionEvent event) {
		int selectedIndex = getSelectedRow("emT:rulesTable");
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));

		pageModel.moveRuleDown(selectedIndex);

		pageModel.setDisableMoveUp(false);
		// The rule now sits at selectedIndex + 1, and Move Down turns off once it is directly
		// above the last row. For example, with 5 rows, moving row 2 down lands on row 3 and Move
		// Down goes off.
		pageModel.setDisableMoveDown(selectedIndex + 1 > pageModel
				.getFilterTable().size() - 3);

		setSelectedRow("emT:rulesTable", selectedIndex + 1);

	}

	/**
	 * Commits any modified setting
	 */
	public void apply() {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
		// Commits through filterApply, then clears the selection in both tables, since no row
		// stays selected afterwards.
		pageModel.filterApply();
		
		pageModel.setDisableDelete(true);
		pageModel.setDisableMoveUp(true);
		pageModel.setDisableMoveDown(true);
		unSelectRow("emT:rulesTable");
		
		//disable the copy button
		pageModel.setDisableCopy(true);
		unSelectRow("emT:learnedRulesTable");
	}

	/**
	 * Reverts the settings to the previously committed values
	 */
	public void revert() {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
		// Drops unsaved edits by reloading the current site's filters, then resets both tables and
		// the Copy button.
		pageModel.reInitRequestFilters();
		
		pageModel.setDisableDelete(true);
		pageModel.setDisableMoveUp(true);
		pageModel.setDisableMoveDown(true);
		unSelectRow("emT:rulesTable");
		
		//disable the copy button
		pageModel.setDisableCopy(true);
		unSelectRow("emT:learnedRulesTable");
	}

	/**
	 * Method to enable/disable the Copy button based on the Learned Rules table
	 * selection
	 * 
	 * @param event
	 */
	public void learnedRuleSelected(SelectionEvent event) {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
		int selectedIndex = getSelectedRow("emT:learnedRulesTable");
		// getSelectedRow gives -1 when no learned rule is selected. Any real selection enables
		// Copy.
		if (selectedIndex == -1) {
			pageModel.setDisableCopy(true);
		} else {
			pageModel.setDisableCopy(false);
		}

	}

	/**
	 * Copies the learned rule into the Rules table and moves the focus to the
	 * inserted rule
	 * 
	 * @param event
	 */
	public void copyLearnedRule(ActionEvent event) {
		WebCacheMethodRequestFilterPageModel pageModel = (WebCacheMethodRequestFilterPageModel) (EMObjectUtil
				.getEMObject("viewScope.webCacheMethodRequestFilterPageModel"));
		// The copied rule is placed like a newly added rule, directly above the last row, so the
		// same button rules and the size - 2 selection apply.
		pageModel.copyLearnedRule(getSelectedRow("emT:learnedRulesTable"));

		// update the move up/down buttons
		pageModel.setDisableMoveUp(pageModel.getFilterTable().size() < 3);
		pageModel.setDisableMoveDown(true);

		// enable the delete button
		pageModel.setDisableDelete(false);
		setSelectedRow("emT:rulesTable", pageModel.getFilterTable().size() - 2);
	}
}
