/*
 * Supplies Brazilian Portuguese text for the same two keys; both values keep their trailing space,
 * and lookups return them unchanged.
 */
package oracle.sysman.emai.rsc.webcache;

import java.util.ListResourceBundle;

public class WebCacheLogMsg_pt_BR extends ListResourceBundle
{
  static final Object[][] contents =
    {
      
      {"APPNAMEINFO", "O Nome da Aplicação é"}, 
      {"SHOWVIEW"   , "Mostrar View "} 
    };
  public Object[][] getContents()
  {
    return contents;
  }
}
