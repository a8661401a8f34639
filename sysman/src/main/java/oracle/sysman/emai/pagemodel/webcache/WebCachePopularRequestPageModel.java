package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;

/**
 * Backs the popular requests page: the most requested documents of the cache (mode ALL, CACHED or
 * NON_CACHED, at most numberOfRequests of them) and their export to a file on the cache server.
 */
public class WebCachePopularRequestPageModel extends EMASObject
{
	private String mode = "ALL";
	private int numberOfRequests = 10;
	private List<Map<String, Object>> popularRequests = new ArrayList<Map<String, Object>>();
	private String exportFileName;

	/**
	 * Reads the popular requests, most requested first, one map of column to value a row.
	 */
	public void showPopularRequests()
	{
		popularRequests = new ArrayList<Map<String, Object>>();
		for (CompositeData request : (CompositeData[]) invoke("getPopularRequests"))
		{
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			for (String column : request.getCompositeType().keySet())
			{
				row.put(column, request.get(column));
			}
			popularRequests.add(row);
		}
	}

	/**
	 * Asks the cache server to export the popular requests; false when it could not.
	 */
	public boolean postExportRequest()
	{
		try
		{
			exportFileName = (String) invoke("exportPopularRequests");
			return true;
		}
		catch (RuntimeException e)
		{
			return false;
		}
	}

	private Object invoke(String operation)
	{
		return JMXUtil.invokeOperation(getMasConn(),
			WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), getMasConn()),
			operation, new Object[] { mode, numberOfRequests }, new String[] { "java.lang.String", "int" });
	}

	public String getMode()
	{
		return mode;
	}

	public void setMode(String mode)
	{
		this.mode = mode;
	}

	public int getNumberOfRequests()
	{
		return numberOfRequests;
	}

	public void setNumberOfRequests(int numberOfRequests)
	{
		this.numberOfRequests = numberOfRequests;
	}

	public List<Map<String, Object>> getPopularRequests()
	{
		return popularRequests;
	}

	/**
	 * The directory on the cache server the last export went to.
	 */
	public String getExportFileName()
	{
		return exportFileName;
	}
}
