/*
 * Lists, reads and writes OHS configuration files by invoking operations on the inherited
 * ohsGlobalConfigMbean over JMX. Listing and reading call the MBean directly, while a write is
 * wrapped in a change-center edit session that is ended on success and undone on any failure
 * before the error is rethrown as SET_CONTENT_FAILED. The file names from listAllConfFiles are the
 * fully qualified paths that readConfigFile and writeConfigFile expect.
 */
package oracle.sysman.emas.model.ohs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Provides model data for the advanced OHS configuration files.
 */
public class AdvancedConfigModel extends SessionEditBaseObject {
	private static final Logger s_log = Logger.getLogger(
			"oracle.sysman.emas.ohs", "oracle.sysman.emas.rsc.ohs.OHSLogMsg");

	/**
	 * stores this bean under the name used in the EL expression.
	 */
	public static final String BEAN_NAME = "viewScope.emas_model_ohs_AdvancedConfigModel";
    List<Map<String,String>> configFiles = null;
	
	@Override
	public void initializeData() {
		// The base class is initialized first, so its state is set up before initializeModelData
		// runs.
		super.initializeData();
		s_log.entering("AdvancedConfigModel", "initializeData()", new Object[0]);
		initializeModelData();
	}

	public List<String> getHttpConfigFiles() {
		String[] list = getOHSIncludeFiles();
		List<String> newlist = new ArrayList<String>();
		// Null entries from the MBean are dropped; for example ["a.conf", null, "b.conf"] becomes
		// ["a.conf", "b.conf"].
		for(int i=0;i<list.length;i++) {
		    	if(list[i] != null) {
		    		newlist.add(list[i]);
	           }
		}
		return newlist;
	}

	/**
	 * Assume configFile is fully qualified already; no need to parse.
	 */
	public String readConfigFile(String configFile) {
		s_log.finest("configFile=" + configFile);
		s_log.finest("readConfigFile this.getTargetName="+this.getTargetName());
		String content = null;

		Object params[] = new Object[] {configFile};
		// The signature array must match the operation's parameter types so the MBean server
		// resolves the one-String getFileContents operation.
		String sig[] = new String[] {String.class.getName()};

		content = (String)JMXUtil.invokeOperation(editMBeanConn, ohsGlobalConfigMbean, "getFileContents", params, sig);

		return content;
	}

	/**
	 * Writes the contents of a configuration file within an edit session.
	 */
	public void writeConfigFile(String configFile, String configFileContent) {
		ChangeCenterManager manager = getChangeCenterManager();

		try {
			// The session must be started before setFileContents and ended after it, so the change
			// is activated only when the write succeeded.
			startEditSession(manager);

			s_log.finest("writeConfigFile this.getTargetName="+this.getTargetName());

			Object params[] = new Object[] {configFile, configFileContent};
			String sig[] = new String[] {String.class.getName(), String.class.getName()};
			
			JMXUtil.invokeOperation(getEditMBeanConnection(), ohsGlobalConfigMbean, "setFileContents", params, sig);

			endEditSession(manager);
		} catch (Exception e) {
			// Undo runs for any exception, including one thrown by startEditSession or
			// endEditSession, so no half-finished edit stays open.
			undoEditSession(manager);

			throw emSystemException(e, "SET_CONTENT_FAILED");
		}
	}

	private String[] getOHSIncludeFiles() {	
		// Null parameter and signature arrays invoke listAllConfFiles as a no-argument operation.
		String[] docNames = (String[])JMXUtil.invokeOperation(getEditMBeanConnection(), ohsGlobalConfigMbean, "listAllConfFiles", null, null);
		
		return docNames;
	}
}
