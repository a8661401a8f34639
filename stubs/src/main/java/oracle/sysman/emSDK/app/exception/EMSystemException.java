// Stand-in for the host console's system exception: an unchecked error with a concise and a
// detail message.
package oracle.sysman.emSDK.app.exception;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;

public class EMSystemException extends RuntimeException
{
    private final LocalizedMessage conciseMessage;
    private final LocalizedMessage detailMessage;

    public EMSystemException(MessageType type, LocalizedMessage conciseMessage, LocalizedMessage detailMessage,
                             Throwable cause)
    {
        super(cause);
        this.conciseMessage = conciseMessage;
        this.detailMessage = detailMessage;
    }

    public LocalizedMessage getConciseMessage()
    {
        return conciseMessage;
    }

    public LocalizedMessage getDetailMessage()
    {
        return detailMessage;
    }

    /** The concise message in the client locale. */
    @Override
    public String getMessage()
    {
        return SDKUtil.getMessage(conciseMessage);
    }
}
