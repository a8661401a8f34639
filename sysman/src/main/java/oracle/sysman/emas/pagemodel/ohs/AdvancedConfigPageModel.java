package oracle.sysman.emas.pagemodel.ohs;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emas.model.ohs.AdvancedConfigModel;

/**
 * Page model for the advanced configuration page: the chosen configuration file and its contents.
 */
public class AdvancedConfigPageModel extends EMASObject {
	public static final String BEAN_NAME = "viewScope.emas_pagemodel_ohs_AdvancedConfigPageModel";

	private String configFileName;
	private String fileContents;

	/**
	 * Writes the contents to the chosen file.
	 * @return false when no file is chosen
	 */
	public boolean apply() {
		if (configFileName == null) {
			return false;
		}
		getModel().writeConfigFile(configFileName, fileContents);
		return true;
	}

	/**
	 * Chooses a file and reads its contents.
	 */
	public void setConfigFileName(String configFileName) {
		this.configFileName = configFileName;
		fileContents = getModel().readConfigFile(configFileName);
	}

	public String getConfigFileName() {
		return configFileName;
	}

	public String getFileContents() {
		return fileContents;
	}

	public void setFileContents(String fileContents) {
		this.fileContents = fileContents;
	}

	public boolean isEditEnabled() {
		return getModel().isEditEnabled();
	}

	/**
	 * @return false for admin.conf, which only the ports page changes
	 */
	public boolean isModifiable() {
		return !"admin.conf".equals(configFileName);
	}

	private AdvancedConfigModel getModel() {
		return (AdvancedConfigModel) EMObjectUtil.getEMObject("viewScope.emas_model_ohs_AdvancedConfigModel");
	}
}
