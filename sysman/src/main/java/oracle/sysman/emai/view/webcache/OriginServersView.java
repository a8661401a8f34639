/*
 * Connects an origin server table to its view-scoped page model. serverSelected stores the chosen
 * row index in the model, delete and revert act on the model, and add and edit return navigation
 * outcomes. Each action clears the table selection, using getSelectedRow and unSelectRow to read
 * and reset it through the JSF view tree.
 */
package oracle.sysman.emai.view.webcache;

import java.util.Iterator;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.pagemodel.webcache.OriginServersPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class OriginServersView
{
  private static final LoggerWrapper s_log = LoggerWrapper
      .getLogger(OriginServersView.class);

  private static final String ORIGIN_SERVER_TABLE = "emT:originServerTab";
   
  public OriginServersView()
  {
  }

  public void delete(ActionEvent event)
  {
    OriginServersPageModel pageModel = getPageModel();

    // delete takes no index, so it acts on whatever serverSelected last stored in the model.
    pageModel.delete();
    unSelectRow(ORIGIN_SERVER_TABLE);
  }

  public String add()
  {
    unSelectRow(ORIGIN_SERVER_TABLE);
    
    // Outcome string matched against the application's navigation rules after the selection is
    // cleared.
    return "go_to_createoriginserver";
  }

  public String edit()
  {
    unSelectRow(ORIGIN_SERVER_TABLE);

    return "go_to_editoriginserver";
  }
  
  public void revert()
  {
    unSelectRow(ORIGIN_SERVER_TABLE);
    
    OriginServersPageModel pageModel = getPageModel();

    pageModel.revert();
  }

  public void serverSelected(SelectionEvent event)
  {
    int selectedIndex = getSelectedRow(ORIGIN_SERVER_TABLE);
    OriginServersPageModel pageModel = getPageModel();

    // -1 means no row is selected, and the model is then given null instead of an index.
    if (selectedIndex > -1)
    {
      pageModel.setSelectedServer(selectedIndex);
    }
    else
    {
      pageModel.setSelectedServer(null);
    }
  }

  // EL Resolver
  private OriginServersPageModel getPageModel()
  {
    // Looks up the view-scoped bean again on every call.
    return (OriginServersPageModel) EMObjectUtil
        .getEMObject("viewScope.originServersPageModel");
  }

  public  int getSelectedRow(String componentId)
   {
       FacesContext cf = FacesContext.getCurrentInstance();
       UIViewRoot     rview          = cf.getViewRoot();
       RichTable     co              =(RichTable) rview.findComponent(componentId);
       s_log.debug("the id is" +co.getId());
       RowKeySet rowsSelected = co.getSelectedRowKeys();
       if(rowsSelected == null)
        return -1;
       Iterator it = rowsSelected.iterator();
       Integer  selectedRow = new Integer(-1);
       while(it.hasNext()){
              // The last key yielded wins, and an empty set keeps -1.
              selectedRow=(Integer)it.next();
        }
       s_log.debug("Selected row is " +selectedRow);
       int rowSelection =  (int) selectedRow;
       s_log.debug("Selected row is " +rowSelection);
       return rowSelection;
   }


  
  public  void unSelectRow(String tableCompId){
      FacesContext cf = FacesContext.getCurrentInstance();
      UIViewRoot     rview          = cf.getViewRoot();
      RichTable     co              = (RichTable) rview.findComponent(tableCompId);
      RowKeySet     rowsSelected    = co.getSelectedRowKeys();
      // Clears the selection in place, so the next getSelectedRow returns -1.
      rowsSelected.removeAll();
  }
   
  
}
