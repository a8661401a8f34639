// Stand-in for the host UI kit's event sent when a popup is about to be shown.
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class PopupFetchEvent extends FacesEvent
{
    public PopupFetchEvent(UIComponent source)
    {
        super(source);
    }

    /** Popup-fetch listeners are method expressions, called directly. */
    @Override
    public boolean isAppropriateListener(FacesListener listener)
    {
        return false;
    }

    @Override
    public void processListener(FacesListener listener)
    {
    }
}
