package oracle.sysman.emai.model.webcache;

import java.util.HashMap;
import java.util.Map;

/**
 * The session binding of a site or the global one. The option is bind_global (use the global
 * setting), bind_disable, bind_cookie or bind_session; bind_session binds the session named here
 * by the mechanism SBCK, SBTB or SBST.
 */
public class SessionBinding
{
    static final String[] ATTRIBUTES = {"BindingOption", "SessionName", "SessionBindMech"};

    private String bindingOption;

    private String sessionName;

    private String sessionBindMech;

    /**
     * From the attributes of the server's session binding MBean.
     */
    SessionBinding(Map<String, Object> attributes)
    {
        bindingOption = (String)attributes.get("BindingOption");
        sessionName = (String)attributes.get("SessionName");
        sessionBindMech = (String)attributes.get("SessionBindMech");
    }

    Map<String, Object> getAttributes()
    {
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("BindingOption", bindingOption);
        attributes.put("SessionName", sessionName);
        attributes.put("SessionBindMech", sessionBindMech);
        return attributes;
    }

    public String getBindingOption()
    {
        return bindingOption;
    }

    public void setBindingOption(String bindingOption)
    {
        this.bindingOption = bindingOption;
    }

    public String getSessionName()
    {
        return sessionName;
    }

    public void setSessionName(String sessionName)
    {
        this.sessionName = sessionName;
    }

    public String getSessionBindMech()
    {
        return sessionBindMech;
    }

    public void setSessionBindMech(String sessionBindMech)
    {
        this.sessionBindMech = sessionBindMech;
    }
}
