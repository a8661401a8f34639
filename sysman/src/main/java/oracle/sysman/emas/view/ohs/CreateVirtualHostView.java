/*
 * View bean for creating a virtual host. The constructor fetches CreateVirtualHostPageModel from
 * view scope once. apply creates the host and returns an outcome from the inherited
 * gotoVirtualHostsListPage, passing false on success and true on failure. Listen-address choices
 * come from VhConfigModel. The two value-change handlers keep the new-listen and existing-listen
 * flags opposite.
 */
package oracle.sysman.emas.view.ohs;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.management.MBeanException;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.ohs.OHSUtil;
import oracle.sysman.emas.model.ohs.VhConfigModel;
import oracle.sysman.emas.pagemodel.ohs.CreateVirtualHostPageModel;

public class CreateVirtualHostView extends VirtualHostBaseView {
    
    public static final String BEAN_NAME ="emas_view_ohs_CreateVirtualHostView";
    private CreateVirtualHostPageModel pageModel = null;

    public CreateVirtualHostView() {
       
        pageModel = (CreateVirtualHostPageModel) EMObjectUtil.getEMObject("viewScope." + "emas_pagemodel_ohs_CreateVirtualHostPageModel");
        
    }
    
    public String apply() {
        String sumMsg = null;
        String detMsg = null;
        try {
            // On success a confirmation is passed on and the flag false is given to the navigation
            // helper.
            pageModel.createVirtualHost();
            sumMsg = OHSUtil.getString("DATA_SAVED");
            detMsg = OHSUtil.getString("VH_CREATION_SUCCESS");
            AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.CONFIRMATION, sumMsg, detMsg, true);
            return gotoVirtualHostsListPage(pageModel.getTargetName(), pageModel.getTargetType(), false);
        } catch (EMSystemException e) {
            // The detail is the localized message of the target exception of an MBeanException
            // found two causes below the caught exception. In any other case detMsg is still null
            // when the dialog is shown. The same text fills both summary and detail.
            Throwable t = e.getCause();
            if(t.getCause() instanceof MBeanException) {
                MBeanException ex = (MBeanException) t.getCause();
                detMsg = ex.getTargetException().getLocalizedMessage();  
            }
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, detMsg, detMsg, true);
            return gotoVirtualHostsListPage(pageModel.getTargetName(), pageModel.getTargetType(), true);
        }
        
    }

    public String cancel() {
        return gotoVirtualHostsListPage(pageModel.getTargetName(), pageModel.getTargetType(), false);      
    }     

    
    public SelectItem[] getListenAddress() {
        
        VhConfigModel model = (VhConfigModel) EMObjectUtil.getEMObject("viewScope.emas_model_ohs_" + "VhConfigModel");
        String[] items = model.getListenAddress();
        // Each address is trimmed and used as both value and label, so " 7777 " becomes "7777".
        SelectItem[] listen = new SelectItem[items.length];
        String item = null;
        for(int i = 0; i < items.length; i++) {
            item = items[i];
            listen[i] = new SelectItem(item.trim(), item.trim(), null, false);
        }

        return listen;
    }
    
    public void selectNewListen(ValueChangeEvent vce) {
        // Flags change only when the control turns on; turning it off leaves them as they are.
        // renderResponse is called either way and skips to the render phase, bypassing the
        // remaining lifecycle phases.
        if((Boolean) vce.getNewValue()) {
            pageModel.setNewListen(true);
            pageModel.setExistingListen(false);
        }
        FacesContext.getCurrentInstance().renderResponse();
    }

    public void selectExistingListen(ValueChangeEvent vce) {
        if((Boolean) vce.getNewValue()) {
            pageModel.setNewListen(false);
            pageModel.setExistingListen(true);
        }
        FacesContext.getCurrentInstance().renderResponse();
    }
    
}
