/*
 * Runs the rollover policy popup. Each handler fetches the view-scoped rollover policy page model
 * and calls it. okAction checks the size limits before it saves, closes the popup and refreshes
 * the page region the model names.
 */
package oracle.sysman.emai.view.webcache;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.RolloverPolicyPageModel;

public class RolloverPolicyView extends WebCacheView
{

  public RolloverPolicyView()
  {

  }

  public void rolloverByTimeChanged(ValueChangeEvent event)
  {

    RolloverPolicyPageModel pm = (RolloverPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.rolloverPolicyPageModel");

    // Switching the rollover-by-time option discards any schedule data already entered.
    pm.resetScheduleData();
  }

  public void addSchedule(ActionEvent event)
  {
    RolloverPolicyPageModel pm = (RolloverPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.rolloverPolicyPageModel");

    pm.addSchedule();
  }

  public void scheduleSelected(ValueChangeEvent event)
  {
    RolloverPolicyPageModel pm = (RolloverPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.rolloverPolicyPageModel");

    // Remove is enabled only while a schedule is selected, and a null new value means the
    // selection was cleared.
    if (event.getNewValue() != null)
    {
      pm.setDisableRemove(false);
    }
    else
    {
      pm.setDisableRemove(true);
    }
  }

  public void removeSchedule(ActionEvent event)
  {
    RolloverPolicyPageModel pm = (RolloverPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.rolloverPolicyPageModel");

    pm.removeSelectedSchedule();
  }

  public void okAction(ActionEvent event)
  {
    RolloverPolicyPageModel pm = (RolloverPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.rolloverPolicyPageModel");
    // A positive rollover size must be smaller than the retention size. For example, rollover 10
    // with retention 10 is rejected. A value of 0 or below (unlimited) on either skips the check.
    if ((pm.getRolloverPolicy().getRolloverBySize() > 0)
        && (pm.getRolloverPolicy().getRetentionBySize() > 0)
        && (pm.getRolloverPolicy().getRolloverBySize() >= pm
            .getRolloverPolicy().getRetentionBySize()))
    {
      showDialogWithMessage("ROLLOVER_POLICY_DIALOG_ERROR_ROLLOVER_GT_RETNTION");
      // Returning here leaves the popup open so the sizes can be corrected.
      return;
    }
    else if (pm.isEditMode())
    {
      // Edit mode updates the existing policy; otherwise a new policy is added.
      pm.updateRolloverPolicy();
    }
    else
    {
      pm.addRolloverPolicy();
    }
    hideComponent("rolloverPolicyPopup");
    // The model supplies the id, so it decides which page region is redrawn.
    refreshComponentById(pm.getPprId());
  }

}
