/*
 * Adds no state or behaviour to EMASObject beyond a public no-argument constructor.
 */
package oracle.sysman.emas.pagemodel.webcache;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

public class HomePageModel extends EMASObject {
	public HomePageModel() {
	}

}
