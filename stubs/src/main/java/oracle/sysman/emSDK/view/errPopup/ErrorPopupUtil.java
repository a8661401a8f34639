// Stand-in for the host console's error popup: shown as an error message of the page.
package oracle.sysman.emSDK.view.errPopup;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;

public class ErrorPopupUtil
{
    public static void showErrorPopup(ErrorPopupData data)
    {
        FacesContext.getCurrentInstance().addMessage(null,
            new FacesMessage(FacesMessage.SEVERITY_ERROR, data.getHeaderText(), data.getMessageText()));
    }
}
