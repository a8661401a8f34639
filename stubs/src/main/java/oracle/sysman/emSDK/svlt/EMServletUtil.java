// Stand-in for the host console's servlet helpers: whether it runs without a repository
// (setting em.repositoryless, default false).
package oracle.sysman.emSDK.svlt;

public class EMServletUtil
{
    public static boolean isEMRepositoryless()
    {
        return Boolean.getBoolean("em.repositoryless");
    }
}
