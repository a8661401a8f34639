package oracle.sysman.emas.view.ohs;

import java.util.Map;

import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Base of the views of a virtual host's pages, which return to the virtual hosts list.
 */
public class VirtualHostBaseView {
    /** Outcome of the virtual hosts list page */
    protected static final String VIRTUAL_HOSTS_PAGE = "goto_as-ohs-virtualHosts";

    /**
     * @return the outcome of the virtual hosts list for target and type, or null to remain on the
     * current page
     */
    protected String gotoVirtualHostsListPage(String target, String type, boolean remainOnCurrentPage) {
        if (remainOnCurrentPage) {
            return null;
        }
        InterPageMessageBean ipmBean = (InterPageMessageBean) AdfUtil.resolveVariable("sdk_ipmbean");
        Map params = ipmBean.getParams();
        params.put("target", target);
        params.put("type", type);
        return VIRTUAL_HOSTS_PAGE;
    }

    /**
     * The page of virtual host vh returns to the list; a server-wide page (vh null or empty)
     * remains.
     */
    protected String gotoVirtualHostsListPage(String target, String type, String vh) {
        return gotoVirtualHostsListPage(target, type, vh == null || vh.equals(""));
    }
}
