/*
 * Action and selection listeners for a page with two editable tables, request headers and URL
 * parameters, each handing its work to the InvalidationOptionsPageModel kept in page flow scope.
 * Each handler looks up that page model again on every call rather than holding it in a field.
 * Selecting a row in a table enables that table's delete button. Deleting reads the selected row
 * index from the table component and removes the entry at that index.
 */
package oracle.sysman.emai.view.webcache;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.InvalidationOptionsPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class InvalidationOptionsView extends WebCacheView{
    public InvalidationOptionsView() {
        super();
    }
    
    public void addHeader(ActionEvent event)
    {
	    InvalidationOptionsPageModel pm =(InvalidationOptionsPageModel)EMObjectUtil.getEMObject(
	    		"pageFlowScope.InvalidationOptionsPageModel");
	    pm.addHeader();
	}
    
    public void headerSelected(SelectionEvent event)
    {
    	InvalidationOptionsPageModel pm =(InvalidationOptionsPageModel)EMObjectUtil.getEMObject(
    		"pageFlowScope.InvalidationOptionsPageModel");
    	pm.setDisableDeleteHeader(false);
    }
    
    public void deleteHeader(ActionEvent event) 
    {
    	InvalidationOptionsPageModel pm =(InvalidationOptionsPageModel)EMObjectUtil.getEMObject(
		"pageFlowScope.InvalidationOptionsPageModel");
    	// Get selected row
		int row = getSelectedRow("emTrainTemplate:headers_table");
		// only if something is selected
		if(row != -1)
		{
    	    pm.deleteHeader(row);
    		// The selection is cleared after the entry is removed, so the old index no longer
    		// points at a row.
    		unSelectRow("emTrainTemplate:headers_table");
		}
    }
       
    public void addUrlParam (ActionEvent event)
    {
    	InvalidationOptionsPageModel pm =(InvalidationOptionsPageModel)EMObjectUtil.getEMObject(
		"pageFlowScope.InvalidationOptionsPageModel");
    	pm.addUrlParam();
    }
    
    public void urlParamSelected(SelectionEvent event)
    {
    	InvalidationOptionsPageModel pm =(InvalidationOptionsPageModel)EMObjectUtil.getEMObject(
		"pageFlowScope.InvalidationOptionsPageModel");
    	pm.setDisableDeleteUrlParam(false);
    }
    
    public void deleteUrlParam (ActionEvent event)
    {
    	InvalidationOptionsPageModel pm =(InvalidationOptionsPageModel)EMObjectUtil.getEMObject(
		"pageFlowScope.InvalidationOptionsPageModel");
    	// Get selected row
		int row = getSelectedRow("emTrainTemplate:url_params_table");
		// only if something is selected
		if(row != -1)
		{
			pm.deleteUrlParam(row);
			unSelectRow("emTrainTemplate:url_params_table");
		}
    }
}
