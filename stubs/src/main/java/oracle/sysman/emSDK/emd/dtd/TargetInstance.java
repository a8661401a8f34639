// Stand-in for the host console's target description: name, type, display name, properties.
package oracle.sysman.emSDK.emd.dtd;

public class TargetInstance
{
    private final String name;
    private final String type;
    private final String displayName;
    private final TargetProperties properties;

    public TargetInstance(String name, String type, String displayName, TargetProperties properties)
    {
        this.name = name;
        this.type = type;
        this.displayName = displayName;
        this.properties = properties;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public TargetProperties getProperties()
    {
        return properties;
    }
}
