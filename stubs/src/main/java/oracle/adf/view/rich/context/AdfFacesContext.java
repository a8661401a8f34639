// Stand-in for the host UI kit's request context: partial page refresh through Trinidad's.
package oracle.adf.view.rich.context;

import javax.faces.component.UIComponent;

import org.apache.myfaces.trinidad.context.RequestContext;

public class AdfFacesContext
{
    private static final AdfFacesContext INSTANCE = new AdfFacesContext();

    public static AdfFacesContext getCurrentInstance()
    {
        return INSTANCE;
    }

    /** Re-renders the component. */
    public void addPartialTarget(UIComponent component)
    {
        RequestContext.getCurrentInstance().addPartialTarget(component);
    }
}
