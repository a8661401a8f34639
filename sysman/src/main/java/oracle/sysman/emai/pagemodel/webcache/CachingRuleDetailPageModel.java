/*
 * Backs the page for creating or editing one cacheability rule. initData copies the rule from the
 * detail model, together with the full lists of expiration policies, cookies, headers, session
 * rules and error codes. It then marks as selected the cookies and session rules that the rule
 * already uses. The page edits the rule and these selection flags directly. apply writes the
 * selected cookies and sessions back into the rule before handing it to the model, while revert
 * only asks the model to revert.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.CachingRule;
import oracle.sysman.emai.model.webcache.CachingRuleDetailModel;
import oracle.sysman.emai.model.webcache.MultiVersionCookie;
import oracle.sysman.emai.model.webcache.SessionCachingRule;
import oracle.sysman.emai.rsc.webcache.WebCacheMsg;

public class CachingRuleDetailPageModel extends EMASObject {

    private static final LoggerWrapper s_log = LoggerWrapper.getLogger(CachingRuleDetailPageModel.class);

    private CachingRule rule;
    private Map<String, String> allExpPolicies;
    private List<MultiVersionCookie> allCookies;
    private List<String> allCookieNames;
    private List<String> allErrorCodes, allHeaders;
    private List<SessionCachingRule> allSessionRules;
    private String errorCode;
    private String header;

    public CachingRuleDetailPageModel (){
    	
    }
    
    public void initializeData(){
        // With the admin process down, no data is copied and every field stays null.
        if (AdminProcessBean.isDown())   {
            return;
        }
    
        initData();
    }

    /**
     * The model is fetched from the view scope on each call, not kept in a field, so apply and
     * revert use whichever instance is current at that moment.
     */
    private CachingRuleDetailModel getModel() {
        return (CachingRuleDetailModel) EMObjectUtil.getEMObject("viewScope.cachingRuleDetailModel");
    }

    public void initData() {        
        CachingRuleDetailModel model =  getModel();
        this.rule = model.getRule();
        this.allExpPolicies = model.getAllExpPolicies();
        this.allCookies = model.getAllCookies();
        this.allCookieNames = model.getAllCookieNames();
        this.allHeaders = model.getAllHeaders();
        this.allSessionRules = model.getAllSessionRules();
        this.allErrorCodes = model.getAllErrorCodes();
        updateCookies();
        updateSessionRules();  
         
    }

    /**
     * Matching uses indexOf, so it depends on SessionCachingRule.equals. A session with no equal
     * entry in the full list stays unmarked, and flags are only ever set to true here.
     */
    private void updateSessionRules(){
        if (allSessionRules == null || allSessionRules.size() == 0)
            return;        
        List<SessionCachingRule> rules = rule.getSessions();
        if (rules == null || rules.size() == 0)
            return;
         
        // This loop variable hides the rule field, so inside the loop rule means one session rule.
        for (SessionCachingRule rule : rules){
            int index = allSessionRules.indexOf(rule);
            if (index >= 0)
                allSessionRules.get(index).setSelected(true);                        
        }   
        return;  
    }     

    private void updateCookies(){
        if (allCookies == null || allCookies.size() == 0) {
            return;
        }

        List<MultiVersionCookie> cookies = rule.getCookies();
        if (cookies == null || cookies.size() == 0) {
            return;
        }
        
        for (MultiVersionCookie cookie : cookies) {
            // Example: if the rule has cookies A and C and allCookies holds A, B and C, the
            // entries at positions 0 and 2 become selected and B keeps its flag.
            int index = allCookies.indexOf(cookie);
            if (index >= 0) {
                allCookies.get(index).setSelected(true);
            }
        }    
       return;
    }

    public List<Map.Entry<String, String>> getExpirationRules() {       

        // Copies the map's entries into a list so the view can index them; they follow the map's
        // own iteration order.
        return new ArrayList<Map.Entry<String, String>> (this.allExpPolicies.entrySet());
    }

    public String getDisplayText() {
        ResourceBundle bundle = ResourceBundle.getBundle(WebCacheMsg.class.getName(), getLocale());

        // A null rule falls through to the edit header.
        if (this.rule != null && this.rule.isIsNew()) {
            return bundle.getString("WC_PAGEHEADER_CACHEABILITYRULE_CREATE");
        }
        else {
            return bundle.getString("WC_PAGEHEADER_CACHEABILITYRULE_EDIT");
        }
    }

    public String apply() {
        // Selections must be folded into the rule before model.apply. Otherwise the rule would be
        // saved with the cookies and sessions it was loaded with.
        resetCookies();
        resetSessions();
        getModel().apply(this.rule);
        return "rules";
    }

    private void resetCookies(){
        List<MultiVersionCookie> selCookies = new ArrayList<MultiVersionCookie>();
        // When the full list is empty, the rule's cookies are left as they are rather than
        // cleared. Otherwise they are replaced by exactly the selected entries, in the order of
        // the full list.
        if (allCookies == null || allCookies.size() == 0) {
            return;
        }

        for (MultiVersionCookie cookie : allCookies){
            if (cookie.isSelected()) {
                selCookies.add(cookie);
            }
        }

        rule.setCookies(selCookies);
        return;
    }   

    private void resetSessions(){

        // Follows the same rule as resetCookies: an empty full list leaves the rule's sessions
        // unchanged.
        List<SessionCachingRule> selSessions = new ArrayList<SessionCachingRule>();
        if ( allSessionRules == null || allSessionRules.size() == 0)
            return;
        for (SessionCachingRule  session : allSessionRules){
            if (session.isSelected())
                selSessions.add(session);
        }
        rule.setSessions(selSessions);
        return;
    }   

    public void revert(){
        // Only the model is reverted; this page's copied fields keep their values until initData
        // runs again.
        getModel().revert();
    }

    public void addRequestParameter() {
        s_log.debug("Inside addRequestParameter");
        rule.addRequestParameter();       
    }

    public void deleteRequestParameter(int i){
        // Removes by position, and an index outside the list throws IndexOutOfBoundsException.
        rule.getSelectors().getRequestParameters().remove(i);
    }

    public void addErrorCode() {
        s_log.debug("The error code in addErrorCode is" + errorCode);
        // Null or blank input is ignored. Other input is added untrimmed and without a duplicate
        // check, so " 404 " goes in with its spaces.
        if (errorCode != null && !errorCode.trim().equals("")){
            allErrorCodes.add(errorCode);          
        }
     }

    public void addMultiVersionHeader() {
        s_log.debug("The multiVersionHeader in addMultiVersionHeader is" + header);
        // Follows the same rule as addErrorCode: no trimming and no duplicate check.
        if (header != null && !header.trim().equals("")){
            allHeaders.add(header);          
        }
    }

    public CachingRule getRule() {
        return rule;
    }

    public Map<String, String> getAllExpPolicies() {
        return allExpPolicies;
    }

    public List<MultiVersionCookie> getAllCookies() {
        return allCookies;
    }

    public List<String> getAllCookieNames() {
        return allCookieNames;
    }

    public List<String> getAllErrorCodes() {
        return allErrorCodes;
    }

    public List<String> getAllHeaders() {
        return allHeaders;
    }

    public List<SessionCachingRule> getAllSessionRules() {
        return allSessionRules;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }    
}
