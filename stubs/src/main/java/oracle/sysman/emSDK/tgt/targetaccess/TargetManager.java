// Stand-in for the host console's target access: one known target by name and type.
package oracle.sysman.emSDK.tgt.targetaccess;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

public class TargetManager
{
    private static final TargetManager INSTANCE = new TargetManager();

    public static TargetManager getInstance()
    {
        return INSTANCE;
    }

    /** Looks the target up among the domain's targets. */
    public TargetInstance getTargetInstance(String name, String type) throws TargetException
    {
        for (TargetInstance target : oracle.sysman.emSDK.repoless.TargetManager.getInstance().getTargets())
        {
            if (target.getName().equals(name) && target.getType().equals(type))
            {
                return target;
            }
        }
        throw new TargetException("No target " + name + " of type " + type);
    }
}
