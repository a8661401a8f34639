/*
 * Backs a virtual-host table. On initialization it borrows the row selection from
 * TableSelectionState, clears it, and loads the host list from VhConfigModel if that model
 * renders. Methods that need VhConfigModel look it up by view-scope name on each call rather than
 * keeping a reference. Deleting a host reloads the list from the model.
 */
package oracle.sysman.emas.pagemodel.ohs;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.ohs.VhConfigModel;
import oracle.sysman.emas.model.ohs.VirtualHost;

import org.apache.myfaces.trinidad.model.RowKeySet;

public class VhConfigPageModel extends EMASObject {

	private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.ohs",
	"oracle.sysman.emas.rsc.ohs.OHSLogMsg");
	private String vhSelected;
	private String serverName;
	private String vhType;
	public static final String BEAN_NAME =
        "viewScope." + "emas_pagemodel_ohs_" + "VhConfigPageModel";
	private RowKeySet rowSelection;
	private VirtualHost selected;
	private List<VirtualHost> virtualHosts;

	/** Called after the object is created. */
	public void initializeData() {

		s_log.finest("###VhConfigPageModel initializeData ");
		// The selection is borrowed from the states bean only when none was injected. Because the
		// states bean's getter returns its own field, clearing here clears that bean's set as
		// well.
		if (rowSelection == null) {
			rowSelection = getStatesBean().getRowSelection();
		}
		rowSelection.clear();
		VhConfigModel model = (VhConfigModel) EMObjectUtil.getEMObject("viewScope.emas_model_ohs_"+ "VhConfigModel");
		// If the model does not render, virtualHosts keeps its previous value, which is null on
		// first load; getNoOfRows then returns 0.
		if (model.isRender()) {

			virtualHosts = model.getVirtualHosts();

		}
	}

	public String getVirtualHost() {
		return vhSelected;
	}

	public void setVirtualHost(String vh) {
		vhSelected = vh;
	}

	/**
	 * Resolves the currently selected host name through the model, so vhSelected must be set
	 * first.
	 */
	public String getVirtualHostObjectName() {
		
		VhConfigModel model = (VhConfigModel) EMObjectUtil.getEMObject("viewScope.emas_model_ohs_"+ "VhConfigModel");
                return model.getVirtualHostObjectName(vhSelected);
        }
       

	public void setRowSelection(RowKeySet rowSelection) {
		this.rowSelection = rowSelection;
	}

	public RowKeySet getRowSelection() {
		return rowSelection;
	} 

	public void setSelected(VirtualHost selected) {
		this.selected = selected;
	}

	public VirtualHost getSelected() {
		return selected;
	} 

	private TableSelectionState getStatesBean() {
		return (TableSelectionState) EMObjectUtil.getEMObject("emas_pagemodel_ohs_"+ "TableSelectionState");
	}

	/**
	 * Removes the named host, then reloads the list so the table shows the change.
	 */
	public void deleteVirtualHost(String name) {
	
		VhConfigModel model = (VhConfigModel) EMObjectUtil.getEMObject("viewScope.emas_model_ohs_"+ "VhConfigModel");
                model.removeVirtualHost(name);
                virtualHosts = model.getVirtualHosts();
	
	} 

	public void setVirtualHosts(List<VirtualHost> virtualHosts) {
		this.virtualHosts = virtualHosts;
	}

	public List<VirtualHost> getVirtualHosts() {
		return virtualHosts;
	}

	public int getNoOfRows() {
		if (virtualHosts == null) {
			return 0;
		}
		return virtualHosts.size();
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String name) {
		this.serverName = name;
	}

	public String getVhType() {
		return vhType;
	}

	public void setVhType(String type) {
		this.vhType = type;
	}

}
