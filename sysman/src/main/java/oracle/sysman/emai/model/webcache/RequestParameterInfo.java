package oracle.sysman.emai.model.webcache;

/**
 * One request parameter a request must carry, as a table row: a caching rule's required
 * parameters, or a parameter of the advanced invalidation selector.
 */
public class RequestParameterInfo
{
    private String name;

    private String value;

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
}
