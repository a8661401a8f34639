/*
 * Plain bean carrying one site's access log settings, each field written and read only through its
 * own setter and getter, with no checks and no defaults beyond Java's (null strings, false flags).
 */
package oracle.sysman.emai.model.webcache;

/**
 * Access log settings of one site. name has the form "host:port[prefix]", or is
 * "ACCESS_LOG_DEFAULT_SITE_NAME" for the default settings that sites may use instead of their own.
 */
public class SiteAccessLogInfo
{
  private String name;
  private String fileName;
  /**
   * The two log flags are independent; nothing here makes logging fragment requests depend on
   * logEnabled.
   */
  private boolean logEnabled;
  private boolean logEsiFragmentRequests;
  /**
   * rolloverPolicy, timeStyle and formatStyle are free strings; no setter checks them against a
   * set of values, so any value, null included, is kept as given.
   */
  private String rolloverPolicy;
  private String timeStyle;
  private String formatStyle;
  private boolean useDefault;
  public void setName(String name)
  {
    this.name = name;
  }
  public String getName()
  {
    return name;
  }
  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }
  public String getFileName()
  {
    return fileName;
  }
  public void setLogEnabled(boolean logEnabled)
  {
    this.logEnabled = logEnabled;
  }
  public boolean isLogEnabled()
  {
    return logEnabled;
  }
  public void setLogEsiFragmentRequests(boolean logEsiFragmentRequests)
  {
    this.logEsiFragmentRequests = logEsiFragmentRequests;
  }
  public boolean isLogEsiFragmentRequests()
  {
    return logEsiFragmentRequests;
  }
  public void setRolloverPolicy(String rolloverPolicy)
  {
    this.rolloverPolicy = rolloverPolicy;
  }
  public String getRolloverPolicy()
  {
    return rolloverPolicy;
  }
  public void setTimeStyle(String timeStyle)
  {
    this.timeStyle = timeStyle;
  }
  public String getTimeStyle()
  {
    return timeStyle;
  }
  public void setFormatStyle(String formatStyle)
  {
    this.formatStyle = formatStyle;
  }
  public String getFormatStyle()
  {
    return formatStyle;
  }
  public void setUseDefault(boolean useDefault)
  {
    this.useDefault = useDefault;
  }
  public boolean isUseDefault()
  {
    return useDefault;
  }
}
