/*
 * Holds six independent int counters for one rule, each read and written only through its own
 * getter and setter pair. Nothing here checks or derives values: a setter stores whatever int it
 * is given, negative numbers included, and no setter touches any other counter.
 */
package oracle.sysman.emai.model.webcache;

/**
 * Request figures of one request filter rule, from the rule-figures or learned-rules metric.
 * Every figure starts at 0.
 */
public class WebCacheRFStatsModel
{
    /**
     * Plain int fields, so no counter can go past Integer.MAX_VALUE. Counters that look related,
     * such as the matched count against the deny and allow counts, are not kept in step here;
     * whoever fills them decides how they relate.
     */
    private int wxrfMatched;
    private int wxrfDenyByThisRFRule;
    private int wxrfDenyByOtherRFRule;
    private int wxrfAllowCacheHitSuccess;
    private int wxrfAllowOSSuccess;
    private int wxrfAllowOSError;

    /**
     * Getters return the stored value unchanged, 0 until the matching setter is called.
     */
    public int getWxrfMatched()
    {
        return wxrfMatched;
    }

    public void setWxrfMatched(int wxrfMatched)
    {
        this.wxrfMatched = wxrfMatched;
    }

    public int getWxrfDenyByThisRFRule()
    {
        return wxrfDenyByThisRFRule;
    }

    public void setWxrfDenyByThisRFRule(int wxrfDenyByThisRFRule)
    {
        this.wxrfDenyByThisRFRule = wxrfDenyByThisRFRule;
    }

    public int getWxrfDenyByOtherRFRule()
    {
        return wxrfDenyByOtherRFRule;
    }

    public void setWxrfDenyByOtherRFRule(int wxrfDenyByOtherRFRule)
    {
        this.wxrfDenyByOtherRFRule = wxrfDenyByOtherRFRule;
    }

    public int getWxrfAllowCacheHitSuccess()
    {
        return wxrfAllowCacheHitSuccess;
    }

    public void setWxrfAllowCacheHitSuccess(int wxrfAllowCacheHitSuccess)
    {
        this.wxrfAllowCacheHitSuccess = wxrfAllowCacheHitSuccess;
    }

    public int getWxrfAllowOSSuccess()
    {
        return wxrfAllowOSSuccess;
    }

    public void setWxrfAllowOSSuccess(int wxrfAllowOSSuccess)
    {
        this.wxrfAllowOSSuccess = wxrfAllowOSSuccess;
    }

    public int getWxrfAllowOSError()
    {
        return wxrfAllowOSError;
    }

    public void setWxrfAllowOSError(int wxrfAllowOSError)
    {
        this.wxrfAllowOSError = wxrfAllowOSError;
    }
}
