/*
 * Supplies Korean text for two keys; ResourceBundle.getBundle picks this class for the ko locale
 * by its name suffix.
 */
package oracle.sysman.emai.rsc.webcache;

import java.util.ListResourceBundle;

public class WebCacheLogMsg_ko extends ListResourceBundle
{
  static final Object[][] contents =
    {

      {"APPNAMEINFO", "응용 프로그램 이름:"}          ,
      {"SHOWVIEW"   , "뷰 표시 "} 
    };
  public Object[][] getContents()
  {
    return contents;
  }
}
