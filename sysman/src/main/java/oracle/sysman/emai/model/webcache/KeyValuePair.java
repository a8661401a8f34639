package oracle.sysman.emai.model.webcache;

/**
 * A list box option: key is the value kept (a schedule such as "11600"), value the text shown.
 * Two pairs are equal when their keys are, so a list holds each key once.
 */
public class KeyValuePair
{
  private String key;
  private String value;
  public void setKey(String key)
  {
    this.key = key;
  }
  public String getKey()
  {
    return key;
  }
  public void setValue(String value)
  {
    this.value = value;
  }
  public String getValue()
  {
    return value;
  }
  public boolean equals(Object o)
  {
    return o instanceof KeyValuePair && java.util.Objects.equals(key, ((KeyValuePair)o).key);
  }
  public int hashCode()
  {
    return java.util.Objects.hashCode(key);
  }
}
