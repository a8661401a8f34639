/*
 * Backs a table of origin servers in which deletions are staged before they are committed.
 * initializeData reads the server list from the view-scope OriginServersModel. Rows removed with
 * delete move into a pending list and are hidden from the table. apply passes each pending server
 * to the model's deleteServer, saves through WebCacheMBeanUtil and reloads; revert reloads from
 * WebCacheMBeanUtil without applying them. The refresh flag decides whether a reinitialization
 * drops or keeps the pending deletions.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.OriginServer;
import oracle.sysman.emai.model.webcache.OriginServersModel;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;

public class OriginServersPageModel extends EMASObject
{
	
	 private List<OriginServer> servers;
	 /**
	  * When true, the next initializeData starts a new empty pending list; when false, it keeps
	  * the list and hides its servers again.
	  */
	 private boolean refresh = true;
	 private List<OriginServer> deletedServers;
	 private OriginServer selectedServer;
	 
	/**
	 * Fetches the required data from the Model Layer
	 */
	public void initializeData()
	{
		if (AdminProcessBean.isDown())
		{
			return;
		}
	
		OriginServersModel model = getModel();
		servers = model.getServers();
		selectedServer = null;
		if(refresh)
		{
			deletedServers = new ArrayList<OriginServer>();
		}
		else
		{
			// Removes pending deletions from the freshly read list so they stay hidden until apply
			// or revert.
			for(OriginServer server:deletedServers)
			{
				servers.remove(server);
			}
		}
	}
	
	private OriginServersModel getModel()
	{
		return(OriginServersModel)EMObjectUtil.getEMObject("viewScope.originServersModel");
	}
	
	public OriginServer getSelectedServer(int selectedRow)
	{
		// Also records the row as the selection; a row outside the list makes List.get throw
		// IndexOutOfBoundsException.
		selectedServer = servers.get(selectedRow);
		return selectedServer;
	}
	
	public void setSelectedServer(int selectedRow)
	{
		selectedServer = servers.get(selectedRow);
	}
	
	public void setSelectedServer(OriginServer server)
	{
		selectedServer = server;
	}
	
	public OriginServer getSelectedServer()
	{
		return selectedServer;
	}
	
	public OriginServer getSelectedOriginServer()
	{
		return selectedServer;
	}
	
	public void setSelectedOriginServer(OriginServer server)
	{
		selectedServer = server;
	}
	
	public OriginServer getNewServer()
	{
		return(new OriginServer());
	}
	
	public void apply()
	{
		// Nothing pending means no save and no reload.
		if(deletedServers.isEmpty())
		{
			return;
		}
		deletePermanently();
		WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
		loadData();
	}
	
	public void revert()
	{
		WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
		loadData();
	}
	
	private void loadData()
	{
		OriginServersModel model = getModel();
		model.initializeData();
		// Forces initializeData to discard pending deletions, so after apply or revert the table
		// matches the reloaded model.
		refresh = true;
		initializeData();
	}
	
	private void deletePermanently()
	{
		OriginServersModel model = getModel();
		for(OriginServer server:deletedServers)
		{
			model.deleteServer(server);
		}
	}
	
	public void delete()
	{
		// Stages the selected server for deletion and clears the selection, which makes
		// getDisableEdit and getDisableDelete return true again.
		deletedServers.add(selectedServer);
		servers.remove(selectedServer);
		selectedServer = null;
	}
	
	public void setServers(List<OriginServer> originServers)
	{
		this.servers = originServers;
	}
	
	public List<OriginServer> getServers()
	{
		return this.servers;
	}
	
	public boolean getDisableEdit()
	{
		if(selectedServer == null)
		{
			return true;
		}
		return false;
	}
	
	public boolean getDisableDelete()
	{
		if(selectedServer == null)
		{
			return true;
		}
		return false;
	}
	
	public void setRefreshStr(String refresh)
	{
		if(refresh == null)
		{
			return;
		}
		this.refresh = refresh.trim().equalsIgnoreCase("true")?true:false;
	}
	
	public String getRefreshStr()
	{
		return refresh?"true":"false";
	}
	
	public void setRefresh(boolean refresh)
	{
		this.refresh = refresh;
	}
	
	public boolean isRefresh()
	{
		return this.refresh;
	}
}
