/*
 * View bean for creating an instance. The constructor fetches CreateInstanceModel from view scope
 * once, and every method reuses it. apply rejects duplicate names, creates the instance and
 * returns a navigation outcome; cancel only navigates. gotoOHSInstancesPage either returns null to
 * stay on the page or stores target and type in the inter-page parameters and returns the
 * instances page outcome.
 */
package oracle.sysman.emas.view.ohs;

import java.util.Map;

import javax.faces.model.SelectItem;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.ohs.CreateInstanceModel;
import oracle.sysman.emas.model.ohs.OHSUtil;

public class CreateInstanceView {
    
    public static final String BEAN_NAME ="emas_view_ohs_CreateInstanceView";
    private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.ohs",
                            "oracle.sysman.emas.rsc.ohs.OHSLogMsg");
    public static final String OHS_INSTANCES_PAGE = "goto_as-ohs-ohsInstances";
    private CreateInstanceModel model = null;

    public CreateInstanceView() {
        
        model = (CreateInstanceModel) EMObjectUtil.getEMObject("viewScope." + "emas_model_ohs_CreateInstanceModel");
                
           
    }
    
    public String apply() {
        
        
        String sumMsg = null;
        String detMsg = null;
        // The summary is set before the try block, so the error dialogs use the same title.
        sumMsg = OHSUtil.getString("DATA_SAVED");
        try {
            // For a duplicate name, createInstance is never called; an error dialog is shown and
            // the user stays on the page.
            if(model.instanceAlreadyPresent()) {
                detMsg = OHSUtil.getFormattedString("INSTANCE_ALREADY_PRESENT", new Object[] { model.getInstanceName() });
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, true);
                return gotoOHSInstancesPage(model.getTargetName(), model.getTargetType(), true);
            } 
            model.createInstance();
            detMsg = OHSUtil.getFormattedString("INSTANCE_CREATION_SUCCESS", new Object[] { model.getInstanceName() } );
        } catch(Exception ee) {
            detMsg = OHSUtil.getExceptionMessage(ee);
            s_log.severe(detMsg + ":", ee);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg);
            return gotoOHSInstancesPage(model.getTargetName(), model.getTargetType(), true);
        }
        
        // Only the successful path refreshes and uses passMessage, then leaves the page.
        RefreshBean.refreshPage();
        AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.CONFIRMATION, sumMsg, detMsg, true);
        return gotoOHSInstancesPage(model.getTargetName(), model.getTargetType(), false);
    }

    public String cancel() {
       return gotoOHSInstancesPage(model.getTargetName(), model.getTargetType(), false);
    }

    /** 
     * Method to get the list of Machines.
     * @return SelectItem[] Machine Names.
     */
    public SelectItem[] getMachines() {
        // Returns null, not an empty array, when the model has no machine names. Each name serves
        // as both value and label.
        SelectItem[] machines = null;
        String[] machineNames = null;
        machineNames = model.getMachines();
        if(machineNames != null) {
            machines = new SelectItem[machineNames.length];
            for(int i = 0; i < machineNames.length; i++) {
                machines[i] = new SelectItem(machineNames[i], machineNames[i], null, false);
            }
        }
        return machines;
    }

    /**
     * Method executed when control goes back to the ohsInstances page.
     * @param target
     * @param type
     * @param remainOnCurrentPage
     * @return String (goto_as-ohs-ohsInstances) if control goes back to the page else return null.
     */
    protected String gotoOHSInstancesPage(String target, String type, boolean remainOnCurrentPage) {
        // In JSF, a null outcome re-renders the current view.
        if(remainOnCurrentPage) {
            return null;
        }   
        // Target and type go into the shared params map before the outcome is returned.
        InterPageMessageBean ipmBean = (InterPageMessageBean) AdfUtil.resolveVariable("sdk_ipmbean");
        Map params = ipmBean.getParams();
        params.put("target", target);
        params.put("type", type);  
        return OHS_INSTANCES_PAGE;
    }
}
