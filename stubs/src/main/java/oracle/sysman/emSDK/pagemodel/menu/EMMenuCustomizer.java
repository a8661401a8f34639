// Stand-in for the host console's hook that adjusts a target menu before it is shown.
package oracle.sysman.emSDK.pagemodel.menu;

public interface EMMenuCustomizer
{
    void customizeMenu(EMMenu menu);
}
