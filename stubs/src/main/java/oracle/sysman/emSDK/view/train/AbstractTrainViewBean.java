// Stand-in for the host console's train (step-by-step process) bean. The train's stops are the
// constants of the subclass's nested enum, in order; moving on skips the stops marked skipped.
package oracle.sysman.emSDK.view.train;

import java.util.Map;

public abstract class AbstractTrainViewBean
{
    private int current;

    /** Step id to whether the step is skipped. */
    public abstract Map<String, Boolean> getSkip();

    /** Moves to the next stop not skipped and returns its id as the outcome; null after the last. */
    public String doNext()
    {
        Object[] steps = stepEnum().getEnumConstants();
        Map<String, Boolean> skip = getSkip();
        for (int next = current + 1; next < steps.length; next++)
        {
            if (!Boolean.TRUE.equals(skip.get(steps[next].toString())))
            {
                current = next;
                return steps[next].toString();
            }
        }
        return null;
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
