package oracle.sysman.emai.model.webcache;

/**
 * One row of the advanced invalidation selector's header and cookie table; the page fills it in.
 */
public class HeaderInfo
{
}
