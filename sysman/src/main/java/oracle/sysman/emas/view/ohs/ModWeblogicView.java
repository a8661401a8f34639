/*
 * Backs a page that edits mod_weblogic settings for an OHS target or one of its virtual hosts. All
 * data lives in a view-scoped model and page model that are looked up once in the constructor.
 * apply and cancel either save or discard the edits and then navigate to the virtual hosts list
 * through the inherited gotoVirtualHostsListPage. The listeners switch between host and cluster
 * routing, copy WebLogic host and port or a cluster string from the search dialogs, and add or
 * remove rows in the location and match-expression tables. Selecting a row enables that table's
 * delete button; removing a row clears the selection and disables the button again, and each
 * change refreshes its toolbar by partial trigger.
 */
package oracle.sysman.emas.view.ohs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.ohs.GenericModWlsBean;
import oracle.sysman.emas.model.ohs.ModWeblogicModel;
import oracle.sysman.emas.model.ohs.OHSUtil;
import oracle.sysman.emas.pagemodel.ohs.ModWeblogicPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class ModWeblogicView extends VirtualHostBaseView {
    public static final String BEAN_NAME = "emas_view_ohs_ModWeblogicView";

    /**
     * Both fields are resolved from view scope at construction, so any other bean that reads the
     * same viewScope entries sees the same edits.
     */
    private ModWeblogicModel model = null;
    private ModWeblogicPageModel pageModel = null;

    public ModWeblogicView() {
        model = (ModWeblogicModel)EMObjectUtil.getEMObject("viewScope.emas_model_ohs_ModWeblogicModel");
        pageModel = (ModWeblogicPageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_ohs_ModWeblogicPageModel");
    }

    /*-------------------------------------------- Action Methods ----------------------------------------------*/
    public String apply(){
        // Captured before the page model is applied, then reused for the message wording and for
        // navigation.
        String vh = model.getVirtualHostName();
        String targetName = model.getTargetName();
        // One location row with a missing or blank URI blocks the whole save. Nothing is written,
        // and returning null keeps the user on the page with the error dialog.
        if(!validateLocations(pageModel.getLocations())){
            String sumMsg = OHSUtil.getString("EMPTY_LOCATION_URI"); //$NON-NLS-1$
            String detMsg = OHSUtil.getString("ERROR_SAVE_EMPTY_LOCATION_URI"); //$NON-NLS-1$
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, true);
            return null;
        }else {
            // The success messages below run only if apply returns without throwing.
            pageModel.apply();
            String sumMsg = OHSUtil.getString("DATA_SAVED"); //$NON-NLS-1$
            // A non-empty virtual host picks the virtual-host wording sent through passMessage.
            // For example, vh "vh1" formats MOD_WEBLOGIC_VH_DATA_SAVED with {vh1}. A null or empty
            // vh instead formats MOD_WEBLOGIC_DATA_SAVED with the target name, shown in a dialog
            // under emT:inlineMsgParentLayout.
            if(vh != null && !vh.equals("")){
                String detMsg = OHSUtil.getFormattedString("MOD_WEBLOGIC_VH_DATA_SAVED", new Object[]{vh}); //$NON-NLS-1$
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.CONFIRMATION, sumMsg, detMsg, true);
            }
            else{
                String detMsg = OHSUtil.getFormattedString("MOD_WEBLOGIC_DATA_SAVED", new Object[]{targetName}); //$NON-NLS-1$
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, sumMsg, detMsg, true, "emT:inlineMsgParentLayout"); //$NON-NLS-1$
            }
        }
        // Reached only after a save; a failed location check stays on the page.
        return this.gotoVirtualHostsListPage(targetName, pageModel.getTargetType(), vh);
    }


    /**
     * Discards edits by reinitializing both models before navigating. The target name comes from
     * the page model here, whereas apply reads it from the model.
     */
    public String cancel(){
        model.initializeData();
        pageModel.initializeData();
        return this.gotoVirtualHostsListPage(pageModel.getTargetName(), pageModel.getTargetType(), model.getVirtualHostName());
    }

    /*--------------------------------Value Change Listeners / UI Event handling Methods ---------------------------------*/
    public void selectHost(ValueChangeEvent vce)
    {
        // Unboxing throws NullPointerException if the new value is null. Only a true value acts,
        // so unchecking leaves both flags as they were. renderResponse skips the remaining JSF
        // phases, so the flags set here are not overwritten by a model update.
        if((Boolean)vce.getNewValue()){
            pageModel.setHost(true);
            pageModel.setCluster(false);
            FacesContext.getCurrentInstance().renderResponse();
        }
    }

    public void selectCluster(ValueChangeEvent vce)
    {
        // Mirror of selectHost, so host and cluster mode stay mutually exclusive.
        if((Boolean)vce.getNewValue()){
            pageModel.setHost(false);
            pageModel.setCluster(true);
            FacesContext.getCurrentInstance().renderResponse();
        }
    }

    public SelectItem[] getDebugValues(){
        // A new five-entry array is built on each call. The value strings are stored, the labels
        // are looked up in the bundle under the same keys, and no entry is disabled.
        SelectItem[]  debugValues = new SelectItem[5];
        debugValues[0] = new SelectItem("ON", OHSUtil.getString("ON"), null, false); //$NON-NLS-1$
        debugValues[1] = new SelectItem("OFF", OHSUtil.getString("OFF"), null, false); //$NON-NLS-1$
        debugValues[2] = new SelectItem("HFC", OHSUtil.getString("HFC"), null, false); //$NON-NLS-1$
        debugValues[3] = new SelectItem("HTW", OHSUtil.getString("HTW"), null, false); //$NON-NLS-1$
        debugValues[4] = new SelectItem("HFW", OHSUtil.getString("HFW"), null, false); //$NON-NLS-1$

        return debugValues;
    }

    /// Table toolbar buttons handling ////

    // Expression table
    public void processExprSelection(SelectionEvent event) throws AbortProcessingException {
        FacesContext context = FacesContext.getCurrentInstance();
        // The delete button is enabled only when the page model allows editing. The toolbar is
        // then partially re-rendered so the new state shows without a full refresh.
        OHSViewUtils.enableDeleteButton(context, "emT:btnExprDelete", this.pageModel.isEditEnabled()); //$NON-NLS-1$
        OHSViewUtils.invokePartialTrigger("emT:exprToolbar");
    }


    // Location Table
    public void processLocSelection(SelectionEvent event) throws AbortProcessingException {
        FacesContext context = FacesContext.getCurrentInstance();
        // Same rule as the expression table, applied to the location delete button and toolbar.
        OHSViewUtils.enableDeleteButton(context, "emT:btnDeleteLt",this.pageModel.isEditEnabled()); //$NON-NLS-1$
        OHSViewUtils.invokePartialTrigger("emT:locTblToolbar"); //$NON-NLS-1$
    }


    public void addLocation(ActionEvent event){
        pageModel.addEmptyLocation();
    }

    public void autoFillLocations(ActionEvent event){
        pageModel.autoFillLocations();
    }

    public void clusterSearchDialogEventListener(DialogEvent e) {

        // Only the OK outcome is handled; any other outcome leaves the page model unchanged.
        if(e.getOutcome() == DialogEvent.Outcome.ok){
            // Each of the three checks below shows an error and returns, so the cluster is set
            // only for a selected row with a non-empty cluster string and a host.
            GenericModWlsBean selected = getSelectedBean("wlsClusters"); //$NON-NLS-1$
            if(selected == null){
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, OHSUtil.getString("SELECT_CLUSTER_MSG"), OHSUtil.getString("SELECT_CLUSTER_DETAIL_MSG")); //$NON-NLS-1$ //$NON-NLS-2$
                return;
            }
            String clusterString = selected.getClusterString();
            // The cluster string must be non-null for equals; an empty one gets the empty-servers
            // message.
            if(clusterString.equals("")) { //$NON-NLS-1$
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, OHSUtil.getString("SELECT_CLUSTER_EMPTY_SERVERS_MSG"), OHSUtil.getString("SELECT_CLUSTER_EMPTY_SERVERS_DETAIL_MSG")); //$NON-NLS-1$ $NON-NLS-2$
                return;
            }
            if(selected.getIsEmptyHost()) {
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, OHSUtil.getString("SELECT_CLUSTER_EMPTY_HOST_MSG"), OHSUtil.getString("SELECT_CLUSTER_EMPTY_HOST_DETAIL_MSG")); //$NON-NLS-1$ $NON-NLS-2$
                return;
            }
            // The chosen cluster string is stored, and the general form is partially refreshed to
            // show it.
            pageModel.setWeblogicCluster(clusterString);
            OHSViewUtils.invokePartialTrigger("emT:generalForm"); //$NON-NLS-1$

        }
    }

    public void serverSearchDialogEventListener(DialogEvent e) {
        if(e.getOutcome() == DialogEvent.Outcome.ok){
            // Same flow as the cluster dialog, reading the wlsServers table. Only the host is
            // checked; the port is copied as it is.
            GenericModWlsBean selected = getSelectedBean("wlsServers"); //$NON-NLS-1$
            if(selected == null){
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, OHSUtil.getString("SELECT_SERVER_MSG"), OHSUtil.getString("SELECT_SERVER_DETAIL_MSG")); //$NON-NLS-1$ $NON-NLS-2$
                return;
            }
            String host = selected.getWlsHost();
            if( host == null || host.equals("")) { //$NON-NLS-1$
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, OHSUtil.getString("SELECT_SERVER_EMPTY_HOST_MSG"), OHSUtil.getString("SELECT_SERVER_EMPTY_HOST_DETAIL_MSG")); //$NON-NLS-1$ $NON-NLS-2$
                return;
            }
            pageModel.setWeblogicHost(selected.getWlsHost());
            pageModel.setWeblogicPort(selected.getWlsPort());
            OHSViewUtils.invokePartialTrigger("emT:generalForm"); //$NON-NLS-1$
        }
    }

    private GenericModWlsBean getSelectedBean(String tblId){
        // If no component has this id, table is null and getSelectedRowData throws
        // NullPointerException. When nothing is selected, the null result is returned to the
        // callers, which check for it.
        RichTable table = (RichTable)FacesContext.getCurrentInstance().getViewRoot().findComponent(tblId);
        return (GenericModWlsBean)table.getSelectedRowData();
    }


    public void removeLocation(ActionEvent event){
        RichTable table = (RichTable)FacesContext.getCurrentInstance().getViewRoot().findComponent("emT:modwl_locations_table"); //$NON-NLS-1$
        if(table != null){
            @SuppressWarnings("unchecked")
            HashMap<String, Object> selected = (HashMap<String, Object>)table.getSelectedRowData();
            if(selected == null){
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, OHSUtil.getString("ROW_SELECT_SUM_MSG"), OHSUtil.getString("ROW_SELECT_DET_MSG")); //$NON-NLS-1$ $NON-NLS-2$
                return;
            }
            String selectedRowKey = (String)selected.get("locationuri"); //$NON-NLS-1$
            pageModel.removeLocation(selectedRowKey);

            // Clearing the selection stops a row key from pointing at a removed row. The delete
            // button stays disabled until a new selection enables it.
            if(table.getSelectedRowKeys() != null ){
                table.getSelectedRowKeys().clear();
                disableDelLoc();
            }
        }
        // Runs even when the table is not found, so an empty location list leaves the delete
        // button disabled.
        if(pageModel.getNoOfLocations() == 0){
            disableDelLoc();
        }
    }

    public void disableDelLoc(){
        FacesContext context = FacesContext.getCurrentInstance();
        OHSViewUtils.disableDeleteButton(context, "emT:btnDeleteLt"); //$NON-NLS-1$
        OHSViewUtils.invokePartialTrigger("emT:locTblToolbar"); //$NON-NLS-1$

    }


    public void addExpr(ActionEvent event){
        // A new expression row starts with an empty val, the same key removeExpr later reads to
        // identify the row.
        Map<String, String>  expr = new HashMap<String, String>();
        expr.put("val", ""); //$NON-NLS-1$
        pageModel.addExpression(expr);
    }

    public void removeExpr(ActionEvent event){
        RichTable table = (RichTable)FacesContext.getCurrentInstance().getViewRoot().findComponent("emT:matchexpr_table"); //$NON-NLS-1$
        if(table != null){
            @SuppressWarnings("unchecked")
            HashMap<String, Object> selected = (HashMap<String, Object>)table.getSelectedRowData();
            if(selected == null){
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, OHSUtil.getString("ROW_SELECT_SUM_MSG"), OHSUtil.getString("ROW_SELECT_DET_MSG")); //$NON-NLS-1$ //$NON-NLS-2$
                return;
            }
            // The expression text itself is the key passed to removeExpression.
            String selectedRowKey = (String)selected.get("val"); //$NON-NLS-1$
            pageModel.removeExpression(selectedRowKey);

            if(table.getSelectedRowKeys() != null ){
                table.getSelectedRowKeys().clear();
                disableDelExpr();
            }
        }

        // As with locations, an empty expression list disables the delete button whether or not
        // the table was found.
        if(pageModel.getNoOfMatchExpressions() == 0){
            disableDelExpr();
        }
    }

    public void disableDelExpr(){
        FacesContext context = FacesContext.getCurrentInstance();
        OHSViewUtils.disableDeleteButton(context, "emT:btnExprDelete"); //$NON-NLS-1$
        OHSViewUtils.invokePartialTrigger("emT:exprToolbar"); //$NON-NLS-1$
    }

    /**
     * Returns false at the first row whose locationuri is null or only whitespace; a null or empty
     * list counts as valid. Example: URIs "/app" then "  " returns false on the second row. A
     * non-String locationuri value throws ClassCastException.
     */
    private boolean validateLocations(List<Map<String, Object>> locations){
        if(locations != null){
            Iterator<Map<String, Object>>  itr = locations.iterator();
            while(itr.hasNext()){
                Map<String, Object> location = itr.next();
                String locationUri = (String)location.get("locationuri"); //$NON-NLS-1$
                if(locationUri == null || locationUri.trim().equals("")){
                    return false;
                }
            }
        }

        return true;
    }
}
