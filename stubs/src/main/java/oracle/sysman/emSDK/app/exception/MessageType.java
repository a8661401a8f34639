// Stand-in for the host console's message types.
package oracle.sysman.emSDK.app.exception;

public enum MessageType
{
    ERROR
}
