package oracle.sysman.emai.view.webcache;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.LogRolloverPolicyInfo;
import oracle.sysman.emai.pagemodel.webcache.EventLogPageModel;
import oracle.sysman.emai.pagemodel.webcache.RolloverPolicyPageModel;

/**
 * Backing bean for the event log page.  This contains the function trigger
 * points for the UI and hands the work off to the page models.
 */
public class EventLogView
	extends WebCacheView
{

	/**
	 * Invoked to edit the event log rollover policy.  Loads a copy of the
	 * rollover policy into the rollover policy page model, and then shows the
	 * rollover policy popup.
	 */
	public void editRolloverPolicy(ActionEvent evt)
	{
		/*****
		 * Get the rollover page model and the EventLog page model.
		 *****/
		RolloverPolicyPageModel rpPm = 
			(RolloverPolicyPageModel)EMObjectUtil.getEMObject("viewScope.rolloverPolicyPageModel");
		// Both page models are looked up in view scope on each call rather than kept in fields.
		EventLogPageModel elPm =
			(EventLogPageModel)EMObjectUtil.getEMObject("viewScope.eventLogPageModel");
		/******
		 * Send a clone of the rollover object and decode the schedule data
		 * into it.  The callback info tells the rollover page model where the
		 * original object lives and which component to refresh.
		 ******/
		rpPm.setRolloverPolicyForEdit((LogRolloverPolicyInfo)elPm.getGlobalConfig().getRollover().clone());
		// Clear earlier schedule fields first, so decoding afterwards fills them only from the
		// policy just loaded.
		rpPm.resetScheduleData();
		rpPm.decodeScheduleData();
		rpPm.setCallbackInfo("viewScope.eventLogPageModel", "getRollover", "emT:rolloverSettings");
		rpPm.setHideName(true);
		// Show the popup last, after the page model is fully loaded, so it renders the values for
		// this edit.
		showComponent("rolloverPolicyPopup");
	}
	
}
