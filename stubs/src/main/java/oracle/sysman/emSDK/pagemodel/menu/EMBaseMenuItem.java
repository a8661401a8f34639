// Stand-in for the host console's menu item: an id, shown unless hidden.
package oracle.sysman.emSDK.pagemodel.menu;

public class EMBaseMenuItem
{
    private final String id;
    private boolean visible = true;

    public EMBaseMenuItem(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }
}
