/*
 * Backs the web cache invalidation page. The page binds its fields through the getters and
 * setters, and initializeData seeds the defaults: invalidate everything, immediate removal, HTTP
 * GET, substring matching and empty row lists. Both actions resolve the web cache general MBean
 * for the current target and pass a hand-built XML string to its doInvalidation operation.
 * invalidate sends an INVALIDATION document with one selector and a removal action.
 * fetchObjectsToInvalidate sends an INVALIDATIONPREVIEW document with the same selector and parses
 * the returned XML into previewList. The selector flags, URL fields and header and parameter rows
 * are read only when a request is built, so they must be set before either call.
 */
package oracle.sysman.emai.model.webcache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;

/**
 * Bean for the "Invalidation" page for Webcache
 */
public class InvalidationModel extends EMASObject {

	// Name of this bean in the pageflow scope.
	public static final String BEAN_NAME = "pageFlowScope.InvalidationModel";

	// Basic Settings
	private boolean invalidateAll;
	/**
	 * Together with invalidateAll these flags pick the selector. The setters don't clear one
	 * another, so when several are true getSelectorTag uses the first of invalidateAll,
	 * simpleInvalidation and advancedInvalidation.
	 */
	private boolean simpleInvalidation;
	private boolean advancedInvalidation;
	private String  simpleUrl;
	private String  removalTime; // Cache Removal Time
	/**
	 * Count of removeLaterUnits, used only when removalTime is not "IMMEDIATE"; getRemovalTimeTag
	 * converts it to seconds.
	 */
	private int     removeLater;
	private String  removeLaterUnits;

	// Advanced Settings
	private String protocol;
	private String host;
	/**
	 * A null port leaves out the PORT attribute, the same as any other unset advanced field.
	 */
	private Integer port;
	private String path;

	private String httpMethod;
	private String urlExpression;
	private String urlExpressionType;

	private String postBodyExpression;
	private String postBodyExpressionType;

	private String searchKeys;
	/**
	 * Each row with a non-empty name becomes a COOKIE or HEADER element, chosen by isCookie; rows
	 * without a name are skipped.
	 */
	private ArrayList<HeaderInfo> coockiesAndHeaders;
	private ArrayList<RequestParameterInfo> requestParameters;

	// Method overriding occurs for the following method
	public void initializeData() {
		// invalidateAll starts true, so until the page clears it any request built from this bean
		// selects with the prefix / alone.
		invalidateAll          = true;
		simpleInvalidation     = false;
		advancedInvalidation   = false;
		removalTime            = "IMMEDIATE";
		removeLater            = 0;
		removeLaterUnits       = "SECONDS";
		protocol               = "HTTP";
		httpMethod             = "GET";
		urlExpressionType      = "SUBSTRING";
		postBodyExpressionType = "SUBSTRING";
		// The advanced branch of getSelectorTag iterates both lists, so they must be non-null
		// whenever advanced mode is used; initializeData guarantees that.
		coockiesAndHeaders     = new ArrayList();
		requestParameters      = new ArrayList();
	}

	public void setInvalidateAll(boolean invalidateAll) {
		this.invalidateAll = invalidateAll;
	}

	public boolean isInvalidateAll() {
		return this.invalidateAll;
	}

	public void setSimpleInvalidation(boolean invalidateByUrl) {
		this.simpleInvalidation = invalidateByUrl;
	}

	public boolean isSimpleInvalidation() {
		return this.simpleInvalidation;
	}

	public void setAdvancedInvalidation(boolean advancedInvalidation) {
		this.advancedInvalidation = advancedInvalidation;
	}

	public boolean isAdvancedInvalidation() {
		return this.advancedInvalidation;
	}

	public void setSimpleUrl(String simpleUrl) {
		this.simpleUrl = simpleUrl;
	}

	public String getSimpleUrl() {
		return this.simpleUrl;
	}

	public void setRemovalTime(String removalTime) {
		this.removalTime = removalTime;
	}

	public String getRemovalTime() {
		return this.removalTime;
	}

	public void setRemoveLater(int removeLater) {
		this.removeLater = removeLater;
	}

	public int getRemoveLater() {
		return this.removeLater;
	}

	public void setRemoveLaterUnits(String removeLaterUnits) {
		this.removeLaterUnits = removeLaterUnits;
	}

	public String getRemoveLaterUnits() {
		return this.removeLaterUnits;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getProtocol() {
		return this.protocol;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getHost() {
		return this.host;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return this.port;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public void setHttpMethod(String httpMethod) {
		this.httpMethod = httpMethod;
	}

	public String getHttpMethod() {
		return this.httpMethod;
	}

	public void setUrlExpression(String urlExpression) {
		this.urlExpression = urlExpression;
	}

	public String getUrlExpression() {
		return this.urlExpression;
	}

	public void setUrlExpressionType(String urlExpressionType) {
		this.urlExpressionType = urlExpressionType;
	}

	public String getUrlExpressionType() {
		return this.urlExpressionType;
	}

	public void setPostBodyExpression(String postBodyExpression) {
		this.postBodyExpression = postBodyExpression;
	}

	public String getPostBodyExpression() {
		return this.postBodyExpression;
	}

	public void setPostBodyExpressionType(String postBodyExpressionType) {
		this.postBodyExpressionType = postBodyExpressionType;
	}

	public String getPostBodyExpressionType() {
		return this.postBodyExpressionType;
	}

	public void setSearchKeys(String searchKeys) {
		this.searchKeys = searchKeys;
	}

	public String getSearchKeys() {
		return this.searchKeys;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to it appear in the next
	 * request.
	 */
	public void setCoockiesAndHeaders(ArrayList<HeaderInfo> coockiesAndHeaders) {
		this.coockiesAndHeaders = coockiesAndHeaders;
	}

	public ArrayList<HeaderInfo> getCoockiesAndHeaders() {
		return this.coockiesAndHeaders;
	}

	public void setRequestParameters(ArrayList<RequestParameterInfo> requestParameters) {
		this.requestParameters = requestParameters;
	}

	public ArrayList<RequestParameterInfo> getRequestParameters() {
		return this.requestParameters;
	}

	/**
	 * Null until the first preview or a call to setPreviewList.
	 */
	private ArrayList<String> previewList;

	// Fetches AS Objects which would be invalidated.
	public void fetchObjectsToInvalidate() {
		// Preview goes through the same "doInvalidation" operation as invalidate(); only the
		// request XML differs. On any failure here, including a null result, the stack trace is
		// printed, previewList is emptied and the failure is passed to the caller.
		MBeanServerConnection conn = this.getMasConn();
		ObjectName obj    = WebCacheMBeanUtil.getWebCacheGeneralObjectName(this.getTargetName(), this.getTargetType(), conn);
		// This call comes before the try, so a failure in the MBean call itself reaches the caller
		// without resetting previewList.
		String resultXml  = (String)JMXUtil.invokeOperation(conn, obj, "doInvalidation", new Object[]{this.getXmlForPreviewRequest()}, new String[]{"java.lang.String"});
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			InvalidationPreviewHandler handler = new InvalidationPreviewHandler();
			SAXParser parser = factory.newSAXParser();
			// With DTD loading and validation off, the response parses without fetching any DTD
			// that it declares.
			parser.getXMLReader().setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
			parser.getXMLReader().setFeature( "http://xml.org/sax/features/validation", false );
			// do not resolve external entities in the response
			parser.getXMLReader().setFeature( "http://xml.org/sax/features/external-general-entities", false );
			parser.getXMLReader().setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			// parse the input
			InputStream is = new ByteArrayInputStream(resultXml.getBytes());
			parser.parse(is, handler);	
			// The handler creates a fresh list in startDocument, so each preview replaces the
			// previous results instead of adding to them.
			this.previewList = handler.getPreviewList();
   		} catch (Exception e) {
			e.printStackTrace();
			this.previewList = new ArrayList<String>();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Only one selector is written, with priority invalidateAll, then simpleInvalidation, then
	 * advancedInvalidation. Advanced mode writes one ADVANCEDSELECTOR of the options that are set;
	 * no flag set yields an empty string, so the request carries no selector.
	 */
	private String getSelectorTag() {
		StringBuffer xml = new StringBuffer();
		if (invalidateAll) {
			// Invalidate-all is sent as an advanced selector whose only condition is the URI
			// prefix /.
			xml.append("<ADVANCEDSELECTOR URIPREFIX=\"/\"/>");
		} else if (simpleInvalidation) {
			// The URL is escaped, so /a?x=1&y=2 is written as URI="/a?x=1&amp;y=2".
			xml.append("<BASICSELECTOR URI=\"")
			   .append(escapeXmlAttribute(this.simpleUrl))
			   .append("\"/>");
		}  else if (advancedInvalidation) {
			// Values are escaped as the simple URL is; header, cookie and request parameter rows
			// that have a name become HEADER, COOKIE and PARAMETER elements inside.
			xml.append("<ADVANCEDSELECTOR");
			// Attributes that are null or empty are left out; for example, setting only host and
			// path gives <ADVANCEDSELECTOR HOST="..." URIPREFIX="...">.
			appendAttribute(xml, "PROTOCOL", this.protocol);
			appendAttribute(xml, "HOST", this.host);
			appendAttribute(xml, "PORT", this.port);
			appendAttribute(xml, "URIPREFIX", this.path);
			appendAttribute(xml, "METHOD", this.httpMethod);
			appendAttribute(xml, "URLEXP", this.urlExpression);
			appendAttribute(xml, "URLEXPTYPE", this.urlExpressionType);
			appendAttribute(xml, "BODYEXP", this.postBodyExpression);
			appendAttribute(xml, "BODYEXPTYPE", this.postBodyExpressionType);
			appendAttribute(xml, "SEARCHKEYS", this.searchKeys);
			xml.append(">");
			for (HeaderInfo h : this.coockiesAndHeaders) {
				// For example, a cookie row named JSESSIONID with value abc becomes <COOKIE
				// NAME="JSESSIONID" VALUE="abc"/>.
				appendRow(xml, h.isCookie() ? "COOKIE" : "HEADER", h.getName(), h.getValue());
			}
			for (RequestParameterInfo p : this.requestParameters) {
				appendRow(xml, "PARAMETER", p.getName(), p.getValue());
			}
			xml.append("</ADVANCEDSELECTOR>");
		}
		return xml.toString();
	}

	// Appends NAME="value", the value escaped, when the value is set.
	private static void appendAttribute(StringBuffer xml, String name, Object value) {
		// Any value type works through toString, so an Integer port of 8080 is written as
		// PORT="8080". An empty string is treated like null and omitted.
		if (value != null && !value.toString().isEmpty()) {
			xml.append(' ').append(name).append("=\"").append(escapeXmlAttribute(value.toString())).append('"');
		}
	}

	// Appends <TAG NAME="name" VALUE="value"/> for a row whose name is set.
	private static void appendRow(StringBuffer xml, String tag, String name, String value) {
		if (name != null && !name.isEmpty()) {
			xml.append('<').append(tag);
			appendAttribute(xml, "NAME", name);
			// A row with a name but no value keeps NAME and drops VALUE.
			appendAttribute(xml, "VALUE", value);
			xml.append("/>");
		}
	}

	// Escapes characters that are special inside an XML attribute value; null stays null.
	private static String escapeXmlAttribute(String value) {
		if (value == null) {
			return null;
		}
		// & must be replaced first; otherwise the & in entities added by the later replacements
		// would be escaped again. For example, a"b&c becomes a&quot;b&amp;c.
		return value.replace("&", "&amp;")
		            .replace("<", "&lt;")
		            .replace(">", "&gt;")
		            .replace("\"", "&quot;");
	}

	private String getRemovalTimeTag() {
			StringBuffer xml = new StringBuffer();
			xml.append("<ACTION REMOVALTTL=\"");
			// Any removalTime other than "IMMEDIATE" converts removeLater to seconds: 5 MINUTES
			// gives REMOVALTTL="300", and 2 HOURS gives 7200. Units other than these three leave
			// the attribute value empty.
			if ("IMMEDIATE".equals(this.removalTime)) {
				xml.append(0);
			} else {
				if ("SECONDS".equals(this.removeLaterUnits)) {
					xml.append(this.removeLater);
				} else if ("MINUTES".equals(this.removeLaterUnits)) {
					xml.append(this.removeLater*60);
				} else if ("HOURS".equals(this.removeLaterUnits)) {
					xml.append(this.removeLater*60*60);
				}
			}
			xml.append("\"/>");
			return xml.toString();
	}

	// Builds the XML for the invalidation request.
	private String getXmlForInvalidationRequest() {
			StringBuffer xml = new StringBuffer();
			xml.append("<?xml version=\"1.0\" ?>");
			// The DOCTYPE is only text in the request string; nothing is fetched here.
			xml.append("<!DOCTYPE INVALIDATION SYSTEM \"http://www.oracle.com/webcache/90400/WCSinvalidation.dtd\">");
			xml.append("<INVALIDATION VERSION=\"WCS-1.1\">");
			xml.append("<OBJECT>");
			// The selector comes before ACTION inside OBJECT. With no flag set, OBJECT holds only
			// the ACTION.
			xml.append(this.getSelectorTag());
			xml.append(this.getRemovalTimeTag());
			xml.append("</OBJECT>");
			xml.append("</INVALIDATION>");
			return xml.toString();
	}

	// Builds the XML for previewing the objects to be invalidated.
	private String getXmlForPreviewRequest() {
			StringBuffer xml = new StringBuffer();
			xml.append("<?xml version=\"1.0\" ?>");
			xml.append("<!DOCTYPE INVALIDATIONPREVIEW SYSTEM \"http://www.oracle.com/webcache/90400/WCSinvalidation.dtd\">");
			xml.append("<INVALIDATIONPREVIEW VERSION=\"WCS-1.1\" STARTNUM=\"0\" MAXNUM=\"9999999\">");
			// The preview carries the same selector as the invalidation but no ACTION element.
			xml.append(this.getSelectorTag());
			xml.append("</INVALIDATIONPREVIEW>");
			return xml.toString();
	}

	public void setPreviewList(ArrayList<String> previewList) {
		this.previewList = previewList;
	}

	public ArrayList<String> getPreviewList() {
		return this.previewList;
	}

	public void invalidate() {
		 MBeanServerConnection conn = this.getMasConn();
		 ObjectName obj    = WebCacheMBeanUtil.getWebCacheGeneralObjectName(this.getTargetName(), this.getTargetType(), conn);
		 // The operation's return value is not used here.
		 JMXUtil.invokeOperation(conn, obj, "doInvalidation", new Object[]{this.getXmlForInvalidationRequest()}, new String[]{"java.lang.String"});
	}
}
