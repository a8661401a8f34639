// Stand-in for the host console's base of a target's "general" region: name/value rows.
package oracle.sysman.emSDK.core.generalRegion;

import java.sql.Connection;
import java.util.List;
import java.util.Locale;

public abstract class GeneralRegionIntegratorBase
{
    public abstract List<NameValuePairBean> getNVBeans(Connection connection, String targetName, String targetType,
                                                       Locale locale);
}
