/*
 * Event handlers for the access log page. Each handler fetches the view-scoped AccessLogPageModel,
 * and the rollover popup handlers also fetch RolloverPolicyPageModel. They then work on that
 * model's lists of rollover policies and log formats, using the selected row of
 * "emT:rolloverConfigTable" or "emT:logFormatConfigTable". Deleting a row removes it from the
 * local list and, when its mbean index is not -1, records that index in the matching deleted list.
 * Selection handlers set the disable flags. The xlf handlers edit the chosen format's ordered
 * field list and keep the move up and move down flags in line with the highlighted field's
 * position. okAction merges an edited format into the list or appends a new one, changing only the
 * local lists.
 */
package oracle.sysman.emai.view.webcache;

import java.util.List;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.LogFormatInfo;
import oracle.sysman.emai.pagemodel.webcache.AccessLogPageModel;
import oracle.sysman.emai.pagemodel.webcache.RolloverPolicyPageModel;

import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;

public class AccessLogView extends WebCacheView
{

  public void disclosureListener(DisclosureEvent disclosureEvent)
  {
    // The event source is the detail item itself; copying the event's expanded state onto it keeps
    // the panel open or closed as the user chose.
    RichShowDetailItem src  = (RichShowDetailItem)disclosureEvent.getSource();
    src.setDisclosed(disclosureEvent.isExpanded());
  }

  public void rolloverPolicySelected(SelectionEvent selectionEvent)
  {
    AccessLogPageModel alPm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    RolloverPolicyPageModel rpPm = (RolloverPolicyPageModel)EMObjectUtil.getEMObject("viewScope.rolloverPolicyPageModel");
    // A value of -1 means no row is selected, in which case rollover operations are disabled.
    int selectedIndex = getSelectedRow("emT:rolloverConfigTable");
    if (selectedIndex > -1)
    {
      // Hands the selected policy to the popup model and enables the operations that act on it.
      rpPm.setRolloverPolicyForEdit(alPm.getLogRolloverConfig().get(selectedIndex));
      alPm.setDisableRolloverOperations(false);
    }
    else
    {
      alPm.setDisableRolloverOperations(true);
    }
  }
  
  public void deleteRolloverPolicy(ActionEvent actionEvent)
  {
    AccessLogPageModel pageModel = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    // Expects a selected row, since get below needs an index of at least 0; rolloverPolicySelected
    // disables rollover operations while nothing is selected.
    int selectedIndex = getSelectedRow("emT:rolloverConfigTable");
    
    // The mbean index is read before the row is removed. A value of -1 marks a row with no mbean
    // entry, so nothing is recorded for it; any other index, e.g. 2, is added to the deleted list.
    int mBeanIndex = pageModel.getLogRolloverConfig().get(selectedIndex).getMbeanIndex();
    pageModel.getLogRolloverConfig().remove(selectedIndex);
    if (mBeanIndex != -1)
    {
      pageModel.getDeletedLogRollovers().add(Integer.valueOf(mBeanIndex));
    }
    // The removed row was the selection, so operations are disabled, the display list is rebuilt
    // and the table selection is cleared.
    pageModel.setDisableRolloverOperations(true);
    pageModel.loadRolloverPoliciesDisplayList();
    unSelectRow("emT:rolloverConfigTable");
  }

  public void logFormatSelected(SelectionEvent selectionEvent)
  {
    AccessLogPageModel pageModel = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    int selectedIndex = getSelectedRow("emT:logFormatConfigTable");
    if (selectedIndex > -1)
    {
      pageModel.setLogFormat(pageModel.getLogFormatConfig().get(selectedIndex));
      // When isOobFormat is true the format operations are disabled; any other format enables
      // them.
      pageModel.setDisableLogFormatOperations(pageModel.getLogFormat().isOobFormat());
    }
    else
    {
      pageModel.setDisableLogFormatOperations(true);
    }

  }

  public void deleteLogFormat(ActionEvent actionEvent)
  {
    AccessLogPageModel pageModel = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    // Expects a selected row, like deleteRolloverPolicy; logFormatSelected disables format
    // operations while nothing is selected.
    int selectedIndex = getSelectedRow("emT:logFormatConfigTable");
    
    int mBeanIndex = pageModel.getLogFormatConfig().get(selectedIndex).getMBeanIndex();
    pageModel.getLogFormatConfig().remove(selectedIndex);
    if (mBeanIndex != -1)
    {
      pageModel.getDeletedLogFormats().add(Integer.valueOf(mBeanIndex));

    }
    pageModel.setDisableLogFormatOperations(true);
    pageModel.loadFormatStylesDisplayList();
    unSelectRow("emT:logFormatConfigTable");
  }

  public void revert()
  {
    AccessLogPageModel pageModel = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    // Both table selections are cleared after revert, so no stale row index remains selected.
    pageModel.revert();
    unSelectRow("emT:logFormatConfigTable");
    unSelectRow("emT:rolloverConfigTable");
  }
  
  public void apply()
  {
    AccessLogPageModel pageModel = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    // As with revert, both table selections are cleared once apply returns.
    pageModel.apply();
    unSelectRow("emT:logFormatConfigTable");
    unSelectRow("emT:rolloverConfigTable");
  }
  
  public void editRolloverPolicy(ActionEvent actionEvent)
  {
    AccessLogPageModel alPm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    RolloverPolicyPageModel rpPm = (RolloverPolicyPageModel)EMObjectUtil.getEMObject("viewScope.rolloverPolicyPageModel");
    int selectedIndex = getSelectedRow("emT:rolloverConfigTable");
    rpPm.setRolloverPolicyForEdit(alPm.getLogRolloverConfig().get(selectedIndex));
    // Reset runs before decode, so decoding starts from cleared schedule fields.
    rpPm.resetScheduleData();
    rpPm.decodeScheduleData();
    // Tells the popup which bean, list getter and table to update. Edit passes no refresh
    // callback, while create names loadRolloverPoliciesDisplayList.
    rpPm.setCallbackInfoForTable("viewScope.accessLogPageModel", "getLogRolloverConfig", "emT:rolloverConfigTable");
    rpPm.setRefreshCallback(null);
    
    showComponent("rolloverPolicyPopup");
    
  }

  public void createRolloverPolicy(ActionEvent actionEvent)
  {
    RolloverPolicyPageModel rpPm = (RolloverPolicyPageModel)EMObjectUtil.getEMObject("viewScope.rolloverPolicyPageModel");
    rpPm.resetScheduleData();
    rpPm.setRolloverPolicyForCreate();
    rpPm.setCallbackInfoForTable("viewScope.accessLogPageModel", "getLogRolloverConfig", "emT:rolloverConfigTable");
    rpPm.setRefreshCallback("loadRolloverPoliciesDisplayList");
    showComponent("rolloverPolicyPopup");
  }
  
  public void xlfFieldSelected(ValueChangeEvent valueChangeEvent)
  {
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    // A null value means the field selection was cleared, so remove and both move buttons are
    // disabled.
    if (valueChangeEvent.getNewValue() != null)
    {
      pm.setDisableRemoveXlfField(false);
      int totalCount = pm.getLogFormat().getXlfFields().size();
      int index = pm.getLogFormat().getXlfFields().indexOf(valueChangeEvent.getNewValue());
      // Enable or disable the Move Up/Move Down icons depending on the selected position
      if (totalCount < 2)
      {
        pm.setDisableMoveUpXlfField(true);
        pm.setDisableMoveDownXlfField(true);
      }
      else
      {
        if (index == 0)
          pm.setDisableMoveUpXlfField(true);
        else
          pm.setDisableMoveUpXlfField(false);

        if (index == (totalCount - 1))
          pm.setDisableMoveDownXlfField(true);
        else
          pm.setDisableMoveDownXlfField(false);
      }
    }
    else
    {
      pm.setDisableRemoveXlfField(true);
      pm.setDisableMoveUpXlfField(true);
      pm.setDisableMoveDownXlfField(true);
    }
  }

  public void addXlfField(ActionEvent actionEvent)
  {
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    String xlf = pm.getXlfField();
    // A field ending in ")" takes a header name: the text between the first "(" and the last
    // character is replaced, so "f()" with header "H" becomes "f(H)". Fields already in the list
    // are not added twice.
    if (xlf.endsWith(")"))
    {
      StringBuffer sb = new StringBuffer(xlf);
      sb.replace(xlf.indexOf("(")+1, (xlf.length() - 1), pm.getXlfHeaderName());
      if (!pm.getLogFormat().getXlfFields().contains(sb.toString()))
      {
        pm.getLogFormat().getXlfFields().add(sb.toString());
      }
    }
    else
    {
      if (!pm.getLogFormat().getXlfFields().contains(xlf))
      {
        pm.getLogFormat().getXlfFields().add(xlf);
      }
    }
    // If a field is highlighted, turn on move down button, since we don't know which one is added, we just turn it on here.
    if ((pm.getHighLightedXlfField() != null) && (pm.getHighLightedXlfField().trim().length() > 0))
      pm.setDisableMoveDownXlfField(false);
  }

  public void removeXlfField(ActionEvent actionEvent)
  {  
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    // Removes the first entry equal to the highlighted field; with nothing left highlighted, all
    // three buttons are disabled.
    pm.getLogFormat().getXlfFields().remove(pm.getHighLightedXlfField());
    pm.setDisableRemoveXlfField(true);
    pm.setDisableMoveDownXlfField(true);
    pm.setDisableMoveUpXlfField(true);
  }

  public void moveUpXlfField(ActionEvent actionEvent)
  {
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    List<String> xlfFields = pm.getLogFormat().getXlfFields();
    // Expects the highlighted field at index 1 or more, which xlfFieldSelected ensures by
    // disabling move up at index 0. With [a,b,c] and b highlighted, the list becomes [b,a,c] and
    // move up is disabled because the new index is 0.
    int index = xlfFields.indexOf(pm.getHighLightedXlfField());
    String temp = xlfFields.get(index);
    xlfFields.set(index, xlfFields.get(index-1));
    xlfFields.set(index-1, temp);
    // just moved it up one up, try to turn on Move Down button at least
    pm.setDisableMoveDownXlfField(false);
    if ((index-1) == 0)
      pm.setDisableMoveUpXlfField(true);
  }

  public void moveDownXlfField(ActionEvent actionEvent)
  {
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    List<String> xlfFields = pm.getLogFormat().getXlfFields();
    // Expects the highlighted field not to be last. With [a,b,c] and b highlighted, the list
    // becomes [a,c,b]; index+2 equals the size 3, so move down is disabled.
    int index = xlfFields.indexOf(pm.getHighLightedXlfField());
    String temp = xlfFields.get(index);
    xlfFields.set(index, xlfFields.get(index+1));
    xlfFields.set(index+1, temp);
    // just moved it down one, try to turn on Move Up button at least
    pm.setDisableMoveUpXlfField(false);
    if ((index+2) == xlfFields.size())
      pm.setDisableMoveDownXlfField(true);
  }
  
  public void xlfFieldSelectedToAdd(ValueChangeEvent valueChangeEvent)
  {
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    String xlf2Add = (String)valueChangeEvent.getNewValue();
    // A field ending in ")" needs a header name, so the header input is shown only for such
    // fields.
    if (xlf2Add != null && xlf2Add.endsWith(")"))
    {
      pm.setShowXlfHeader(true);
    }
    else
    {
      pm.setShowXlfHeader(false);
    }
  }


  public void editLogFormat(ActionEvent actionEvent)
  {
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    pm.resetupFormatDialog();

    showComponent("logFormatPopup");
  }
  
  public void createLogFormat(ActionEvent actionEvent)
  {
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");
    pm.resetupFormatDialogForCreate();

    showComponent("logFormatPopup");
  }

  public void okAction(ActionEvent actionEvent)
  {
    AccessLogPageModel pm = (AccessLogPageModel)EMObjectUtil.getEMObject("viewScope.accessLogPageModel");

    // Only the local list is updated here
    LogFormatInfo format = pm.getLogFormat();

    // A format with an mbean index, or one already marked modified, counts as an edit of an
    // existing list entry; otherwise it is new.
    if( format.getMBeanIndex()!=-1 ||
        format.isModified() )
    {

      //Edit Mode
      for (LogFormatInfo lf : pm.getLogFormatConfig())
      {
        // Entries are matched by name, and every entry with that name receives the edited data and
        // rebuilds its xlf string.
        if(lf.getName().equals(format.getName()) )
        {
          lf.copyData(format);
          lf.populateXlfString();
        }
      }

      format.setModified(true);

    }
    else
    {
      //Create
      format.populateXlfString();
      // The xlf string is built before the format is added, and the display list is refreshed so
      // the new entry shows up.
      pm.getLogFormatConfig().add(format);
      pm.loadFormatStylesDisplayList();
      format.setModified(true);
    }

    // Only the table is redrawn and the popup closed; nothing is applied until the page's apply
    // runs.
    refreshComponentById("emT:logFormatConfigTable");

    hideComponent("logFormatPopup");
  }

}
