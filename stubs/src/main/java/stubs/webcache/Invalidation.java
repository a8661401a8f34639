// Stand-in for the web cache server's invalidation: the general MBean's doInvalidation(xml)
// answers an INVALIDATION or INVALIDATIONPREVIEW request (its DTD is not fetched). The cached
// objects are those the request log shows served from the cache, named http://<site><url>, less
// those an invalidation has removed (held in memory, as the cache's contents are). A
// BASICSELECTOR selects the object whose url or name equals its URI, an ADVANCEDSELECTOR those
// that each of its attributes set selects: PROTOCOL (http), HOST and PORT the site's, METHOD the
// request's, URIPREFIX the url's start, URLEXP the url by URLEXPTYPE (as a request filter's
// expression matches), and each child PARAMETER's NAME=VALUE one of the url's
// query pairs. BODYEXP, SEARCHKEYS and a HEADER or COOKIE child select nothing: the log holds no
// bodies, headers, cookies or search keys. A preview answers <SELECTEDURL VALUE="name"/> for each
// selected object; an invalidation removes each OBJECT's selected objects REMOVALTTL seconds
// later and answers how many it selected.
package stubs.webcache;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import stubs.StandInMBean;

final class Invalidation
{
    private final WebCacheConfig config;
    private final Map<String, Long> removedAt = new HashMap<>();

    private Invalidation(WebCacheConfig config)
    {
        this.config = config;
    }

    static void declare(WebCacheGeneral g, WebCacheConfig config)
    {
        Invalidation invalidation = new Invalidation(config);
        g.operation("doInvalidation", String.class, a -> invalidation.invalidate(StandInMBean.str(a[0])),
                    "java.lang.String");
    }

    private String invalidate(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
            .getDocumentElement();
        if (root.getTagName().equals("INVALIDATIONPREVIEW"))
        {
            StringBuilder reply = new StringBuilder("<INVALIDATIONPREVIEWRESULT>");
            for (String name : selected(root))
            {
                reply.append("<SELECTEDURL VALUE=\"").append(name.replace("&", "&amp;").replace("<", "&lt;")
                                                             .replace("\"", "&quot;")).append("\"/>");
            }
            return reply.append("</INVALIDATIONPREVIEWRESULT>").toString();
        }
        int count = 0;
        NodeList objects = root.getElementsByTagName("OBJECT");
        for (int i = 0; i < objects.getLength(); i++)
        {
            Element object = (Element) objects.item(i);
            NodeList action = object.getElementsByTagName("ACTION");
            String ttl = action.getLength() == 0 ? "" : ((Element) action.item(0)).getAttribute("REMOVALTTL");
            long at = System.currentTimeMillis() + 1000L * (ttl.isEmpty() ? 0 : Long.parseLong(ttl));
            for (String name : selected(object))
            {
                removedAt.put(name, at);
                count++;
            }
        }
        return "<INVALIDATIONRESULT NUMSELECTED=\"" + count + "\"/>";
    }

    /** The names of the cached objects that the selectors inside SCOPE select, in log order. */
    private List<String> selected(Element scope) throws IOException
    {
        List<String> names = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (RequestLog.Request r : RequestLog.read(config.dir()))
        {
            String name = "http://" + r.site() + r.url();
            if (r.cached() && !names.contains(name) && removedAt.getOrDefault(name, Long.MAX_VALUE) > now
                && selects(scope, r, name))
            {
                names.add(name);
            }
        }
        return names;
    }

    private static boolean selects(Element scope, RequestLog.Request r, String name)
    {
        String url = r.url();
        NodeList basic = scope.getElementsByTagName("BASICSELECTOR");
        for (int i = 0; i < basic.getLength(); i++)
        {
            String uri = ((Element) basic.item(i)).getAttribute("URI");
            if (uri.equals(url) || uri.equals(name))
            {
                return true;
            }
        }
        NodeList advanced = scope.getElementsByTagName("ADVANCEDSELECTOR");
        for (int i = 0; i < advanced.getLength(); i++)
        {
            Element a = (Element) advanced.item(i);
            String exp = a.getAttribute("URLEXP");
            String query = "&" + (url.contains("?") ? url.substring(url.indexOf('?') + 1) : "") + "&";
            boolean selects = url.startsWith(a.getAttribute("URIPREFIX")) && is(a, "PROTOCOL", "http")
                && is(a, "HOST", r.site().split(":")[0]) && is(a, "PORT", r.site().substring(r.site().indexOf(':') + 1))
                && is(a, "METHOD", r.method()) && RequestFilterFigures.matches(exp, a.getAttribute("URLEXPTYPE"), url, true)
                && a.getAttribute("BODYEXP").isEmpty() && a.getAttribute("SEARCHKEYS").isEmpty()
                && a.getElementsByTagName("HEADER").getLength() + a.getElementsByTagName("COOKIE").getLength() == 0;
            NodeList parameters = a.getElementsByTagName("PARAMETER");
            for (int j = 0; j < parameters.getLength(); j++)
            {
                Element p = (Element) parameters.item(j);
                selects &= query.contains("&" + p.getAttribute("NAME") + "=" + p.getAttribute("VALUE") + "&");
            }
            if (selects)
            {
                return true;
            }
        }
        return false;
    }

    /** Whether attribute NAME of SELECTOR is unset or equals VALUE, case aside. */
    private static boolean is(Element selector, String name, String value)
    {
        return selector.getAttribute(name).isEmpty() || selector.getAttribute(name).equalsIgnoreCase(value);
    }
}
