/*
 * Handles the virtual hosts table page: selecting a row, deleting the selected host, and acting on
 * the delete confirmation. The page model is fetched by its view-scope name on each call, and its
 * selected VirtualHost is the state they share. processVSSelection stores that host, and
 * deleteVirtualHost and handleConfirmation read it back. Deletion therefore runs in order:
 * selection, then deleteVirtualHost opening the confirmation dialog, then handleConfirmation. On a
 * yes answer the host is removed, the delete and configure buttons are disabled and the page is
 * refreshed.
 */
package oracle.sysman.emas.view.ohs;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.ohs.OHSConstants;
import oracle.sysman.emas.model.ohs.OHSUtil;
import oracle.sysman.emas.model.ohs.VirtualHost;
import oracle.sysman.emas.pagemodel.ohs.VhConfigPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class VhConfigView implements ConfirmationDlgListener  {

    /**
     * Passed to showConfirmationDlg to name this bean as the dialog's ConfirmationDlgListener.
     */
    public static final String BEAN_NAME = "emas_view_ohs_VhConfigView";
    
    /**
     * Process Selection
     * 
     * @param event
     * @throws AbortProcessingException
     */
    public void processVSSelection(SelectionEvent event) throws AbortProcessingException {

        boolean isadmin = false;
        RichTable vhTable = (RichTable)event.getComponent();
        VirtualHost selected = (VirtualHost)vhTable.getSelectedRowData();
        VhConfigPageModel pageModel = null;

        // With no selected row nothing is stored and isadmin stays false, so no dialog appears.
        if (selected != null) {

            pageModel =
                    (VhConfigPageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_ohs_VhConfigPageModel");

            pageModel.setVirtualHost(selected.getVirtualHostName());
            String admin = selected.getAdmin();
            // Only the exact string "YES" marks an admin host; "yes" or null counts as non-admin.
            if ("YES".equals(admin)) {
                isadmin = true;
            } else {
                isadmin = false;
            }

            pageModel.setSelected(selected);
            pageModel.getRowSelection().clear();
            // enable delete button
            FacesContext context = FacesContext.getCurrentInstance();
            UIComponent vsToolbar =
                context.getViewRoot().findComponent("emT:vsToolbar");

            // The toolbar is added as a partial target so its buttons are re-rendered for the new
            // selection without a full page reload.
            if (vsToolbar != null) {
                AdfFacesContext.getCurrentInstance().addPartialTarget(vsToolbar);
            }
        }
        // The admin host is still stored as selected; the dialog only tells the user it cannot be
        // edited.
        if (isadmin) {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
                                      OHSUtil.getString("CANNOT_EDIT_ADMIN_VH_SUMMARY"),
                                      OHSUtil.getString("CANNOT_EDIT_ADMIN_VH_DETAIL"));

        }

    }

  
    /**
     * Delete a virtual host
     * 
     * @param event
     */
    public void deleteVirtualHost(ActionEvent event) {

        // The client locale is given to the dialog data.
        Locale locale = NLSUtil.getClientLocale();

        VhConfigPageModel pageModel =
            (VhConfigPageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_ohs_VhConfigPageModel");
        VirtualHost selected = pageModel.getSelected();
        // Without a stored selection an error dialog is shown and no confirmation is opened.
        if (selected == null) {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                      OHSUtil.getString("ROW_SELECT_SUM_MSG"),
                                      OHSUtil.getString("ROW_SELECT_DET_MSG"));
            return;
        }
        String name = selected.getVirtualHostName();

        String text =
            OHSUtil.getFormattedString("VH_REMOVE_DIALOG_QUES_TEXT",
                                       new Object[] { name });


        // Create dialog
        ConfirmationData data =
            new ConfirmationData(OHSConstants.RES_BNDLE_CLASS, null, null,
                                 locale);

        // The question names the host, e.g. "vh1" is formatted into VH_REMOVE_DIALOG_QUES_TEXT.
        data.setQuestionText(text);

        // Show confirmation dialog
        ConfirmationDlgUtil.showConfirmationDlg(data,BEAN_NAME);
    }

    /**
     * Only the button with id "sdk_cnf_yes_id" acts; any other button leaves everything unchanged.
     * The host to delete is read again from the page model, so it is whatever was selected when
     * the dialog was answered.
     */
    public void handleConfirmation(ActionEvent event) {
        // Process based on which button was chosen
        if (event.getComponent().getId().equals("sdk_cnf_yes_id")) {
            VhConfigPageModel pageModel =
                (VhConfigPageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_ohs_VhConfigPageModel");
            VirtualHost selected = pageModel.getSelected();
            String name = selected.getVirtualHostName();

            pageModel.deleteVirtualHost(name);

            //update delete button.
            FacesContext context = FacesContext.getCurrentInstance();
            UIComponent vsRemBtn =
                context.getViewRoot().findComponent("emT:btnDelete");
            if (vsRemBtn != null) {
                RichCommandToolbarButton rb =
                        (RichCommandToolbarButton)vsRemBtn;
                // An already disabled button is left alone; otherwise it is disabled and its
                // normal, hover and depressed icons are all set to the disabled image.
                if (!rb.isDisabled()) {
                    rb.setDisabled(true);
                    rb.setIcon("/images/delete_dis.png");
                    rb.setHoverIcon("/images/delete_dis.png");
                    rb.setDepressedIcon("/images/delete_dis.png");


                }
            }

            UIComponent vsConfBtn =
                context.getViewRoot().findComponent("emT:vsConfBtn");
            if (vsConfBtn != null) {
                RichCommandToolbarButton rcb =
                    (RichCommandToolbarButton)vsConfBtn;
                // The configure button is also disabled, since the deleted host was the selection
                // it acted on.
                if (!rcb.isDisabled()) {
                    rcb.setDisabled(true);
                }
            }

                UIComponent rrToolbar =
                    context.getViewRoot().findComponent("emT:vhtblgrp");
                // The table group is re-rendered by partial update after the button changes.
                if (rrToolbar != null) {
                        AdfFacesContext.getCurrentInstance().addPartialTarget(rrToolbar);
                    }

            // The page refresh comes last, after all component changes are made.
            RefreshBean.refreshPage();
        }
    }

}
