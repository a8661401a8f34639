// Stand-in for the host console's application manager: which EM objects each view uses.
package oracle.sysman.emSDK.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApplicationManager
{
    private static final ApplicationManager INSTANCE = new ApplicationManager();

    private final Map<String, String[]> viewObjects = new LinkedHashMap<String, String[]>();

    public static ApplicationManager getInstance()
    {
        return INSTANCE;
    }

    public void registerEMObjectNamesForView(String viewId, String[] emObjectNames)
    {
        viewObjects.put(viewId, emObjectNames);
    }

    /** The names registered for a view, in order; none for an unknown view. */
    public String[] getEMObjectNamesForView(String viewId)
    {
        String[] names = viewObjects.get(viewId);
        return names == null ? new String[0] : names;
    }
}
