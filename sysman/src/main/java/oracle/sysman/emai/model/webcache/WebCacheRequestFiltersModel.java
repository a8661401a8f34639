/*
 * Reads the request filter configuration of one site over JMX and turns it into a summary list,
 * and writes the per-filter Enabled flags from such a list back to the server. The site name
 * "ALL_OTHER_SITES" selects the general WebCache object; any other name goes through the
 * ObjectName that createApplication returns for that site. getSummaryForSite loads the
 * configuration first, builds one model per filter type from the RequestFilters composite data,
 * attaches rule stats to the models that came from data, and collects each model's
 * getAggrFilterInfo result. applyChanges walks a list of that shape, writes each Enabled flag
 * through the matching create operation, and saves once at the end.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Builds and applies the per-site summary across all request filter types.
 */
public class WebCacheRequestFiltersModel extends WebCacheRFCommonType
{
    private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WebCacheRequestFiltersModel.class);

    /**
     * Returns seven entries, one per filter type, in a raw ArrayList, so callers must cast each
     * element to WebCacheRFCommonType. Summary counts include any synthesized entries. For
     * example, a URL filter with 3 server rules reports a total of 4, because the URL model
     * appends its catch-all entry.
     */
    public ArrayList getSummaryForSite(String siteName)
    {
        // Assigned in both branches below. It can still be null if the attribute read returns
        // null, and every filter check below tests for that.
        CompositeData cdata;
        s_log.debug("WEBCACHE_DEBUG :  WebCacheRequestFiltersModel LoadData Started ");
        // Loads the current configuration before reading, so the summary reflects the server
        // state.
        WebCacheMBeanUtil.load(getTargetName(), getTargetType(), getMasConn());
        MBeanServerConnection con = getMasConn();
        
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
        if (siteName.equals("ALL_OTHER_SITES"))
        {
            // "ALL_OTHER_SITES" reads the general object's filters. Other sites read from their
            // application object.
            cdata = (CompositeData) JMXUtil.getAttributeValue(con, obj, "RequestFilters");
        }
        else
        {
            // The returned ObjectName is used only as the target of the attribute read on the next
            // line.
            ObjectName applicationObjectName = (ObjectName) JMXUtil.invokeOperation(con, obj, "createApplication", new Object[] { siteName }, new String[] { String.class.getName() });
            cdata = (CompositeData) JMXUtil.getAttributeValue(con, applicationObjectName, "RequestFilters");
            s_log.debug("WEBCACHE_DEBUG :  WebCacheRequestFiltersModel Object is getting intilized to the " + siteName);
        }
        
        WebCacheRFSuperIPModel rfSuperIPModel;
        // A filter type missing from the data, or missing data as a whole, falls back to a default
        // model. Only models loaded from data get rule stats.
        if ((cdata == null) || (cdata.get("REQUESTFILTERSUPERIP") == null))
        {
            rfSuperIPModel = new WebCacheRFSuperIPModel();
        }
        else
        {
            rfSuperIPModel = new WebCacheRFSuperIPModel((CompositeData) cdata.get("REQUESTFILTERSUPERIP"));                       
            // The site name and the filter-type key ("SIP" here) select the stats for these rules.
            // This call has to come before getAggrFilterInfo, because the aggregate reads the
            // per-rule stats.
            rfSuperIPModel.initFilterTypeRuleStats(siteName, "SIP", rfSuperIPModel.getSuperIpRules());
        }

        WebCacheRFClientIPModel rfClientModel;
        if ((cdata == null) || (cdata.get("REQUESTFILTERCLIENTIP") == null))
        {
            rfClientModel = new WebCacheRFClientIPModel();
        }
        else
        {
            rfClientModel = new WebCacheRFClientIPModel((CompositeData) cdata.get("REQUESTFILTERCLIENTIP"));
            rfClientModel.initFilterTypeRuleStats(siteName, "CIP", rfClientModel.getClientIpRules());            
        }

        WebCacheRFMethodModel rfMethodModel;
        if ((cdata == null) || (cdata.get("REQUESTFILTERHTTPMETHOD") == null))
        {
            rfMethodModel = new WebCacheRFMethodModel();
        }
        else
        {
            rfMethodModel = new WebCacheRFMethodModel((CompositeData) cdata.get("REQUESTFILTERHTTPMETHOD"));
            rfMethodModel.initFilterTypeRuleStats(siteName, "Method", rfMethodModel.getMethodRules());            
        }

        WebCacheRFURLModel rfUrlModel;
        if ((cdata == null) || (cdata.get("REQUESTFILTERURL") == null))
        {
            rfUrlModel = new WebCacheRFURLModel();
        }
        else
        {
            rfUrlModel = new WebCacheRFURLModel((CompositeData) cdata.get("REQUESTFILTERURL"));
            // Stats are set on the full list, catch-all included. The last entry's match count
            // then becomes matchedCatchAll in the URL summary.
            rfUrlModel.initFilterTypeRuleStats(siteName, "URL", rfUrlModel.getUrlRules());            
        }

        WebCacheRFHeadersModel rfHeaderModel;
        if ((cdata == null) || (cdata.get("REQUESTFILTERHEADERS") == null))
        {
            rfHeaderModel = new WebCacheRFHeadersModel();
        }
        else
        {
            rfHeaderModel = new WebCacheRFHeadersModel((CompositeData) cdata.get("REQUESTFILTERHEADERS"));
            rfHeaderModel.initFilterTypeRuleStats(siteName, "Headers", rfHeaderModel.getRfHeaderRules());            
        }

        WebCacheRFQueryFilterModel rfQueryFilter;
        if ((cdata == null) || (cdata.get("REQUESTFILTERQUERYSTRING") == null))
        {
            rfQueryFilter = new WebCacheRFQueryFilterModel();
        }
        else
        {
            rfQueryFilter = new WebCacheRFQueryFilterModel((CompositeData) cdata.get("REQUESTFILTERQUERYSTRING"));
            rfQueryFilter.initFilterTypeRuleStats(siteName, "QueryString", rfQueryFilter.getQueryStringRules());            
        }
        
        WebCacheRFFormatModel rfFormatModel;
        if ((cdata == null) || (cdata.get("REQUESTFILTERFORMAT") == null))
        {
            rfFormatModel = new WebCacheRFFormatModel();
        }
        else
        {
            rfFormatModel = new WebCacheRFFormatModel((CompositeData) cdata.get("REQUESTFILTERFORMAT"));
            rfFormatModel.initFilterTypeRuleStats(siteName, "Format", rfFormatModel.getRfFormatRules());            
        }       
                                                                                          
        // Fixed row order: Privileged IP, Client IP, Method, URL, Headers, Query String, Format.
        // Callers that index this list depend on it.
        ArrayList<WebCacheRFCommonType> filtersList = new ArrayList<WebCacheRFCommonType>();
        // Each call counts enabled, allowed, denied and monitored rules over the model's own list
        // and sets its filter name. The URL model, for instance, names itself "URL", which
        // applyChanges later matches.
        WebCacheRFCommonType t = rfSuperIPModel.getAggrFilterInfo();

        filtersList.add(t);
        t = rfClientModel.getAggrFilterInfo();
        filtersList.add(t);
        t = rfMethodModel.getAggrFilterInfo();
        filtersList.add(t);
        t = rfUrlModel.getAggrFilterInfo();
        filtersList.add(t);
        t = rfHeaderModel.getAggrFilterInfo();
        filtersList.add(t);
        t = rfQueryFilter.getAggrFilterInfo();
        filtersList.add(t);
        t = rfFormatModel.getAggrFilterInfo();
        filtersList.add(t);
        s_log.debug("WEBCACHE_DEBUG :  WebCacheRequestFiltersModel initializeData finished ");
        return filtersList;
    }

    /**
     * Only the Enabled flag of each filter is written here. Rules and actions are applied by the
     * per-filter models.
     */
    public void applyChanges(ArrayList filtersList, String siteName)
    {
        s_log.debug("Apply changed of Summary Filter is called");
        MBeanServerConnection con = getMasConn();
        ObjectName obj = WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), con);
        ObjectName applicationObjectName;
        // Here the general object itself is the parent of the create operations.
        // getSummaryForSite, by contrast, reads the RequestFilters attribute from it directly.
        if (siteName.equals("ALL_OTHER_SITES"))
        {
            applicationObjectName = obj;
        }
        else
        {
            applicationObjectName = (ObjectName) JMXUtil.invokeOperation(con, obj, "createApplication", new Object[] { siteName }, new String[] { String.class.getName() });
        }
        
        for (int i = 0; i < filtersList.size(); i++)
        {
            // A non-WebCacheRFCommonType element throws ClassCastException, and a null filter name
            // throws NullPointerException at the first equals below. Either one stops the loop
            // before the save, so the flags of earlier entries are written but never saved.
            WebCacheRFCommonType t = (WebCacheRFCommonType) filtersList.get(i);
            String filterName = t.getFilterName();
            // The display name selects the JMX create operation, and the names must match exactly.
            // For example, "URL" maps to createRequestFilters_URL. Any unmatched name yields
            // "Global".
            String createOperation = filterName.equals("Privileged IP") ? "createRequestFilters_SuperIp"
                    : filterName.equals("Client IP") ? "createRequestFilters_ClientIp"
                            : filterName.equals("URL") ? "createRequestFilters_URL" : 
                                filterName.equals("Format") ? "createRequestFilters_Format"      
                                    : filterName.equals("Query String") ? "createRequestFilters_QueryString" 
                                            : filterName.equals("Header") ? "createRequestFilters_Headers"
                                                : filterName.equals("Method") ? "createRequestFilters_HttpMethod" : "Global";
            
            // The create operation returns the filter's object name, which the Enabled write
            // needs.
            ObjectName requestFilter_ObjectName = (ObjectName) JMXUtil.invokeOperation(con, applicationObjectName, createOperation, new Object[0], new String[0]);
            // The boolean is sent as the string "YES" or "NO", the same form the URL model uses
            // for rule enabled flags.
            JMXUtil.setAttributeValue(con, requestFilter_ObjectName, "Enabled", t.isEnable() ? "YES" : "NO");
        }
        // Changes made in the loop take effect on the server only after this save.
        WebCacheMBeanUtil.save(getTargetName(), getTargetType(), con);
        
        // Reached only when no JMX call above threw.
        s_log.debug("WEBCACHE_DBEUG: Apply changed of Summary Filter is successfull");
    }
}
