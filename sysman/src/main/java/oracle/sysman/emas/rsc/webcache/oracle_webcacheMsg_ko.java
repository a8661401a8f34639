/*
 * Supplies Korean text for Web Cache monitoring labels, metric names, property names and alert
 * messages as a ListResourceBundle keyed by String. The class name ends in the ko locale suffix,
 * so ResourceBundle.getBundle can select it when asked for the oracle_webcacheMsg base name with a
 * Korean locale. Callers never read the table directly: they call getString or getObject, and
 * ListResourceBundle pulls every pair through getContents, on first use, into its own lookup
 * table. A key that is not in this table is looked up in the parent bundles that getBundle
 * attaches, if there are any.
 */
package oracle.sysman.emas.rsc.webcache;

import java.util.ListResourceBundle;

/**
 * Message bundles for oracle.sysman.emas.rsc.webcache locale ko
 */

public class oracle_webcacheMsg_ko extends ListResourceBundle
{

       /**
        * Each row is a two-element pair: a String key followed by its display value.
        * ListResourceBundle rejects a null key or value when it builds its lookup, so every row
        * must keep both slots filled. Keys are matched exactly and are case-sensitive, so
        * "Response" and "RESPONSE_STATUS_DOWN" are separate entries. Values that hold {0}, {1} or
        * {2} are patterns in java.text.MessageFormat style and are returned unformatted. For
        * example, "EMAGENT_DEFAULT_MESSAGE_WITH_KEY" with arguments metric, key and value puts the
        * metric at {0}, the key at {1} and the value at {2}. Placeholder indexes must match the
        * argument order of whatever code formats them.
        */
       static final Object[][] contents = {
           {
            "EMAGENT_DEFAULT_MESSAGE", "{0}의 값은 {1}입니다." },
           {
            "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1}에 대한 {0}의 값은 {2}입니다." },
           {
            "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "{0}의 경보가 해제되었습니다." },
           {
            "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "{1}에 대한 {0}의 경보가 해제되었습니다." },
           {
            "ORACLE_WEBCACHE_NAME", "Web Cache"},
           {
            "ResourceUsage", "리소스 사용량"},
           {
            "resource_cpu_component", "CPU 사용량(%)"},
           {
            "resource_cpu_other", "기타 CPU 사용량(%)"},
           {
            "resource_cpu_idle", "CPU 유휴 시간(%)"},
           {
            "resource_memory_component", "메모리 사용량(MB)"},
           {
            "resource_memoryPercentage_component", "메모리 사용량(%)"},
           {
            "resource_memory_other", "기타 메모리 사용량(MB)"},
           {
            "resource_memoryPercentage_other", "기타 메모리 사용량(%)"},
           {
            "resource_memory_free", "사용 가능한 메모리(MB)"},
           {
            "resource_memoryPercentage_free", "사용 가능한 메모리(%)"},
           {
            "resource_memory_total", "총 메모리(MB)"},
           {
            "resource_upTime", "작동 시간(밀리초)"},
           {
            "resource_startTime", "시작 시간(밀리초)"},
           {
            "OVERVIEW", "개요"},
           {
            "OVERVIEW__CLUSTERS__MEMBER_COUNT", "캐시 클러스터 수"},
           {
            "OVERVIEW__CLUSTERS__NAME", "캐시 클러스터 이름"},
           {
            "OVERVIEW__CLUSTERS__NUM_STATUS_UNKNOWN", "기타 분할 영역을 제외하고 클러스터 멤버 상태를 알 수 없음"},
           {
            "OVERVIEW__CLUSTERS__NUM_STATUS_UP", "클러스터 멤버 증가"},
           {
            "OVERVIEW__CLUSTERS__NUM_STATUS_DOWN", "클러스터 멤버 감소"},
           {
            "OVERVIEW__CLUSTERS__NUM_STATUS_OTHER_PARTITION", "기타 분할 영역에 있는 클러스터 멤버"},
           {
            "OVERVIEW__APP_SRVR_STATS__NUM_APP_SRVR", "원천 서버 총계"},
           {
            "OVERVIEW__APP_SRVR_STATS__NUM_LIVE_APP_SRVR", "원천 서버 증가"},
           {
            "OVERVIEW__HTTP_RESPONSE_TIME__RECENT_PER_SEC", "현재 HTTP 응답 시간(초당)"},
           {
            "OVERVIEW__CACHE_INFO__ALLOCATED_MEM_SIZE", "캐시 크기(바이트)"},
           {
            "OVERVIEW__CACHE_INFO__MAX_CACHE_SIZE", "캐시 크기 제한(바이트)"},
           {
            "OVERVIEW__OPEN_CONNECTIONS__CURRENT", "열린 접속"},
           {
            "OVERVIEW__HTTP_REQUESTS__RECENT_PER_SEC", "요청(초당)"},
           {
            "OVERVIEW__CACHED_DOC_COUNT__CURRENT", "캐시에 저장된 문서 수"},
           {
            "OVERVIEW__HITS__RECENT_PER_SEC", "최근 적중(초당)"},
           {
            "OVERVIEW__ERRORS__RECENT_PER_SEC", "오류(초당)"},
           {
            "OVERVIEW__XMLCOMPUTED__MBCACHESIZELIMIT", "캐시 크기 제한(MB)"},
           {
            "OVERVIEW__XMLCOMPUTED__MBCACHESIZE", "캐시 크기(MB)"},
           {
            "OVERVIEW__XMLCOMPUTED__HITRATE", "적중률(요청 비율)"},
           {
            "OVERVIEW__XMLCOMPUTED__ERRORRATE", "현재 오류(요청 비율)"},
           {
            "OVERVIEW__XMLCOMPUTED__SERVERSDOWN", "원천 서버 감소"},
           {
            "OVERVIEW__XMLCOMPUTED__CLUSTERMEMBERSUNKNOWNSTATUS", "클러스터 멤버 상태 알 수 없음"},
           {
            "OVERVIEW__XMLCOMPUTED__MSRESPONSETIME", "현재 응답 시간(밀리초)"},
           {
            "EFFICIENCY", "EFFICIENCY"},
           {
            "EFFICIENCY__HTTP_REQUESTS__TOTAL_SINCE_START", "총 요청"},
           {
            "EFFICIENCY__HTTP_REQUESTS__MAX_PSSST", "최대 요청(초당)"},
           {
            "EFFICIENCY__APP_SRVR_REQUEST_BACKLOG__CURRENT", "현재 원천 서버 백로그"},
           {
            "EFFICIENCY__APP_SRVR_REQUEST_BACKLOG__MAX_SINCE_START", "최대 원천 서버 백로그"},
           {
            "EFFICIENCY__COMPRESSED_HITS__RECENT_PER_SEC", "현재 적중(초당)"},
           {
            "EFFICIENCY__COMPRESSED_HITS__AVG_PSSST", "평균 적중"},
           {
            "EFFICIENCY__COMPRESSED_MISSES__RECENT_PER_SEC", "현재 압축 및 저장 실패(초당)"},
           {
            "EFFICIENCY__COMPRESSED_MISSES__AVG_PSSST", "평균 압축 및 저장 실패"},
           {
            "EFFICIENCY__BYTES_SERVED__RECENT_PER_SEC", "현재 제공된 크기(MB/초)"},
           {
            "EFFICIENCY__BYTES_SERVED__AVG_PSSST", "평균 제공된 비율(MB/초)"},
           {
            "EFFICIENCY__BYTES_SAVED_WITH_COMPRESSION__RECENT_PER_SEC", "압축으로 절약된 현재 공간(MB/초)"},
           {
            "EFFICIENCY__BYTES_SAVED_WITH_COMPRESSION__AVG_PSSST", "압축으로 절약된 평균 공간(MB/초)"},
           {
            "EFFICIENCY__HITS__FRESH_HITS__RECENT_PER_SEC", "현재 새 문서 적중(초당)"},
           {
            "EFFICIENCY__HITS__FRESH_HITS__AVG_PSSST", "평균 새 문서 적중"},
           {
            "EFFICIENCY__HITS__STALE_HITS__RECENT_PER_SEC", "현재 오래된 문서 적중(초당)"},
           {
            "EFFICIENCY__HITS__STALE_HITS__AVG_PSSST", "평균 오래된 문서 적중(초당)"},
           {
            "EFFICIENCY__MISSES__CACHEABLE_MISSES__RECENT_PER_SEC", "현재 실패(캐시 저장)(초당)"},
           {
            "EFFICIENCY__MISSES__CACHEABLE_MISSES__AVG_PSSST", "평균 실패(캐시 저장)(초당)"},
           {
            "EFFICIENCY__MISSES__NONCACHEABLE_MISSES__RECENT_PER_SEC", "현재 실패(캐시 저장 불가)(초당)"},
           {
            "EFFICIENCY__MISSES__NONCACHEABLE_MISSES__AVG_PSSST", "평균 실패(캐시 저장 불가)(초당)"},
           {
            "EFFICIENCY__ERRORS__NETWORK_ERRORS__RECENT_PER_SEC", "현재 네트워크 오류(초당)"},
           {
            "EFFICIENCY__ERRORS__NETWORK_ERRORS__AVG_PSSST", "평균 네트워크 오류(초당)"},
           {
            "EFFICIENCY__ERRORS__SITE_BUSY_ERRORS__RECENT_PER_SEC", "현재 사이트 사용 중 오류(초당)"},
           {
            "EFFICIENCY__ERRORS__SITE_BUSY_ERRORS__AVG_PSSST", "평균 사이트 사용 중 오류(초당)"},
           {
            "EFFICIENCY__ERRORS__PARTIAL_PAGE_ERRORS__RECENT_PER_SEC", "현재 부분 페이지 오류(초당)"},
           {
            "EFFICIENCY__ERRORS__PARTIAL_PAGE_ERRORS__AVG_PSSST", "총 부분 페이지 오류(초당)"},
           {
            "EFFICIENCY__REFRESHES__RECENT_PER_SEC", "현재 새로 고침(초당)"},
           {
            "EFFICIENCY__REFRESHES__AVG_PSSST", "평균 새로 고침(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__ERRORSSUMRECENT", "현재 오류(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__ERRORSSUMAVG", "평균 오류(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__HITSSUMRECENT", "현재 적중(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__HITSSUMAVG", "평균 적중(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__MISSESSUMRECENT", "현재 실패(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__MISSESSUMAVG", "평균 실패(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__COMPRESSEDSUMRECENT", "현재 압축된 응답(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__COMPRESSEDSUMAVG", "평균 압축된 응답(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__REQUESTSSUMRECENT", "현재 요청(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__REQUESTSSUMAVG", "평균 요청(초당)"},
           {
            "EFFICIENCY__XMLCOMPUTED__HITSPERCENTREQS", "현재 적중(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__FRESHHITSPERCENTREQS", "현재 새 문서 적중(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__STALEHITSPERCENTREQS", "현재 오래된 문서 적중(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__CACHEABLEMISSESPERCENTREQS", "현재 실패(캐시 저장)(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__NONCACHEABLEMISSESPERCENTREQS", "현재 실패(캐시 저장 불가)(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__REFRESHESPERCENTREQS", "현재 새로 고침 비율(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__MISSESSUMPERCENTREQS", "현재 실패(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__COMPRESSEDHITSPERCENTREQS", "현재 적중(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__COMPRESSEDMISSESPERCENTREQS", "현재 압축 및 저장 실패(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__COMPRESSEDSUMPERCENTREQS", "현재 압축된 응답(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__ERRORSPERCENTREQS", "현재 오류(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__NETWORKERRORSPERCENTREQS", "현재 네트워크 오류(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__SITEBUSYERRORSPERCENTREQS", "현재 사이트 사용 중 오류(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__PARTIALPAGEERRORSPERCENTREQS", "현재 부분 페이지 오류(요청 비율)"},
           {
            "EFFICIENCY__XMLCOMPUTED__MBSERVEDRECENT", "현재 제공된 공간(MB)"},
           {
            "EFFICIENCY__XMLCOMPUTED__MBSERVEDAVG", "평균 제공된 공간(MB)"},
           {
            "EFFICIENCY__XMLCOMPUTED__MBSAVEDBYCOMPRESSIONRECENT", "압축으로 절약된 현재 공간(MB)"},
           {
            "EFFICIENCY__XMLCOMPUTED__MBSAVEDBYCOMPRESSIONAVG", "압축으로 절약된 평균 공간(MB)"},
           {
            "ESI", "ESI"},
           {
            "ESI__HTTP_REQUESTS__RECENT_PER_SEC", "ESI__HTTP_REQUESTS__RECENT_PER_SEC"},
           {
            "ESI__ERRORS__ESI_UNCAUGHT_EXCEPTIONS__RECENT_PER_SEC", "발생하지 않은 현재 ESI 예외 사항(초당)"},
           {
            "ESI__ERRORS__ESI_UNCAUGHT_EXCEPTIONS__AVG_PSSST", "발생하지 않은 총 ESI 예외 사항(초당)"},
           {
            "ESI__ERRORS__ESI_DEFAULT_FRAGMENT_SERVED__RECENT_PER_SEC", "현재 기본 ESI 단편 제공 횟수(초당)"},
           {
            "ESI__ERRORS__ESI_DEFAULT_FRAGMENT_SERVED__AVG_PSSST", "총 기본 ESI 단편화 제공 횟수(초당)"},
           {
            "ESI__XMLCOMPUTED__ESIUNCAUGHTEXCEPTIONSPERCENTREQS", "발생하지 않은 현재 ESI 예외 사항(요청 비율)"},
           {
            "ESI__XMLCOMPUTED__ESIDEFAULTFRAGMENTSERVEDPERCENTREQS", "현재 기본 ESI 단편 제공 횟수(요청 비율)"},
           {
            "SITES", "사이트"},
           {
            "SITES__SITE_LIST__SITE__NAME", "사이트"},
           {
            "TOP_PAGES", "TOP_PAGES"},
           {
            "TOP_PAGES__URL_STATS__URL__NAME", "URL"},
           {
            "TOP_PAGES__URL_STATS__URL__SCORE", "순위"},
           {
            "TOP_PAGES__URL_STATS__URL__CACHEABILITYRULE", "캐시 저장 가능 규칙"},
           {
            "TOP_PAGES__URL_STATS__URL__SIZE", "크기(바이트)"},
           {
            "TOP_PAGES__URL_STATS__URL__REASON", "TOP_PAGES__URL_STATS__URL__REASON"},
           {
            "TOP_PAGES__URL_STATS__URL__TYPE", "유형"},
           {
            "TOP_PAGES__URL_STATS__URL__COMPRESSED", "압축됨"},
           {
            "ALL_RULES", "ALL_RULES"},
           {
            "ALL_RULES__CACHEABILITY_RULES__RULE__INDEX", "규칙 인덱스"},
           {
            "ALL_RULES__CACHEABILITY_RULES__RULE__REGULAR_EXPRESSION", "규칙 정규식"},
           {
            "ALL_RULES__CACHEABILITY_RULES__RULE__SITE_MASK", "규칙 사이트 마스크"},
           {
            "SERVERS", "SERVERS"},
           {
            "SERVERS_KEY", "SERVERS_KEY"},
           {
            "SERVERS__APPSRVR__HOSTNAME", "서버 이름"},
           {
            "SERVERS__APPSRVR__STATUS", "작동 중/작동 중지"},
           {
            "SERVERS__APPSRVR__PORT", "포트"},
           {
            "SERVERS__APPSRVR__IS_PROXY", "프록시 서버"},
           {
            "SERVERS__APPSRVR__REQUESTS__RECENT_PER_SEC", "현재 요청(초당)"},
           {
            "SERVERS__APPSRVR__REQUESTS__AVG_PSSST", "평균 요청(초당)"},
           {
            "SERVERS__APPSRVR__LATENCY__RECENT_PER_SEC", "현재 처리 시간(초)"},
           {
            "SERVERS__APPSRVR__LATENCY__MAX_PSSST", "최대 처리 시간"},
           {
            "SERVERS__APPSRVR__LATENCY__AVG_PSSST", "평균 처리 시간(초)"},
           {
            "SERVERS__APPSRVR__OPEN_CONNECTIONS__CURRENT", "활성 요청"},
           {
            "SERVERS__APPSRVR__OPEN_CONNECTIONS__MAX_SINCE_START", "최대 활성 요청"},

           {
            "SERVER", "원천 서버"},
           {
            "SERVER_KEY", "SERVER_KEY"},
           {
            "SERVER__APPSRVR__HOSTNAME", "서버 호스트 이름"},
           {
            "SERVER__APPSRVR__STATUS", "작동 중/작동 중지"},
           {
            "SERVER__APPSRVR__PORT", "서버 포트"},
           {
            "SERVER__APPSRVR__IS_PROXY", "프록시 서버"},
           {
            "SERVER__APPSRVR__SECONDS_SINCE_STATUS_CHANGE", "마지막 상태 변경 이후 경과 시간(초)"},
           {
            "SERVER__APPSRVR__REQUESTS__RECENT_PER_SEC", "현재 요청(초당)"},
           {
            "SERVER__APPSRVR__REQUESTS__MAX_PSSST", "최대 요청(초당)"},
           {
            "SERVER__APPSRVR__REQUESTS__AVG_PSSST", "평균 요청(초당)"},
           {
            "SERVER__APPSRVR__REQUESTS__TOTAL_SINCE_START", "총 요청"},
           {
            "SERVER__APPSRVR__LATENCY__RECENT_PER_SEC", "현재 처리 시간(초)"},
           {
            "SERVER__APPSRVR__LATENCY__MAX_PSSST", "최대 처리 시간(초당)"},
           {
            "SERVER__APPSRVR__LATENCY__AVG_PSSST", "평균 처리 시간(초당)"},
           {
            "SERVER__APPSRVR__ACTIVE_SESSIONS__CURRENT", "현재 바인드된 세션"},
           {
            "SERVER__APPSRVR__ACTIVE_SESSIONS__MAX_SINCE_START", "최대 바인드된 세션"},
           {
            "SERVER__APPSRVR__OPEN_CONNECTIONS__CURRENT", "활성 요청"},
           {
            "SERVER__APPSRVR__OPEN_CONNECTIONS__MAX_SINCE_START", "최대 동시 요청 수"},
           {
            "PID", "PID"},
           {
            "PID__PID__CACHE_PROCESS", "Web Cache 프로세스 PID"},
           {
            "CACHE_START_TIME", "CACHE_START_TIME"},
           {
            "CACHE_START_TIME__TIME__CACHE_START_TIME", "CACHE_START_TIME__TIME__CACHE_START_TIME"},

           {
            "HIST", "캐시 성능"},
           {
            "HIST__CACHE_INFO__MAX_CACHE_SIZE", "최대 캐시 크기"},
           {
            "HIST__CACHE_INFO__ALLOCATED_MEM_SIZE", "할당된 캐시 메모리"},
           {
            "HIST__HTTP_REQUESTS__TOTAL_SINCE_START", "총 요청"},
           {
            "HIST__HITS__TOTAL_SINCE_START", "총 적중"},
           {
            "HIST__HITS__STALE_HITS__TOTAL_SINCE_START", "총 오래된 문서 적중"},
           {
            "HIST__MISSES__TOTAL_SINCE_START", "총 실패"},
           {
            "HIST__MISSES__NONCACHEABLE_MISSES__TOTAL_SINCE_START", "실패(캐시 저장 불가)"},
           {
            "HIST__REFRESHES__TOTAL_SINCE_START", "총 새로 고침"},
           {
            "HIST__BYTES_SERVED__TOTAL_SINCE_START", "제공된 총 바이트"},
           {
            "HIST__BYTES_SAVED_WITH_COMPRESSION__TOTAL_SINCE_START", "압축으로 절약된 총 바이트"},
           {
            "HIST__ERRORS__TOTAL_SINCE_START", "총 오류"},
           {
            "HIST__ERRORS__NETWORK_ERRORS__TOTAL_SINCE_START", "총 네트워크 오류"},
           {
            "HIST__ERRORS__SITE_BUSY_ERRORS__TOTAL_SINCE_START", "총 사이트 사용 중 오류"},
           {
            "HIST__ERRORS__PARTIAL_PAGE_ERRORS__TOTAL_SINCE_START", "총 부분 페이지 오류"},
           {
            "HIST__INVALIDATION_REQUESTS__TOTAL_SINCE_START", "총 무효화 요청"},
           {
            "HIST__INVALIDATED_OBJECTS__TOTAL_SINCE_START", "총 무효화된 객체"},
           {
            "HIST__CACHED_DOC_SIZE__CURRENT", "캐시에 저장된 문서 크기(MB)"},
           {
            "HIST__CACHED_DOC_COUNT__CURRENT", "캐시에 저장된 문서 수"},
           {
            "HIST__OPEN_CONNECTIONS__CURRENT", "열린 접속"},
           {
            "HIST__TIME__CACHE_START_TIME", "캐시 시작 시간"},

           {
            "HIST__HTTP_REQUESTS__DELTA", "요청 델타"},
           {
            "HIST__HTTP_REQUESTS__THRPT", "초당 요청"},
           {
            "HIST__HITS__DELTA", "적중 델타"},
           {
            "HIST__HITS__THRPT", "초당 적중"},
           {
            "HIST__HITS__STALE_HITS__DELTA", "오래된 문서 적중 델타"},
           {
            "HIST__MISSES__DELTA", "실패 델타"},
           {
            "HIST__MISSES__THRPT", "초당 실패"},
           {
            "HIST__MISSES__NONCACHEABLE_MISSES__DELTA", "실패(캐시 저장 불가) 델타"},
           {
            "HIST__REFRESHES__DELTA", "새로 고침 델타"},
           {
            "HIST__BYTES_SERVED__DELTA", "제공된 바이트 델타"},
           {
            "HIST__BYTES_SAVED_WITH_COMPRESSION__DELTA", "압축 델타를 사용하여 절약된 바이트"},
           {
            "HIST__ERRORS__DELTA", "오류 델타"},
           {
            "HIST__ERRORS__THRPT", "초당 총 오류"},
           {
            "HIST__ERRORS__CURRENT_THRUPUT_SNAME", "초당 오류"},
           {
            "HIST__ERRORS__NETWORK_ERRORS__DELTA", "네트워크 오류 델타"},
           {
            "HIST__ERRORS__NETWORK_ERRORS__THRPT", "초당 네트워크 오류"},
           {
            "HIST__ERRORS__SITE_BUSY_ERRORS__DELTA", "사이트 사용 중 오류 델타"},
           {
            "HIST__ERRORS__SITE_BUSY_ERRORS__THRPT", "초당 사이트 사용 중 오류"},
           {
            "HIST__ERRORS__PARTIAL_PAGE_ERRORS__DELTA", "부분 페이지 오류 델타"},
           {
            "HIST__ERRORS__PARTIAL_PAGE_ERRORS__THRPT", "초당 부분 페이지 오류"},
           {
            "HIST__INVALIDATION_REQUESTS__DELTA", "무효화 요청 델타"},
           {
            "HIST__INVALIDATION_REQUESTS__THRPT", "초당 무효화 요청"},
           {
            "HIST__INVALIDATED_OBJECTS__DELTA", "무효화된 객체 델타"},
           {
            "HIST__INVALIDATED_OBJECTS__THRPT", "초당 무효화된 객체"},
           {
            "HIST__COMPUTED__HIT_RATE", "적중(요청 비율)"},
           {
            "HIST__COMPUTED__STALE_HIT_RATE", "오래된 문서 적중(요청 비율)"},
           {
            "HIST__COMPUTED__ACTUAL_MISSES", "총 실패"},
           {
            "HIST__COMPUTED__NONCACHEABLE_MISSES_RATE", "현재 실패(캐시 저장 불가)(요청 비율)"},
           {
            "HIST__COMPUTED__COMPRESSION_SAVINGS_RATE", "압축으로 절약된 공간(%)"},
           {
            "HIST__COMPUTED__PERCENT_OF_CACHE_MEMORY_ALLOCATED", "할당된 캐시 메모리(%)"},
           {
            "HIST__COMPUTED__PERCENT_OF_CACHE_MEMORY_ALLOCATED_SNAME", "사용된 캐시 메모리(%)"},
           {
            "HIST__COMPUTED__ERROR_RATE", "오류(요청 비율)"},
           {
            "HIST__COMPUTED__REFRESH_RATE", "새로 고침(요청 비율)"},
           {
            "HIST__COMPUTED__MB_SERVED__THRPT", "제공된 데이터(MB/초)"},
           {
            "HIST__COMPUTED__MB_SERVED__CURRENT_THRUPUT_SNAME", "제공된 데이터(MB/초)"},
           {
            "HIST__COMPUTED__ACTUAL_MISSES_RATE", "총 실패율(요청 비율)"},
           {
            "HIST__COMPUTED__CACHABLE_MISSES_RATE", "실패(캐시 저장)(요청 비율)"},
           {
            "HIST__COMPUTED__WEBCACHE_START_TIME_MS", "작동 시작 시간"},
           {
            "HIST__COMPUTED__CACHED_DOC_SIZE_MB", "캐시에 저장된 문서 크기(MB)"},
           {
            "SERVER_HIST", "서버 성능"},
           {
            "SERVER_HIST__APPSRVR__HOSTNAME", "원래 서버 이름"},
           {
            "SERVER_HIST__APPSRVR__PORT", "포트"},
           {
            "SERVER_HIST__APPSRVR__STATUS", "상태"},
           {
            "SERVER_HIST__APPSRVR__IS_PROXY", "프록시 서버"},
           {
            "SERVER_HIST__APPSRVR__REQUESTS__TOTAL_SINCE_START", "총 요청"},
           {
            "SERVER_HIST__APPSRVR__LATENCY__TOTAL_SINCE_START", "총 처리 시간(초)"},
           {
            "SERVER_HIST__APPSRVR__OPEN_CONNECTIONS__CURRENT", "활성 요청"},
           {
            "SERVER_HIST__APPSRVR__REQUESTS__DELTA", "요청 델타"},
           {
            "SERVER_HIST__APPSRVR__REQUESTS__THRPT", "초당 요청"},
           {
            "SERVER_HIST__APPSRVR__LATENCY__DELTA", "처리 시간(초) 델타"},
           {
            "SERVER_HIST__APPSRVR__LATENCY__THRPT", "처리 시간(초)"},

           {
            "ESI_HIST", "ESI 오류"},
           {
            "ESI_HIST__ERRORS__ESI_UNCAUGHT_EXCEPTIONS__TOTAL_SINCE_START", "발생하지 않은 총 ESI 예외 사항"},
           {
            "ESI_HIST__ERRORS__ESI_DEFAULT_FRAGMENT_SERVED__TOTAL_SINCE_START", "총 기본 ESI 단편화 제공 횟수"},
           {
            "ESI_HIST__ERRORS__ESI_UNCAUGHT_EXCEPTIONS__DELTA", "발생하지 않은 ESI 예외 사항(초) 델타"},
           {
            "ESI_HIST__ERRORS__ESI_UNCAUGHT_EXCEPTIONS__THRPT", "발생하지 않은 ESI 예외 사항(초)"},
           {
            "ESI_HIST__ERRORS__ESI_DEFAULT_FRAGMENT_SERVED__DELTA", "기본 ESI 단편 제공 횟수(초당) 델타"},
           {
            "ESI_HIST__ERRORS__ESI_DEFAULT_FRAGMENT_SERVED__THRPT", "기본 ESI 단편 제공 횟수(초당)"},

           {
            "CHRONOS_COLLECTION", "크로노스 모음"},
           {
            "CHRONOS_RUN", "APM 마이닝 성능 세부 정보"},
           {
            "ORACLE_WEBCACHE_NO_LOG_LINES", "처리된 로그 행 수"},
           {
            "ORACLE_WEBCACHE_NO_INVALID_LOG_LINES", "부적합한 로그 행 수"},
           {
            "ORACLE_WEBCACHE_NO_BEACON_LINES", "신호 요청 행 수"},
           {
            "ORACLE_WEBCACHE_NO_COMPLETED_PAGES", "출력 - 완료된 페이지"},
           {
            "ORACLE_WEBCACHE_NO_INCOMPLETED_PAGES", "출력 - 완료되지 않은 페이지"},
           {
            "ORACLE_WEBCACHE_NO_REQUESTS_RECVD", "출력 - 총 페이지 요청"},
           {
            "ORACLE_WEBCACHE_TOTAL_GIF_REQUESTS", "EUM Gif 요청 - 합계"},
           {
            "ORACLE_WEBCACHE_TOTAL_GIFS_IGNORE", "EUM Gif 요청 - 예상된 출력 없음"},
           {
            "ORACLE_WEBCACHE_TOTAL_GIFS_NOPAGE", "EUM Gif 요청 - 브라우저 캐시 페이지"},
           {
            "ORACLE_WEBCACHE_TOTAL_GIFS_UNACCOUNTED", "EUM Gif 요청 - 기타/설명 없음"},
           {
            "ORACLE_WEBCACHE_START_RUN_TIME", "실행 시작 시간"},
           {
            "ORACLE_WEBCACHE_TOTAL_RUN_TIME", "총 실행 시간(초)"},
           {
            "ORACLE_WEBCACHE_START_LOG_TIME", "로그 시작 시간"},
           {
            "ORACLE_WEBCACHE_END_LOG_TIME", "로그 종료 시간"},
           {
            "ORACLE_WEBCACHE_CPU_USAGE_TIME", "CPU 사용 시간"},
           {
            "ORACLE_WEBCACHE_AVG_CPU_UTILIZATION", "평균 CPU 활용률(%)"},
           {
            "Response", "응답"},
           {
            "Response_Status", "응답 - 상태"},
           {
            "Response_Admin", "응답 관리"},
           {
            "Response_Status_Admin", "관리 프로세스 상태"},
           {
            "WEBCACHE_ESM", "WebCache에 대한 보안 정보"},
           {
            "WEBCACHE_TIMEDHOST", "WebCache_timedHost"},
           {
            "SERVERNAME", "서버 이름"},
           {
            "NAME", "이름"},
           {
            "AVGLATENCY", "AvgLatency.value"},
           {
            "LATENCY", "Latency.value"},
           {
            "REQUEST", "Request.value"},
           {
            "REQUESTFAILURE", "RequestFailure.value"},
           {
            "PROCESS", "Process.value"},
           {
            "WEBCACHE_NONTIMEDHOST", "WebCache_nontimedHost"},
           {
            "LOAD", "Load.value"},
           {
            "MAXLOAD", "MaxLoad.value"},
           {
            "HOST", "Host.value"},
           {
            "PORT", "Port.value"},
           {
            "SESSIONS", "Sessions.value"},
           {
            "STATE", "State.value"},
           {
            "UPTIME", "UpTime.value"},
           {
            "UPTIMEPCT", "UpTimePct.value"},
           {
            "CAPACITY", "Capacity.value"},
           {
            "WEBCACHE_CACHEABILITYRULE", "WebCache_CacheabilityRule"},
           {
            "WXCACACHE304", "wxcaCache304.value"},
           {
            "WXCACACHEHITERROR", "wxcaCacheHitError.value"},
           {
            "WXCACACHEHITSUCCESS", "wxcaCacheHitSuccess.value"},
           {
            "WXCACOMPRESSED", "wxcaCompressed.value"},
           {
            "WXCAMATCHED", "wxcaMatched.value"},
           {
            "WXCAOS304", "wxcaOS304.value"},
           {
            "WXCAOSERROR", "wxcaOSError.value"},
           {
            "WXCAOSSUCCESS", "wxcaOSSuccess.value"},
           {
            "WXCARULENO", "wxcaRuleNo.value"},
           {
            "WXCASITEID", "wxcaSiteID.value"},
           {
            "WEBCACHE_CACHEABILITYGLOBALRULES", "WebCache_CacheabilityGlobalRules"},
           {
            "WXCASITENAME", "wxcaSiteName.value"},
           {
            "WXCARULENAME", "wxcaRuleName.value"},
           {
            "WEBCACHE_REQUESTFILTER_CIP", "WebCache_RequestFilter_CIP"},
           {
            "WXRFSITEID", "wxrfSiteID.value"},
           {
            "WXRFSITENAME", "wxrfSiteName.value"},
           {
            "WXRFALLOWBYTHISRFRULE", "wxrfAllowByThisRFRule.value"},
           {
            "WXRFALLOWCACHEHITERROR", "wxrfAllowCacheHitError.value"},
           {
            "WXRFALLOWCACHEHITSUCCESS", "wxrfAllowCacheHitSuccess.value"},
           {
            "WXRFALLOWOSERROR", "wxrfAllowOSError.value"},
           {
            "WXRFALLOWOSSUCCESS", "wxrfAllowOSSuccess.value"},
           {
            "WXRFDENYBYOTHERRFRULE", "wxrfDenyByOtherRFRule.value"},
           {
            "WXRFDENYBYTHISRFRULE", "wxrfDenyByThisRFRule.value"},
           {
            "WXRFMATCHED", "wxrfMatched.value"},
           {
            "WXRFRULENO", "wxrfRuleNo.value"},
           {
            "WXRFRULENAME", "wxrfRuleName.value"},
           {
            "WEBCACHE_REQUESTFILTER_SIP", "WebCache_RequestFilter_SIP"},
           {
            "WEBCACHE_REQUESTFILTER_URL", "WebCache_RequestFilter_URL"},
           {
            "WEBCACHE_REQUESTFILTER_METHOD", "WebCache_RequestFilter_METHOD"},
           {
            "RULENAME", "RuleName"},
           {
            "WEBCACHE_REQUESTFILTER_FORMAT", "WebCache_RequestFilter_FORMAT"},
           {
            "WEBCACHE_REQUESTFILTER_HEADERS", "WebCache_RequestFilter_HEADERS"},
           {
            "WEBCACHE_REQUESTFILTER_QS", "WebCache_RequestFilter_QS"},
           {
            "WEBCACHE_CACHEABILITYRULE_BY_INSTANCE", "WebCache_CacheabilityRule_By_Instance"},
           {
            "MISSRATE", "missRate"},
           {
            "HITRATE", "hitRate"},
           {
            "NONTIMEDAGGSITESTATS", "nontimedAggSiteStats"},
           {
            "CACHEALLDOCCOUNT", "CacheAllDocCount.value"},
           {
            "CACHEDOCCOUNT", "CacheDocCount.value"},
           {
            "CACHEREDIRECTIONDOCCOUNT", "CacheRedirectionDocCount.value"},
           {
            "CACHESIZE", "CacheSize.value"},
           {
            "CACHEVALIDATIONDOCCOUNT", "CacheValidationDocCount.value"},
           {
            "CACHEVALIDATIONVERSIONCOUNT", "CacheValidationVersionCount.value"},
           {
            "CACHEABLEMISSCOUNT", "CacheableMissCount.value"},
           {
            "LBFOSESSIONCOUNT", "LbfoSessionCount.value"},
           {
            "OPENCONNECTIONCOUNT", "OpenConnectionCount.value"},
           {
            "OSREQBACKLOG", "OsReqBacklog.value"},
           {
            "OWVVALIDATIONCOUNT", "OwvValidationCount.value"},
           {
            "UNIT", "단위"},
           {
            "TIMEDAGGSITESTATS", "timedAggSiteStats"},
           {
            "BYTESSAVEDWITHCOMPRESSION", "BytesSavedWithCompression.value"},
           {
            "BYTESWRITTEN", "BytesWritten.value"},
           {
            "DEMANDCACHEABLEMISS", "DemandCacheableMiss.value"},
           {
            "DEMANDNONCACHEABLEMISS", "DemandNonCacheableMiss.value"},
           {
            "ESIDEFAULTFRAGMENTSERVED", "EsiDefaultFragmentServed.value"},
           {
            "ESIUNCAUGHTEXCEPTIONS", "EsiUncaughtExceptions.value"},
           {
            "HTTPCLIENTREQUEST", "HttpClientRequest.value"},
           {
            "HTTPREQUEST", "HttpRequest.value"},
           {
            "HTTPRESPONSETIME", "HttpResponseTime.value"},
           {
            "INVALIDATEDOBJNUM", "InvalidatedObjNum.value"},
           {
            "INVALIDATIONNUM", "InvalidationNum.value"},
           {
            "NETWORKERRORAPOLOGY", "NetworkErrorApology.value"},
           {
            "NONCACHEABLEOWNERUNKNOWN", "NonCacheableOwnerUnknown.value"},
           {
            "OWNEDCACHEABLEMISSTOCLIENT", "OwnedCacheableMissToClient.value"},
           {
            "OWNEDCACHEABLEMISSTOPEER", "OwnedCacheableMissToPeer.value"},
           {
            "OWNEDNONCACHEABLEMISSTOCLIENT", "OwnedNonCacheableMissToClient.value"},
           {
            "OWNEDNONCACHEABLEMISSTOPEER", "OwnedNonCacheableMissToPeer.value"},
           {
            "OWVACCESSDENIED", "OWVAccessDenied.value"},
           {
            "OWVVALIDATED", "OWVValidated.value"},
           {
            "PARTIALPAGEERRORAPOLOGY", "PartialPageErrorApology.value"},
           {
            "SERVEFRESHFROMDEMAND", "ServeFreshFromDemand.value"},
           {
            "SERVEFRESHFROMOWNEDTOCLIENT", "ServeFreshFromOwnedToClient.value"},
           {
            "SERVEFRESHFROMOWNEDTOPEER", "ServeFreshFromOwnedToPeer.value"},
           {
            "SERVEHITCOMPRESSED", "ServeHitCompressed.value"},
           {
            "SERVEMISSCOMPRESSED", "ServeMissCompressed.value"},
           {
            "SERVESTALEFROMDEMAND", "ServeStaleFromDemand.value"},
           {
            "SERVESTALEFROMOWNEDTOCLIENT", "ServeStaleFromOwnedToClient.value"},
           {
            "SERVESTALEFROMOWNEDTOPEER", "ServeStaleFromOwnedToPeer.value"},
           {
            "SITEBUSYAPOLOGY", "SiteBusyApology.value"},
           {
            "SYNCOSUPDATE", "SyncOsUpdate.value"},
           {
            "WC_INSTANCE", "WebCache 인스턴스별 성능"},
           {
            "WC_INSTANCE_NAME", "인스턴스"},
           {
            "WC_INSTANCE_RESPONSE_TIME", "요청 처리 시간(밀리초)"},
           {
            "WC_INSTANCE_THROUGHPUT", "요청 처리량(초당)"},
           {
            "WC_SITE_PERFORMANCE", "각 사이트 성능 요약"},
           {
            "WC_SITE_NAME", "사이트"},
           {
            "WC_OPEN_CONNECTIONS", "현재 열린 접속"},
           {
            "WC_REQUESTS_SERVED", "총 제공된 요청 수"},
           {
            "WC_REQUESTS_SERVED_DELTA", "최근 5분 동안 제공된 요청 수"},
           {
            "WC_OBJECTS_CACHED", "캐시에 저장된 수"},
           {
            "WC_CACHE_SIZE", "캐시 크기"},
           {
            "WC_HIT_RATE", "적중률(%)"},
           {
            "WC_HIT_RATE_DELTA", "최근 5분 동안 적중률(%)"},
           {
            "WC_REQUESTS_DENIED", "총 거부된 요청 수"},
           {
            "WC_REQUESTS_DENIED_DELTA", "최근 5분 동안 거부된 요청"},
           {
            "WC_BYTES_SAVED", "압축으로 절약된 총 바이트 수"},
           {
            "WC_BYTES_SAVED_DELTA", "최근 5분 동안 압축으로 절약된 바이트"},
           {
            "WC_ERROR_PAGES_SERVED", "제공된 총 오류 페이지 수"},
           {
            "WC_ERROR_PAGES_SERVED_DELTA", "최근 5분 동안 제공된 오류 페이지"},
           {
            "ORACLE_WEBCACHE_VERSION_IPROP", "Web Cache 서버 버전"},
           {
            "OBJECT_NAME_PROP", "객체 이름"},
           {
            "FARM_TOPOLOGY_NODE_ID_PROP", "팜 토폴로지 노드 ID"},
           {
            "MAS_ORACLE_HOME_PROP", "MAS Oracle 홈"},
           {
            "MAS_VERSION_PROP", "MAS 버전"},
           {
            "MAS_FARM_GUID_PROP", "MAS 팜 GUID"},
           {
            "CANONICAL_PATH_PROP", "표준 경로"},
           {
            "ORACLE_INSTANCE_PROP", "Oracle 인스턴스"},
           {
            "SERVER_NAMES", "서버 이름"},
           {
            "ORACLE_WEBCACHE_HTTPMACHINE_IPROP", "시스템 이름 또는 localhost"},
           {
            "ORACLE_WEBCACHE_HTTPMACHINEFORINVOKINGADMIN_IPROP", "관리 UI 호출용 시스템 이름"},
           {
            "ORACLE_WEBCACHE_ORACLEHOME_IPROP", "Oracle 홈 위치"},
           {
            "ORACLEINSTANCE_IPROP", "Oracle 인스턴스 경로"},
           {
            "MAS_ORACLEINSTANCELABEL", "MAS Oracle 인스턴스 홈"},
           {
            "ORACLE_WEBCACHE_ADMINPORT_IPROP", "관리 UI 호출용 포트"},
           {
            "ORACLE_WEBCACHE_MONITORPORT_IPROP", "통계용 포트"},
           {
            "ORACLE_WEBCACHE_HTTPPROTOCOL_IPROP", "프로토콜"},
           {
            "ORACLE_WEBCACHE_HTTPPATH_IPROP", "응답 측정 단위 파일 이름"},
           {
            "ORACLE_WEBCACHE_HTTPQUERY_IPROP", "응답 측정 단위 질의 매개변수"},
           {
            "ORACLE_WEBCACHE_AUTHPWD_IPROP", "Web Cache 관리 비밀번호"},
           {
            "ORACLE_WEBCACHE_AUTHREALM_IPROP", "Web Cache 인증 영역"},
           {
            "ORACLE_WEBCACHE_AUTHUSER_IPROP", "Web Cache 관리 사용자 이름"},
           {
            "ORACLE_WEBCACHE_CONTROLFILE_IPROP", "캐시 시작 또는 정지를 위한 Web Cache 제어 파일"},
           {
            "ORACLE_WEBCACHE_IASINTERNALNAME_IPROP", "OPMN의 Web Cache 이름"},
           {
            "ORACLE_WEBCACHE_PROXYHOST_IPROP", "프록시 호스트 우선 적용"},
           {
            "ORACLE_WEBCACHE_PROXYPORT_IPROP", "프록시 포트 우선 적용"},
           {
            "ORACLE_WEBCACHE_SAVECOOKIES_IPROP", "쿠키 저장"},
           {
            "ORACLE_WEBCACHE_LOGFILEDIR_IPROP", "로그 파일 디렉토리(EUM용)"},
           {
            "ORACLE_WEBCACHE_LOGFILENAME_IPROP", "로그 파일 이름(EUM용)"},
           {
            "ORACLE_WEBCACHE_PAGEIDPARAMS_IPROP", "페이지 식별 매개변수(EUM용)"},
           {
            "ORACLE_WEBCACHE_OPTIONALPROPS_IPROP", "추가 선택적 속성(EUM용)"},
            // alert messages and their clear counterparts
           {
            "RESPONSE_STATUS_DOWN", "Web Cache 인스턴스의 작동이 중지되었습니다."},
           {
            "RESPONSE_STATUS_DOWN_CLEAR", "처리 - Web Cache 인스턴스가 작동 상태입니다."},
           {
            "HIST__COMPUTED__PERCENT_OF_CACHE_MEMORY_ALLOCATED_", "캐시가 할당된 메모리의 {0}%를 사용 중임"},
           {
            "HIST__COMPUTED__PERCENT_OF_CACHE_MEMORY_ALLOCATED__clear", "처리 - 캐시가 할당된 메모리의 {0}%를 사용 중임"},
           {
            "HIST__COMPUTED__HIT_RATE_", "요청의 캐시 적중률은 {0}%임"},
           {
            "HIST__COMPUTED__HIT_RATE__clear", "처리 - 요청의 캐시 적중률은 {0}%임"},
           {
            "HIST__COMPUTED__STALE_HIT_RATE_", "오래된 캐시 적중률은 {0}%임"},
           {
            "HIST__COMPUTED__STALE_HIT_RATE__clear", "처리 - 오래된 캐시 적중률은 {0}%임"},
           {
            "HIST__ERRORS__NETWORK_ERRORS__CURRENT_THRUPUT", "캐시에 초당 {0}개의 네트워크 오류가 발생함"},
           {
            "HIST__ERRORS__NETWORK_ERRORS__CURRENT_THRUPUT_clear", "처리 - 캐시에 초당 {0}개의 네트워크 오류가 발생함"},
           {
            "HIST__ERRORS__PARTIAL_PAGE_ERRORS__CURRENT_THRUPUT", "캐시에 초당 {0}개의 부분 페이지 오류가 발생함"},
           {
            "HIST__ERRORS__PARTIAL_PAGE_ERRORS__CURRENT_THRUPUT_clear", "처리 - 캐시에 초당 {0}개의 부분 페이지 오류가 발생함"},
           {
            "HIST__ERRORS__SITE_BUSY_ERRORS__CURRENT_THRUPUT", "캐시에 초당 {0}개의 사이트 사용 중 오류가 발생함"},
           {
            "HIST__ERRORS__SITE_BUSY_ERRORS__CURRENT_THRUPUT_clear", "처리 - 캐시에 초당 {0}개의 사이트 사용 중 오류가 발생함"},
           {
            "HIST__INVALIDATION_REQUESTS__CURRENT_THRUPUT", "캐시에 초당 {0}개의 무효화 요청이 발생함"},
           {
            "HIST__INVALIDATION_REQUESTS__CURRENT_THRUPUT_clear", "처리 - 캐시에 초당 {0}개의 무효화 요청이 발생함"},
           {
            "RESOURCEUSAGE_CPU_COMPONENT", "CPU 활용률은 {0}%임"},
           {
            "RESOURCEUSAGE_CPU_COMPONENT_clear", "처리 - CPU 활용률은 {0}%임"},
           {
            "RESOURCEUSAGE_MEMORYPERCENTAGE_COMPONENT", "메모리 활용률은 {0}%임"},
           {
            "RESOURCEUSAGE_MEMORYPERCENTAGE_COMPONENT_clear", "처리 - 메모리 활용률은 {0}%임"},
           {
            "ConfigObjectNameLabel", "구성 객체 이름"},
           {
            "CREDS_WEBCACHE", "관리 인증서"},
           {
            "CREDS_WEBCACHE_AUTHUSER", "관리 사용자"},
           {
            "CREDS_WEBCACHE_AUTHPWD", "관리 비밀번호"},
           {
            "CREDS_WEBCACHE_REALM", "관리 영역"},
           {
            "CREDS_WEBCACHE_MON", "모니터링 인증서"},
           {
            "EMTARGETTYPE", "EM 대상 유형"},
           {
            "PROXYMBEANOBJECTNAME", "프록시 MBean 이름"},
           {
            "COMPVERSION", "구성 요소 버전"},
           {
            "OPMNMBEANNAME", "OPMN MBean 이름"},
           {
            "MONMODE", "모니터링 모드"},

       };

        /**
         * ListResourceBundle calls this override to fill its lookup table, which getString and
         * getKeys then use.
         */
        @Override
        public Object[][] getContents()
        {
               // Returns the same static array object on every call, not a copy. Each bundle
               // instance reads the same rows, and the bundle does not copy them again when
               // getContents is called.
               return contents;
        }

}
