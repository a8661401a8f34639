/*
 * View bean for a configuration-file page. getHttpConfigFiles builds the file drop-down from
 * AdvancedConfigModel. showFile stores the chosen file in AdvancedConfigPageModel, shows a notice
 * for admin.conf, and sets the apply and cancel buttons. apply asks the page model to save and
 * reports the result. selectedFile, bound from the page, links the drop-down to showFile. Both
 * models are looked up by view-scope name on every call.
 */
package oracle.sysman.emas.view.ohs;

import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.ohs.AdvancedConfigModel;
import oracle.sysman.emas.model.ohs.OHSUtil;
import oracle.sysman.emas.pagemodel.ohs.AdvancedConfigPageModel;

public class AdvancedConfigView {
    private static final LoggerWrapper s_log =
	LoggerWrapper.getLogger(AdvancedConfigView.class);
    
    public static final String BEAN_NAME =
	"emas_view_ohs_AdvancedConfigView";

    private SelectItem[] httpConfigFiles;

    private String selectedFile;


    public AdvancedConfigView() {
    }

    public void apply() {
        AdvancedConfigPageModel model =
            (AdvancedConfigPageModel)
            EMObjectUtil.getEMObject("viewScope.emas_pagemodel_ohs_AdvancedConfigPageModel");

        String sumMsg = null;
        String detMsg = null;
        // The page model's boolean result picks the dialog. On false, the "not selected" text is
        // formatted with no arguments and shown without a summary.
        if (model.apply()) {
            sumMsg = OHSUtil.getString("DATA_SAVED");
            detMsg = OHSUtil.getFormattedString("CONFIGFILE_SAVED_SUCCESS",
                                       new Object [] {model.getConfigFileName(), model.getTargetName()});
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, sumMsg, detMsg,
                                       true,"emT:inlineMsgParentLayout");
	} else {
            detMsg = OHSUtil.getFormattedString("CONFIGFILE_NOT_SELECTED", new Object []{});
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null, detMsg,
                                       true,"emT:inlineMsgParentLayout");
        }

    }

    public SelectItem[] getHttpConfigFiles() {

        AdvancedConfigModel model =
	    (AdvancedConfigModel)
	    EMObjectUtil.getEMObject("viewScope.emas_model_ohs_AdvancedConfigModel");
	
	List<String> files = model.getHttpConfigFiles();
	// The array is rebuilt on every call and sized to the list, so each file gets exactly one
	// slot.
	httpConfigFiles = new SelectItem[files.size()];
	Iterator itr = files.iterator();
	int i=0;
	while (itr.hasNext()) {
            String item = (String)itr.next();
	    String itemLabel = item;
	    // The label drops the folder only when the path splits into exactly two parts.
	    // "conf/ssl.conf" shows "ssl.conf", and "/x.conf" splits to ["", "x.conf"] and shows
	    // "x.conf". "a/b/c.conf" has three parts and keeps its full label. The value always stays
	    // the full path.
	    if (item.contains("/")) {
		String[] temp = item.split("/");
		if (temp.length == 2)
		    itemLabel = temp[1];
	    }
	    httpConfigFiles[i++] = new SelectItem(item, itemLabel,null,false);
	}
	
        return httpConfigFiles;
    }

    public void showFile(ActionEvent event) {
	// A null or blank choice only shows an error; the page model and buttons are left unchanged.
	if (selectedFile == null || selectedFile.trim().equals("")) {
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
	    OHSUtil.getString("SELECT_FILE"),
	    OHSUtil.getString("SELECT_FILE_DETAIL"));
	}
	else {
            AdvancedConfigPageModel pageModel =
	        (AdvancedConfigPageModel)
	        EMObjectUtil.getEMObject("viewScope.emas_pagemodel_ohs_AdvancedConfigPageModel");

            // The file name is stored before the checks below, which all read the page model.
            pageModel.setConfigFileName(selectedFile);

            try {
                // The role check runs only for admin.conf, because && stops at the first false.
                // The notice appears only when the user holds the Admin role on the target and
                // editing is enabled.
                if ("admin.conf".equals(selectedFile)
                      && hasSecurityRolePrevilege(pageModel) && pageModel.isEditEnabled()) {
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, OHSUtil.getString("CANNOT_EDIT_ADMINCONF"), OHSUtil.getString("CANNOT_EDIT_ADMINCONF_DETAIL"));
                }
            } catch (Exception e) {
                    s_log.warn("Exception while checking Admin role " + e);
            }
            enableDisableButton(pageModel, "emT:applyButton");
            enableDisableButton(pageModel, "emT:cancelButton");
	}
    }

    /**
     * Finds the button by client id from the view root and does nothing if it is absent. The
     * button is enabled only when editing is enabled and the file is modifiable; otherwise it is
     * disabled. Adding it as a partial target re-renders it on a partial request.
     */
    private void enableDisableButton(AdvancedConfigPageModel pageModel, String btnName) {
            FacesContext context = FacesContext.getCurrentInstance();
            UIComponent component = context.getViewRoot().findComponent(btnName);

            if (component != null) {
                    RichCommandButton rbt = (RichCommandButton)component;
                    if (pageModel.isEditEnabled() && pageModel.isModifiable()) {
                            if (rbt.isDisabled())
                                rbt.setDisabled(false);
                    }
                    else {
                            if (!rbt.isDisabled())
                                rbt.setDisabled(true);
                    }
                    AdfFacesContext.getCurrentInstance().addPartialTarget(component);
            }
    }

    private boolean hasSecurityRolePrevilege(AdvancedConfigPageModel pageModel) throws Exception {
            return WLSCheckRoleUtil.checkTargetRole(pageModel.getTargetName(), pageModel.getTargetType(), "Admin");
    }

    public void setSelectedFile(String param) {
	selectedFile = param;
    }

    public String getSelectedFile() {
	return selectedFile;
    }
}
