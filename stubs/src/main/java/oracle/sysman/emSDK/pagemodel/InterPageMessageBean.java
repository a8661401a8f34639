// Stand-in for the host console's inter-page message bean: parameters carried to the next page,
// kept in the request scope under sdk_ipmbean.
package oracle.sysman.emSDK.pagemodel;

import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;

public class InterPageMessageBean
{
    private Map<String, Object> params = new HashMap<String, Object>();

    public static InterPageMessageBean getCurrentInstance()
    {
        return (InterPageMessageBean) FacesContext.getCurrentInstance().getExternalContext().getRequestMap()
            .computeIfAbsent("sdk_ipmbean", k -> new InterPageMessageBean());
    }

    /** The live parameters. */
    public Map<String, Object> getParams()
    {
        return params;
    }

    public void setParams(Map<String, String> params)
    {
        this.params = new HashMap<String, Object>(params);
    }
}
