/*
 * Maps the French locale to label and alert text for a generic Apache HTTP Server target: install
 * and config paths, EUM log-file properties, response and status metrics, and log-mining run
 * statistics. ResourceBundle.getBundle loads it for fr by the class-name suffix.
 * ListResourceBundle builds a key map from getContents on first lookup and serves every later
 * getString from that map. The EMAGENT_DEFAULT patterns keep their numbered placeholders until
 * formatted with arguments.
 */
package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

public class generic_apacheMsg_fr extends ListResourceBundle
{
	/**
	 * In the two alert-clear patterns the apostrophe is doubled: java.text.MessageFormat treats a
	 * single quote as the start of quoted literal text, so L''alerte formats as L'alerte and {0}
	 * is still replaced. The other values are plain text whose apostrophes lookup returns as
	 * written. Rows are key then value, and the final trailing comma adds no row. Several keys
	 * share identical values, which is harmless since retrieval is by key alone.
	 */
	static final Object[][] contents =
	{

		{"EMAGENT_DEFAULT_MESSAGE",
		"La valeur de {0} est {1}"},

		{"EMAGENT_DEFAULT_MESSAGE_WITH_KEY",
		"La valeur de {0} pour {1} est {2}"},

		{"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE",
		"L''alerte pour {0} a été effacée"},

		{"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY",
		"L''alerte de {0} pour {1} a été effacée"},

		{"apache_server_name",
		"Apache HTTP Server"},

		{"Install_Home",
		"Répertoire d'installation Apache"},

		{"Conf_Path",
		"Chemin absolu de httpd.conf"},

		{"Bin_home",
		"Répertoire d'origine Oracle Home des fichiers binaires Apache"},
		
		{"oracle_apache_logFileDir_iprop",
		"Répertoire de fichiers journaux (pour EUM)"},
		
		{"oracle_apache_logFileName_iprop",
		"Nom de fichier journal (pour EUM)"},
		
		{"oracle_apache_pageidparams_iprop",
		"Paramètres d'identification de la page (pour EUM)"},
		
		{"oracle_apache_optionalProps_iprop",
		"Autres propriétés facultatives (pour EUM)"},

		{"apache_server_response",
		"Réponse"},

		{"apache_server_status",
		"Statut"},

		{"chronos_collection",
		"Collecte de la fonction Chronos"},
		
		{"chronos_run",
		"Détails des performances Data Mining d'APM"},

		{"oracle_webcache_NO_LOG_LINES",
		"Nombre de lignes de journal traitées"},
		
		{"oracle_webcache_NO_INVALID_LOG_LINES",
		"Nombre de lignes de journal non valides"},

		{"oracle_webcache_NO_BEACON_LINES",
		"Nombre de lignes de demande d'indicateur"},

		{"oracle_webcache_NO_COMPLETED_PAGES",
		"Sortie - Pages terminées"},

		{"oracle_webcache_NO_INCOMPLETED_PAGES",
		"Sortie - Pages non terminées"},
		
		{"oracle_webcache_NO_REQUESTS_OUTPUT",
		"Sortie - Nombre total de demandes de page"},
		
		{"oracle_webcache_TOTAL_GIF_REQUESTS",
		"Demandes GIF EUM - Total"},
		
		{"oracle_webcache_TOTAL_GIFS_IGNORE",
		"Demandes GIF EUM - Aucune sortie attendue"},
		
		{"oracle_webcache_TOTAL_GIFS_NOPAGE",
		"Demandes GIF EUM - Pages mises en mémoire cache par le navigateur Web"},
		
		{"oracle_webcache_TOTAL_GIFS_UNACCOUNTED",
		"Demandes GIF EUM - Autre/Non comptabilisé"},
		
		{"oracle_webcache_START_RUN_TIME",
		"Heure de début de l'exécution"},
		
		{"oracle_webcache_START_LOG_TIME",
		"Heure de début du journal"},
		
		{"oracle_webcache_END_LOG_TIME",
		"Heure de fin du journal"},
		
		{"oracle_webcache_CPU_USAGE_TIME",
		"Temps d'utilisation de l'UC"},
		
		{"oracle_webcache_TOTAL_RUN_TIME",
		"Temps total d'exécution (s)"},
		
		{"oracle_webcache_AVG_CPU_UTILIZATION",
		"Utilisation moyenne de l'UC (%)"},
		
		{"oracle_webcache_NO_OUTPUT_LINES",
		"obsolète"},
		
		{"oracle_webcache_NO_OUTPUT_PAGES",
		"obsolète"},
		
		{"oracle_webcache_TOTAL_NO_PAGES",
		"obsolète"},
		
		{"oracle_webcache_END_RUN_TIME",
		"obsolète"},

		{"Response_Status_down",
		"L'instance du serveur Apache est arrêtée"},
		
		{"Response_Status_down_clear",
		"CLEARED - L'instance du serveur Apache est arrêtée"},

		{"oracle_webcache_NO_REQUESTS_RECVD",
		"Sortie - Nombre total de demandes de page"},		

		{"apache_server_desc",
		"Surveillance du serveur Apache HTTP Server générique à partir d'EM"},		
		
	};

	/**
	 * Gives back the class-wide array directly; ListResourceBundle reads it once per bundle
	 * instance and caches the resulting table, so every instance returns the same rows.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
