/*
 * Plain holder for one cache's name together with its maximum cache size and maximum connection
 * count, with a getter and a setter for each field.
 */
package oracle.sysman.emai.model.webcache;

public class InstanceResourceLimitsInfo
{
  private String cacheName;
  private int maxCacheSize;
  private int maxConnections;
  
  
  public void setCacheName(String cacheName)
  {
    this.cacheName = cacheName;
  }
  public String getCacheName()
  {
    return cacheName;
  }
  public void setMaxCacheSize(int maxCacheSize)
  {
    this.maxCacheSize = maxCacheSize;
  }
  public int getMaxCacheSize()
  {
    return maxCacheSize;
  }
  public void setMaxConnections(int maxConnections)
  {
    this.maxConnections = maxConnections;
  }
  public int getMaxConnections()
  {
    return maxConnections;
  }
  
  
}
