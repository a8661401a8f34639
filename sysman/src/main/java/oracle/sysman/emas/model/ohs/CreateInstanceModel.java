package oracle.sysman.emas.model.ohs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Provides model data for creating and deleting OHS instances.
 */
public class CreateInstanceModel extends SessionEditBaseObject {
	/**
	 * Model object name
	 */
	public static final String BEAN_NAME = "viewScope.emas_model_ohs_CreateInstanceModel";

	/**
	 * Filled by getMachinesForDomain, in the order the Domain MBean lists them.
	 */
	private String[] machines;
	
	/**
	 * OHS instance name
	 */
	private String instanceName;
	
	/**
	 * Machine name
	 */
	private String machineName;
	
	private String dInstanceName;
	
	private RowKeySet keySet;
	
	/**
	 * Loads the domain machines and preselects the first one.
	 */
	@Override
	public void initializeData() {
		super.initializeData();
		
		try {
			editMBeanConn = super.getEditMBeanConnection();
		} catch (EMSystemException e) {			
			throw e;
		}
		// The first machine is preselected only when the domain has at least one. Otherwise
		// machineName keeps its previous value.
		machines =  getMachinesForDomain(editMBeanConn);
		if (machines != null && machines.length > 0) {
			machineName = machines[0];
		}
	}
	
	/**
	 * Creates an OHS instance on the selected machine.
	 */
	public void createInstance() {
		ChangeCenterManager manager = getChangeCenterManager();
		
		try {
			// The instance is created inside an edit session. Any failure undoes the session and
			// is rethrown as CREATE_OHS_FAILED.
			startEditSession(manager);
			JMXUtil.invokeOperation(editMBeanConn,
					getInstanceManagerObjName(),
					"createInstance",
					new Object[] {instanceName, machineName},
					new String[] { String.class.getName(), String.class.getName() });
			endEditSession(manager);
		} catch (Exception e) {
			
			undoEditSession(manager);
			
			throw emSystemException(e, "CREATE_OHS_FAILED");
		}
		// clear cached domain data
		refreshDomain();
	}
	
	/**
	 * @return true if the instance to be deleted is running
	 */
	public boolean isToBeDeletedInstanceUp() {
		
		// A status of 1 is taken as running, and any other value as not running.
		if(getInstanceStatus(dInstanceName)== 1)
		{
			return true;
		}
		return false;
	}
		
	/**
	 * Removes the OHS instance selected for deletion.
	 */
	public void deleteInstance() {
		
		ChangeCenterManager manager = getChangeCenterManager();
         
		try {
			startEditSession(manager);
						
            JMXUtil.invokeOperation(editMBeanConn,
					getInstanceManagerObjName(),
					"removeInstance",
					new Object[] {dInstanceName},
					new String[] {String.class.getName()});
						
            endEditSession(manager);
		} catch (Exception e) {
			// When removal fails, the undo and rethrow happen here, so the cache refresh and the
			// selection clearing below run only after a successful removal.
			undoEditSession(manager);
			throw emSystemException(e, "DELETE_OHS_FAILED");
		}
		// clear cached domain data
		refreshDomain();
		// setKeySet must have been called before deleteInstance, otherwise this line throws.
		keySet.clear();
	}
	
	/**
	 * 
	 * @return JMX Object Name for instance manager
	 */
	private ObjectName getInstanceManagerObjName() {
		
		String configMbeanName = "oracle.ohs:type=OHSSystemComponent,name=OHSInstanceManager";
	    
		// The name is a fixed constant, so this catch is reached only if that constant is
		// malformed.
		try {
			return new ObjectName(configMbeanName);
		} catch (Exception e) {
			throw emSystemException(e, "GET_INSTANCE_MNGR_OBJ_NAME_FAILED");
		}
	}
	
	private void refreshDomain() {
		// Clears the cached data of every weblogic_domain target known to the TargetManager, not
		// only the current one. This lets a removed instance disappear from every domain view.
		List<TargetInstance> allTargets =  TargetManager.getInstance().getTargets();
		for (TargetInstance instance : allTargets) {
		    if ("weblogic_domain".equals(instance.getType())) {
		    	WLTransientTargetProvider.clearCache(instance.getName(), "weblogic_domain");
		    }
		}
	}
	
	/**
	 * @return OHS instances of current domain, from its cached member list
	 */
	public List<OHSInstance> getInstances() {
		List<OHSInstance> instances = new ArrayList<OHSInstance>();
		try {
			for (TargetInstance ti : TargetManager.getInstance().getMembers(getTargetName(), getTargetType())) {
				if ("oracle_apache".equals(ti.getType())) {
					ObjectName machine = (ObjectName) editMBeanConn.getAttribute(
							new ObjectName("com.bea:Type=SystemComponent,Name=" + ti.getDisplayName()), "Machine");
					instances.add(new OHSInstance(ti.getDisplayName(),
							(String) editMBeanConn.getAttribute(machine, "ListenAddress"), machine.getKeyProperty("Name")));
				}
			}
		} catch (Exception e) {
			throw emSystemException(e, "INSTANCE_DATA_FAILED");
		}
		return instances;
	}

	/**
	 * @return machine names of current domain
	 */
	public String[] getMachines() {
		return machines;
	}
	
	/**
	 * @param instanceName - OHS instance name
	 */
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	/** 
	 * @return OHS instance name
	 */
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * @param machineName - machine name to start instance on
	 */
	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	/**
	 * @return machine name to start instance on
	 */
	public String getMachineName() {
		return machineName;
	}
	
	/**
	 * @return domain machines
	 */
	private String[] getMachinesForDomain(MBeanServerConnection conn) {
		try {
			// Only the first Domain MBean returned is used. An empty result makes next() throw,
			// and that is rethrown as GET_MACHINES_FAILED.
			Set<ObjectInstance> insts = conn.queryMBeans(
					new ObjectName("com.bea:Name=*,Type=Domain"), null);
			Iterator<ObjectInstance> itr = insts.iterator();
			ObjectInstance inst = itr.next();
			ObjectName[] machineObjectNames = (ObjectName[]) conn.getAttribute(
					inst.getObjectName(), "Machines");
			// Assigns the machines field as well as returning it.
			machines = new String[machineObjectNames.length];
			for (int i = 0; i< machineObjectNames.length; i++) {
					machines[i] = (String) conn.getAttribute(machineObjectNames[i], "Name");
			}
		} catch (Exception ee) {
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
					"GET_MACHINES_FAILED"), null, ee);
		}
		return machines;
	}

	public boolean instanceAlreadyPresent() throws Exception {
		// Matches only oracle_apache members whose display name equals instanceName exactly, case
		// included. A null member collection gives false.
		Collection<TargetInstance> allTargets =  TargetManager.getInstance().getMembers(getTargetName(), getTargetType());
		Iterator itr;
	    if (allTargets != null) {
	       itr = allTargets.iterator();
	       while (itr.hasNext()) {
    	      TargetInstance ti = (TargetInstance) itr.next();
    	      if (ti.getType().equals("oracle_apache") && ti.getDisplayName().equals(instanceName)) {
    	    	  return true;
    	      }
	       }
	    }
	    return false;
	}

	/**
	 * Sets dInstanceName.
	 * @param dInstanceName to be deleted.
	 */
	public void setDInstanceName(String dInstanceName) {
		this.dInstanceName = dInstanceName;
	}

	/**
	 * Gets dInstanceName.
	 * @return to be deleted.
	 */
	public String getDInstanceName() {
		return dInstanceName;
	}

	/**
	 * @param keySet to set
	 */
	public void setKeySet(RowKeySet keySet) {
		this.keySet = keySet;
	}

	/**
	 * @return keySet
	 */
	public RowKeySet getKeySet() {
		return keySet;
	}

}
