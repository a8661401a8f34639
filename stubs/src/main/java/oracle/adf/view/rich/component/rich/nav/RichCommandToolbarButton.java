// Stand-in for the host UI kit's toolbar button, on Trinidad's button, with its hover and
// pressed icons.
package oracle.adf.view.rich.component.rich.nav;

import org.apache.myfaces.trinidad.component.core.nav.CoreCommandButton;

public class RichCommandToolbarButton extends CoreCommandButton
{
    private String hoverIcon;
    private String depressedIcon;

    public String getHoverIcon()
    {
        return hoverIcon;
    }

    public void setHoverIcon(String hoverIcon)
    {
        this.hoverIcon = hoverIcon;
    }

    public String getDepressedIcon()
    {
        return depressedIcon;
    }

    public void setDepressedIcon(String depressedIcon)
    {
        this.depressedIcon = depressedIcon;
    }
}
