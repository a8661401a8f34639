// The console that loads the plug-in, standing where the host console stands: it registers the
// plug-in's views, builds a JSF context (mock servlet objects, real EL, Trinidad's request
// context), connects to the managed servers over JMX and runs one command a line, printing what
// a page would show.
package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.el.ArrayELResolver;
import javax.el.BeanELResolver;
import javax.el.CompositeELResolver;
import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.ExpressionFactory;
import javax.el.FunctionMapper;
import javax.el.ListELResolver;
import javax.el.MapELResolver;
import javax.el.ValueExpression;
import javax.el.VariableMapper;
import javax.faces.application.FacesMessage;
import javax.faces.application.NavigationHandler;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UINamingContainer;
import javax.faces.component.UIPanel;
import javax.faces.component.UIViewRoot;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;
import javax.faces.render.RenderKit;
import javax.faces.render.RenderKitFactory;
import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.input.RichSelectOneRadio;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionIntegratorBase;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.menu.EMBaseMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCustomizer;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.pagemodel.menu.EMOpenSubmenuMenuItem;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emai.intg.webcache.WebCacheIntegration;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockHttpSession;
import org.apache.myfaces.test.mock.MockRenderKit;
import org.apache.myfaces.test.mock.MockServletContext;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidadinternal.context.RequestContextFactoryImpl;

public class Console
{
    /**
     * Parameter list of a JSF validator method. call() compares a method's exact parameter types
     * with it and, on a match, hands the method the FacesContext, a page component and the entered
     * value.
     */
    private static final Class<?>[] VALIDATOR = { FacesContext.class, UIComponent.class, Object.class };
    /**
     * A comment is a "#" not followed by "{", so EL text survives. For example, "set a.b #{c.d} #
     * note" keeps "#{c.d}" and drops " # note", because the first "#" is rejected by the
     * lookahead.
     */
    private static final Pattern COMMENT = Pattern.compile("#(?!\\{).*");
    /**
     * Matches a recorded script that shows or hides a popup. Group 1 is the popup id and group 2
     * is show or hide, which report() prints as "popup id shown" or "popup id hidden".
     */
    private static final Pattern POPUP = Pattern.compile("findComponent\\('([^']*)'\\)\\.(show|hide)\\(\\)");

    private final MBeanServerConnection connection;
    private final PrintStream out;
    /**
     * The single external context, so its session and request maps outlive each command; every
     * per-command FacesContext wraps this same object.
     */
    private final MockExternalContext22 external;
    private final MockApplication22 application = new MockApplication22();
    private final ExpressionFactory expressions = ExpressionFactory.newInstance();
    private final ScriptRenderKit renderKit = new ScriptRenderKit();
    /**
     * Current view. open() replaces it, and newRequest() installs whichever root is current, so
     * components added with page persist across commands until the next open.
     */
    private UIViewRoot viewRoot = new UIViewRoot();
    /**
     * Rebuilt by newRequest() before each command, together with el. Code holding an older context
     * from an earlier command would see a stale request.
     */
    private FacesContext faces;
    private ELContext el;
    /**
     * Result last passed to the navigation handler. It is cleared per request and printed by
     * report() as "navigate" followed by the outcome.
     */
    private String outcome;

    public Console(MBeanServerConnection connection, PrintStream out)
    {
        this.connection = connection;
        this.out = out;
        MockServletContext servletContext = new MockServletContext();
        MockHttpServletRequest request = new MockHttpServletRequest(new MockHttpSession(servletContext));
        external = new MockExternalContext22(servletContext, request, new MockHttpServletResponse());
        application.setExpressionFactory(expressions);
        // The handler does not change views; it only records the outcome so that report() can show
        // where the page would have gone.
        application.setNavigationHandler(new NavigationHandler()
        {
            public void handleNavigation(FacesContext context, String fromAction, String result)
            {
                outcome = result;
            }
        });
        // Runs first so faces, el and the view root are in place before the Trinidad context and
        // the integration below are set up.
        newRequest();
        // Releases any RequestContext still attached to this thread, such as one from an earlier
        // Console, so the context created next can become the current one.
        if (RequestContext.getCurrentInstance() != null)
        {
            RequestContext.getCurrentInstance().release();
        }
        RequestContext trinidad = new RequestContextFactoryImpl().createContext(external);
        // The factory may already have made the new context current; it is attached only when it
        // is not.
        if (RequestContext.getCurrentInstance() != trinidad)
        {
            trinidad.attach();
        }
        new WebCacheIntegration().init(servletContext);
    }

    /** Each command is one request: a fresh FacesContext over the same session and view. */
    private void newRequest()
    {
        // Overrides getRenderKit so that code looking up the render kit, including its
        // ExtendedRenderKitService, gets the shared kit that records scripts.
        MockFacesContext22 context = new MockFacesContext22(external)
        {
            @Override
            public RenderKit getRenderKit()
            {
                return renderKit;
            }
        };
        context.setApplication(application);
        context.setViewRoot(viewRoot);
        // A fresh ELContext per request. Its ScopeResolver reads the outer viewRoot and external
        // fields when resolving, so the view that open() installs is seen at once.
        el = new ConsoleELContext();
        el.putContext(FacesContext.class, context);
        context.setELContext(el);
        faces = context;
        // Clears the scripts and the outcome so that report() prints only what this command
        // produced.
        renderKit.scripts.clear();
        outcome = null;
    }

    public void run(BufferedReader in) throws IOException
    {
        // Reads until end of input. Blank lines and comment-only lines are skipped with no output.
        // Every other line is echoed as "> command" before its own output, so each printed line
        // can be matched to the command that caused it.
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            String command = COMMENT.matcher(line).replaceFirst("").trim();
            if (command.isEmpty())
            {
                continue;
            }
            out.println("> " + command);
            execute(command);
        }
    }

    /**
     * One command is one request. The first word picks the action and the rest become args. A
     * missing argument fails with an index exception that is printed like any other failure, and
     * the run goes on to the next line.
     */
    public void execute(String line)
    {
        newRequest();
        String[] words = line.split("\\s+");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        try
        {
            switch (words[0])
            {
            case "target":
                // target <name> <type> makes that target the current EMContext, using the JMX
                // connection to the servers.
                EMContext.setCurrentEMContext(new EMContext(args[0], args[1], connection));
                break;
            case "open":
                open(args[0]);
                break;
            case "page":
                // page <clientId> <kind> [value]; a value is optional.
                page(args[0], args[1], args.length > 2 ? args[2] : null);
                break;
            case "get":
                // The expression is given without "#{ }". For example, "get viewScope.a.size()"
                // prints the number, and collections print one element per line.
                print(value(args[0]).getValue(el));
                break;
            // set takes the rest of the line after the expression as its text, so a value may
            // contain spaces. For example, "set a.name new value" sets "new value", and "set
            // a.name" with nothing after it sets the empty string.
            case "set":
                set(args[0], line.substring(line.indexOf(args[0]) + args[0].length()).trim());
                break;
            case "call":
                call(args[0], Arrays.copyOfRange(args, 1, args.length));
                break;
            // Changes the table's selection directly without raising a SelectionEvent, unlike
            // calling a selection listener through call.
            case "select":
                ((RichTable) component(args[0])).setSelectedRowKeys(rows(args, 1));
                break;
            case "confirm":
                confirm(args[0]);
                break;
            // menu <customizer class> <item ids...> builds the menu, lets a new instance of the
            // class customise it, then prints the visible items.
            case "menu":
                EMMenu menu = menu(Arrays.copyOfRange(args, 1, args.length));
                ((EMMenuCustomizer) instance(args[0])).customizeMenu(menu);
                printMenu(menu, "");
                break;
            case "command":
                command(args);
                break;
            // Passes the current target's page name, page type and client locale to the region
            // class, then prints each name/value pair as "name = value".
            case "region":
                EMContext context = EMContext.getCurrentEMContext();
                for (NameValuePairBean row : ((GeneralRegionIntegratorBase) instance(args[0])).getNVBeans(null,
                    context.getPageContext().getName(), context.getPageContext().getType(), NLSUtil.getClientLocale()))
                {
                    out.println(row.getName() + " = " + row.getValue());
                }
                break;
            default:
                out.println("unknown command " + words[0]);
            }
        }
        catch (Throwable e)
        {
            // Strips reflection wrappers so the line shows the exception the bean itself threw,
            // not InvocationTargetException.
            while (e instanceof InvocationTargetException && e.getCause() != null)
            {
                e = e.getCause();
            }
            out.println("exception " + e);
            // Prints the rest of the cause chain one "caused by" line each. It stops at null or at
            // a cause that refers to itself.
            for (Throwable cause = e.getCause(); cause != null && cause != cause.getCause(); cause = cause.getCause())
            {
                out.println("  caused by " + cause);
            }
        }
        // Runs after failures as well, so messages, scripts or navigation produced before an
        // exception are still shown.
        report();
    }

    private void open(String viewId)
    {
        // Each open starts an empty tree with a new view map, so components must be declared again
        // with page after every open.
        viewRoot = new UIViewRoot();
        viewRoot.setViewId(viewId);
        viewRoot.setRenderKitId(RenderKitFactory.HTML_BASIC_RENDER_KIT);
        faces.setViewRoot(viewRoot);
        EMObjectUtil.initializeForView(viewId);
    }

    /**
     * Adds one component at a client id. Each segment before the last is found under the current
     * parent or created as a UINamingContainer. For example, "emT:rp_table table" reuses or
     * creates emT under the root, then adds a RichTable with id rp_table.
     */
    private void page(String clientId, String kind, String value)
    {
        UIComponent parent = viewRoot;
        String[] ids = clientId.split(":");
        for (int i = 0; i < ids.length - 1; i++)
        {
            UIComponent container = parent.findComponent(ids[i]);
            if (container == null)
            {
                container = new UINamingContainer();
                container.setId(ids[i]);
                parent.getChildren().add(container);
            }
            parent = container;
        }
        UIComponent component;
        switch (kind)
        {
        case "table": component = new RichTable(); break;
        case "toolbarButton": component = new RichCommandToolbarButton(); break;
        case "button": component = new RichCommandButton(); break;
        case "inputText": component = new RichInputText(); break;
        case "checkbox": component = new RichSelectBooleanCheckbox(); break;
        case "radio": component = new RichSelectOneRadio(); break;
        case "showDetailItem": component = new RichShowDetailItem(); break;
        case "panel": component = new UIPanel(); break;
        // Any other kind fails here, before the tree is changed by anything except the containers
        // already created.
        default: throw new IllegalArgumentException("unknown component kind " + kind);
        }
        component.setId(ids[ids.length - 1]);
        // A checkbox value is parsed as a Boolean ("true" becomes TRUE, anything else FALSE), and
        // other kinds keep the String. Giving a value to a kind that is not a ValueHolder, such as
        // table or panel, ends in a ClassCastException.
        if (value != null)
        {
            ((ValueHolder) component).setValue(component instanceof RichSelectBooleanCheckbox ? Boolean.valueOf(value) : value);
        }
        parent.getChildren().add(component);
    }

    /**
     * Text starting with "#{" is evaluated, so one bean's object can be handed to another
     * property. Other text is a literal String, which EL coercion turns into the target's type,
     * e.g. "600" into an int property or "true" into a boolean.
     */
    private void set(String expression, String text)
    {
        ValueExpression target = value(expression);
        Object given = text.startsWith("#{") ? expressions.createValueExpression(el, text, Object.class).getValue(el) : text;
        Class<?> type = target.getType(el);
        // The value is stored as given when the target type is unknown (getType returned null) or
        // when the evaluated value is null.
        target.setValue(el, type == null || given == null ? given : expressions.coerceToType(given, type));
    }

    /**
     * Everything before the last dot names the bean and the rest names the method. The first
     * public method found with that name and a fitting shape runs. The fitting shapes are one
     * FacesEvent parameter with at least one argument, the validator parameters with at least two
     * arguments, or exactly as many parameters as arguments.
     */
    private void call(String expression, String[] args) throws Exception
    {
        int dot = expression.lastIndexOf('.');
        Object bean = value(expression.substring(0, dot)).getValue(el);
        String name = expression.substring(dot + 1);
        for (Method method : bean.getClass().getMethods())
        {
            Class<?>[] types = method.getParameterTypes();
            // The event source comes from args[0], so a listener called with no arguments never
            // matches this shape. For example, "call v.rowSelected emT:t 1" builds a
            // SelectionEvent on table emT:t selecting row 1.
            boolean event = types.length == 1 && FacesEvent.class.isAssignableFrom(types[0]) && args.length > 0;
            boolean validator = Arrays.equals(types, VALIDATOR) && args.length > 1;
            if (!method.getName().equals(name) || (!event && !validator && types.length != args.length))
            {
                continue;
            }
            Object[] params = new Object[types.length];
            if (event)
            {
                params[0] = event(types[0], args);
            }
            else if (validator)
            {
                // A validator gets the component and the value entered: one value as a String,
                // several (a multiple choice) as a String[]; a refusal becomes the component's message.
                params = new Object[] { faces, component(args[0]),
                    args.length == 2 ? args[1] : Arrays.copyOfRange(args, 1, args.length) };
                try
                {
                    method.invoke(bean, params);
                }
                catch (InvocationTargetException e)
                {
                    // Any other failure is rethrown and unwrapped by execute. A refusal adds its
                    // FacesMessage under the component's client id, so report() prints it as a
                    // "message" line.
                    if (!(e.getCause() instanceof ValidatorException))
                    {
                        throw e;
                    }
                    faces.addMessage(args[0], ((ValidatorException) e.getCause()).getFacesMessage());
                }
                // Ends after the validator runs, whether it accepted or refused, and prints no
                // result line.
                return;
            }
            else
            {
                for (int i = 0; i < args.length; i++)
                {
                    // Each argument is coerced by EL rules to the declared parameter type, e.g.
                    // "1" to int or "true" to boolean.
                    params[i] = expressions.coerceToType(args[i], types[i]);
                }
            }
            Object result = method.invoke(bean, params);
            // Only non-void methods print, so an action method shows its outcome, e.g. "result
            // go_to_expiration", and a null return shows "result null".
            if (method.getReturnType() != void.class)
            {
                out.println("result " + result);
            }
            return;
        }
        // Reached when no method matches by name and shape; execute prints it as an exception.
        throw new IllegalArgumentException("no method " + name + " for " + args.length + " arguments on " + bean.getClass().getName());
    }

    /**
     * Builds the event the listener declares, trying the types in the order below. A parameter
     * declared as a supertype, such as FacesEvent itself, gets the first type that fits, which is
     * ActionEvent. args[0] is the source component and args[1] is the optional argument.
     */
    private FacesEvent event(Class<?> type, String[] args)
    {
        UIComponent source = component(args[0]);
        String arg = args.length > 1 ? args[1] : null;
        if (type.isAssignableFrom(ActionEvent.class))
        {
            return new ActionEvent(source);
        }
        if (type.isAssignableFrom(ValueChangeEvent.class))
        {
            // The old value is read before the new one is stored, and it is null when the source
            // holds no value.
            Object old = source instanceof ValueHolder ? ((ValueHolder) source).getValue() : null;
            Object value = source instanceof RichSelectBooleanCheckbox ? (Object) Boolean.valueOf(arg) : arg;
            // Stores the new value in the component first, so the listener sees the component
            // already holding it, as after a real submit.
            if (source instanceof EditableValueHolder)
            {
                ((EditableValueHolder) source).setValue(value);
            }
            return new ValueChangeEvent(source, old, value);
        }
        if (type.isAssignableFrom(SelectionEvent.class))
        {
            RichTable table = (RichTable) source;
            // Added and removed are computed against the previous selection. For example, old
            // {0,1} and arguments "1 2" give added {2} and removed {0}, and the table then holds
            // {1,2}.
            RowKeySet selected = rows(args, 1);
            RowKeySet old = table.getSelectedRowKeys();
            RowKeySet added = new RowKeySetImpl();
            added.addAll(selected);
            RowKeySet removed = new RowKeySetImpl();
            if (old != null)
            {
                removed.addAll(old);
                removed.removeAll(selected);
                added.removeAll(old);
            }
            table.setSelectedRowKeys(selected);
            return new SelectionEvent(source, removed, added);
        }
        if (type.isAssignableFrom(DialogEvent.class))
        {
            // The argument must be the exact name of a DialogEvent.Outcome constant, or valueOf
            // throws.
            return new DialogEvent(source, DialogEvent.Outcome.valueOf(arg));
        }
        if (type.isAssignableFrom(DisclosureEvent.class))
        {
            // Only the text "true" (any case) discloses; anything else, including no argument,
            // undiscloses.
            return new DisclosureEvent(source, Boolean.parseBoolean(arg));
        }
        if (type.isAssignableFrom(ReturnEvent.class))
        {
            return new ReturnEvent(source, arg);
        }
        if (type.isAssignableFrom(PopupFetchEvent.class))
        {
            return new PopupFetchEvent(source);
        }
        throw new IllegalArgumentException("cannot build a " + type.getName());
    }

    private void confirm(String answer)
    {
        Map<String, Object> session = external.getSessionMap();
        // Both session entries are removed before the check, so a second confirm fails until a new
        // dialog is stored in the session.
        ConfirmationData dialog = (ConfirmationData) session.remove("sdk_cnf_data");
        String listener = (String) session.remove("sdk_cnf_listener");
        if (dialog == null)
        {
            throw new IllegalStateException("no confirmation dialog is open");
        }
        UICommand button = new UICommand();
        // Any answer other than "yes" is treated as the no button. The listener tells the answers
        // apart only by the id of the source button.
        button.setId("yes".equals(answer) ? "sdk_cnf_yes_id" : "sdk_cnf_no_id");
        ((ConfirmationDlgListener) value(listener).getValue(el)).handleConfirmation(new ActionEvent(button));
    }

    /** A menu of the given item ids; "name>child" puts child in the submenu name. */
    private static EMMenu menu(String[] ids)
    {
        List<EMBaseMenuItem> items = new ArrayList<EMBaseMenuItem>();
        for (String id : ids)
        {
            int split = id.indexOf('>');
            if (split < 0)
            {
                items.add(new EMBaseMenuItem(id));
                continue;
            }
            EMOpenSubmenuMenuItem submenu = null;
            for (EMBaseMenuItem item : items)
            {
                if (item.getId().equals(id.substring(0, split)) && item instanceof EMOpenSubmenuMenuItem)
                {
                    submenu = (EMOpenSubmenuMenuItem) item;
                }
            }
            if (submenu == null)
            {
                submenu = new EMOpenSubmenuMenuItem(id.substring(0, split), new EMMenu(new ArrayList<EMBaseMenuItem>()));
                items.add(submenu);
            }
            submenu.getMenu().getMenuItems().add(new EMBaseMenuItem(id.substring(split + 1)));
        }
        return new EMMenu(items);
    }

    private void printMenu(EMMenu menu, String indent)
    {
        // Hidden items are skipped together with their whole submenu, and each nesting level adds
        // two spaces of indent.
        for (EMBaseMenuItem item : menu.getMenuItems())
        {
            if (item.isVisible())
            {
                out.println(indent + item.getId());
                if (item instanceof EMOpenSubmenuMenuItem)
                {
                    printMenu(((EMOpenSubmenuMenuItem) item).getMenu(), indent + "  ");
                }
            }
        }
    }

    private void command(String[] args) throws Exception
    {
        EMNavigationMenuCommand command = (EMNavigationMenuCommand) instance(args[0]);
        for (int i = 1; i < args.length; i++)
        {
            // Each pair is split at its first '=', so "url=/a?b=c" sets url to "/a?b=c".
            command.setValue(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
        }
        out.println("result " + command.execute(EMContext.getCurrentEMContext()).getOutcome());
        // Parameters are copied into a TreeMap so they print sorted by name and the output order
        // is stable from run to run.
        for (Map.Entry<String, Object> param : new TreeMap<String, Object>(InterPageMessageBean.getCurrentInstance().getParams()).entrySet())
        {
            out.println("param " + param.getKey() + " = " + param.getValue());
        }
    }

    private static Object instance(String className) throws Exception
    {
        // Needs a public no-argument constructor. A new instance is made for each command, so
        // nothing carries over between commands inside these objects.
        return Class.forName(className).getConstructor().newInstance();
    }

    private UIComponent component(String clientId)
    {
        // Searches from the root by the full client id, e.g. "emT:rp_table", as declared with
        // page.
        UIComponent component = viewRoot.findComponent(clientId);
        if (component == null)
        {
            throw new IllegalArgumentException("no component " + clientId + " on the page");
        }
        return component;
    }

    private static RowKeySet rows(String[] args, int from)
    {
        RowKeySet rows = new RowKeySetImpl();
        for (int i = from; i < args.length; i++)
        {
            // Row keys are Integers parsed from the arguments; non-numeric text throws
            // NumberFormatException.
            rows.add(Integer.valueOf(args[i]));
        }
        return rows;
    }

    private ValueExpression value(String expression)
    {
        // Wraps the bare expression in "#{ }", so commands are written as "viewScope.a.b" rather
        // than "#{viewScope.a.b}".
        return expressions.createValueExpression(el, "#{" + expression + "}", Object.class);
    }

    private void print(Object value)
    {
        if (value instanceof Collection)
        {
            for (Object element : (Collection<?>) value)
            {
                out.println(element);
            }
        }
        else if (value != null && value.getClass().isArray())
        {
            for (int i = 0; i < Array.getLength(value); i++)
            {
                out.println(Array.get(value, i));
            }
        }
        else
        {
            // Everything else prints on one line; a null value prints "null".
            out.println(value);
        }
    }

    /** Prints what the page would show after the request, then forgets it. */
    private void report()
    {
        // Only this request's context is read, so messages from earlier commands never repeat.
        // Severity prints as its name and ordinal, e.g. "ERROR 2".
        for (Iterator<FacesMessage> it = faces.getMessages(); it.hasNext();)
        {
            FacesMessage message = it.next();
            out.println("message " + message.getSeverity() + " " + message.getSummary() + " | " + message.getDetail());
        }
        // The dialog data is read but not removed, so the question is printed after every command
        // while it stays in the session; confirm() removes it.
        ConfirmationData dialog = (ConfirmationData) external.getSessionMap().get("sdk_cnf_data");
        if (dialog != null)
        {
            out.println("confirm? " + dialog.getQuestionText());
        }
        for (Object script : renderKit.scripts)
        {
            Matcher popup = POPUP.matcher(script.toString());
            // Scripts that match POPUP print as "popup id shown" or "popup id hidden", and any
            // other script prints verbatim.
            out.println(popup.find() ? "popup " + popup.group(1) + (popup.group(2).equals("show") ? " shown" : " hidden") : "script " + script);
        }
        if (outcome != null)
        {
            out.println("navigate " + outcome);
        }
    }

    /** Resolves the scopes and the managed beans declared in faces-config.xml. */
    private class ScopeResolver extends MapELResolver
    {
        @Override
        public Object getValue(ELContext context, Object base, Object property)
        {
            if (base != null)
            {
                return null;
            }
            context.setPropertyResolved(true);
            switch (property.toString())
            {
            case "viewScope": return viewRoot.getViewMap();
            case "pageFlowScope": return RequestContext.getCurrentInstance().getPageFlowScope();
            case "sessionScope": return external.getSessionMap();
            case "requestScope": return external.getRequestMap();
            case "view": return viewRoot;
            case "sdk_ipmbean": return InterPageMessageBean.getCurrentInstance();
            default:
            }
            String[] declaration = EMObjectUtil.declarations().get(property.toString());
            if (declaration == null)
            {
                Object attribute = external.getRequestMap().get(property);
                return attribute != null ? attribute : external.getSessionMap().get(property);
            }
            String scope = declaration[1];
            // Session beans are looked up by bare name. A scope containing "pageFlowScope" adds
            // "pageFlowScope.", and any other scope adds "viewScope.". For example, a view-scoped
            // bean v is fetched as "viewScope.v".
            String prefix = "session".equals(scope) ? "" : scope.contains("pageFlowScope") ? "pageFlowScope." : "viewScope.";
            return EMObjectUtil.getEMObject(prefix + property);
        }

        /**
         * This and the methods below never mark the property resolved, so CompositeELResolver
         * passes these calls on to the resolvers added after this one.
         */
        @Override
        public boolean isReadOnly(ELContext context, Object base, Object property)
        {
            return true;
        }

        @Override
        public Class<?> getType(ELContext context, Object base, Object property)
        {
            return null;
        }

        @Override
        public void setValue(ELContext context, Object base, Object property, Object value)
        {
        }
    }

    private class ConsoleELContext extends ELContext
    {
        /**
         * Order matters: ScopeResolver answers top-level names, then map, list, array and bean
         * resolvers walk the rest. For example, "viewScope.m.rows[0].name" goes through the view
         * map, a bean, a list, then a bean property.
         */
        private final CompositeELResolver resolver = new CompositeELResolver();

        ConsoleELContext()
        {
            resolver.add(new ScopeResolver());
            resolver.add(new MapELResolver());
            resolver.add(new ListELResolver());
            resolver.add(new ArrayELResolver());
            resolver.add(new BeanELResolver());
        }

        public ELResolver getELResolver()
        {
            return resolver;
        }

        /**
         * No functions or variables are mapped; expressions refer only to names the resolvers
         * supply.
         */
        public FunctionMapper getFunctionMapper()
        {
            return null;
        }

        public VariableMapper getVariableMapper()
        {
            return null;
        }
    }

    /** The render kit, recording the client scripts a request adds. */
    private static class ScriptRenderKit extends MockRenderKit implements ExtendedRenderKitService
    {
        /**
         * Package-visible so report() can read it; newRequest() clears it before each command.
         */
        final List<Object> scripts = new ArrayList<Object>();

        public void addScript(FacesContext context, String script)
        {
            scripts.add(script);
        }

        public void encodeScripts(FacesContext context)
        {
        }

        public boolean shortCircuitRenderView(FacesContext context)
        {
            return false;
        }

        public boolean isStateless(FacesContext context)
        {
            return false;
        }

        public void encodeBegin(FacesContext context)
        {
        }

        public void encodeEnd(FacesContext context)
        {
        }

        public void encodeFinally(FacesContext context)
        {
        }
    }

    public static void main(String[] args) throws IOException
    {
        String url = System.getProperty("em.jmx.url",
            "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + Integer.getInteger("stubs.jmx.port", 9999) + "/jmxrmi");
        MBeanServerConnection connection = JMXConnectorFactory.connect(new JMXServiceURL(url)).getMBeanServerConnection();
        Console console = new Console(connection, new PrintStream(System.out, true, "UTF-8"));
        console.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        // Exits explicitly once input ends; the JMX connection is never closed.
        System.exit(0);
    }
}
