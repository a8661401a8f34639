// Stand-in for the host console's localized message: a bundle key and its arguments.
package oracle.sysman.emSDK.app.exception;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class LocalizedMessage
{
    private final String bundle;
    private final String key;
    private final Object[] args;

    /** A key of the HTTP-server bundle. */
    public LocalizedMessage(String key)
    {
        this("oracle.sysman.emas.rsc.ohs.OHSMsg", key);
    }

    public LocalizedMessage(String bundle, String key)
    {
        this(bundle, key, null);
    }

    public LocalizedMessage(String bundle, String key, Object[] args)
    {
        this.bundle = bundle;
        this.key = key;
        this.args = args;
    }

    public String getValue(Locale locale)
    {
        String text = ResourceBundle.getBundle(bundle, locale).getString(key);
        return args == null ? text : new MessageFormat(text, locale).format(args);
    }
}
