/*
 * Keeps a Web Cache target's expiration rules as a list of ExpirationPolicy objects.
 * initializeData loads the target and fills the list from two MBean attributes read together;
 * deleteRule removes a rule both on the server and in the list by the same index. New rules are
 * made by addExpirationRule but are not added to the list here.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class ExpirationModel extends EMASObject
{
  /**
   * Order matches the server's rule order, which deleteRule relies on for its index.
   */
  List<ExpirationPolicy> expirationPolicies = new ArrayList<ExpirationPolicy>();
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(ExpirationModel.class);
  
  /**
   * Method used for data initialization
   */
  public void initializeData() 
  {
    s_log.debug("Inside pirationModel InitData");
    if(AdminProcessBean.isDown()) 
    {
      return;
    } 
    // The load must happen before the rules are read; when the admin process is down, both steps
    // are skipped and the list keeps its earlier contents.
    WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
    initExpirationRules();
  }
  
  public List<ExpirationPolicy> getExpirationRules()
  {
    return expirationPolicies;
  }
  public void initExpirationRules()
  {
    
    MBeanServerConnection con = getMasConn();	
    
    s_log.debug("The MAS Connection is "+con);
    ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
    CompositeData[] expirationRules = (CompositeData[]) JMXUtil.getAttributeValue(con,obj,"ExpirationRules");
    // This second attribute is read as a table parallel to the rules: row i, column 1 holds the
    // summary for rule i, so it needs at least as many rows as there are rules, each with at least
    // two columns.
    String[][] result = (String[][]) JMXUtil.getAttributeValue(con,obj,"ExpirationRulesDisplayDescriptions");
    s_log.debug("The expirationRulesData data is "+expirationRules);
    // Replaces the list rather than clearing it, so any reference previously handed out by
    // getExpirationRules keeps the old contents.
    expirationPolicies = new ArrayList<ExpirationPolicy>();
    int i=0;
    for(CompositeData expirationRule : expirationRules)
    {
    	s_log.debug("The expirationRule is "+expirationRule);
        ExpirationPolicy expRule = new ExpirationPolicy(expirationRule);
        expRule.setSummary(result[i++][1]); 
        expirationPolicies.add(expRule);
    }
  }

  public void setExpirationRules(List<ExpirationPolicy> expirationRules)
  {
    expirationPolicies = expirationRules;
  }

  /**
   * Returns a rule with duration "0", clock start "NONE" and immediate removal, flagged as new so
   * that its apply creates the server-side rule first.
   */
  public ExpirationPolicy addExpirationRule()
  {
    ExpirationPolicy expRule = new ExpirationPolicy("0",null);
    expRule.setNewFlag(true);
    return expRule;
  }

  public void deleteRule(int ruleIndex)
  {
	  
	    MBeanServerConnection con = getMasConn();	
	    
	    s_log.debug("The MAS Connection is "+con);
	    ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn());
	    // The server deletes by position, and then the same position is dropped from the local
	    // list, so both must be in the same order; an out-of-range index throws
	    // IndexOutOfBoundsException locally.
	    JMXUtil.invokeOperation(con,obj,"deleteExpirationRule",new Object[]{ruleIndex},new String[]{"int"});
	    expirationPolicies.remove(ruleIndex);
  }
}
