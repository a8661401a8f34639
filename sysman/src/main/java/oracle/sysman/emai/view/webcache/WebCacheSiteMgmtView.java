package oracle.sysman.emai.view.webcache;

import java.util.ArrayList;

import javax.faces.event.ActionEvent;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.WebCacheSiteInfo;
import oracle.sysman.emai.model.webcache.WebCacheSiteMgmtModel;
import oracle.sysman.emai.model.webcache.WebCacheSiteServerMapInfo;
import oracle.sysman.emai.pagemodel.webcache.WebCacheSiteMgmtPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * Backing bean for the site and site server map tables. Button states are page model flags
 * recomputed on every selection or move, and deleted entries go to marked-for-delete lists.
 */
public class WebCacheSiteMgmtView extends WebCacheView
{
    
    /**
     * Sites SelectionEvent listener
     * @param event
     */
    public void siteSelected(SelectionEvent event)
    {				
		WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
		ArrayList <WebCacheSiteInfo> sites = pageModel.getSites();
		int selectedIndex = getSelectedRow("emT:sites_table");
		// A negative index means no row is selected, so every site button is disabled.
		if(selectedIndex > -1)
		{
			pageModel.setSelectedSite(sites.get(selectedIndex).getSiteName());
			
			// disable actions for the undefined site
			boolean isUndefinedSite = WebCacheSiteMgmtModel.UNDEFINED_SITE.equals(pageModel.getSelectedSite());
			
			// The default site cannot be deleted, and the undefined site cannot be deleted, edited
			// or moved up.
			pageModel.setDisableSiteDelete( sites.get(selectedIndex).isDefaultSite() || isUndefinedSite );
			pageModel.setDisableSiteEdit(isUndefinedSite);
			// Up is off for the first row. Down needs no undefined-site check because the size
			// check covers it: with 5 sites (undefined at index 4), Down is off for indexes 3 and
			// 4.
			pageModel.setDisableSiteUp(selectedIndex < 1 || isUndefinedSite);
			
			// disable Down button if the selectedIndex is the second last entry
			// because Undefined Site is always at the bottom
			pageModel.setDisableSiteDown(selectedIndex > sites.size()-3 );			
		}
		else {
			// disable all site buttons
			pageModel.setDisableSiteDelete(true);
			pageModel.setDisableSiteEdit(true);
			pageModel.setDisableSiteUp(true);					
			pageModel.setDisableSiteDown(true);			
		}
    }
    
    /**
     * The action listener for the delete site button
     * @param event
     */
    public void deleteSite(ActionEvent event)
    {
		WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
		ArrayList <WebCacheSiteInfo> sites = pageModel.getSites();
		ArrayList <WebCacheSiteInfo> sitesMarkedForDelete = pageModel.getSitesMarkedForDelete();
		// Requires a selected row: the index is read before unSelectRow clears it, and a negative
		// index would make sites.get throw.
		int selectedIndex = getSelectedRow("emT:sites_table");
		
    	// Clearing the selection first leaves no row highlighted after the list shrinks; the site
    	// itself is kept in the marked-for-delete list.
    	unSelectRow("emT:sites_table");
		
    	// update the markedForDelete list
		sitesMarkedForDelete.add(sites.get(selectedIndex));
		// remove the selected site from the list
		sites.remove(selectedIndex);
		// clear the selected site
		pageModel.setSelectedSite(null);
		// disable all site buttons
		pageModel.setDisableSiteDelete(true);
		pageModel.setDisableSiteEdit(true);
		pageModel.setDisableSiteUp(true);					
		pageModel.setDisableSiteDown(true);			
    }
    
    /**
     * The ActionListener for site up button
     * @param event
     */
    public void moveSiteUp(ActionEvent event)
    {
    	WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
    	ArrayList <WebCacheSiteInfo> sites = pageModel.getSites();
		// Requires an index of at least 1, which the Up flag ensures. Example: index 3 swaps with
		// 2, and row 2 becomes selected.
		int selectedIndex = getSelectedRow("emT:sites_table");

		setSelectedRow("emT:sites_table", selectedIndex-1);
		WebCacheSiteInfo selectedSite = sites.get(selectedIndex);
		sites.set(selectedIndex, sites.get(selectedIndex-1));
		sites.set(selectedIndex-1, selectedSite);
		// Up goes off once the site reaches index 0. Down stays on because the site swapped below
		// was above it, so it is not the undefined site kept last.
		pageModel.setDisableSiteUp(selectedIndex-1 < 1);
		pageModel.setDisableSiteDown(false);
    }
    
    /**
     * The ActionListener for site down button
     * @param event
     */
    public void moveSiteDown(ActionEvent event)
    {
    	WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
    	ArrayList <WebCacheSiteInfo> sites = pageModel.getSites();
		// Example with 5 sites (undefined at index 4): moving index 2 to 3 makes 3 == 5-2, so Down
		// goes off and the undefined site stays last.
		int selectedIndex = getSelectedRow("emT:sites_table");

		setSelectedRow("emT:sites_table", selectedIndex+1);
		WebCacheSiteInfo selectedSite = sites.get(selectedIndex);
		sites.set(selectedIndex, sites.get(selectedIndex+1));
		sites.set(selectedIndex+1, selectedSite);
		// set up the status of up and down buttons
		pageModel.setDisableSiteUp(false);
		
		// if the current selected site becomes the second-to-last site, disable the "Down" button
		// because the last site is always Undefined Site
		pageModel.setDisableSiteDown(selectedIndex+1 == sites.size()-2);
    }
    
    /**
	 * handle site server map SelectionEvent
	 * @param event SelectionEvent instance
	 */
    public void siteServerMapSelected(SelectionEvent event)
    {
    	WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
    	int selectedIndex = getSelectedRow("emT:ss_map_table");
    	// Maps have no fixed last entry, so Down is off only at the true last index: with 4 maps,
    	// index 3.
    	if(selectedIndex > -1)
		{
    		pageModel.setSelectedMap(pageModel.getMaps().get(selectedIndex).getMapName());
			pageModel.setDisableMapDelete(false);
			pageModel.setDisableMapEdit(false);
			pageModel.setDisableMapUp(selectedIndex < 1);					
			pageModel.setDisableMapDown(selectedIndex == pageModel.getMaps().size() - 1);			
		}
		else {
			
			// disable all site server map buttons
			pageModel.setDisableMapDelete(true);
			pageModel.setDisableMapEdit(true);
			pageModel.setDisableMapUp(true);					
			pageModel.setDisableMapDown(true);			
		}
    }
    
    /**
     * The ActionListener for delete map button
     * @param event
     */
    public void deleteMap(ActionEvent event)
    {
    	WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
    	ArrayList <WebCacheSiteServerMapInfo> maps = pageModel.getMaps();
    	ArrayList <WebCacheSiteServerMapInfo> mapsMarkedForDelete = pageModel.getMapsMarkedForDelete();
    	// Requires a selected row: the index is read before unSelectRow, and a negative index
    	// would make maps.get throw. The map is kept in the marked-for-delete list.
    	int selectedIndex = getSelectedRow("emT:ss_map_table");
    	
    	unSelectRow("emT:ss_map_table");
    	
    	// update the markedForDelete list
    	mapsMarkedForDelete.add(maps.get(selectedIndex));
    	// remove the selected map from the list
    	maps.remove(selectedIndex);
    	// clear the selected map
    	pageModel.setSelectedMap(null);
    	// disable all site server map buttons
    	pageModel.setDisableMapDelete(true);
    	pageModel.setDisableMapEdit(true);
    	pageModel.setDisableMapUp(true);					
    	pageModel.setDisableMapDown(true);    	
    }
    
    /**
     * The ActionListener for move map up button
     * @param event
     */
    public void moveMapUp(ActionEvent event)
    {
    	WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
    	ArrayList <WebCacheSiteServerMapInfo> maps = pageModel.getMaps();
		int selectedIndex = getSelectedRow("emT:ss_map_table");

		setSelectedRow("emT:ss_map_table", selectedIndex-1);
		WebCacheSiteServerMapInfo selectedMap = maps.get(selectedIndex);
		maps.set(selectedIndex, maps.get(selectedIndex-1));
		maps.set(selectedIndex-1, selectedMap);
		// set up the status of up and down buttons
		pageModel.setDisableMapUp(selectedIndex-1 < 1);
		pageModel.setDisableMapDown(false);
    }
    
    /**
     * The ActionListener for move map down button
     * @param event
     */
    public void moveMapDown(ActionEvent event)
    {
    	WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
    	ArrayList <WebCacheSiteServerMapInfo> maps = pageModel.getMaps();
		int selectedIndex = getSelectedRow("emT:ss_map_table");

		setSelectedRow("emT:ss_map_table", selectedIndex+1);
		WebCacheSiteServerMapInfo selectedMap = maps.get(selectedIndex);
		maps.set(selectedIndex, maps.get(selectedIndex+1));
		maps.set(selectedIndex+1, selectedMap);
		// set up the status of up and down buttons
		pageModel.setDisableMapUp(false);
		// Example with 4 maps: moving index 2 to 3 makes 3 == 4-1, so Down goes off.
		pageModel.setDisableMapDown(selectedIndex+1 == maps.size()-1);
    }
    
    /**
     * The ActionListener for the site management apply button
     */
    public void apply()
    {
    	WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
		// After apply the lists are reloaded, so old row indexes may point at other entries; both
		// tables are unselected and every button disabled.
		pageModel.apply();
		
		// Force a reload of the site mgmt page
		pageModel.initSitesAndMaps();
		// Unselect both tables
		unSelectRow("emT:sites_table");
		pageModel.setSelectedSite(null);
		// disable all site buttons
		pageModel.setDisableSiteDelete(true);
		pageModel.setDisableSiteEdit(true);
		pageModel.setDisableSiteUp(true);					
		pageModel.setDisableSiteDown(true);			
		
		unSelectRow("emT:ss_map_table");
		pageModel.setSelectedMap(null);
		// disable all site server map buttons
    	pageModel.setDisableMapDelete(true);
    	pageModel.setDisableMapEdit(true);
    	pageModel.setDisableMapUp(true);					
    	pageModel.setDisableMapDown(true);
    }
    
    /**
     * Discard all changes and reload sites and site server maps
     */
    public void revert()
    {
    	// Same reset as apply, without calling pageModel.apply first.
    	WebCacheSiteMgmtPageModel pageModel = (WebCacheSiteMgmtPageModel)EMObjectUtil.getEMObject("viewScope.webCacheSiteMgmtPageModel");
		// Force a reload of the site mgmt page
		pageModel.initSitesAndMaps();
		// Unselect both tables
		unSelectRow("emT:sites_table");
		pageModel.setSelectedSite(null);
		// disable all site buttons
		pageModel.setDisableSiteDelete(true);
		pageModel.setDisableSiteEdit(true);
		pageModel.setDisableSiteUp(true);					
		pageModel.setDisableSiteDown(true);			
		
		unSelectRow("emT:ss_map_table");
		pageModel.setSelectedMap(null);
		// disable all site server map buttons
    	pageModel.setDisableMapDelete(true);
    	pageModel.setDisableMapEdit(true);
    	pageModel.setDisableMapUp(true);					
    	pageModel.setDisableMapDown(true);
    }
    
}
