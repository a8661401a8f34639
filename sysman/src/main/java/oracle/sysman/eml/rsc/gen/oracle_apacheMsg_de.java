/*
 * German-language resource bundle that supplies display text for monitoring keys: target and
 * property names, metric table and column labels, short names, descriptions, units, and alert
 * messages with their resolved counterparts. ResourceBundle.getBundle selects it by the `_de`
 * suffix for a German locale. The JDK's ListResourceBundle calls getContents once, turns the rows
 * into a key-to-value map, and answers each getString or getObject from that map. A key missing
 * here is looked up in the parent bundle; if no parent has it, a MissingResourceException is
 * thrown.
 */
package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only method it needs. The superclass builds
 * the lookup table from those rows the first time a key is requested and keeps it for later calls.
 * The class name must keep the form base-name plus `_de` so ResourceBundle.getBundle can find it
 * by locale. If a bundle for a less specific name in this family is loaded, it becomes this
 * bundle's parent and answers any key absent from the table below. Instances are normally obtained
 * through getBundle, which caches them, not by calling the constructor directly.
 */
public class oracle_apacheMsg_de extends ListResourceBundle
{
  /**
   * Each row is a pair: a String key first, then its German text. ListResourceBundle requires both
   * to be non-null; a null in either place makes the first lookup fail with a
   * NullPointerException. Keys are matched exactly and case-sensitively, so
   * `ohs_virtualHOST_500sPercentage` and `ohs_virtualHost_400sPercentage` must be requested
   * exactly as spelled. Entries in `{n}` form are numbered placeholders. With
   * java.text.MessageFormat, "Der Wert von {0} ist {1}" given "cpu" and 5 becomes "Der Wert von
   * cpu ist 5". Several keys ending in `_clear` pair with an alert key of the same stem and repeat
   * its text after a "GELÖST - " prefix.
   */
  static final Object[][] contents = {
  { "EMAGENT_DEFAULT_MESSAGE", "Der Wert von {0} ist {1}" }
,{ "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "Der Wert von {0} für {1} ist {2}" }
,{ "oracle_apache_name", "Oracle HTTP Server" }
,{ "HTTPMachine_iprop", "Rechnername" }
,{ "HTTPPort_iprop", "Port-Nummer" }
,{ "oracle_apache_useProxy_iprop", "Standard-Proxy verwenden?" }
,{ "oracle_apache_proxyHost_iprop", "Proxyhost Override" }
,{ "oracle_apache_proxyPort_iprop", "Proxyport Override" }
,{ "oracle_apache_version_iprop", "Version des Apache Servers" }
,{ "dms_OracleHome_iprop", "Pfad von Oracle-Standardverzeichnis" }
,{ "OracleBinaryHome_iprop", "Oracle Binary-Standardverzeichnis" }
,{ "dms_OPMNPort", "OPMN-Port-Nummer" }
,{ "dms_authRealm_iprop", "Realm für Basis-Autorisierung" }
,{ "dms_authUser_iprop", "Benutzername für Basis-Autorisierung" }
,{ "dms_authPasswd_iprop", "Kennwort für Basis-Autorisierung" }
,{ "oracle_apache_logFileDir_iprop", "Log-Dateiverzeichnis (für EUM)" }
,{ "oracle_apache_logFileName_iprop", "Log-Dateiname (für EUM)" }
,{ "oracle_apache_pageidparams_iprop", "Seite zur Identifizierung von Parametern (für EUM)" }
,{ "oracle_apache_optionalProps_iprop", "Zusätzliche optionale Eigenschaften (für EUM)" }
,{ "resource_memoryPercentage_free", "Freier Speicher (%)" }
,{ "resource_memory_free", "Freier Speicher (MB)" }
,{ "ResourceUsage", "Ressourcennutzung" }
,{ "resource_cpu_other", "Weitere CPU-Auslastung (%)" }
,{ "resource_memoryPercentage_component", "Speicherauslastung (%)" }
,{ "resource_memory_component", "Speicherauslastung (MB)" }
,{ "resource_cpu_component", "CPU-Auslastung (%)" }
,{ "resource_startTime", "Startzeit (ms seit Epoch)" }
,{ "resource_memory_total", "Gesamter Speicher (MB)" }
,{ "resource_memory_other", "Weitere Speicherauslastung (MB)" }
,{ "resource_memoryPercentage_other", "Weitere Speicherauslastung (%)" }
,{ "resource_cpu_idle", "CPU-Leerlaufzeit (%)" }
,{ "Response", "Antwort" }
,{ "Response_Status", "Antwort - Status" }
,{ "Apache_response", "Antwort" }
,{ "apache_resp_stat", "UpDown-Status" }
,{ "ohs_overview_table", "OHS Überblicks-Metriken" }
,{ "startTime_value_col_label", "Startzeit (ms seit Epoch)" }
,{ "heapMB_value_col_label", "Heap-Nutzung (MB)" }
,{ "lastConfigChange_value_col_label", "Zeit der letzten Änderung der Konfigurationsdatei (ms seit Epoch)" }
,{ "error_currentPercentage_col_label", "Fehlerrate (%)" }
,{ "connection_active_col_label", "Aktive HTTP-Verbindungen" }
,{ "connection_currentTime_col_label", "Verbindungsdauer (Sekunden)" }
,{ "request_active_col_label", "Aktive HTTP-Anforderungen" }
,{ "request_currentProcessingTime_col_label", "Zeit für Verarbeitung von Anforderung (Sek)" }
,{ "request_currentThroughput_col_label", "Anforderungsdurchsatz (Anforderungen pro Sekunde)" }
,{ "responseData_currentSize_col_label", "Verarbeitete Antwortdaten (KB pro Antwort)" }
,{ "responseData_currentThroughput_col_label", "Antwort-Durchsatz (KB pro Sekunde)" }
,{ "ohs_resource_cpu_component", "CPU-Auslastung (%)" }
,{ "ohs_resource_memory_component", "Speicherauslastung (MB)" }
,{ "ohs_ResourceUsage", "Ressourcennutzung" }
,{ "ohs_resource_cpu_other", "Weitere CPU-Auslastung (%)" }
,{ "ohs_resource_cpu_idle", "CPU-Leerlaufzeit (%)" }
,{ "ohs_resource_memoryPercentage_component", "Speicherauslastung (%)" }
,{ "ohs_resource_memory_other", "Weitere Speicherauslastung (MB)" }
,{ "ohs_resource_memory_free", "Freier Speicher (MB)" }
,{ "ohs_resource_memory_total", "Gesamter Speicher (MB)" }
,{ "ohs_resource_memoryPercentage_other", "Weitere Speicherauslastung (%)" }
,{ "ohs_resource_memoryPercentage_free", "Freier Speicher (%)" }
,{ "apache_ohs_general", "Allgemeine OHS-Metriken" }
,{ "ohs_general_startTime_value", "Startzeit (ms seit Epoch)" }
,{ "ohs_module_table", "OHS-Modul-Metriken" }
,{ "module_name_col_label", "Modulname" }
,{ "name_col_sname", "Name" }
,{ "name_col_desc", "Instanzname" }
,{ "handle_active_col_label", "Aktive Anforderungen für ein Modul" }
,{ "handle_active_col_sname", "handle.active" }
,{ "handle_active_col_desc", "Der Handler dieses Moduls wurde aufgerufen" }
,{ "threads", "Threads" }
,{ "handle_currentThroughput_col_label", "Durchsatz der Anforderungsverarbeitung für ein Modul (Anforderungs pro Sekunde)" }
,{ "handle_currentThroughput_col_sname", "handle.currentThroughput" }
,{ "handle_currentThroughput_col_desc", "Die Anzahl von Anforderungen, die während des letzten Intervalls pro Sekunde verarbeitet wurden" }
,{ "handle_currentProcessingTime_col_label", "Zeit der Anforderungsverarbeitung für ein Modul (Sekunden)" }
,{ "handle_currentProcessingTime_col_sname", "handle.currentProcessingTime, Sekunden" }
,{ "handle_currentProcessingTime_col_desc", "Die durchschnittliche Zeit zur Verarbeitung einer Anforderung während des letzten Intervalls" }
,{ "ohs_responses_table", "OHS-Antwortcode-Metriken" }
,{ "Info_Continue_100_count_col_label", "Continue-Antworten empfangen" }
,{ "Info_Continue_100_count_col_sname", "Info_Continue_100.count" }
,{ "Info_Continue_100_count_col_desc", "100 Continue" }
,{ "ops", "ops" }
,{ "Info_ProtoSwitch_101_count_col_label", "Switching Protocols-Antworten empfangen" }
,{ "Info_ProtoSwitch_101_count_col_sname", "Info_ProtoSwitch_101.count" }
,{ "Info_ProtoSwitch_101_count_col_desc", "101 Switching Protocols" }
,{ "Info_Processing_102_count_col_label", "Processing-Antworten empfangen" }
,{ "Info_Processing_102_count_col_sname", "Info_Processing_102.count" }
,{ "Info_Processing_102_count_col_desc", "102 Processing" }
,{ "Success_OK_200_count_col_label", "OK-Antworten empfangen" }
,{ "Success_OK_200_count_col_sname", "Success_OK_200.count" }
,{ "Success_OK_200_count_col_desc", "200 OK" }
,{ "Success_Created_201_count_col_label", "Resource Creation-Antworten empfangen" }
,{ "Success_Created_201_count_col_sname", "Success_Created_201.count" }
,{ "Success_Created_201_count_col_desc", "201 Created" }
,{ "Success_Accepted_202_count_col_label", "Accepted-Antworten empfangen" }
,{ "Success_Accepted_202_count_col_sname", "Success_Accepted_202.count" }
,{ "Success_Accepted_202_count_col_desc", "202 Accepted" }
,{ "Success_NonAuthInfo_203_count_col_label", "Non-Authoritative Information-Antworten empfangen" }
,{ "Success_NonAuthInfo_203_count_col_sname", "Success_NonAuthInfo_203.count" }
,{ "Success_NonAuthInfo_203_count_col_desc", "203 Non-Authoritative Information" }
,{ "Success_NoContent_204_count_col_label", "No Content-Antworten empfangen" }
,{ "Success_NoContent_204_count_col_sname", "Success_NoContent_204.count" }
,{ "Success_NoContent_204_count_col_desc", "204 No Content" }
,{ "Success_ResetContent_205_count_col_label", "Reset Content-Antworten empfangen" }
,{ "Success_ResetContent_205_count_col_sname", "Success_ResetContent_205.count" }
,{ "Success_ResetContent_205_count_col_desc", "205 Reset Content" }
,{ "Success_PartialContent_206_count_col_label", "Partial Content-Antworten empfangen" }
,{ "Success_PartialContent_206_count_col_sname", "Success_PartialContent_206.count" }
,{ "Success_PartialContent_206_count_col_desc", "206 Partial Content" }
,{ "Success_Multi_Status_207_count_col_label", "Multi-Status-Antworten empfangen" }
,{ "Success_Multi_Status_207_count_col_sname", "Success_Multi-Status_207.count" }
,{ "Success_Multi_Status_207_count_col_desc", "207 Multi-Status" }
,{ "Redirect_MultiChoice_300_count_col_label", "Multiple Choices-Antworten empfangen" }
,{ "Redirect_MultiChoice_300_count_col_sname", "Redirect_MultiChoice_300.count" }
,{ "Redirect_MultiChoice_300_count_col_desc", "300 Multiple Choices" }
,{ "Redirect_Moved_301_count_col_label", "Moved Permanently-Antworten empfangen" }
,{ "Redirect_Moved_301_count_col_sname", "Redirect_Moved_301.count" }
,{ "Redirect_Moved_301_count_col_desc", "301 Moved Permanently" }
,{ "Redirect_Found_302_count_col_label", "Found-Antworten empfangen" }
,{ "Redirect_Found_302_count_col_sname", "Redirect_Found_302.count" }
,{ "Redirect_Found_302_count_col_desc", "302 Found" }
,{ "Redirect_SeeOther_303_count_col_label", "See Other-Antworten empfangen" }
,{ "Redirect_SeeOther_303_count_col_sname", "Redirect_SeeOther_303.count" }
,{ "Redirect_SeeOther_303_count_col_desc", "303 See Other" }
,{ "Redirect_NotModified_304_count_col_label", "Not Modified-Antworten empfangen" }
,{ "Redirect_NotModified_304_count_col_sname", "Redirect_NotModified_304.count" }
,{ "Redirect_NotModified_304_count_col_desc", "304 Not Modified" }
,{ "Redirect_UseProxy_305_count_col_label", "Use Proxyantworten empfangen" }
,{ "Redirect_UseProxy_305_count_col_sname", "Redirect_UseProxy_305.count" }
,{ "Redirect_UseProxy_305_count_col_desc", "305 Use Proxy" }
,{ "Redirect_Temporary_307_count_col_label", "Temporary Redirect-Antworten empfangen" }
,{ "Redirect_Temporary_307_count_col_sname", "Redirect_Temporary_307.count" }
,{ "Redirect_Temporary_307_count_col_desc", "307 Temporary Redirect" }
,{ "CltErr_Bad_Request_400_count_col_label", "Unzulässige Anforderungsantworten empfangen" }
,{ "CltErr_Bad_Request_400_count_col_sname", "CltErr_Bad_Request_400.count" }
,{ "CltErr_Bad_Request_400_count_col_desc", "400 Unzulässige Anforderung" }
,{ "CltErr_Authorization_Required_401_count_col_label", "Authorization Required-Antworten empfangen" }
,{ "CltErr_Authorization_Required_401_count_col_sname", "CltErr_Authorization_Required_401.count" }
,{ "CltErr_Authorization_Required_401_count_col_desc", "401 Authorization Required" }
,{ "CltErr_Payment_Required_402_count_col_label", "Payment Required-Antworten empfangen" }
,{ "CltErr_Payment_Required_402_count_col_sname", "CltErr_Payment_Required_402.count" }
,{ "CltErr_Payment_Required_402_count_col_desc", "402 Payment Required" }
,{ "CltErr_Forbidden_403_count_col_label", "Forbidden-Antworten empfangen" }
,{ "CltErr_Forbidden_403_count_col_sname", "CltErr_Forbidden_403.count" }
,{ "CltErr_Forbidden_403_count_col_desc", "403 Forbidden" }
,{ "CltErr_Not_Found_404_count_col_label", "Not Found-Antworten empfangen" }
,{ "CltErr_Not_Found_404_count_col_sname", "CltErr_Not_Found_404.count" }
,{ "CltErr_Not_Found_404_count_col_desc", "404 Not Found" }
,{ "CltErr_Method_Not_Allowed_405_count_col_label", "Method Not Allowed-Antworten empfangen" }
,{ "CltErr_Method_Not_Allowed_405_count_col_sname", "CltErr_Method_Not_Allowed_405.count" }
,{ "CltErr_Method_Not_Allowed_405_count_col_desc", "405 Method Not Allowed" }
,{ "CltErr_Not_Acceptable_406_count_col_label", "Not Acceptable-Antworten empfangen" }
,{ "CltErr_Not_Acceptable_406_count_col_sname", "CltErr_Not_Acceptable_406.count" }
,{ "CltErr_Not_Acceptable_406_count_col_desc", "406 Not Acceptable" }
,{ "CltErr_ProxyAuthReq_407_count_col_label", "Proxy Authentication Required-Antworten empfangen" }
,{ "CltErr_ProxyAuthReq_407_count_col_sname", "CltErr_ProxyAuthReq_407.count" }
,{ "CltErr_ProxyAuthReq_407_count_col_desc", "407 Proxy Authentication Required" }
,{ "CltErr_Timeout_408_count_col_label", "Anforderungs-Timeout - Antworten empfangen" }
,{ "CltErr_Timeout_408_count_col_sname", "CltErr_Timeout_408.count" }
,{ "CltErr_Timeout_408_count_col_desc", "408 Anforderungs-Timeout" }
,{ "CltErr_Conflict_409_count_col_label", "Conflict-Antworten empfangen" }
,{ "CltErr_Conflict_409_count_col_sname", "CltErr_Conflict_409.count" }
,{ "CltErr_Conflict_409_count_col_desc", "409 Conflict" }
,{ "CltErr_Gone_410_count_col_label", "Gone-Antworten empfangen" }
,{ "CltErr_Gone_410_count_col_sname", "CltErr_Gone_410.count" }
,{ "CltErr_Gone_410_count_col_desc", "410 Gone" }
,{ "CltErr_LengthRequired_411_count_col_label", "Length Required-Antworten empfangen" }
,{ "CltErr_LengthRequired_411_count_col_sname", "CltErr_LengthRequired_411.count" }
,{ "CltErr_LengthRequired_411_count_col_desc", "411 Length Required" }
,{ "CltErr_PreCondFail_412_count_col_label", "Precondition Failed-Antworten empfangen" }
,{ "CltErr_PreCondFail_412_count_col_sname", "CltErr_PreCondFail_412.count" }
,{ "CltErr_PreCondFail_412_count_col_desc", "412 Precondition Failed" }
,{ "CltErr_ReqEntityTooLarge_413_count_col_label", "Request Entity Too Large-Antworten empfangen" }
,{ "CltErr_ReqEntityTooLarge_413_count_col_sname", "CltErr_ReqEntityTooLarge_413.count" }
,{ "CltErr_ReqEntityTooLarge_413_count_col_desc", "413 Request Entity Too Large" }
,{ "CltErr_URITooLarge_414_count_col_label", "Request-URI Too Large-Antworten empfangen" }
,{ "CltErr_URITooLarge_414_count_col_sname", "CltErr_URITooLarge_414.count" }
,{ "CltErr_URITooLarge_414_count_col_desc", "414 Request-URI Too Large" }
,{ "CltErr_UnsuppMediaType_415_count_col_label", "Unsupported Media Type-Antworten empfangen" }
,{ "CltErr_UnsuppMediaType_415_count_col_sname", "CltErr_UnsuppMediaType_415.count" }
,{ "CltErr_UnsuppMediaType_415_count_col_desc", "415 Unsupported Media Type" }
,{ "CltErr_BadRange_416_count_col_label", "Requested Range Not Satisfiable-Antworten empfangen" }
,{ "CltErr_BadRange_416_count_col_sname", "CltErr_BadRange_416.count" }
,{ "CltErr_BadRange_416_count_col_desc", "416 Requested Range Not Satisfiable" }
,{ "CltErr_ExpectFailed_417_count_col_label", "Expectation Failed-Antworten empfangen" }
,{ "CltErr_ExpectFailed_417_count_col_sname", "CltErr_ExpectFailed_417.count" }
,{ "CltErr_ExpectFailed_417_count_col_desc", "417 Expectation Failed" }
,{ "CltErr_Unprocessable_Entity_422_count_col_label", "Unprocessable Entity-Antworten empfangen" }
,{ "CltErr_Unprocessable_Entity_422_count_col_sname", "CltErr_Unprocessable_Entity_422.count" }
,{ "CltErr_Unprocessable_Entity_422_count_col_desc", "422 Unprocessable Entity" }
,{ "CltErr_Locked_423_count_col_label", "Locked-Antworten empfangen" }
,{ "CltErr_Locked_423_count_col_sname", "CltErr_Locked_423.count" }
,{ "CltErr_Locked_423_count_col_desc", "423 Locked" }
,{ "CltErr_Failed_Dependency_424_count_col_label", "Failed Dependency-Antworten empfangen" }
,{ "CltErr_Failed_Dependency_424_count_col_sname", "CltErr_Failed_Dependency_424.count" }
,{ "CltErr_Failed_Dependency_424_count_col_desc", "424 Failed Dependency" }
,{ "SvrErr_InternalError_500_count_col_label", "Internal Server Error-Antworten empfangen" }
,{ "SvrErr_InternalError_500_count_col_sname", "SvrErr_InternalError_500.count" }
,{ "SvrErr_InternalError_500_count_col_desc", "500 Internal Server Error" }
,{ "SvrErr_NotImplemented_501_count_col_label", "Method Not Implemented-Antworten empfangen" }
,{ "SvrErr_NotImplemented_501_count_col_sname", "SvrErr_NotImplemented_501.count" }
,{ "SvrErr_NotImplemented_501_count_col_desc", "501 Method Not Implemented" }
,{ "SvrErr_BadGateway_502_count_col_label", "Bad Gateway-Antworten empfangen" }
,{ "SvrErr_BadGateway_502_count_col_sname", "SvrErr_BadGateway_502.count" }
,{ "SvrErr_BadGateway_502_count_col_desc", "502 Bad Gateway" }
,{ "SvrErr_SvcUnavail_503_count_col_label", "Service Temporarily Unavailable-Antworten empfangen" }
,{ "SvrErr_SvcUnavail_503_count_col_sname", "SvrErr_SvcUnavail_503.count" }
,{ "SvrErr_SvcUnavail_503_count_col_desc", "503 Service Temporarily Unavailable" }
,{ "SvrErr_GtwyTimeout_504_count_col_label", "Gateway Timeout - Antworten empfangen" }
,{ "SvrErr_GtwyTimeout_504_count_col_sname", "SvrErr_GtwyTimeout_504.count" }
,{ "SvrErr_GtwyTimeout_504_count_col_desc", "504 Gateway Time-out" }
,{ "SvrErr_VersionNotSupp_505_count_col_label", "HTTP Version Not Supported-Antworten empfangen" }
,{ "SvrErr_VersionNotSupp_505_count_col_sname", "SvrErr_VersionNotSupp_505.count" }
,{ "SvrErr_VersionNotSupp_505_count_col_desc", "505 HTTP Version Not Supported" }
,{ "SvrErr_Variant_Also_Negotiates_506_count_col_label", "Variant Also Negotiates-Antworten empfangen" }
,{ "SvrErr_Variant_Also_Negotiates_506_count_col_sname", "SvrErr_Variant_Also_Negotiates_506.count" }
,{ "SvrErr_Variant_Also_Negotiates_506_count_col_desc", "506 Variant Also Negotiates" }
,{ "SvrErr_Insufficient_Storage_507_count_col_label", "Insufficient Storage-Antworten empfangen" }
,{ "SvrErr_Insufficient_Storage_507_count_col_sname", "SvrErr_Insufficient_Storage_507.count" }
,{ "SvrErr_Insufficient_Storage_507_count_col_desc", "507 Insufficient Storage" }
,{ "SvrErr_Not_Extended_510_count_col_label", "Not Extended-Antworten empfangen" }
,{ "SvrErr_Not_Extended_510_count_col_sname", "SvrErr_Not_Extended_510.count" }
,{ "SvrErr_Not_Extended_510_count_col_desc", "510 Not Extended" }
,{ "HTTP4xx_count_col_label", "HTTP 4xx-Fehler" }
,{ "HTTP4xx_count_col_sname", "HTTP4xx.count" }
,{ "HTTP4xx_count_col_desc", "Die Anzahl von HTTP 4xx-Fehlern, die von OHS während des letzten Intervalls zurückgegeben wurden." }
,{ "HTTP5xx_count_col_label", "HTTP 5xx-Fehler" }
,{ "HTTP5xx_count_col_sname", "HTTP5xx.count" }
,{ "HTTP5xx_count_col_desc", "Die Anzahl von HTTP 5xx-Fehlern, die von OHS während des letzten Intervalls zurückgegeben wurden." }
,{ "ohs_server_col_label", "ohs_server" }
,{ "ohs_server_col_sname", "ohs_server" }
,{ "ohs_server_col_desc", "Vorgängername" }
,{ "ohs_virtualHost_table", "OHS Virtuelle Host-Metriken" }
,{ "name_col_label", "Name" }
,{ "vhost_request_active_col_label", "Aktive Anforderungen für einen virtuellen Host" }
,{ "request_active_col_sname", "Aktive Anforderungen" }
,{ "request_active_col_desc", "Anzahl von Anforderungen, die aktuell von diesem Host verarbeitet werden" }
,{ "vhost_request_currentThroughput_col_label", "Anforderungsdurchsatz für einen virtuellen Host (Anforderungen pro Sekunde)" }
,{ "request_currentThroughput_col_sname", "Anforderungen pro Sekunde" }
,{ "request_currentThroughput_col_desc", "Die Anzahl von Anforderungen pro Sekunde, die während des letzten Intervalls bearbeitet wurden" }
,{ "vhost_request_currentProcessingTime_col_label", "Zeit für Anforderungsverarbeitung für einen virtuellen Host (Sekunden)" }
,{ "request_currentProcessingTime_col_sname", "Anforderungszeit (s)" }
,{ "request_currentProcessingTime_col_desc", "Die durchschnittliche Zeit zur Verarbeitung einer Anforderung während des letzten Intervalls" }
,{ "vhost_responseData_currentSize_col_label", "Antwortdaten, die für einen virtuellen Host verarbeitet wurden (KB pro Antwort)" }
,{ "responseData_currentSize_col_sname", "responseData.currentSize" }
,{ "responseData_currentSize_col_desc", "Durchschnittliche Größe einer Antwort in KB während des letzten Intervalls" }
,{ "vhost_responseData_currentThroughput_col_label", "Durchsatz von Antwortdaten für einen virtuellen Host (KB pro Sekunde)" }
,{ "responseData_currentThroughput_col_sname", "responseData.currentThroughput" }
,{ "responseData_currentThroughput_col_desc", "Menge von Antwortdaten (KB/Sekunde), die von Apache während des letzten Intervalls verarbeitet wurden" }
,{ "vhostType_value_col_label", "Virtueller Host-Typ" }
,{ "vhostType_value_col_sname", "vhostType.value" }
,{ "vhostType_value_col_desc", "Typ des virtuellen Hosts" }
,{ "ohs_server_table", "OHS-Server-Metriken" }
,{ "busyThreads_curPer_col_label", "Belegte Threads (%)" }
,{ "readyChildren_value_col_label", "Freie Prozesse" }
,{ "readyChildren_value_col_sname", "readyChildren.value" }
,{ "readyChildren_value_col_desc", "Anzahl von untergeordneten Servern, die bereit sind" }
,{ "processes", "Prozesse" }
,{ "busyChildren_value_col_label", "Belegte Prozesse" }
,{ "busyChildren_value_col_sname", "busyChildren.value" }
,{ "busyChildren_value_col_desc", "Anzahl von untergeordneten Servern, die belegt sind" }
,{ "connection_active_col_sname", "Aktive Verbindungen" }
,{ "connection_active_col_desc", "eine HTTP-Verbindung wurde aufgebaut" }
,{ "error_currentPercentage_col_sname", "error.currentPercentage" }
,{ "error_currentPercentage_col_desc", "Der Prozentsatz von Anforderungen, bei denen es während des letzten Intervalls zu Fehlern gekommen ist" }
,{ "connection_currentTime_col_sname", "connection.currentTime, Sekunden" }
,{ "connection_currentTime_col_desc", "Die durchschnittliche Zeit für den Aufbau einer Verbindung während des letzten Intervalls" }
,{ "busyProcesses_currentPercentage_col_label", "Prozentsatz von belegten Prozessen" }
,{ "busyProcesses_currentPercentage_col_sname", "busyProcesses.currentPercentage" }
,{ "busyProcesses_currentPercentage_col_desc", "Der Prozentsatz von untergeordneten Apache-Prozessen, die aktuell Anforderungen verarbeiten" }
,{ "ohs_server_delta_table", "OHS-Server-Delta-Metriken" }
,{ "request_currentProcessingTime_delta_col_label", "Zeit für Verarbeitung der Anforderung (Sek)" }
,{ "responseData_currentSize_delta_col_label", "Verarbeitete Antwortdaten (Byte pro Antwort)" }
,{ "request_count_col_label", "Anzahl von HTTP-Anforderungen, die von OHS verarbeitet wurden" }
,{ "dms_cProcessInfo_table", "OHS-Prozess-Metriken" }
,{ "dms_cProcessInfo_from_dms_table", "OHS-Prozess-Metriken aus DMS" }
,{ "fullname_col_label", "Vollständiger Name" }
,{ "fullname_col_sname", "Vollständiger Name" }
,{ "fullname_col_desc", "Vollständiger Instanzname" }
,{ "ohs_child_table", "Untergeordnete OHS-Prozess-Metriken" }
,{ "child_pid_value_col_label", "Prozess-ID" }
,{ "pid_value_col_sname", "pid.value" }
,{ "child_pid_value_col_desc", "Bezeichner des untergeordneten Prozesses" }
,{ "slot_value_col_label", "Slot-ID" }
,{ "slot_value_col_sname", "slot.value" }
,{ "slot_value_col_desc", "Bezeichner des untergeordneten Slots" }
,{ "status_value_col_label", "Status" }
,{ "status_value_col_sname", "status.value" }
,{ "status_value_col_desc", "Aktueller Status von untergeordnetem Prozess" }
,{ "time_value_col_label", "Verarbeitungszeit (Sek.)" }
,{ "time_value_col_sname", "time.value" }
,{ "time_value_col_desc", "Zeit, die von diesem untergeordneten Prozess bei der Verarbeitung der letzten Anforderung aufgewendet wurde" }
,{ "usecs", "ms" }
,{ "url_value_col_label", "url.value" }
,{ "url_value_col_sname", "URL" }
,{ "url_value_col_desc", "URL des letzten Anforderungen" }
,{ "timeMS_value_col_label", "Verarbeitungsdauer (ms)" }
,{ "timeMS_value_col_desc", "Zeit, die von diesem untergeordneten Prozess bei der Verarbeitung der letzten Anforderung aufgewendet wurde, in Millisekunden" }
,{ "msecs", "ms" }
,{ "modplsql_HTTPResponseCodes_table", "modplsql_HTTPResponseCodes-Metriken" }
,{ "modplsql_HTTPResponseCodes_total_col_label", "Gesamte HTTP-Anworten" }
,{ "modplsql_HTTPResponseCodes_total_col_sname", "Gesamte HTTP-Anworten" }
,{ "modplsql_HTTPResponseCodes_total_col_desc", "Gesamtanzahl von HTTP-Antworten, die von mod_plsql zurückgegeben wurden" }
,{ "HTTP200s_col_label", "HTTP 200s" }
,{ "HTTP200s_col_sname", "Total HTTP 200s" }
,{ "HTTP200s_col_desc", "Gesamtanzahl von HTTP 200 Antwortcodes, die von mod_plsql zurückgegeben wurden" }
,{ "HTTP300sResolved_col_label", "HTTP 300s Resolved" }
,{ "HTTP300sResolved_col_sname", "Erfolgreiche HTTP 300 Umleitungen" }
,{ "HTTP300sResolved_col_desc", "Gesamtanzahl von erfolgreichen HTTP-Umleitungen, die von mod_plsql verarbeitet wurden" }
,{ "HTTP400s_col_label", "HTTP 400s" }
,{ "HTTP400s_col_sname", "Total HTTP 400s" }
,{ "HTTP400s_col_desc", "Gesamtanzahl von HTTP 400 Antwortcodes, die von mod_plsql zurückgegeben werden" }
,{ "HTTP500s_col_label", "HTTP 500s" }
,{ "HTTP500s_col_sname", "Total HTTP 500s" }
,{ "HTTP500s_col_desc", "Gesamtanzahl von HTTP 500 Antwortcodes, die von mod_plsql zurückgegeben werden" }
,{ "_200sPercentage_col_label", "HTTP 200s percentage" }
,{ "_200sPercentage_col_sname", "HTTP 200s percentage" }
,{ "_200sPercentage_col_desc", "Prozentsatz von HTTP 200 Antwortcodes, die von mod_plsql zurückgegeben wurden" }
,{ "_300sPercentageResolved_col_label", "HTTP 300s resolved percentage" }
,{ "_300sPercentageResolved_col_sname", "HTTP 300s resolved percentage" }
,{ "_300sPercentageResolved_col_desc", "Prozentsatz von erfolgreichen HTTP-Umleitungen, die von mod_plsql verarbeitet wurden" }
,{ "_400sPercentage_col_label", "HTTP 400s percentage" }
,{ "_400sPercentage_col_sname", "HTTP 400s percentage" }
,{ "_400sPercentage_col_desc", "Prozentsatz von HTTP 400 Antwortcodes, die von mod_plsql zurückgegeben wurden" }
,{ "_500sPercentage_col_label", "HTTP 500s percentage" }
,{ "_500sPercentage_col_sname", "HTTP 500s percentage" }
,{ "_500sPercentage_col_desc", "Prozentsatz von HTTP 500 Antwortcodes, die von mod_plsql zurückgegeben wurden" }
,{ "modplsql_RequestGroupingSQLErrorList_table", "modplsql_RequestGroupingSQLErrorList-Metriken" }
,{ "lastErrorText_value_col_label", "lastErrorText.value" }
,{ "lastErrorText_value_col_sname", "lastErrorText.value" }
,{ "lastErrorText_value_col_desc", "Vorgängername" }
,{ "errorCount_count_col_label", "errorCount.count" }
,{ "errorCount_count_col_sname", "errorCount.count" }
,{ "errorCount_count_col_desc", "Vorgängername" }
,{ "lastErrorDate_value_col_label", "lastErrorDate.value" }
,{ "lastErrorDate_value_col_sname", "lastErrorDate.value" }
,{ "lastErrorDate_value_col_desc", "Vorgängername" }
,{ "lastErrorRequest_value_col_label", "lastErrorRequest.value" }
,{ "lastErrorRequest_value_col_sname", "lastErrorRequest.value" }
,{ "lastErrorRequest_value_col_desc", "Vorgängername" }
,{ "modplsql_RequestLast10SQLErrorList_table", "modplsql_RequestLast10SQLErrorList-Metriken" }
,{ "errorRequest_value_col_label", "errorRequest.value" }
,{ "errorRequest_value_col_sname", "errorRequest.value" }
,{ "errorRequest_value_col_desc", "Vorgängername" }
,{ "errorText_value_col_label", "errorText.value" }
,{ "errorText_value_col_sname", "errorText.value" }
,{ "errorText_value_col_desc", "Vorgängername" }
,{ "errorDate_value_col_label", "errorDate.value" }
,{ "errorDate_value_col_sname", "errorDate.value" }
,{ "errorDate_value_col_desc", "Vorgängername" }
,{ "modplsql_Cache_table", "modplsql_Cache-Metriken" }
,{ "staleMisses_count_col_label", "staleMisses.count, ops" }
,{ "staleMisses_count_col_sname", "staleMisses.count" }
,{ "staleMisses_count_col_desc", "Anzahl von Session Cache-Fehlschlägen (veraltet)" }
,{ "requests_count_col_label", "requests.count" }
,{ "requests_count_col_sname", "requests.count" }
,{ "requests_count_col_desc", "Anzahl von Anforderungen für Sessions, die gecacht werden können" }
,{ "newMisses_count_col_label", "newMisses.count, ops" }
,{ "newMisses_count_col_sname", "newMisses.count" }
,{ "newMisses_count_col_desc", "Anzahl von Session Cache-Fehlschlägen (neu)" }
,{ "modplsql_col_label", "modplsql" }
,{ "modplsql_col_sname", "modplsql" }
,{ "modplsql_col_desc", "Vorgängername" }
,{ "hits_count_col_label", "hits.count, ops" }
,{ "hits_count_col_sname", "hits.count" }
,{ "hits_count_col_desc", "Anzahl von Session Cache-Treffern" }
,{ "cacheStatus_value_col_label", "cacheStatus.value" }
,{ "cacheStatus_value_col_sname", "cacheStatus.value" }
,{ "cacheStatus_value_col_desc", "Status des Cache" }
,{ "hits_percentage_value_col_label", "hits.percentage" }
,{ "hits_percentage_value_col_sname", "hits.percentage" }
,{ "hits_percentage_value_col_desc", "Prozentsatz von Treffern" }
,{ "newMisses_percentage_value_col_label", "newMisses.percentage" }
,{ "newMisses_percentage_value_col_sname", "newMisses.percentage" }
,{ "newMisses_percentage_value_col_desc", "Prozentsatz von neuen Fehlschlägen" }
,{ "staleMisses_percentage_value_col_label", "staleMisses.percentage" }
,{ "staleMisses_percentage_value_col_sname", "staleMisses.percentage" }
,{ "staleMisses_percentage_value_col_desc", "Prozentsatz von veralteten Fehlschlägen" }
,{ "decline_count_col_label", "Gesamte abgelehnte Anforderungen für ein Modul" }
,{ "decline_count_col_sname", "decline.count" }
,{ "decline_count_col_desc", "Der Handler dieses Moduls hat die Verarbeitung einer Anforderung abgelehnt" }
,{ "handle_completed_col_label", "Gesamte verarbeitete Anforderung für ein Modul" }
,{ "handle_completed_col_sname", "handle.completed" }
,{ "handle_completed_col_desc", "Der Handler dieses Moduls wurde aufgerufen" }
,{ "handle_time_col_label", "Gesamte Anforderungsverarbeitungszeit für ein Modul (Sekunden)" }
,{ "handle_time_col_sname", "handle.time" }
,{ "handle_time_col_desc", "Der Handler dieses Moduls wurde aufgerufen" }
,{ "Host_table", "Host-Metriken" }
,{ "Process_table", "Prozess-Metriken" }
,{ "Host_col_label", "Host" }
,{ "Host_col_sname", "Host" }
,{ "Host_col_desc", "Vorgängername" }
,{ "pid_value_col_label", "pid.value" }
,{ "pid_value_col_desc", "Prozess-Bezeichner" }
,{ "upTime_value_col_label", "upTime.value, ms" }
,{ "upTime_value_col_sname", "upTime.value" }
,{ "upTime_value_col_desc", "Abgelaufene Zeit seit Beginn des Prozesses" }
,{ "cpuTime_value_col_label", "cpuTime.value, ms" }
,{ "cpuTime_value_col_sname", "cpuTime.value" }
,{ "cpuTime_value_col_desc", "CPU-Zeit, die von diesem Prozess belegt wurde" }
,{ "heapSize_value_col_label", "heapSize.value, KB" }
,{ "heapSize_value_col_sname", "heapSize.value" }
,{ "heapSize_value_col_desc", "Größe des Prozess-Heaps" }
,{ "kilobytes", "Kilobyte" }
,{ "host_value_col_label", "host.value" }
,{ "host_value_col_sname", "host.value" }
,{ "host_value_col_desc", "Beschreibung nicht verfügbar" }
,{ "totMem_value_col_label", "totMem.value" }
,{ "totMem_value_col_sname", "totMem.value" }
,{ "totMem_value_col_desc", "Beschreibung nicht verfügbar" }
,{ "apache_ESM", "Sicherheitsinformation für Oracle HTTP Server" }
,{ "mod_oc4j_destination_metrics_table", "mod_oc4j Zielmetriken" }
,{ "Failover_count_col_label", "Failover.count, ops" }
,{ "Failover_count_col_sname", "Failover.count" }
,{ "Failover_count_col_desc", "Gesamtanzahl von Failovers für dieses Ziel" }
,{ "Name_value_col_label", "OC4J-Instanzname(n)" }
,{ "Name_value_col_sname", "Name.value" }
,{ "Name_value_col_desc", "OC4J-Instanzname(n)" }
,{ "Req_count_col_label", "Anforderungen pro Sekunde, die an das Ziel weitergeleitet werden" }
,{ "Req_count_col_sname", "request.currentThroughput" }
,{ "Req_count_col_desc", "Anzahl von Anforderungen pro Sekunde, die während des letzten Intervalls an das Ziel weitergeleitet werden" }
,{ "ErrReq_percentage_col_label", "Prozentsatz von Anforderungen, die nicht erfolgreich waren" }
,{ "ErrReq_percentage_col_sname", "error.currentPercentage" }
,{ "ErrReq_percentage_col_desc", "Prozentsatz von Anforderungen, die während des letzten Intervalls nicht erfolgreich waren" }
,{ "ReqSess_percentage_col_label", "Prozentsatz von Anforderungen, bei denen es sich um Sessionanforderungen handelte" }
,{ "ReqSess_percentage_col_sname", "session.currentPercentage" }
,{ "ReqSess_percentage_col_desc", "Prozentsatz von Anforderungen, bei denen es sich während des letzten Intervalls um Sessionanforderungen handelte" }
,{ "dest_SucReq_count_col_label", "Gesamte erfolgreiche Anforderungen an Ziel" }
,{ "dest_SucReq_count_col_sname", "sucReq.currentThroughput" }
,{ "dest_SucReq_count_col_desc", "Gesamtanzahl von Anforderungen, die während des letzten Intervalls erfolgreich waren" }
,{ "dest_ErrReq_count_col_label", "Gesamte nicht erfolgreiche Anforderungen an Ziel" }
,{ "dest_ErrReq_count_col_sname", "errReq.currentThroughput" }
,{ "dest_ErrReq_count_col_desc", "Gesamtanzahl von Anforderungen, die während des letzten Intervalls nicht erfolgreich waren" }
,{ "mod_oc4j_mount_pt_metrics_table", "mod_oc4j MountPt-Metriken" }
,{ "Destination_value_col_label", "OC4J-Instanzname(n)" }
,{ "Destination_value_col_sname", "Destination.value" }
,{ "Destination_value_col_desc", "OC4J-Instanzname(n)" }
,{ "Failover_count_col_mp_desc", "Gesamtanzahl von Failovers für diesen Mount Point" }
,{ "mt_pt_SucReq_count_col_label", "Gesamte erfolgreiche Anforderungen an Mount Point" }
,{ "mt_pt_SucReq_count_col_sname", "sucReq.currentThroughput" }
,{ "mt_pt_SucReq_count_col_desc", "Gesamtanzahl von Anforderungen, die während des letzten Intervalls erfolgreich waren" }
,{ "mt_pt_ErrReq_count_col_label", "Gesamte nicht erfolgreiche Anforderungen an Mount Point" }
,{ "mt_pt_ErrReq_count_col_sname", "errReq.currentThroughput" }
,{ "mt_pt_ErrReq_count_col_desc", "Gesamtanzahl von Anforderungen, die während des letzten Intervalls nicht erfolgreich waren" }
,{ "mod_oc4j_request_failure_causes_table", "mod_oc4j Metriken für Ursachen von nicht erfolgreichen Anforderungen" }
,{ "host_col_label", "Host" }
,{ "host_col_sname", "Host" }
,{ "host_col_desc", "Hostname" }
,{ "process_col_label", "Prozess" }
,{ "process_col_sname", "Prozess" }
,{ "process_col_desc", "Prozessname" }
,{ "IncorrectReqInit_count_col_label", "IncorrectReqInit.count, ops" }
,{ "IncorrectReqInit_count_col_sname", "IncorrectReqInit.count" }
,{ "IncorrectReqInit_count_col_desc", "Gesamtanzahl von Anforderungen, die einen internen Server-Fehler zurückgegeben haben, weil mod_oc4j keine internen Datenstrukturen initialisieren konnte." }
,{ "Oc4jUnavailable_count_col_label", "Oc4jUnavailable.count, ops" }
,{ "Oc4jUnavailable_count_col_sname", "Oc4jUnavailable.count" }
,{ "Oc4jUnavailable_count_col_desc", "Gesamtanzahl von Anforderungen, die einen internen Server-Fehler zurückgegeben haben, weil JVM nicht verfügbar ist." }
,{ "UnableToHandleReq_count_col_label", "UnableToHandleReq.count, ops" }
,{ "UnableToHandleReq_count_col_sname", "UnableToHandleReq.count" }
,{ "UnableToHandleReq_count_col_desc", "Gesamtanzahl von Anforderungen, die einen internen Server-Fehler wegen Netzwerkfehlern usw. zurückgegeben haben." }
,{ "timeStamp_ts_col_label", "timeStamp.ts, ms" }
,{ "timeStamp_ts_col_sname", "timeStamp.ts" }
,{ "timeStamp_ts_col_desc", "Zeitstempel" }
,{ "milliseconds", "Millisekunden" }
,{ "iasInstance_col_label", "iasInstance" }
,{ "iasInstance_col_sname", "iasInstance" }
,{ "modoc4j_col_label", "modoc4j" }
,{ "modoc4j_col_sname", "modoc4j" }
,{ "uid_col_label", "uid" }
,{ "uid_col_sname", "uid" }
,{ "IntErr_count_col_label", "Interne Fehler pro Sekunde" }
,{ "IntErr_count_col_sname", "internalError.currentThroughput" }
,{ "IntErr_count_col_desc", "Anzahl von internen Fehlern pro Sekunde während des letzten Intervalls" }
,{ "mnt_pt_Name_value_col_label", "Mount Point" }
,{ "mnt_pt_Name_value_col_sname", "Name.value" }
,{ "mnt_pt_Name_value_col_desc", "Mount Point" }
,{ "mnt_pt_Req_count_col_label", "Anforderungen pro Sekunde, die an diesen Mount Point weitergeleitet wurden" }
,{ "mnt_pt_Req_count_col_desc", "Anzahl von Anforderungen pro Sekunde, die während des letzten Intervalls an diesen Mount Point weitergeleitet wurden" }
,{ "mod_oc4j_general", "mod_oc4j Allgemeine Metriken" }
,{ "general_Req_count_col_label", "Anforderungen pro Sekunde, die an OC4J-Instanzen weitergeleitet wurden" }
,{ "IntErr_percentage_col_label", "Prozentsatz von Anforderungen, die zu internen Fehlern geführt haben" }
,{ "chronos_collection", "Chronos-Erfassung" }
,{ "chronos_run", "Details zu APM Mining Performance" }
,{ "oracle_webcache_NO_LOG_LINES", "Anzahl von verarbeiteten Log-Zeilen" }
,{ "oracle_webcache_NO_INVALID_LOG_LINES", "Gesamtanzahl von ungültigen Log-Zeilen" }
,{ "oracle_webcache_NO_BEACON_LINES", "Anzahl von Beacon-Anforderungszeilen" }
,{ "oracle_webcache_NO_COMPLETED_PAGES", "Ausgabe - Abgeschlossene Zeilen" }
,{ "oracle_webcache_NO_INCOMPLETED_PAGES", "Ausgabe - Nicht abgeschlossene Seiten" }
,{ "oracle_webcache_NO_REQUESTS_OUTPUT", "Ausgabe - Gesamte Seitenaufrufe" }
,{ "oracle_webcache_TOTAL_GIF_REQUESTS", "EUM Gif-Anforderungen - Gesamt" }
,{ "oracle_webcache_TOTAL_GIFS_IGNORE", "EUM Gif-Anforderungen - Keine erwartete Ausgabe" }
,{ "oracle_webcache_TOTAL_GIFS_NOPAGE", "EUM Gif-Anforderungen - Im Browser gecachte Seiten" }
,{ "oracle_webcache_TOTAL_GIFS_UNACCOUNTED", "EUM Gif-Anforderungen - Andere/Nicht berücksichtigt" }
,{ "oracle_webcache_START_RUN_TIME", "Ausführungsstartzeit" }
,{ "oracle_webcache_START_LOG_TIME", "Log-Startzeit" }
,{ "oracle_webcache_END_LOG_TIME", "Log-Endzeit" }
,{ "oracle_webcache_CPU_USAGE_TIME", "CPU-Auslastungszeit" }
,{ "oracle_webcache_TOTAL_RUN_TIME", "Gesamte Ausführungszeit (s)" }
,{ "oracle_webcache_AVG_CPU_UTILIZATION", "Durchschnittliche CPU-Auslastung (%)" }
,{ "oracle_webcache_NO_OUTPUT_LINES", "veraltet" }
,{ "oracle_webcache_NO_OUTPUT_PAGES", "veraltet" }
,{ "oracle_webcache_TOTAL_NO_PAGES", "veraltet" }
,{ "oracle_webcache_END_RUN_TIME", "veraltet" }
,{ "Response_Status_down", "Die Oracle HTTP Server-Instanz ist heruntergefahren" }
,{ "Response_Status_down_clear", "GELÖST - Die Oracle HTTP Server-Instanz ist hochgefahren" }
,{ "ResourceUsage_cpu_component", "CPU-Auslastung beträgt {0}%" }
,{ "ResourceUsage_cpu_component_clear", "GELÖST - CPU-Auslastung beträgt {0}%" }
,{ "ResourceUsage_memoryPercentage_component", "Speicherauslastung beträgt {0}%" }
,{ "ResourceUsage_memoryPercentage_component_clear", "GELÖST - Speicherauslastung beträgt {0}%" }
,{ "ohs_server_busyProcesses_currentPercentage", "Der Prozentsatz von Prozessen, die mit der Verarbeitung von Anforderungen belegt sind, beträgt {0}%" }
,{ "ohs_server_busyProcesses_currentPercentage_clear", "GELÖST - Der Prozentsatz von Prozessen, die mit der Verarbeitung von Anforderungen belegt sind, beträgt {0}%" }
,{ "ohs_server_connection_active", "Die Anzahl von aktiven Verbindungen beträgt {0}" }
,{ "ohs_server_connection_active_clear", "GELÖST - Die Anzahl von aktiven Verbindungen beträgt {0}" }
,{ "ohs_server_error_currentPercentage", "Die Prozentsatz von Anforderungen, die zu Fehlern geführt haben, beträgt {0}%" }
,{ "ohs_server_error_currentPercentage_clear", "GELÖST - Die Prozentsatz von Anforderungen, die zu Fehlern geführt haben, beträgt {0}%" }
,{ "ohs_server_request_active", "Die Anzahl aktiver Anforderungen beträgt {0}" }
,{ "ohs_server_request_active_clear", "GELÖST - Die Anzahl aktiver Anforderungen beträgt {0}" }
,{ "ohs_server_request_currentProcessingTime", "Die durchschnittliche Verarbeitungszeit für eine Anforderung beträgt {0} Sekunden" }
,{ "ohs_server_request_currentProcessingTime_clear", "GELÖST - Die durchschnittliche Verarbeitungszeit für eine Anforderung beträgt {0} Sekunden" }
,{ "ohs_server_responseData_currentSize", "Die durchschnittliche Größe einer Anforderung beträgt {0} KB" }
,{ "ohs_server_responseData_currentSize_clear", "GELÖST - Die durchschnittliche Größe einer Anforderung beträgt {0} KB" }
,{ "ohs_server_dms_cProcessInfo", "Heap-Nutzung beträgt {0} MB" }
,{ "ohs_server_dms_cProcessInfo_clear", "GELÖST - Heap-Nutzung beträgt {0} MB" }
,{ "busyThreads_currentPercentage_col_label", "Prozentsatz von belegten Threads" }
,{ "busyThreads_currentPercentage_col_sname", "busyThreads.currentPercentage" }
,{ "busyThreads_currentPercentage_col_desc", "Der Prozentsatz von Apache-Threads, die gegenwärtig Anforderungen verarbeiten" }
,{ "busyThreads_currentPercentage_alert_msg", "Der Prozentsatz von Apache-Threads, die gegenwärtig Anforderungen verarbeiten, ist {0}%" }
,{ "busyThreads_value_col_label", "Belegte Threads" }
,{ "busyThreads_value_col_sname", "busyThreads.value" }
,{ "readyThreads_value_col_label", "Leerlauf-Threads" }
,{ "readyThreads_value_col_sname", "readyThreads.value" }
,{ "readyThreads_value_col_desc", "Anzahl Threads, die bereit sind" }
,{ "numThreads_value_col_label", "Anzahl von Threads" }
,{ "numThreads_value_col_sname", "numThreads.value" }
,{ "numThreads_value_col_desc", "Anzahl von Threads" }
,{ "CREDS_OHS", "OHS-Zugangsdaten" }
,{ "CREDS_OHS_AUTHUSER", "Administrator-Benutzername" }
,{ "CREDS_OHS_AUTHPWD", "Administrationskennwort" }
,{ "CREDS_OHS_REALM", "Administrations-Realm" }
,{ "CREDS_OHS_MON", "OHS-Zugangsdaten werden überwacht" }
,{ "ohs_virtualHost_request_active", "Die Anzahl von aktiven Anforderungen für den virtuellen Host {0} beträgt {1}" }
,{ "ohs_virtualHost_request_active_clear", "GELÖST - Die Anzahl von aktiven Anforderungen für den virtuellen Host {0} beträgt {1}" }
,{ "ohs_virtualHost_request_currentProcessingTime", "Die durchschnittliche Verarbeitungszeit für eine Anforderung für einen virtuellen Host {0} beträgt {1} Sekunden" }
,{ "ohs_virtualHost_request_currentProcessingTime_clear", "GELÖST - Die durchschnittliche Verarbeitungszeit für eine Anforderung für einen virtuellen Host {0} beträgt {1} Sekunden" }
,{ "ohs_virtualHost_responseData_currentSize", "Die durchschnittliche Größe einer Anforderung für einen virtuellen Host {0} beträgt {1} KB" }
,{ "ohs_virtualHost_responseData_currentSize_clear", "GELÖST - Die durchschnittliche Größe einer Anforderung für einen virtuellen Host {0} beträgt {1} KB" }
,{ "ohs_virtualHost_400sPercentage", "HTTP 400 Antwortcodes sind {0} %" }
,{ "ohs_virtualHost_400sPercentage_clear", "GELÖST - HTTP 400 Antwortcodes sind {0} %" }
,{ "ohs_virtualHOST_500sPercentage", "HTTP 500 Antwortcodes sind {0} %" }
,{ "ohs_virtualHOST_500sPercentage_clear", "GELÖST - HTTP 500 Antwortcodes sind {0} %" }
,{ "mod_oc4j_errreq_percentage", "Der Prozentsatz von Anforderungen, die zu Fehlern geführt haben, beträgt {0}%" }
,{ "mod_oc4j_errreq_percentage_clear", "GELÖST - Der Prozentsatz von Anforderungen, die zu Fehlern geführt haben, beträgt {0}%" }
,{ "mod_oc4j_interr_percentage", "Der Prozentsatz von Anforderungen, die zu internen Fehlern geführt haben, beträgt {0}%" }
,{ "mod_oc4j_interr_percentage_clear", "GELÖST - Der Prozentsatz von Anforderungen, die zu internen Fehlern geführt haben, beträgt {0}%" }
,{ "request_currentProcessingTimeInMilliSec_col_label", "Zeit für Verarbeitung von Anforderung (Millisekunden)" }
,{ "request_currentProcessingTimeInMilliSec_col_sname", "Anforderungszeit (ms)" }
,{ "request_currentProcessingTimeInMilliSec_col_desc", "Die durchschnittliche Zeit zur Verarbeitung einer Anforderung während des letzten Intervalls" }
,{ "ohs_vhostPort_value_col_label", "Virtueller Host-Port" }
,{ "ohs_vhostPort_value_col_sname", "vhostPort.value" }
,{ "proxymbean_objectname_prop", "Proxy-MBean-ObjectName" }
,{ "server_name_prop", "Servername" }
,{ "canonical_path_prop", "Kanonischer Pfad" }
,{ "object_name_prop", "Objektname" }
,{ "version_cat_iprop", "Versionskategorie" }
,{ "EMTargetType_prop", "EM-Zieltyp" }
,{ "OracleInstance_prop", "Oracle-Instanz" }
,{ "compVersion_prop", "Komponentenversion" }
,{ "OPMNMBeanName_prop", "OPMN-MBean-Name" }
,{ "monMode_prop", "Überwachungsmodus" }
,{ "Host_table_desc", "Metriktabelle" }
,{ "dms_cProcessInfo_stable", "dms_cProcessInfo" }
,{ "ohs_server_stable", "ohs_server" }
,{ "busyThreads_curPer_col_sname", "busyThreads.currentPercentage" }
,{ "modplsql_RequestLast10SQLErrorList_table_desc", "Metriktabelle modplsql_RequestLast10SQLErrorList" }
,{ "Process_table_desc", "Metriktabelle" }
,{ "busyThreads_value_col_desc", "Anzahl Threads, die belegt sind" }
,{ "mod_oc4j_request_failure_causes_stable", "mod_oc4j_request_failure_causes" }
,{ "modplsql_RequestLast10SQLErrorList_stable", "modplsql_RequestLast10SQLErrorList" }
,{ "modplsql_Cache_table_desc", "Metriktabelle" }
,{ "Host_stable", "Host" }
,{ "modplsql_HTTPResponseCodes_stable", "modplsql_HTTPResponseCodes" }
,{ "ohs_responses_stable", "OHS-Antwort-Codes" }
,{ "Process_stable", "Prozess" }
,{ "ohs_responses_table_desc", "Metriktabelle" }
,{ "mod_oc4j_mount_pt_metrics_stable", "mod_oc4j_mount_pt_metrics" }
,{ "ohs_virtualHost_stable", "ohs_virtualHost" }
,{ "mod_oc4j_destination_metrics_stable", "mod_oc4j_destination_metrics" }
,{ "modplsql_Cache_stable", "modplsql_Cache" }
,{ "ohs_module_table_desc", "Metriktabelle" }
,{ "dms_cProcessInfo_table_desc", "Metriktabelle" }
,{ "modplsql_RequestGroupingSQLErrorList_table_desc", "Metriktabelle" }
,{ "ohs_server_table_desc", "Metriktabelle" }
,{ "modplsql_HTTPResponseCodes_table_desc", "Metriktabelle" }
,{ "ohs_module_stable", "ohs_module" }
,{ "busyThreads_curPer_col_desc", "Belegte Threads - Prozentsatz" }
,{ "oracle_apache_desc", "Beschreibung für Oracle HTTP Server" }
,{ "CONFIG_FILES_LOCATION", "Verzeichnis von Konfigurationsdatei" }
,{ "COMP_TEMPLATE_DEFAULT_ORACLE_APACHE_NAME_ID", "Standard-OHS-Vorlage" }
,{ "COMP_TEMPLATE_DEFAULT_ORACLE_APACHE_DESC_ID", "Standardvorlage für Konfigurationsvergleich für Oracle HTTP Server-Ziel" }

  };

  /**
   * Called by the ListResourceBundle superclass, not by message users, when it first needs the key
   * map. The rows it returns determine every key this bundle can resolve, and their order has no
   * effect on lookup. Because the superclass reads the array once and caches the resulting map,
   * any later change to the array's contents would not show up in lookups on an instance whose map
   * is already built.
   */
  public Object[][] getContents()
  {
    // Returns the single static array itself, with no per-call copy. Every instance of this bundle
    // therefore hands the superclass the same rows, and repeated calls return the identical
    // object.
    return contents;
  }
}
