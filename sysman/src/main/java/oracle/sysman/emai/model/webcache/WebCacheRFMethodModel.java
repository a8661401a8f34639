/*
 * Holds an ordered list of HTTP-method request-filter rules for one web cache target, with a
 * synthetic "Catch All" rule placed last by the constructors, loadData and the insert methods.
 * loadData reloads the cache configuration over JMX and rebuilds the list from the getMethodRule
 * composite. Callers then edit, add, reorder or copy rules in memory, and applyChanges writes
 * every rule except the last back to the server by list index and saves. Because deleteRule and
 * applyChanges address server rules by their local position, the list order must match the
 * server's, so loadData should run before them. Learned method rules are read from metric rows as
 * candidates that copyLearnedRule can insert.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricBatchProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricQueryInput;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class WebCacheRFMethodModel extends WebCacheRFCommonType
{
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WebCacheRFMethodModel.class);
  /**
   * Position matters: applyChanges and getAggrFilterInfo treat the last entry as the catch-all,
   * and addNewRule and copyLearnedRule insert just before it.
   */
  private ArrayList<WebCacheRFMethodRuleModel> methodRules = new ArrayList<WebCacheRFMethodRuleModel>();
  /**
   * Candidate rules rebuilt by loadLearnedRules; applyChanges never sends them unless
   * copyLearnedRule has copied them into methodRules.
   */
  private ArrayList<WebCacheRFMethodRuleModel> learnedRules = new ArrayList<WebCacheRFMethodRuleModel>();

  /**
   * Starts with a list holding only a placeholder catch-all rule whose URL and URL type are "N/A"
   * and whose monitor and action come from the superclass's catch-all values.
   */
  public WebCacheRFMethodModel()
  {
    //initialize  for first time
    WebCacheRFMethodRuleModel rule = new WebCacheRFMethodRuleModel();
    ArrayList<String> urls = new ArrayList<String>();
    urls.add("N/A");
    rule.setMethod("Catch All");
    rule.setUrls(urls);

    rule.setEnable(true);
    rule.setMonitor(getCatchAllMonitor());
    rule.setAllow(getCatchAllAction());
    rule.setUrlType("N/A");
    methodRules.add(rule);
  }

  /**
   * The superclass consumes the RFCOMMONTYPE and RFCATCHALLRULE composites; each RFHTTPMETHODRULE
   * entry becomes a rule in server order, and the catch-all is appended after them.
   */
  public WebCacheRFMethodModel(
    CompositeData cdata)
  {
    super(
      (CompositeData)cdata.get("RFCOMMONTYPE"),
      (CompositeData)cdata.get("RFCATCHALLRULE"));

    //  get type composite
    CompositeData[] listData = (CompositeData[])cdata.get("RFHTTPMETHODRULE");
    // The loop reads the RFHTTPMETHODRULE array's length directly, so the composite must contain
    // that item.
    for (int i = 0; i < listData.length; i++)
    {
      methodRules.add(new WebCacheRFMethodRuleModel(listData[i]));
    }
    //Hard coded catch all rule
    WebCacheRFMethodRuleModel rule = new WebCacheRFMethodRuleModel();
    ArrayList<String> urls = new ArrayList<String>();
    urls.add("N/A");
    rule.setMethod("Catch All");
    rule.setUrls(urls);

    rule.setEnable(true);
    rule.setMonitor(getCatchAllMonitor());
    rule.setAllow(getCatchAllAction());
    rule.setUrlType("N/A");

    methodRules.add(rule);
    // Unlike loadData, stats here are computed after the catch-all is added, so it is included in
    // the totals.
    constructStats(methodRules);
  }

  public void loadData(String selectedApplication)
  {
    s_log.debug("WEBCACHE_DEBUG :  WebCacheRFMethodModel LoadData Started ");

    //  initialize using JMX
    MBeanServerConnection con = getMasConn();

    // Always reload to ensure fresh data
    WebCacheMBeanUtil.load(getTargetName(), getTargetType(), con);
    // The field is replaced rather than cleared, so a list obtained earlier from getMethodRules no
    // longer reflects the model.
    methodRules = new ArrayList<WebCacheRFMethodRuleModel>();

    ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
    CompositeData cdata = (CompositeData)JMXUtil.invokeOperation(con, genObj, "getMethodRule", new Object[]{selectedApplication}, new String[]{"java.lang.String"});

    // When the server returns null, the list ends up holding only the catch-all, and the common
    // type and catch-all settings keep their previous values.
    if (cdata != null)
    {
      setRfc_Type((CompositeData)cdata.get("RFCOMMONTYPE"));
      setCatchAll((CompositeData)cdata.get("RFCATCHALLRULE"));
      setFilterName("MethodFilter");
      // get method composite
      CompositeData[] listData = (CompositeData[])cdata.get("RFHTTPMETHODRULE");
      for (int i = 0; i < listData.length; i++)
      {
        methodRules.add(new WebCacheRFMethodRuleModel(listData[i]));
      }
    }

    //Hard coded catch all rule
    WebCacheRFMethodRuleModel rule = new WebCacheRFMethodRuleModel();
    ArrayList<String> urls = new ArrayList<String>();
    urls.add("");
    rule.setMethod("Catch All");
    rule.setUrlType("");
    rule.setUrls(urls);

    rule.setEnable(true);
    rule.setMonitor(getCatchAllMonitor());
    rule.setAllow(getCatchAllAction());
    rule.setCatchAll(true);

    // Stats run before the catch-all is appended, so they cover only the server rules; for
    // example, 3 server rules give a total of 3 here, while the CompositeData constructor would
    // count 4.
    constructStats(methodRules);
    methodRules.add(rule);

    // The list passed here already ends with the catch-all rule.
    initFilterTypeRuleStats(selectedApplication, "Method", methodRules);

    // Each learned rule gets the catch-all's action.
    loadLearnedRules(selectedApplication, rule.getAllow());
  }

  /**
   * For ALL_OTHER_SITES the method filter MBean is obtained from the general object. For any other
   * name, the application object is obtained first and the filter is obtained from it.
   */
  public void applyChanges(
    String applicationName)
  {
    s_log.debug("Apply changed of Summary Filter is called");
    MBeanServerConnection con = getMasConn();

    //New filter object construction
    ObjectName requestFilter_ObjectName;
    ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
    if (applicationName.equals("ALL_OTHER_SITES"))
    {
      requestFilter_ObjectName = (ObjectName)JMXUtil.invokeOperation(con, genObj, "createRequestFilters_HttpMethod", new Object[]{}, new String[]{});
    } 
    else
    {
      ObjectName siteObj = (ObjectName)JMXUtil.invokeOperation(con, genObj, "createApplication", new Object[]{applicationName}, new String[]{"java.lang.String"});
      requestFilter_ObjectName  = (ObjectName)JMXUtil.invokeOperation(con, siteObj, "createRequestFilters_HttpMethod", new Object[]{}, new String[]{});
    }
    
    // The catch-all is not sent as a rule; its action and monitor travel as the CatchAllAction and
    // CatchAllMonitor attributes of the filter.
    WebCacheRFMethodRuleModel catchAllTemp = methodRules.get(methodRules.size() - 1);

    HashMap<String, Object> attrs = new HashMap<String, Object>();
    attrs.put("AuditLevel", getAuditLevel());
    attrs.put("DenyAction", getDenyAction());
    attrs.put("CatchAllAction", catchAllTemp.getAllow());
    attrs.put("CatchAllMonitor", catchAllTemp.getMonitor());

    JMXUtil.setAttributeValuesWithRetry(con, requestFilter_ObjectName, attrs);

    // the last entry is the catch all rule and is not sent as a rule
    for (int i = 0; i < methodRules.size() - 1; i++)
    {
      // The loop index i is the server's rule index, so every setter below depends on local order
      // matching the server's.
      WebCacheRFMethodRuleModel rule = methodRules.get(i);

      //new item
      if (methodRules.get(i).isNewItem())
      {
        //add rule & save
        methodRules.get(i).setNewItem(false);
        // The flag is cleared before addRule runs, so if a later call throws, this rule will not
        // be added again on the next apply. addRule takes no index; the rule is then configured
        // through index i.
        JMXUtil.invokeOperation(con, requestFilter_ObjectName, "addRule", new Object[]{}, new String[]{});
      }
      // rule enabled/disabled
      JMXUtil.invokeOperation(con, requestFilter_ObjectName, "setRuleEnabled", new Object[]{i, rule.isEnable() ? "YES" : "NO"}, new String[]{"int", "java.lang.String"});

      // rule monitor only
      JMXUtil.invokeOperation(con, requestFilter_ObjectName, "setRuleMonitor", new Object[]{i, rule.getMonitor()}, new String[]{"int", "java.lang.String"});

      // rule action
      JMXUtil.invokeOperation(con, requestFilter_ObjectName, "setRuleAction", new Object[]{i, rule.getAllow()}, new String[]{"int", "java.lang.String"});

      // rule method
      JMXUtil.invokeOperation(con, requestFilter_ObjectName, "deleteMethod", new Object[]{i}, new String[]{"int"});
      // The method and URL expressions are first deleted by index and then added again from the
      // local rule, so each apply rewrites them rather than editing them.
      JMXUtil.invokeOperation(con, requestFilter_ObjectName, "addRuleMethod", new Object[]{i, methodRules.get(i).getMethod()}, new String[]{"int", "java.lang.String"});

      // url
      JMXUtil.invokeOperation(con, requestFilter_ObjectName, "deleteURL", new Object[]{i}, new String[]{"int"});
      JMXUtil
        .invokeOperation(
          con,
          requestFilter_ObjectName,
          "addRuleUrlExp",
          new Object[]{i, methodRules.get(i).getUrlExp(), methodRules.get(i).getUrlType(),
            methodRules.get(i).getCaseSen()},
          new String[]{"int", "java.lang.String", "java.lang.String","java.lang.String"});
    }

    // Changes are persisted only after every rule has been written; an exception earlier skips the
    // save.
    WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
  }

  /**
   * The new blank rule goes just before the catch-all; on an empty list, size() - 1 is -1 and add
   * throws.
   */
  public void addNewRule()
  {
    WebCacheRFMethodRuleModel rule = new WebCacheRFMethodRuleModel();
    methodRules.add(methodRules.size() - 1, rule);
  }

  /**
   * A rule that is still new exists only locally, so it is dropped without any JMX call.
   */
  public void deleteRule(
    int i,
    String applicationName)
  {
    //  if new rule just remove from the list
    if (isNewRule(i))
    {
      methodRules.remove(i);
      return;
    }

    MBeanServerConnection con = getMasConn();
    ObjectName requestFilter_ObjectName;
    ObjectName genObj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
    if (applicationName.equals("ALL_OTHER_SITES"))
    {
      requestFilter_ObjectName = (ObjectName)JMXUtil.invokeOperation(con, genObj, "createRequestFilters_HttpMethod", new Object[]{}, new String[]{});
    } else
    {
      ObjectName siteObj = (ObjectName)JMXUtil.invokeOperation(con, genObj, "createApplication", new Object[]{applicationName}, new String[]{"java.lang.String"});
      requestFilter_ObjectName = (ObjectName)JMXUtil.invokeOperation(con, siteObj, "createRequestFilters_HttpMethod", new Object[]{}, new String[]{});
    }

    // The local removal and the server's deleteMethodRule use the same index, so rules after i
    // shift down by one on both sides.
    methodRules.remove(i);
    JMXUtil.invokeOperation(con, requestFilter_ObjectName, "deleteMethodRule", new Object[]{i}, new String[]{"int"});
  }

  public void setMethodRules(
    ArrayList<WebCacheRFMethodRuleModel> methodRules)
  {
    // Stores the caller's list itself; applyChanges will treat its last element as the catch-all.
    this.methodRules = methodRules;
  }

  /**
   * Returns the live list, so edits through it change what applyChanges sends.
   */
  public ArrayList getMethodRules()
  {
    return methodRules;
  }

  /**
   * Denied is derived as total minus allowed, so any action other than "ALLOW" counts as denied;
   * monitoring counts only "ON". Example: rules with actions ALLOW, ALLOW, DENY and one monitor
   * "ON" give allowed 2, denied 1, monitorOnly 1.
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
      WebCacheRFMethodRuleModel rule = (WebCacheRFMethodRuleModel)rules.get(i);
      if (rule.getAllow().equals("ALLOW")) allowedRules++;

      if (rule.getMonitor().equals("ON")) onlyMonitorRules++;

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
    // The counts go onto the object returned by getWebCacheRFCommonType, not onto this model.
    WebCacheRFCommonType rcft = getWebCacheRFCommonType();
    rcft.setTotalRules(methodRules.size());
    rcft.setFilterName("Method");

    int disabledRules = 0;
    int allowedRules = 0;
    int onlyMonitorRules = 0;

    for (int i = 0; i < methodRules.size(); i++)
    {
      WebCacheRFMethodRuleModel rule = methodRules.get(i);
      if (rule.getAllow().equals("ALLOW")) allowedRules++;

      if (rule.getMonitor().equals("ON")) onlyMonitorRules++;

      if (!rule.isEnable())
      {
        disabledRules++;
      }
    }
    rcft.setDisabledRules(disabledRules);
    rcft.setAllowedRules(allowedRules);
    rcft.setDeniedRules(methodRules.size() - allowedRules);
    rcft.setMonitorOnly(onlyMonitorRules);

    int matchedCatchAll = 0;
    int matchedOther = 0;
    int matchedDeny = 0;

    // The match totals split by position: the last entry's matched count becomes matchedCatchAll,
    // and all others are summed. Example: matched counts 5, 7 and a last entry of 2 give other =
    // 12 and catchAll = 2, while deny counts are summed over every entry.
    for (int i = 0; i < methodRules.size(); i++)
    {
      WebCacheRFStatsModel stats = methodRules.get(i).getRulestats();
      matchedDeny += stats.getWxrfDenyByThisRFRule();

      if (methodRules.size() - 1 == i) matchedCatchAll= stats.getWxrfMatched();
      else
        matchedOther+= stats.getWxrfMatched();
    }
    rcft.setMatchedCatchAll(matchedCatchAll);
    rcft.setMatchedOther (matchedOther);
    rcft.setMatchedDeny(matchedDeny);
    return rcft;
  }

  /**
   * There is no bounds check: row 0 yields index -1 and get throws.
   */
  public void moveRuleUp(
    int rowToMoveUp)
  {
    swapData(rowToMoveUp, rowToMoveUp -1 );  
  }
  
  public void moveRuleDown(
    int rowToMoveDown)
  {
    // The guard keeps the second index inside the list; the row just above the last can still swap
    // with it.
    if ( rowToMoveDown < methodRules.size() - 1)
    {
    	swapData(rowToMoveDown, rowToMoveDown + 1);
    }
  }
  
  public void swapData(
    int index1,
    int index2)
  {
    WebCacheRFMethodRuleModel tempData1 = methodRules.get(index1);
    WebCacheRFMethodRuleModel tempData2 = methodRules.get(index2);
    methodRules.set(index1, tempData2);
    methodRules.set(index2, tempData1);
  }
  
  public boolean isNewRule(int index)
  {
    return methodRules.get(index).isNewItem(); 
  }

  /**
   * Fetch learned rules for the given site to show up as candidates.  ALL_OTHER_SITES is looked up
   * as "Undefined Sites".
   * @param siteName - the site name or ALL_OTHER_SITES
   * @param action - the action given to each learned rule
   */
  private void loadLearnedRules(String siteName, String action)
  {
    if ("ALL_OTHER_SITES".equals(siteName))
    {
      siteName = "Undefined Sites";
    }

    // The list is cleared first so that rows from a previously selected site do not remain.
    learnedRules.clear();
    // A single batched query fetches the named columns of learned_method_filter_rules for this
    // target, with the ServerName and Name keys left null.
    MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
    String metricName = "learned_method_filter_rules";
    
    Collection<String> colNames = new ArrayList<String>();
    colNames.add("SiteName");
    colNames.add("MethodName");
    colNames.add("Matched");
    colNames.add("Denied");
    colNames.add("CacheHits");
    colNames.add("OSSuccess");
    colNames.add("DeniedByOther");
    colNames.add("OSError");
    
    LinkedHashMap<String, String> keys = new LinkedHashMap<String, String>();
    keys.put("ServerName", null);
    keys.put("Name", null);
    
    MetricQueryInput mqi = new MetricQueryInput(metricName, colNames, keys);
    mqi.addTarget(getTargetName(), getTargetType());
    mbp.addMetricParams(mqi);
    
    mbp.queryMetrics();
    List<Map<String, Object>> metricValues = mbp.getMetricRows(metricName);
    
    // With no metric rows, learnedRules stays empty.
    if (metricValues != null)
    {
      for (Map<String, Object> row : metricValues)
      {
        // only fetch the ones for the selected application
        if (siteName.equals(row.get("SiteName")))
        {
          // Rows with a null or blank method name are skipped.
          String methodName = (String)row.get("MethodName");
          if ((null != methodName) && (methodName.trim().length() > 0))
          {
            WebCacheRFMethodRuleModel rule = new WebCacheRFMethodRuleModel();
            rule.setMethod(methodName);
            rule.setAllow(action);
            WebCacheRFStatsModel stats = new WebCacheRFStatsModel();
            // Counts arrive as Float and are truncated by intValue, so 12.9 becomes 12. A missing
            // or non-Float value throws.
            stats.setWxrfMatched(((Float)row.get("Matched")).intValue());
            stats.setWxrfDenyByThisRFRule(((Float)row.get("Denied")).intValue());
            stats.setWxrfAllowCacheHitSuccess(((Float)row.get("CacheHits")) .intValue());
            stats.setWxrfAllowOSSuccess(((Float)row.get("OSSuccess")).intValue());
            stats.setWxrfDenyByOtherRFRule(((Float)row.get("DeniedByOther")).intValue());
            stats.setWxrfAllowOSError(((Float)row.get("OSError")).intValue());
            rule.setRulestats(stats);
            learnedRules.add(rule);
          }
        }
      }
    }
  }

  /**
   * Returns the live list; the indexes passed to copyLearnedRule refer to it.
   */
  public ArrayList<WebCacheRFMethodRuleModel> getLearnedRules()
  {
    return learnedRules;
  }

  /**
   * Only the method and action are copied, not the stats, and the copy is inserted just before the
   * catch-all.
   */
  public void copyLearnedRule(
    int learnedRuleIndex)
  {
    WebCacheRFMethodRuleModel newRule = new WebCacheRFMethodRuleModel();
    WebCacheRFMethodRuleModel selectedLearnedRule = learnedRules.get(learnedRuleIndex); 
    newRule.setMethod(selectedLearnedRule.getMethod());
    newRule.setAllow(selectedLearnedRule.getAllow());
    methodRules.add(methodRules.size()-1, newRule);
  }
}
