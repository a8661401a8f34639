package oracle.sysman.emas.model.ohs;

/**
 * Constants shared by the OHS models and views.
 */
public class OHSConstants {
	/**
	 * Base name of the OHS message bundle
	 */
	public static final String RES_BNDLE_CLASS = "oracle.sysman.emas.rsc.ohs.OHSMsg";
}
