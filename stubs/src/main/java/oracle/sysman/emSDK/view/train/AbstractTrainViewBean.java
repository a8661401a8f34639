// Stand-in for the host console's train (step-by-step process) bean. The train's stops are the
// constants of the subclass's nested enum, in order; the current stop is the one whose name, in
// lower case without underscores, ends the current view id (INVALIDATION_TYPE for
// .../invalidationtype). Moving on skips the stops marked skipped.
package oracle.sysman.emSDK.view.train;

import java.util.Map;

import javax.faces.context.FacesContext;

public abstract class AbstractTrainViewBean
{
    /** Step id to whether the step is skipped. */
    public abstract Map<String, Boolean> getSkip();

    /** Returns the id of the next stop not skipped after the current one as the outcome; null after the last. */
    public String doNext()
    {
        Object[] steps = stepEnum().getEnumConstants();
        Map<String, Boolean> skip = getSkip();
        for (int next = current(steps) + 1; next < steps.length; next++)
        {
            if (!Boolean.TRUE.equals(skip.get(steps[next].toString())))
            {
                return steps[next].toString();
            }
        }
        return null;
    }

    /** The index of the current view's stop, or -1. */
    private static int current(Object[] steps)
    {
        String viewId = FacesContext.getCurrentInstance().getViewRoot().getViewId();
        for (int i = 0; i < steps.length; i++)
        {
            if (viewId.endsWith("/" + steps[i].toString().replace("_", "").toLowerCase()))
            {
                return i;
            }
        }
        return -1;
    }

    private Class<?> stepEnum()
    {
        for (Class<?> nested : getClass().getDeclaredClasses())
        {
            if (nested.isEnum())
            {
                return nested;
            }
        }
        throw new IllegalStateException(getClass().getName() + " declares no enum of train stops");
    }
}
