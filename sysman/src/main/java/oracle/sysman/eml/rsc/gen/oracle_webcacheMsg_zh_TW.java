/*
 * Supplies the Traditional Chinese (Taiwan) text for a Web Cache target's labels, metric columns,
 * alert messages and template names, as one key-to-string table. The JDK's
 * ResourceBundle.getBundle picks this class by its _zh_TW name suffix when that locale is asked
 * for. Any key it lacks is looked up in the parent bundle, the less specific locale or base one.
 * ListResourceBundle calls getContents once, builds its lookup map from the returned pairs, and
 * answers getString from that map. No message text is formatted here; callers fill any {n}
 * placeholders.
 */
package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

/**
 * Adds no state or logic of its own beyond the table: lookup, key listing and the parent fallback
 * all come from ListResourceBundle. Because getBundle finds the class by reflection from its name,
 * renaming it or moving its package means this locale's text is no longer found and lookups fall
 * back to a parent bundle.
 */
public class oracle_webcacheMsg_zh_TW extends ListResourceBundle {
  /**
   * Each row is a two-element pair of a String key and its localized String value.
   * ListResourceBundle rejects a null key or value with a NullPointerException when it builds its
   * map. Keys run in groups by prefix (OVERVIEW, EFFICIENCY, ESI, SITES, TOP_PAGES, SERVER, HIST,
   * SERVER_HIST, ESI_HIST), and each key ending in _clear or _CLEAR sits right after the key with
   * the same stem. Several values are just their key's own text, such as EFFICIENCY or SERVER_KEY,
   * so a lookup returns that ASCII string. The four keys from NO_OUTPUT_LINES through END_RUN_TIME
   * share one identical value. Values with {0}, {1} or {2} are MessageFormat patterns, and the
   * indices need not appear in order: EMAGENT_DEFAULT_MESSAGE_WITH_KEY starts with {1}, so
   * formatting it with arguments a, b, c puts b ahead of a, with c last.
   */
  static final java.lang.Object[][] contents = {
         {"EMAGENT_DEFAULT_MESSAGE","{0} \u7684\u503c\u70BA {1}"}
         ,{"EMAGENT_DEFAULT_MESSAGE_WITH_KEY","{1} \u4E4B {0} \u7684\u503C\u70BA {2}"}
         ,{"oracle_webcache_name","Web Cache"}
         ,{"oracle_webcache_version_iprop","\u300CWeb Cache \u4F3A\u670D\u5668\u300D\u7684\u7248\u672C"}
         ,{"oracle_webcache_HTTPMachine_iprop","\u6A5F\u5668\u540D\u7A31\u6216 localhost"}
         ,{"oracle_webcache_HTTPMachineForInvokingAdmin_iprop","\u7528\u65BC\u547C\u53EB\u7BA1\u7406 UI \u7684\u6A5F\u5668\u540D\u7A31"}
         ,{"oracle_webcache_OracleHome_iprop","Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"}
         ,{"oracle_webcache_AdminPort_iprop","\u7528\u65BC\u547C\u53EB\u7BA1\u7406 UI \u7684\u9023\u63A5\u57E0"}
         ,{"oracle_webcache_MonitorPort_iprop","\u7D71\u8A08\u8CC7\u6599\u7684\u9023\u63A5\u57E0"}
         ,{"oracle_webcache_HTTPProtocol_iprop","\u5354\u5B9A"}
         ,{"oracle_webcache_HTTPPath_iprop","\u56DE\u61C9\u6E2C\u91CF\u7D50\u679C\u6A94\u6848\u540D\u7A31"}
         ,{"oracle_webcache_HTTPQuery_iprop","\u56DE\u61C9\u6E2C\u91CF\u7D50\u679C\u67E5\u8A62\u53C3\u6578"}
         ,{"oracle_webcache_authpwd_iprop","Web Cache \u7BA1\u7406\u5BC6\u78BC"}
         ,{"oracle_webcache_authrealm_iprop","Web Cache \u6388\u6B0A\u7BC4\u570D"}
         ,{"oracle_webcache_authuser_iprop","Web Cache \u7BA1\u7406\u4F7F\u7528\u8005\u540D\u7A31"}
         ,{"oracle_webcache_controlFile_iprop","\u7528\u65BC\u555F\u52D5\u6216\u505C\u6B62\u5FEB\u53D6\u7684 Web Cache \u63A7\u5236\u6A94"}
         ,{"oracle_webcache_iasInternalName_iprop","OPMN \u7684 Web Cache \u540D\u7A31"}
         ,{"oracle_webcache_proxyHost_iprop","\u4EE3\u7406\u4E3B\u6A5F\u8986\u5BEB"}
         ,{"oracle_webcache_proxyPort_iprop","\u4EE3\u7406\u4E3B\u6A5F\u9023\u63A5\u57E0\u8986\u5BEB"}
         ,{"oracle_webcache_savecookies_iprop","\u5132\u5B58 cookie?"}
         ,{"oracle_webcache_logFileDir_iprop","\u65E5\u8A8C\u6A94\u76EE\u9304 (\u7528\u65BC EUM)"}
         ,{"oracle_webcache_logFileName_iprop","\u65E5\u8A8C\u6A94\u540D\u7A31 (\u7528\u65BC EUM)"}
         ,{"oracle_webcache_pageidparams_iprop","\u9801\u9762\u8B58\u5225\u53C3\u6578 (\u7528\u65BC EUM)"}
         ,{"oracle_webcache_optionalProps_iprop","\u5176\u4ED6\u9078\u64C7\u6027\u7279\u6027 (\u7528\u65BC EUM)"}
         ,{"chronos_collection","Chronos \u6536\u96C6"}
         ,{"chronos_run","APM \u63A2\u52D8\u6548\u80FD\u8A73\u7D30\u8CC7\u8A0A"}
         ,{"oracle_webcache_NO_LOG_LINES","\u5DF2\u8655\u7406\u7684\u8A18\u9304\u884C\u6578"}
         ,{"oracle_webcache_NO_INVALID_LOG_LINES","\u7121\u6548\u7684\u8A18\u9304\u884C\u6578"}
         ,{"oracle_webcache_NO_BEACON_LINES","\u4FE1\u6A19 (Beacon) \u8981\u6C42\u884C\u6578"}
         ,{"oracle_webcache_NO_COMPLETED_PAGES","\u8F38\u51FA - \u5DF2\u5B8C\u6210\u7684\u9801\u9762"}
         ,{"oracle_webcache_NO_INCOMPLETED_PAGES","\u8F38\u51FA - \u672A\u5B8C\u6210\u7684\u9801\u9762"}
         ,{"oracle_webcache_NO_REQUESTS_OUTPUT","\u8F38\u51FA - \u9801\u9762\u8981\u6C42\u7E3D\u6578"}
         ,{"oracle_webcache_TOTAL_GIF_REQUESTS","EUM Gif \u8981\u6C42 - \u7E3D\u8A08"}
         ,{"oracle_webcache_TOTAL_GIFS_IGNORE","EUM Gif \u8981\u6C42 - \u7121\u9810\u671F\u7684\u8F38\u51FA"}
         ,{"oracle_webcache_TOTAL_GIFS_NOPAGE","EUM Gif \u8981\u6C42 - \u700F\u89BD\u5668\u5FEB\u53D6\u7684\u9801\u9762"}
         ,{"oracle_webcache_TOTAL_GIFS_UNACCOUNTED","EUM Gif \u8981\u6C42 - \u5176\u4ED6/\u672A\u5217\u5165\u8A08\u7B97"}
         ,{"oracle_webcache_START_RUN_TIME","\u958B\u59CB\u57F7\u884C\u6642\u9593"}
         ,{"oracle_webcache_START_LOG_TIME","\u958B\u59CB\u65E5\u8A8C\u6642\u9593"}
         ,{"oracle_webcache_END_LOG_TIME","\u7D50\u675F\u65E5\u8A8C\u6642\u9593"}
         ,{"oracle_webcache_CPU_USAGE_TIME","CPU \u4F7F\u7528\u6642\u9593"}
         ,{"oracle_webcache_TOTAL_RUN_TIME","\u57F7\u884C\u6642\u9593\u7E3D\u8A08 (\u79D2)"}
         ,{"oracle_webcache_AVG_CPU_UTILIZATION","\u5E73\u5747 CPU \u4F7F\u7528\u91CF (%)"}
         ,{"oracle_webcache_NO_OUTPUT_LINES","\u904E\u6642"}
         ,{"oracle_webcache_NO_OUTPUT_PAGES","\u904E\u6642"}
         ,{"oracle_webcache_TOTAL_NO_PAGES","\u904E\u6642"}
         ,{"oracle_webcache_END_RUN_TIME","\u904E\u6642"}
         ,{"OVERVIEW","\u7E3D\u89BD"}
         ,{"OVERVIEW__CLUSTERS__MEMBER_COUNT","\u5FEB\u53D6\u53E2\u96C6\u8A08\u6578"}
         ,{"OVERVIEW__CLUSTERS__NAME","\u5FEB\u53D6\u53E2\u96C6\u540D\u7A31"}
         ,{"OVERVIEW__CLUSTERS__NUM_STATUS_UP","\u4F5C\u7528\u4E2D\u7684\u53E2\u96C6\u6210\u54E1"}
         ,{"OVERVIEW__CLUSTERS__NUM_STATUS_DOWN","\u505C\u7528\u4E2D\u7684\u53E2\u96C6\u6210\u54E1"}
         ,{"OVERVIEW__APP_SRVR_STATS__NUM_APP_SRVR","\u4F86\u6E90\u4F3A\u670D\u5668\u7E3D\u6578"}
         ,{"OVERVIEW__APP_SRVR_STATS__NUM_LIVE_APP_SRVR","\u4F5C\u7528\u4E2D\u4F86\u6E90\u4F3A\u670D\u5668"}
         ,{"OVERVIEW__OPEN_CONNECTIONS__CURRENT","\u958B\u555F\u7684\u9023\u7DDA"}
         ,{"OVERVIEW__HTTP_REQUESTS__RECENT_PER_SEC","\u8981\u6C42 (\u6BCF\u79D2)"}
         ,{"OVERVIEW__CACHED_DOC_COUNT__CURRENT","\u5FEB\u53D6\u7684\u6587\u4EF6\u6578\u76EE"}
         ,{"OVERVIEW__HITS__RECENT_PER_SEC","\u6700\u8FD1\u547D\u4E2D\u7387 (\u6BCF\u79D2)"}
         ,{"OVERVIEW__ERRORS__RECENT_PER_SEC","\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"OVERVIEW__XMLCOMPUTED__MBCacheSizeLimit","\u5FEB\u53D6\u5927\u5C0F\u9650\u5236 (MB)"}
         ,{"OVERVIEW__XMLCOMPUTED__MBCacheSize","\u5FEB\u53D6\u5927\u5C0F (MB)"}
         ,{"OVERVIEW__XMLCOMPUTED__HitRate","\u547D\u4E2D\u7387 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"OVERVIEW__XMLCOMPUTED__ErrorRate","\u76EE\u524D\u7684\u932F\u8AA4 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"OVERVIEW__XMLCOMPUTED__ServersDown","\u505C\u6B62\u7684\u4F86\u6E90\u4F3A\u670D\u5668"}
         ,{"OVERVIEW__XMLCOMPUTED__ClusterMembersUnknownStatus","\u72C0\u614B\u4E0D\u660E\u7684\u53E2\u96C6\u6210\u54E1"}
         ,{"OVERVIEW__XMLCOMPUTED__MSResponseTime","\u76EE\u524D\u7684\u56DE\u61C9\u6642\u9593 (\u6BEB\u79D2)"}
         ,{"EFFICIENCY","EFFICIENCY"}
         ,{"EFFICIENCY__HTTP_REQUESTS__TOTAL_SINCE_START","\u8981\u6C42\u7E3D\u6578"}
         ,{"EFFICIENCY__HTTP_REQUESTS__MAX_PSSST","\u8981\u6C42\u4E0A\u9650 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__APP_SRVR_REQUEST_BACKLOG__CURRENT","\u76EE\u524D\u7684\u4F86\u6E90\u4F3A\u670D\u5668\u5B58\u91CF (Backlog)"}
         ,{"EFFICIENCY__APP_SRVR_REQUEST_BACKLOG__MAX_SINCE_START","\u4F86\u6E90\u4F3A\u670D\u5668\u5B58\u91CF (Backlog) \u4E0A\u9650"}
         ,{"EFFICIENCY__COMPRESSED_HITS__RECENT_PER_SEC","\u76EE\u524D\u58D3\u7E2E\u7684\u547D\u4E2D (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__COMPRESSED_HITS__AVG_PSSST","\u5E73\u5747\u58D3\u7E2E\u7684\u547D\u4E2D"}
         ,{"EFFICIENCY__COMPRESSED_MISSES__RECENT_PER_SEC","\u76EE\u524D\u58D3\u7E2E\u7684\u907A\u6F0F (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__COMPRESSED_MISSES__AVG_PSSST","\u5E73\u5747\u58D3\u7E2E\u7684\u907A\u6F0F"}
         ,{"EFFICIENCY__BYTES_SERVED__RECENT_PER_SEC","\u76EE\u524D\u670D\u52D9\u7684\u8CC7\u6599\u6D41\u91CF (MB/\u79D2)"}
         ,{"EFFICIENCY__BYTES_SERVED__AVG_PSSST","\u76EE\u524D\u670D\u52D9\u7684\u8CC7\u6599\u6D41\u91CF (MB/\u79D2)"}
         ,{"EFFICIENCY__BYTES_SAVED_WITH_COMPRESSION__RECENT_PER_SEC","\u76EE\u524D\u85C9\u7531\u58D3\u7E2E\u7BC0\u7D04\u7684\u8CC7\u6599\u6D41\u91CF (MB/\u79D2)"}
         ,{"EFFICIENCY__BYTES_SAVED_WITH_COMPRESSION__AVG_PSSST","\u5E73\u5747\u85C9\u7531\u58D3\u7E2E\u7BC0\u7D04\u7684\u8CC7\u6599\u6D41\u91CF (MB/\u79D2)"}
         ,{"EFFICIENCY__HITS__FRESH_HITS__RECENT_PER_SEC","\u76EE\u524D\u7684\u5168\u65B0\u547D\u4E2D (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__HITS__FRESH_HITS__AVG_PSSST","\u5E73\u5747\u7684\u5168\u65B0\u547D\u4E2D"}
         ,{"EFFICIENCY__HITS__STALE_HITS__RECENT_PER_SEC","\u76EE\u524D\u904E\u6642\u7684\u547D\u4E2D (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__HITS__STALE_HITS__AVG_PSSST","\u5E73\u5747\u904E\u6642\u7684\u547D\u4E2D (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__MISSES__CACHEABLE_MISSES__RECENT_PER_SEC","\u76EE\u524D\u53EF\u5FEB\u53D6\u7684\u907A\u6F0F (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__MISSES__CACHEABLE_MISSES__AVG_PSSST","\u5E73\u5747\u53EF\u5FEB\u53D6\u7684\u907A\u6F0F (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__MISSES__NONCACHEABLE_MISSES__RECENT_PER_SEC","\u76EE\u524D\u4E0D\u53EF\u5FEB\u53D6\u7684\u907A\u6F0F (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__MISSES__NONCACHEABLE_MISSES__AVG_PSSST","\u5E73\u5747\u4E0D\u53EF\u5FEB\u53D6\u7684\u907A\u6F0F (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__ERRORS__NETWORK_ERRORS__RECENT_PER_SEC","\u76EE\u524D\u7684\u7DB2\u8DEF\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__ERRORS__NETWORK_ERRORS__AVG_PSSST","\u5E73\u5747\u7684\u7DB2\u8DEF\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__ERRORS__SITE_BUSY_ERRORS__RECENT_PER_SEC","\u76EE\u524D\u7684\u7DB2\u7AD9\u5FD9\u78CC\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__ERRORS__SITE_BUSY_ERRORS__AVG_PSSST","\u5E73\u5747\u7684\u7DB2\u7AD9\u5FD9\u78CC\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__ERRORS__PARTIAL_PAGE_ERRORS__RECENT_PER_SEC","\u76EE\u524D\u7684\u90E8\u5206\u9801\u9762\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__ERRORS__PARTIAL_PAGE_ERRORS__AVG_PSSST","\u90E8\u5206\u9801\u9762\u932F\u8AA4\u7E3D\u6578 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__REFRESHES__RECENT_PER_SEC","\u76EE\u524D\u7684\u91CD\u65B0\u6574\u7406 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__REFRESHES__AVG_PSSST","\u5E73\u5747\u7684\u91CD\u65B0\u6574\u7406 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__ErrorsSumRecent","\u76EE\u524D\u7684\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__ErrorsSumAvg","\u5E73\u5747\u7684\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__HitsSumRecent","\u76EE\u524D\u7684\u547D\u4E2D (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__HitsSumAvg","\u5E73\u5747\u7684\u547D\u4E2D (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__MissesSumRecent","\u76EE\u524D\u7684\u907A\u6F0F (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__MissesSumAvg","\u5E73\u5747\u7684\u907A\u6F0F (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__CompressedSumRecent","\u76EE\u524D\u58D3\u7E2E\u7684\u56DE\u61C9 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__CompressedSumAvg","\u5E73\u5747\u58D3\u7E2E\u7684\u56DE\u61C9 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__RequestsSumRecent","\u76EE\u524D\u7684\u8981\u6C42 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__RequestsSumAvg","\u5E73\u5747\u7684\u8981\u6C42 (\u6BCF\u79D2)"}
         ,{"EFFICIENCY__XMLCOMPUTED__HitsPerCentReqs","\u76EE\u524D\u7684\u547D\u4E2D (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__FreshHitsPerCentReqs","\u76EE\u524D\u5168\u65B0\u7684\u547D\u4E2D (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__StaleHitsPerCentReqs","\u76EE\u524D\u904E\u6642\u7684\u547D\u4E2D (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__CacheableMissesPerCentReqs","\u76EE\u524D\u53EF\u5FEB\u53D6\u7684\u907A\u6F0F (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__NoncacheableMissesPerCentReqs","\u76EE\u524D\u4E0D\u53EF\u5FEB\u53D6\u7684\u907A\u6F0F (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__RefreshesPerCentReqs","\u76EE\u524D\u7684\u91CD\u65B0\u6574\u7406 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__MissesSumPerCentReqs","\u76EE\u524D\u7684\u907A\u6F0F (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__CompressedHitsPerCentReqs","\u76EE\u524D\u58D3\u7E2E\u7684\u547D\u4E2D (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__CompressedMissesPerCentReqs","\u76EE\u524D\u58D3\u7E2E\u7684\u907A\u6F0F (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__CompressedSumPerCentReqs","\u76EE\u524D\u58D3\u7E2E\u7684\u56DE\u61C9 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__ErrorsPerCentReqs","\u76EE\u524D\u7684\u932F\u8AA4 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__NetworkErrorsPerCentReqs","\u76EE\u524D\u7684\u7DB2\u8DEF\u932F\u8AA4 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__SiteBusyErrorsPerCentReqs","\u76EE\u524D\u7684\u7DB2\u7AD9\u5FD9\u78CC\u932F\u8AA4 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__PartialPageErrorsPerCentReqs","\u76EE\u524D\u7684\u90E8\u5206\u9801\u9762\u932F\u8AA4 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"EFFICIENCY__XMLCOMPUTED__MBServedRecent","\u76EE\u524D\u670D\u52D9\u7684 MB"}
         ,{"EFFICIENCY__XMLCOMPUTED__MBServedAvg","\u5E73\u5747\u670D\u52D9\u7684 MB"}
         ,{"EFFICIENCY__XMLCOMPUTED__MBSavedByCompressionRecent","\u76EE\u524D\u85C9\u7531\u58D3\u7E2E\u7BC0\u7D04\u7684 MB"}
         ,{"EFFICIENCY__XMLCOMPUTED__MBSavedByCompressionAvg","\u5E73\u5747\u85C9\u7531\u58D3\u7E2E\u7BC0\u7D04\u7684 MB"}
         ,{"ESI","ESI"}
         ,{"ESI__HTTP_REQUESTS__RECENT_PER_SEC","ESI__HTTP_REQUESTS__RECENT_PER_SEC"}
         ,{"ESI__ERRORS__ESI_UNCAUGHT_EXCEPTIONS__RECENT_PER_SEC","\u76EE\u524D\u672A\u767C\u73FE\u7684 ESI \u7570\u5E38\u72C0\u6CC1 (\u6BCF\u79D2)"}
         ,{"ESI__ERRORS__ESI_UNCAUGHT_EXCEPTIONS__AVG_PSSST","\u672A\u767C\u73FE\u7684 ESI \u7570\u5E38\u72C0\u6CC1\u7E3D\u6578 (\u6BCF\u79D2)"}
         ,{"ESI__ERRORS__ESI_DEFAULT_FRAGMENT_SERVED__RECENT_PER_SEC","\u76EE\u524D\u670D\u52D9\u7684\u9810\u8A2D ESI \u7247\u6BB5\u6B21\u6578 (\u6BCF\u79D2)"}
         ,{"ESI__ERRORS__ESI_DEFAULT_FRAGMENT_SERVED__AVG_PSSST","\u670D\u52D9\u7684\u9810\u8A2D ESI \u7247\u6BB5\u7E3D\u6B21\u6578 (\u6BCF\u79D2)"}
         ,{"ESI__XMLCOMPUTED__ESIUncaughtExceptionsPerCentReqs","\u76EE\u524D\u672A\u767C\u73FE\u7684 ESI \u7570\u5E38\u72C0\u6CC1 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"ESI__XMLCOMPUTED__ESIDefaultFragmentServedPerCentReqs","\u76EE\u524D\u670D\u52D9\u7684\u9810\u8A2D ESI \u7247\u6BB5\u6B21\u6578 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"SITES","\u7DB2\u7AD9"}
         ,{"SITES__SITE_LIST__SITE__NAME","\u7DB2\u7AD9"}
         ,{"TOP_PAGES","TOP_PAGES"}
         ,{"TOP_PAGES__URL_STATS__URL__NAME","URL"}
         ,{"TOP_PAGES__URL_STATS__URL__SCORE","\u6392\u5217\u7B49\u7D1A"}
         ,{"TOP_PAGES__URL_STATS__URL__CACHEABILITYRULE","\u53EF\u5FEB\u53D6\u6027\u898F\u5247"}
         ,{"TOP_PAGES__URL_STATS__URL__SIZE","\u5927\u5C0F (\u4F4D\u5143\u7D44)"}
         ,{"TOP_PAGES__URL_STATS__URL__REASON","TOP_PAGES__URL_STATS__URL__REASON"}
         ,{"TOP_PAGES__URL_STATS__URL__TYPE","\u985E\u578B"}
         ,{"TOP_PAGES__URL_STATS__URL__COMPRESSED","\u5DF2\u58D3\u7E2E"}
         ,{"SERVER","\u4F86\u6E90\u4F3A\u670D\u5668"}
         ,{"SERVER_KEY","SERVER_KEY"}
         ,{"SERVER__APPSRVR__HOSTNAME","\u4F3A\u670D\u5668\u4E3B\u6A5F\u540D\u7A31"}
         ,{"SERVER__APPSRVR__STATUS","\u4F7F\u7528\u4E2D/\u505C\u7528\u4E2D"}
         ,{"SERVER__APPSRVR__PORT","\u4F3A\u670D\u5668\u9023\u63A5\u57E0"}
         ,{"SERVER__APPSRVR__IS_PROXY","\u4EE3\u7406\u4E3B\u6A5F\u4F3A\u670D\u5668"}
         ,{"SERVER__APPSRVR__SECONDS_SINCE_STATUS_CHANGE","\u81EA\u72C0\u614B\u8B8A\u66F4\u5F8C\u7684\u79D2\u6578"}
         ,{"SERVER__APPSRVR__REQUESTS__RECENT_PER_SEC","\u76EE\u524D\u7684\u8981\u6C42 (\u6BCF\u79D2)"}
         ,{"SERVER__APPSRVR__REQUESTS__MAX_PSSST","\u8981\u6C42\u4E0A\u9650 (\u6BCF\u79D2)"}
         ,{"SERVER__APPSRVR__REQUESTS__AVG_PSSST","\u5E73\u5747\u7684\u8981\u6C42 (\u6BCF\u79D2)"}
         ,{"SERVER__APPSRVR__REQUESTS__TOTAL_SINCE_START","\u8981\u6C42\u7E3D\u6578"}
         ,{"SERVER__APPSRVR__LATENCY__RECENT_PER_SEC","\u76EE\u524D\u7684\u8655\u7406\u6642\u9593 (\u79D2)"}
         ,{"SERVER__APPSRVR__LATENCY__MAX_PSSST","\u6700\u9577\u8655\u7406\u6642\u9593 (\u6BCF\u79D2)"}
         ,{"SERVER__APPSRVR__LATENCY__AVG_PSSST","\u5E73\u5747\u8655\u7406\u6642\u9593 (\u6BCF\u79D2)"}
         ,{"SERVER__APPSRVR__ACTIVE_SESSIONS__CURRENT","\u76EE\u524D\u7684\u9023\u7D50\u968E\u6BB5\u4F5C\u696D"}
         ,{"SERVER__APPSRVR__ACTIVE_SESSIONS__MAX_SINCE_START","\u9023\u7D50\u7684\u968E\u6BB5\u4F5C\u696D\u4E0A\u9650"}
         ,{"SERVER__APPSRVR__OPEN_CONNECTIONS__CURRENT","\u4F5C\u7528\u4E2D\u8981\u6C42"}
         ,{"SERVER__APPSRVR__OPEN_CONNECTIONS__MAX_SINCE_START","\u4E26\u884C\u8981\u6C42\u6578\u76EE\u4E0A\u9650"}
         ,{"HIST","\u5FEB\u53D6\u6548\u80FD"}
         ,{"HIST__CACHED_DOC_COUNT__CURRENT","\u5FEB\u53D6\u7684\u6587\u4EF6\u8A08\u6578"}
         ,{"HIST__OPEN_CONNECTIONS__CURRENT","\u958B\u555F\u7684\u9023\u7DDA"}
         ,{"HIST__HTTP_REQUESTS__THRPT","\u8981\u6C42\u6B21\u6578 (\u6BCF\u79D2)"}
         ,{"HIST__HITS__THRPT","\u547D\u4E2D\u7387 (\u6BCF\u79D2)"}
         ,{"HIST__MISSES__THRPT","\u907A\u6F0F (\u6BCF\u79D2)"}
         ,{"HIST__ERRORS__THRPT","\u932F\u8AA4\u7E3D\u6578 (\u6BCF\u79D2)"}
         ,{"HIST__ERRORS__CURRENT_THRUPUT_sname","\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"HIST__ERRORS__NETWORK_ERRORS__THRPT","\u7DB2\u8DEF\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"HIST__ERRORS__SITE_BUSY_ERRORS__THRPT","\u7DB2\u7AD9\u5FD9\u78CC\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"HIST__ERRORS__PARTIAL_PAGE_ERRORS__THRPT","\u90E8\u5206\u9801\u9762\u932F\u8AA4 (\u6BCF\u79D2)"}
         ,{"HIST__INVALIDATION_REQUESTS__THRPT","\u7121\u6548\u9A57\u8B49\u8981\u6C42 (\u6BCF\u79D2)"}
         ,{"HIST__INVALIDATED_OBJECTS__THRPT","\u7121\u6548\u7684\u7269\u4EF6 (\u6BCF\u79D2)"}
         ,{"HIST__COMPUTED__HIT_RATE","\u547D\u4E2D (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"HIST__COMPUTED__STALE_HIT_RATE","\u904E\u6642\u7684\u547D\u4E2D (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"HIST__COMPUTED__NONCACHEABLE_MISSES_RATE","\u4E0D\u53EF\u5FEB\u53D6\u7684\u907A\u6F0F (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"HIST__COMPUTED__COMPRESSION_SAVINGS_RATE","\u58D3\u7E2E\u7BC0\u7D04 (%)"}
         ,{"HIST__COMPUTED__PERCENT_OF_CACHE_MEMORY_ALLOCATED","\u914D\u7F6E\u7684\u5FEB\u53D6\u8A18\u61B6\u9AD4 (%)"}
         ,{"HIST__COMPUTED__PERCENT_OF_CACHE_MEMORY_ALLOCATED_sname","\u4F7F\u7528\u7684\u5FEB\u53D6\u8A18\u61B6\u9AD4 (%)"}
         ,{"HIST__COMPUTED__ERROR_RATE","\u932F\u8AA4 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"HIST__COMPUTED__REFRESH_RATE","\u91CD\u65B0\u6574\u7406 (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"HIST__COMPUTED__MB_SERVED__THRPT","\u670D\u52D9\u7684\u8CC7\u6599 (MB/\u79D2)"}
         ,{"HIST__COMPUTED__MB_SERVED__CURRENT_THRUPUT_sname","\u670D\u52D9\u7684\u8CC7\u6599 (MB/\u79D2)"}
         ,{"HIST__COMPUTED__CACHABLE_MISSES_RATE","\u53EF\u5FEB\u53D6\u7684\u907A\u6F0F (\u8981\u6C42\u767E\u5206\u6BD4)"}
         ,{"HIST__COMPUTED__WEBCACHE_START_TIME_MS","\u555F\u52D5\u6642\u9593\u8D77\u81EA"}
         ,{"HIST__COMPUTED__CACHED_DOC_SIZE_MB","\u5FEB\u53D6\u7684\u6587\u4EF6\u5927\u5C0F (MB)"}
         ,{"SERVER_HIST","\u4F3A\u670D\u5668\u6548\u80FD"}
         ,{"SERVER_HIST__APPSRVR__HOSTNAME","\u4F86\u6E90\u4F3A\u670D\u5668\u540D\u7A31"}
         ,{"SERVER_HIST__APPSRVR__PORT","\u9023\u63A5\u57E0"}
         ,{"SERVER_HIST__APPSRVR__STATUS","\u72C0\u614B"}
         ,{"SERVER_HIST__APPSRVR__IS_PROXY","\u4EE3\u7406\u4E3B\u6A5F\u4F3A\u670D\u5668"}
         ,{"SERVER_HIST__APPSRVR__OPEN_CONNECTIONS__CURRENT","\u4F5C\u7528\u4E2D\u8981\u6C42"}
         ,{"SERVER_HIST__APPSRVR__REQUESTS__THRPT","\u8981\u6C42\u6B21\u6578 (\u6BCF\u79D2)"}
         ,{"SERVER_HIST__APPSRVR__LATENCY__THRPT","\u8655\u7406\u6642\u9593 (\u79D2)"}
         ,{"ESI_HIST","ESI \u932F\u8AA4"}
         ,{"ESI_HIST__ERRORS__ESI_UNCAUGHT_EXCEPTIONS__THRPT","\u672A\u767C\u73FE\u7684 ESI \u7570\u5E38\u72C0\u6CC1 (\u6BCF\u79D2)"}
         ,{"ESI_HIST__ERRORS__ESI_DEFAULT_FRAGMENT_SERVED__THRPT","\u670D\u52D9\u7684\u9810\u8A2D ESI \u7247\u6BB5\u6B21\u6578 (\u6BCF\u79D2)"}
         ,{"webcache_response","\u56DE\u61C9"}
         ,{"webcache_response_status","\u72C0\u614B"}
         ,{"webcache_ResourceUsage","\u8CC7\u6E90\u4F7F\u7528\u72C0\u6CC1"}
         ,{"webcache_resource_cpu_component","Web Cache CPU \u4F7F\u7528\u72C0\u6CC1 (%)"}
         ,{"cpu_component_col_sname","\u5FEB\u53D6 CPU \u4F7F\u7528\u72C0\u6CC1 (%)"}
         ,{"webcache_resource_cpu_other","\u5176\u4ED6 CPU \u4F7F\u7528\u72C0\u6CC1 (%)"}
         ,{"webcache_resource_cpu_idle","CPU \u9592\u7F6E\u6642\u9593 (%)"}
         ,{"webcache_resource_memory_component","Web Cache \u8A18\u61B6\u9AD4\u4F7F\u7528\u72C0\u6CC1 (MB)"}
         ,{"webcache_resource_memory_total","\u7E3D\u5171\u7684\u8A18\u61B6\u9AD4 (MB)"}
         ,{"webcache_resource_memoryPercentage_component","Web Cache \u8A18\u61B6\u9AD4\u4F7F\u7528\u72C0\u6CC1 (%)"}
         ,{"webcache_resource_memory_free","\u53EF\u7528\u8A18\u61B6\u9AD4 (MB)"}
         ,{"webcache_resource_memory_other","\u5176\u4ED6\u8A18\u61B6\u9AD4\u4F7F\u7528\u72C0\u6CC1 (MB)"}
         ,{"webcache_resource_memoryPercentage_other","\u5176\u4ED6\u8A18\u61B6\u9AD4\u4F7F\u7528\u72C0\u6CC1 (%)"}
         ,{"webcache_resource_memoryPercentage_free","\u53EF\u7528\u8A18\u61B6\u9AD4 (%)"}
         ,{"webcache_ESM","WebCache \u7684\u5B89\u5168\u8CC7\u8A0A"}
         ,{"Response_Status_down","Web Cache \u57F7\u884C\u8655\u7406\u5DF2\u95DC\u9589"}
         ,{"Response_Status_down_clear","\u5DF2\u6E05\u9664 - Web Cache \u57F7\u884C\u8655\u7406\u5DF2\u555F\u52D5"}
         ,{"HIST__COMPUTED__PERCENT_OF_CACHE_MEMORY_ALLOCATED_","\u5FEB\u53D6\u6B63\u5728\u4F7F\u7528 {0}% \u7684\u914D\u7F6E\u8A18\u61B6\u9AD4"}
         ,{"HIST__COMPUTED__PERCENT_OF_CACHE_MEMORY_ALLOCATED__clear","\u5DF2\u6E05\u9664 - \u5FEB\u53D6\u6B63\u5728\u4F7F\u7528 {0}% \u7684\u914D\u7F6E\u8A18\u61B6\u9AD4"}
         ,{"HIST__COMPUTED__HIT_RATE_","{0}% \u7684\u8981\u6C42\u70BA\u5FEB\u53D6\u547D\u4E2D"}
         ,{"HIST__COMPUTED__HIT_RATE__clear","\u5DF2\u6E05\u9664 - {0}% \u7684\u8981\u6C42\u70BA\u5FEB\u53D6\u547D\u4E2D"}
         ,{"HIST__COMPUTED__STALE_HIT_RATE_","{0}% \u7684\u547D\u4E2D\u662F\u5931\u6548\u7684\u5FEB\u53D6\u547D\u4E2D"}
         ,{"HIST__COMPUTED__STALE_HIT_RATE__clear","\u5DF2\u6E05\u9664 - {0}% \u7684\u547D\u4E2D\u662F\u5931\u6548\u7684\u5FEB\u53D6\u547D\u4E2D"}
         ,{"HIST__ERRORS__NETWORK_ERRORS__CURRENT_THRUPUT","\u5FEB\u53D6\u6BCF\u79D2\u767C\u751F {0} \u500B\u7DB2\u8DEF\u932F\u8AA4"}
         ,{"HIST__ERRORS__NETWORK_ERRORS__CURRENT_THRUPUT_clear","\u5DF2\u6E05\u9664 - \u5FEB\u53D6\u6BCF\u79D2\u767C\u751F {0} \u500B\u7DB2\u8DEF\u932F\u8AA4"}
         ,{"HIST__ERRORS__PARTIAL_PAGE_ERRORS__CURRENT_THRUPUT","\u5FEB\u53D6\u6BCF\u79D2\u767C\u751F {0} \u500B\u90E8\u5206\u9801\u9762\u932F\u8AA4"}
         ,{"HIST__ERRORS__PARTIAL_PAGE_ERRORS__CURRENT_THRUPUT_clear","\u5DF2\u6E05\u9664 - \u5FEB\u53D6\u6BCF\u79D2\u767C\u751F {0} \u500B\u90E8\u5206\u9801\u9762\u932F\u8AA4"}
         ,{"HIST__ERRORS__SITE_BUSY_ERRORS__CURRENT_THRUPUT","\u5FEB\u53D6\u6BCF\u79D2\u767C\u751F {0} \u500B\u7DB2\u7AD9\u5FD9\u78CC\u932F\u8AA4"}
         ,{"HIST__ERRORS__SITE_BUSY_ERRORS__CURRENT_THRUPUT_clear","\u5DF2\u6E05\u9664 - \u5FEB\u53D6\u6BCF\u79D2\u767C\u751F {0} \u500B\u7DB2\u7AD9\u5FD9\u78CC\u932F\u8AA4"}
         ,{"HIST__INVALIDATION_REQUESTS__CURRENT_THRUPUT","\u5FEB\u53D6\u6BCF\u79D2\u767C\u751F {0} \u500B\u7121\u6548\u9A57\u8B49\u8981\u6C42"}
         ,{"HIST__INVALIDATION_REQUESTS__CURRENT_THRUPUT_clear","\u5DF2\u6E05\u9664 - \u5FEB\u53D6\u6BCF\u79D2\u767C\u751F {0} \u500B\u7121\u6548\u9A57\u8B49\u8981\u6C42"}
         ,{"ResourceUsage_cpu_component","CPU \u4F7F\u7528\u91CF\u70BA {0}%"}
         ,{"ResourceUsage_cpu_component_clear","\u5DF2\u6E05\u9664 - CPU \u4F7F\u7528\u7387\u662F {0}%"}
         ,{"ResourceUsage_memoryPercentage_component","\u8A18\u61B6\u9AD4\u4F7F\u7528\u91CF\u70BA {0}%"}
         ,{"ResourceUsage_memoryPercentage_component_clear","\u5DF2\u6E05\u9664 - \u8A18\u61B6\u9AD4\u4F7F\u7528\u7387\u662F {0}%"}
         ,{"WEBCACHE_NONTIMEDHOST","\u975E\u5B9A\u6642\u7684\u4E3B\u6A5F\u6E2C\u91CF\u7D50\u679C"}
         ,{"REQUESTFAILURE","\u8981\u6C42\u5931\u6557"}
         ,{"ADMIN_RESPONSE_STATUS_DOWN","Web Cache \u7BA1\u7406\u8655\u7406\u4F5C\u696D\u5DF2\u95DC\u9589"}
         ,{"ADMIN_RESPONSE_STATUS_DOWN_CLEAR","\u5DF2\u6E05\u9664 - Web Cache \u7BA1\u7406\u8655\u7406\u4F5C\u696D\u5DF2\u555F\u52D5"}
         ,{"CONFIG_FILES_LOCATION","\u7D44\u614B\u6A94\u4F4D\u7F6E"}
         ,{"COMP_TEMPLATE_DEFAULT_ORACLE_WEBCACHE_NAME_ID","\u9810\u8A2D WebCache \u6A23\u677F"}
         ,{"COMP_TEMPLATE_DEFAULT_ORACLE_WEBCACHE_DESC_ID","WebCache \u76EE\u6A19\u7684\u9810\u8A2D\u7D44\u614B\u6BD4\u8F03\u6A23\u677F"}
     };

  
  //This method returns the message bundle contents
  public java.lang.Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so every instance of this bundle reads the
    // same rows. ListResourceBundle reads it when it first builds its map, so the text a lookup
    // returns is whatever the rows held at that point.
    return contents;
  }

}
