package oracle.sysman.emai.view.webcache;

import javax.faces.event.AbortProcessingException;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.pagemodel.webcache.WebCacheSitePageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class WebCacheSiteView extends WebCacheView
{
	/**
	 * alias table row selection listener
	 * @param event
	 */
	public void aliasSelected(SelectionEvent event)
			throws AbortProcessingException {
		
		getSelectedRow("emT:alias_table");
		
		WebCacheSitePageModel pageModel = (WebCacheSitePageModel)EMObjectUtil.getEMObject("viewScope.webCacheSitePageModel");
		// Any selection enables Delete; deleteAlias reads the selected index again when it runs.
		pageModel.setDisableDelete(false);		
	}
	
	/**
	 * Add a new alias row for entry in site edit dialog
	 */
	public void addAlias() 
	{
		WebCacheSitePageModel pageModel = (WebCacheSitePageModel)EMObjectUtil.getEMObject("viewScope.webCacheSitePageModel");
		// The new row is selected at size-1, for example row 2 when 3 aliases exist after the add.
		pageModel.addAlias();
		// select the recently added row
		setSelectedRow("emT:alias_table", pageModel.getSiteInfo().getAlias().size()-1);
		pageModel.setDisableDelete(false);		
   	}
	
	/**
	 * Delete the selected alias row. The popup should take care
	 * of the case when no row is selected.
	 */
	public void deleteAlias()
	{
		// Requires a selected row; a negative index would make remove throw. Removal is by
		// position, not by value.
		int selectedIndex = getSelectedRow("emT:alias_table");
		WebCacheSitePageModel pageModel = (WebCacheSitePageModel)EMObjectUtil.getEMObject("viewScope.webCacheSitePageModel");
		pageModel.getSiteInfo().getAlias().remove(selectedIndex);
		// disable the delete button
		pageModel.setDisableDelete(true);
		// unselect the row
		unSelectRow("emT:alias_table");
    }
}
