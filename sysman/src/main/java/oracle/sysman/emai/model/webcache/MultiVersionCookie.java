package oracle.sysman.emai.model.webcache;

import java.util.Objects;

import javax.management.openmbean.CompositeData;

/**
 * One multi-version cookie rule: a cookie whose values give separate cached versions. Two rules
 * are equal when their cookie names are.
 */
public class MultiVersionCookie
{
	private String id;
	
	private String cookieName;
	
	/**
	 * Cache the object also when the request has no such cookie
	 */
	private boolean cacheWithOut;
	
	/**
	 * Not yet stored on the server
	 */
	private boolean isNew;
	
	/**
	 * Edited since it was read
	 */
	private boolean edit;
	
	/**
	 * Ticked, as in the cookie list of a caching rule
	 */
	private boolean selected;
	
	public MultiVersionCookie()
	{
	}
	
	/**
	 * Constructor from the JMX CompositeData of a rule; CACHEWITHOUT is YES or NO.
	 */
	public MultiVersionCookie(CompositeData cookieCd, boolean isNew)
	{
		id = (String)cookieCd.get("ID");
		cookieName = (String)cookieCd.get("COOKIENAME");
		cacheWithOut = "YES".equalsIgnoreCase((String)cookieCd.get("CACHEWITHOUT"));
		this.isNew = isNew;
	}
	
	public void setId(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}

	public void setCookieName(String cookieName)
	{
		this.cookieName = cookieName;
	}

	public String getCookieName()
	{
		return cookieName;
	}

	public void setCacheWithOut(boolean cacheWithOut)
	{
		this.cacheWithOut = cacheWithOut;
	}

	public boolean isCacheWithOut()
	{
		return cacheWithOut;
	}

	public void setNew(boolean isNew)
	{
		this.isNew = isNew;
	}

	public boolean isNew()
	{
		return isNew;
	}

	public void setEdit(boolean edit)
	{
		this.edit = edit;
	}

	public boolean isEdit()
	{
		return edit;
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
		return obj instanceof MultiVersionCookie
			&& Objects.equals(cookieName, ((MultiVersionCookie)obj).cookieName);
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hashCode(cookieName);
	}
}
