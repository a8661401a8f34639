/*
 * Plain holder for the global event-log settings. EventLogModel fills it from the "EventLog"
 * composite (FILENAME, LOGTYPE, ECID, MODE, TIMESTYLE, ROLLOVER) and apply writes it back as
 * EventLogFileName, EventLogType, EventLogECID, EventLogMode, EventLogTimeStyle and the rollover
 * attributes.
 */
package oracle.sysman.emai.model.webcache;

public class GlobalEventLogInfo
{
  private String fileName;
  private String fileFormat;
  private String timeStyle;
  private String requestBasedLogging;
  private String inlcudeRequestDetails;
  /**
   * Rollover policy, including the schedule list that apply uses to replace the server's
   * schedules; apply expects it to be non-null.
   */
  private LogRolloverPolicyInfo rollover;
  
  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }
  public String getFileName()
  {
    return fileName;
  }
  public void setFileFormat(String fileFormat)
  {
    this.fileFormat = fileFormat;
  }
  public String getFileFormat()
  {
    return fileFormat;
  }
  public void setTimeStyle(String timeStyle)
  {
    this.timeStyle = timeStyle;
  }
  public String getTimeStyle()
  {
    return timeStyle;
  }
  public void setRequestBasedLogging(String requestBasedLogging)
  {
    this.requestBasedLogging = requestBasedLogging;
  }
  public String getRequestBasedLogging()
  {
    return requestBasedLogging;
  }
  public void setInlcudeRequestDetails(String inlcudeRequestDetails)
  {
    this.inlcudeRequestDetails = inlcudeRequestDetails;
  }
  public String getInlcudeRequestDetails()
  {
    return inlcudeRequestDetails;
  }
  public void setRollover(LogRolloverPolicyInfo rollover)
  {
    this.rollover = rollover;
  }
  public LogRolloverPolicyInfo getRollover()
  {
    return rollover;
  }


   
  }
