// Stand-in for the host console's change-center manager: the handle of a domain edit session.
package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

/** The code only passes it between the edit-session calls of its own base class. */
public class ChangeCenterManager
{
}
