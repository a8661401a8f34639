package oracle.sysman.emas.model.ohs;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;

/**
 * Base of the OHS models that change the domain: the edit connection, the target instance's
 * config MBean, edit sessions and their errors.
 */
public abstract class SessionEditBaseObject extends EMASObject {
	/**
	 * Connection to the domain's edit MBean server
	 */
	protected MBeanServerConnection editMBeanConn;

	/**
	 * Config MBean of the target OHS instance
	 */
	protected ObjectName ohsGlobalConfigMbean;

	/**
	 * Sets the edit connection and the config MBean of the target instance,
	 * oracle.ohs:type=OHSConfig,name=<component>,Location=<admin server>.
	 */
	protected void initializeModelData() {
		editMBeanConn = getEditMBeanConnection();
		String target = getTargetName();
		try {
			ObjectName domain = editMBeanConn.queryNames(new ObjectName("com.bea:Name=*,Type=Domain"), null).iterator().next();
			ohsGlobalConfigMbean = new ObjectName("oracle.ohs:type=OHSConfig,name=" + target.substring(target.lastIndexOf('/') + 1)
					+ ",Location=" + editMBeanConn.getAttribute(domain, "AdminServerName"));
		} catch (Exception e) {
			throw emSystemException(e, "ADMINSERVER_NAME_EXCEPTION");
		}
	}

	protected ChangeCenterManager getChangeCenterManager() {
		return new ChangeCenterManager(getEditMBeanConnection());
	}

	protected void startEditSession(ChangeCenterManager manager) {
		manager.startEdit();
	}

	/**
	 * Activates the changes of the session.
	 */
	protected void endEditSession(ChangeCenterManager manager) {
		manager.activate();
	}

	/**
	 * Drops the changes of the session. It runs while a failure is handled, so it throws nothing.
	 */
	protected void undoEditSession(ChangeCenterManager manager) {
		try {
			manager.undo();
		} catch (RuntimeException e) {
			// the failure being handled is the one reported
		}
	}

	/**
	 * @return an error with the OHS message key and e as cause
	 */
	protected EMSystemException emSystemException(Exception e, String key) {
		return new EMSystemException(MessageType.ERROR, new LocalizedMessage(OHSConstants.RES_BNDLE_CLASS, key), null, e);
	}

	/**
	 * @return 1 if the instance is running, else 0
	 */
	protected int getInstanceStatus(String instanceName) {
		try {
			Object state = getEditMBeanConnection().getAttribute(
					new ObjectName("com.bea:Type=SystemComponent,Name=" + instanceName), "State");
			return "RUNNING".equals(state) ? 1 : 0;
		} catch (Exception e) {
			throw emSystemException(e, "STATE_NOT_FOUND");
		}
	}

	/**
	 * @return true if the user holds the Admin role on the target
	 */
	public boolean isEditEnabled() {
		try {
			return WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
		} catch (Exception e) {
			return false;
		}
	}
}
