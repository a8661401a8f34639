// Stand-in for the web cache server's expiration policies: on the general MBean the list
// ExpirationRules with one summary a rule (ExpirationRulesDisplayDescriptions, row i = {NAME,
// summary} of rule i) and the operations getExpirationRule, addExpirationRule (appends) and
// deleteExpirationRule by list index; and the expiration-rule MBean of one rule, found by its
// stable NAME, with ClockStart, ExpireSecs and MaxTimeInCacheAfter. Declares the area's
// invalidation too.
package stubs.webcache;

import java.util.Map;

import javax.management.JMException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;

import stubs.StandInMBean;

class Expiration extends StandInMBean
{
    static final String RULES = "expirationRules";
    static final CompositeType RULE_TYPE = stringsType("ExpirationRule",
        "NAME", "CLOCKSTART", "EXPIRESECS", "MAXTIMEINCACHEAFTER");
    private static final String[][] ATTRIBUTES = {
        {"ClockStart", "CLOCKSTART"}, {"ExpireSecs", "EXPIRESECS"}, {"MaxTimeInCacheAfter", "MAXTIMEINCACHEAFTER"}};

    private final WebCacheConfig config;
    private final String name;

    static void declare(WebCacheGeneral g, WebCacheConfig config)
    {
        g.attribute("ExpirationRules", CompositeData[].class,
                    () -> composites(RULE_TYPE, config.rows(RULES)), null);
        g.attribute("ExpirationRulesDisplayDescriptions", String[][].class, () -> config.rows(RULES).stream()
                    .map(r -> new String[] {str(r.get("NAME")), summary(r)}).toArray(String[][]::new), null);
        g.operation("getExpirationRule", ObjectName.class,
                    a -> child(g, config, str(config.rows(RULES).get(toInt(a[0])).get("NAME"))), "int");
        g.operation("addExpirationRule", ObjectName.class, a -> {
            String name = config.newId();
            config.rows(RULES).add(WebCacheConfig.row("NAME", name, "CLOCKSTART", "NONE", "EXPIRESECS", "0",
                                                      "MAXTIMEINCACHEAFTER", "0"));
            return child(g, config, name);
        });
        g.operation("deleteExpirationRule", Void.TYPE,
                    a -> { config.rows(RULES).remove(toInt(a[0])); return null; }, "int");
        Invalidation.declare(g, config);
    }

    /** E.g. "Expires 600 s after ENTRY, removed 300 s after expiry". */
    private static String summary(Map<String, Object> rule)
    {
        Object start = rule.get("CLOCKSTART");
        Object max = rule.get("MAXTIMEINCACHEAFTER");
        return (start == null || "NONE".equals(start) ? "Expires as the HTTP Expires header says"
                : "Expires " + rule.get("EXPIRESECS") + " s after " + start)
            + ("0".equals(max) || "".equals(max) ? ", removed immediately" : ", removed " + max + " s after expiry");
    }

    private static ObjectName child(WebCacheGeneral g, WebCacheConfig config, String name) throws JMException
    {
        return g.child("ExpirationRule", name, () -> new Expiration(config, name));
    }

    private Expiration(WebCacheConfig config, String name)
    {
        super(config, "Expiration rule " + name + " of " + config.target());
        this.config = config;
        this.name = name;
        for (String[] a : ATTRIBUTES)
        {
            attribute(a[0], String.class, () -> rule().get(a[1]), v -> rule().put(a[1], str(v)));
        }
    }

    @Override
    protected void check()
    {
        rule();
    }

    private Map<String, Object> rule()
    {
        Map<String, Object> row = config.find(RULES, "NAME", name);
        if (row == null)
        {
            throw new IllegalStateException("Expiration rule " + name + " no longer exists in the "
                + "configuration of " + config.target() + " (deleted, or dropped by load)");
        }
        return row;
    }
}
