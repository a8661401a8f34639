/*
 * Backs the resource-limits page. After loading configuration through WebCacheMBeanUtil, it
 * exposes the per-instance limits and the maximum cache object size read from the view-scope
 * ResourceLimitsModel. apply hands the edited values back to that model and reloads; revert only
 * reloads.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.InstanceResourceLimitsInfo;
import oracle.sysman.emai.model.webcache.ResourceLimitsModel;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;

public class ResourceLimitsPageModel extends EMASObject
{
	
	private ResourceLimitsModel model;
	private ArrayList<InstanceResourceLimitsInfo> instances;
	private int maxCacheObjectSize;

	/**
	 * Fetches the required data from the Model Layer
	 */
	public void initializeData()
	{
		if (AdminProcessBean.isDown())
		{
			return;
		}
		
		// The model is set only here, so loadPageData, apply and revert need initializeData to
		// have run while the admin process was up.
		model = (ResourceLimitsModel) EMObjectUtil.getEMObject("viewScope.resourceLimitsModel");
		loadPageData();
	}
	
	public void loadPageData()
	{
		WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
		instances = model.getMemberResourceLimits();
		maxCacheObjectSize = model.getMaximumCacheObjectSize();
	}
	
	public void setInstances(ArrayList<InstanceResourceLimitsInfo> instances)
	{
		this.instances = instances;
	}
	
	public ArrayList<InstanceResourceLimitsInfo> getInstances()
	{
		return this.instances;
	}
	
	public void setMaxCacheObjectSize(int maxSize)
	{
		maxCacheObjectSize = maxSize;
	}
	
	public int getMaxCacheObjectSize()
	{
		return maxCacheObjectSize;
	}
	
	public void apply()
	{
		model.apply(maxCacheObjectSize, instances);
		// Reloading replaces the edited list and size with what the model reports after the apply.
		loadPageData();
	}
	
	public void revert()
	{
		loadPageData();
	}
}
