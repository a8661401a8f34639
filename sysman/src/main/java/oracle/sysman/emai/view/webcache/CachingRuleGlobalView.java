/*
 * Backs the global caching rules table, where each action works on the table's selected row index
 * through the view-scoped CachingRulePageModel. Moving a rule up or down also moves the selection,
 * so the moved rule stays selected. The getDisable getters work out the toolbar button states from
 * the live selection on each render. Add and edit both clear the selection and return the
 * "ruledetail" outcome.
 */
package oracle.sysman.emai.view.webcache;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.pagemodel.webcache.CachingRulePageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * JSF backing bean for the global caching rules page
 */
@SuppressWarnings({"oracle.jdeveloper.java.undefined-serial-warning", "oracle.jdeveloper.java.nested-assignment"})
public class CachingRuleGlobalView extends WebCacheView
{
  //------------------------------------
  // Class data
  //------------------------------------
  private static final LoggerWrapper  s_log = LoggerWrapper.getLogger(CachingRuleGlobalView.class);

  //------------------------------------
  // Instance data
  //------------------------------------
  private String GLOBAL_CACHING_TABLE = "emT:globalCachingRuleTable_id";
  // The toolbar is refreshed after a delete so its disable getters are evaluated again.
  private String GLOBAL_CACHING_TOOLBAR = "emT:globalrules";


  //--------------------------------------------------------------------------
  // Methods invoked by JSF VIEW Layer
  //--------------------------------------------------------------------------

  /**
   *  method invoked to delete the rule selected in the table. 
   */
  public void deleteCacheabilityRule(ActionEvent e)
  {
        int selectedRow = getSelectedRow(GLOBAL_CACHING_TABLE);
        s_log.debug("The row selected for delete"+selectedRow);
        CachingRulePageModel pageModel = getPageModel();
        pageModel.deleteGlobalRule(selectedRow);
        refreshComponentById(GLOBAL_CACHING_TABLE);
        refreshComponentById(GLOBAL_CACHING_TOOLBAR);
        unSelectRow(GLOBAL_CACHING_TABLE);
  }

  /**
   * When add cacheRule  button invoked, navigate to addCacheRulePage.
   * 
   * @return "ruledetail"
   */
  public String addCacheabilityRule()
    {
        //2. Call the unselect on table
        unSelectRow(GLOBAL_CACHING_TABLE);
        // Returns the same outcome as editCacheabilityRule, and both clear the table selection
        // before navigating.
        return "ruledetail";
    }

  /**
   * method invoked
   * @return
   */
  public String editCacheabilityRule()
  {
     //2. Call the unselect on table
     unSelectRow(GLOBAL_CACHING_TABLE);
     return "ruledetail";
  }
  
  /**
   *  Util method to get the Page Model for this page
   * @return
   */
  private CachingRulePageModel getPageModel() {
    return (CachingRulePageModel) EMObjectUtil.getEMObject("viewScope.cachingRulePageModel");
  }
  
	// Only a real selection is pushed to the model; on a deselect the model keeps its previous
	// selected rule.
	public void rowSelected(SelectionEvent event)
	{
	   int selectedIndex = getSelectedRow(GLOBAL_CACHING_TABLE);
	   //6. update the Selected row in the model
	   if (selectedIndex > -1)
		  getPageModel().setSelectedGlobalRule(selectedIndex);
	}
	
    public void moveUp(ActionEvent e)
    {
      int selectedRow = getSelectedRow(GLOBAL_CACHING_TABLE);
      CachingRulePageModel cacheRulePageModel = getPageModel();
      
      // Guards against no selection (-1) and against the first row, which cannot move up.
      if ( selectedRow == -1 ) return;
      if(selectedRow == 0) return;
      cacheRulePageModel.moveUpGlobalRule(selectedRow);
      refreshComponentById(GLOBAL_CACHING_TABLE);
      // Moves the selection with the rule: a rule moved up from row 3 is selected again at row 2.
      setSelectedRow(GLOBAL_CACHING_TABLE,selectedRow-1);
    }

  
  public void moveDown(ActionEvent e)
  {
    int selectedRow = getSelectedRow(GLOBAL_CACHING_TABLE);
    CachingRulePageModel cacheRulePageModel = getPageModel();
    
    if ( selectedRow == -1 ) return;
    // The bottom bound is checked by the model rather than here.
    if(!cacheRulePageModel.canMoveDownGlobalRule(selectedRow)) return;
    cacheRulePageModel.moveDownGlobalRule(selectedRow);
    refreshComponentById(GLOBAL_CACHING_TABLE);
    setSelectedRow(GLOBAL_CACHING_TABLE,selectedRow+1);
  }

	public boolean getDisableEdit() {
		return getSelectedRow(GLOBAL_CACHING_TABLE)<0;
	}


	public boolean getDisableDelete() {
		return getSelectedRow(GLOBAL_CACHING_TABLE)<0;
	}

	public boolean getDisableMoveUp() {
			// A value below 1 disables Move Up both when nothing is selected and when row 0 is
			// selected.
			return getSelectedRow(GLOBAL_CACHING_TABLE)< 1 ;
	}

	public boolean getDisableMoveDown() {
		// With 5 rules, rows 0 to 3 can move down and row 4 (> 3) cannot; a null list gives -1, so
		// every row is disabled.
		int rulesCount = (  getPageModel().getGlobalRules() == null ) ? -1 : getPageModel().getGlobalRules().size();
		int selectedRow = getSelectedRow(GLOBAL_CACHING_TABLE);
		return  (selectedRow < 0) || (selectedRow  > rulesCount-2) ;
	}

}
