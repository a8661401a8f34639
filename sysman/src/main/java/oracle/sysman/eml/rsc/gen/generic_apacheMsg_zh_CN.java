/*
 * Supplies Simplified Chinese text for the generic_apacheMsg bundle, and ResourceBundle.getBundle
 * chooses it for the zh_CN locale from the class name suffix. It holds the same keys as the Korean
 * class, so callers switch language by locale alone. getContents passes the static table to
 * ListResourceBundle, which turns it into a key index on first use.
 */
package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

public class generic_apacheMsg_zh_CN extends ListResourceBundle
{
  /**
   * Hands out the static array itself. ListResourceBundle keeps later entries over earlier ones
   * when building its index, so a repeated key here would silently replace the first text.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a lookup key with its display text. Placeholders may change position to suit word
   * order, but each number must stay present. Two keys, NO_REQUESTS_OUTPUT and NO_REQUESTS_RECVD,
   * share one text.
   */
  static final Object[][] contents =
  {
    { "EMAGENT_DEFAULT_MESSAGE", "{0} 的值为 {1}" },
    { "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1} 的 {0} 值为 {2}" },
    { "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "{0}的预警已清除" },
    { "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "{1}的{0}的预警已清除" },
    { "apache_server_name", "Apache HTTP Server" },
    { "Install_Home", "Apache 安装主目录" },
    { "Conf_Path", "httpd.conf 的绝对路径" },
    { "Bin_home", "Apache 二进制主目录" },
    { "oracle_apache_logFileDir_iprop", "日志文件目录 (用于 EUM)" },
    { "oracle_apache_logFileName_iprop", "日志文件名 (用于 EUM)" },
    { "oracle_apache_pageidparams_iprop", "页标识参数 (用于 EUM)" },
    { "oracle_apache_optionalProps_iprop", "其他可选属性 (用于 EUM)" },
    { "apache_server_response", "响应" },
    { "apache_server_status", "状态" },
    { "chronos_collection", "Chronos 收集" },
    { "chronos_run", "APM 挖掘性能详细资料" },
    { "oracle_webcache_NO_LOG_LINES", "已处理的日志行数" },
    { "oracle_webcache_NO_INVALID_LOG_LINES", "无效的日志行数" },
    { "oracle_webcache_NO_BEACON_LINES", "信标请求行数" },
    { "oracle_webcache_NO_COMPLETED_PAGES", "输出 - 完整的页数" },
    { "oracle_webcache_NO_INCOMPLETED_PAGES", "输出 - 不完整的页数" },
    { "oracle_webcache_NO_REQUESTS_OUTPUT", "输出 - 页请求总数" },
    { "oracle_webcache_TOTAL_GIF_REQUESTS", "EUM Gif 请求 - 总数" },
    { "oracle_webcache_TOTAL_GIFS_IGNORE", "EUM Gif 请求 - 无预期输出" },
    { "oracle_webcache_TOTAL_GIFS_NOPAGE", "EUM Gif 请求 - 浏览器高速缓存的页数" },
    { "oracle_webcache_TOTAL_GIFS_UNACCOUNTED", "EUM Gif 请求 - 其他/未计入" },
    { "oracle_webcache_START_RUN_TIME", "开始运行时间" },
    { "oracle_webcache_START_LOG_TIME", "开始日志时间" },
    { "oracle_webcache_END_LOG_TIME", "结束日志时间" },
    { "oracle_webcache_CPU_USAGE_TIME", "CPU 占用时间" },
    { "oracle_webcache_TOTAL_RUN_TIME", "总运行时间 (秒)" },
    { "oracle_webcache_AVG_CPU_UTILIZATION", "平均 CPU 占用率 (%)" },
    { "oracle_webcache_NO_OUTPUT_LINES", "废弃" },
    { "oracle_webcache_NO_OUTPUT_PAGES", "废弃" },
    { "oracle_webcache_TOTAL_NO_PAGES", "废弃" },
    { "oracle_webcache_END_RUN_TIME", "废弃" },
    { "Response_Status_down", "Apache 服务器实例已关闭" },
    { "Response_Status_down_clear", "CLEARED - Apache 服务器实例已关闭" },
    { "oracle_webcache_NO_REQUESTS_RECVD", "输出 - 页请求总数" },
    { "apache_server_desc", "从 EM 监视一般 Apache HTTP Server" }
  };
}
