/*
 * Backing bean for a server-properties page whose changes are saved through a page model and
 * reported before returning to the virtual hosts list. The constructor fetches the page model and
 * the OHS config model by their view-scope names. Every handler then works on those two shared
 * instances. submit and cancel both end in the inherited gotoVirtualHostsListPage. The alias
 * handlers add blank rows, remove the selected row and switch the remove button's disable flag in
 * the page model.
 */
package oracle.sysman.emas.view.ohs;

import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.ohs.OHSConfigModel;
import oracle.sysman.emas.model.ohs.OHSUtil;
import oracle.sysman.emas.pagemodel.ohs.ServerPropPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class ServerPropView extends VirtualHostBaseView {

  private static final Logger s_log =
    Logger.getLogger("oracle.sysman.emas.ohs", "oracle.sysman.emas.rsc.ohs.OHSLogMsg");

  public static final String BEAN_NAME = "emas_view_ohs_ServerPropView";

  private ServerPropPageModel pageModel = null;
  private OHSConfigModel model = null;

  public ServerPropView() {

    // The lookups happen once per bean instance, so a stale or missing model at construction
    // affects every later handler.
    pageModel = (ServerPropPageModel)EMObjectUtil.getEMObject(
      "viewScope.emas_pagemodel_ohs_ServerPropPageModel");
    model = (OHSConfigModel)EMObjectUtil.getEMObject("viewScope.emas_model_ohs_OHSConfigModel");
  }

  /**
   * Method called on submit
   * 
   * @return outcome to navigate to appropriate page (can be null)
   */
  public String submit() {
    String detMsg = null;
    String sumMsg = null;
    // Saving runs before any message is built; if apply throws, no confirmation is shown and no
    // navigation happens.
    pageModel.apply();

    sumMsg = OHSUtil.getString("DATA_SAVED");

    String vh = model.getVirtualHostName();
    String targetName = model.getTargetName();
    // A non-empty virtual host name picks the virtual-host message passed on to the next page,
    // e.g. "vh1" is formatted into APPLY_SERVER_PROP_VH_DETAIL_MSG. A null or empty name uses the
    // target name and shows a dialog anchored at "emT:inlineMsgParentLayout".
    if (vh != null && !vh.equals("")) {
      detMsg =
          OHSUtil.getFormattedString("APPLY_SERVER_PROP_VH_DETAIL_MSG", new Object[] { vh });

      AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.CONFIRMATION, sumMsg, detMsg, true);
    }
    else {
      detMsg = OHSUtil.getFormattedString("APPLY_SERVER_PROP_DETAIL_MSG",
        new Object[] { targetName });
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, sumMsg, detMsg, true,
        "emT:inlineMsgParentLayout");
    }

    // vh may still be null or empty here and is passed on unchanged.
    return gotoVirtualHostsListPage(targetName, pageModel.getTargetType(), vh);
  }

    /**
   * Method called on cancel
   * 
   * @return outcome to navigate to appropriate page (can be null)
   */
  public String cancel() {
    // Reinitialize
    model.initializeData();
    pageModel.initializeData();

    // Go to virtual hosts list page
    return gotoVirtualHostsListPage(pageModel.getTargetName(), pageModel.getTargetType(),
      model.getVirtualHostName());
  }

  /**
   * Enable remove alias on row selection
   * 
   * @param se
   */
  public void enableRemoveAlias(SelectionEvent se) {
    s_log.finest("inside selectRowMimeLanguage");

    //Enable the Remove Button
    pageModel.setDisableAliasProp(false);

  }

  /**
   * Enable remove listen on row selection
   * 
   * @param se
   */
  public void enableRemoveListen(SelectionEvent se) {
    //Enable the Remove Listen Button
    pageModel.setDisableRemoveListen(false);
  }

  /**
   * Add alias action
   * 
   * @param event ActionEvent
   */
  public void addAlias(ActionEvent event) {
    // A new alias row is a map with empty "urlPath" and "filePath"; removeAlias later reads the
    // "urlPath" key of the selected row.
    Map<String, String> alias = new HashMap<String, String>();
    alias.put("urlPath", "");
    alias.put("filePath", "");
    System.out.println("###addAlias");
    pageModel.addAlias(alias);
  }

  /**
   * Remove Alias action
   * 
   * @param event ActionEvent
   */
  public void removeAlias(ActionEvent event) {
    s_log.finest("removeAlias");

    // get table
    RichTable table =
      (RichTable)FacesContext.getCurrentInstance().getViewRoot().findComponent("emT:aliasTable");
    // The selected row of "emT:aliasTable" is read as the same map shape that addAlias creates.
    Map<String, String> selected = (Map<String, String>)table.getSelectedRowData();
    if (selected == null) {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, OHSUtil.getString("ROW_SELECT_SUM_MSG"),
        OHSUtil.getString("ROW_SELECT_DET_MSG"));
      return;
    }
    pageModel.removeAlias(selected.get("urlPath"));
    // Clearing the selection leaves no row chosen, so the remove button is disabled until
    // enableRemoveAlias fires again.
    if (table.getSelectedRowKeys() != null) {
      table.getSelectedRowKeys().clear();
      pageModel.setDisableAliasProp(true);

    }
    // An empty table also keeps the remove button disabled.
    if (pageModel.getNoOfRows() == 0) {
      pageModel.setDisableAliasProp(true);

    }

  }

}
