package oracle.sysman.emai.model.webcache;

import java.util.HashMap;
import java.util.Map;

import javax.management.openmbean.CompositeData;

/**
 * One session definition of a site, as a table row: the session's name and where a request carries
 * it, a cookie or a URL or POST-body parameter, with the value to use when it carries none.
 */
public class SessionDefinition
{
    private String sessionName;

    private String cookieName;

    private String urlParameter;

    private String defaultValue;

    public SessionDefinition()
    {
    }

    SessionDefinition(CompositeData definition)
    {
        sessionName = (String)definition.get("SESSIONNAME");
        cookieName = (String)definition.get("COOKIENAME");
        urlParameter = (String)definition.get("URLPARAMETER");
        defaultValue = (String)definition.get("DEFAULTVALUE");
    }

    /**
     * The attributes of the server's session definition MBean that hold this definition.
     */
    Map<String, Object> getAttributes()
    {
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("SessionName", sessionName);
        attributes.put("CookieName", cookieName);
        attributes.put("UrlParameter", urlParameter);
        attributes.put("DefaultValue", defaultValue);
        return attributes;
    }

    public String getSessionName()
    {
        return sessionName;
    }

    public void setSessionName(String sessionName)
    {
        this.sessionName = sessionName;
    }

    public String getCookieName()
    {
        return cookieName;
    }

    public void setCookieName(String cookieName)
    {
        this.cookieName = cookieName;
    }

    public String getUrlParameter()
    {
        return urlParameter;
    }

    public void setUrlParameter(String urlParameter)
    {
        this.urlParameter = urlParameter;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }
}
