package oracle.sysman.emai.model.webcache;

/**
 * A URL expression: its text, its type ("PREFIX", "REGEXP", "FILEEXT", "SUBSTRING") and whether
 * it matches case-sensitively ("YES"/"NO", default "NO").
 */
public class WebCacheUrlExpressionModel
{
    private String expression;
    private String type;
    private String caseSen = "NO";

    public WebCacheUrlExpressionModel(String expression, String type)
    {
        this.expression = expression;
        this.type = type;
    }

    public String getExpression()
    {
        return expression;
    }

    public void setExpression(String expression)
    {
        this.expression = expression;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getCaseSen()
    {
        return caseSen;
    }

    public void setCaseSen(String caseSen)
    {
        this.caseSen = caseSen;
    }
}
