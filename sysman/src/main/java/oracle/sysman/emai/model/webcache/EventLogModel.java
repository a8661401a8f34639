/*
 * Reads and writes a Web Cache target's event-log settings over a JMX connection.
 * getGlobalEventLogInfo turns the general MBean's "EventLog" composite into a GlobalEventLogInfo,
 * and populateRolloverInfo and populateDisplayData fill in its rollover policy along with
 * localized display strings. getInstanceEventLogInfo builds one InstanceEventLogInfo per cache
 * member returned by "createCaches". apply writes edited copies of both back: per-cache attributes
 * first, then the global attributes, then the rollover schedules, and finally it calls
 * WebCacheMBeanUtil.save.
 */
package oracle.sysman.emai.model.webcache;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class EventLogModel extends EMASObject
{

  public EventLogModel()
  {
  }

  /**
   * Method used for data initialization
   */
  public void initializeData() 
  {
    if(AdminProcessBean.isDown()) 
    {
      return;
    } 
  }

  /**
   * Copies the fields of the single composite attribute "EventLog" into a new holder; the code
   * expects the attribute to be present, because a null composite fails on the first get.
   */
  public GlobalEventLogInfo getGlobalEventLogInfo()
  {
    
    GlobalEventLogInfo inf = new GlobalEventLogInfo();
    MBeanServerConnection conn = getMasConn();
    ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
    CompositeData cd = (CompositeData)JMXUtil.getAttributeValue(conn, obj, "EventLog");
    inf.setFileName((String)cd.get("FILENAME"));
    inf.setFileFormat((String)cd.get("LOGTYPE"));
    inf.setInlcudeRequestDetails((String)cd.get("ECID"));
    inf.setRequestBasedLogging((String)cd.get("MODE"));
    inf.setTimeStyle((String)cd.get("TIMESTYLE"));
    // The rollover policy is a nested composite under "ROLLOVER", so it is filled in and formatted
    // separately before the holder is returned.
    populateRolloverInfo(inf, (CompositeData)cd.get("ROLLOVER"));
    return inf;
  }
  
  /**
   * Lists the cache members and reads seven event-log attributes from each in one batch call,
   * returning one entry per member in the order "createCaches" gives them; no members gives an
   * empty list.
   */
  public ArrayList<InstanceEventLogInfo> getInstanceEventLogInfo()
  {
    ArrayList<InstanceEventLogInfo> insEventLogInfo = new ArrayList<InstanceEventLogInfo>();
    
    MBeanServerConnection conn = getMasConn();
    ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
    
    ObjectName[] cacheMemberObjects = (ObjectName[])JMXUtil.invokeOperation(conn, obj, "createCaches", new Object[]{}, new String[]{});
    for(int i=0; i< cacheMemberObjects.length ; i++)
    {
      InstanceEventLogInfo inf = new InstanceEventLogInfo();
      Map<String, Object> attrValues  = JMXUtil.getAttributeValues(conn, cacheMemberObjects[i], 
                                                                   new String[] {"InstanceName",
                                                                                                        "ComponentName",
                                                                                                        "EventLogDir",
                                                                                                        "EventLogBufferEnabled",
                                                                                                        "EventLogBufferSize",
                                                                                                        "EventLogFlushInterval",
                                                                                                        "EventLogLevel"});
      // The display name is "/" + instance + "/" + component, e.g. instance "inst1" and component
      // "wc1" give "/inst1/wc1"; apply passes this exact string to "createCache", so the format
      // must stay in step with it.
      StringBuffer sbName = new StringBuffer("/");
      sbName.append(attrValues.get("InstanceName")).append("/").append(attrValues.get("ComponentName"));
      inf.setName(sbName.toString());
      inf.setDirectory((String)attrValues.get("EventLogDir"));
      // Only the exact string "YES" counts as enabled; null, "yes" or any other value gives false.
      inf.setBufferEnabled("YES".equals(attrValues.get("EventLogBufferEnabled")) ? true : false);
      String flushInt = (String)attrValues.get("EventLogFlushInterval");
      // A null or blank flush interval becomes 0 rather than being parsed, so only non-blank,
      // non-numeric text throws NumberFormatException; buffer size below follows the same rule.
      inf.setFlushInterval( flushInt == null || flushInt.trim().length() == 0 ? 0 : Integer.parseInt(flushInt));
      String bufferSize = (String)attrValues.get("EventLogBufferSize");
      inf.setBufferSize(bufferSize == null || bufferSize.trim().length() == 0 ? 0 : Integer.parseInt(bufferSize));
      inf.setVerbosity((String)attrValues.get("EventLogLevel"));
      
      insEventLogInfo.add(inf);
    }
    return insEventLogInfo;
  }
  
  /**
   * Builds a LogRolloverPolicyInfo from the rollover composite and attaches it to gInf; the string
   * fields are copied as they are, while sizes and retention values are converted to int.
   */
  private void populateRolloverInfo(GlobalEventLogInfo gInf, CompositeData policyCd)
  {
    LogRolloverPolicyInfo inf = new LogRolloverPolicyInfo();
    inf.setName((String)policyCd.get("NAME"));
    inf.setFrequency((String)policyCd.get("FREQUENCY"));
    inf.setTimeStyle((String)policyCd.get("TIMESTYLE"));
    String maxSize = (String)policyCd.get("MAXLOGSIZE");
    // MAXLOGSIZE arrives as a string; when it is null or blank the setter is skipped and the
    // policy keeps its default rollover size.
    if(maxSize != null && maxSize.trim().length() > 0)
    {
      inf.setRolloverBySize(Integer.parseInt(maxSize));
    }
    
    // Each element of the SCHEDULE array contributes its "TIME" string, in array order; the array
    // itself must not be null, or the loop throws.
    CompositeData[] scheduleCds = (CompositeData[])policyCd.get("SCHEDULE");
    ArrayList<String> schedule = new ArrayList<String>();
    for(CompositeData scheduleCd : scheduleCds)
    {
      schedule.add((String)scheduleCd.get("TIME"));
    }
    inf.setSchedule(schedule);
       
    CompositeData retBySizeCd = (CompositeData)policyCd.get("SIZEDRETENTION");
    // Size- and time-based retention are optional sub-composites; when one is missing its setters
    // are skipped, and its BigInteger values are narrowed with intValue.
    if(retBySizeCd != null)
    {
      inf.setRetentionBySize(((BigInteger)retBySizeCd.get("MAXREPSIZE")).intValue());
    }
    
    CompositeData retByTimeCd = (CompositeData)policyCd.get("TIMEDRETENTION");
    if(retByTimeCd != null)
    {
      inf.setRetentionByTime(((BigInteger)retByTimeCd.get("COUNT")).intValue());
      inf.setRetentionByTimeUnits((String)retByTimeCd.get("FREQUENCY"));
    }
    
    // Runs last because the display strings are derived from the sizes, retention values,
    // frequency and schedule set above.
    populateDisplayData(inf);
    gInf.setRollover(inf);
    
  }
  
  /**
   * Looks up msgId in the WebCacheMsg bundle for the client's locale on every call; a missing key
   * throws MissingResourceException from ResourceBundle.getString.
   */
  private String getMessageStr(String msgId)
  {
        Locale locale = NLSUtil.getClientLocale();
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emai.rsc.webcache.WebCacheMsg",locale);
        String retStr = bundle.getString(msgId);
        return retStr;
  }
  
  /**
   * For each of the three limits, 0 shows as the localized "unlimited" text and any other value as
   * "<n> <units>"; for example, a rollover size of 50 gives "50 " followed by the size units.
   */
  private void populateDisplayData(LogRolloverPolicyInfo inf)
  {
    String unLimited = getMessageStr("ACCESS_LOG_ROLLOVER_POLICY_UNLIMITED");
    StringBuffer sb = null;
    if(inf.getRolloverBySize() == 0)
    {
      inf.setRolloverBySizeStr(unLimited);
    } else 
    {
      sb = new StringBuffer();
      sb.append(inf.getRolloverBySize()).append(" ").append(inf.getRolloverBySizeUnits());
      inf.setRolloverBySizeStr(sb.toString());
    }
    
    // The schedule text depends on the frequency, so it is built through getScheduleString.
    inf.setScheduleStr(getScheduleString(inf.getFrequency(), inf.getSchedule()));
    
    
    if(inf.getRetentionBySize() == 0)
    {
      inf.setRetentionBySizeStr(unLimited);
    } else 
    {
      sb = new StringBuffer();
      sb.append(inf.getRetentionBySize()).append(" ").append(inf.getRetentionBySizeUnits());
      inf.setRetentionBySizeStr(sb.toString());
    }
    
    if(inf.getRetentionByTime() == 0)
    {
      inf.setRetentionByTimeStr(unLimited);
    } else 
    {
      sb = new StringBuffer();
      sb.append(inf.getRetentionByTime()).append(" ").append(inf.getRetentionByTimeUnits());
      inf.setRetentionByTimeStr(sb.toString());
    }
    
  }
  
  /**
   * Gives one line per schedule entry, each ending in "\n": HOURLY entries get ":" + entry (e.g.
   * "30" gives ":30"), DAILY entries go through decodeTime and WEEKLY entries through
   * decodeDayAndTime; any other frequency, or an empty list, gives "".
   */
  public String getScheduleString(String frequency, ArrayList<String> schedule)
  {
    StringBuffer scheduleString = new StringBuffer(); 
        for (String val : schedule)
        {
              if ("HOURLY".equals(frequency))
            {
                  scheduleString.append(":").append(val).append("\n");
            }
            else if ("DAILY".equals(frequency))
            {
                  scheduleString.append(decodeTime(val)).append("\n");
            }
            else if ("WEEKLY".equals(frequency))
            {
                  scheduleString.append(decodeDayAndTime(val)).append("\n");
            }
        }
        return scheduleString.toString();
  }
  
  /**
   * Expects at least four digits in HHMM form and formats a 12-hour clock time with the localized
   * AM/PM text; for example, "1430" gives "2:30 PM" and "0905" gives "9:05 AM". Non-digit text
   * throws NumberFormatException.
   */
  private String decodeTime(String time)
    {
        String strHours = time.substring(0, 2);
        int hours = Integer.parseInt(strHours);
        String strMinutes = time.substring(2, 4);
        int minutes = Integer.parseInt(strMinutes);
        String amOrPm;
        if (hours < 12)
        {
            amOrPm = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_AM");
        }
        else
        {
            amOrPm = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_PM");
        }
        StringBuffer timeString = new StringBuffer();
        // Only hours above 12 are shifted down, so "1200" keeps hour 12 and is marked PM by the
        // check above.
        timeString.append((hours>12) ? (hours - 12) : hours).append(":").append(strMinutes).append(" ").append(amOrPm);
        return timeString.toString();
    }
  
  /**
   * Expects a day digit followed by HHMM, where 0 is Sunday and 6 is Saturday; for example,
   * "21430" gives the localized Tuesday name followed by " 2:30 PM".
   */
  private String decodeDayAndTime(String dayAndTime)
    {
        // A digit outside 0 to 6 matches no case and leaves the day name empty, so only the time
        // is shown after a leading space.
        int day = Integer.parseInt(String.valueOf(dayAndTime.charAt(0)));
        String dayStr = "";
        switch (day)
        {
            case 0:
                dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_SUNDAY");
                break;
            case 1:
                dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_MONDAY");
                break;
            case 2:
                dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TUESDAY");
                break;
            case 3:
                dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_WEDNESDAY");
                break;
            case 4:
                dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_THURSDAY");
                break;
            case 5:
                dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_FRIDAY");
                break;
            case 6:
                dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_SATURDAY");
                break;           
        }
        String time = dayAndTime.substring(1, 5);
        StringBuffer retString = new StringBuffer();
        retString.append(dayStr).append(" ").append(decodeTime(time));
        return retString.toString();
    }
  
  /**
   * Writes edited settings back in a fixed order: each cache's attributes, then the global and
   * rollover attributes on the general MBean, then the schedule list, then a save. The numeric
   * values are sent as strings, matching the string form in which they were read.
   */
  public void apply(GlobalEventLogInfo globalInf, ArrayList<InstanceEventLogInfo> instanceInf)
  {
    MBeanServerConnection conn = getMasConn();
    ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn);
    for (InstanceEventLogInfo config  : instanceInf)
    {
      
      // "createCache" maps the "/instance/component" name built by getInstanceEventLogInfo back to
      // that cache's MBean, whose attributes are then set in one retried batch.
      ObjectName cacheMBean = (ObjectName)JMXUtil.invokeOperation(conn, obj, "createCache",
                                                    new Object[] {config.getName()},
                                                    new String[] {"java.lang.String"});
      HashMap<String, Object> attrMap = new HashMap<String, Object>();
      attrMap.put("EventLogDir",  config.getDirectory());
      // Booleans are sent as "YES"/"NO", the same strings getInstanceEventLogInfo reads back.
      attrMap.put("EventLogBufferEnabled", config.isBufferEnabled() ? "YES" : "NO");
      attrMap.put("EventLogBufferSize", String.valueOf(config.getBufferSize()));
      attrMap.put("EventLogFlushInterval", String.valueOf(config.getFlushInterval()));
      attrMap.put("EventLogLevel", config.getVerbosity());
      JMXUtil.setAttributeValuesWithRetry(conn, cacheMBean, attrMap);
    }
    
    
    // The global attribute names differ from the composite keys they were read from; for example,
    // FILENAME is written as EventLogFileName and MAXLOGSIZE as EventMaxLogSize.
    HashMap<String, Object> attrMap = new HashMap<String, Object>();
    attrMap.put("EventLogFileName",     globalInf.getFileName());
    attrMap.put("EventLogType",         globalInf.getFileFormat());
    attrMap.put("EventLogECID",         globalInf.getInlcudeRequestDetails());
    attrMap.put("EventLogMode",         globalInf.getRequestBasedLogging());
    attrMap.put("EventLogTimeStyle",    globalInf.getTimeStyle());
    attrMap.put("EventLogFrequency",    globalInf.getRollover().getFrequency());
    attrMap.put("EventLogRollOverTimeStyle",globalInf.getRollover().getTimeStyle());
    attrMap.put("EventMaxLogSize",      String.valueOf(globalInf.getRollover().getRolloverBySize()));
    attrMap.put("EventMaxRepSize",      String.valueOf(globalInf.getRollover().getRetentionBySize()));
    attrMap.put("TimeRetentionCount",   String.valueOf(globalInf.getRollover().getRetentionByTime()));
    attrMap.put("TimeRetentionFrequency",globalInf.getRollover().getRetentionByTimeUnits());
    
    JMXUtil.setAttributeValuesWithRetry (conn, obj, attrMap);
    
    // All existing schedules are removed before the edited ones are added one at a time, so the
    // server ends up with exactly the entries in the rollover's list rather than old entries plus
    // new ones.
    JMXUtil.invokeOperation(conn, obj, "removeAllSchedules", new Object[]{}, new String[]{});
    for(String schedule : globalInf.getRollover().getSchedule())
    {
      JMXUtil.invokeOperation(conn, obj, "addSchedule", 
                              new Object[]{schedule}, new String[]{"java.lang.String"});
    }
    
    // Called only after every attribute and schedule change above has been made.
    WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
    
    
  }
  
}
