// Stand-in for the host console's framework message bundle.
package oracle.sysman.emas.fwk.rsc;

import java.util.ListResourceBundle;

public class FwkMsg extends ListResourceBundle
{
    static final Object[][] contents=
    {
        {"UPDATE_FAILED_HEADER_MSG","Update failed"}
    };

    @Override
    public Object[][] getContents()
    {
        return contents;
    }
}
