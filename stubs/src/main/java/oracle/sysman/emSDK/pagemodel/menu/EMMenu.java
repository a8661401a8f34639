// Stand-in for the host console's target menu: its items in order.
package oracle.sysman.emSDK.pagemodel.menu;

import java.util.List;

public class EMMenu
{
    private final List<EMBaseMenuItem> menuItems;

    public EMMenu(List<EMBaseMenuItem> menuItems)
    {
        this.menuItems = menuItems;
    }

    public List<EMBaseMenuItem> getMenuItems()
    {
        return menuItems;
    }
}
