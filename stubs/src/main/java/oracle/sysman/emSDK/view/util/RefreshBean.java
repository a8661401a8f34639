// Stand-in for the host console's page refresh: the whole view is re-rendered.
package oracle.sysman.emSDK.view.util;

import javax.faces.context.FacesContext;

import oracle.adf.view.rich.context.AdfFacesContext;

public class RefreshBean
{
    public static void refreshPage()
    {
        AdfFacesContext.getCurrentInstance().addPartialTarget(FacesContext.getCurrentInstance().getViewRoot());
    }
}
