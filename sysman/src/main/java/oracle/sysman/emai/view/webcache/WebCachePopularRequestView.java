package oracle.sysman.emai.view.webcache;

import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCachePopularRequestPageModel;
import oracle.sysman.emai.rsc.webcache.WebCacheMsg;

import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * Webcache Popular Request View Class
 */
public class WebCachePopularRequestView {
	
	/**
	 * Handles users request to fetch the popular requests
	 * @param e
	 */
	public void fetchPopularRequests(ActionEvent e){
		WebCachePopularRequestPageModel popPageModel = (WebCachePopularRequestPageModel)(EMObjectUtil.getEMObject("viewScope.webCachePopularRequestPageModel"));
		// Loads the popular requests into the page model that the page reads them from.
		popPageModel.showPopularRequests();
	}
	
	/**
	 * Posts a request to export the popular requests and reports the outcome
	 * @param d
	 */
	public void exportResults(ActionEvent d){
		WebCachePopularRequestPageModel popPageModel = (WebCachePopularRequestPageModel)(EMObjectUtil.getEMObject("viewScope.webCachePopularRequestPageModel"));
		
		// The export outcome decides which dialog is shown. The file name is used only in the
		// success message.
		boolean status = popPageModel.postExportRequest();
		String exportFileLocation = popPageModel.getExportFileName();
		
		// display a dialog based on the operation status
		if(status)
			AdfUtil.showMessageDialog(null,AdfUtil.MESSAGE_TYPE.CONFIRMATION,getMessageFromWcBundle("WC_POPU_EXPORT_MESG_HEAD",new Object[] {},popPageModel.getLocale()), getMessageFromWcBundle("WC_POPU_EXPORT_MESG_BODY",new Object[] { exportFileLocation},popPageModel.getLocale()),true, "emT:inlineMsgParentLayout");
		else {
			// On failure, the failureMsg_popup popup is opened by a client script that runs once
			// this request's response is rendered.
			FacesContext context = FacesContext.getCurrentInstance();
			String jsToEval = "AdfPage.PAGE.findComponent('failureMsg_popup').show();";

			ExtendedRenderKitService service = Service
					.getRenderKitService(context,
							ExtendedRenderKitService.class);

			// schedule the script for execution at the end of the request
			service.addScript(context, jsToEval);

		}
		

	}
	
	
	/**
	 * method to fetch a localized message from the Resource bundle based on the key and locale
	 * @param key
	 * @param args
	 * @param locale
	 * @return the localized message
	 */
	public String getMessageFromWcBundle(String key, Object[] args, Locale locale) {
		// Looks up key in the WebCacheMsg bundle for the given locale and fills its placeholders
		// from args. Callers pass an empty array when there are none.
		LocalizedMessage msg = new LocalizedMessage(WebCacheMsg.class.getName(), key, args);
		return msg.getValue(locale);
	}
	
}
