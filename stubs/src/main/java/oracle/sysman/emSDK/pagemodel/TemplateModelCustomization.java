// Stand-in for the host console's hook that lets a page object change its page template model.
package oracle.sysman.emSDK.pagemodel;

public interface TemplateModelCustomization
{
    PageTemplateModel customizePageTemplateModel(PageTemplateModel model);
}
