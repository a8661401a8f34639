/*
 * Backs a session-settings page for one site by wrapping a SessionModel taken from view scope.
 * initializeData must run first: it fetches the model and copies its current site and site list.
 * Every edit method after that passes the stored site, or a row index, to the model. apply pushes
 * the edits into the model and then saves through WebCacheMBeanUtil for this target, while revert
 * reloads through the same utility and rebuilds the model for the site.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.SessionModel;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;

public class SessionPageModel extends EMASObject {
	private static final LoggerWrapper s_log =
			LoggerWrapper.getLogger(SessionPageModel.class);
	/**
	 * Site whose session definitions are being edited; setSite keeps this field and the model's
	 * site in step.
	 */
	private  String site = null;
	private List<String> allSites;
	private String oldValue;
	
	public SessionPageModel() {
		super();
	}
	
	private SessionModel sessionModel;

	public void initializeData() {
		s_log.debug("WEBCACHE_DEBUG :  SessionPageModel initializeData Started ");

		// Chk for Admin DOWN state
        //----------------------------------------
        if(AdminProcessBean.isDown()) return;

        // The cast assumes the view-scope entry is a SessionModel; any other type throws
        // ClassCastException here.
        sessionModel = (SessionModel) EMObjectUtil.getEMObject("viewScope.sessionModel");
		site = sessionModel.getSite();
		s_log.debug(" All sites");
		allSites = sessionModel.getAllSites();

		s_log.debug("WEBCACHE_DEBUG :  SessionPageModel initializeData SuccessFull ");
	}

	/**
	 * Returns null rather than failing when no model has been set, for example when initializeData
	 * returned early because the admin was down.
	 */
	public List<String> getSessionDefinitionNames() {
		if (sessionModel == null)
			return null;
		else
			return sessionModel.getSessionDefinitionNames();
	}

	public void reinitSessionModel() {
		sessionModel.initSessionModel(site);
	}

	public SessionModel getSessionModel() {
		return sessionModel;
	}

	public void setSessionModel(SessionModel wsm) {
		sessionModel = wsm;
	}

	public List<String> getAllSites() {
		return allSites;
	}
	
	public void setSite(String site){
		this.site = site;
		sessionModel.setSite(site);
	}

   public String getSite() {
	   return site;
    }
   
   public void addSessionDefinition(){
	   s_log.debug(" Hi New Session Definition adding code ==========");
	   sessionModel.addSessionDefinition(site);  
   }
   
   public void deleteSessionDefinition(int index){
	   s_log.debug(" Deleting item Number "+ index);
	   sessionModel.deleteSessionDefinition(index);
   }
   
   public void addSessionCachingRule(){
	   s_log.debug(" Hi New Session Definition adding code ========= CR =");
	   sessionModel.addSessionCachingRule(site);
   }
   
   public void deleteSessionCachingRule(int index){
	   s_log.debug(" Deleting item Number CR"+ index);
	   sessionModel.deleteSessionCachingRule(index);
   }
   
   public void apply(){
	   s_log.debug("WEBCACHE_DEBUG :  Apply Operation STARTED on in WebCacheSessionPage Model");
	   // The model takes the edits for the site before save runs, so the save always follows the
	   // model update.
	   sessionModel.apply(site);
	   WebCacheMBeanUtil.save(this.getTargetName(), this.getTargetType(), this.getMasConn());
	   s_log.debug("WEBCACHE_DEBUG :  Apply Operation STARTED on in WebCacheSessionPage Model");
   }
   
   public void revert(){
	   // The load runs before initSessionModel, so the model is rebuilt after the reload rather
	   // than before it.
	   WebCacheMBeanUtil.load(this.getTargetName(), this.getTargetType(), this.getMasConn());
	   s_log.debug("WEBCACHE_DEBUG :  Revert Operation on Site "+site);
	   sessionModel.initSessionModel(site);
   }
   
     /**
      * oldValue is only stored and returned here; nothing in this class reads it.
      */
     public void setOldValue(String oldValue){
	   this.oldValue = oldValue;
   }
   
   public String getOldValue(){
	   return this.oldValue;
   }
}
