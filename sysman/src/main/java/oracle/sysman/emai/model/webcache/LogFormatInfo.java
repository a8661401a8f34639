package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * This is bean for LogFormat metadata
 */
public class LogFormatInfo {
    private String name;

    private String seperator; // with name values like: SPACE TAB etc.
		 
    private String printXlfDir;

	private String xlfFieldsString;

	private ArrayList<String> xlfFields;

	private int mBeanIndex;

	private boolean modified;

	private boolean oobFormat; // whether an OOB format

	/**
	 * mBeanIndex stays -1 until setMBeanIndex assigns a position.
	 */
	public LogFormatInfo() {
		xlfFields = new ArrayList();
		mBeanIndex = -1;
		modified = false;
		oobFormat = false;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

    public void setSeperator(String seperator) {
		this.seperator = seperator;
	}

    public String getSeperator() {
		return this.seperator;
	}

	// return a string, value can either by "SPACE" or "TAB" or other string like ','
	public String getSeperatorString() {
		// SPACE and TAB map to localized labels; any other value, including null, is returned
		// unchanged.
		if("SPACE".equals(this.seperator))
			return getMessageStr("LOG_FORMAT_DIALOG_SEPARATOR_SPACE");
		else if("TAB".equals(this.seperator))
			return getMessageStr("LOG_FORMAT_DIALOG_SEPARATOR_TAB");
		else
			return this.seperator;
	}

    public void setPrintXlfDir(String printXlfDir) {
		this.printXlfDir = printXlfDir;
	}

    public String getPrintXlfDir() {
		return this.printXlfDir;
	}

	// get the string for 'The print XLF dir' in UI , value can either be "YES" or "NO"
	public String getPrintXlfDirString() {
		// YES and NO map to localized labels; any other value, including null, is returned
		// unchanged.
		if("YES".equals(this.printXlfDir))
			return getMessageStr("LOG_FORMAT_DIALOG_RADIO_YES");
		else if("NO".equals(this.printXlfDir))
			return getMessageStr("LOG_FORMAT_DIALOG_RADIO_NO");
		else
			return this.printXlfDir;
	}


	public void setXlfFieldsString(String xlfFieldsString) {
		this.xlfFieldsString = xlfFieldsString;
	}

	public String getXlfFieldsString() {
		return this.xlfFieldsString;
	}

    public void setXlfFields(ArrayList<String> xlfFields) {
		this.xlfFields = xlfFields;
	}

	public ArrayList<String> getXlfFields() {
		return this.xlfFields;
	}

	/**
	 * Populate the XlfFieldsString from the xlfFields array.
	 */
	public void populateXlfString() {
		// Joins the fields with commas and drops the trailing one: [a, b] gives "a,b". An empty
		// list leaves xlfFieldsString as it was.
		StringBuffer sb = new StringBuffer();
		for(String field : xlfFields) {
			sb.append(field).append(",");
		}
		if(sb.length() > 0)
			this.xlfFieldsString = sb.substring(0, sb.length()-1);
	}

	/**
	 * Position of this bean in the MBean attributes array
	 */
	public void setMBeanIndex(int mBeanIndex) {
		this.mBeanIndex = mBeanIndex;
	}

	public int getMBeanIndex() {
		return this.mBeanIndex;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	public boolean isModified() {
		return this.modified;
	}

	/**
	 * Copy the name, print XLF dir, separator and XLF fields of another LogFormatInfo.
	 */
	public void copyData(LogFormatInfo inf) {
		// The xlfFields list is shared, not copied, so later edits show in both objects.
		// xlfFieldsString, mBeanIndex, modified and oobFormat are not copied.
		this.name = inf.name;
		this.printXlfDir = inf.printXlfDir;
		this.seperator = inf.seperator;
		this.xlfFields = inf.xlfFields;
	}

	public void setOobFormat(boolean oobFormat) {
		this.oobFormat = oobFormat;
	}

	public boolean isOobFormat() {
		return this.oobFormat;
	}

	// Given a message id , find the locale specific message string
	private String getMessageStr(String msgId) {
		// The bundle is looked up for the client locale on every call; an unknown id throws
		// MissingResourceException.
		Locale locale = NLSUtil.getClientLocale();
		ResourceBundle bundle = 
				ResourceBundle.getBundle("oracle.sysman.emai.rsc.webcache.WebCacheMsg",
					locale);
		return bundle.getString(msgId);
	}
}
