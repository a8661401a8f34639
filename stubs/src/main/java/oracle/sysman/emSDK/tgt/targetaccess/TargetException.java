// Stand-in for the host console's failure to find or read a target.
package oracle.sysman.emSDK.tgt.targetaccess;

public class TargetException extends Exception
{
    public TargetException(String message)
    {
        super(message);
    }
}
