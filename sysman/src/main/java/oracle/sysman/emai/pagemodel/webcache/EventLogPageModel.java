/*
 * Holds the global and per-instance event log settings shown on a page, read from an EventLogModel
 * in view scope, and sends both back to the model on apply.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.EventLogModel;
import oracle.sysman.emai.model.webcache.GlobalEventLogInfo;
import oracle.sysman.emai.model.webcache.InstanceEventLogInfo;
import oracle.sysman.emai.model.webcache.LogRolloverPolicyInfo;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;

public class EventLogPageModel extends EMASObject
{

    private EventLogModel model;

    private GlobalEventLogInfo globalConfig;

    private ArrayList<InstanceEventLogInfo> instanceConfig;

    @Override
    public void initializeData()
    {
        if (AdminProcessBean.isDown())
        {
            return;
        }

        // Stored only here; apply and revert use it, so initializeData must have run with the
        // admin process up.
        model = (EventLogModel)EMObjectUtil.getEMObject("viewScope.eventLogModel");

        loadPageData();
    }

    private void loadPageData()
    {
        // The configuration is loaded from the target first, before the settings are read from the
        // model.
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
        
        globalConfig = model.getGlobalEventLogInfo();
        instanceConfig = model.getInstanceEventLogInfo();
    }

    public void setGlobalConfig(GlobalEventLogInfo globalConfig)
    {
        this.globalConfig = globalConfig;
    }

    public GlobalEventLogInfo getGlobalConfig()
    {
        return globalConfig;
    }

    public void setInstanceConfig(ArrayList<InstanceEventLogInfo> instanceConfig)
    {
        this.instanceConfig = instanceConfig;
    }

    public ArrayList<InstanceEventLogInfo> getInstanceConfig()
    {
        return instanceConfig;
    }

    public void apply()
    {
        model.apply(globalConfig, instanceConfig);
        // Rereading after apply shows the settings as stored.
        loadPageData();
    }

    public void revert()
    {
        loadPageData();
    }

    public LogRolloverPolicyInfo getRollover()
    {
        // Needs globalConfig to be loaded; before that it is null.
        return globalConfig.getRollover();
    }
}
