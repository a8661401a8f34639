// Stand-in for the host console's locale helper: the client locale is the language tag in the
// setting em.client.locale (default en).
package oracle.sysman.emSDK.util.jdk;

import java.util.Locale;

public class NLSUtil
{
    public static Locale getClientLocale()
    {
        return Locale.forLanguageTag(System.getProperty("em.client.locale", "en"));
    }
}
