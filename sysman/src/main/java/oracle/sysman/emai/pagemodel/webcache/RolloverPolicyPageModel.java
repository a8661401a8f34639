/*
 * Backs a dialog that creates or edits a log rollover policy and its list of schedule times. The
 * dialog works on its own LogRolloverPolicyInfo, prepared by setRolloverPolicyForCreate or
 * setRolloverPolicyForEdit, and builds schedules as key/display pairs from the hourly, daily or
 * weekly entry fields. Results are written back by reflection into an object found by name through
 * EMObjectUtil: setCallbackInfoForTable targets a list of policies and setCallbackInfo a single
 * policy. The method names given there are looked up and invoked with no arguments. Schedule keys
 * are stored as strings, and decodeScheduleData turns them back into pairs when editing.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.webcache.KeyValuePair;
import oracle.sysman.emai.model.webcache.LogRolloverPolicyInfo;

/**
 * This class is a back end for the Rollover Policy dialog page.
 **/
public class RolloverPolicyPageModel extends EMASObject
{
	/**
	 * The policy being edited; it stays null until one of the two setRolloverPolicyFor methods
	 * runs, and addSchedule and the update methods rely on it.
	 */
	private LogRolloverPolicyInfo rolloverPolicy;
	/**
	 * Pairs shown in the schedule list box; keys are the stored schedule strings and values are
	 * the text shown to the user.
	 */
	private ArrayList<KeyValuePair> schedules;
	private boolean hideName;
	private boolean disableRemove;
	private boolean editMode;
	
	/*
	 * Values entered for the hourly, daily and weekly schedules.
	 */
	private int hourlyMM;
	private int dailyHH;
	private int dailyMM;
	private String dailyAMPM;
	private String weeklyDD;
	private int weeklyHH;
	private int weeklyMM;
	private String weeklyAMPM;
	private String selectedSchedule;
	
	/*
	 * Callback information for the EM object that owns the rollover policy.
	 */
	private String emObjectName;
	/**
	 * No-argument method on that object: in table mode it returns the list of policies, otherwise
	 * the single policy to overwrite.
	 */
	private String callbackMethod;
	private String refreshCallback;
	/**
	 * Chooses between the two write-back paths in updateRolloverPolicy.
	 */
	private boolean tableUpdate;
	private String pprId;
	
	/*
	 * The title of the Rollover Policy dialog.
	 */
	private String editWindowTitle;
	private String createWindowTitle;
	
	public void initializeData()
	{
		// Must run before resetScheduleData or addSchedule, which use this list without creating
		// it; the titles are read once here in the client locale.
		schedules = new ArrayList<KeyValuePair>();
		createWindowTitle = getMessageStr("ROLLOVER_POLICY_DIALOG_CREATE_TITLE");
		editWindowTitle = getMessageStr("ROLLOVER_POLICY_DIALOG_EDIT_TITLE");
	}
	
	public void resetScheduleData()
	{
		// Returns every entry field to the same defaults that addSchedule restores after an add,
		// and disables Remove since nothing is selected.
		schedules.clear();
		disableRemove = true;
		hourlyMM = 0;
		dailyMM = 0;
		dailyHH = 0;
		dailyAMPM = "am";
		weeklyDD = "0";
		weeklyHH = 0;
		weeklyMM = 0;
		weeklyAMPM = "am";
		this.selectedSchedule = "";
	}
	
	public void setRolloverPolicyForCreate()
	{
		rolloverPolicy = new LogRolloverPolicyInfo();
		// A new policy starts with frequency NEVER, zero rollover size and retention, and
		// HOURS/LOCAL settings; editMode false selects the create title.
		rolloverPolicy.setFrequency("NEVER");
		rolloverPolicy.setRolloverBySize(0);
		rolloverPolicy.setRetentionBySize(0);
		rolloverPolicy.setRetentionByTime(0);
		rolloverPolicy.setRetentionByTimeUnits("HOURS");
		rolloverPolicy.setTimeStyle("LOCAL");
		editMode = false;
	}
	
	public void setRolloverPolicyForEdit(LogRolloverPolicyInfo rolloverPolicy)
	{
		// Later edits go to the object returned by clone(); the passed policy changes only when
		// updateRolloverPolicy copies data into the matching target. Null or blank retention units
		// default to HOURS.
		this.rolloverPolicy = (LogRolloverPolicyInfo) rolloverPolicy.clone();
		String units = this.rolloverPolicy.getRetentionByTimeUnits();
		if(units == null || units.trim().length() == 0)
		{
			this.rolloverPolicy.setRetentionByTimeUnits("HOURS");
		}
		editMode = true;
	}
	
	public LogRolloverPolicyInfo getRolloverPolicy()
	{
		return rolloverPolicy;
	}
	
	public void setSchedules(ArrayList<KeyValuePair> schedules)
	{
		this.schedules = schedules;
	}
	
	public ArrayList<KeyValuePair> getSchedules()
	{
		return this.schedules;
	}
	
	public void setDisableRemove(boolean disableRemove)
	{
		this.disableRemove = disableRemove;
	}
	
	public boolean isDisableRemove()
	{
		return this.disableRemove;
	}
	
	public void addSchedule()
	{
		// The frequency picks which entry fields form the new pair, and the fields used are reset
		// afterwards so the next entry starts from defaults.
		String freq = rolloverPolicy.getFrequency();
		KeyValuePair obj = null;
		
		if("HOURLY".equals((freq)))
		{
			obj = getHourlyScheduleOption(hourlyMM);
			hourlyMM = 0;
		}
		else if("DAILY".equals(freq))
		{
			obj = getDailyScheduleOption(dailyHH, dailyMM, dailyAMPM);
			dailyHH = 0;
			dailyMM = 0;
			dailyAMPM = "am";
		}
		else if("WEEKLY".equals(freq))
		{
			obj = getWeeklyScheduleOption(weeklyDD, weeklyHH, weeklyMM, weeklyAMPM);
			weeklyDD = "0";
			weeklyHH = 0;
			weeklyMM = 0;
			weeklyAMPM = "am";
		}
		// Duplicate times are skipped, as judged by KeyValuePair.equals.
		if(!schedules.contains(obj))
		{
			schedules.add(obj);
		}
	}
	
	public void removeSelectedSchedule()
	{
		KeyValuePair toRemove = null;
		// Only the first pair whose key equals the selected key is removed.
		for(KeyValuePair schedule:schedules)
		{
			if(schedule.getKey().equals(selectedSchedule))
			{
				toRemove = schedule;
				break;
			}
		}
		if(toRemove != null)
		{
			schedules.remove(toRemove);
		}
		// Remove stays disabled after any attempt, matched or not, until the page enables it
		// again.
		disableRemove = true;
	}
	
	public void setHourlyMM(int hourlyMM)
	{
		this.hourlyMM = hourlyMM;
	}
	
	public int getHourlyMM()
	{
		return this.hourlyMM;
	}
	
	public void setDailyHH(int dailyHH)
	{
		this.dailyHH = dailyHH;
	}
	
	public int getDailyHH()
	{
		return this.dailyHH;
	}
	
	public void setDailyMM(int dailyMM)
	{
		this.dailyMM = dailyMM;
	}
	
	public int getDailyMM()
	{
		return this.dailyMM;
	}
	
	public void setDailyAMPM(String dailyAMPM)
	{
		this.dailyAMPM = dailyAMPM;
	}
	public String getDailyAMPM()
	{
		return this.dailyAMPM;
	}
	
	public void setWeeklyDD(String weeklyDD)
	{
		this.weeklyDD = weeklyDD;
	}
	
	public String getWeeklyDD()
	{
		return this.weeklyDD;
	}
	
	public void setWeeklyHH(int weeklyHH)
	{
		this.weeklyHH = weeklyHH;
	}
	
	public int getWeeklyHH()
	{
		return this.weeklyHH;
	}
	
	public void setWeeklyMM(int weeklyMM)
	{
		this.weeklyMM = weeklyMM;
	}
	
	public int getWeeklyMM()
	{
		return this.weeklyMM;
	}
	
	public void setWeeklyAMPM(String weeklyAMPM)
	{
		this.weeklyAMPM = weeklyAMPM;
	}
	
	public String getWeeklyAMPM()
	{
		return this.weeklyAMPM;
	}
	
	private String numberToString(int val)
	{
		StringBuffer sb = new StringBuffer();
		// Pads to two digits for keys and display: 5 gives "05" and 12 gives "12".
		if(val < 10)
		{
			sb.append("0");
		}
		sb.append(val);
		return sb.toString();
	}
	
	private String getWeekString(String day)
	{
		// Day codes "0" to "6" map to the Sunday through Saturday labels; any other code yields an
		// empty label.
		if("0".equals(day)) return getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_SUNDAY");
		else if("1".equals(day)) return getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_MONDAY");
		else if("2".equals(day)) return getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TUESDAY");
		else if("3".equals(day)) return getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_WEDNESDAY");
		else if("4".equals(day)) return getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_THURSDAY");
		else if("5".equals(day)) return getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_FRIDAY");
		else if("6".equals(day)) return getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_SATURDAY");
		else return "";
	}
	
	public void setSelectedSchedule(String selectedSchedule)
	{
		this.selectedSchedule = selectedSchedule;
	}
	
	public String getSelectedSchedule()
	{
		return this.selectedSchedule;
	}
	
	public void setEditMode(boolean editMode)
	{
		this.editMode = editMode;
	}
	
	public boolean isEditMode()
	{
		return this.editMode;
	}

	public void updateRolloverPolicy()
	{
		// In table mode the policy is matched by name in the collection. The first match receives
		// the dialog's data, its schedule keys and display data, and is flagged as modified. No
		// match leaves the collection unchanged.
		if(tableUpdate)
		{
			ArrayList<LogRolloverPolicyInfo> collection = getCollectionObject();
			for(LogRolloverPolicyInfo inf:collection)
			{
				if(inf.getName().equals(rolloverPolicy.getName()))
				{
					inf.copyData(rolloverPolicy);
					inf.setSchedule(getScheduleArrayList());
					inf.populateDisplayData();
					//Mark the log object as modified
					inf.setModified(true);
					return;
				}
			}
		}
		else
		{
			// Single-policy mode: the callback returns the policy object to overwrite. If the
			// lookup or call throws one of the caught reflection exceptions, nothing is updated.
			Object emObject = EMObjectUtil.getEMObject(emObjectName);
			Class emObjectClass = emObject.getClass();
			try
			{
				Method getMethod = emObjectClass.getMethod(callbackMethod);
				LogRolloverPolicyInfo inf = (LogRolloverPolicyInfo)getMethod.invoke(emObject);
				inf.copyData(rolloverPolicy);
				inf.setSchedule(getScheduleArrayList());
				inf.populateDisplayData();
			}
			catch (InvocationTargetException e)
			{
				//Reflection failures are ignored.
			}
			catch (NoSuchMethodException e)
			{
				//Reflection failures are ignored.
			}
			catch (IllegalAccessException e)
			{
				//Reflection failures are ignored.
			}
		}
	}
	
	public void addRolloverPolicy()
	{
		// Schedule keys are stored before populateDisplayData, and the refresh callback runs after
		// the new policy is appended. Table callback info and a refresh callback must be set
		// first.
		rolloverPolicy.setSchedule(getScheduleArrayList());
		rolloverPolicy.populateDisplayData();
		ArrayList<LogRolloverPolicyInfo> collection = getCollectionObject();
		collection.add(rolloverPolicy);
		invokeRefreshCallback();
	}
	
	public void decodeScheduleData()
	{
		// Rebuilds the list box pairs from the stored keys, for use after
		// setRolloverPolicyForEdit.
		schedules = getSchedulesAsListBoxValues(rolloverPolicy.getFrequency(), rolloverPolicy.getSchedule());
	}
	
	public void setCallbackInfoForTable(String emObject, String getCollectionMethod, String pprId)
	{
		this.emObjectName = emObject;
		this.tableUpdate = true;
		this.callbackMethod = getCollectionMethod;
		this.pprId = pprId;
	}
	
	public void setCallbackInfo(String emObject, String setRolloverMethod, String pprId)
	{
		this.emObjectName = emObject;
		this.tableUpdate = false;
		this.callbackMethod = setRolloverMethod;
		this.pprId = pprId;
	}
	
	public String getPprId()
	{
		return this.pprId;
	}
	
	@SuppressWarnings("unchecked")
	private ArrayList<LogRolloverPolicyInfo> getCollectionObject()
	{
		// Stays null, and null is returned, when the method cannot be found or accessed, or when
		// it throws.
		ArrayList listObject = null;
		Object emObject = EMObjectUtil.getEMObject(emObjectName);
		Class emObjectClass = emObject.getClass();
		try
		{
			Method getListMethod = emObjectClass.getMethod(callbackMethod);
			listObject = (ArrayList)getListMethod.invoke(emObject);
		}
		catch (InvocationTargetException e)
		{
			//Reflection failures are ignored.
		}
		catch (NoSuchMethodException e)
		{
			//Reflection failures are ignored.
		}
		catch (IllegalAccessException e)
		{
			//Reflection failures are ignored.
		}
		return listObject;
	}
	
	private ArrayList<String> getScheduleArrayList()
	{
		ArrayList<String> retValue = new ArrayList<String>();
		// Only the keys are stored on the policy; display values are rebuilt from them when
		// decoded.
		for(KeyValuePair pair:schedules)
		{
			retValue.add(pair.getKey());
		}
		return retValue;
	}
	
	private String getMessageStr(String msgId)
	{
		Locale locale = NLSUtil.getClientLocale();
		// The bundle is looked up on every call in the client's locale; a missing key makes
		// getString throw MissingResourceException.
		ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emai.rsc.webcache.WebCacheMsg", locale);
		return bundle.getString(msgId);
	}
	
	public ArrayList<KeyValuePair> getSchedulesAsListBoxValues(String frequency, ArrayList<String> scheduleStrings)
	{
		ArrayList<KeyValuePair> schedules = new ArrayList<KeyValuePair>();
		// Each string is parsed according to the frequency; under any other frequency nothing is
		// added, so the result is empty.
		for(String val:scheduleStrings)
		{
			if("HOURLY".equals(frequency))
			{
				schedules.add(getHourlyScheduleOption(Integer.parseInt(val)));
			}
			else if("DAILY".equals(frequency))
			{
				schedules.add(decodeTimeToOption(val));
			}
			else if("WEEKLY".equals(frequency))
			{
				schedules.add(decodeDayAndTimeToOption(val));
			}
		}
		return schedules;
	}
	
	private KeyValuePair decodeTimeToOption(String time)
	{
		// Expects at least four digits, HHMM in 24-hour form. For example, with "1630", hours 16
		// and minutes 30 pick the PM text and hours become 4 before the pair is built.
		int hours = Integer.parseInt(time.substring(0, 2));
		int minutes = Integer.parseInt(time.substring(2, 4));
		
		String amOrPm;
		if(hours < 12)
		{
			amOrPm = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_AM");
		}
		else
		{
			amOrPm = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_PM");
		}
		// Only hours above 12 are shifted, so 12 stays 12 and 0 stays 0.
		hours = hours > 12 ? hours-12 : hours;
		return getDailyScheduleOption(hours, minutes, amOrPm);
	}
	
	private KeyValuePair decodeDayAndTimeToOption(String dayAndTime)
	{
		// Expects a day digit followed by HHMM. For example, "11630" gives day "1", hours 16 and
		// minutes 30, which yield the PM text, hours 4 and a Monday label.
		String day = String.valueOf(dayAndTime.charAt(0));
		String time = dayAndTime.substring(1, 5);
		int hours = Integer.parseInt(time.substring(0, 2));
		int minutes = Integer.parseInt(time.substring(2, 4));
		
		String amOrPm;
		if(hours < 12)
		{
			amOrPm = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_AM");
		}
		else
		{
			amOrPm = getMessageStr("ROLLOVER_POLICY_DIALOG_ROLLOVER_TIME_PM");
		}
		hours = hours>12?hours-12:hours;
		
		return getWeeklyScheduleOption(day, hours, minutes, amOrPm);
	}
	
	/*
	 * The key is the two-digit minute, e.g. - 05.  The displayed value
	 * is the minute preceded by a colon, e.g. - :5.
	 */
	private KeyValuePair getHourlyScheduleOption(int mm)
	{
		KeyValuePair keyValueObject = new KeyValuePair();
		keyValueObject.setKey(numberToString(mm));
		StringBuffer value = new StringBuffer();
		value.append(":").append(mm);
		keyValueObject.setValue(value.toString());
		return keyValueObject;
	}
	
	/*
	 * The key is in 24 hour format, e.g. - 0123 for 1 AM,
	 * 1600 for 4 PM.  The displayed time is in 12 hour format, e.g. - 04:00 pm.
	 */
	private KeyValuePair getDailyScheduleOption(int hh, int mm, String amPm)
	{
		KeyValuePair keyValueObject = new KeyValuePair();
		StringBuffer key = new StringBuffer();
		// Only the literal "pm" adds 12 for the key, and only below 12. For example, hh 4, mm 30
		// and "pm" give key "1630" and value "04:30 pm", while hh 12 with "pm" keeps "1230".
		if("pm".equals(amPm) && hh < 12) 
		{
			key.append(numberToString(hh+12)).append(numberToString(mm));
		}
		else
		{
			key.append(numberToString(hh)).append(numberToString(mm));
		}
		StringBuffer value = new StringBuffer();
		value.append(numberToString(hh)).append(":").append(numberToString(mm)).append(" ").append(amPm);
		keyValueObject.setKey(key.toString());
		keyValueObject.setValue(value.toString());
		return keyValueObject;
	}
	
	/*
	 * The key is the day followed by the time in 24 hour format, e.g. - 11600
	 * for Monday 4 PM.  The displayed time is in 12 hour format.
	 */
	private KeyValuePair getWeeklyScheduleOption(String dd, int hh, int mm, String amPm)
	{
		KeyValuePair keyValueObject = new KeyValuePair();
		StringBuffer key = new StringBuffer(dd);
		// Same 24-hour conversion as the daily key, with the day code in front: "1", 4, 0 and "pm"
		// give key "11600".
		if("pm".equals(amPm) && hh < 12) 
		{
			key.append(numberToString(hh+12)).append(numberToString(mm));
		}
		else
		{
			key.append(numberToString(hh)).append(numberToString(mm));
		}
		StringBuffer displayValue = new StringBuffer();
		displayValue.append(getWeekString(dd)).append(" ").append(numberToString(hh)).append(":").append(numberToString(mm)).append(" ").append(amPm);
		keyValueObject.setKey(key.toString());
		keyValueObject.setValue(displayValue.toString());
		return keyValueObject;
	}
	
	public void setHideName(boolean hideName)
	{
		this.hideName = hideName;
	}
	public boolean isHideName()
	{
		return this.hideName;
	}

	public String getWindowTitle()
	{
		// editMode is set by the two setRolloverPolicyFor methods, so the title follows whichever
		// was called last.
		return (editMode)?editWindowTitle:createWindowTitle;
	}
	
	public void setRefreshCallback(String refreshCallback)
	{
		this.refreshCallback = refreshCallback;
	}
	
	private void invokeRefreshCallback()
	{
	  // Invokes the named no-argument refresh method on the EM object; the caught reflection
	  // exceptions leave the caller's state as it is.
	  Object emObject = EMObjectUtil.getEMObject(emObjectName);
	  Class emObjectClass = emObject.getClass();
	  try
	  {
	    Method refreshMethod = emObjectClass.getMethod(refreshCallback);
	    refreshMethod.invoke(emObject);
	  }
	  catch (InvocationTargetException e)
	  {
	    //Reflection failures are ignored.
	  }
	  catch (NoSuchMethodException e)
	  {
	    //Reflection failures are ignored.
	  }
	  catch (IllegalAccessException e)
	  {
	    //Reflection failures are ignored.
	  }
	}	
}
