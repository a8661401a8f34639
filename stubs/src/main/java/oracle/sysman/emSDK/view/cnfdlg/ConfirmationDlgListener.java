// Stand-in for the host console's confirmation-dialog listener: called with the pressed button.
package oracle.sysman.emSDK.view.cnfdlg;

import javax.faces.event.ActionEvent;

public interface ConfirmationDlgListener
{
    void handleConfirmation(ActionEvent event);
}
