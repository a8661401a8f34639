/*
 * Handles deleting OHS instances from a table and navigating to instance creation. Each handler
 * re-fetches the view-scoped CreateInstanceModel. Selecting a row records the instance name and
 * selected keys in the model and enables the delete button. deleteInstance refuses while the
 * instance is up; otherwise it opens the SDK confirmation dialog for this bean. handleConfirmation
 * deletes on the yes button, disables the delete button, refreshes the page and reports success.
 * Failures while opening the dialog or deleting are rethrown as EMSystemException with
 * DELETE_OHS_FAILED.
 */
package oracle.sysman.emas.view.ohs;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.ohs.CreateInstanceModel;
import oracle.sysman.emas.model.ohs.OHSConstants;
import oracle.sysman.emas.model.ohs.OHSInstance;
import oracle.sysman.emas.model.ohs.OHSUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class OHSInstancesView implements ConfirmationDlgListener{
    public static final String BEAN_NAME = "emas_view_ohs_OHSInstancesView";

    /**
     * Overwritten at the start of each handler. The instance name used by delete and confirmation
     * comes from what instanceSelection stored in that model.
     */
    CreateInstanceModel model;

    public OHSInstancesView() {
        super();
    }

    public void deleteInstance(ActionEvent event) {

        model = (CreateInstanceModel)EMObjectUtil.getEMObject("viewScope.emas_model_ohs_CreateInstanceModel");
        // A running instance blocks deletion: the error dialog names it and no confirmation is
        // shown.
        if (model.isToBeDeletedInstanceUp()) {
            String sumMsg = OHSUtil.getString("DATA_SAVED"); //$NON-NLS-1$
            String detMsg = OHSUtil.getFormattedString("SHUTDOWN_BEFORE_DELETE", new Object[]{model.getDInstanceName()}); //$NON-NLS-1$
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, true);
            return;
		}
        try {
            String text = OHSUtil.getFormattedString("OI_REMOVE_DIALOG_QUES_TEXT", new Object[]{model.getDInstanceName()});
            // The question text is already formatted with the instance name. BEAN_NAME identifies
            // this bean, a ConfirmationDlgListener, to the dialog.
            ConfirmationData data = new ConfirmationData(OHSConstants.RES_BNDLE_CLASS, null, null,
                    NLSUtil.getClientLocale());
            data.setQuestionText(text);
            ConfirmationDlgUtil.showConfirmationDlg(data, OHSInstancesView.BEAN_NAME);

        }
        catch (Exception ee) {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("DELETE_OHS_FAILED"), null, ee);
        }
    }

    public void handleConfirmation(ActionEvent ae) {
        // Only the button with id sdk_cnf_yes_id deletes; other buttons do nothing here.
        if (ae.getComponent().getId().equals("sdk_cnf_yes_id")) {
            try {
                model = (CreateInstanceModel)EMObjectUtil.getEMObject("viewScope.emas_model_ohs_CreateInstanceModel");
                model.deleteInstance();
            }
            catch (Exception ee) {
                // Wrapping every failure means the success message and refresh below run only
                // after deleteInstance returns normally.
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("DELETE_OHS_FAILED"), null, ee);
            }
            String sumMsg = null;
            String detMsg = null;

            sumMsg = OHSUtil.getString("DATA_SAVED");
            detMsg = OHSUtil.getFormattedString("INSTANCE_DELETION_SUCCESS", new Object[]{model.getDInstanceName()});

            FacesContext context = FacesContext.getCurrentInstance();
            UIComponent oiRemBtn = context.getViewRoot().findComponent("emT:btnDelete");
            // After deletion the button is disabled and all three icons are switched together. The
            // isDisabled check skips work when it is already off.
            if (oiRemBtn != null) {
                RichCommandToolbarButton rb = (RichCommandToolbarButton)oiRemBtn;
                if (!rb.isDisabled()) {
                    rb.setDisabled(true);
                    rb.setIcon("/images/delete_dis.png");
                    rb.setHoverIcon("/images/delete_dis.png");
                    rb.setDepressedIcon("/images/delete_dis.png");
                }              
            }
            RefreshBean.refreshPage();
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, sumMsg, detMsg, true);
        }
    }
    
    public void instanceSelection(SelectionEvent event) throws AbortProcessingException{
    	model = (CreateInstanceModel)EMObjectUtil.getEMObject("viewScope.emas_model_ohs_CreateInstanceModel");
    	// Selection is ignored when editing is disabled, leaving the delete button as it was.
    	if(model.isEditEnabled())	{
            RichTable oiTable = (RichTable)event.getComponent();
            OHSInstance selectedRow = (OHSInstance)oiTable.getSelectedRowData();
            // With no selected row, the earlier name and keys stay in the model, yet the delete
            // button below is still enabled.
            if (selectedRow != null) {
                model.setDInstanceName(selectedRow.getInstanceName());
                model.setKeySet(oiTable.getSelectedRowKeys());
                    }
            FacesContext context = FacesContext.getCurrentInstance();
            UIComponent oiRemBtn = context.getViewRoot().findComponent("emT:btnDelete");
            if (oiRemBtn != null) {
                RichCommandToolbarButton rcb = (RichCommandToolbarButton) oiRemBtn;
                if (rcb.isDisabled()) {
                    rcb.setDisabled(false);
                    rcb.setIcon("/images/delete_ena.png");
                    rcb.setHoverIcon("/images/delete_ena.png");
                    rcb.setDepressedIcon("/images/delete_ena.png");
                }
            }
    	}
    }

    /**
     * Navigates to the ohs instance creation task if the model has a
     * machine name; otherwise shows an error dialog.
     *
     * @return the navigation outcome, or null if no machine is available
     */
    public String createOHSInstance(){
    	model = (CreateInstanceModel)EMObjectUtil.getEMObject("viewScope.emas_model_ohs_CreateInstanceModel");
        // Any non-null machine name, even an empty one, allows navigation. The returned string is
        // a navigation outcome.
        if(model.getMachineName()!=null) {
    		return "goto_as-ohs-createInstance";
    	}
    	else {    		
    		String sumMsg = OHSUtil.getString("DATA_SAVED");
    		String detMsg = OHSUtil.getString("NO_MACHINE_IN_DOMAIN");
    		AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, true);
    		return null;
    	}	
    }
}
