// Stand-in for the host UI kit's check box, on Trinidad's CoreSelectBooleanCheckbox.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.core.input.CoreSelectBooleanCheckbox;

public class RichSelectBooleanCheckbox extends CoreSelectBooleanCheckbox
{
}
