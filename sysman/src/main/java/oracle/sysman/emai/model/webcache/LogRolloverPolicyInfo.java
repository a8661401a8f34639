/*
 * Holds one log rollover policy while the page edits it. Raw values such as frequency, schedule,
 * sizes and retention sit next to their Str display forms and unit strings. mbeanIndex and
 * modified track where the policy sits in the MBean attribute array and whether it has changed.
 * populateDisplayData hands the bean to a new AccessLogModel to fill the display fields. clone and
 * copyData both copy every field by plain assignment, so the schedule list ends up shared between
 * the copies.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

/**
 * Bean for LRP metadata
 */
public class LogRolloverPolicyInfo implements Cloneable {
	private String  name;

	private String  frequency;
	/**
	 * schedule and scheduleStr are set independently; changing one does not update the other.
	 */
	private ArrayList<String> schedule;
	private String  scheduleStr;

	private int     rolloverBySize;
	/**
	 * Both size units default to MB, while retentionByTimeUnits has no default and starts null.
	 */
	private String  rolloverBySizeUnits  = "MB"; // Default units are MB
	private String  rolloverBySizeStr;

	private int     retentionByTime;
	private String  retentionByTimeUnits;
	private String  retentionByTimeStr;

	private int     retentionBySize;
	private String  retentionBySizeUnits = "MB"; // Default units are MB
	private String  retentionBySizeStr;

	private String  timeStyle;
	private int mbeanIndex; // position in the MBean attributes array
	private boolean modified; // Whether this lrp is modified


	public LogRolloverPolicyInfo() {
		// -1 until the policy is given a position in the MBean attribute array.
		mbeanIndex = -1;
		modified = false;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	
	public String getFrequency() {
		return this.frequency;
	}

	public void setScheduleStr(String scheduleString) {
		this.scheduleStr = scheduleString;
	}

	public String getScheduleStr() {
		return this.scheduleStr;
	}

	public void setRolloverBySize(int rolloverBySize) {
		this.rolloverBySize = rolloverBySize;
	}

	public int getRolloverBySize() {
		return this.rolloverBySize;
	}

	public void setRetentionByTime(int retentionByTime) {
		this.retentionByTime = retentionByTime;
	}

	public int getRetentionByTime() {
		return this.retentionByTime;
	}

	public void setRetentionBySize(int retentionBySize) {
		this.retentionBySize = retentionBySize;
	}

	public int getRetentionBySize() {
		return this.retentionBySize;
	}

	public void setTimeStyle(String timeStyle) {
		this.timeStyle = timeStyle;
	}

	public String getTimeStyle() {
		return this.timeStyle;
	}

	public void setRetentionByTimeUnits(String retentionByTimeUnits) {
		this.retentionByTimeUnits = retentionByTimeUnits;
	}

	public String getRetentionByTimeUnits() {
		return this.retentionByTimeUnits;
	}

	public void setRetentionByTimeStr(String retentionByTimeStr) {
		this.retentionByTimeStr = retentionByTimeStr;
	}

	public String getRetentionByTimeStr() {
		return this.retentionByTimeStr;
	}

	public void setRetentionBySizeStr(String retentionBySizeStr) {
		this.retentionBySizeStr = retentionBySizeStr;
	}

	public String getRetentionBySizeStr() {
		return this.retentionBySizeStr;
	}

	public void setRolloverBySizeUnits(String rolloverBySizeUnits) {
		this.rolloverBySizeUnits = rolloverBySizeUnits;
	}

	public String getRolloverBySizeUnits() {
		return this.rolloverBySizeUnits;
	}

	public void setRolloverBySizeStr(String rolloverBySizeStr) {
		this.rolloverBySizeStr = rolloverBySizeStr;
	}

	public String getRolloverBySizeStr() {
		return this.rolloverBySizeStr;
	}

	public void setRetentionBySizeUnits(String retentionBySizeUnits) {
		this.retentionBySizeUnits = retentionBySizeUnits;
	}

	public String getRetentionBySizeUnits() {
		return this.retentionBySizeUnits;
	}

	public void setSchedule(ArrayList<String> schedule) {
		this.schedule = schedule;
	}

	public ArrayList<String> getSchedule() {
		return this.schedule;
	}

	public void setMbeanIndex(int mbeanIndex) {
		this.mbeanIndex = mbeanIndex;
	}

	public int getMbeanIndex() {
		return this.mbeanIndex;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	public boolean isModified() {
		return this.modified;
	}

	public Object clone() {
		try {
			// Object.clone makes a field-by-field copy; because the class implements Cloneable,
			// the catch below does not run.
			return super.clone();
		} catch (CloneNotSupportedException cnse) {
			return null;
		} 
	}

	/**
	 * Same as Clone
	 */
	public void copyData(LogRolloverPolicyInfo inf) {
		// Copies every field, including mbeanIndex and modified, so the target also takes the
		// source's array position and changed flag.
		this.name                 = inf.getName();
		this.frequency            = inf.getFrequency();
		this.schedule             = inf.getSchedule();
        this.scheduleStr          = inf.getScheduleStr();
        this.rolloverBySize       = inf.getRolloverBySize();
        this.rolloverBySizeUnits  = inf.getRolloverBySizeUnits();
		this.rolloverBySizeStr    = inf.getRolloverBySizeStr();
		this.retentionByTime      = inf.getRetentionByTime();
        this.retentionByTimeUnits = inf.getRetentionByTimeUnits();
		this.retentionByTimeStr   = inf.getRetentionByTimeStr();
		this.retentionBySize      = inf.getRetentionBySize();
		this.retentionBySizeUnits = inf.getRetentionBySizeUnits();
		this.retentionBySizeStr   = inf.getRetentionBySizeStr();
		this.timeStyle            = inf.getTimeStyle();
		this.mbeanIndex           = inf.getMbeanIndex();
		this.modified             = inf.isModified();
	}

	/**
	 * Readable display data
	 */
	public void populateDisplayData() {
        AccessLogModel model = new AccessLogModel();
		// The model fills this bean's display fields in place; a new AccessLogModel is created on
		// every call.
		model.populateDisplayData(this);
	}
}
