/*
 * Backs the page that creates or edits one origin server. The page binds the fields of the held
 * OriginServer and a create flag. updateOriginServer then hands that server to the
 * OriginServersModel held in view scope: it calls addServer when the flag is set and editServer
 * otherwise. The page title is chosen from the same flag.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.OriginServer;
import oracle.sysman.emai.model.webcache.OriginServersModel;
import oracle.sysman.emai.rsc.webcache.WebCacheMsg;

public class OriginServerUpdatePageModel extends EMASObject
{
	
	/**
	 * Set through setCreate or setCreateStr before updateOriginServer or getPageTitle; false means
	 * edit mode.
	 */
	private boolean create = false;
	private OriginServer server = new OriginServer();

	public void initializeData()
	{
		if (AdminProcessBean.isDown())
		{
			return;
		}
	}
	
	public void setServer(OriginServer server)
	{
		this.server = server;
	}
	
	public OriginServer getServer()
	{
		return server;
	}
	
	public void addOriginServer()
	{
		getModel().addServer(server);
	}
	
	public void editOriginServer()
	{
		getModel().editServer(server);
	}
	
	public void updateOriginServer()
	{
		if(create)
		{
			addOriginServer();
		}
		else
		{
			editOriginServer();
		}
	}
	
	private OriginServersModel getModel()
	{
		return(OriginServersModel)EMObjectUtil.getEMObject("viewScope.originServersModel");
	}
	
	public void setCreateStr(String create)
	{
		// Null or any text other than "true" (case and surrounding spaces ignored) gives false.
		// For example, " True " sets create and "yes" clears it.
		this.create = create!=null && create.trim().equalsIgnoreCase("true")?true:false;
	}
	
	public String getCreateStr()
	{
		return create?"true":"false";
	}
	
	public void setCreate(boolean create)
	{
		this.create = create;
	}
	
	public boolean isCreate()
	{
		return this.create;
	}
	
	public String getPageTitle()
	{
		ResourceBundle msgBundle = ResourceBundle.getBundle(WebCacheMsg.class.getName(), NLSUtil.getClientLocale());
		if(create)
		{
			return msgBundle.getString("OS_TITLE_ORIGINSERVERS_CREATE");
		}
		return msgBundle.getString("OS_TITLE_ORIGINSERVERS_EDIT");
	}
}
