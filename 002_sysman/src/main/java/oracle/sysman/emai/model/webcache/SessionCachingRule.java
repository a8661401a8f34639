package oracle.sysman.emai.model.webcache;

import java.util.Objects;

/**
 * A session caching rule as a caching rule refers to it: by its session name. Two rules are
 * equal when their session names are.
 */
public class SessionCachingRule
{
    private String sessionName;

    /**
     * Ticked, as in the session list of a caching rule
     */
    private boolean selected;

    public SessionCachingRule(String sessionName)
    {
        this.sessionName = sessionName;
    }

    public String getSessionName()
    {
        return sessionName;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public boolean isSelected()
    {
        return selected;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof SessionCachingRule
            && Objects.equals(sessionName, ((SessionCachingRule)obj).sessionName);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(sessionName);
    }
}
