/*
 * Page model that only names its page-flow scope bean; its initializeData loads nothing and it
 * holds no state.
 */
package oracle.sysman.emai.pagemodel.webcache;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

public class InvalidationReviewPageModel extends EMASObject
{

    public static final String BEAN_NAME =
        "pageFlowScope.InvalidationReviewPageModel";

    /**
     * Initialize data rendered by the table.
     */

    @Override
    public void initializeData()
    {
    }
}
