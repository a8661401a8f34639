package oracle.sysman.emai.model.webcache;

/**
 * One row of the advanced invalidation selector's header and cookie table; the page fills it in.
 */
public class HeaderInfo
{
    private String name;

    private String value;

    private boolean cookie;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public boolean isCookie()
    {
        return cookie;
    }

    public void setCookie(boolean cookie)
    {
        this.cookie = cookie;
    }
}
