package oracle.sysman.emai.model.webcache;

/**
 * One row of the advanced invalidation selector's URL parameter table; the page fills it in.
 */
public class RequestParameterInfo
{
}
