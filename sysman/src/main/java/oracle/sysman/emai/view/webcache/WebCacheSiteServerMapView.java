package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;
import java.util.HashMap;

import javax.faces.model.SelectItem;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.OriginServer;
import oracle.sysman.emai.pagemodel.webcache.WebCacheSiteServerMapPageModel;

/**
 * View backing bean for site server maps.
 * */
public class WebCacheSiteServerMapView{

	/**
	 * Get all existing origin servers as select items.
	 * @return ArrayList of SelectItem
	*/
	public ArrayList<SelectItem> getAllOriginServers(){
		WebCacheSiteServerMapPageModel pageModel = (WebCacheSiteServerMapPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteServerMapPageModel");
		HashMap<String, OriginServer> serverMap = pageModel.getAllServers();
		ArrayList<SelectItem> displayArray = new ArrayList<SelectItem>();

		// Item order follows HashMap iteration order, which is unspecified, so the list order is
		// not stable. An empty server map gives an empty list.
		for (String osId : serverMap.keySet()) {
			displayArray.add(new SelectItem(osId, serverMap.get(osId).getOsDisplayName()));
		}
		return displayArray;
	}
}
