package oracle.sysman.emai.model.webcache;

/**
 * Access log settings of one cache. name has the form "/instance/component" and is used to find
 * the cache again in apply. A blank server value for the flush interval is held as 0.
 */
public class InstanceAccessLogInfo
{
  private String name;
  private String directory;
  private boolean logEnabled;
  private boolean bufferEnabled;
  private int flushInterval;
  public void setName(String name)
  {
    this.name = name;
  }
  public String getName()
  {
    return name;
  }
  public void setDirectory(String directory)
  {
    this.directory = directory;
  }
  public String getDirectory()
  {
    return directory;
  }
  public void setLogEnabled(boolean logEnabled)
  {
    this.logEnabled = logEnabled;
  }
  public boolean isLogEnabled()
  {
    return logEnabled;
  }
  public void setBufferEnabled(boolean bufferEnabled)
  {
    this.bufferEnabled = bufferEnabled;
  }
  public boolean isBufferEnabled()
  {
    return bufferEnabled;
  }
  public void setFlushInterval(int flushInterval)
  {
    this.flushInterval = flushInterval;
  }
  public int getFlushInterval()
  {
    return flushInterval;
  }
}
