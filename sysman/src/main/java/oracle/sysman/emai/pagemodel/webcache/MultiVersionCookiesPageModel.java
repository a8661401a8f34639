/*
 * Stages additions, edits and deletions of multi-version cookies for a page and applies them in
 * batches to a MultiVersionCookiesModel in view scope. initializeData loads the configuration from
 * the target, reads the saved cookies and starts empty staging lists. The table shows saved
 * cookies followed by staged new ones, and selection indexes that combined list.
 */
package oracle.sysman.emai.pagemodel.webcache;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.AdminProcessBean;
import oracle.sysman.emai.model.webcache.MultiVersionCookie;
import oracle.sysman.emai.model.webcache.MultiVersionCookiesModel;
import oracle.sysman.emai.model.webcache.WebCacheMBeanUtil;

public class MultiVersionCookiesPageModel extends EMASObject
{

    private List<MultiVersionCookie> existingCookies;


    private List<MultiVersionCookie> newCookies;

    private List<MultiVersionCookie> deletedCookies;

    private List<MultiVersionCookie> edittedCookies;

    private MultiVersionCookie selectedCookie;

    /**
     * Initialize data for the MultiVersionCookies table.
     */

    @Override
    public void initializeData()
    {
        if (AdminProcessBean.isDown()) return;

        // Load the mbean with config info from mas

        WebCacheMBeanUtil.load(this.getTargetName(), this
                .getTargetType(),this.getMasConn());

        MultiVersionCookiesModel model = getModel();

        existingCookies = model.getCookies();
        // Every cookie read from the configuration counts as saved, so delete and edit treat it as
        // existing.
        resetExistingCookies();

        newCookies = new ArrayList<MultiVersionCookie>();
        deletedCookies = new ArrayList<MultiVersionCookie>();
        edittedCookies = new ArrayList<MultiVersionCookie>();
    }

    private void resetExistingCookies()
    {
        for (MultiVersionCookie cookie : existingCookies)
        {
            cookie.setNew(false);
        }
    }
    
    private MultiVersionCookiesModel getModel()
    {
        return (MultiVersionCookiesModel)EMObjectUtil.getEMObject("viewScope.multiVersionCookiesModel");
    }
    
    public List<MultiVersionCookie> getCookies()
    {
        List<MultiVersionCookie> allCookies = null;
        if (existingCookies != null)
            allCookies = (List<MultiVersionCookie>)((ArrayList)existingCookies).clone();
        else
            allCookies = new ArrayList<MultiVersionCookie>();
            
        if (newCookies != null)
            allCookies.addAll(newCookies);
        
        return allCookies;
    }

    public void setSelectedCookie(int index)
    {
        // index counts saved cookies first, then new ones.
        selectedCookie = getCookies().get(index);
    }

    public void addCookie()
    {
        MultiVersionCookie cookie = new MultiVersionCookie();
        cookie.setNew(true);
        newCookies.add(cookie);
    }

    public void editCookie()
    {
        // New cookies go whole in the add batch, so only saved cookies are marked and queued as
        // edits.
        if (!selectedCookie.isNew()){
            selectedCookie.setEdit(true);
            edittedCookies.add(selectedCookie);
        }

    }

    public void deleteCookie()
    {
        // A new cookie is only unstaged; a saved one is queued for deletion and leaves the table.
        if (selectedCookie.isNew()){
            newCookies.remove(selectedCookie);
        }else{

            deletedCookies.add(selectedCookie);
            existingCookies.remove(selectedCookie);
        }
    }

    /**
     * Each batch is sent only when non-empty, then the configuration is saved and read anew, which
     * clears the staging lists.
     */
    public void apply()
    {
        if (!newCookies.isEmpty()){
            getModel().addCookies(newCookies);
        }
        if (!edittedCookies.isEmpty()){
            getModel().editCookies(edittedCookies);            
        }
        if (!deletedCookies.isEmpty()){
            getModel().deleteCookies(deletedCookies);
        }
        
        
        WebCacheMBeanUtil.save(this.getTargetName(),this.getTargetType(),this.getMasConn());
        getModel().initializeData();
        initializeData();
    }

    public void revert()
    {
        // Loads the configuration, lets the model reread it, then rebuilds the page, which empties
        // every staging list.
        WebCacheMBeanUtil.load(this.getTargetName(), this
                .getTargetType(),this.getMasConn());
        
        getModel().initializeData();
        initializeData();
    }

}
