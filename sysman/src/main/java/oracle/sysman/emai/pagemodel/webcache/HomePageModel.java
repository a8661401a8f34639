/*
 * Page model that adds no state or behaviour to EMASObject.
 */
package oracle.sysman.emai.pagemodel.webcache;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

public class HomePageModel extends EMASObject
{

}
