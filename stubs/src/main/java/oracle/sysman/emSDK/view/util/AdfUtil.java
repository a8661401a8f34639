// Stand-in for the host console's UI helpers: message dialogs become messages of the current
// FacesContext, and EL names are resolved through its Application.
package oracle.sysman.emSDK.view.util;

import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class AdfUtil
{
    public enum MESSAGE_TYPE
    {
        ERROR, CONFIRMATION, INFORMATION
    }

    public static void showMessageDialog(MESSAGE_TYPE type, String summary, String detail)
    {
        showMessageDialog(null, type, summary, detail, true, null);
    }

    public static void showMessageDialog(MESSAGE_TYPE type, String summary, String detail, boolean modal)
    {
        showMessageDialog(null, type, summary, detail, modal, null);
    }

    /** An inline message under the component parentId. */
    public static void showMessageDialog(MESSAGE_TYPE type, String summary, String detail, boolean modal,
                                         String parentId)
    {
        showMessageDialog(null, type, summary, detail, modal, parentId);
    }

    /** Summary and detail are keys of the bundle. */
    public static void showMessageDialog(MESSAGE_TYPE type, String bundle, String summaryKey, String detailKey)
    {
        ResourceBundle messages = ResourceBundle.getBundle(bundle, NLSUtil.getClientLocale());
        showMessageDialog(null, type, messages.getString(summaryKey), messages.getString(detailKey), true, null);
    }

    /** The message in the given context; the current one when null. */
    public static void showMessageDialog(FacesContext context, MESSAGE_TYPE type, String summary, String detail,
                                         boolean modal, String parentId)
    {
        FacesMessage.Severity severity =
            type == MESSAGE_TYPE.ERROR ? FacesMessage.SEVERITY_ERROR : FacesMessage.SEVERITY_INFO;
        (context == null ? FacesContext.getCurrentInstance() : context)
            .addMessage(parentId, new FacesMessage(severity, summary, detail));
    }

    /** A message to show after navigation; this console shows it at once. */
    public static void passMessage(MESSAGE_TYPE type, String summary, String detail, boolean modal)
    {
        showMessageDialog(null, type, summary, detail, modal, null);
    }

    /** The value of #{name}. */
    public static Object resolveVariable(String name)
    {
        FacesContext context = FacesContext.getCurrentInstance();
        return context.getApplication().evaluateExpressionGet(context, "#{" + name + "}", Object.class);
    }
}
