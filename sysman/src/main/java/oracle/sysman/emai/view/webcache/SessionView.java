/*
 * Backs a session configuration page with a session definitions table, a session caching rules
 * table, a binding section and a site selector, all bound to one view-scoped page model. Changing
 * the site with unsaved edits opens a confirmation dialog: confirming reloads the model and resets
 * both tables, and cancelling restores the previous site. The isXxxDisabled getters set button and
 * option states from the inherited selection helpers and the model's definitions.
 * isSessionBasedBindingDisabled also corrects the stored binding. Add and delete handlers change
 * the model, then clear and redraw the affected tables.
 */
package oracle.sysman.emai.view.webcache;

import java.util.List;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.webcache.SessionBinding;
import oracle.sysman.emai.model.webcache.SessionModel;
import oracle.sysman.emai.pagemodel.webcache.SessionPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class SessionView extends WebCacheView
{
  private static final LoggerWrapper s_log = LoggerWrapper
      .getLogger(SessionView.class);

  private static final String         SESSIONDEFS_TABLE = "emT:sessiondef_table";

  private static final String         SESSIONRULES_TABLE = "emT:sessionCachingRule_table";

  private static final String         SESSIONBIND_SECTION = "emT:sessionbind_section";

  private static final String         SITE_SELECTOR = "emT:siteSelection";
  
  /**
   * Constructor
   */
  public SessionView()
  {
    super();
  }
  
  public void siteSelectionChanged(ValueChangeEvent e)
  {
    SessionPageModel pageModel = getPageModel();
    
    // Saved before anything else so that siteChangeCancelled can restore it.
    pageModel.setOldValue((String)e.getOldValue());
    
    if (pageModified())
    {
      //Show a dialog here
      showComponent("siteChangeDialog");
    }
    else
    {
      pageModel.setSite((String)e.getNewValue());
      // Called directly with a null event, which is allowed because the method does not use its
      // argument.
      siteChangeConfirmed(null);
    }
  }
  
  public void siteChangeConfirmed(ActionEvent ae)
  {
    SessionPageModel pageModel = getPageModel();
    // Reloaded before the tables are cleared and redrawn so they show the new site's data.
    pageModel.reinitSessionModel();
    
    //Unselect rows
    unSelectRow(SESSIONDEFS_TABLE);
    unSelectRow(SESSIONRULES_TABLE);
    
    refreshComponentById(SESSIONRULES_TABLE);
    refreshComponentById(SESSIONDEFS_TABLE);
    
    refreshComponentById(SESSIONBIND_SECTION);
    
    hideComponent("siteChangeDialog");
  }
  
  public void siteChangeCancelled(ActionEvent ae)
  {
    SessionPageModel pageModel = getPageModel();
    
    // Restores the site saved by siteSelectionChanged, and the selector is redrawn below to show
    // it again.
    pageModel.setSite(pageModel.getOldValue());
    
    refreshComponentById(SITE_SELECTOR);
    
    refreshComponentById(SESSIONBIND_SECTION);
    
    hideComponent("siteChangeDialog");
  }
  
  public void tableSelected(SelectionEvent event)
  {
  }

  public boolean isDeleteDefinitionDisabled()
  {
    // True when the inherited getSelectedRow reports a value below zero, meaning no row is
    // selected.
    return (getSelectedRow(SESSIONDEFS_TABLE) < 0);
  }

  public boolean isDeleteCachingRuleDisabled()
  {
    return (getSelectedRow(SESSIONRULES_TABLE) < 0);
  }

  public boolean isSessionBasedBindingOptionDisabled()
  {
    List names = getPageModel().getSessionModel().getSessionDefinitionNames();

    // Disabled when the model has no definition names, whether the list is null or empty.
    return ((names == null) || (names.size() <= 0));
  }

  public boolean isSessionBasedBindingDisabled()
  {
    SessionModel model = getPageModel().getSessionModel();
    String bindingOption = model.getSessionBindings().getBindingOption();

    // Returns false (enabled) only when the option is "bind_session" and at least one session
    // definition exists; every other case returns true.
    if ((bindingOption != null)
        && (bindingOption.equals("bind_session")))
    {
      // If the binding option is set to session-based binding then make sure
      // that the session binding settings also have correct values in it and
      // the value matches with at least one of the session definition names.
      SessionBinding bind = model.getSessionBindings();
      List<String> names = model.getSessionDefinitionNames();

      if ((names != null) && (names.size() > 0))
      {
        if ((bind.getSessionName() == null)
            || (!names.contains(bind.getSessionName())))
        {
          // Example: with names [a, b] a stored name c becomes a, and a null name also becomes a.
          bind.setSessionName(names.get(0));
        }

        String bindingMech = bind.getSessionBindMech();

        // A null mechanism, or any value other than the three listed codes, is replaced by "SBCK".
        if ((bindingMech == null)
            || ((!bindingMech.equals("SBCK"))
                && (!bindingMech.equals("SBTB")) && (!bindingMech
                .equals("SBST"))))
        {
          bind.setSessionBindMech("SBCK");
        }

        return false;
      }

      return true;
    }

    return true;
  }

  public String siteChange()
  {
    SessionPageModel pageModel = getPageModel();

    pageModel.reinitSessionModel();

    // Returns the navigation outcome after the model is reloaded.
    return ("go_to_sessionconfig");
  }

  public void addSessionDefinition()
  {
    s_log.debug("Add Action should be taken - View ");

    SessionPageModel pageModel = getPageModel();

    pageModel.addSessionDefinition();

    unSelectRow(SESSIONDEFS_TABLE);
  }

  public void addSessionCachingRule()
  {
    s_log.debug("Add Action should be taken - View ");

    SessionPageModel pageModel = getPageModel();

    pageModel.addSessionCachingRule();

    unSelectRow(SESSIONRULES_TABLE);
  }

  public void deleteSessionCachingRule()
  {
    s_log.debug("Delete Action should be taken - View ");

    // Passed to the model as it is, with no range check in this method.
    int deleteRow = getSelectedRow(SESSIONRULES_TABLE);
    SessionPageModel pageModel = getPageModel();
    
    try
    {
      pageModel.deleteSessionCachingRule(deleteRow);
    }
    catch (EMSystemException e)
    {
      // Model errors go to the inherited handler, and the table is still unselected and redrawn
      // afterwards.
      handleEMSystemException(e);
    }

    unSelectRow(SESSIONRULES_TABLE);
    refreshComponentById(SESSIONRULES_TABLE);
  }

  public void deleteSessionDefinition() throws Exception
  {
    s_log.debug("Delete Action should be taken - View - Session Def");

    int deleteRow = getSelectedRow(SESSIONDEFS_TABLE);
    SessionPageModel pageModel = getPageModel();

    // A missing model or list, no selection (-1), or an index at or past the list size, shows
    // PLEASE_SELECT_ROW instead of deleting.
    if ((deleteRow >= 0) && (pageModel.getSessionModel() != null) &&
        (pageModel.getSessionModel().getSessionDefinitions() != null) &&
        (deleteRow < pageModel.getSessionModel().getSessionDefinitions().size()))
    {
      try
      {
        pageModel.deleteSessionDefinition(deleteRow);
      }
      catch (EMSystemException e)
      {
        handleEMSystemException(e);
      }
    }
    else
    {
      showDialogWithMessage("PLEASE_SELECT_ROW");
    }

    // Runs whether the delete succeeded, failed or was refused.
    unSelectRow(SESSIONDEFS_TABLE);

    // The rules table and the binding section are redrawn as well as the definitions table.
    refreshComponentById(SESSIONRULES_TABLE);
    refreshComponentById(SESSIONDEFS_TABLE);
    refreshComponentById(SESSIONBIND_SECTION);
  }

  public void apply()
  {
    s_log.debug(" Apply is  View ");

    SessionPageModel pageModel = getPageModel();

    pageModel.apply();
  }

  public void revert()
  {
    s_log.debug(" Revert in View ");

    SessionPageModel pageModel = getPageModel();

    pageModel.revert();
  }

  // ///////////////////////EL resolver ///////
  private SessionPageModel getPageModel()
  {
    // Resolves the one view-scoped session page model that all handlers share.
    return (SessionPageModel) EMObjectUtil
        .getEMObject("viewScope.sessionPageModel");
  }

}
