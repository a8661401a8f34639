/*
 * Holds one table row-key selection, created empty on initialization unless a selection has
 * already been set. VhConfigPageModel fetches this bean by name and borrows its selection.
 */
package oracle.sysman.emas.pagemodel.ohs;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

public class TableSelectionState extends EMASObject {

	private static final Logger m_log = Logger.getLogger(TableSelectionState.class);
	/** Base name for EMAS Object */
	public static final String BEAN_NAME =
        "emas_pagemodel_ohs_TableSelectionState";
	
	private RowKeySet rowSelection;
        	
	public void initializeData() {
        	
		// A selection set before initialization is kept rather than replaced.
		if (rowSelection == null) {
                    rowSelection = new RowKeySetImpl(); 
                    
                }
        }


	public void setRowSelection(RowKeySet rowSelection) {
		this.rowSelection = rowSelection;
	}

	public RowKeySet getRowSelection() {
		return rowSelection;
	} 
       

}
