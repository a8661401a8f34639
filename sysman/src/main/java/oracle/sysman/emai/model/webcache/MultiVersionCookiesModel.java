/*
 * Loads and changes the multi-version cookie rules of a web cache target through its general
 * MBean. initializeData reads the Cookies attribute into mvcRules, one MultiVersionCookie per
 * CompositeData entry. It keeps the previous list when AdminProcessBean reports the cache down or
 * the attribute is null. addCookies, editCookies and deleteCookies each make one MBean call per
 * given cookie and never touch mvcRules, so getCookies reflects those changes only after
 * initializeData runs again.
 */
package oracle.sysman.emai.model.webcache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

public class MultiVersionCookiesModel extends EMASObject {
	/**
	 * Starts empty, so getCookies does not return null even when loading is skipped.
	 */
	private List<MultiVersionCookie> mvcRules = new ArrayList<MultiVersionCookie>();
	
	// Method overriding occurs for the following method
	public void initializeData(){
		initCookies();
	}
	
	private void initCookies() {
		// Check for webcache status before interacting
		if (AdminProcessBean.isDown()) return;
		
		MBeanServerConnection con = getMasConn();
		ObjectName obj    = WebCacheMBeanUtil.getWebCacheGeneralObjectName(this.getTargetName(), this.getTargetType(), this.getMasConn());
		CompositeData [] mvcData = (CompositeData [])JMXUtil.getAttributeValue(con, obj, "Cookies");
		if (mvcData == null) return;
		
		// A new list is built, so a reload replaces the earlier rules instead of adding to them.
		mvcRules = new ArrayList<MultiVersionCookie>();
		for (CompositeData mvc : mvcData) {
			MultiVersionCookie mvcModel = new MultiVersionCookie(mvc, true);
			mvcRules.add(mvcModel);
		}
	}
	
	public List<MultiVersionCookie> getCookies() {
		return mvcRules;
	}
	
	public void editCookies(List<MultiVersionCookie> cookies) {
		MBeanServerConnection con = this.getMasConn();
		ObjectName obj    = WebCacheMBeanUtil.getWebCacheGeneralObjectName(this.getTargetName(), this.getTargetType(), this.getMasConn());

		for (MultiVersionCookie cookie : cookies) {
			// The create operation returns the ObjectName of the rule MBean for this cookie's id,
			// and the name and flag are then set on that MBean.
			ObjectName mvcObj = (ObjectName)JMXUtil.invokeOperation(con, obj, "createMultiVersionCookiesRule", new Object[]{cookie.getId()}, new String[]{"java.lang.String"});
			// Editing sends the flag as "YES" or "NO" strings, whereas addCookies passes a boolean
			// declared with the type "boolean".
			String cacheWithOut = cookie.isCacheWithOut() ? "YES": "NO";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CookieName", cookie.getCookieName());
			map.put("CacheWithOut", cacheWithOut);
			JMXUtil.setAttributeValuesWithRetry(this.getMasConn(), mvcObj, map);
		}
	}
	
	public void deleteCookies(List<MultiVersionCookie> cookies) {
		MBeanServerConnection con = this.getMasConn();
		ObjectName obj    = WebCacheMBeanUtil.getWebCacheGeneralObjectName(this.getTargetName(), this.getTargetType(), this.getMasConn());

		for (MultiVersionCookie cookie : cookies) {
			JMXUtil.invokeOperation(con, obj, "deleteMultiVersionCookiesRule", new Object[]{cookie.getId()}, new String[]{"java.lang.String"});
		}
	}
	
	public void addCookies(List<MultiVersionCookie> cookies) {
		MBeanServerConnection con = this.getMasConn();
		ObjectName obj    = WebCacheMBeanUtil.getWebCacheGeneralObjectName(this.getTargetName(), this.getTargetType(), this.getMasConn());

		for (MultiVersionCookie cookie : cookies) {
			// The rule is created from the cookie name and flag only; the cookie's id is not sent.
			Object inputParams[] = new Object[] {cookie.getCookieName(), cookie.isCacheWithOut()};
			String inputTypes[] = new String[] {"java.lang.String", "boolean"};
			JMXUtil.invokeOperation(con, obj, "addMultiVersionCookiesRule", inputParams, inputTypes);
		}
	}
}
