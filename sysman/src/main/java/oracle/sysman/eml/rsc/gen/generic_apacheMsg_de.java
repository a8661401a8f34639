/*
 * Maps the German locale to label and alert text for a generic Apache HTTP Server target, its EUM
 * log settings and its log-mining run statistics. ResourceBundle.getBundle selects this class by
 * its _de suffix and calls getContents when the first key is looked up. After that it answers each
 * getString by key, and keys not listed here fall through to the parent bundle in the chain it
 * builds. The four EMAGENT_DEFAULT entries carry numbered placeholders such as {0} that a
 * formatter must fill; plain lookup returns them with the braces intact.
 */
package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

public class generic_apacheMsg_de extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its text: ListResourceBundle reads element 0 as the key and
	 * element 1 as the value, and a null in either throws NullPointerException while the lookup
	 * table is built. The comma after the last row adds no element. Four oracle_webcache keys
	 * share one word as their value, and NO_REQUESTS_OUTPUT and NO_REQUESTS_RECVD share one text;
	 * lookups go by key, so shared text does not merge the keys.
	 */
	static final Object[][] contents =
	{

		{"EMAGENT_DEFAULT_MESSAGE",
		"Der Wert von {0} ist {1}"},

		{"EMAGENT_DEFAULT_MESSAGE_WITH_KEY",
		"Der Wert von {0} für {1} ist {2}"},

		{"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE",
		"Alert für {0} ist zurückgesetzt"},

		{"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY",
		"Alert für {0} für {1} ist zurückgesetzt"},

		{"apache_server_name",
		"Apache HTTP-Server"},

		{"Install_Home",
		"Standardverzeichnis für Apache-Installation"},

		{"Conf_Path",
		"Absoluter Pfad von httpd.conf"},

		{"Bin_home",
		"Standardverzeichnis für Apache-Binärdateien"},
		
		{"oracle_apache_logFileDir_iprop",
		"Log-Dateiverzeichnis (für EUM)"},
		
		{"oracle_apache_logFileName_iprop",
		"Log-Dateiname (für EUM)"},
		
		{"oracle_apache_pageidparams_iprop",
		"Seite zur Identifizierung von Parametern (für EUM)"},
		
		{"oracle_apache_optionalProps_iprop",
		"Zusätzliche optionale Eigenschaften (für EUM)"},

		{"apache_server_response",
		"Antwort"},

		{"apache_server_status",
		"Status"},
		
		{"chronos_collection",
		"Chronos-Erfassung"},
		
		{"chronos_run",
		"Details zu APM Mining Performance"},
		
		{"oracle_webcache_NO_LOG_LINES",
		"Anzahl von verarbeiteten Log-Zeilen"},
		
		{"oracle_webcache_NO_INVALID_LOG_LINES",
		"Gesamtanzahl von ungültigen Log-Zeilen"},

		{"oracle_webcache_NO_BEACON_LINES",
		"Anzahl von Beacon-Anforderungszeilen"},

		{"oracle_webcache_NO_COMPLETED_PAGES",
		"Ausgabe - Abgeschlossene Seiten"},

		{"oracle_webcache_NO_INCOMPLETED_PAGES",
		"Ausgabe - Nicht abgeschlossene Seiten"},
		
		{"oracle_webcache_NO_REQUESTS_OUTPUT",
		"Ausgabe - Gesamte Seitenaufrufe"},
		
		{"oracle_webcache_TOTAL_GIF_REQUESTS",
		"EUM Gif-Anforderungen - Gesamt"},
		
		{"oracle_webcache_TOTAL_GIFS_IGNORE",
		"EUM Gif-Anforderungen - Keine erwartete Ausgabe"},
		
		{"oracle_webcache_TOTAL_GIFS_NOPAGE",
		"EUM Gif-Anforderungen - Im Browser gecachte Seiten"},
		
		{"oracle_webcache_TOTAL_GIFS_UNACCOUNTED",
		"EUM Gif-Anforderungen - Andere/Nicht berücksichtigt"},
		
		{"oracle_webcache_START_RUN_TIME",
		"Ausführungsstartzeit"},
		
		{"oracle_webcache_START_LOG_TIME",
		"Log-Startzeit"},
		
		{"oracle_webcache_END_LOG_TIME",
		"Log-Endzeit"},
		
		{"oracle_webcache_CPU_USAGE_TIME",
		"CPU-Auslastungszeit"},
		
		{"oracle_webcache_TOTAL_RUN_TIME",
		"Gesamte Ausführungszeit (s)"},
		
		{"oracle_webcache_AVG_CPU_UTILIZATION",
		"Durchschnittliche CPU-Auslastung (%)"},
		
		{"oracle_webcache_NO_OUTPUT_LINES",
		"veraltet"},
		
		{"oracle_webcache_NO_OUTPUT_PAGES",
		"veraltet"},
		
		{"oracle_webcache_TOTAL_NO_PAGES",
		"veraltet"},
		
		{"oracle_webcache_END_RUN_TIME",
		"veraltet"},

		{"Response_Status_down",
		"Die Apache-Serverinstanz ist heruntergefahren"},
		
		{"Response_Status_down_clear",
		"GELÖST - Die Apache-Serverinstanz ist heruntergefahren"},

		{"oracle_webcache_NO_REQUESTS_RECVD",
		"Ausgabe - Gesamte Seitenaufrufe"},		
		
		{"apache_server_desc",
		"Der generische Apache-HTTP-Server wird von EM überwacht"},
		
	};

	/**
	 * Returns the static array itself, not a copy, so every instance reads the same rows.
	 * ListResourceBundle keeps the table it builds from the first call, so later changes to the
	 * array are not seen by lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
