/*
 * Backs a page listing expiration policies from an ExpirationModel in view scope, with one policy
 * held as the selection for a create or edit popup. Rules are added, fetched and deleted through
 * the model. update pushes the selected rule, apply saves the configuration, and revert loads it
 * anew before the rules are reread.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.ExpirationModel;
import oracle.sysman.emai.model.webcache.ExpirationPolicy;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;
import oracle.sysman.emai.rsc.webcache.WebCacheMsg;

public class ExpirationPageModel extends EMASObject
{
    private ExpirationPolicy selectedRule;

    private List<ExpirationPolicy> expirationRulesList;

    private static final LoggerWrapper s_log = LoggerWrapper.getLogger(ExpirationPageModel.class);

    private ExpirationModel getModel()
    {
        return (ExpirationModel)EMObjectUtil.getEMObject("viewScope.expirationModel");
    }

    @Override
    public void initializeData()
    {
        if (AdminProcessBean.isDown())
        {
            return;
        }
        
        initData();
    }
    
    public void initData()
    {
        expirationRulesList = getModel().getExpirationRules();

        // The first rule becomes the selection; with no rules, the earlier selection, or null, is
        // kept.
        if (expirationRulesList != null && expirationRulesList.size() > 0)
        {
            selectedRule = expirationRulesList.get(0);
            s_log.debug("ExpirationPageModel:expirationRules size is greater than 0");
        }
        s_log.debug("The value of selectedRule is" + selectedRule);
    }
    
    public void refreshData()
    {
        s_log.debug("ExpirationPageModel -> refresh");
        // The model rereads its rules before the page takes the list.
        getModel().initExpirationRules();
        initData();
    }
    
    public void apply()
    {
        // Only saves; changes to a rule reach the configuration through update.
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
    }
    
    public void revert()
    {
        // The load comes before refreshData so the model rereads from the reloaded configuration.
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
        refreshData();
    }
    
    public List<ExpirationPolicy> getExpirationRulesTable()
    {
        return expirationRulesList;
    }

    public ExpirationPolicy addExpRule()
    {
        //get new instances of the ExpirationPolicy class.
        selectedRule = getModel().addExpirationRule();
        return selectedRule;
    }

    public ExpirationPolicy setExpRule(int row)
    {
        // Reads from the model's list rather than the cached table list, and binds the rule to its
        // row for the target before it is edited.
        selectedRule = getModel().getExpirationRules().get(row);
        selectedRule.setObjectName(row, getTargetName(), getTargetType(), getMasConn());
        return selectedRule;
    }

    public void deleteRule(int selectedRuleIndex)
    {
        //delete the rule at the selected row index.
        getModel().deleteRule(selectedRuleIndex);
    }

    public ExpirationPolicy getExpRule()
    {
        return selectedRule;
    }

    public void update()
    {
        // A new rule joins the model's list before it is applied; an edited one is already there.
        if (selectedRule.getNewFlag())
        {
            getModel().getExpirationRules().add(selectedRule);
        }
        selectedRule.apply(getTargetName(), getTargetType(), getMasConn());
    }

    public String getPopupTitle()
    {
        // The title follows the client's locale and whether the selection is new; selectedRule
        // must not be null.
        ResourceBundle messages = ResourceBundle.getBundle(WebCacheMsg.class.getName(), NLSUtil.getClientLocale());

        if (selectedRule.getNewFlag())
        {
            return messages.getString("WC_EXPIRATION_POLICY_CREATE_HEADER");
        }
        else
        {
            return messages.getString("WC_EXPIRATION_POLICY_EDIT_HEADER");
        }
    }
}
