// Stand-in for the host UI kit's button, on Trinidad's CoreCommandButton.
package oracle.adf.view.rich.component.rich.nav;

import org.apache.myfaces.trinidad.component.core.nav.CoreCommandButton;

public class RichCommandButton extends CoreCommandButton
{
}
