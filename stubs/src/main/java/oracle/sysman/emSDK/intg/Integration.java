// Stand-in for the host console's plug-in integration point, called once at startup.
package oracle.sysman.emSDK.intg;

import javax.servlet.ServletContext;

public class Integration
{
    public void init(ServletContext context)
    {
    }
}
