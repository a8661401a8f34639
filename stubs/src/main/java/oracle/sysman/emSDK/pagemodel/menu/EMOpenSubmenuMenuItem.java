// Stand-in for the host console's menu item that opens a submenu.
package oracle.sysman.emSDK.pagemodel.menu;

public class EMOpenSubmenuMenuItem extends EMBaseMenuItem
{
    private final EMMenu menu;

    public EMOpenSubmenuMenuItem(String id, EMMenu menu)
    {
        super(id);
        this.menu = menu;
    }

    public EMMenu getMenu()
    {
        return menu;
    }
}
