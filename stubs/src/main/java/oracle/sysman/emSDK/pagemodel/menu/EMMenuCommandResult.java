// Stand-in for the host console's menu-command result: the navigation outcome.
package oracle.sysman.emSDK.pagemodel.menu;

public class EMMenuCommandResult
{
    private final String outcome;

    public EMMenuCommandResult(String outcome)
    {
        this.outcome = outcome;
    }

    public String getOutcome()
    {
        return outcome;
    }
}
