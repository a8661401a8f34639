package oracle.sysman.emas.view.ohs;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.context.AdfFacesContext;

/**
 * Helpers of the OHS views for toolbar delete buttons and partial page refresh.
 */
public class OHSViewUtils {

    /**
     * Enables or disables the delete button id, with the matching icons.
     */
    public static void enableDeleteButton(FacesContext context, String id, boolean enabled) {
        UIComponent component = context.getViewRoot().findComponent(id);
        if (component != null) {
            RichCommandToolbarButton button = (RichCommandToolbarButton)component;
            String icon = enabled ? "/images/delete_ena.png" : "/images/delete_dis.png";
            button.setDisabled(!enabled);
            button.setIcon(icon);
            button.setHoverIcon(icon);
            button.setDepressedIcon(icon);
        }
    }

    public static void disableDeleteButton(FacesContext context, String id) {
        enableDeleteButton(context, id, false);
    }

    /**
     * Redraws component id, if the page has it.
     */
    public static void invokePartialTrigger(String id) {
        UIComponent component = FacesContext.getCurrentInstance().getViewRoot().findComponent(id);
        if (component != null) {
            AdfFacesContext.getCurrentInstance().addPartialTarget(component);
        }
    }
}
