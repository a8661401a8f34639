/*
 * Supplies Korean text for a resource bundle whose base name is generic_apacheMsg, and
 * ResourceBundle.getBundle picks this class for the ko locale by its name suffix. The static
 * contents table pairs each lookup key with its translated string. getContents hands that table to
 * ListResourceBundle, which indexes it by key on the first lookup and answers later lookups from
 * that index.
 */
package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

public class generic_apacheMsg_ko extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle reads it when it
   * first builds its key index, and a null key or value in any row makes that step throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its text, and a key that is missing here is looked up in the
   * parent bundle instead. Braced numbers such as {0} and {2} are argument slots, so they must
   * survive translation unchanged even when the sentence order moves them.
   */
  static final Object[][] contents =
  {
    { "EMAGENT_DEFAULT_MESSAGE", "{0}의 값은 {1}입니다." },
    { "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1}에 대한 {0}의 값은 {2}입니다." },
    { "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "{0}의 경보가 해제되었습니다." },
    { "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "{1}에 대한 {0}의 경보가 해제되었습니다." },
    { "apache_server_name", "Apache HTTP Server" },
    { "Install_Home", "Apache 설치 홈" },
    { "Conf_Path", "httpd.conf의 절대 경로" },
    { "Bin_home", "Apache 바이너리 홈" },
    { "oracle_apache_logFileDir_iprop", "로그 파일 디렉토리(EUM용)" },
    { "oracle_apache_logFileName_iprop", "로그 파일 이름(EUM용)" },
    { "oracle_apache_pageidparams_iprop", "페이지 식별 매개변수(EUM용)" },
    { "oracle_apache_optionalProps_iprop", "추가 선택적 속성(EUM용)" },
    { "apache_server_response", "응답" },
    { "apache_server_status", "상태" },
    { "chronos_collection", "크로노스 모음" },
    { "chronos_run", "APM 마이닝 성능 세부 정보" },
    { "oracle_webcache_NO_LOG_LINES", "처리된 로그 행 수" },
    { "oracle_webcache_NO_INVALID_LOG_LINES", "부적합한 로그 행 수" },
    { "oracle_webcache_NO_BEACON_LINES", "신호 요청 행 수" },
    { "oracle_webcache_NO_COMPLETED_PAGES", "출력 - 완료된 페이지" },
    { "oracle_webcache_NO_INCOMPLETED_PAGES", "출력 - 완료되지 않은 페이지" },
    { "oracle_webcache_NO_REQUESTS_OUTPUT", "출력 - 총 페이지 요청" },
    { "oracle_webcache_TOTAL_GIF_REQUESTS", "EUM Gif 요청 - 합계" },
    { "oracle_webcache_TOTAL_GIFS_IGNORE", "EUM Gif 요청 - 예상된 출력 없음" },
    { "oracle_webcache_TOTAL_GIFS_NOPAGE", "EUM Gif 요청 - 브라우저 캐시 페이지" },
    { "oracle_webcache_TOTAL_GIFS_UNACCOUNTED", "EUM Gif 요청 - 기타/설명 없음" },
    { "oracle_webcache_START_RUN_TIME", "실행 시작 시간" },
    { "oracle_webcache_START_LOG_TIME", "로그 시작 시간" },
    { "oracle_webcache_END_LOG_TIME", "로그 종료 시간" },
    { "oracle_webcache_CPU_USAGE_TIME", "CPU 사용 시간" },
    { "oracle_webcache_TOTAL_RUN_TIME", "총 실행 시간(초)" },
    { "oracle_webcache_AVG_CPU_UTILIZATION", "평균 CPU 활용률(%)" },
    { "oracle_webcache_NO_OUTPUT_LINES", "사용되지 않음" },
    { "oracle_webcache_NO_OUTPUT_PAGES", "사용되지 않음" },
    { "oracle_webcache_TOTAL_NO_PAGES", "사용되지 않음" },
    { "oracle_webcache_END_RUN_TIME", "사용되지 않음" },
    { "Response_Status_down", "Apache 서버 인스턴스의 작동이 중지되었습니다." },
    { "Response_Status_down_clear", "처리 - Apache 서버 인스턴스의 작동이 중지되었습니다." },
    { "oracle_webcache_NO_REQUESTS_RECVD", "출력 - 총 페이지 요청" },
    { "apache_server_desc", "EM에서 일반 Apache HTTP 서버 모니터링" }
  };
}
