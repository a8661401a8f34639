/*
 * Plain holder for one cache's event-log settings, which EventLogModel reads per cache member and
 * writes back in apply. The name has the form "/instance/component" and is what apply passes to
 * "createCache"; a blank flush interval or buffer size from the server arrives here as 0.
 */
package oracle.sysman.emai.model.webcache;

public class InstanceEventLogInfo
{
  private String name;
  private String directory;
  /**
   * True only when the server value was exactly "YES"; it is written back as "YES" or "NO".
   */
  private boolean bufferEnabled;
  private int flushInterval;
  private int bufferSize;
  private String verbosity;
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
  public void setBufferSize(int bufferSize)
  {
    this.bufferSize = bufferSize;
  }
  public int getBufferSize()
  {
    return bufferSize;
  }
  public void setVerbosity(String verbosity)
  {
    this.verbosity = verbosity;
  }
  public String getVerbosity()
  {
    return verbosity;
  }
  
  
}
