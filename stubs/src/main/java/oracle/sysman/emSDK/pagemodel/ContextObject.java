// Stand-in for the host console's context object: the name and type of a target.
package oracle.sysman.emSDK.pagemodel;

public class ContextObject
{
    private final String name;
    private final String type;

    public ContextObject(String name, String type)
    {
        this.name = name;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }
}
