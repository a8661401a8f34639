package oracle.sysman.emai.view.webcache;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emai.pagemodel.webcache.ClusterPageModel;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * JSF backing bean for the web cache cluster page
 */
@SuppressWarnings({"oracle.jdeveloper.java.nested-assignment", "oracle.jdeveloper.java.undefined-serial-warning"})
public class ClusterView extends WebCacheView implements ConfirmationDlgListener
{
  //------------------------------------
  // Class data
  //------------------------------------
  private static final LoggerWrapper  s_log = LoggerWrapper.getLogger(ClusterView.class);
  // Bundle holding the confirmation texts, looked up in the client's locale.
  private static final String MSGBUNDLE = "oracle.sysman.emai.rsc.webcache.WebCacheMsg";

  //------------------------------------
  // Constant data
  //------------------------------------
  private static final String  CLUSTER_TABLE  = "emT:clusterTab";
  // Name passed to ConfirmationDlgUtil when the dialog is shown; it names this bean, which
  // implements ConfirmationDlgListener.
  private static final String  BEAN_NAME   = "clusterView";


  //--------------------------------------------------------------------------
  // Methods invoked by JSF VIEW Layer
  //--------------------------------------------------------------------------

  /**
   * user press addEvent action button
   * @param ae
   */
  public void addEvent(ActionEvent ae)
  {
    getPageModel().addMember();
  }


  /**
   * user press delete button
   * @param ae
   */
  public void deleteEvent(ActionEvent ae)
  {
    //1. get selcted table row
    int  selectedIndex = getSelectedRow(CLUSTER_TABLE);
    //2. get page model
    ClusterPageModel pageModel = getPageModel();
    //3. Set Selected object
    pageModel.setSelectedMemeber(selectedIndex);
    //4. Delete
    pageModel.deleteMember();
    //5. Unsect the table
    unSelectRow(CLUSTER_TABLE);
    
    pageModel.resetSelection();
  }

  /**
   * user press start button
   * @param ae
   */
  public void startEvent(ActionEvent ae)
  {
   // Start runs at once, while stop, restart and propagate go through a confirmation dialog first.
   performStart();
  }

  /**
   * Perform start
   */
  private void performStart()
  {
    //1. get the selected row
    int[] selectedIndices = getSelectedRows(CLUSTER_TABLE);

    // Any EMSystemException is held until the selection is cleared and the page is refreshed. The
    // table is therefore refreshed even when the operation fails, and the error is shown last.
    EMSystemException  exp = null;

    //3, invoke the pagemodel to perform Start operation
    try 
    {
        //Call start with selected indices
       getPageModel().start(selectedIndices);
    }
    catch (EMSystemException e) {
       exp = e;
    }

    //4. Unselect the row
    unSelectRow(CLUSTER_TABLE);
   
    //5. Clear the selection
    getPageModel().resetSelection();
    
    //5. Refresh the table, toolbar, masthead
    RefreshBean.refreshPage();
    refreshComponentById(CLUSTER_TABLE);
    refreshComponentById("emT:fromActions");

    //6. Show error message
    if ( exp!=null )  handleEMSystemException(exp);
  }

  /**
   * user press stop button
   * @param ae
   */
  public void stopEvent(ActionEvent ae)
  {
    //1. Get the RequestContext instance
    RequestContext context=RequestContext.getCurrentInstance();

    //2. Get the PageFLowScope map
    Map<String,Object> pageFlowScopeMap=context.getPageFlowScope();

    //3. Store the name of the operation and value
    pageFlowScopeMap.put("operation", "stop");

    //4. Show the DialogBox
    showDialog("CM_STOP_CONFIRMATION_MSG");
  }

  /**
  * PerformStop invoked by confirmationdlg handler.
  */
  private void performStop()
  {
    //1. get the selected row
    int[] selectedIndices = getSelectedRows(CLUSTER_TABLE);

    EMSystemException  exp = null;

    //3, invoke the pagemodel to perform Stop operation
    try {
        getPageModel().stop(selectedIndices);
        // Waits two seconds after stop before the selection is cleared and the page refreshed; an
        // interrupt only ends the wait early.
        Thread.sleep(2000);
        }
    catch (EMSystemException e) {
      exp = e;
    }
    catch (InterruptedException e) {
             }
    getPageModel().resetSelection(); //Clear the selection state of the model
    //4. Unselect the row
    unSelectRow(CLUSTER_TABLE);
  
    //5. Refresh the table, toolbar, masthead
    RefreshBean.refreshPage();
    refreshComponentById(CLUSTER_TABLE);
    refreshComponentById("emT:fromActions");
    //6. Show error message
    if ( exp!=null )  handleEMSystemException(exp);
  }


  /**
   * user press restart button
   * @param ae
   */
  public void restartEvent(ActionEvent ae)
  {
     //1. Get the RequestContext instance
     RequestContext context=RequestContext.getCurrentInstance();

     //2. Get the PageFLowScope Map
     Map<String,Object> pageFlowScopeMap=context.getPageFlowScope();

     //3. Store the name of the operation and value ie.restart 
     pageFlowScopeMap.put("operation", "restart");

     //4. Show the DialogBox
     showDialog("CM_RESTART_CONFIRMATION_MSG");
  }

  /**
   * Show the dialog box.
   */
  private void showDialog(String msgId)
  {
    // The message text is read in the client locale; an unknown msgId makes ResourceBundle throw
    // MissingResourceException.
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle bundle = ResourceBundle.getBundle(MSGBUNDLE,locale);
    String text =  bundle.getString(msgId);

    //2. Put it into confirmation dialog and show it
    ConfirmationData data = new ConfirmationData(MSGBUNDLE, null, null, locale);
    data.setQuestionText(text);
    ConfirmationDlgUtil.showConfirmationDlg(data, BEAN_NAME);
  }

  /**
   * Perform restart and set the value of state.
   */
  private void performRestart()
  {
    //1. get the selected row
    int[] selectedIndices = getSelectedRows(CLUSTER_TABLE);

    EMSystemException  exp = null;

    //3, invoke the pagemodel to perform Restart operation
    try {
        getPageModel().restart(selectedIndices);
    }
    catch (EMSystemException e) 
    {
      exp = e;
    }

    //4. Unselect the row
    unSelectRow(CLUSTER_TABLE);
    
    getPageModel().resetSelection(); //Clear the selection state of the model

    //5. Refresh the table, toolbar 
    refreshComponentById(CLUSTER_TABLE);
    refreshComponentById("emT:fromActions");
    RefreshBean.refreshPage();
    //6. Show error message
    if ( exp!=null )  handleEMSystemException(exp);
  }

  /**
   * user press propagate button
   * @param ae
   */
  public void propagateEvent(ActionEvent ae)
  {
     //1. Get the RequestContext instance
     RequestContext context=RequestContext.getCurrentInstance();

     //2. Get the PageFLowScope Map
     Map<String,Object> pageFlowScopeMap=context.getPageFlowScope();

     //3. Store the name of the operation and value ie.propagate 
     pageFlowScopeMap.put("operation", "propagate");

     //4. Show the DialogBox
     showDialog("CM_PROPAGATE_CONFIRMATION_MSG");
  }

  /**
   * Perform propagate.
   *
   */
  private void performPropagate()
  {
    //1. get the selected row
    int[] selectedIndices = getSelectedRows(CLUSTER_TABLE);

    EMSystemException  exp = null;

    //3, invoke the pagemodel to perform propagate operation
    try {
        getPageModel().propagate(selectedIndices);
    }
    catch (EMSystemException e) 
    {
      exp = e;
    }

    //4. Unselect the row and clear the selection state of the model
    unSelectRow(CLUSTER_TABLE);
    // Unlike stop and restart, propagate does not call RefreshBean.refreshPage; only the table and
    // toolbar are refreshed.
    getPageModel().resetSelection();

    //5. Refresh the table, toolbar
    refreshComponentById(CLUSTER_TABLE);
    refreshComponentById("emT:fromActions");

    //6. Show error message
    if ( exp!=null )  handleEMSystemException(exp);
  }

  // Table actions stay disabled while no row is selected.
  public boolean getDisableTableOps()
  {
    return getSelectedRow(CLUSTER_TABLE)<0;	
  }
  
  // A negative index clears the model's selected member; otherwise the model follows the selected
  // row.
  public void tableSelected(SelectionEvent event)
  {
     //1.Get the index selected in the table
     int selectedIndex = getSelectedRow(CLUSTER_TABLE);
     ClusterPageModel pageModel = getPageModel();
     
     //2. If row is unselected, reset the selected instance
     if ( selectedIndex<0 ) pageModel.resetSelection();
     else
       //3. Identify the Cluster Member, corresponding to selected index and update the model
       pageModel.setSelectedMemeber(selectedIndex);
  }
  
  /**
   * Util method to get the Page Model for this page
   * @return
   */
  private ClusterPageModel getPageModel() {
    return (ClusterPageModel) EMObjectUtil.getEMObject("viewScope.clusterPageModel");
  }
  
	/**
	 * @param componentId The uuid of the Faces component. <br>
     * 1. Get the view root from facescontext <br>
     * 2.Find the corresponding component using component id <br> 
     * 3.Get the rows selected in the component
     * @return The index of the selected row.
	 */
	 @Override
	 public int getSelectedRow(String componentId)
	 {
	        // The id must name a RichTable in the current view.
	        FacesContext cf = FacesContext.getCurrentInstance();
	        // 1. Get the view root from facescontext
	        UIViewRoot rview = cf.getViewRoot();
	        // 2.Find the corresponding component using component id
	        RichTable co = (RichTable)rview.findComponent(componentId);
	        s_log.debug("the id is"+co.getId());   
	        // 3.Get the rows selected in the component
	        RowKeySet rowsSelected = co.getSelectedRowKeys();
	        // When there is no key set, nothing is selected and the result is -1.
	        if(rowsSelected == null)
	        	{
	            return -1;
	        	}
	        Iterator it = rowsSelected.iterator();
	        //Assumption single row selection, so take the last selected row
	        Integer selectedRow = new Integer(-1);
	        // Row keys are cast to Integer, so the table's row keys must be Integer indices. With
	        // several keys, the last one the iterator returns wins; an empty set leaves -1.
	        while(it.hasNext())
	        {
   		    selectedRow = (Integer)it.next();
	        }
            s_log.debug("Selected row is "+selectedRow);
	        int rowSelection = selectedRow.intValue();
            s_log.debug("Selected row is "+rowSelection);
	        return rowSelection;
     }

	/**
	 * This method gets the selected rows in a tatble and clears the selection.
	 * @param componentId the id used to identify the table component
	 * @return [] set of selected row indexes.
	 */
	public int[] getSelectedRows(String componentId)
	{
	   // Unlike getSelectedRow, this also clears the table's selection before returning, so it
	   // must be called before anything else reads the selection.
	   FacesContext cf = FacesContext.getCurrentInstance();
	    //1. Get the view root from facescontext

	   UIViewRoot rview = cf.getViewRoot();
	   //2.Find the corresponding component using component id

	   RichTable co = (RichTable)rview.findComponent(componentId);
	   s_log.debug("the id is"+co.getId());   
	   //3.Get the rows selected in the component 
	   RowKeySet rowsSelected = co.getSelectedRowKeys();
	   // With no key set the result is {-1}, a single -1 rather than an empty array, and it
	   // reaches the page model as is. An empty key set gives an empty array.
	   if(rowsSelected == null)
	   	return new int[]{-1};

	   //4. Read all the selected rows into an array of ints.
	   int selectedRows[] = new int[rowsSelected.size()];
	   int i = 0;
	   
	   Iterator it = rowsSelected.iterator();	   
	   while(it.hasNext())
	   {
		    Integer selectedRow = (Integer)it.next();
		    selectedRows[i++] = selectedRow.intValue();
	   }
	   s_log.debug("Selected row is "+selectedRows);
	   // The selection is cleared only after the indices are copied out; callers then also call
	   // unSelectRow.
	   rowsSelected.removeAll();
	   return selectedRows;
	}


  /**
   * @param event The confirmation Dialog button clicked. 1.Get the clientCompnent id<br> 
   * 2. On cancel, return<br> 
   * 3.On Confirm, get the PageFlowScopeMap <br> 
   * 4.Read the pending operation from the map<br> 
   * 5.Perform desired operation
   */

  public void handleConfirmation(ActionEvent event)
  {
     //1. Get the source of event and its client ID
     String idForComponent =  event.getComponent().getId();

     //2. If Dialog is cancelled
     if (!idForComponent.equals("sdk_cnf_yes_id")) return;      

     //3. Get the RequestContext instance
     RequestContext context=RequestContext.getCurrentInstance();

     //4. Get the PageFLowScope Map
     Map<String,Object> pageFlowScopeMap=context.getPageFlowScope();

     //5. Get the name of the operation ie.stop, restart or propagate 
     String operation=(String) pageFlowScopeMap.get("operation");

     // The pending operation comes from the page flow scope, set by stopEvent, restartEvent or
     // propagateEvent. Only the yes button (id "sdk_cnf_yes_id") gets this far, and a missing or
     // unknown value does nothing.
     if ( operation==null ) return;
     else if ( operation.equals("stop") ) {  performStop(); return; }
     else if ( operation.equals("restart") ) { performRestart(); return; }

     else if ( operation.equals("propagate") ) { performPropagate(); return; }
     else return;
  }

  // Both apply and revert clear the table selection after the model call.
  public void apply()
  {
    getPageModel().apply();
    unSelectRow(CLUSTER_TABLE);
  }

  public void revert()
  {
    getPageModel().revert();
    unSelectRow(CLUSTER_TABLE);
  }


}
