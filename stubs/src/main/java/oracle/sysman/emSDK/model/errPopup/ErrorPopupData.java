// Stand-in for the host console's error-popup data: header, messages and the failure.
package oracle.sysman.emSDK.model.errPopup;

import java.util.Locale;
import java.util.ResourceBundle;

public class ErrorPopupData
{
    private final String bundle;
    private final String headerKey;
    private final Throwable throwable;
    private final Locale locale;
    private String conciseMsg;
    private String detailMsg;
    private String targetName;
    private String targetType;

    /** The two message keys are never given by the code; the messages are set instead. */
    public ErrorPopupData(String bundle, String headerKey, String conciseKey, String detailKey,
                          Throwable throwable, Locale locale)
    {
        this.bundle = bundle;
        this.headerKey = headerKey;
        this.throwable = throwable;
        this.locale = locale;
    }

    public void setEmErrorConciseMsg(String conciseMsg)
    {
        this.conciseMsg = conciseMsg;
    }

    public void setEmErrorDetailMsg(String detailMsg)
    {
        this.detailMsg = detailMsg;
    }

    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    public String getTargetName()
    {
        return targetName;
    }

    public String getTargetType()
    {
        return targetType;
    }

    /** The header key's text in the bundle; the failure's message when there is no key. */
    public String getHeaderText()
    {
        return headerKey == null ? throwable.getMessage()
            : ResourceBundle.getBundle(bundle, locale).getString(headerKey);
    }

    /** The concise message followed by the detail message; the failure's message when neither is set. */
    public String getMessageText()
    {
        if (conciseMsg == null && detailMsg == null)
        {
            return throwable.getMessage();
        }
        if (conciseMsg == null || detailMsg == null)
        {
            return conciseMsg == null ? detailMsg : conciseMsg;
        }
        return conciseMsg + " " + detailMsg;
    }
}
