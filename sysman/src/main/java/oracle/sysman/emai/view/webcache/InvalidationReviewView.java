/*
 * When the preview popup fetches its content, asks the invalidation model in page flow scope to
 * load the objects that the pending invalidation would affect.
 */
package oracle.sysman.emai.view.webcache;

import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.InvalidationModel;

public class InvalidationReviewView extends WebCacheView{
    public InvalidationReviewView() {
        super();
    }
    
    public void fetchObjectsForPreview(PopupFetchEvent pfe)
    {
    	InvalidationModel model = (InvalidationModel)EMObjectUtil.getEMObject("pageFlowScope.InvalidationModel");
    	model.fetchObjectsToInvalidate();
    }
}
