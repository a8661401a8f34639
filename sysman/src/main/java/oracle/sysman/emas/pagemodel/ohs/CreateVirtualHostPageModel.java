package oracle.sysman.emas.pagemodel.ohs;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emas.model.ohs.VhConfigModel;

/**
 * Page model for creating a virtual host: its name, its type and a new or an existing listen
 * address.
 */
public class CreateVirtualHostPageModel extends EMASObject {
	public static final String BEAN_NAME = "viewScope.emas_pagemodel_ohs_CreateVirtualHostPageModel";

	private String vhName;
	private boolean nameBased = true;
	private boolean newListen = true;
	private boolean existingListen;
	private String newListenAddress;
	private String existingListenAddress;

	/**
	 * Creates the virtual host on the chosen listen address. A failure is an EMSystemException whose
	 * cause's cause is the server's MBeanException.
	 */
	public void createVirtualHost() {
		VhConfigModel model = (VhConfigModel) EMObjectUtil.getEMObject("viewScope.emas_model_ohs_VhConfigModel");
		model.createVirtualHost(vhName, newListen ? newListenAddress : existingListenAddress, nameBased, newListen);
	}

	public String getVhName() {
		return vhName;
	}

	public void setVhName(String vhName) {
		this.vhName = vhName;
	}

	/**
	 * @return true for a name-based virtual host, false for an IP-based one
	 */
	public boolean isNameBased() {
		return nameBased;
	}

	public void setNameBased(boolean nameBased) {
		this.nameBased = nameBased;
	}

	public boolean isNewListen() {
		return newListen;
	}

	public void setNewListen(boolean newListen) {
		this.newListen = newListen;
	}

	public boolean isExistingListen() {
		return existingListen;
	}

	public void setExistingListen(boolean existingListen) {
		this.existingListen = existingListen;
	}

	/**
	 * @return the new listen addresses, addr[:port] space-separated
	 */
	public String getNewListenAddress() {
		return newListenAddress;
	}

	public void setNewListenAddress(String newListenAddress) {
		this.newListenAddress = newListenAddress;
	}

	public String getExistingListenAddress() {
		return existingListenAddress;
	}

	public void setExistingListenAddress(String existingListenAddress) {
		this.existingListenAddress = existingListenAddress;
	}
}
