/*
 * Holds one Web Cache expiration rule: when its clock starts, how long until it expires, and how
 * long an expired object stays cached. It is built from a rule composite or from values, and keeps
 * removeOption in step with removalTime. apply writes the fields to the rule's MBean, which it
 * first creates when newFlag is set, or which setObjectName must have looked up beforehand by row.
 */
package oracle.sysman.emai.model.webcache;

import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class ExpirationPolicy
{
    private String name; 
    private String toExpire; 
    private String duration; 
    private String removalTime; 
    private String removeOption; 
    private String summary;
    /**
     * MBean of this rule on the server; it is set by setObjectName or by apply for a new rule, and
     * stays null until then.
     */
    private ObjectName expObj;
    private boolean newFlag;
    private static final LoggerWrapper s_log = LoggerWrapper.getLogger(ExpirationPolicy.class);
    /**
     * Maps the composite keys NAME, CLOCKSTART, EXPIRESECS and MAXTIMEINCACHEAFTER to fields, then
     * derives the removal option; MAXTIMEINCACHEAFTER must be non-null, or the derivation throws.
     */
    public ExpirationPolicy(CompositeData expPolicyData)
    {
    	name=(String)expPolicyData.get("NAME");
    	toExpire=(String)expPolicyData.get("CLOCKSTART");
    	duration=(String)expPolicyData.get("EXPIRESECS");
   	    removalTime=(String)expPolicyData.get("MAXTIMEINCACHEAFTER");
    	populateRemoveOption();
    }
    
    /**
     * Sets the clock start to "NONE" and the removal time to "0", so removeOption becomes
     * "removeimm"; the name stays null.
     */
    public ExpirationPolicy(String etime,String rtime)
  {
    toExpire="NONE";
    duration = etime;
    removalTime="0";
    populateRemoveOption();  
  }
          

    public ExpirationPolicy(String etime,String rtime,String es,String rs,String em,String sm)
    {
      toExpire=es;
      duration=etime;
      removalTime=rtime;
      populateRemoveOption();
    }


    public ExpirationPolicy(String es, String etime, String rtime,String rs)
    {
        toExpire=es;
        duration=etime;
        removalTime=rtime;
        populateRemoveOption();
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name=name;
    }
    
    public void setNewFlag(boolean newFlag)
    {
    	this.newFlag = newFlag;
    }
   
    public boolean getNewFlag()
    {
    	return newFlag;
    }

    /**
     * A null or "NONE" clock start forces the duration to "0".
     */
    public void setToExpire(String toExpire){
        this.toExpire=toExpire;
        if (toExpire==null||toExpire.equals("NONE"))
            setDuration("0");
    }

    public String getToExpire(){
        return toExpire;
    }

    public void setDuration(String duration){
        this.duration=duration;
    }

    public String getDuration(){
        return duration;
    }

    public void setRemovalTime(String removalTime){
        this.removalTime=removalTime;
    }


    public String getRemovalTime(){
        return removalTime;
    }

    public void setSummary(String summary)
    {
        this.summary=summary;
    }

    public String getSummary()
    {
        return summary;
    }

    public String getExpirationRuleName()
      {
      	return getSummary();
      }

  /**
   * A removal time other than "" and "0" gives "donotcache"; "" or "0" gives "removeimm". For
   * example, "600" gives "donotcache". removalTime must be non-null.
   */
  private void populateRemoveOption()
  {
    if (!getRemovalTime().equals("") && !getRemovalTime().equals("0"))
      removeOption = "donotcache";
    else
      removeOption = "removeimm";
  }

  /**
   * The reverse of populateRemoveOption: choosing null or "removeimm" resets the removal time to
   * "0".
   */
  public void setRemoveOption(String val)
  {
    removeOption = val;
    if (removeOption==null|| removeOption.equals("removeimm"))
      setRemovalTime("0");
  }
  
  public String getRemoveOption()
  {
    return  removeOption;
  }

  public boolean getDisableRemoveValue(){
      return (getRemoveOption().equals("removeimm"));
  }

  /**
   * Stores the MBean of the rule at this row, taken from the general MBean's "getExpirationRule"
   * operation; existing rules need this call before apply.
   */
  public void setObjectName(int row,String targetName,String targetType,MBeanServerConnection con)
  {
	  s_log.debug("Inside setObjectName selected row is"+row);
	  ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(targetName, targetType, con);
	  s_log.debug("Inside setObjectName obj  is"+obj);
	  expObj=(ObjectName)JMXUtil.invokeOperation(con, obj, "getExpirationRule",new Object[]{row},new String[]{"int"});
  }
  
  
	
    public void apply(String targetName,String targetType,MBeanServerConnection con)
    {
    	s_log.debug("ExpirationPolicy::Apply-> newFlag"+newFlag);
    	Map<String, Object> attributes = new HashMap<String, Object>();
    	
    	// A new rule gets its MBean from "addExpirationRule", so the attributes below go to the
    	// rule just created.
    	if(newFlag){
    		ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(targetName, targetType, con);
    		expObj=(ObjectName)JMXUtil.invokeOperation(con, obj, "addExpirationRule",new Object[]{},new String[]{});
    		s_log.debug("The new expiration Object is "+expObj);
    	}

    	attributes.put("ClockStart",toExpire);
    	s_log.debug("The ClockStart is"+toExpire);
    	attributes.put("ExpireSecs",duration);
    	s_log.debug("The ExpireSecs is"+duration);
    	s_log.debug("The MaxTimeInCacheAfter is"+removalTime);
    	// A null removal time is left out of the batch, so the server keeps its current value.
    	if(removalTime!=null)
    	  attributes.put("MaxTimeInCacheAfter",removalTime);
    	s_log.debug("The expiration Object before setting attributes is:"+expObj);
    	JMXUtil.setAttributeValuesWithRetry(con, expObj, attributes);
    	s_log.debug(" expiration policy successfully changed");

    }
    

}
