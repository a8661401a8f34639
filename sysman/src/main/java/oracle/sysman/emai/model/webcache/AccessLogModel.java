/*
 * Reads and writes access-log settings over a JMX connection, starting each time from the general
 * MBean that WebCacheMBeanUtil looks up for the current target name and type. The getters turn
 * MBean attributes and the AccessLogStyle composite into lists of InstanceAccessLogInfo,
 * SiteAccessLogInfo, LogFormatInfo and LogRolloverPolicyInfo. Each format's and policy's position
 * in its array is recorded as its MBean index. apply sends the edited lists back: it uses those
 * indices to update and delete existing entries, treats index -1 as an entry to add, and then
 * saves. The remaining helpers build localized display strings for rollover schedules and limits
 * from a resource bundle chosen by the client locale.
 */
package oracle.sysman.emai.model.webcache;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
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

public class  AccessLogModel extends EMASObject
{
    public AccessLogModel()
    {        
    }
    public void initializeData()
    {
        if (AdminProcessBean.isDown())
        {
            return;
        }
    }

    public ArrayList<InstanceAccessLogInfo> getCacheMembersAccessLogInfo()
    {
        ArrayList<InstanceAccessLogInfo> logInfo = new ArrayList<InstanceAccessLogInfo>();
        // The connection and the general MBean are looked up again on every call; nothing is
        // cached between the getters and apply.
        MBeanServerConnection conn = getMasConn();
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), 
                                                                        getTargetType(), conn);
        // createCaches returns one ObjectName per cache member; each one is read for the six
        // attributes below.
        ObjectName[] cacheMemberObjects = (ObjectName[])JMXUtil.invokeOperation(conn, obj, 
                        "createCaches", new Object[] {}, new String[] {});
        for(int i = 0; i < cacheMemberObjects.length; i++)
        {
            InstanceAccessLogInfo inf = new InstanceAccessLogInfo();
            Map<String, Object> attrValues = JMXUtil.getAttributeValues(conn,cacheMemberObjects[i],
            new String[]{"InstanceName", "ComponentName", "AccessLogDir", "EnableAccessLog", 
                    "EnableBuffering", "AccessLogFlushInterval"});
            // The name takes the form "/InstanceName/ComponentName", for example "/wc1/cache1".
            // apply passes this same string to createCache, so it must round-trip unchanged.
            StringBuffer sbName = new StringBuffer("/");
            sbName.append(attrValues.get("InstanceName")).append("/").append(
                    attrValues.get("ComponentName"));
            inf.setName(sbName.toString());
            inf.setDirectory((String)attrValues.get("AccessLogDir"));
            // Flags are stored as strings; only an exact "YES" gives true, so "yes", "NO" or a
            // missing value all give false.
            inf.setLogEnabled("YES".equals(attrValues.get("EnableAccessLog")));
            inf.setBufferEnabled("YES".equals(attrValues.get("EnableBuffering")));
            String flushInt = (String)attrValues.get("AccessLogFlushInterval");
            // A missing or blank interval becomes 0, while a non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            inf.setFlushInterval((flushInt == null || flushInt.trim().length() == 0) ? 0 : Integer.parseInt(flushInt));
            logInfo.add(inf);
        }
        return logInfo;
    }
 
    public ArrayList<SiteAccessLogInfo> getSitesAccessLogInfo()
    {
        ArrayList<SiteAccessLogInfo> logInfo = new ArrayList<SiteAccessLogInfo>();
        MBeanServerConnection conn = getMasConn();
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), 
                                                                        getTargetType(), conn);
        // createApplications returns one ObjectName per site; each becomes one SiteAccessLogInfo,
        // in the order returned.
        ObjectName[] siteMBeans = (ObjectName[])JMXUtil.invokeOperation(conn, obj, 
                        "createApplications", new Object[] {}, new String[] {});
        for(int i = 0; i < siteMBeans.length; i++)
        {
            SiteAccessLogInfo inf = new SiteAccessLogInfo();
            Map<String, Object> attrValues = JMXUtil.getAttributeValues(conn,siteMBeans[i],
            new String[]{"Name", "Port","URLPrefix", "AccessLogFileName", "EnableAccessLogging", "AccessLogEnableESIFragment", "AccessLogTimeStyle", "FormatName", 
                         "RollOverName", "UsingDefaultAccessLog"});
            StringBuffer sb = new StringBuffer();
            // The name is "Name:Port", with URLPrefix appended when present. For example, "shop",
            // 8080 and "/app" give "shop:8080/app". A null Name or Port is appended as the text
            // "null". apply passes this string to createApplication.
            sb.append(attrValues.get("Name")).append(":").append(attrValues.get("Port"));
            if(attrValues.get("URLPrefix") != null)
            {
                sb.append(attrValues.get("URLPrefix"));
            }
            inf.setName(sb.toString());
            inf.setFileName((String)attrValues.get("AccessLogFileName"));
            inf.setLogEnabled("YES".equals(attrValues.get("EnableAccessLogging")));
            inf.setLogEsiFragmentRequests("YES".equals(attrValues.get("AccessLogEnableESIFragment")));
            // Missing rollover, time-style and format names are stored as "" rather than null, and
            // present ones are trimmed.
            if(attrValues.get("RollOverName") != null)
            {
                inf.setRolloverPolicy(((String)attrValues.get("RollOverName")).trim());
            }
            else
            {
                inf.setRolloverPolicy("");
            }
            if(attrValues.get("AccessLogTimeStyle") != null)
            {
                inf.setTimeStyle(((String)attrValues.get("AccessLogTimeStyle")).trim());
            }
            else
            {
                inf.setTimeStyle("");
            }
            if(attrValues.get("FormatName") != null)
            {
                inf.setFormatStyle(((String)attrValues.get("FormatName")).trim());
            }
            else
            {
                inf.setFormatStyle("");
            }
            inf.setUseDefault((Boolean)attrValues.get("UsingDefaultAccessLog"));
            logInfo.add(inf);
        }
        // After the real sites, one synthetic entry for the default access log is appended. Its
        // marker name is what apply checks to route it to the setDefault* operations instead of a
        // site MBean.
        SiteAccessLogInfo inf = new SiteAccessLogInfo();
        inf.setName("ACCESS_LOG_DEFAULT_SITE_NAME");
        inf.setUseDefault(false);
        // Every default-log getter and setter takes the int argument 0 before any value.
        Object[] defaultParamValues = { 0};
        String[] defaultParamTypes = {"int"};
        inf.setFileName((String)JMXUtil.invokeOperation(conn, obj, "getDefaultAccessLogFileName",
                        defaultParamValues, defaultParamTypes));
        inf.setLogEnabled("YES".equals(JMXUtil.invokeOperation(conn, obj, 
                  "getDefaultAccessLogEnabled", defaultParamValues, defaultParamTypes)));
        inf.setLogEsiFragmentRequests("YES".equals(JMXUtil.invokeOperation(conn, obj, 
                  "getDefaultAccessLogEnableESIFragment", defaultParamValues, defaultParamTypes)));
        inf.setRolloverPolicy((String)JMXUtil.invokeOperation(conn, obj, 
                  "getDefaultAccessLogRolloverName", defaultParamValues, defaultParamTypes));
        inf.setTimeStyle((String)JMXUtil.invokeOperation(conn, obj, 
                  "getDefaultAccessLogTimeStyle", defaultParamValues, defaultParamTypes));
        inf.setFormatStyle((String)JMXUtil.invokeOperation(conn, obj, 
                  "getDefaultAccessLogFormatName", defaultParamValues, defaultParamTypes));
        logInfo.add(inf);        
        return logInfo;
    }
    
    /**
     * accessLogStyle is expected to be the composite from getAccessLogStyle, so that its XLFFORMAT
     * array lines up with the indices apply later uses.
     */
    public ArrayList<LogFormatInfo> getLogFormatsInfo(CompositeData accessLogStyle)
    {
        ArrayList<LogFormatInfo> formatData = new ArrayList<LogFormatInfo>();
        CompositeData[] styleCds = (CompositeData[])accessLogStyle.get("XLFFORMAT");
        // The index is the format's position in XLFFORMAT, counting from 0. apply treats any index
        // other than -1 as an existing format addressed by that position.
        int mBeanIndex = 0;
        for (CompositeData styleCd : styleCds)
        {
            LogFormatInfo inf = new LogFormatInfo();
            inf.setMBeanIndex(mBeanIndex++);
            inf.setName((String)styleCd.get("NAME"));
            inf.setPrintXlfDir((String)styleCd.get("WITHDIRECTIVE"));
            inf.setSeperator((String)styleCd.get("SEPARATOR"));
            CompositeData[] fieldCds = (CompositeData[])styleCd.get("XLFFIELD");
            ArrayList<String> xlfFields = new ArrayList<String>();
            // Field names keep their array order; populateXlfString then builds the format's
            // combined string from that list.
            for (CompositeData fieldCd : fieldCds)
            {
                xlfFields.add((String)fieldCd.get("NAME"));
            }
            inf.setXlfFields(xlfFields);
            inf.populateXlfString();
            formatData.add(inf);
        }
        return formatData;
    }
    
    public ArrayList<LogRolloverPolicyInfo> getLogRolloverPoliciesInfo(CompositeData accessLogStyle)
    {
        ArrayList<LogRolloverPolicyInfo> policyData = new ArrayList<LogRolloverPolicyInfo>();
        // ROLLOVER is read from the same composite as XLFFORMAT, and each policy's position
        // becomes its MBean index, just as for formats.
        CompositeData[] policyCds = (CompositeData[])accessLogStyle.get("ROLLOVER");
        int index = 0;
        for (CompositeData policyCd : policyCds)
        {
            LogRolloverPolicyInfo inf = new LogRolloverPolicyInfo();
            inf.setMbeanIndex(index++);
            inf.setName((String)policyCd.get("NAME"));
            inf.setFrequency((String)policyCd.get("FREQUENCY"));
            inf.setTimeStyle((String)policyCd.get("TIMESTYLE"));
            String maxSize = (String)policyCd.get("MAXLOGSIZE");
            // A missing or blank MAXLOGSIZE leaves the rollover size unset. populateDisplayData
            // shows a size of 0 as the unlimited message.
            if(maxSize != null && maxSize.trim().length() > 0)
            {
                inf.setRolloverBySize(Integer.parseInt(maxSize));
            }
            CompositeData[] scheduleCds = (CompositeData[])policyCd.get("SCHEDULE");
            ArrayList<String> schedule = new ArrayList<String>();
            // Schedule entries are kept as raw strings; getScheduleString decodes them according
            // to the policy's frequency.
            for (CompositeData scheduleCd : scheduleCds)
            {
                schedule.add((String)scheduleCd.get("TIME"));
            }
            inf.setSchedule(schedule);
            CompositeData retBySizeCd = (CompositeData)policyCd.get("SIZEDRETENTION");
            // A size or time retention composite may be absent, and then that limit is left unset.
            // BigInteger.intValue keeps only the low 32 bits of a larger value.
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
            // Display strings are filled in last, because they depend on every field set above.
            populateDisplayData(inf);
            policyData.add(inf);
        }
        return policyData;
    }
    
    public CompositeData getAccessLogStyle()
    {
        MBeanServerConnection conn = getMasConn();
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), 
                                                                        getTargetType(), conn);
        // The returned composite feeds both getLogFormatsInfo and getLogRolloverPoliciesInfo, so
        // one fetch gives consistent indices for both lists.
        CompositeData accessLogStyleCd = (CompositeData)JMXUtil.getAttributeValue(conn, obj, "AccessLogStyle");
        return accessLogStyleCd;
    }
    
    public void apply(ArrayList<LogFormatInfo> logFormats, 
                      ArrayList<Integer> deletedLogFormats, 
                      ArrayList<LogRolloverPolicyInfo> logRolloverPolicies, 
                      ArrayList<Integer> deletedLogRolloverPolicies, 
                      ArrayList<InstanceAccessLogInfo> cacheLogConfig, 
                      ArrayList<SiteAccessLogInfo> siteLogConfig)
    {
        MBeanServerConnection conn = getMasConn();
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), 
                                                                        getTargetType(), conn);
        // The same createXlfFormats MBean serves all format updates, deletes and adds below, each
        // addressed by an int index.
        ObjectName xlfFormatMBean = (ObjectName)JMXUtil.invokeOperation(conn, obj, "createXlfFormats", 
                          new Object[] {}, new String[] {});
        // Existing formats are updated before any deletion, while their indices still match the
        // positions read by getLogFormatsInfo. Unmodified entries are skipped.
        for(LogFormatInfo inf : logFormats)
        {
            // update existing formats
            if(inf.getMBeanIndex() != -1 && inf.isModified())
            {
                updateLogFormatAttributes(conn, xlfFormatMBean, inf.getMBeanIndex(), inf);
            }
        }
        // The caller's list is sorted in place and then reversed, so deletion runs from the
        // highest index down; for example [1, 4, 2] is deleted as 4, 2, 1. If the MBean renumbers
        // entries after a removed one, lower indices still waiting to be deleted are not moved
        // this way.
        Collections.sort(deletedLogFormats);
        Collections.reverse(deletedLogFormats);
        for(int mBeanIndex : deletedLogFormats)
        {
            // delete format
            JMXUtil.invokeOperation(conn, xlfFormatMBean, "deleteXlfFormat",
                                    new Object[]{mBeanIndex}, new String[]{"int"});
        }
        // New formats are added only after all deletes. Each addXlfFormat call returns the index
        // to use for that format's attributes.
        for(LogFormatInfo inf : logFormats)
        {
            if(inf.getMBeanIndex() == -1) 
            {
                // new format - add and update
                int mbeanIndex = ((Integer)JMXUtil.invokeOperation(conn, xlfFormatMBean, "addXlfFormat",
                        new Object[]{}, new String[]{})).intValue();
                updateLogFormatAttributes(conn, xlfFormatMBean, mbeanIndex, inf);
            }
        } // for

        ObjectName rolloverMBean = (ObjectName)JMXUtil.invokeOperation(
                                          conn, obj, "createRollOver", new Object[] {}, new String[] {});            
        // Rollover policies follow the same order as formats: update existing entries, delete from
        // the highest index down, then add new ones.
        for(LogRolloverPolicyInfo inf : logRolloverPolicies)
        {
            if(inf.isModified() && inf.getMbeanIndex() != -1)
            {
                // update existing policies
                int mbeanIndex = inf.getMbeanIndex();
                updateRolloverAttributes(conn, rolloverMBean, mbeanIndex, inf);
            }
        }
        // As with formats, this sorts the caller's deleted-index list in place and reverses it, so
        // deletes go highest first.
        Collections.sort(deletedLogRolloverPolicies);
        Collections.reverse(deletedLogRolloverPolicies);
        for(int mBeanIndex : deletedLogRolloverPolicies)
        {
            // delete policies
            JMXUtil.invokeOperation(conn, rolloverMBean, "deleteRollOver", new Object[]{mBeanIndex}, 
                                        new String[]{"int"});
        }
        for(LogRolloverPolicyInfo inf : logRolloverPolicies)
        {
            if(inf.getMbeanIndex() == -1)
            {
                // add new policy and update
                int mbeanIndex = (((Integer)JMXUtil.invokeOperation(conn, rolloverMBean, "addRollOver",
                        new Object[]{}, new String[]{})).intValue());
                updateRolloverAttributes(conn, rolloverMBean, mbeanIndex, inf);
            }
        }
        // Each cache member is looked up by the "/instance/component" name built in
        // getCacheMembersAccessLogInfo. Booleans are written back as "YES" or "NO", and the flush
        // interval as its decimal string.
        for(InstanceAccessLogInfo config : cacheLogConfig)
        {
            ObjectName cacheMBean = (ObjectName)JMXUtil.invokeOperation(conn, obj, 
                              "createCache", new Object[]{config.getName()}, 
                              new String[]{"java.lang.String"});
            HashMap<String, Object> attrMap = new HashMap<String, Object>();
            attrMap.put("AccessLogDir", config.getDirectory());
            attrMap.put("EnableAccessLog", config.isLogEnabled() ? "YES" : "NO");
            attrMap.put("EnableBuffering", config.isBufferEnabled() ? "YES" : "NO");
            attrMap.put("AccessLogFlushInterval", String.valueOf(config.getFlushInterval()));
            JMXUtil.setAttributeValuesWithRetry(conn,cacheMBean, attrMap);
        }
        for(SiteAccessLogInfo config : siteLogConfig)
        {
            // The synthetic default-site entry appended by getSitesAccessLogInfo is written
            // through six setDefault* operations on the general MBean, each with 0 as its first
            // argument.
            if("ACCESS_LOG_DEFAULT_SITE_NAME".equals(config.getName()))
            {
                JMXUtil.invokeOperation(conn, obj, "setDefaultAccessLogFileName", new Object[]
              {0, config.getFileName()}, new String[] {"int", "java.lang.String"});
                JMXUtil.invokeOperation(conn, obj, "setDefaultAccessLogEnabled", new Object[]
              {0, config.isLogEnabled() ? "YES" : "NO"}, new String[] {"int", "java.lang.String"});
                JMXUtil.invokeOperation(conn, obj, "setDefaultAccessLogEnableESIFragment", new Object[]
              {0, config.isLogEsiFragmentRequests() ? "YES" : "NO"}, new String[] {"int", "java.lang.String"});
                JMXUtil.invokeOperation(conn, obj, "setDefaultAccessLogRolloverName", new Object[]
              {0, config.getRolloverPolicy()}, new String[] {"int", "java.lang.String"});
                JMXUtil.invokeOperation(conn, obj, "setDefaultAccessLogTimeStyle", new Object[]
              {0, config.getTimeStyle()}, new String[] {"int", "java.lang.String"});
                JMXUtil.invokeOperation(conn, obj, "setDefaultAccessLogFormatName", new Object[]
              {0, config.getFormatStyle()}, new String[] {"int", "java.lang.String"});
            }
            else
            {
                ObjectName siteMBean = (ObjectName)JMXUtil.invokeOperation(conn, obj, 
                      "createApplication", new Object[]{config.getName()}, new String[]{"java.lang.String"});            
                HashMap<String, Object> attrMap = new HashMap<String, Object>();
                // When a site uses the default log, only UsingDefaultAccessLog is written and its
                // own log fields are left as they are. Otherwise the six per-site fields are
                // written and UsingDefaultAccessLog is not included in the map.
                if(config.isUseDefault())
                {
                    attrMap.put("UsingDefaultAccessLog", Boolean.TRUE);
                }
                else
                {
                    attrMap.put("AccessLogFileName", config.getFileName());
                    attrMap.put("EnableAccessLogging", config.isLogEnabled() ? "YES" : "NO");
                    attrMap.put("AccessLogEnableESIFragment", config.isLogEsiFragmentRequests() ? "YES" : "NO");
                    attrMap.put("AccessLogTimeStyle", config.getTimeStyle());
                    attrMap.put("FormatName", config.getFormatStyle());
                    attrMap.put("RollOverName", config.getRolloverPolicy());
                }
                JMXUtil.setAttributeValuesWithRetry(conn,siteMBean, attrMap);
            }
        }
        // Save runs once, after every format, policy, cache and site write. If an earlier call
        // throws, it is not reached.
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), getMasConn());
    } // apply()
    
    /**
     * Each schedule entry becomes one line ending in "\n". An HOURLY entry such as "15" gives
     * ":15", DAILY entries go through decodeTime, and WEEKLY entries go through decodeDayAndTime.
     * With any other frequency, including null, every entry is skipped and the result is "".
     */
    public String getScheduleString(String frequency, ArrayList<String> schedule)
    {
        StringBuffer scheduleString = new StringBuffer();
        final String newLine = "\n";
        for(String val : schedule)
        {
            if("HOURLY".equals(frequency))
            {
                scheduleString.append(":").append(val).append(newLine);
            }
            else if("DAILY".equals(frequency))
            {
                scheduleString.append(decodeTime(val)).append(newLine);
            }
            else if("WEEKLY".equals(frequency))
            {
                scheduleString.append(decodeDayAndTime(val)).append(newLine);
            }
        }
        return scheduleString.toString();
    }
    
    private String decodeTime(String time)
    {
        // The input needs at least four digit characters; a shorter string throws
        // StringIndexOutOfBoundsException and a non-digit throws NumberFormatException.
        String strHours = time.substring(0, 2);
        int hours = Integer.parseInt(strHours);
        String strMinutes = time.substring(2,4);
        int minutes = Integer.parseInt(strMinutes);
        // Input is 24-hour "HHMM". Hours up to 11 get the AM message, and from 12:00 on they get
        // PM. Examples: "0930" gives "9:30 AM", "1415" gives "2:15 PM", "0000" gives "0:00 AM".
        String amOrPm = (hours < 12) ?
                        getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_AM") : 
                        getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_PM");
        StringBuffer timeString = new StringBuffer();
        // Only hours above 12 are reduced, so "1230" gives "12:30 PM". Minutes are copied as the
        // original two characters, which keeps a leading zero, as in "0905" giving "9:05".
        timeString.append((hours > 12) ? (hours - 12) : hours).append(":").append(
                  strMinutes).append(" ").append(amOrPm);
        return timeString.toString();
    }

    private String decodeDayAndTime(String dayAndTime)
    {
        // The first character is a day digit and the next four are the HHMM time. For example,
        // "10930" gives the Monday message followed by " 9:30 AM".
        int day = Integer.parseInt(String.valueOf(dayAndTime.charAt(0)));
        String dayStr = "";
        // A digit outside 0 to 6 matches no case and leaves dayStr empty, so the result starts
        // with a space.
        switch(day)
        {
            case 0:  dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_SUNDAY");
                     break;
            case 1:  dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_MONDAY");
                     break;
            case 2:  dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TUESDAY");
                     break;
            case 3:  dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_WEDNESDAY");
                     break;
            case 4:  dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_THURSDAY");
                     break;
            case 5:  dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_FRIDAY");
                     break;
            case 6:  dayStr = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_SATURDAY");
                     break;
        }
        // The entry needs at least five characters; substring(1, 5) takes exactly the four time
        // digits after the day.
        String time = dayAndTime.substring(1, 5);
        StringBuffer retString = new StringBuffer();
        retString.append(dayStr).append(" ").append(decodeTime(time));
        return retString.toString();
    }
  
    private String getMessageStr(String msgId)
    {
        // The bundle is looked up on every call using the client's locale. A missing key makes
        // ResourceBundle.getString throw MissingResourceException.
        Locale locale = NLSUtil.getClientLocale();
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emai.rsc.webcache.WebCacheMsg", locale);            
        return bundle.getString(msgId);
    }
    
    /**
     * Called by getLogRolloverPoliciesInfo after all fields are read. It turns each limit into
     * text, using the unlimited message when a value is 0.
     */
    public void populateDisplayData(LogRolloverPolicyInfo inf)
    {
        String unLimited = getMessageStr("ACCESS_LOG_ROLLOVER_POLICY_UNLIMITED");
        StringBuffer sb = null;
        if(inf.getRolloverBySize() == 0)
        {
            inf.setRolloverBySizeStr(unLimited);
        }
        else
        {
            sb = new StringBuffer();
            // A nonzero size becomes the number, a space and the units string, for example 10 with
            // units "MB" giving "10 MB".
            sb.append(inf.getRolloverBySize()).append(" ").append(
            inf.getRolloverBySizeUnits());
            inf.setRolloverBySizeStr(sb.toString());
        }
        // The schedule string is built from the same frequency and schedule list that
        // updateRolloverAttributes later sends back.
        inf.setScheduleStr(getScheduleString(inf.getFrequency(), inf.getSchedule()));
        if(inf.getRetentionBySize() == 0)
        {
            inf.setRetentionBySizeStr(unLimited);
        }
        else
        {
            sb = new StringBuffer();
            sb.append(inf.getRetentionBySize()).append(" ").append(inf.getRetentionBySizeUnits());        
            inf.setRetentionBySizeStr(sb.toString());
        }
        if(inf.getRetentionByTime() == 0)
        {
            inf.setRetentionByTimeStr(unLimited);
        }
        else
        {
            sb = new StringBuffer();
            sb.append(inf.getRetentionByTime()).append(" ").append(inf.getRetentionByTimeUnits());
            inf.setRetentionByTimeStr(sb.toString());
        }
    } // populateDisplayData

    /**
     * Called from apply both for existing policies and for ones just created by addRollOver. The
     * mbeanIndex argument addresses the MBean entry, while inf's own index tells the two cases
     * apart.
     */
    private void updateRolloverAttributes(MBeanServerConnection conn, ObjectName rolloverMbean, 
                                          int mbeanIndex, LogRolloverPolicyInfo inf)
    {
        JMXUtil.invokeOperation(conn, rolloverMbean, "setName", new Object[]{mbeanIndex, inf.getName()}, 
                         new String[]{"int", "java.lang.String"});
        JMXUtil.invokeOperation(conn, rolloverMbean, "setFrequency", new Object[]{mbeanIndex, inf.getFrequency()}, 
                         new String[]{"int", "java.lang.String"});
        JMXUtil.invokeOperation(conn, rolloverMbean, "setTimeStyle", new Object[]{mbeanIndex, inf.getTimeStyle()}, 
                         new String[]{"int", "java.lang.String"});
        // Numeric values are sent as their decimal strings, so an unset or unlimited size of 0 is
        // sent as "0".
        JMXUtil.invokeOperation(conn, rolloverMbean, "setSize", new Object[]{mbeanIndex, 
                                String.valueOf(inf.getRolloverBySize())}, new String[]{"int", "java.lang.String"});
        // This tests inf's stored index rather than the argument: a newly added policy still holds
        // -1, so only an existing one has its old schedules cleared before the list is re-added in
        // order.
        if (inf.getMbeanIndex() != -1)
        {
            JMXUtil.invokeOperation(conn, rolloverMbean, "removeAllSchedules", new Object[]{mbeanIndex},
                  new String[]{"int"});                             
        } 
        for (String schedule : inf.getSchedule())
        {
            JMXUtil.invokeOperation(conn, rolloverMbean, "addSchedule", 
                          new Object[]{mbeanIndex, schedule}, new String[]{"int", "java.lang.String"});
        }
        // The retention count, its unit and the retention size are written for every policy,
        // whether or not those retention limits were present when read.
        JMXUtil.invokeOperation(conn, rolloverMbean, "setTimeRetCount", new Object[]{mbeanIndex, 
                  String.valueOf(inf.getRetentionByTime())}, new String[]{"int", "java.lang.String"});     
        JMXUtil.invokeOperation(conn, rolloverMbean, "setTimeRetFreq", 
                    new Object[]{mbeanIndex, inf.getRetentionByTimeUnits()}, 
                    new String[]{"int", "java.lang.String"});     
        JMXUtil.invokeOperation(conn, rolloverMbean, "setRepSize", new Object[]{mbeanIndex, 
                  String.valueOf(inf.getRetentionBySize())}, new String[]{"int", "java.lang.String"});     
    } //updateRolloverAttributes

    /**
     * Called both for existing formats and for ones just created by addXlfFormat; mbeanIndex is
     * the MBean slot to write to.
     */
    private void updateLogFormatAttributes(MBeanServerConnection conn, ObjectName xlfMBean, int mbeanIndex, 
                                           LogFormatInfo inf)
    {
        JMXUtil.invokeOperation(conn, xlfMBean, "setName", 
                    new Object[]{mbeanIndex, inf.getName()}, new String[]{"int", "java.lang.String"});
        JMXUtil.invokeOperation(conn, xlfMBean, "setSeparator", 
                    new Object[]{mbeanIndex, inf.getSeperator()}, 
                    new String[]{"int", "java.lang.String"});
        JMXUtil.invokeOperation(conn, xlfMBean, "setWithDirective", 
                    new Object[]{mbeanIndex, inf.getPrintXlfDir()}, 
                    new String[]{"int", "java.lang.String"});
        // This checks inf's stored index rather than the argument, so a newly added format, which
        // still holds -1, skips the clear because it has no old fields.
        if (inf.getMBeanIndex() != -1)
        {
            // remove old xlf fields
            JMXUtil.invokeOperation(conn, xlfMBean, "removeAllXlfDirectives", 
                    new Object[]{mbeanIndex}, new String[]{"int"});            
        } 
        // Fields are added one at a time in list order, so the order in the format follows the
        // order of getXlfFields.
        for (String field : inf.getXlfFields())
        {
            JMXUtil.invokeOperation(conn, xlfMBean, "addXlfField", 
                        new Object[]{mbeanIndex, field}, new String[]{"int", "java.lang.String"});
        }
    } // updateLogFormatAttributes()

    public ArrayList<String> getAllXlfFields()
    {
        MBeanServerConnection conn = getMasConn();
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), 
                                                                        getTargetType(), conn);
        ObjectName xlfFormatMBean = (ObjectName)JMXUtil.invokeOperation(conn, obj, "createXlfFormats", 
                        new Object[] {}, new String[] {});
        // Both selectable-field attributes are read in one call through the retry variant. A null
        // array for either would make the loops below throw NullPointerException.
        Map attrValues = JMXUtil.getAttributeValuesWithRetry(
                                   conn, xlfFormatMBean,new String[]{"SelectableXlfFields", 
                                   "SelectableXlfFieldsNeedValue"});
        String[] xlfFields = (String[])attrValues.get("SelectableXlfFields");
        String[] xlfFieldsWithHeader = (String[])attrValues.get("SelectableXlfFieldsNeedValue");                
        ArrayList<String> allXlfFields = new ArrayList<String>();
        for(String field : xlfFields)
        {
            allXlfFields.add(field);
        }
        for(String field : xlfFieldsWithHeader)
        {
            allXlfFields.add(field);
        }
        // The two arrays are merged and then sorted in natural String order, so the result does
        // not show which attribute a field came from. A field present in both arrays appears
        // twice.
        Collections.sort(allXlfFields);
        return allXlfFields;
    } // getAllXlfFields
    
    public ArrayList<String> getOutOfBoxLogFormatNames()
    {
        ArrayList<String> oobFormats = new ArrayList<String>();
        MBeanServerConnection conn = getMasConn();
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), 
                                                                        getTargetType(), conn);
        ObjectName xlfFormatMBean = (ObjectName)JMXUtil.invokeOperation(conn, obj, "createXlfFormats", 
                        new Object[] {}, new String[] {});
        // These are the names of formats that cannot be edited. A null attribute value gives an
        // empty list, and otherwise the names keep their array order.
        String[] retValue = (String[])JMXUtil.getAttributeValue(conn, xlfFormatMBean, "UneditableXlfFormatNames");
        if (retValue != null)
        {
            for (int i = 0; i < retValue.length; i++)
            {
                oobFormats.add(retValue[i]);
            }
        }
        return oobFormats;
    }
} // AccessLogModel
