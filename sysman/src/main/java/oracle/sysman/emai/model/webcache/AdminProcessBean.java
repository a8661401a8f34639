package oracle.sysman.emai.model.webcache;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;

/**
 * Finds out whether the page target's cache server answers. Registered first on every cache
 * view, so the models and page models of the view can skip their work when it does not.<br>
 */
public class AdminProcessBean extends EMASObject {

    private boolean down;

    @Override
    public void initializeData() {
        try {
            MBeanServerConnection conn = getMasConn();
            down = !conn.isRegistered(WebCacheMBeanUtil.getWebCacheGeneralObjectName(getTargetName(), getTargetType(), conn));
        } catch (Exception e) {
            down = true;
        }
    }

    /**
     * Tells whether the cache server of the current view is down.
     */
    public static boolean isDown() {
        return ((AdminProcessBean) EMObjectUtil.getEMObject("viewScope.adminProcessBean")).down;
    }
}
