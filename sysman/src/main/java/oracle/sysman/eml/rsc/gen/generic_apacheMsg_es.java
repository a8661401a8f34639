/*
 * Maps the Spanish locale to the same keys as the other generic Apache bundles: target and
 * property labels, the down alert and its cleared form, and counters and timings of a log-mining
 * run. ResourceBundle.getBundle chooses it for es by the class-name suffix. Lookup by key returns
 * the text as stored. The EMAGENT_DEFAULT patterns are returned with their {0}, {1} and {2}
 * markers in place until a formatter substitutes arguments.
 */
package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

public class generic_apacheMsg_es extends ListResourceBundle
{
	/**
	 * Rows are two-element key/value pairs, and a key looked up but absent here resolves through
	 * the parent bundle instead of failing at once. The WITH_KEY variants take one more argument
	 * than their plain forms: for arguments (A, B, C), the value pattern reads El valor de A para
	 * B es C. Index 0 is always the metric and the last index is the value or alert subject. The
	 * trailing comma after the final row is legal Java and creates no empty row.
	 */
	static final Object[][] contents =
	{

		{"EMAGENT_DEFAULT_MESSAGE",
		"El valor de {0} es {1}"},

		{"EMAGENT_DEFAULT_MESSAGE_WITH_KEY",
		"El valor de {0} para {1} es {2}"},

		{"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE",
		"Se ha limpiado la alerta para {0}"},

		{"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY",
		"Se ha limpiado la alerta para {0} de {1}"},

		{"apache_server_name",
		"Servidor HTTP para Apache"},

		{"Install_Home",
		"Página Inicial de Instalación de Apache"},

		{"Conf_Path",
		"Ruta de acceso absoluta de httpd.conf"},

		{"Bin_home",
		"Página Inicial de Binarios de Apache"},

		{"oracle_apache_logFileDir_iprop",
		"Directorio de Archivo Log (para EUM)"},
		
		{"oracle_apache_logFileName_iprop",
		"Nombre de Archivo Log (para EUM)"},
		
		{"oracle_apache_pageidparams_iprop",
		"Parámetros de Identificación de Página (para EUM)"},
		
		{"oracle_apache_optionalProps_iprop",
		"Propiedades Opcionales Adicionales (para EUM)"},

		{"apache_server_response",
		"Respuesta"},

		{"apache_server_status",
		"Estado"},

		{"chronos_collection",
		"Recopilación de Tiempo"},
		
		{"chronos_run",
		"Detalles de Rendimiento de Minería de APM"},

		{"oracle_webcache_NO_LOG_LINES",
		"Número de Líneas Log Procesadas"},
		
		{"oracle_webcache_NO_INVALID_LOG_LINES",
		"Número de Líneas Log no Válidas"},

		{"oracle_webcache_NO_BEACON_LINES",
		"Número de Líneas de Solicitud de Indicador"},

		{"oracle_webcache_NO_COMPLETED_PAGES",
		"Salida - Páginas Terminadas"},

		{"oracle_webcache_NO_INCOMPLETED_PAGES",
		"Salida - Páginas no Terminadas"},

		{"oracle_webcache_NO_REQUESTS_OUTPUT",
		"Salida - Total de Solicitudes de Página"},
		
		{"oracle_webcache_TOTAL_GIF_REQUESTS",
		"Solicitudes de Gif EUM - Total"},
		
		{"oracle_webcache_TOTAL_GIFS_IGNORE",
		"Solicitudes de Gif EUM - Salida no Esperada"},
		
		{"oracle_webcache_TOTAL_GIFS_NOPAGE",
		"Solicitudes de Gif EUM - Páginas en Caché de Explorador"},
		
		{"oracle_webcache_TOTAL_GIFS_UNACCOUNTED",
		"Solicitudes de Gif EUM - Otras/Sin Contabilizar"},
		
		{"oracle_webcache_START_RUN_TIME",
		"Hora de Inicio de Ejecución"},
		
		{"oracle_webcache_START_LOG_TIME",
		"Hora de Inicio de Log"},
		
		{"oracle_webcache_END_LOG_TIME",
		"Hora de Finalización de Log"},
		
		{"oracle_webcache_CPU_USAGE_TIME",
		"Tiempo de Uso de CPU"},
		
		{"oracle_webcache_TOTAL_RUN_TIME",
		"Tiempo Total de Ejecución (segundos)"},
		
		{"oracle_webcache_AVG_CPU_UTILIZATION",
		"Uso Medio de CPU (%)"},
		
		{"oracle_webcache_NO_OUTPUT_LINES",
		"obsoleto"},
		
		{"oracle_webcache_NO_OUTPUT_PAGES",
		"obsoleto"},
		
		{"oracle_webcache_TOTAL_NO_PAGES",
		"obsoleto"},
		
		{"oracle_webcache_END_RUN_TIME",
		"obsoleto"},

		{"Response_Status_down",
		"La instancia del servidor Apache está caída"},
		
		{"Response_Status_down_clear",
		"LIMPIADO: La instancia del servidor Apache está caída"},

		{"oracle_webcache_NO_REQUESTS_RECVD",
		"Salida - Total de Solicitudes de Página"},		

		{"apache_server_desc",
		"Supervisión del servidor HTTP para Apache genérico desde EM"},		
		
	};

	/**
	 * Hands ListResourceBundle the shared static array, which it turns once into its internal key
	 * map. Edits to contents must keep every row a non-null pair, or building that map throws.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
