// Stand-in for the host UI kit's radio group, on Trinidad's CoreSelectOneRadio.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.core.input.CoreSelectOneRadio;

public class RichSelectOneRadio extends CoreSelectOneRadio
{
}
