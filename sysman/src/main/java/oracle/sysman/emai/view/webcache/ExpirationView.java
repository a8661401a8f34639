package oracle.sysman.emai.view.webcache;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneRadio;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.pagemodel.webcache.ExpirationPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * Backing bean for the expiration policies page.
 * It calls functions in the ExpirationPageModel to complete
 * the logic required.
 */
public class ExpirationView extends WebCacheView {
    /**
     * Logger for this class
     */
    private static final LoggerWrapper s_log = LoggerWrapper
            .getLogger(ExpirationView.class);

    /**
     * Client id of the expiration table, used for selecting, unselecting and refreshing rows.
     */
    final private static String EXPIRATION_TABLE = "emT:expirationtable_id";

    /***********************************************************************************
     * This method calls the apply method of the Page Model when the Save button
     * is clicked.
     * 
     **********************************************************************************/
    public void apply() {
        ExpirationPageModel pageModel = getPageModel();
        pageModel.apply();
    }

    /***********************************************************************************
     * This method calls the revert method of the Page Model when the revert button
     * is clicked.
     * 
     **********************************************************************************/
    public void revert() {
        ExpirationPageModel pageModel = getPageModel();
        pageModel.revert();
    }

    /***********************************************************************************
     * This method calls the addExpRule method of the Page Model when the add button
     * is clicked, and shows the expiration policy dialog.
     * 
     **********************************************************************************/
    public void addExpirationRule() {
        ExpirationPageModel pageModel = getPageModel();
        pageModel.addExpRule();
        // Clear the table selection before the dialog opens for the new rule.
        unSelectRow(EXPIRATION_TABLE);
        FacesContext context = FacesContext.getCurrentInstance();
        // The dialog is opened in the browser by a script added to this response, not by a
        // server-side call.
        String jsToEval = "AdfPage.PAGE.findComponent('expirationPolicyDialog').show();";
        ExtendedRenderKitService service = Service
                .getRenderKitService(
                        context,
                        org.apache.myfaces.trinidad.render.ExtendedRenderKitService.class);
        service.addScript(context, jsToEval);
    }

    /***********************************************************************************
     * Returns the navigation outcome when the cancel button is clicked.
     * 
     **********************************************************************************/
    public String cancel() {
        return "showExpirationRule";
    }

    /***********************************************************************************
     * Row selection listener for the expiration table. Nothing to do here.
     * 
     **********************************************************************************/
    public void tableSelected(SelectionEvent event) {
    }

    /***********************************************************************************
     * This method checks whether the delete button is to be disabled.
     * 
     * @return Returns true if the delete button is to be disabled.
     **********************************************************************************/
    public boolean isDeleteDisabled() {
        // A negative index means no row is selected, so delete stays disabled until a rule is
        // chosen.
        return getSelectedRow(EXPIRATION_TABLE) < 0;
    }

    /***********************************************************************************
     * This method checks whether the edit button is to be disabled.
     * 
     * @return Returns true if the edit button is to be disabled.
     **********************************************************************************/
    public boolean isEditDisabled() {
        // Same rule as the delete button: edit needs a selected row.
        return getSelectedRow(EXPIRATION_TABLE) < 0;
    }

    /***********************************************************************************
     * This method calls the update method of the Page Model when the OK button
     * of the expiration rules dialog is clicked.
     * 
     **********************************************************************************/
    public void updateExpiration(DialogEvent event) {
        s_log.debug("ExpirationView::update in progress");
        ExpirationPageModel pageModel = getPageModel();
        pageModel.update();
        s_log.debug("ExpirationView : Before refreshing data");
        // Reload after the update so the table shows the saved rule.
        pageModel.refreshData();
        refreshComponentById(EXPIRATION_TABLE);
    }

    /***********************************************************************************
     * This method refreshes the removal time field when the "donotcache"
     * remove option is selected
     * 
     **********************************************************************************/
    public void setRemoveOptions(ValueChangeEvent e) {
        FacesContext cf = FacesContext.getCurrentInstance();
        UIViewRoot rview = cf.getViewRoot();
        RichSelectOneRadio co = (RichSelectOneRadio) rview
                .findComponent("emT:removeOptionsChooser");
        s_log.debug("The removeOptionsChooser component is" + co);
        RichInputText rt = (RichInputText) rview
                .findComponent("emT:expirationRemovalTime");
        s_log.debug("The expirationRemovalTime component is" + rt);
        s_log.debug("The radio option selected is" + co.getValue());
        String value = (String) co.getValue();
        // Only the donotcache option refreshes the removal time field; other options leave it as
        // it is.
        if (value.equals("donotcache")){
        	refreshComponentById("emT:expirationRemovalTime");
        }

    }

    /***********************************************************************************
     * This method calls the setExpRule method of the Page Model when the edit button
     * of a expiration rule is clicked, and shows the expiration policy dialog.
     * 
     **********************************************************************************/

    public void editExpirationRule() {
        ExpirationPageModel pageModel = getPageModel();
        // The selected row index is read here, before the selection is cleared at the end of this
        // method.
        pageModel.setExpRule(getSelectedRow(EXPIRATION_TABLE));
        FacesContext context = FacesContext.getCurrentInstance();
        String jsToEval = "AdfPage.PAGE.findComponent('expirationPolicyDialog').show();";
        ExtendedRenderKitService service = Service
                .getRenderKitService(
                        context,
                        org.apache.myfaces.trinidad.render.ExtendedRenderKitService.class);
        service.addScript(context, jsToEval);
        // Cleared only after the row index has been read above, since the rule is loaded by that
        // index.
        unSelectRow(EXPIRATION_TABLE);
    }

    /***********************************************************************************
     * This method calls the deleteRule method of the Page Model when the delete button
     * of a expiration rule is clicked.
     * 
     **********************************************************************************/

    public void deleteExpirationRule() throws Exception {
        ExpirationPageModel pageModel = getPageModel();
        // A system error is handled by handleEMSystemException and the method goes on, so the
        // table is still reloaded and unselected.
        try {
            pageModel.deleteRule(getSelectedRow(EXPIRATION_TABLE));
        } catch (EMSystemException ese) {
            handleEMSystemException(ese);
        }
        s_log.debug("Row deleted successfully");
        pageModel.refreshData();
        // Clear the selection, since after a delete the old index may point at another rule or
        // past the end.
        unSelectRow(EXPIRATION_TABLE);
        refreshComponentById(EXPIRATION_TABLE);
    }

    /***********************************************************************************
     * This method calls the refresh method of the Page Model when the refresh button
     * is clicked.
     * 
     **********************************************************************************/
    public void refreshData() {
        ExpirationPageModel pageModel = getPageModel();
        pageModel.refreshData();
        refreshComponentById(EXPIRATION_TABLE);
    }

    // A Convenience method to get a handle to the page model
    private ExpirationPageModel getPageModel() {
        // Resolved from view scope on each call rather than cached in a field.
        return (ExpirationPageModel) EMObjectUtil
                .getEMObject("viewScope.expirationPageModel");
    }
}
