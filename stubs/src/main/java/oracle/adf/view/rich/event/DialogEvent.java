// Stand-in for the host UI kit's dialog event: the button that closed a dialog.
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class DialogEvent extends FacesEvent
{
    public enum Outcome
    {
        ok, cancel, yes, no
    }

    private final Outcome outcome;

    public DialogEvent(UIComponent source, Outcome outcome)
    {
        super(source);
        this.outcome = outcome;
    }

    public Outcome getOutcome()
    {
        return outcome;
    }

    /** Dialog listeners are method expressions, called directly. */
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
