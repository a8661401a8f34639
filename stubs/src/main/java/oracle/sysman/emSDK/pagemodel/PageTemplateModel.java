// Stand-in for the host console's page template model: the page title.
package oracle.sysman.emSDK.pagemodel;

public class PageTemplateModel
{
    private String pageTitle;

    public String getPageTitle()
    {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle)
    {
        this.pageTitle = pageTitle;
    }
}
