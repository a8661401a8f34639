/*
 * Runs the add, edit and delete buttons of a cookie table. It reads the table's current selection
 * from the JSF view tree, passes that row index to the view-scoped page model, and then clears the
 * selection. getSelectedRow and unSelectRow do the table work, and getPageModel looks up the model
 * again on each call. getDisableTableOps lets the page disable row actions while no row is
 * selected.
 */
package oracle.sysman.emai.view.webcache;

import java.util.Iterator;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.pagemodel.webcache.MultiVersionCookiesPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class MultiVersionCookiesView
{
  private static final LoggerWrapper s_log = LoggerWrapper
      .getLogger(MultiVersionCookiesView.class);

  /**
   * The id is resolved with UIViewRoot.findComponent, so the table must sit inside a naming
   * container with the id emT.
   */
  private static final String MVC_TABLE = "emT:mvcTab";

  // /////////////Event Handling//////////////////////////////////////////////

  public void addEvent(ActionEvent ae)
  {

    MultiVersionCookiesPageModel pageModel = getPageModel();
    pageModel.addCookie();
    unSelectRow(MVC_TABLE);
  }

  public void editEvent(ActionEvent ae)
  {
    // With no selection this is -1, and that value is still handed to the model.
    int selectedIndex = getSelectedRow(MVC_TABLE);
    MultiVersionCookiesPageModel pageModel = getPageModel();
    pageModel.setSelectedCookie(selectedIndex);
    pageModel.editCookie();
    // Clearing the selection after each action puts the row buttons back to disabled until a row
    // is picked again.
    unSelectRow(MVC_TABLE);
  }

  public void deleteEvent(ActionEvent ae)
  {
    int selectedIndex = getSelectedRow(MVC_TABLE);
    MultiVersionCookiesPageModel pageModel = getPageModel();
    pageModel.setSelectedCookie(selectedIndex);
    pageModel.deleteCookie();
    unSelectRow(MVC_TABLE);
  }

  public boolean getDisableTableOps()
  {
    return (getSelectedRow(MVC_TABLE) < 0);
  }

  public void tableSelected(SelectionEvent event)
  {
  }

  // /////////////EL Resolvers//////////////////////////////////////////////
  private MultiVersionCookiesPageModel getPageModel()
  {
    // Resolves the bean kept in view scope, so every handler in one view works on the same model
    // state.
    return (MultiVersionCookiesPageModel) EMObjectUtil
        .getEMObject("viewScope.multiVersionCookiesPageModel");
  }


  // /////////////Supporting methods//////////////////////////////////////////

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
       // Keeps the last key the iterator yields, cast to Integer and used as the row index; an
       // empty set leaves -1.
       while(it.hasNext()){
              selectedRow=(Integer)it.next();
        }
       s_log.debug("Selected row is " +selectedRow);
       int rowSelection =  (int) selectedRow;
       s_log.debug("Selected row is " +rowSelection);
       return rowSelection;
   }
      public void unSelectRow(String tableCompId){
      FacesContext cf = FacesContext.getCurrentInstance();
      UIViewRoot     rview          = cf.getViewRoot();
      RichTable     co              = (RichTable) rview.findComponent(tableCompId);
      RowKeySet     rowsSelected    = co.getSelectedRowKeys();
      // Empties the selected-key set in place, so the next getSelectedRow returns -1.
      rowsSelected.removeAll();
  }

}
