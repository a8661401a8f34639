// Stand-in for the host console's provider of a domain's member targets: it keeps the members it
// read for the view being shown, until clearCache drops them.
package oracle.sysman.emas.sdk.model.mas;

import java.util.Collection;
import java.util.function.Supplier;

import javax.faces.context.FacesContext;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

public class WLTransientTargetProvider
{
    private static final String CACHE = "WLTransientTargetProvider.members.";

    /** The domain's members kept for the current view, read by READER when none are kept. */
    @SuppressWarnings("unchecked")
    public static Collection<TargetInstance> getMembers(String domain, Supplier<Collection<TargetInstance>> reader)
    {
        return (Collection<TargetInstance>) FacesContext.getCurrentInstance().getViewRoot().getViewMap()
            .computeIfAbsent(CACHE + domain, k -> reader.get());
    }

    /** Drops the kept members of the domain target. */
    public static void clearCache(String targetName, String targetType)
    {
        FacesContext.getCurrentInstance().getViewRoot().getViewMap().remove(CACHE + targetName);
    }
}
