/*
 * Hides repository start, shutdown and restart menu items for oracle_apache and oracle_webcache
 * targets whose VersionCategory is missing, blank or one of a listed set for that type. Nothing is
 * changed when EM runs without a repository or when no target type is selected. The target type
 * and name come from the current EM selection context. TargetManager loads the target's
 * properties, and getHideWebTierMenuIds picks the id set for the type. The loop then hides
 * matching top-level items and matching items one submenu level down.
 */
package oracle.sysman.emas.view.ohs;

import java.util.List;
import java.util.Set;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMBaseMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCustomizer;
import oracle.sysman.emSDK.pagemodel.menu.EMOpenSubmenuMenuItem;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

public class WebTierMenuCustomizer implements EMMenuCustomizer {
    //Set to hold the ids of menu items to be hidden
    private static final Set<String>  s_apacheHideMenuIds = SDKUtil.newSet("oracle_apache_pcs_startup_repos","oracle_apache_pcs_shutdown_repos","oracle_apache_pcs_restart_repos");
    private static final Set<String> s_webcacheHideMenuIds = SDKUtil.newSet("oracle_webcache_pcs_startup_repos","oracle_webcache_pcs_shutdown_repos","oracle_webcache_pcs_restart_repos");
    
    public WebTierMenuCustomizer() {
        super();
    }
    
    @Override
    public void customizeMenu(EMMenu targetMenu) {
        
        // In repositoryless mode the whole customization is skipped.
        boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
        String targetType=EMContext.getCurrentEMContext().getSelectionContext().getType();
        // With no selected type the menu stays unchanged; the name is read only after this check.
        if(targetType==null){
            return;
        }
        String targetName=EMContext.getCurrentEMContext().getSelectionContext().getName();
        if (!isRepolessMode){
            try{
                // Target types other than these two are left untouched.
                if (targetType.equals("oracle_apache")||targetType.equals("oracle_webcache"))
                {
                    TargetManager manager = TargetManager.getInstance();
                    TargetInstance targetInstance = manager.getTargetInstance(targetName, targetType);
                    TargetProperties targetProperties = targetInstance.getProperties();
                    String versionCategory = targetProperties.getValue("VersionCategory");
                    //for these version categories, hide start/stop/restart menu items
                    boolean verFlag = false;
                    if (targetType.equals("oracle_apache")){
                    	// Apache example: "1013plus" or a blank value hides the items, while any
                    	// other non-empty value not in this list keeps them.
                    	verFlag = null == versionCategory || versionCategory.trim().isEmpty() ||  versionCategory.equals("pre902") || versionCategory.equals("9iASv90")|| versionCategory.equals("904plus")||versionCategory.equals("1013plus");
                    }else{
                    	// Web Cache uses its own list, so "10plus" hides items here but not for
                    	// Apache.
                    	verFlag = null == versionCategory || versionCategory.trim().isEmpty() ||  versionCategory.equals("pre904") || versionCategory.equals("904plus")|| versionCategory.equals("10plus");
                    }
                    if (verFlag){
                        Set<String> hideWTMenuIds = getHideWebTierMenuIds(targetType);
                        List<EMBaseMenuItem> targetMenuItems = targetMenu.getMenuItems();
                        if(null !=  targetMenuItems && !targetMenuItems.isEmpty()){
                            // Top-level items are checked, and inside open-submenu items only
                            // their direct children are searched, not deeper submenus.
                            for(EMBaseMenuItem targetMenuItem : targetMenuItems){
                                //If it is a open submenu menu item, its containing menu items will be processed  
                                if(targetMenuItem instanceof EMOpenSubmenuMenuItem){
                                    // A matching submenu item is hidden as a whole and its
                                    // children are not visited.
                                    if(hideWTMenuIds.contains(targetMenuItem.getId())){
                                        targetMenuItem.setVisible(false);
                                    }else{
                                       //Get sub menus
                                       EMMenu targetSubMenu = ((EMOpenSubmenuMenuItem)targetMenuItem).getMenu();
                                       if(null != targetSubMenu && null != targetSubMenu.getMenuItems()){
                                          for(EMBaseMenuItem targetSubMenuItem : targetSubMenu.getMenuItems()){
                                             if(hideWTMenuIds.contains(targetSubMenuItem.getId()))
                                                targetSubMenuItem.setVisible(false);
                                          }
                                       }
                                    } 
                                }else{
                                //Plain menu item: hide it directly
                                    if(hideWTMenuIds.contains(targetMenuItem.getId())){
                                        targetMenuItem.setVisible(false);
                                    }
                                }
                            }
                        }                
                    }
                }
            }catch(TargetException te)
            {
                //ignore
            }
        }
    }
    
    /**
     * Returns the id set for the given type, or null for any other type; customizeMenu calls it
     * only for the two handled types.
     */
    private Set<String> getHideWebTierMenuIds(String targetType)
    {
        Set<String> hideWTMenuIds = null;
        
        if (targetType.equals("oracle_apache"))
        {
            hideWTMenuIds = s_apacheHideMenuIds;
        }else
        if (targetType.equals("oracle_webcache"))
        {
            hideWTMenuIds = s_webcacheHideMenuIds;
        }
        
        return hideWTMenuIds;
    }
}
