// Stand-in support for the managed servers' MBeans: a plain DynamicMBean whose subclasses
// declare attributes with getter/setter lambdas and operations by name with a handler, plus
// helpers for open data. Every access holds one lock (the data the MBean shows); a failure
// reaches the caller as an MBeanException wrapping an exception with a clear message.
package stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class StandInMBean implements DynamicMBean
{
    public interface Getter
    {
        Object get() throws Exception;
    }

    public interface Setter
    {
        void set(Object value) throws Exception;
    }

    public interface Handler
    {
        Object invoke(Object[] args) throws Exception;
    }

    private record Attr(String type, Getter getter, Setter setter) { }

    private record Op(String name, String returnType, String[] signature, Handler handler) { }

    private final Object lock;
    private final String description;
    private final Map<String, Attr> attributes = new LinkedHashMap<>();
    private final Map<String, Op> operations = new LinkedHashMap<>();

    /** LOCK is held during every access; null means this MBean itself. */
    protected StandInMBean(Object lock, String description)
    {
        this.lock = lock == null ? this : lock;
        this.description = description;
    }

    /** Declares an attribute; a null SETTER makes it read-only. */
    public void attribute(String name, Class<?> type, Getter getter, Setter setter)
    {
        attributes.put(name, new Attr(type.getName(), getter, setter));
    }

    /**
     * Declares an operation. A call is matched by name and signature, or, when its signature
     * matches no declaration, by name alone (the first declared with that name).
     */
    public void operation(String name, Class<?> returnType, Handler handler, String... signature)
    {
        Op op = new Op(name, returnType.getName(), signature, handler);
        operations.put(name + Arrays.toString(signature), op);
        operations.putIfAbsent(name, op);
    }

    /** Throws an unchecked exception with a clear message when what the MBean shows is gone. */
    protected void check()
    {
    }

    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException
    {
        Attr a = attributes.get(name);
        if (a == null)
        {
            throw new AttributeNotFoundException("No attribute " + name);
        }
        return locked(a.getter());
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, MBeanException
    {
        Attr a = attributes.get(attribute.getName());
        if (a == null || a.setter() == null)
        {
            throw new AttributeNotFoundException("No writable attribute " + attribute.getName());
        }
        locked(() -> { a.setter().set(attribute.getValue()); return null; });
    }

    /** The attributes that could be read; throws at once when what the MBean shows is gone. */
    public AttributeList getAttributes(String[] names)
    {
        AttributeList result = new AttributeList();
        synchronized (lock)
        {
            check();
            for (String name : names)
            {
                try
                {
                    result.add(new Attribute(name, getAttribute(name)));
                }
                catch (JMException e)
                {
                    // left out, as the JMX contract has it
                }
            }
        }
        return result;
    }

    /** The attributes that were set; throws at once when what the MBean shows is gone. */
    public AttributeList setAttributes(AttributeList list)
    {
        AttributeList result = new AttributeList();
        synchronized (lock)
        {
            check();
            for (Attribute a : list.asList())
            {
                try
                {
                    setAttribute(a);
                    result.add(a);
                }
                catch (JMException e)
                {
                    // left out, as the JMX contract has it
                }
            }
        }
        return result;
    }

    public Object invoke(String name, Object[] params, String[] signature)
        throws MBeanException, ReflectionException
    {
        Op op = signature == null ? null : operations.get(name + Arrays.toString(signature));
        if (op == null)
        {
            op = operations.get(name);
        }
        if (op == null)
        {
            throw new ReflectionException(new NoSuchMethodException(name), "No operation " + name);
        }
        Handler handler = op.handler();
        return locked(() -> handler.invoke(params == null ? new Object[0] : params));
    }

    public MBeanInfo getMBeanInfo()
    {
        List<MBeanAttributeInfo> attrs = new ArrayList<>();
        attributes.forEach((name, a) -> attrs.add(
            new MBeanAttributeInfo(name, a.type(), name, true, a.setter() != null, false)));
        List<MBeanOperationInfo> ops = new ArrayList<>();
        for (Op op : new LinkedHashSet<>(operations.values()))
        {
            MBeanParameterInfo[] params = new MBeanParameterInfo[op.signature().length];
            for (int i = 0; i < params.length; i++)
            {
                params[i] = new MBeanParameterInfo("p" + i, op.signature()[i], "");
            }
            ops.add(new MBeanOperationInfo(op.name(), op.name(), params, op.returnType(),
                                           MBeanOperationInfo.UNKNOWN));
        }
        return new MBeanInfo(getClass().getName(), description,
                             attrs.toArray(new MBeanAttributeInfo[0]), null,
                             ops.toArray(new MBeanOperationInfo[0]), null);
    }

    /** Runs BODY holding the lock, once the MBean's object is known to exist. */
    private Object locked(Getter body) throws MBeanException
    {
        synchronized (lock)
        {
            try
            {
                check();
                return body.get();
            }
            catch (Exception e)
            {
                throw e instanceof MBeanException ? (MBeanException) e
                    : new MBeanException(e, e.getMessage());
            }
        }
    }

    // ---- helpers for subclasses

    /** A composite type whose items are all Strings. */
    public static CompositeType stringsType(String name, String... items)
    {
        OpenType<?>[] types = new OpenType<?>[items.length];
        Arrays.fill(types, SimpleType.STRING);
        try
        {
            return new CompositeType(name, name, items, items, types);
        }
        catch (OpenDataException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /** A composite type from item names and open types given alternately. */
    public static CompositeType compositeType(String name, Object... itemsAndTypes)
    {
        String[] items = new String[itemsAndTypes.length / 2];
        OpenType<?>[] types = new OpenType<?>[items.length];
        for (int i = 0; i < items.length; i++)
        {
            items[i] = (String) itemsAndTypes[2 * i];
            types[i] = (OpenType<?>) itemsAndTypes[2 * i + 1];
        }
        try
        {
            return new CompositeType(name, name, items, items, types);
        }
        catch (OpenDataException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /** The items of TYPE taken from VALUES by item name; a missing value is null. */
    public static CompositeData composite(CompositeType type, Map<String, ?> values)
        throws OpenDataException
    {
        String[] names = type.keySet().toArray(new String[0]);
        Object[] items = new Object[names.length];
        for (int i = 0; i < names.length; i++)
        {
            items[i] = values.get(names[i]);
        }
        return new CompositeDataSupport(type, names, items);
    }

    /** One composite per row, in order; never null. */
    public static CompositeData[] composites(CompositeType type, List<? extends Map<String, ?>> rows)
        throws OpenDataException
    {
        CompositeData[] result = new CompositeData[rows.size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = composite(type, rows.get(i));
        }
        return result;
    }

    public static String str(Object value)
    {
        return value == null ? null : value.toString();
    }

    public static int toInt(Object value)
    {
        return value instanceof Number ? ((Number) value).intValue()
            : Integer.parseInt(str(value).trim());
    }
}
