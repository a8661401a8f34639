package oracle.sysman.emas.model.ohs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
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
	 * Config MBean of the virtual host the page configures, the base one for the whole server
	 */
	protected ObjectName virtualHost;

	/**
	 * True once the configuration is loaded
	 */
	protected boolean render;

	private String virtualHostName;

	/**
	 * Sets the edit connection and the config MBean of the target instance,
	 * oracle.ohs:type=OHSConfig,name=<component>,Location=<admin server>.
	 */
	protected void initializeModelData() {
		editMBeanConn = getEditMBeanConnection();
		String target = getTargetName();
		try {
			ohsGlobalConfigMbean = new ObjectName("oracle.ohs:type=OHSConfig,name=" + target.substring(target.lastIndexOf('/') + 1)
					+ ",Location=" + ECMUtil.getWeblogicAdminServerName(editMBeanConn));
		} catch (Exception e) {
			throw emSystemException(e, "ADMINSERVER_NAME_EXCEPTION");
		}
	}

	/**
	 * Sets the config MBean of the virtual host named by the page parameter vhObjectName (the
	 * virtual hosts list passes it), else of the base virtual host.
	 */
	protected void initializeVirtualHost() {
		initializeModelData();
		Object vh = InterPageMessageBean.getCurrentInstance().getParams().get("vhObjectName");
		try {
			virtualHost = vh == null ? baseVirtualHost() : new ObjectName(vh.toString());
		} catch (Exception e) {
			throw emSystemException(e, "INVALID_OBJECTNAME");
		}
		virtualHostName = vh == null ? null : ObjectName.unquote(virtualHost.getKeyProperty("name"));
	}

	protected ObjectName baseVirtualHost() {
		return (ObjectName) JMXUtil.invokeOperation(editMBeanConn, ohsGlobalConfigMbean, "obtainBaseVirtualHost", null, null);
	}

	/**
	 * Reads the directives of virtual host vh with ConfigFileParser: directive name to its values,
	 * block header (such as "Location /app") to "DIRECTIVE_ARGUMENT1=/app,Directive=value,...".
	 */
	protected Map<String, List<String>> readDirectives(ObjectName vh) {
		try {
			File conf = File.createTempFile("ohs", ".conf");
			try {
				Files.write(conf.toPath(), ((String) JMXUtil.getAttributeValue(editMBeanConn, vh, "Directives"))
						.getBytes(StandardCharsets.UTF_8));
				ConfigFileParser parser = new ConfigFileParser();
				parser.readConfFile(conf);
				return parser.propertyMap;
			} finally {
				conf.delete();
			}
		} catch (Exception e) {
			throw emSystemException(e, "GET_CONFIG_ERROR");
		}
	}

	/**
	 * Sets the directive name of the virtual host, inside the blocks of path, to one line a value;
	 * no value removes it. Part of an edit session.
	 */
	protected void setDirective(String[] path, String name, String... values) {
		JMXUtil.invokeOperation(editMBeanConn, virtualHost, "setDirective", new Object[] {path, name, values},
				new String[] {String[].class.getName(), String.class.getName(), String[].class.getName()});
	}

	/**
	 * @return the virtual host the page configures; null for the whole server
	 */
	public String getVirtualHostName() {
		return virtualHostName;
	}

	/**
	 * @return true once the configuration is loaded
	 */
	public boolean isRender() {
		return render;
	}

	/**
	 * Runs changes in an edit session that is activated at the end. Any failure undoes the session
	 * and is thrown as key.
	 */
	protected void edit(String key, Runnable changes) {
		ChangeCenterManager manager = getChangeCenterManager();
		try {
			startEditSession(manager);
			changes.run();
			endEditSession(manager);
		} catch (Exception e) {
			undoEditSession(manager);
			throw emSystemException(e, key);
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
