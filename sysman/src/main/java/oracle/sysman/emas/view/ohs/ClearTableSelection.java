/*
 * Holds a bound RichTable and, on initialization, clears its selected row keys when both the table
 * and its key set are present.
 */
package oracle.sysman.emas.view.ohs;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

public class ClearTableSelection extends EMASObject {
   /** Base name for EMAS Object */
	public static final String BEAN_NAME =
        "emas_ohs_view_ClearTableSelection";
	
	private RichTable tbl;
	
	public void initializeData() {
		if(tbl != null && tbl.getSelectedRowKeys() != null)
			tbl.getSelectedRowKeys().clear();
	}


	public void setTbl(RichTable tbl) {
		this.tbl = tbl;
	}

	public RichTable getTbl() {
		return tbl;
	}
	
}
