/*
 * Holds view state for the OHS home page: the named and selected virtual host strings, whether an
 * EM repository exists, and bindings for the virtual host and module tables. Each table getter
 * resets the sort to descending reqThroughput whenever the bound table already has sort criteria.
 * As a result, a sort the user chose is replaced each time the getter runs.
 */
package oracle.sysman.emas.view.ohs;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.myfaces.trinidad.model.SortCriterion;

public class OHSHomePageView{

	public static final String BEAN_NAME = "emas_view_ohs_OHSHomePageView";
	private String vhName;
	private String vhSelected;
    private RichTable vhTbl;
    private RichTable moduleTbl;

    public OHSHomePageView() {
    }

    public String getVhName() {
		return vhName;
	}

	public void setVhName( String name) {
		vhName = name;
	}

	public String getVhSelected() {
		return vhSelected;
	}

	public void setVhSelected( String vh) {
		vhSelected = vh;
	}

	public boolean getHasRepository() {
		// True unless EM runs without a repository.
		return !EMServletUtil.isEMRepositoryless();
	}

    public void setVhTbl(RichTable param){
        this.vhTbl = param;
    }
    
    public RichTable getVhTbl() {
    	if (vhTbl != null && vhTbl.getSortCriteria() !=null) {
    	      // Passing false to SortCriterion sorts descending. A table whose sort criteria are
    	      // null is returned untouched.
    	      SortCriterion crit = new SortCriterion("reqThroughput",false);
        		List<SortCriterion> critlist = new ArrayList<SortCriterion>();
        		critlist.add(crit);
            vhTbl.setSortCriteria(critlist);
    	}
    	return vhTbl;
    }
    
    public void setModuleTbl(RichTable param){
        this.moduleTbl = param;
    }
    
    public RichTable getModuleTbl() {
    	if (moduleTbl != null && moduleTbl.getSortCriteria() !=null) {
    		SortCriterion crit = new SortCriterion("reqThroughput",false);  		 
    		List<SortCriterion> critlist = new ArrayList<SortCriterion>();
    		critlist.add(crit);
    		moduleTbl.setSortCriteria(critlist);
    	}
    	return moduleTbl;
    }

}
