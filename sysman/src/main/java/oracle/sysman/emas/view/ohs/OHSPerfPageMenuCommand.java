package oracle.sysman.emas.view.ohs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Extension of EMNavigationMenuCommand that collects the names of the
 * "modules/virtual hosts/OC4J destinations" of the metric and passes
 * them as "multiKeys" to the page being navigated to.
 */
public class OHSPerfPageMenuCommand extends EMNavigationMenuCommand{

	/**
	 * Logger for this command, backed by the OHS log message bundle.
	 */
	private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.ohs",
			"oracle.sysman.emas.rsc.ohs.OHSLogMsg");

    public OHSPerfPageMenuCommand() {
        super();
    }


    /**
     * The key list is stored in the inter-page bean before super.execute runs, so it is already
     * present when navigation happens.
     */
    @Override
    public EMMenuCommandResult execute(EMContext emContext) {

  		//fetches metricName and target information
		String metricName = (String)getValue("metricName");  //$NON-NLS-1$
		ContextObject co = emContext.getPageContext();
		String target = co.getName();
		String type = co.getType();
		
		s_log.finest("### EMMenuCommandResult execute" + metricName); //$NON-NLS-1$
		s_log.finest("### execute target" + target); //$NON-NLS-1$
		s_log.finest("### execute type" + type); //$NON-NLS-1$

		List <String> list=null;
		
		//if its the "module" menulink then the modules are not fetched from metrics
	    if(metricName !=null && metricName.equals("ohs_module")){ //$NON-NLS-1$
	    	 list = new ArrayList<String>();
	    	 //the modules are statically initialized
	    	 list.add("mod_weblogic.c"); //$NON-NLS-1$
	    	 list.add("mod_ssl.c"); //$NON-NLS-1$
	    	 list.add("mod_perl.c"); //$NON-NLS-1$
	    	 list.add("mod_osso.c"); //$NON-NLS-1$
	    	 list.add("mod_php5.c"); //$NON-NLS-1$
	    } else if (metricName != null) {
	    	//get rows from vh and oc4j destinations
	    	String[] vhMetricColNames = new String[0];
        	String[] vhStringColNames = new String[0];
        	String keyCol = null;
        	//for oc4j destination and mount point metrics the name column is "Name.value"
        	if (metricName.equals("mod_oc4j_destination_metrics") || metricName.equals("mod_oc4j_mount_pt_metrics")) { //$NON-NLS-1$ //$NON-NLS-2$
        		keyCol = "Name.value"; //$NON-NLS-1$
        	}
        	else
        		keyCol = "name"; //$NON-NLS-1$
        	// Current throughput is requested, but only the key column of each returned row is
        	// read.
        	vhMetricColNames = new String[]{"request.currentThroughput" }; //$NON-NLS-1$
        	String[] vhKeyNames = new String[0];
        	vhKeyNames = new String[]{keyCol};
        	EMASObject emasObj = new EMASObject();
        	emasObj.setTargetName(target);
        	emasObj.setTargetType(type);
        	// no key values are passed, so the array is empty
        	List<Map<String, Object>> vhMetricRows =  MetricUtil.getMetrics(emasObj, metricName, vhMetricColNames, vhStringColNames, vhKeyNames, new String[0]); 
    		s_log.finest("###  after getMetrics"); //$NON-NLS-1$
        	// A null result leaves list null, so "multiKeys" is not set.
        	if (vhMetricRows != null) {
        		list = new ArrayList<String>();
        		for(Map<String, Object> metricRow: vhMetricRows ) {
        			String vhname = (String)metricRow.get(keyCol);
                	list.add(vhname);
            		s_log.finest("###  vhname" + vhname); //$NON-NLS-1$
        		} 
        	}
    	}
	    // For a null or empty list this code does not touch "multiKeys" in the bean params.
	    if(list != null && list.size() > 0 ) {
	    	InterPageMessageBean ipm_bean = (InterPageMessageBean)AdfUtil.resolveVariable("sdk_ipmbean");  //$NON-NLS-1$
            if (ipm_bean != null) {
                for(String str: list) {
                    s_log.finest("### list" + str);                          //$NON-NLS-1$
                }
                // The raw Map from the bean receives the list itself, not a copy.
                Map params = ipm_bean.getParams();
                params.put("multiKeys", list); //$NON-NLS-1$
            }
	    }

        // Navigation itself is left to the parent command.
        return super.execute(emContext);
    }
    
}
