// Stand-in for the host console's EM object lookup. A name is "viewScope.x" (the view map),
// "pageFlowScope.x" (Trinidad's page-flow scope) or "x" (the session). An object is created on
// first use from its managed-bean declaration in META-INF/faces-config.xml, given the page
// target and initialised.
package oracle.sysman.emSDK.model.util;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.ApplicationManager;

import org.apache.myfaces.trinidad.context.RequestContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EMObjectUtil
{
    private static Map<String, String[]> beans;

    public static Object getEMObject(String name)
    {
        Map<String, Object> scope = scopeOf(name);
        String bean = beanName(name);
        Object object = scope.get(bean);
        if (object == null)
        {
            object = newBean(bean);
            scope.put(bean, object);
            if (object instanceof EMASObject)
            {
                ((EMASObject) object).initializeData();
            }
        }
        return object;
    }

    /**
     * Opening a view creates the EM objects registered for it, in order, and initialises
     * those that already existed, except page-flow ones (initialised once per flow).
     */
    public static void initializeForView(String viewId)
    {
        for (String name : ApplicationManager.getInstance().getEMObjectNamesForView(viewId))
        {
            boolean existed = scopeOf(name).containsKey(beanName(name));
            Object object = getEMObject(name);
            if (existed && object instanceof EMASObject && !name.startsWith("pageFlowScope."))
            {
                ((EMASObject) object).initializeData();
            }
        }
    }

    /** Drops the EM objects of the current view, so they are made anew on their next use. */
    public static void removeCachedDataForCurrentPage()
    {
        String viewId = FacesContext.getCurrentInstance().getViewRoot().getViewId();
        for (String name : ApplicationManager.getInstance().getEMObjectNamesForView(viewId))
        {
            scopeOf(name).remove(beanName(name));
        }
    }

    /** Creates a managed bean by its declared name. */
    public static Object newBean(String bean)
    {
        String[] declaration = declarations().get(bean);
        if (declaration == null)
        {
            throw new IllegalArgumentException("No managed bean named " + bean);
        }
        try
        {
            return Class.forName(declaration[0]).getConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot create managed bean " + bean, e);
        }
    }

    private static String beanName(String name)
    {
        return name.substring(name.indexOf('.') + 1);
    }

    private static Map<String, Object> scopeOf(String name)
    {
        FacesContext context = FacesContext.getCurrentInstance();
        if (name.startsWith("viewScope."))
        {
            return context.getViewRoot().getViewMap();
        }
        if (name.startsWith("pageFlowScope."))
        {
            return RequestContext.getCurrentInstance().getPageFlowScope();
        }
        return context.getExternalContext().getSessionMap();
    }

    /** Managed-bean name to {class, scope}, from every faces-config.xml on the class path. */
    public static synchronized Map<String, String[]> declarations()
    {
        if (beans == null)
        {
            Map<String, String[]> found = new HashMap<String, String[]>();
            try
            {
                Enumeration<URL> configs = EMObjectUtil.class.getClassLoader()
                    .getResources("META-INF/faces-config.xml");
                while (configs.hasMoreElements())
                {
                    try (InputStream in = configs.nextElement().openStream())
                    {
                        NodeList managedBeans = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(in).getElementsByTagName("managed-bean");
                        for (int i = 0; i < managedBeans.getLength(); i++)
                        {
                            Element bean = (Element) managedBeans.item(i);
                            found.put(text(bean, "managed-bean-name"), new String[] {
                                text(bean, "managed-bean-class"), text(bean, "managed-bean-scope") });
                        }
                    }
                }
            }
            catch (Exception e)
            {
                throw new IllegalStateException("Cannot read faces-config.xml", e);
            }
            beans = found;
        }
        return beans;
    }

    private static String text(Element parent, String tag)
    {
        return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
    }
}
