/*
 * Backs the access log settings page. After WebCacheMBeanUtil loads the target, it pulls per-site
 * settings, per-cache-member settings, log formats and rollover policies from AccessLogModel and
 * keeps them as editable lists for the view. initializeData must run first, because it fetches the
 * model, the XLF field list and the out-of-box format names that loadPageData needs. Edits build
 * up in these lists and in the two deleted-index lists until apply hands everything to the model
 * and reloads; revert reloads without saving. A second group of fields drives the log format
 * dialog: button enablement, the selected XLF field and the LogFormatInfo being edited.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.webcache.AccessLogModel;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.InstanceAccessLogInfo;
import oracle.sysman.emai.model.webcache.LogFormatInfo;
import oracle.sysman.emai.model.webcache.LogRolloverPolicyInfo;
import oracle.sysman.emai.model.webcache.SiteAccessLogInfo;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;

public class AccessLogPageModel extends EMASObject{
	
	private ArrayList<SiteAccessLogInfo> sitesLogConfig;
	private ArrayList<InstanceAccessLogInfo> membersLogConfig;
	private ArrayList<LogFormatInfo> logFormatConfig;
	private ArrayList<LogRolloverPolicyInfo> logRolloverConfig;
	private List<String> formatStyles;
	private List<String> rolloverPolicies;
	private List<String> allXlfFields;
	/**
	 * Indexes collected between loads; they are passed to model.apply and emptied by every
	 * loadPageData.
	 */
	private ArrayList<Integer> deletedLogRollovers = new ArrayList<Integer>();
	private ArrayList<Integer> deletedLogFormats = new ArrayList<Integer>();
	private AccessLogModel model;
	/**
	 * All dialog and table operations start disabled; the view turns them on through the setters.
	 */
	private boolean disableRolloverOperations = true;
	private boolean disableLogFormatOperations = true;
	private boolean disableRemoveXlfField = true;
	private boolean disableMoveUpXlfField = true;
	private boolean disableMoveDownXlfField = true;
	private boolean showXlfHeader = false;
	/**
	 * The default XLF field selection, which resetupFormatDialog restores to the same value.
	 */
	private String xlfField = "bytes";
	private String xlfHeaderName;
	private String highLightedXlfField;
	private LogFormatInfo logFormat;
	/**
	 * Out-of-box format names, used to flag the matching entries in logFormatConfig.
	 */
	private ArrayList<String> oobFormats;
	/**
	 * Both titles are read once from the bundle in initializeData, and getWindowTitle picks
	 * between them.
	 */
	private String editWindowTitle;
	private String createWindowTitle;
	
	public AccessLogPageModel(){
	}
	
	@SuppressWarnings("unchecked")
	public void initializeData(){
		// When the admin process is down, nothing is loaded, so the model and every list stay
		// null.
		if (AdminProcessBean.isDown()) {
			return;
		}
		
		model = (AccessLogModel) EMObjectUtil.getEMObject("viewScope.accessLogModel");
		// These must be read before loadPageData, which uses oobFormats to flag formats.
		allXlfFields = model.getAllXlfFields();
		oobFormats = model.getOutOfBoxLogFormatNames();
		
		createWindowTitle = getMessageStr("LOG_FORMAT_DIALOG_CREATE_TITLE");
		editWindowTitle = getMessageStr("LOG_FORMAT_DIALOG_EDIT_TITLE");
		
		loadPageData();
		resetupFormatDialog();
	}
	
	public void setSitesLogConfig(ArrayList<SiteAccessLogInfo> sitesLogConfig) {
		this.sitesLogConfig = sitesLogConfig;
	}
	public ArrayList<SiteAccessLogInfo> getSitesLogConfig() {
		return sitesLogConfig;
	}
	public void setMembersLogConfig(ArrayList<InstanceAccessLogInfo> cacheLogConfig) {
		this.membersLogConfig = cacheLogConfig;
	}
	public ArrayList<InstanceAccessLogInfo> getMembersLogConfig() {
		return membersLogConfig;
	}
	
	private void loadPageData(){
		// Loads the target's data first so that the model getters below read current values.
		WebCacheMBeanUtil.load(this.getTargetName(), this.getTargetType(), getMasConn());
		membersLogConfig = model.getCacheMembersAccessLogInfo();
		sitesLogConfig = model.getSitesAccessLogInfo();
		
		// One composite value feeds both the format list and the rollover policy list, so both
		// come from the same snapshot.
		CompositeData cd = model.getAccessLogStyle();
		logFormatConfig = model.getLogFormatsInfo(cd);
		for (LogFormatInfo inf: logFormatConfig) {
			// Example: a format whose name appears in oobFormats gets setOobFormat(true); the
			// other formats are not touched here.
			if (oobFormats.contains(inf.getName())) {
				inf.setOobFormat(true);
			}
		}
		logRolloverConfig = model.getLogRolloverPoliciesInfo(cd);
		
		// The display name lists are rebuilt from the lists just loaded so that they match them.
		loadRolloverPoliciesDisplayList();
		loadFormatStylesDisplayList();
		
		// Pending deletions refer to the previous lists, so every reload drops them.
		deletedLogRollovers.clear();
		deletedLogFormats.clear();
	}
	
	public void apply(){
		// Edits and deletions are sent together. The reload then shows what the model now reports
		// and empties the deleted lists.
		model.apply(logFormatConfig, deletedLogFormats, logRolloverConfig, deletedLogRollovers, membersLogConfig, sitesLogConfig);
		loadPageData();
	}
	
	public void revert(){
		// Discards unsaved edits by reloading from the target; nothing is sent to the model.
		loadPageData();
	}
	
	public List<String> getFormatStyles() {
		return formatStyles;
	}
	
	public List<String> getRolloverPolicies() {
		return rolloverPolicies;
	}
	
	public void setLogFormatConfig(ArrayList<LogFormatInfo> logFormatConfig) {
		this.logFormatConfig = logFormatConfig;
	}
	public ArrayList<LogFormatInfo> getLogFormatConfig() {
		return logFormatConfig;
	}
	
	public ArrayList<LogRolloverPolicyInfo> getLogRolloverConfig() {
		return logRolloverConfig;
	}
	
	public void loadRolloverPoliciesDisplayList() {
		// Builds a fresh list on each call, so removed policies do not linger; names keep the
		// order of logRolloverConfig.
		rolloverPolicies = new ArrayList<String>();
		for (LogRolloverPolicyInfo inf: logRolloverConfig) {
			rolloverPolicies.add(inf.getName());
		}
	}
	
	public void loadFormatStylesDisplayList() {
		formatStyles = new ArrayList<String>();
		for (LogFormatInfo inf: logFormatConfig) {
			formatStyles.add(inf.getName());
		}
	}

	public void setDisableRolloverOperations(boolean disableRolloverOperations) {
		this.disableRolloverOperations = disableRolloverOperations;
	}

	public boolean isDisableRolloverOperations() {
		return this.disableRolloverOperations;
	}
	
	public ArrayList<Integer> getDeletedLogRollovers(){
		return this.deletedLogRollovers;
		
	}
	
	public ArrayList<Integer> getDeletedLogFormats(){
		return this.deletedLogFormats;
		
	}

	public void setDisableLogFormatOperations(boolean disableLogFormatOperations) {
		this.disableLogFormatOperations = disableLogFormatOperations;
	}

	public boolean isDisableLogFormatOperations() {
		return this.disableLogFormatOperations;
	}

	public List<String> getAllXlfFields() {
		return allXlfFields;
	}

	public void setDisableRemoveXlfField(boolean disableRemoveXlf) {
		this.disableRemoveXlfField = disableRemoveXlf;
	}

	public boolean isDisableRemoveXlfField() {
		return disableRemoveXlfField;
	}

	public void setDisableMoveUpXlfField(boolean disableMoveUp) {
		this.disableMoveUpXlfField = disableMoveUp;
	}

	public boolean isDisableMoveUpXlfField() {
		return disableMoveUpXlfField;
	}

	public void setDisableMoveDownXlfField(boolean disableMoveDownXlfField) {
		this.disableMoveDownXlfField = disableMoveDownXlfField;
	}

	public boolean isDisableMoveDownXlfField() {
		return disableMoveDownXlfField;
	}

	public void setShowXlfHeader(boolean showXlfHeader) {
		this.showXlfHeader = showXlfHeader;
	}

	public boolean isShowXlfHeader() {
		return showXlfHeader;
	}

	public void setXlfField(String xlfField) {
		this.xlfField = xlfField;
	}

	public String getXlfField() {
		return xlfField;
	}

	public void setHighLightedXlfField(String highLightedXlfField) {
		this.highLightedXlfField = highLightedXlfField;
	}

	public String getHighLightedXlfField() {
		return highLightedXlfField;
	}
	
	/**
	 * Resets the dialog controls first, then starts an empty format with space as the separator,
	 * no XLF directive and no fields.
	 */
	public void resetupFormatDialogForCreate(){
		resetupFormatDialog();
		logFormat = new LogFormatInfo();
		// An MBean index of -1 marks a format that has not been saved; getWindowTitle uses this to
		// choose the create title.
		logFormat.setMBeanIndex(-1);
		logFormat.setSeperator("SPACE");
		logFormat.setPrintXlfDir("NO");
		logFormat.setXlfFields(new ArrayList<String>());
	}
	
	/**
	 * Puts the dialog back in its starting state: all three field buttons disabled, the header
	 * input hidden and cleared, no highlighted field, and bytes selected.
	 */
	public void resetupFormatDialog(){
		disableMoveDownXlfField = true;
		disableMoveUpXlfField = true;
		disableRemoveXlfField = true;
		showXlfHeader = false;
		highLightedXlfField = "";
		xlfField = "bytes";
		xlfHeaderName = "";
	}

	public void setLogFormat(LogFormatInfo logFormat) {
		this.logFormat = logFormat;
	}

	public LogFormatInfo getLogFormat() {
		return logFormat;
	}

	public void setXlfHeaderName(String xlfHeader) {
		this.xlfHeaderName = xlfHeader;
	}

	public String getXlfHeaderName() {
		return xlfHeaderName;
	}
	
	private String getMessageStr(String msgId) {
		Locale locale = NLSUtil.getClientLocale();
 	    // Looks up the WebCacheMsg bundle for the client's locale; getString throws
 	    // MissingResourceException when the key is absent.
 	    ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emai.rsc.webcache.WebCacheMsg", locale);
        return bundle.getString(msgId);
	}
	
	public String getWindowTitle(){
		// logFormat must be set before this is called. Example: right after
		// resetupFormatDialogForCreate the index is -1, so the create title is shown; a format
		// with index 2 gets the edit title.
		return (logFormat.getMBeanIndex()!= -1)?editWindowTitle:createWindowTitle;
	}

	public ArrayList<String> getOobFormats() {
		return oobFormats;
	}
}
