// Stand-in for the host console's confirmation-dialog data: the question to ask.
package oracle.sysman.emSDK.model.cnfdlg;

import java.util.Locale;
import java.util.ResourceBundle;

public class ConfirmationData
{
    private final String bundle;
    private final String questionKey;
    private final Locale locale;
    private String questionText;

    /** The title key is not shown by this console. */
    public ConfirmationData(String bundle, String titleKey, String questionKey, Locale locale)
    {
        this.bundle = bundle;
        this.questionKey = questionKey;
        this.locale = locale;
    }

    public void setQuestionText(String questionText)
    {
        this.questionText = questionText;
    }

    /** The text set, else the question key's text in the bundle, else null. */
    public String getQuestionText()
    {
        if (questionText != null || questionKey == null)
        {
            return questionText;
        }
        return ResourceBundle.getBundle(bundle, locale).getString(questionKey);
    }
}
