// Stand-in for the host console's navigation menu command: the menu item's values, and the
// navigation to the outcome they name.
package oracle.sysman.emSDK.pagemodel.menu;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.pagemodel.EMContext;

public class EMNavigationMenuCommand
{
    private final Map<String, Object> values = new HashMap<String, Object>();

    public Object getValue(String name)
    {
        return values.get(name);
    }

    public void setValue(String name, Object value)
    {
        values.put(name, value);
    }

    /** Navigates to the outcome named by the value "outcome" (none when it is absent). */
    public EMMenuCommandResult execute(EMContext context)
    {
        return new EMMenuCommandResult((String) values.get("outcome"));
    }
}
