/*
 * Supplies the general region of an OHS target with one name-value pair: a label from the OHSMsg
 * bundle and the name of the machine the component is assigned to. getNVBeans takes the last path
 * segment of the target name as the component name, and getMachineName looks it up through the
 * edit MBean connection, turning JMX failures into EMSystemException.
 */
package oracle.sysman.emas.model.generalRegion;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionIntegratorBase;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emas.model.ohs.OHSConstants;
import oracle.sysman.emas.rsc.ohs.OHSMsg;

public class OhsGeneralRegion extends GeneralRegionIntegratorBase {
	
	@Override
	public List<NameValuePairBean> getNVBeans(Connection connection,
			String targetName, String targetType, Locale locale) {
		ResourceBundle rb = ResourceBundle.getBundle(OHSMsg.class.getName(),locale);
		List<NameValuePairBean> ohsInfo = new ArrayList<NameValuePairBean>();
		NameValuePairBean nvBean = new NameValuePairBean();
		nvBean.setName(rb.getString("OHS_INST_MACH"));
		// Example: "/dom/ohs1" gives "ohs1"; a name with no slash makes lastIndexOf return -1, so
		// substring(0) keeps the whole name.
		int beginTName = targetName.lastIndexOf('/');
		String componentName = targetName.substring(beginTName+1);
		// A new EMASObject is created on every call to obtain the edit MBean connection.
		String machineName = getMachineName(new EMASObject().getEditMBeanConnection(), componentName);
		nvBean.setValue(machineName);
		ohsInfo.add(nvBean);		
		return ohsInfo;
	}
	
	 private String getMachineName(MBeanServerConnection conn, String dispName){
	        String machineName = null;
	        ObjectName instanceBeanNameObj = null;
	        String instanceBeanName = "com.bea:Type=SystemComponent,Name="+dispName;
	        try {
			// A display name with characters an object name value cannot hold unquoted, such as a
			// comma, is reported as INVALID_OBJECTNAME.
			instanceBeanNameObj = new ObjectName(instanceBeanName);
	        } catch (MalformedObjectNameException me) {
			LocalizedMessage sumMsg = new LocalizedMessage(
					OHSConstants.RES_BNDLE_CLASS, "INVALID_OBJECTNAME");
			throw new EMSystemException(MessageType.ERROR, sumMsg, null, me);
	         }
	         try{
		    // Machine holds the object name of the machine MBean, whose Name key is the machine
		    // name; a null Machine attribute fails on getKeyProperty and, like any JMX error, is
		    // reported as MACHINE_NOT_FOUND.
		    ObjectName machineObjectName = (ObjectName) conn.getAttribute(instanceBeanNameObj,"Machine");
	            machineName = machineObjectName.getKeyProperty("Name"); 
		    return machineName;
		 } catch(Exception ee){
	            LocalizedMessage sumMsg = new LocalizedMessage(OHSConstants.RES_BNDLE_CLASS, "MACHINE_NOT_FOUND");
	            throw new EMSystemException(MessageType.ERROR, sumMsg, null, ee);
		 } 
     }
}
