/*
 * Manages an ordered table of client IP request filter rules for a selected site and keeps the
 * delete, move-up and move-down buttons in step with the selected row. The handlers share one
 * view-scoped page model and the inherited selection helpers. After each change they recompute the
 * button flags and then set or clear the table selection. The final row is treated as fixed: no
 * handler deletes it, moves it up or moves another rule past it. Changing the site with unsaved
 * edits goes through a confirm-or-cancel dialog.
 */
package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheClientIpRequestFilterPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class WebCacheClientIPFilterView extends WebCacheView
{ 

  
  public void siteDropDownChanged(ValueChangeEvent e)
  {
    if (this.pageModified())
    { 
      // Show a dialog here.
      showComponent("siteChangeDialog");
    }
    else
    { 
      WebCacheClientIpRequestFilterPageModel pageModel = 
        (WebCacheClientIpRequestFilterPageModel) 
          EMObjectUtil.getEMObject("viewScope." +
            "webCacheClientIpRequestFilterPageModel");
      // The site is stored before the reload so the filters are read for the new site.
      pageModel.setSelectedSite((String) e.getNewValue());
      pageModel.reInitRequestFilters();
      
      // No row is selected after a reload, so all row buttons start disabled.
      pageModel.setDisableDelete(true);
      pageModel.setDisableMoveUp(true);
      pageModel.setDisableMoveDown(true);
      
      unSelectRow("emT:rulesTable");
      refreshComponentById("emT:rulesTable");
      refreshComponentById("emT:auditLevel");
      refreshComponentById("emT:responseToDeny");
      refreshComponentById("emT:toolbar_table");
    }
  }
  
  public void siteChangeConfirmed(ActionEvent event)
  {
    WebCacheClientIpRequestFilterPageModel pageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    // No site is set here, so the reload uses whatever site the model currently holds.
    pageModel.reInitRequestFilters();
    
    pageModel.setDisableDelete(true);
    pageModel.setDisableMoveUp(true);
    pageModel.setDisableMoveDown(true);
    
    unSelectRow("emT:rulesTable");
    refreshComponentById("emT:rulesTable");
    refreshComponentById("emT:auditLevel");
    refreshComponentById("emT:responseToDeny");
    refreshComponentById("emT:toolbar_table");
    
    hideComponent("siteChangeDialog");
  }

  
  public void siteChangeCancelled(ActionEvent event)
  {
    WebCacheClientIpRequestFilterPageModel rfPageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    // Puts back the site held as previous and redraws the drop-down so it shows that site.
    rfPageModel.setSelectedSite(rfPageModel.getPrevSelectedSite());
    refreshComponentById("emT:siteDropDown");
    hideComponent("siteChangeDialog");
  }

  
  public void addRule(ActionEvent event)
  {  
    WebCacheClientIpRequestFilterPageModel pageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    pageModel.addNewRule();
    
    // The new rule is selected at size - 2, which is index 0 with nothing above it exactly when
    // size is below 3.
    pageModel.setDisableMoveUp(pageModel.getFilterTable().size() < 3);
    pageModel.setDisableMoveDown(true);
    pageModel.setDisableDelete(false);
    // Example: with 4 rows after the add, row 2 is selected and move up stays enabled.
    this.setSelectedRow("emT:rulesTable", 
      pageModel.getFilterTable().size() - 2);
  }
  
  public void ruleSelected(SelectionEvent event)
    throws AbortProcessingException
  {
    WebCacheClientIpRequestFilterPageModel pageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    
    int selectedIndex = getSelectedRow("emT:rulesTable");
    
    ArrayList tableData = pageModel.getFilterTable();
    // Example with 5 rows: row 4 (the last) disables delete, move up and move down; row 3 disables
    // only move down (3 > 2); row 0 disables move up.
    pageModel.setDisableDelete((selectedIndex == (tableData.size() - 1)));
    
    pageModel.setDisableMoveUp((selectedIndex == 0) || 
      (selectedIndex == (tableData.size() - 1)));
    
    pageModel.setDisableMoveDown((selectedIndex > (tableData.size() - 3)));
  }
  
  public void deleteRule(ActionEvent event)
  {
    int selectedIndex = getSelectedRow("emT:rulesTable");
    
    WebCacheClientIpRequestFilterPageModel pageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    // A reordered table blocks deletion and shows a message instead, and the selection is kept.
    if (pageModel.isTableReordered())
    {
      showDialogWithMessage("TABLE_IS_REORDERED");
    }
    else
    {
      pageModel.deleteRule(selectedIndex);
      
      pageModel.setDisableDelete(true);
      pageModel.setDisableMoveUp(true);
      pageModel.setDisableMoveDown(true);
      
      // After a delete the old index no longer points at the same rule, so the selection is
      // cleared.
      unSelectRow("emT:rulesTable");
      refreshComponentById("emT:rulesTable");
    }
  }
  
  public void moveRuleUp(ActionEvent event)
  {
    WebCacheClientIpRequestFilterPageModel pageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    int selectedIndex = getSelectedRow("emT:rulesTable");
    pageModel.moveRuleUp(selectedIndex);
    
    // The rule now sits at selectedIndex - 1, and move up is disabled once it reaches row 0, for
    // example after moving row 1 up.
    pageModel.setDisableMoveUp((selectedIndex - 1) < 1);
    pageModel.setDisableMoveDown(false);
    
    this.setSelectedRow("emT:rulesTable", selectedIndex - 1);
  }

  
  public void moveRuleDown(ActionEvent event)
  {
    int selectedIndex = getSelectedRow("emT:rulesTable");
    
    WebCacheClientIpRequestFilterPageModel pageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    pageModel.moveRuleDown(selectedIndex);
    
    pageModel.setDisableMoveUp(false);
    // With 5 rows, moving row 1 down to 2 keeps move down enabled (2 > 2 is false), but moving row
    // 2 down to 3 disables it.
    pageModel.setDisableMoveDown((selectedIndex + 1) > 
      (pageModel.getFilterTable().size() - 3));
    
    // The selection follows the rule so the next move acts on the same rule.
    this.setSelectedRow("emT:rulesTable", selectedIndex + 1);
  }
  
  public void apply()
  {
    WebCacheClientIpRequestFilterPageModel pageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    pageModel.apply();
    
    pageModel.setDisableDelete(true);
    pageModel.setDisableMoveUp(true);
    pageModel.setDisableMoveDown(true);
    // After saving, no row stays selected and all row buttons are disabled.
    unSelectRow("emT:rulesTable");
    
  }
  
  public void revert()
  {
    WebCacheClientIpRequestFilterPageModel pageModel = 
      (WebCacheClientIpRequestFilterPageModel) 
        EMObjectUtil.getEMObject("viewScope." +
          "webCacheClientIpRequestFilterPageModel");
    // Discards edits by reloading the filters, then resets the buttons and the selection.
    pageModel.reInitRequestFilters();
    
    pageModel.setDisableDelete(true);
    pageModel.setDisableMoveUp(true);
    pageModel.setDisableMoveDown(true);
    
    unSelectRow("emT:rulesTable");
  }
}
