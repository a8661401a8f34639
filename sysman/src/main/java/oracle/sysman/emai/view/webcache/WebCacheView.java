/*
 * Helpers shared by the web cache page views for working on ADF Faces components of the current
 * JSF view. Most look a component up by id in the current FacesContext's view root. They then
 * toggle a toolbar button, read or replace a table's selected row keys, or queue the component for
 * partial refresh. Popups are shown and hidden by queuing JavaScript through Trinidad's
 * ExtendedRenderKitService, which runs once the response reaches the browser. Error dialogs are
 * built as ErrorPopupData, and one Admin role check on the oracle_webcache target answers both
 * userInAdminRole and pageModified.
 */
package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.rsc.webcache.WebCacheMsg;
import oracle.sysman.emas.fwk.rsc.FwkMsg;

import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

public class WebCacheView{

    private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WebCacheView.class);
    /**
     * Bundle name for the RB_ERROR key in showErrorPopup; it names the same class as WebCacheMsg.
     */
    private static final String WEBCACHE_BUNDLE = "oracle.sysman.emai.rsc.webcache.WebCacheMsg";

    /**
     * Enables delete, sets the move buttons from the selected row's position in actualTable, then
     * refreshes the toolbar so the browser sees the new states.
     */
    public void tableSelectionEvent_Process(String tableComp, String delButton, String moveUpButton, 
                                            String moveDown, String rrToolbarID, ArrayList actualTable){
        enableButton(delButton);

        int selectRow = getSelectedRow(tableComp);
        s_log.debug("SELECTED ROW IS : " + selectRow);
        /************************** FOR THE SAME TABLE ****************************************/
        if (actualTable.size() == 1){
            disableButton(moveUpButton);
            disableButton(moveDown);
        } else if (selectRow == 0){
            s_log.debug(" SELECTED ROW IS FIRST");
            enableButton(moveDown);
            disableButton(moveUpButton);
        } else if (selectRow == actualTable.size() - 1){
            s_log.debug(" SELECTED ROW IS FIRST");
            disableButton(moveDown);
            enableButton(moveUpButton);
        } else{
            enableButton(moveDown);
            enableButton(moveUpButton);
        }
        FacesContext context = FacesContext.getCurrentInstance();
        UIComponent rrToolbar = context.getViewRoot().findComponent(rrToolbarID);
        // An id that doesn't resolve queues no refresh.
        if (rrToolbar != null){
            AdfFacesContext.getCurrentInstance().addPartialTarget(rrToolbar);
        }
    }

    /**
     * Only queues the toolbar refresh; the table, button and list arguments are not read.
     */
    public void tableSelectionEvent_Process_WithCatchAll(String tableComp, String delButton, String moveUpButton, 
                                                         String moveDown, String rrToolbarID, ArrayList actualTable){
        FacesContext context = FacesContext.getCurrentInstance();
        UIComponent rrToolbar = context.getViewRoot().findComponent(rrToolbarID);
        if (rrToolbar != null){
            AdfFacesContext.getCurrentInstance().addPartialTarget(rrToolbar);
        }
    }


    /**
     * Ids that resolve to nothing are ignored, and any component type other than
     * RichCommandToolbarButton makes the cast throw ClassCastException.
     */
    public void enableButton(String buttonId){
        s_log.debug(" Enable of Button :   " + buttonId);

        FacesContext context = FacesContext.getCurrentInstance();

        UIComponent buttonComp = context.getViewRoot().findComponent(buttonId);
        if (buttonComp != null){
            RichCommandToolbarButton rb = (RichCommandToolbarButton)buttonComp;

            if (rb.isDisabled())
                rb.setDisabled(false);
        }
        s_log.debug(" Enable of Button is DONE :   " + buttonId);
    }

    /**
     * Same lookup and cast rules as enableButton.
     */
    public void disableButton(String buttonId){
        s_log.debug(" disableButton of Button :   " + buttonId);

        FacesContext context = FacesContext.getCurrentInstance();

        UIComponent buttonComp = context.getViewRoot().findComponent(buttonId);
        if (buttonComp != null){
            RichCommandToolbarButton rb = (RichCommandToolbarButton)buttonComp;

            if (!rb.isDisabled())
                rb.setDisabled(true);
        }
        s_log.debug(" disableButton of Button is DONE :   " + buttonId);
    }

    /**
     * Returns the last key the selected-row iterator yields, or -1 for a null or empty set. The id
     * must resolve to a RichTable and the keys must be Integer row indexes, or the lookup or the
     * cast fails.
     */
    public int getSelectedRow(String componentId){
        FacesContext cf = FacesContext.getCurrentInstance();
        UIViewRoot rview = cf.getViewRoot();
        RichTable co = (RichTable)rview.findComponent(componentId);
        s_log.debug("the id is" + co.getId());
        RowKeySet rowsSelected = co.getSelectedRowKeys();
        if (rowsSelected == null){
            return -1;
        }
        Iterator it = rowsSelected.iterator();
        // Starting at -1 covers the empty set; with several rows selected, only the last iterated
        // key survives.
        Integer selectedRow = new Integer(-1);
        while (it.hasNext()){
            selectedRow = (Integer)it.next();
        }
        s_log.debug("Selected row is " + selectedRow);
        int rowSelection = selectedRow.intValue();
        s_log.debug("Selected row is " + rowSelection);
        return rowSelection;

    }

    /**
     * Leaves exactly one selected row, the given Integer index; unlike unSelectRow, it needs the
     * table and its key set to exist.
     */
    public void setSelectedRow(String tableCompId, int newRowIndex){
        FacesContext cf = FacesContext.getCurrentInstance();
        UIViewRoot rview = cf.getViewRoot();
        RichTable co = (RichTable)rview.findComponent(tableCompId);
        RowKeySet rowsSelected = co.getSelectedRowKeys();
        rowsSelected.removeAll();
        rowsSelected.add(new Integer(newRowIndex));
    }

    public void unSelectRow(String tableCompId){
        FacesContext cf = FacesContext.getCurrentInstance();
        UIViewRoot rview = cf.getViewRoot();
        RichTable co = (RichTable)rview.findComponent(tableCompId);
        // A missing table or a null key set makes this a no-op.
        if (co != null){
            RowKeySet rowsSelected = co.getSelectedRowKeys();
            if (rowsSelected != null)
                rowsSelected.removeAll();
        }
    }

    /**
     * The queued script finds the component by its client id and calls show(), so compId must name
     * a component present on the client, such as a popup.
     */
    public void showComponent(String compId){
        FacesContext context = FacesContext.getCurrentInstance();
        ExtendedRenderKitService service = 
            Service.getRenderKitService(context, ExtendedRenderKitService.class);
        StringBuffer jsToEval = new StringBuffer().append("AdfPage.PAGE.findComponent('")
                                                  .append(compId)
                                                  .append("').show();");
        service.addScript(context, jsToEval.toString());
    }

    /**
     * Same as showComponent, but calls hide().
     */
    public void hideComponent(String compId){
        FacesContext context = FacesContext.getCurrentInstance();
        ExtendedRenderKitService service = 
            Service.getRenderKitService(context, ExtendedRenderKitService.class);
        StringBuffer jsToEval = new StringBuffer().append("AdfPage.PAGE.findComponent('")
                                                  .append(compId)
                                                  .append("').hide();");
        service.addScript(context, jsToEval.toString());
    }

    public void refreshComponentById(String compId){
        FacesContext fc1 = FacesContext.getCurrentInstance();
        UIViewRoot uivroot = fc1.getViewRoot();
        UIComponent component = uivroot.findComponent(compId);
        // Adds the component as a partial target so it is re-rendered in the current response.
        AdfFacesContext.getCurrentInstance().addPartialTarget(component);
    }

    public void showErrorPopup(String RB_ERROR, String targetName, String targetType, Exception e){
        // The concise text defaults to this fixed string and is replaced by e's localized message
        // when that message is non-null. The detail repeats it, and e must be non-null.
        String msgSummary = "Delete Opearation is failed";
        if (e.getLocalizedMessage() != null)
            msgSummary = e.getLocalizedMessage();
        String msgDetail = msgSummary;
        Locale loc = NLSUtil.getClientLocale();
        ErrorPopupData error = 
            new ErrorPopupData(WEBCACHE_BUNDLE, RB_ERROR, null, null, e, loc);
        // Target name and type go on the popup only when both are non-null and the type is not
        // blank.
        if (targetName != null && targetType != null && targetType.trim().length() > 0){
            error.setTargetName(targetName);
            error.setTargetType(targetType);
        }

        error.setEmErrorConciseMsg(msgSummary);
        error.setEmErrorDetailMsg(msgDetail);
        ErrorPopupUtil.showErrorPopup(error);
    }

    public void aleartMesg(String msg){
        s_log.debug(" Alert The Msg " + msg);

        FacesContext context = FacesContext.getCurrentInstance();
        // Escape the message so it stays a JavaScript string literal
        String escapedMsg = msg == null ? "null" : msg.replace("\\", "\\\\").replace("\"", "\\\"")
                                                      .replace("\n", "\\n").replace("\r", "\\r")
                                                      .replace("<", "\\u003C");
        String jsToEval = "alert(\"" + escapedMsg + "\");";
        s_log.debug(" jsToEval " + jsToEval);
        ExtendedRenderKitService service = 
            Service.getRenderKitService(context, ExtendedRenderKitService.class);
        service.addScript(context, jsToEval);
        s_log.debug(" After exicution of AlertMesg ");

    }

    /**
     * Opens an error-type dialog from the WebCacheMsg bundle, passing the key for both message
     * arguments.
     */
    public void showDialogWithMessage(String key){
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, WebCacheMsg.class.getName(), key, key);
    }


    /**
     * Returns exactly userInAdminRole(); no page data is examined.
     */
    public boolean pageModified(){
        if (userInAdminRole())
            return true;
        else
            return false;
    }

    /**
     * Checks the Admin role on the current page context's target as type oracle_webcache. Any
     * exception, such as a missing context, yields false.
     */
    public boolean userInAdminRole(){
        try{
            String targetName = EMContext.getCurrentEMContext().getPageContext().getName();
            String targetType = "oracle_webcache";
            return WLSCheckRoleUtil.checkTargetRole(targetName, targetType, "Admin");
        } catch (Exception e){
            return false;
        }
    }


    /**
     * Utility for recognized EMsystemExceptions.
     */
    protected void handleEMSystemException(EMSystemException sysEx){
        /**
        * The concise message comes from the target exception object
        **/
        String conciseMessageStr = SDKUtil.getMessage(sysEx.getConciseMessage());
        // An unresolvable concise message aborts with an IllegalArgumentException carrying sysEx
        // as its cause, and no popup is shown.
        if (conciseMessageStr == null){
            throw new IllegalArgumentException("message in system exception is invalid", sysEx);
        }
        /**
        * The detail message comes from the target exception object
        **/
        String detailMessageStr = SDKUtil.getMessage(sysEx.getDetailMessage());
        // Without a detail message, the cause's localized message is used, then its plain message;
        // with no cause, the detail stays null.
        if (detailMessageStr == null){
            Throwable initCause = sysEx.getCause();
            if (initCause != null){
                detailMessageStr = initCause.getLocalizedMessage();
                if (detailMessageStr == null){
                    detailMessageStr = initCause.getMessage();
                }
            }
        }
        launchErrorPopup(conciseMessageStr, detailMessageStr, sysEx);
    }

    /**
     * Pops up an error dialog, initiated server-side.
     */
    protected void launchErrorPopup(String emErrorConciseMsg, String emErrorDetailMsg, Throwable tgtExceptionObj){
        // The header key UPDATE_FAILED_HEADER_MSG comes from the FwkMsg bundle, unlike
        // showErrorPopup, which uses the web cache bundle.
        ErrorPopupData popupData = 
            new ErrorPopupData(FwkMsg.class.getName(), "UPDATE_FAILED_HEADER_MSG", null, null, tgtExceptionObj, 
                               NLSUtil.getClientLocale());
        popupData.setEmErrorConciseMsg(emErrorConciseMsg);
        popupData.setEmErrorDetailMsg(emErrorDetailMsg);
        String targetName = EMContext.getCurrentEMContext().getPageContext().getName();
        String targetType = "oracle_webcache";
        // Name and type are attached only when the target name taken from the page context is not
        // blank.
        if (targetName != null && targetName.trim().length() > 0){
            popupData.setTargetName(targetName);
            popupData.setTargetType(targetType);
        }
        ErrorPopupUtil.showErrorPopup(popupData);
    }
}
