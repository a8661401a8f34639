// Stand-in for the host console's confirmation dialog: the open dialog and its listener bean are
// kept in the session (sdk_cnf_data, sdk_cnf_listener) until the console answers it.
package oracle.sysman.emSDK.view.cnfdlg.util;

import java.util.Map;

import javax.faces.context.FacesContext;

import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;

public class ConfirmationDlgUtil
{
    public static void showConfirmationDlg(ConfirmationData data, String listenerBeanName)
    {
        Map<String, Object> session = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
        session.put("sdk_cnf_data", data);
        session.put("sdk_cnf_listener", listenerBeanName);
    }
}
