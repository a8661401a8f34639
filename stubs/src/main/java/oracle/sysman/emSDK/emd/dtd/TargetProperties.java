// Stand-in for the host console's target properties.
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

public class TargetProperties
{
    private final Map<String, String> values;

    public TargetProperties(Map<String, String> values)
    {
        this.values = values;
    }

    /** Null when the target has no such property. */
    public String getValue(String name)
    {
        return values.get(name);
    }
}
