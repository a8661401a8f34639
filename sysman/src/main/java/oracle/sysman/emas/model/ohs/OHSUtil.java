package oracle.sysman.emas.model.ohs;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Texts of the OHS message bundle in the client locale.
 */
public class OHSUtil {

	/**
	 * @return the text of key
	 */
	public static String getString(String key) {
		return ResourceBundle.getBundle(OHSConstants.RES_BNDLE_CLASS, NLSUtil.getClientLocale()).getString(key);
	}

	/**
	 * @return the text of key with args filled in
	 */
	public static String getFormattedString(String key, Object[] args) {
		return new MessageFormat(getString(key), NLSUtil.getClientLocale()).format(args);
	}

	/**
	 * @return the text an error dialog shows for e; for an EMSystemException, its localized message
	 */
	public static String getExceptionMessage(Exception e) {
		return e.getLocalizedMessage();
	}
}
