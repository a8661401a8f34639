/*
 * Backs the caching rule detail page, and every handler reads and edits one view-scoped page
 * model. Apply and revert finish the edit and return the "rules" outcome, passing the target name,
 * type and site through InterPageMessageBean so the rules page opens on the same site. The request
 * parameter, error code and multi-version header handlers change lists held in that model, then
 * refresh the affected components by id. Leaving for the expiration or session pages takes two
 * steps: a browser script opens a confirmation popup, and its return listener calls the
 * NavigationHandler with a fixed outcome.
 */
package oracle.sysman.emai.view.webcache;

import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.NavigationHandler;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.pagemodel.webcache.CachingRuleDetailPageModel;

import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

public class CachingRuleDetailView extends WebCacheView
{
	//------------------------------------
	// Class data
	//------------------------------------
	private static final LoggerWrapper  s_log          = LoggerWrapper.getLogger(CachingRuleDetailView.class);

	//------------------------------------
	// Constant data
	//------------------------------------
	private static final String  REQPAR_TABLE          = "emT:rp_table";

	/**
	 * Method invoked when user presses an apply button
	 * @return
	 */
	public String apply()
	{
		CachingRuleDetailPageModel  pageModel = getPageModel();
		pageModel.apply();

		//- return to CacheRulesPage with params
		Map<String, String>  params = SDKUtil.newMap();
		// The parameters are read after apply or revert has run, so they reflect the model
		// afterwards; a null getRule() here would throw NullPointerException.
		params.put("target", pageModel.getTargetName());
		params.put("type", pageModel.getTargetType());
		params.put("site", pageModel.getRule().getSite());
		// The parameters must be set before the outcome is returned, because the rules page reads
		// them after navigation.
		InterPageMessageBean.getCurrentInstance().setParams(params);
		return "rules";
	}
	
    /**
     * Resolves the view-scoped expression on every call, so all handlers share one model instance
     * for the life of the view; a bean of another type makes the cast throw ClassCastException.
     */
    private CachingRuleDetailPageModel getPageModel() {
        return (CachingRuleDetailPageModel) EMObjectUtil.getEMObject("viewScope.cachingRuleDetailPageModel");
    }

	/**
	 * method invoked when user wants to revert to the values from backend
	 * @return
	 */
	public String revert()
    {
        s_log.debug("Inside Revert of CacheingRuleDetailView");
		CachingRuleDetailPageModel  pageModel = getPageModel();
		s_log.debug("CachingRuleDetailPageModel is"+pageModel);

		//- 2. Revert the model
		pageModel.revert();
		//- return to CacheRulesPage with params
		Map<String, String>  params = SDKUtil.newMap();
		params.put("target", pageModel.getTargetName());
		params.put("type", pageModel.getTargetType());
		params.put("site", pageModel.getRule().getSite());
		InterPageMessageBean.getCurrentInstance().setParams(params);
		return "rules";
	}

	/**
	 * Table select
	 * @param event
	 */
	public void tableSelected(SelectionEvent event)
	{
		// Only enables the delete button; deleteRequestParameter is the one place here that
		// disables it again.
		enableButton("emT:deleteToolarButtonRP");
    }
    
    public void showExpirationNavigationWarning(ActionEvent e) {
        FacesContext context = FacesContext.getCurrentInstance();
        // The script runs in the browser once the response is rendered, so the popup opens after
        // this request finishes, not during it.
        String jsToEval = "AdfPage.PAGE.findComponent('expirationNavigationConfirmation').show();";
        ExtendedRenderKitService service = Service.getRenderKitService(context, ExtendedRenderKitService.class);
        service.addScript(context, jsToEval);
    }
    
    /**
     * Dialog listener that only returns the outcome; it changes no model state.
     */
    public String navigateToExpiration(DialogEvent e) {
        return "go_to_expiration";
    }
    
    public void navigateToExpirationPage(ReturnEvent e) {
        FacesContext context = FacesContext.getCurrentInstance();
        Application application = context.getApplication();
        NavigationHandler navHandler = application.getNavigationHandler();
        // A null from-action with a fixed outcome lets the navigation rules choose the page;
        // renderResponse then skips the remaining lifecycle phases.
        navHandler.handleNavigation(context, null, "go_to_expiration");
        context.renderResponse();
    }
    
    /**
     * Same two-step pattern as the expiration warning, but this one takes no event argument.
     */
    public void showSessionsNavigationWarning() {
        FacesContext context = FacesContext.getCurrentInstance();
        String jsToEval = "AdfPage.PAGE.findComponent('sessionsNavigationConfirmation').show();";
        ExtendedRenderKitService service = Service.getRenderKitService(context, ExtendedRenderKitService.class);
        service.addScript(context, jsToEval);
    }
    
    public String navigateToSessions(DialogEvent e) {
        return "go_to_sessionconfig";
    }
    
    public void navigateToSessionsPage(ReturnEvent e) {
        FacesContext context = FacesContext.getCurrentInstance();
        Application application = context.getApplication();
        NavigationHandler navHandler = application.getNavigationHandler();
        navHandler.handleNavigation(context, null, "go_to_sessionconfig");
        context.renderResponse();
    }
	
	//--------------------------------------------------------------------------
	// Listeners for Request parameters tab
	//--------------------------------------------------------------------------
	public void addRequestParameter()
	{
		CachingRuleDetailPageModel  pageModel = getPageModel();
		pageModel.addRequestParameter();
	}
	
	public void deleteRequestParameter()
	{
		int  selectedRow = getSelectedRow(REQPAR_TABLE);
		// getSelectedRow gives a negative index when nothing is selected, and then there is
		// nothing to delete.
		if ( selectedRow<0 ) return;

		CachingRuleDetailPageModel  pageModel = getPageModel();
		
		//- 1. delete the selected row
		pageModel.deleteRequestParameter(selectedRow);
		
		//- 2. Unselect the rows
		unSelectRow(REQPAR_TABLE);
		
		//- 3. Diable the toolbar buttons
		disableButton("emT:deleteToolarButtonRP");
	}

	/**
	 * Works out the disabled state from the live table selection on every render instead of
	 * storing a flag.
	 */
	public boolean isDeleteRequestParameterDisabled()
	{
		int  selectedRow = getSelectedRow(REQPAR_TABLE);
		return selectedRow<0;
	}

	//--------------------------------------------------------------------------
	// Listeners for Error Code tab
	//--------------------------------------------------------------------------
    public void addErrorCode()
    {
		s_log.debug("Inside addErrorCode");
		CachingRuleDetailPageModel  pageModel = getPageModel();
      String  errorCode = pageModel.getErrorCode();
      // Both null and whitespace-only input are rejected, because "  " trims to "".
      if ( errorCode!=null && !errorCode.trim().equals("") )
      {
        pageModel.addErrorCode();
        // Clearing the model value before refreshing the text box leaves it empty for the next
        // entry.
        pageModel.setErrorCode("");
     	refreshComponentById("emT:errorCodeshuttle");
 		// Reset the textbox field so that user can add one more right away
     	refreshComponentById("emT:addErrorCodeText");
      }
      else
      {
        // Writes back the same rejected value, so the text box keeps what the user typed while the
        // error dialog, chosen by message key, is shown.
        pageModel.setErrorCode(errorCode);
        showDialogWithMessage("CACHINGRULEDETAIL_ERTAB_ERRORCODE_ERROR");
      }
    }
    
    //--------------------------------------------------------------------------
    // Listeners for Multi Version Caching tab
    //--------------------------------------------------------------------------
    
    public void addMultiVersionHeader()
    {
		s_log.debug("Inside addMultiVersionHeader");
		CachingRuleDetailPageModel  pageModel = getPageModel();
      String  header = pageModel.getHeader();
      // Same blank check as the error code: null or whitespace-only header names go to the error
      // dialog.
      if ( header!=null && !header.trim().equals("") )
      {
     	pageModel.addMultiVersionHeader();
     	pageModel.setHeader("");
     	refreshComponentById("emT:multiVersionshuttle");
		// Reset the textbox field so that user can add one more right away
     	refreshComponentById("emT:addHeaderText");
      }
      else 
      {
     	 pageModel.setHeader(header);
     	 showDialogWithMessage("CACHINGRULEDETAIL_MVCTAB_ADDHEADER_ERROR");
      }

    }
    
    //--------------------------------------------------------------------------
    // Listeners for Advanced tab
    //--------------------------------------------------------------------------
    /**
     * Ensures the correct enable/disable state of the post expression text box
     * based on the value of the post expression check box  
     * @param e
     */
    public void validatePostExpression(ValueChangeEvent e)
    {
    
   		s_log.debug("Inside validatePostExpression");
   		FacesContext cf = FacesContext.getCurrentInstance();
   		UIViewRoot rview = cf.getViewRoot();
   		RichSelectBooleanCheckbox postCheckBox = (RichSelectBooleanCheckbox)rview.findComponent("emT:httpMethodPostCheckBox");
   		s_log.debug("validatePostExpression postCheckBox value is "+postCheckBox.getValue());
   		RichInputText postTextBox = (RichInputText)rview.findComponent("emT:postExpression");
   		// Unboxing needs a non-null Boolean value; a null checkbox value would throw
   		// NullPointerException here.
   		if ((Boolean)postCheckBox.getValue())
   		{
   			s_log.debug("validatePostExpression postCheckBox value is "+postTextBox.isDisabled());
   			postTextBox.setDisabled(false);
   		}
   		else
   			postTextBox.setDisabled(true);
   		// Refreshing by id makes the text box re-render with its new disabled state.
   		refreshComponentById("emT:postExpression");
    }
	@SuppressWarnings("oracle.jdeveloper.java.poor-style-indent")
	public void disclosureListener(DisclosureEvent event) {
	  // keep the disclosed state of the item in step with the event
	  ((RichShowDetailItem)event.getSource()).setDisclosed(
	                              event.isExpanded()); 
	}}
