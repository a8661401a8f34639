/*
 * Handles the events of a web cache URL request filter page: switching sites, editing an ordered
 * table of filter rules, and copying learned rules into that table. Each handler fetches the same
 * view-scoped page model through an EL expression and calls one model operation. It then sets the
 * model's delete, move and copy disable flags, and fixes table selection and refresh through the
 * WebCacheView helpers. The last filter row is treated as fixed: it can't be deleted or moved, and
 * no rule moves down into it.
 */
package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheURLRequestFilterPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class WebCacheURLFilterView extends WebCacheView{

    /**
     * If pageModified() holds, which in WebCacheView means the user has the Admin role on the
     * target, siteChangeDialog is shown and nothing changes yet; otherwise the new site is stored
     * and the filter state is reloaded at once.
     */
    public void siteDropDownChanged(ValueChangeEvent valChangeEvent){
        if (pageModified()){
            showComponent("siteChangeDialog");
        }
        else{
            WebCacheURLRequestFilterPageModel rfPageModel = 
                (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");

            rfPageModel.setSelectedSite((String)valChangeEvent.getNewValue());
            // A reload invalidates the old selection, so all rule buttons are disabled and both
            // tables are unselected and refreshed.
            rfPageModel.reInitRequestFilters();
            rfPageModel.setDisableDelete(true);
            rfPageModel.setDisableMoveUp(true);
            rfPageModel.setDisableMoveDown(true);
            unSelectRow("emT:rulesTable");
            refreshComponentById("emT:rulesTable");
            refreshComponentById("emT:auditLevel");
            refreshComponentById("emT:responseToDeny");
            refreshComponentById("emT:toolbar_table");
            rfPageModel.setDisableCopy(true);
            unSelectRow("emT:learnedRulesTable");
            refreshComponentById("emT:learnedRulesTable");
            refreshComponentById("emT:lr_toolbar");
        }
    }

    /**
     * Confirm path of siteChangeDialog: repeats the reload and reset of siteDropDownChanged and
     * closes the dialog, but sets no site itself.
     */
    public void siteChangeConfirmed(ActionEvent actionEvent){
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        rfPageModel.reInitRequestFilters();
        rfPageModel.setDisableDelete(true);
        rfPageModel.setDisableMoveUp(true);
        rfPageModel.setDisableMoveDown(true);
        unSelectRow("emT:rulesTable");
        refreshComponentById("emT:rulesTable");
        refreshComponentById("emT:auditLevel");
        refreshComponentById("emT:responseToDeny");
        refreshComponentById("emT:toolbar_table");
        rfPageModel.setDisableCopy(true);
        unSelectRow("emT:learnedRulesTable");
        refreshComponentById("emT:learnedRulesTable");
        refreshComponentById("emT:lr_toolbar");
        hideComponent("siteChangeDialog");
    }

    public void siteChangeCancelled(ActionEvent actionEvent){
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");


        // Restores the previous site and refreshes the dropdown so it shows the old value again.
        rfPageModel.setSelectedSite(rfPageModel.getPrevSelectedSite());
        refreshComponentById("emT:siteDropDown");
        hideComponent("siteChangeDialog");
    }

    public void addRule(ActionEvent actionEvent){
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        rfPageModel.addNewRule();
        // The new rule is selected at index size-2, just above the fixed row, and move up needs
        // another rule above it: size 4 puts it at index 2 with move up enabled, while size 2 puts
        // it at 0 with move up disabled.
        rfPageModel.setDisableMoveUp(!(rfPageModel.getFilterTable().size() >= 3));
        rfPageModel.setDisableMoveDown(true);
        rfPageModel.setDisableDelete(false);
        setSelectedRow("emT:rulesTable", rfPageModel.getFilterTable().size() - 2);
    }

    public void ruleSelected(SelectionEvent selectionEvent) throws AbortProcessingException{
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        int selectedIndex = getSelectedRow("emT:rulesTable");
        ArrayList tableData = rfPageModel.getFilterTable();
        // With size 5, index 4 can't be deleted, move up is off at 0 and 4, and move down is off
        // for 3 and 4 because both exceed 5-3.
        rfPageModel.setDisableDelete(selectedIndex == tableData.size() - 1);
        rfPageModel.setDisableMoveUp(selectedIndex == 0 || selectedIndex == tableData.size() - 1);
        rfPageModel.setDisableMoveDown(selectedIndex > tableData.size() - 3);
    }

    public void deleteRule(ActionEvent actionEvent){
        int selectedIndex = getSelectedRow("emT:rulesTable");
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");

        // While the table is reordered nothing is deleted, and the TABLE_IS_REORDERED error dialog
        // is shown instead.
        if (rfPageModel.isTableReordered())
            showDialogWithMessage("TABLE_IS_REORDERED");
        else{
            rfPageModel.deleteRule(selectedIndex);
            // Deleting shifts the indexes, so the selection is cleared and all rule buttons are
            // disabled instead of recomputed.
            rfPageModel.setDisableDelete(true);
            rfPageModel.setDisableMoveUp(true);
            rfPageModel.setDisableMoveDown(true);
            unSelectRow("emT:rulesTable");
            refreshComponentById("emT:rulesTable");
        }
    }

    public void moveRuleUp(ActionEvent actionEvent){
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        int selectedIndex = getSelectedRow("emT:rulesTable");
        rfPageModel.moveRuleUp(selectedIndex);
        // The rule now sits at selectedIndex-1. Moving from index 1 lands on 0, which turns move
        // up off, and move down is on because the swapped row now sits below.
        rfPageModel.setDisableMoveUp(selectedIndex - 1 < 1);
        rfPageModel.setDisableMoveDown(false);
        setSelectedRow("emT:rulesTable", selectedIndex - 1);
    }

    public void moveRuleDown(ActionEvent actionEvent){
        int selectedIndex = getSelectedRow("emT:rulesTable");
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        rfPageModel.moveRuleDown(selectedIndex);
        rfPageModel.setDisableMoveUp(false);
        // Same test as ruleSelected, applied to the new index: with size 5, moving index 2 down
        // lands on 3, and 3 > 2 turns move down off.
        rfPageModel.setDisableMoveDown(selectedIndex + 1 > rfPageModel.getFilterTable().size() - 3);
        setSelectedRow("emT:rulesTable", selectedIndex + 1);
    }

    /**
     * Applies the model's changes, then resets flags and selections as a reload does, without
     * queuing partial refreshes.
     */
    public void apply(){
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        rfPageModel.apply();
        rfPageModel.setDisableDelete(true);
        rfPageModel.setDisableMoveUp(true);
        rfPageModel.setDisableMoveDown(true);
        unSelectRow("emT:rulesTable");
        rfPageModel.setDisableCopy(true);
        unSelectRow("emT:learnedRulesTable");
    }

    public void revert(){
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        rfPageModel.reInitRequestFilters();
        rfPageModel.setDisableDelete(true);
        rfPageModel.setDisableMoveUp(true);
        rfPageModel.setDisableMoveDown(true);
        unSelectRow("emT:rulesTable");
        rfPageModel.setDisableCopy(true);
        unSelectRow("emT:learnedRulesTable");
    }

    public void learnedRuleSelected(SelectionEvent selectionEvent){
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        int selectedIndex = getSelectedRow("emT:learnedRulesTable");
        // Copy is enabled exactly when a learned row is selected; -1 means none is.
        if (selectedIndex == -1)
            rfPageModel.setDisableCopy(true);
        else
            rfPageModel.setDisableCopy(false);
    }

    public void copyLearnedRule(ActionEvent actionEvent){
        WebCacheURLRequestFilterPageModel rfPageModel = 
            (WebCacheURLRequestFilterPageModel)EMObjectUtil.getEMObject("viewScope.webCacheURLRequestFilterPageModel");
        // Flags and selection then follow addRule, selecting index size-2 just above the fixed
        // row.
        rfPageModel.copyLearnedRule(getSelectedRow("emT:learnedRulesTable"));
        rfPageModel.setDisableMoveUp(!(rfPageModel.getFilterTable().size() >= 3));
        rfPageModel.setDisableMoveDown(true);
        rfPageModel.setDisableDelete(false);
        setSelectedRow("emT:rulesTable", rfPageModel.getFilterTable().size() - 2);
    }
}
