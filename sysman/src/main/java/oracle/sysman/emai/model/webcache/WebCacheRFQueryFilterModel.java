/*
 * Holds the ordered query-string request-filter rules for one web cache target. It mirrors the
 * method filter model, except that there is no synthetic catch-all entry, so every list element is
 * a real server rule. loadData reloads the configuration over JMX and rebuilds the list from the
 * getQueryStringRule composite. applyChanges writes the filter attributes and then each rule by
 * its list index before saving. deleteRule removes a rule both locally and on the server at the
 * same index, so local order must match server order.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.HashMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

public class WebCacheRFQueryFilterModel extends WebCacheRFCommonType
{
  /**
   * Every element is a server rule addressed by its index; no trailing entry is reserved.
   */
  private ArrayList<WebCacheRFQueryFilter> queryStringRules = new ArrayList<WebCacheRFQueryFilter>();

  public WebCacheRFQueryFilterModel()
  {
    super();
  }

  /**
   * Only the RFCOMMONTYPE composite goes to the superclass, and no stats are computed here.
   */
  public WebCacheRFQueryFilterModel(
    CompositeData cdata)
  {
    super((CompositeData)cdata.get("RFCOMMONTYPE"));
    // The loop reads the RFQUERYSTRINGRULE array's length directly, so the composite must contain
    // that item.
    CompositeData[] listData = (CompositeData[])cdata.get("RFQUERYSTRINGRULE");
    
    for (int i = 0; i < listData.length; i++)
    {
      queryStringRules.add(new WebCacheRFQueryFilter(listData[i]));
    }
    
    setFilterName("Query String");
  }

  /*
   * Load the Query String Filter object for particular 
   * application Name
   */
  public void loadData(
    String siteName)
  {
    MBeanServerConnection con = getMasConn();

    // Always reload to ensure fresh data
    WebCacheMBeanUtil.load(getTargetName(), getTargetType(), con);

    // Load  general item
    ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
    CompositeData cdata = (CompositeData)JMXUtil.invokeOperation(con, genObj, "getQueryStringRule", new Object[]{siteName}, new String[]{"java.lang.String"});

    // The field is replaced, so a list obtained earlier from getQueryStringRules is stale after a
    // reload.
    queryStringRules = new ArrayList<WebCacheRFQueryFilter>();

    // When the server returns null, the list stays empty, the common type keeps its old values,
    // and the rule stats are not initialised.
    if (cdata != null)
    {
      setRfc_Type((CompositeData)cdata.get("RFCOMMONTYPE"));

      setFilterName("Query String");

      CompositeData[] listData = (CompositeData[])cdata.get("RFQUERYSTRINGRULE");
      
      for (int i = 0; i < listData.length; i++)
      {
        queryStringRules.add(new WebCacheRFQueryFilter(listData[i]));
      }
      initFilterTypeRuleStats(siteName,"QueryString",queryStringRules);
    }
  }

  /**
   * Denied is computed as total minus allowed, so any action other than "ALLOW" counts as denied;
   * here monitoring counts only "YES". Example: 3 rules with one ALLOW give allowed 1 and denied
   * 2.
   */
  public void constructStats(
    ArrayList rules)
  {
    setTotalRules(rules.size());
    int disabledRules = 0;
    int allowedRules = 0;
    int onlyMonitorRules = 0;

    for (int i = 0; i < rules.size(); i++)
    {
      WebCacheRFQueryFilter rule = (WebCacheRFQueryFilter)rules.get(i);
      if (rule.getAllow().equals("ALLOW")) allowedRules++;

      if (rule.getMonitor().equals("YES")) onlyMonitorRules++;

      if (!rule.isEnable())
      {
        disabledRules++;
      }
    }
    setDisabledRules(disabledRules);
    setAllowedRules(allowedRules);
    setDeniedRules(rules.size() - allowedRules);
    setMonitorOnly(onlyMonitorRules);
  }

  @Override
  public WebCacheRFCommonType getAggrFilterInfo()
  {
    // Null actions and monitors are tolerated, and a null action counts as denied. Every rule's
    // matched count goes to matchedOther because no catch-all position exists, so matchedCatchAll
    // is left as the common type already holds it.
    WebCacheRFCommonType rcft = getWebCacheRFCommonType();
    rcft.setTotalRules(queryStringRules.size());
    rcft.setFilterName("Query String");
    int disabledRules = 0;
    int allowedRules = 0;
    int onlyMonitorRules = 0;

    for (int i = 0; i < queryStringRules.size(); i++)
    {
      WebCacheRFQueryFilter rule = queryStringRules.get(i);
      if (rule.getAllow() != null && rule.getAllow().equals("ALLOW")) allowedRules++;

      if (rule.getMonitor() != null && rule.getMonitor().equals("ON")) onlyMonitorRules++;

      if (!rule.isEnable())
      {
        disabledRules++;
      }
    }
    rcft.setDisabledRules(disabledRules);
    rcft.setAllowedRules(allowedRules);
    rcft.setDeniedRules(queryStringRules.size() - allowedRules);
    rcft.setMonitorOnly(onlyMonitorRules);

    int matchedOther = 0;
    int matchedDeny = 0;

    for (int i = 0; i < queryStringRules.size(); i++)
    {
      // Example: matched counts 4 and 6 give matchedOther 10, and deny counts are summed the same
      // way.
      WebCacheRFStatsModel stats = queryStringRules.get(i).getRulestats();
      matchedDeny += stats.getWxrfDenyByThisRFRule();
      matchedOther += stats.getWxrfMatched();
    }
    rcft.setMatchedOther(matchedOther);
    rcft.setMatchedDeny(matchedDeny);
    return rcft;
  }

  public void setQueryStringRules(
    ArrayList<WebCacheRFQueryFilter> queryStringRules)
  {
    // Stores the caller's list itself; applyChanges sends every element.
    this.queryStringRules = queryStringRules;
  }

  public ArrayList getQueryStringRules()
  {
    // Returns the live list, so edits through it change what applyChanges sends.
    return queryStringRules;
  }

  /**
   * The filter MBean is obtained from the general object for ALL_OTHER_SITES and from the named
   * application's object otherwise; only the audit level and deny action are sent as attributes.
   */
  public void applyChanges(
    String siteName)
  {
    MBeanServerConnection con = getMasConn();
    ObjectName rfObj;
    ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
    if (siteName.equals("ALL_OTHER_SITES"))
    {
      rfObj = (ObjectName)JMXUtil.invokeOperation(con, genObj, "createRequestFilters_QueryString", new Object[]{}, new String[]{});
    } 
    else
    {
      ObjectName siteObj = (ObjectName)JMXUtil.invokeOperation(con, genObj, "createApplication", new Object[]{siteName}, new String[]{"java.lang.String"});
      rfObj = (ObjectName)JMXUtil.invokeOperation(con, siteObj, "createRequestFilters_QueryString", new Object[]{}, new String[]{});
    }

    HashMap<String, Object> attrs = new HashMap<String, Object>();
    attrs.put("AuditLevel", getAuditLevel());
    attrs.put("DenyAction", getDenyAction());
    JMXUtil.setAttributeValuesWithRetry(con, rfObj, attrs);

    for (int i = 0; i < queryStringRules.size(); i++)
    {
      // The loop index i is the server's rule index for every operation below.
      WebCacheRFQueryFilter rule = queryStringRules.get(i);
      //new item
      if (queryStringRules.get(i).isNewItem())
      {
        //add rule & save
        queryStringRules.get(i).setNewItem(false);
        // The flag is cleared before addRule runs, so a failure later in this iteration leaves the
        // rule marked as not new; addRule takes no index, and the rule is then configured through
        // index i.
        JMXUtil.invokeOperation(con, rfObj, "addRule", new Object[]{}, new String[]{});
      }
      JMXUtil.invokeOperation(con, rfObj, "setRuleEnabled", new Object[]{i, rule.isEnable() ? "YES" : "NO"}, new String[]{"int", "java.lang.String"});
      JMXUtil.invokeOperation(con, rfObj, "setRuleMonitor", new Object[]{i, rule.getMonitor()}, new String[]{"int", "java.lang.String"});
      JMXUtil.invokeOperation(con, rfObj, "setRuleAction", new Object[]{i, rule.getAllow()}, new String[]{"int", "java.lang.String"});

      // query string expression
      JMXUtil.invokeOperation(con, rfObj, "setRuleQueryStringExpMatchIfFound", new Object[]{i, rule.getMatchIfFound()}, new String[]{"int", "java.lang.String"});
      // The match-if-found flag, expression type and query value are set separately, each
      // addressed by rule index i.
      JMXUtil
        .invokeOperation(con, rfObj, "setRuleQueryStringExpType", new Object[]{i, rule.getType()}, new String[]{"int", "java.lang.String"});
      JMXUtil.invokeOperation(con, rfObj, "setRuleQueryStringValue", new Object[]{i, rule.getQexp()}, new String[]{"int", "java.lang.String"});
      // url
      //para0 -rule index  
      //para1- url index 0
      //para2, url  
      //para3 type
      //para4 case sensitive
      JMXUtil
        .invokeOperation(
          con,
          rfObj,
          "updateUrlExpression",
          new Object[]{i, 0, rule.getUrlExp(), rule.getUrlType(), rule.getCaseSen()},
          new String[]{"int", "int", "java.lang.String", "java.lang.String", "java.lang.String"});
    }
    
    // Save changes
    WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
  }

  /**
   * A rule that is still new exists only locally, so it is dropped without any JMX call.
   */
  public void deleteRule(
    int i,
    String siteName)
  {
    //  if new rule just remove from the list
    if (isNewRule(i))
    {
      queryStringRules.remove(i);
      return;
    }

    MBeanServerConnection con = getMasConn();
    ObjectName rfObj;
    ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
    if (siteName.equals("ALL_OTHER_SITES"))
    {
      rfObj = (ObjectName)JMXUtil.invokeOperation(con, genObj, "createRequestFilters_QueryString", new Object[]{}, new String[]{});
    } else
    {
      ObjectName siteObj = (ObjectName)JMXUtil.invokeOperation(con, genObj, "createApplication", new Object[]{siteName}, new String[]{"java.lang.String"});
      rfObj = (ObjectName)JMXUtil.invokeOperation(con, siteObj, "createRequestFilters_QueryString", new Object[]{}, new String[]{});
    }

    // The local removal and the server's deleteRule use the same index, so later rules shift down
    // by one on both sides.
    queryStringRules.remove(i);
    JMXUtil.invokeOperation(con, rfObj, "deleteRule", new Object[]{i}, new String[]{"int"});
  }

  public void addNewRule()
  {
    // The rule is appended at the end, since this filter has no trailing entry to keep last.
    queryStringRules.add(new WebCacheRFQueryFilter());
  }

  public void moveRuleUp(
    int rowToMoveUp)
  {
    // There is no bounds check: row 0 yields index -1 and get throws.
    swapData(rowToMoveUp, rowToMoveUp -1 );  
  }
  
  public void moveRuleDown(
    int rowToMoveDown)
  {
    // There is no guard: moving the last row asks for index size() and get throws.
    swapData(rowToMoveDown, rowToMoveDown + 1);
  }
  
  public void swapData(
    int index1,
    int index2)
  {
    WebCacheRFQueryFilter tempData1 = queryStringRules.get(index1);
    WebCacheRFQueryFilter tempData2 = queryStringRules.get(index2);
    queryStringRules.set(index1, tempData2);
    queryStringRules.set(index2, tempData1);
  }
  
  public boolean isNewRule(int index)
  {
    return queryStringRules.get(index).isNewItem(); 
  }
}
