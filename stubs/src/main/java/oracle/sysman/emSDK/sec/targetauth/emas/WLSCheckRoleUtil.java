// Stand-in for the host console's role check: the current user's roles are the comma-separated
// setting em.user.roles (default Admin).
package oracle.sysman.emSDK.sec.targetauth.emas;

import java.util.Arrays;

public class WLSCheckRoleUtil
{
    public static boolean checkTargetRole(String targetName, String targetType, String role)
    {
        return Arrays.asList(System.getProperty("em.user.roles", "Admin").trim().split("\\s*,\\s*")).contains(role);
    }
}
