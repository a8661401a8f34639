/*
 * Registers, each time init runs, which scoped managed objects belong to each web cache JSF view;
 * each call hands ApplicationManager a view path and an array of EL-style object names. Most admin
 * views list viewScope.adminProcessBean followed by that page's model and page model. The four
 * cache-invalidation-train views list only pageFlowScope objects, which in ADF live for the whole
 * task flow rather than for one view. The class keeps no state of its own, and init never reads
 * the servlet context it is given.
 */
package oracle.sysman.emai.intg.webcache;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;

public class WebCacheIntegration extends Integration
{ 
  public WebCacheIntegration()
  {
  } 
  
  /* 
  * Use this method to register EM Objects for JSF views. 
  */
  public void init(ServletContext context)
  {
  		// Every registration below goes to this one shared ApplicationManager instance.
  		ApplicationManager appMan = ApplicationManager.getInstance();	
  		
  		//For Report
  		appMan.registerEMObjectNamesForView("/ai/webcache/webCachePopularRequests", new String[] {"viewScope.adminProcessBean", "viewScope.webCachePopularRequestPageModel"});
  		
  		//Cacheability Rules Under Caching	
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheCachingRule", new String[] {"viewScope.adminProcessBean", "viewScope.cachingRuleModel", "viewScope.cachingRulePageModel"});
	  	// The view for a single rule's detail lists its own detail model and detail page model,
	  	// not the models of the rule list view above.
	  	appMan.registerEMObjectNamesForView("/ai/webcache/CacheabilityRuleDetail", new String[] {"viewScope.adminProcessBean", "viewScope.cachingRuleDetailModel", "viewScope.cachingRuleDetailPageModel"});
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheSessionDef", new String[] {"viewScope.adminProcessBean", "viewScope.sessionModel", "viewScope.sessionPageModel"});
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheExpirationAssociation", new String[] {"viewScope.adminProcessBean", "viewScope.expirationModel", "viewScope.expirationPageModel"});
        //Request filter
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheSuperIpFilter", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheRFSuperIPModel", "viewScope.webCacheSuperIpRequestFilterPageModel"});
	  	// Each request filter view follows the same pattern: the admin bean, then a model for that
	  	// filter kind, then a page model for that filter kind.
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheIpFilter", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheRFClientIPModel", "viewScope.webCacheClientIpRequestFilterPageModel"});
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheMethodFilter", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheRFMethodModel", "viewScope.webCacheMethodRequestFilterPageModel"});
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheFormatFilter", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheRFFormatModel", "viewScope.webCacheFormatRequestFilterPageModel"});
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheHeaderFilter", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheRFHeadersModel", "viewScope.webCacheHeaderRequestFilterPageModel"});
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheRequestQueryStringFilter", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheRFQueryFilterModel", "viewScope.webCacheQueryStringRequestFilterPageModel"});
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheRequestURLFilter", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheRFURLModel", "viewScope.webCacheURLRequestFilterPageModel"});
	  	// The summary view lists the combined request filters model instead of any model for a
	  	// single filter kind.
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheFilterSummary", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheRequestFiltersModel", "viewScope.webCacheRequestFilterPageModel"});
	  	
	  	//Security
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheSecurity", new String[] {"viewScope.adminProcessBean", "viewScope.webCacheSecurityModel"});
	  	  	
	    //Sites
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheSiteMgmt", new String[] { "viewScope.adminProcessBean", "webCacheSiteMgmtModel", "viewScope.webCacheSiteMgmtPageModel" });
	  	// The create, edit and server-map views list the same site management model name as the
	  	// site summary view and differ only in their page model.
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheCreateSite", new String[] { "viewScope.adminProcessBean", "webCacheSiteMgmtModel", "viewScope.webCacheSitePageModel" });
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheEditSite", new String[] { "viewScope.adminProcessBean", "webCacheSiteMgmtModel", "viewScope.webCacheSitePageModel" });
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheCreateSiteServerMap", new String[] { "viewScope.adminProcessBean", "webCacheSiteMgmtModel", "viewScope.webCacheSiteServerMapPageModel"});
	  	appMan.registerEMObjectNamesForView("/ai/webcache/webCacheEditSiteServerMap", new String[] { "viewScope.adminProcessBean", "webCacheSiteMgmtModel", "viewScope.webCacheSiteServerMapPageModel"});
	  	
	  	//Origin Servers
	  	appMan.registerEMObjectNamesForView("/ai/webcache/OriginServersSummary", new String[] {"viewScope.adminProcessBean", "viewScope.originServersModel", "viewScope.originServersPageModel"} );
	  	// The return view registers exactly the same three names as the summary view above.
	  	appMan.registerEMObjectNamesForView("/ai/webcache/OriginServersSummaryReturn", new String[] {"viewScope.adminProcessBean", "viewScope.originServersModel", "viewScope.originServersPageModel"} );
	  	// The update view keeps the shared origin servers model and swaps in its own page model.
	  	appMan.registerEMObjectNamesForView("/ai/webcache/OriginServerUpdate", new String[] {"viewScope.adminProcessBean", "viewScope.originServersModel","viewScope.originServerUpdatePageModel"} );
	  	
	  	//Cluster Management
	  	appMan.registerEMObjectNamesForView("/ai/webcache/Cluster", new String[] {"viewScope.adminProcessBean", "viewScope.clusterModel", "viewScope.clusterPageModel"} );
	  	
	  	//Multiversion  cookie
	  	appMan.registerEMObjectNamesForView("/ai/webcache/MultiVersionCookies", new String[] {"viewScope.adminProcessBean", "viewScope.multiVersionCookiesModel", "viewScope.multiVersionCookiesPageModel"} );
	  	
	  	//Policies
	  	appMan.registerEMObjectNamesForView("/ai/webcache/accessLog", new String[] {"viewScope.adminProcessBean", "viewScope.accessLogModel", "viewScope.accessLogPageModel","viewScope.rolloverPolicyPageModel"} );
	  	// The access log and event log views both add the same rollover policy page model as a
	  	// fourth name.
	  	appMan.registerEMObjectNamesForView("/ai/webcache/eventLog", new String[] {"viewScope.adminProcessBean", "viewScope.eventLogModel", "viewScope.eventLogPageModel","viewScope.rolloverPolicyPageModel"} );
	  	// Resource limits has no rollover policy, so it lists only three names.
	  	appMan.registerEMObjectNamesForView("/ai/webcache/resourceLimits", new String[] {"viewScope.adminProcessBean", "viewScope.resourceLimitsModel", "viewScope.resourceLimitsPageModel"} );
	  	

	  	// The type and time steps register only the shared InvalidationModel. The options and
	  	// review steps list their own page model ahead of it.
	  	appMan.registerEMObjectNamesForView("/cache-invalidation-train/ai/webcache/invalidationtype", new String[] {"pageFlowScope.InvalidationModel"} );	  	

	  	appMan.registerEMObjectNamesForView("/cache-invalidation-train/ai/webcache/invalidationoptions", new String[] {"pageFlowScope.InvalidationOptionsPageModel", "pageFlowScope.InvalidationModel"} );	  	

	  	appMan.registerEMObjectNamesForView("/cache-invalidation-train/ai/webcache/invalidationtime", new String[] {"pageFlowScope.InvalidationModel"} );
	  	        

	  	appMan.registerEMObjectNamesForView("/cache-invalidation-train/ai/webcache/invalidationreview", new String[] {"pageFlowScope.InvalidationReviewPageModel", "pageFlowScope.InvalidationModel"} );
  }
}
