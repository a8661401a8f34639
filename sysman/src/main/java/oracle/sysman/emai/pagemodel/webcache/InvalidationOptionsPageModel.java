/*
 * Edits the cookie-and-header list and the request-parameter list of an InvalidationModel in
 * page-flow scope. It keeps two flags that disable the delete action for each list. Both flags
 * start disabled on initializeData and return to disabled after each delete.
 */
package oracle.sysman.emai.pagemodel.webcache;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emai.model.webcache.HeaderInfo;
import oracle.sysman.emai.model.webcache.InvalidationModel;
import oracle.sysman.emai.model.webcache.RequestParameterInfo;

public class InvalidationOptionsPageModel extends EMASObject
{

    /**
     * Scope-qualified name, in the same form as the InvalidationModel lookups below.
     */
    public static final String BEAN_NAME = "pageFlowScope.InvalidationOptionsPageModel";

    private boolean disableDeleteHeader;

    private boolean disableDeleteUrlParam;

    /**
     * Initialize data rendered by the table.
     */

    @Override
    public void initializeData()
    {
        // No row is selected at first, so neither delete can act.
        disableDeleteHeader = true;
        disableDeleteUrlParam = true;
    }


    /**
     * @param disableDeleteHeader the disableDeleteHeader to set
     */
    public void setDisableDeleteHeader(boolean disableDeleteHeader)
    {
        this.disableDeleteHeader = disableDeleteHeader;
    }

    /**
     * @return the disableDeleteHeader
     */
    public boolean isDisableDeleteHeader()
    {
        return disableDeleteHeader;
    }

    /**
     * @param disableDeleteUrlParameter the disableDeleteUrlParam to set
     */
    public void setDisableDeleteUrlParam(boolean disableDeleteUrlParameter)
    {
        this.disableDeleteUrlParam = disableDeleteUrlParameter;
    }

    /**
     * @return the disableDeleteUrlParam
     */
    public boolean isDisableDeleteUrlParam()
    {
        return disableDeleteUrlParam;
    }

    public void deleteHeader(int row)
    {
        InvalidationModel model =
            (InvalidationModel)EMObjectUtil.getEMObject("pageFlowScope.InvalidationModel");
        // row must be a valid index into the list, or remove throws; with the row gone no
        // selection remains, so delete is disabled again.
        model.getCoockiesAndHeaders().remove(row);
        disableDeleteHeader = true;
    }

    public void deleteUrlParam(int row)
    {
        InvalidationModel model =
            (InvalidationModel)EMObjectUtil.getEMObject("pageFlowScope.InvalidationModel");
        model.getRequestParameters().remove(row);
        disableDeleteUrlParam = true;
    }


    public void addHeader()
    {
        InvalidationModel model =
            (InvalidationModel)EMObjectUtil.getEMObject("pageFlowScope.InvalidationModel");
        // Appends a blank entry to be filled in on the page; the delete flags are left unchanged.
        model.getCoockiesAndHeaders().add(new HeaderInfo());
    }

    public void addUrlParam()
    {
        InvalidationModel model =
            (InvalidationModel)EMObjectUtil.getEMObject("pageFlowScope.InvalidationModel");
        // Same as addHeader, for request parameters.
        model.getRequestParameters().add(new RequestParameterInfo());
    }
}
