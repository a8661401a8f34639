// Stand-in for the host console's provider of a domain's member targets.
package oracle.sysman.emas.sdk.model.mas;

public class WLTransientTargetProvider
{
    /** Drops the cached members of the domain target; the stand-in reads them afresh each time, so there is none. */
    public static void clearCache(String targetName, String targetType)
    {
    }
}
