package oracle.sysman.emai.view.webcache;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.webcache.OriginServer;
import oracle.sysman.emai.model.webcache.WebCacheSecurityModel;
import oracle.sysman.emai.pagemodel.webcache.CachingRuleDetailPageModel;
import oracle.sysman.emai.pagemodel.webcache.OriginServerUpdatePageModel;
import oracle.sysman.emai.pagemodel.webcache.WebCacheSiteServerMapPageModel;

/*****
 * A generic validator that can be used for multiple pages. It holds cross field
 * validations that need access to the page models.
 *****/
public class GenericValidator {
	
	private static final String MSGBUNDLE = "oracle.sysman.emai.rsc.webcache.WebCacheMsg";
	
	public void validate() {
		CachingRuleDetailPageModel wccrpm = (CachingRuleDetailPageModel)EMObjectUtil.
									getEMObject("viewScope.cachingRuleDetailPageModel");
		FacesContext ctxt = FacesContext.getCurrentInstance();
		String postExp = wccrpm.getRule().getSelectors().getPostExpression(); 
		String urlType = wccrpm.getRule().getSelectors().getUrlExpression().getExpression();
		// A POST expression cannot be combined with a FILEEXT URL match. The error is added as a
		// page-level message (null client id) rather than thrown.
		if (postExp != null && postExp.length() > 0 && urlType.equals("FILEEXT")) {
			String hdr = getMessageStr("CACHINGRULEDETAIL_GENERALTAB_MATCHCRITERIA_HTTPMETHODS_ERROR_HDR");
			String msg = getMessageStr("CACHINGRULEDETAIL_GENERALTAB_MATCHCRITERIA_HTTPMETHODS_ERROR_MSG");
			FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR,hdr,msg);
			ctxt.addMessage(null, message);
		}
		
	}
	
	
	
	public void validatePasswords()
	{
		WebCacheSecurityModel securityModel = (WebCacheSecurityModel)EMObjectUtil.
									getEMObject("viewScope.webCacheSecurityModel");
		
		FacesContext ctxt = FacesContext.getCurrentInstance();
		
    	
		// Fails only when all four fields are empty. Returning here skips the mismatch checks, so
		// only one message is shown in that case.
		if((securityModel.getMonitorUserPassword().length()==0) && 
				(securityModel.getMonitorConfirmUserPassword().length()==0) && 
				(securityModel.getInvalidationUserPassword().length()==0) && 
				(securityModel.getInvalidationConfirmUserPassword().length()==0))
		{
			//Both the passwords cannot be empty
			String msg = getMessageStr("EMPTY_PASSWORDS_ERROR");
			FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR,msg,msg);
			ctxt.addMessage(null, message);
			return;
		}
		
		
		// Each pair is checked on its own, so both mismatch messages can appear together.
		if(!securityModel.getInvalidationUserPassword().equals(securityModel.getInvalidationConfirmUserPassword()))
		{
			String msg = getMessageStr("INVALIDATIONUSERPASSWORD_ERROR");
			FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR,msg,msg);
			ctxt.addMessage(null, message);
			
		}
		if(!securityModel.getMonitorUserPassword().equals(securityModel.getMonitorConfirmUserPassword()))
		{
			String msg = getMessageStr("MONITORUSERPASSWORD_ERROR");
			FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR,msg,msg);
			ctxt.addMessage(null, message);
			
		}
	}

	private String getMessageStr(String msgId)
	{
		// The bundle is loaded on each call in the client's locale, so messages follow the user's
		// language.
		Locale locale = NLSUtil.getClientLocale();
		ResourceBundle bundle = ResourceBundle.getBundle(MSGBUNDLE, locale);
		return bundle.getString(msgId); 
	}
	
	/**
	 * Method to validate the origin server username/password.  There
	 * are three cases:
	 * <ol>
	 * <li>Neither the username nor the password has been set.  Validate successfully.</li>
	 * <li>Both are set -- validate successfully.</li>
	 * <li>One has been set, but not the other.  Fail
	 * and tell them both need to be set.</li>
	 * </ol>
	 */
	public void validateOriginServer()
	{
		/*****
		 * Pull the page model from EM object util for calls out. Set up some flags.
		 *****/
		OriginServerUpdatePageModel pm = 
				(OriginServerUpdatePageModel)EMObjectUtil.getEMObject("viewScope.originServerUpdatePageModel");
		// Both flags start true. A null server sets both to false, which is the valid case where
		// nothing is entered.
		boolean userNameProvided = true;
		boolean passwordProvided = true;
		/*****
		 * Validate the username and password -- set the flags for each one -- that they are set.
		 *****/
		if (pm.getServer() == null) {
			userNameProvided = false;
			passwordProvided = false;
		} else {
			// A username of only spaces counts as empty, but the password is not trimmed.
			if (pm.getServer().getUsername() == null || pm.getServer().getUsername().trim().length() == 0) {
				userNameProvided = false;
			}
			if (pm.getServer().getPassword() == null || pm.getServer().getPassword().length() == 0) {
				passwordProvided = false;
			}
			/*****
			 * Check flags -- only fail if one is set and the other is not.
			 *****/
			if (userNameProvided != passwordProvided) {
				/*****
				 * Add a general message here -- visually this shows up on the
				 * overall page, not next to the field -- get the Faces context and 
				 * put the general message on it.
				 *****/
				String msg = getMessageStr("OS_CREDENTIALS_INCOMPLETE_ERROR");
				FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR,msg,msg);
				FacesContext.getCurrentInstance().addMessage(null, message);
			}
		}
	}
	
	private boolean validateIPInet(String address)
	{
		try
		{
			// getByName also accepts host names and may do a DNS lookup. Any UnknownHostException
			// counts as invalid.
			InetAddress.getByName(address);
			return true;
		}
		catch(UnknownHostException e)
		{
			return false;
		}
	}
	private boolean validateIP (final String ip, boolean isMask)
	{
		if ((ip == null) || (ip.trim().equals("")))
			return false;
		// The broadcast address is only accepted as a mask
		if (!isMask)
		{
			if ((ip.trim().equals("255.255.255.255"))
					|| (ip.trim().equalsIgnoreCase("FFFF:FFFF:FFFF:FFFF:FFFF:FFFF:255.255.255.255"))
					|| (ip.trim().equalsIgnoreCase("FFFF:FFFF:FFFF:FFFF:FFFF:FFFF:FFFF:FFFF")))
				return false;
		}
		int index;
		char c;
		// catch invalid characters first; for IPV4 the allowed characters are . * / 0-9
		if (ip.indexOf(":") == -1)
		{
			for (index=0; index<ip.length(); index++)
			{
				c = ip.charAt(index);
				if (c != '.' && c != '*' && (c != '/') & !(Character.isDigit(c)))
					return false;
			}
			StringTokenizer st = new StringTokenizer(ip, ".");
			if (st.countTokens() != 4)
				return false;
		} else if (ip.indexOf(":") != -1)
		{
			// IPV6
			if ((ip.indexOf(".") != -1)) // IPV4 mapped IPV6
			{
				String ipV4 =  ip.substring(ip.lastIndexOf(":")+1);
				StringTokenizer st = new StringTokenizer(ipV4, ".");
				if (st.countTokens() != 4)
					return false;
			}
		}

		return validateIPInet(ip);
	}
	
	private boolean isValidIP(String address)
	{
		if (address == null || address.trim().equals(""))
			return false;
		// Three forms are accepted: a plain address, an address with * wildcards, or address/mask.
		// A wildcard and a mask together are rejected.
		int maskIndex = address.indexOf('/');
		int wildcardIndex = address.indexOf('*');
		String ip = null;
		String mask = null;
		if (maskIndex == -1 && wildcardIndex == -1)
		{
			return validateIP(address, false);
		} else if (maskIndex != -1 && wildcardIndex != -1)
		{
			return false;
		} else if (wildcardIndex != -1)
		{
			// It's a wildcard; replace each * with 1 and validate the result
			StringBuffer ipAddress = new StringBuffer(address.length());
			// Delimiters come back as tokens, so the rebuilt string keeps its dots and colons.
			// Example: 10.*.0.* becomes 10.1.0.1.
			StringTokenizer st = new StringTokenizer(address,".:", true);// need delims returned as tokens
			String temp;
			while (st.hasMoreTokens())
			{
				temp = st.nextToken();
				if (temp.equals("*"))
				{
					ipAddress.append('1');
				}
				else // keep . and : and the other parts
				{
					ipAddress.append(temp);
				}
			}
			return validateIP(ipAddress.toString(), false);
		} else if (maskIndex != -1)
		{
			//It's a mask
			ip = address.substring(0, maskIndex);
			boolean bIPV6 = (ip.indexOf(":") != -1);
			if (!validateIP(ip, false))
				return false;
			mask = address.substring(maskIndex+1);
			if (validateIP(mask, true))
				return true;// no need to worry about +ve of it.
			else if (isValidPositiveInteger(mask))
			{
				if (bIPV6 && Integer.parseInt(mask) > 128)
					return false;
				else if (!bIPV6 && Integer.parseInt(mask) > 32)
					return false;
				else
					return true;
			}
			else
				return false;
			
		}
		
		return false;
	}
	private boolean isValidPositiveInteger(String mask)
	{
		try
		{
			int i = Integer.parseInt(mask);
			return i > 0;
		} catch (NumberFormatException nfe)
		{
			return false;
		}
	}
	private boolean isValidHostName(String hostName)
	{
		// Lower case only. Each label starts with a letter and does not end in a hyphen. Example:
		// web-1.example passes, Web1 fails.
		Pattern p = Pattern.compile("([a-z]([a-z0-9-]*[a-z0-9])?(\\.[a-z]([a-z0-9-]*[a-z0-9])?)*)");
		return p.matcher(hostName).matches();
	}
	/***********************************************************************************
	 * Validator for IP Address of Site
	 * 
	 **********************************************************************************/
	public void validateIPAddress(FacesContext fctx, UIComponent uiComponent, Object inputValue)
	{
		String ipAddress = (String)inputValue;
		
		if(!isValidIP(ipAddress))
		{
			FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR,null,getMessageStr("INVALID_IP_ADDRESS_ERROR"));
			throw new ValidatorException(message);
		}
	}
	
	public void validateHostOrIPAddress(FacesContext fctx, UIComponent uiComponent, Object inputValue)
	{
		String ipAddress = (String)inputValue;
		
		// Accepted if it matches either the host name pattern or any IP form that isValidIP
		// allows.
		if(!isValidHostName(ipAddress) && !isValidIP(ipAddress))
		{
			FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR,null,getMessageStr("INVALID_IP_ADDRESS_ERROR"));
			throw new ValidatorException(message);
		}
	}
	
	// All selected origin servers must use the same protocol
	public void validateOriginServers(FacesContext fctx, UIComponent uiComponent, Object inputValue)
	{
		String [] osIds = (String[])inputValue;
		WebCacheSiteServerMapPageModel pm = (WebCacheSiteServerMapPageModel)
			EMObjectUtil.getEMObject("viewScope.webCacheSiteServerMapPageModel");
		HashMap<String,OriginServer> allServers = pm.getAllServers();
		OriginServer os;
		boolean httpServerSelected = false;
		boolean sslServerSelected = false;
		// A server whose protocol is neither HTTP nor HTTPS sets no flag. The error is raised only
		// when both protocols are selected.
		for(int i= 0; i<osIds.length; i++)
		{
			os = allServers.get(osIds[i]);
			if(OriginServer.PROTOCOL_HTTPS.equals(os.getProtocol()))
				sslServerSelected = true;
			else if(OriginServer.PROTOCOL_HTTP.equals(os.getProtocol()))
				httpServerSelected = true;
		}
		
		if(httpServerSelected && sslServerSelected)
		{
			FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR,null,getMessageStr("ALL_ORIGIN_SERVERS_MUST_USE_SAME_PROTOCOL"));
			throw new ValidatorException(message);
		}
	}
	
	
	
}
