/*
 * Builds one App Inventor screen that shows a web page in a WebViewer, with a one-row table of
 * Exit, Reload and Clear Cache buttons, and handles clicks on those buttons. The constructor
 * creates ModuleMethod handles on a shared frame. run() declares the form properties, components
 * and event handlers: when the REPL flag is set it hands them to the runtime at once, and
 * otherwise it queues them in per-form lists. $define() runs that declaration and then drains the
 * queues in a fixed order: events, global variables, deferred form properties, component creation,
 * component property thunks, then Initialize calls. Events come back through dispatchEvent, which
 * finds each handler in the form environment by its full event name.
 */
package com.calsanix.test.LOADING_UNLOADING_DBS_trialAja;

import android.graphics.Color;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.FtpManager;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.istrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends the App Inventor Form and implements Runnable, so the declaration pass in run() can be
 * started through the Runnable interface as well as from $define. The instance fields below hold
 * the environments and pending lists that run() fills and $define() consumes.
 */
public class LoginWebCL extends Form implements Runnable {
   /**
    * Static handle to the running screen. run() sets it to null and $define() sets it to this only
    * after run() returns, so it is null while declaration is in progress.
    */
   public static LoginWebCL LoginWebCL;
   /**
    * Zero-argument ModuleMethods on the constructor's frame, used as thunks by run() and
    * $define(). They stay null until a LoginWebCL has been constructed, so construction must come
    * before run(). The Repl variants go to addComponentWithinRepl and the plain ones to
    * addToComponents.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod webViewer1ReplThunk = null;
   static ModuleMethod webViewer1Thunk = null;
   static ModuleMethod tableArrangementReplThunk = null;
   static ModuleMethod tableArrangementThunk = null;
   static ModuleMethod btnReloadReplThunk = null;
   static ModuleMethod btnReloadThunk = null;
   static ModuleMethod btnExitReplThunk = null;
   static ModuleMethod btnExitThunk = null;
   static ModuleMethod btnClearCacheReplThunk = null;
   static ModuleMethod btnClearCacheThunk = null;
   /**
    * Symbols that name runtime procedures, components, properties and events. They serve as keys
    * in the form environment and as the component and property names passed to the runtime.
    */
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   /**
    * Fully qualified component class names. $define passes the non-REPL copies to Invoke.make to
    * instantiate each component, and run() hands the _REPL copies to addComponentWithinRepl.
    */
   static final FString FTP_MANAGER_TYPE;
   static final SimpleSymbol SYM_FTP_MANAGER1;
   static final FString FTP_MANAGER_TYPE_REPL;
   static final SimpleSymbol SYM_BTN_CLEAR_CACHE_CLICK;
   static final FString BTN_CLEAR_CACHE_TYPE;
   static final IntNum CLEAR_CACHE_TEXT_COLOR;
   static final SimpleSymbol SYM_TEXT_COLOR;
   static final SimpleSymbol SYM_FONT_BOLD;
   static final SimpleSymbol SYM_BTN_CLEAR_CACHE;
   static final FString BTN_CLEAR_CACHE_TYPE_REPL;
   static final SimpleSymbol SYM_BTN_EXIT_CLICK;
   static final FString BTN_EXIT_TYPE;
   static final SimpleSymbol SYM_BTN_EXIT;
   static final FString BTN_EXIT_TYPE_REPL;
   static final SimpleSymbol SYM_CLICK;
   static final SimpleSymbol SYM_BTN_RELOAD_CLICK;
   static final SimpleSymbol SYM_CURRENT_URL;
   static final FString BTN_RELOAD_TYPE;
   static final SimpleSymbol SYM_TEXT;
   static final SimpleSymbol SYM_SHAPE;
   static final IntNum INT_ZERO;
   static final SimpleSymbol SYM_ROW;
   static final SimpleSymbol SYM_COLUMN;
   static final SimpleSymbol SYM_BTN_RELOAD;
   static final FString BTN_RELOAD_TYPE_REPL;
   static final FString TABLE_ARRANGEMENT_TYPE;
   static final IntNum INT_ONE;
   static final SimpleSymbol SYM_ROWS;
   static final IntNum INT_MINUS_1008;
   static final IntNum INT_FOUR;
   static final SimpleSymbol SYM_COLUMNS;
   static final SimpleSymbol SYM_TABLE_ARRANGEMENT1;
   static final FString TABLE_ARRANGEMENT_TYPE_REPL;
   static final FString WEB_VIEWER_TYPE;
   static final SimpleSymbol SYM_USES_LOCATION;
   static final SimpleSymbol SYM_IGNORE_SSL_ERRORS;
   static final SimpleSymbol SYM_WIDTH;
   static final IntNum INT_MINUS_TWO;
   static final SimpleSymbol SYM_HEIGHT;
   static final SimpleSymbol SYM_ALLOW_CAMERA;
   static final FString WEB_VIEWER_TYPE_REPL;
   static final SimpleSymbol SYM_INITIALIZE;
   static final SimpleSymbol SYM_LOGIN_WEB_CL_INITIALIZE;
   static final SimpleSymbol SYM_CLEAR_LOCATIONS;
   static final SimpleSymbol SYM_CLEAR_CACHES;
   static final SimpleSymbol SYM_HOME_URL;
   static final SimpleSymbol SYM_WEB_VIEWER1;
   static final SimpleSymbol SYM_BOOLEAN;
   static final SimpleSymbol SYM_TITLE_VISIBLE;
   static final SimpleSymbol SYM_SCREEN_ORIENTATION;
   static final SimpleSymbol SYM_TEXT_TYPE;
   static final SimpleSymbol SYM_APP_NAME;
   static final IntNum INT_TWO;
   static final SimpleSymbol SYM_ALIGN_VERTICAL;
   static final SimpleSymbol SYM_NUMBER;
   static final IntNum INT_THREE;
   static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
   static final SimpleSymbol SYM_THE_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_LOGIN_WEB_CL;
   /**
    * Debug-form flag, which run() sets to Boolean.FALSE.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields, filled by $define through SlotSet using the component's symbol. Each field
    * name must therefore equal the name passed to addToComponents. run() resets each field to null
    * before declaring its component.
    */
   public Button BtnClearCache;
   public Button BtnExit;
   public Button BtnReload;
   public FtpManager FtpManager1;
   public TableArrangement TableArrangement1;
   public WebViewer WebViewer1;
   /**
    * Pending lists built with cons by the addTo* methods, so each holds its entries newest first.
    * $define reverses the component, global-variable and after-creation lists before using them,
    * but walks events-to-register in stored order.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, to its components and to event handlers such as
    * BtnReload$Click. dispatchEvent and lookupHandler read it. It is null until run() creates it.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds the global variables that $define evaluates. The only one registered here is
    * *the-null-value*.
    */
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * ModuleMethod handles that the constructor creates, each with its own index on the shared
    * frame. run() binds the Initialize and Click handles into the form environment under their
    * event symbols.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod LoginWebCL$Initialize;
   public final ModuleMethod BtnReload$Click;
   public final ModuleMethod BtnExit$Click;
   public final ModuleMethod BtnClearCache$Click;

   static {
      // Each new symbol is passed through readResolve, which returns the shared instance for that
      // name, so lookups by symbol match by identity. Any failure is rethrown unchecked through
      // rethrow.
      try {
         SYM_LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SYM_SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         FTP_MANAGER_TYPE = new FString("com.google.appinventor.components.runtime.FtpManager");
         SYM_FTP_MANAGER1 = (SimpleSymbol)(new SimpleSymbol("FtpManager1")).readResolve();
         FTP_MANAGER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.FtpManager");
         SYM_BTN_CLEAR_CACHE_CLICK = (SimpleSymbol)(new SimpleSymbol("BtnClearCache$Click")).readResolve();
         BTN_CLEAR_CACHE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         // Built from the int words of Color.RED with a zero upper word. The IntNum therefore
         // holds the unsigned value of that ARGB int rather than a negative number. It is used as
         // the Clear Cache button's TextColor.
         CLEAR_CACHE_TEXT_COLOR = IntNum.make(new int[] {Color.RED, 0});
         SYM_TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         SYM_FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         SYM_BTN_CLEAR_CACHE = (SimpleSymbol)(new SimpleSymbol("BtnClearCache")).readResolve();
         BTN_CLEAR_CACHE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BTN_EXIT_CLICK = (SimpleSymbol)(new SimpleSymbol("BtnExit$Click")).readResolve();
         BTN_EXIT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BTN_EXIT = (SimpleSymbol)(new SimpleSymbol("BtnExit")).readResolve();
         BTN_EXIT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         SYM_BTN_RELOAD_CLICK = (SimpleSymbol)(new SimpleSymbol("BtnReload$Click")).readResolve();
         SYM_CURRENT_URL = (SimpleSymbol)(new SimpleSymbol("CurrentUrl")).readResolve();
         BTN_RELOAD_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         SYM_SHAPE = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
         INT_ZERO = IntNum.make(0);
         SYM_ROW = (SimpleSymbol)(new SimpleSymbol("Row")).readResolve();
         SYM_COLUMN = (SimpleSymbol)(new SimpleSymbol("Column")).readResolve();
         SYM_BTN_RELOAD = (SimpleSymbol)(new SimpleSymbol("BtnReload")).readResolve();
         BTN_RELOAD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         TABLE_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
         INT_ONE = IntNum.make(1);
         SYM_ROWS = (SimpleSymbol)(new SimpleSymbol("Rows")).readResolve();
         INT_MINUS_1008 = IntNum.make(-1008);
         INT_FOUR = IntNum.make(4);
         SYM_COLUMNS = (SimpleSymbol)(new SimpleSymbol("Columns")).readResolve();
         SYM_TABLE_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("TableArrangement1")).readResolve();
         TABLE_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
         WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
         SYM_USES_LOCATION = (SimpleSymbol)(new SimpleSymbol("UsesLocation")).readResolve();
         SYM_IGNORE_SSL_ERRORS = (SimpleSymbol)(new SimpleSymbol("IgnoreSslErrors")).readResolve();
         SYM_WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         INT_MINUS_TWO = IntNum.make(-2);
         SYM_HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         SYM_ALLOW_CAMERA = (SimpleSymbol)(new SimpleSymbol("AllowCamera")).readResolve();
         WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
         SYM_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         SYM_LOGIN_WEB_CL_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("LoginWebCL$Initialize")).readResolve();
         SYM_CLEAR_LOCATIONS = (SimpleSymbol)(new SimpleSymbol("ClearLocations")).readResolve();
         SYM_CLEAR_CACHES = (SimpleSymbol)(new SimpleSymbol("ClearCaches")).readResolve();
         SYM_HOME_URL = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
         SYM_WEB_VIEWER1 = (SimpleSymbol)(new SimpleSymbol("WebViewer1")).readResolve();
         SYM_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         SYM_TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         SYM_SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         SYM_TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         SYM_APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         INT_TWO = IntNum.make(2);
         SYM_ALIGN_VERTICAL = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
         SYM_NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         INT_THREE = IntNum.make(3);
         SYM_ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         SYM_THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         SYM_LOGIN_WEB_CL = (SimpleSymbol)(new SimpleSymbol("LoginWebCL")).readResolve();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Logging hook that the environment adders and exception paths call with formatted messages.
    * Its body is empty, so the message is discarded.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Binds name to object in the form environment, replacing any earlier binding for that name.
    * run() must already have created the environment.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns the bound value. It returns defaultValue when the environment has not been created
    * yet or the name is unbound. The one-argument overload passes Boolean.FALSE, so a missing
    * handler or component comes back as FALSE rather than null.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Unlike lookupInFormEnvironment, this does not check for a null environment. It may only be
    * called after run() has created form$Mnenvironment.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Works like addToFormEnvironment, but targets the separate global-variable environment that
    * $define fills from the queued variable thunks.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends a (component . event) pair. $define later reads the car as the component name and
    * the cdr as the event name and registers each pair with EventDispatcher. Duplicates are not
    * filtered.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Prepends a four-element list of container, type, name and init thunk. $define reads the
    * elements back by position with car, cadr, caddr and cadddr, so this order must be kept. A
    * FALSE init thunk means no property setup, as for FtpManager1.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Prepends a (variable thunk) list. $define calls the thunk and binds its result under the
    * variable symbol in the global-variable environment.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends a thunk or Promise. $define forces these oldest first, after global variables are
    * bound and before any component is created.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Forwards the error's string form to RetValManager. A null error is passed on as null instead
    * of calling toString.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error != null ? error.toString() : null);
   }

   /**
    * Shows a runtime error alert with an "End Application" button. The title is the
    * YailRuntimeError's own error type, or "Runtime Error" for any other exception. A null message
    * is passed through as null.
    */
   public void processException(Object ex) {
      try {
         // Calls the exception's getMessage through Kawa's named-part lookup, so the static type
         // of ex does not matter.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message != null ? message.toString() : null, ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Runs the handler only when the component name is still bound in the form environment to the
    * same object that fired the event. If the name is unbound, delegation for that component and
    * event is removed, so later events skip this form. If it is bound to a different object,
    * nothing runs and false is returned. A handler that throws is logged, its stack is printed,
    * and it is shown through processException; the method then still returns false.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      // The form environment is keyed by symbols, so the registered name is converted first. For
      // example, "BtnReload" becomes the symbol that $define bound to the button object.
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredObject)) {
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            // If no handler is bound, lookupHandler returns FALSE. Applying FALSE throws, and the
            // catch below routes that to processException.
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // The args array is turned into a Scheme list and spread as the handler's
               // arguments.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }

      return handled;
   }

   /**
    * Builds the full event name from the component and event names and looks it up with FALSE as
    * default. run() binds the handlers under symbols such as BtnReload$Click and
    * LoginWebCL$Initialize for this lookup. Null names are passed on as null.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null)));
   }

   /**
    * Builds the screen by running the declaration pass and then consuming the queued lists, where
    * each step relies on the ones before it. Components are created only after global variables
    * and deferred form properties are in place. Every component is created before any property
    * thunk runs, and Initialize is called last. A YailRuntimeError from these steps goes to
    * processException; any other throwable escapes through rethrow.
    */
   @Override
   public void $define() {
      try {
         // Makes Scheme the default Kawa language before any declaration code or queued thunk is
         // evaluated.
         Language.setDefaults(Scheme.getInstance());

         // An exception from the declaration pass is only logged and alerted. Building continues
         // with whatever run() managed to queue before failing.
         try {
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // The form is published only now, after run() has cleared the static. Binding it under
         // LoginWebCL is what lets WebViewer1 and FtpManager1, whose container is LoginWebCL, find
         // their container in the creation loop.
         LoginWebCL.LoginWebCL = this;
         this.addToFormEnvironment(SYM_LOGIN_WEB_CL, this);
         Pair eventPair;

         // Registers each queued pair with EventDispatcher for this form. In a non-REPL run these
         // are the form's Initialize event and the Click events of the three buttons. A node that
         // is not a Pair raises WrongType.
         for (Object node = this.events$Mnto$Mnregister; node != LList.Empty; node = eventPair.getCdr()) {
            try {
               eventPair = (Pair)node;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
            }

            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            // A null component or event name is passed to EventDispatcher as null rather than as
            // text.
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
         }

         try {
            // This entry is queued last, so after the reverse below *the-null-value* is evaluated
            // after any variable registered earlier. Its thunk is nullValueThunk.
            this.addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
            Pair varPair;

            // The list is reversed so variables are evaluated in registration order. Each entry's
            // thunk is called, and its result is bound under the variable symbol. A variable that
            // is not a Symbol raises WrongType.
            for (Object node = lists.reverse(this.global$Mnvars$Mnto$Mncreate); node != LList.Empty; node = varPair.getCdr()) {
               try {
                  varPair = (Pair)node;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
               }

               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);

               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair thunkPair;

            // Forces the after-creation items oldest first. In a non-REPL run this holds the
            // Promise that run() queued for the form properties, so those are applied before any
            // component exists.
            for (Object node = lists.reverse(this.form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)node;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
               }

               misc.force(thunkPair.getCar());
            }

            // Reversed once and reused by the next three loops, so components are handled in
            // declaration order: WebViewer1, TableArrangement1, BtnReload, BtnExit, BtnClearCache,
            // FtpManager1. A container must be declared before its children, because each child's
            // container is looked up here. The three buttons find TableArrangement1 only because
            // it comes earlier in the list.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
            Pair createPair;

            for (Object node = componentDescriptors; node != LList.Empty; node = createPair.getCdr()) {
               try {
                  createPair = (Pair)node;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
               }

               Object componentInfo = createPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);

               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               // Uses the one-argument lookup, so an unbound container name yields FALSE rather
               // than null.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Instantiates the class named by the type string, passing the container as the
               // only constructor argument. For example, a Button is created inside
               // TableArrangement1.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new object in the public field named by the component symbol, such as
               // BtnReload. It is then bound in the form environment, so dispatchEvent can match
               // it against event sources.
               SlotSet.setField.apply3(this, componentName, componentObject);

               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            Pair initPair;

            // Runs each component's property thunk in the same declaration order. This loop starts
            // only after every component has been created and bound by the previous loop.
            for (Object node = componentDescriptors; node != LList.Empty; node = initPair.getCdr()) {
               try {
                  initPair = (Pair)node;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
               }

               Object componentInfo = initPair.getCar();
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Entries whose thunk is FALSE are skipped. Here that is FtpManager1, which keeps
               // its default properties.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair callPair;

            // Reads each component back from its field and passes it to callInitialize. This
            // happens only after all property thunks have run.
            for (Object node = componentDescriptors; node != LList.Empty; node = callPair.getCdr()) {
               try {
                  callPair = (Pair)node;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, node);
               }

               Object componentInfo = callPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }

            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Runs the declaration pass with its output discarded. The caller's consumer is saved and
    * replaced by VoidConsumer. It is then handed to runCleanup, together with any throwable, once
    * run(context) finishes.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;

      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }

      ModuleBody.runCleanup(context, failure, consumer);
   }

   // Declares the form's properties, components and event handlers.
   public final void run(CallContext context) throws Throwable {
      // Values written by the REPL branches go to this consumer, which run() has replaced with
      // VoidConsumer.
      Consumer result = context.consumer;
      // Loads and runs the youngandroid runtime module before any form state is set. A module that
      // is not a Runnable raises WrongType.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable;

      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }

      runtimeRunnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Creates two separate environments named after the form symbol. With LoginWebCL, the form
      // environment is named "LoginWebCL" and the global-variable environment
      // "LoginWebCL-global-vars".
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_LOGIN_WEB_CL).toString());
      CharSequence globalVarsName = istrings.stringAppend(misc.symbol$To$String(SYM_LOGIN_WEB_CL), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Set to null here and set again by $define, so the static refers to no screen while
      // declaration is in progress.
      LoginWebCL.LoginWebCL = null;
      this.form$Mnname$Mnsymbol = SYM_LOGIN_WEB_CL;
      // Every run starts with empty pending lists, so nothing queued by an earlier run is
      // processed again.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      // Runs the runtime module again, after the per-form state has been reset and before the REPL
      // flag is read.
      Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnableAgain;

      try {
         runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
      }

      runtimeRunnableAgain.run();
      // The REPL flag decides every branch below. Any value other than Boolean.FALSE counts as
      // set. When set, properties, handlers, events and components go straight to the runtime's
      // current form; otherwise they are queued on this form for $define.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_ALIGN_HORIZONTAL, INT_THREE, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_ALIGN_VERTICAL, INT_TWO, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_APP_NAME, "LOADING_UNLOADING_DBS", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
      } else {
         // Wrapped in a Promise so that misc.force in $define evaluates it once.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The handler is bound under LoginWebCL$Initialize, which is the name lookupHandler
         // builds for the form's Initialize event.
         runtime.addToCurrentFormEnvironment(SYM_LOGIN_WEB_CL_INITIALIZE, this.LoginWebCL$Initialize);
      } else {
         this.addToFormEnvironment(SYM_LOGIN_WEB_CL_INITIALIZE, this.LoginWebCL$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "LoginWebCL", "Initialize");
      } else {
         this.addToEvents(SYM_LOGIN_WEB_CL, SYM_INITIALIZE);
      }

      // Each component field is cleared before its component is declared. $define later fills it
      // from the symbol with the same name.
      this.WebViewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_LOGIN_WEB_CL, WEB_VIEWER_TYPE_REPL, SYM_WEB_VIEWER1, webViewer1ReplThunk), result);
      } else {
         this.addToComponents(SYM_LOGIN_WEB_CL, WEB_VIEWER_TYPE, SYM_WEB_VIEWER1, webViewer1Thunk);
      }

      this.TableArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_LOGIN_WEB_CL, TABLE_ARRANGEMENT_TYPE_REPL, SYM_TABLE_ARRANGEMENT1, tableArrangementReplThunk), result);
      } else {
         this.addToComponents(SYM_LOGIN_WEB_CL, TABLE_ARRANGEMENT_TYPE, SYM_TABLE_ARRANGEMENT1, tableArrangementThunk);
      }

      this.BtnReload = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The three buttons name TableArrangement1 as their container, while WebViewer1 and
         // FtpManager1 sit directly in the form.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, BTN_RELOAD_TYPE_REPL, SYM_BTN_RELOAD, btnReloadReplThunk), result);
      } else {
         this.addToComponents(SYM_TABLE_ARRANGEMENT1, BTN_RELOAD_TYPE, SYM_BTN_RELOAD, btnReloadThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BTN_RELOAD_CLICK, this.BtnReload$Click);
      } else {
         this.addToFormEnvironment(SYM_BTN_RELOAD_CLICK, this.BtnReload$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BtnReload", "Click");
      } else {
         this.addToEvents(SYM_BTN_RELOAD, SYM_CLICK);
      }

      this.BtnExit = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, BTN_EXIT_TYPE_REPL, SYM_BTN_EXIT, btnExitReplThunk), result);
      } else {
         this.addToComponents(SYM_TABLE_ARRANGEMENT1, BTN_EXIT_TYPE, SYM_BTN_EXIT, btnExitThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BTN_EXIT_CLICK, this.BtnExit$Click);
      } else {
         this.addToFormEnvironment(SYM_BTN_EXIT_CLICK, this.BtnExit$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BtnExit", "Click");
      } else {
         this.addToEvents(SYM_BTN_EXIT, SYM_CLICK);
      }

      this.BtnClearCache = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_TABLE_ARRANGEMENT1, BTN_CLEAR_CACHE_TYPE_REPL, SYM_BTN_CLEAR_CACHE, btnClearCacheReplThunk), result);
      } else {
         this.addToComponents(SYM_TABLE_ARRANGEMENT1, BTN_CLEAR_CACHE_TYPE, SYM_BTN_CLEAR_CACHE, btnClearCacheThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BTN_CLEAR_CACHE_CLICK, this.BtnClearCache$Click);
      } else {
         this.addToFormEnvironment(SYM_BTN_CLEAR_CACHE_CLICK, this.BtnClearCache$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BtnClearCache", "Click");
      } else {
         this.addToEvents(SYM_BTN_CLEAR_CACHE, SYM_CLICK);
      }

      this.FtpManager1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // FtpManager1 is given FALSE instead of a property thunk. $define therefore creates it
         // and calls Initialize on it, but sets no properties.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_LOGIN_WEB_CL, FTP_MANAGER_TYPE_REPL, SYM_FTP_MANAGER1, Boolean.FALSE), result);
      } else {
         this.addToComponents(SYM_LOGIN_WEB_CL, FTP_MANAGER_TYPE, SYM_FTP_MANAGER1, Boolean.FALSE);
      }

      // Called at the end of the declaration pass, after every component and handler has been
      // queued or handed to the REPL.
      runtime.initRuntime();
   }

   /**
    * Sets horizontal alignment 3, vertical alignment 2, the app name, portrait orientation and a
    * hidden title. Each value is coerced to the type named by the last argument. The REPL branch
    * at the start of run() repeats these values, so both must be changed together.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_ALIGN_HORIZONTAL, INT_THREE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_ALIGN_VERTICAL, INT_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_APP_NAME, "LOADING_UNLOADING_DBS", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LOGIN_WEB_CL, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Initialize handler. It calls setThisForm first so the runtime calls below act on this form.
    * It then sets WebViewer1's HomeUrl and clears its caches and stored locations, returning the
    * result of the last call.
    */
   public Object LoginWebCL$Initialize() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://www.cargo-portal.example/dbs/cl.asp", SYM_TEXT_TYPE);
      runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CLEAR_CACHES, LList.Empty, LList.Empty);
      return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CLEAR_LOCATIONS, LList.Empty, LList.Empty);
   }

   /**
    * REPL-path WebViewer1 settings: camera and location use enabled, SSL errors not ignored, and a
    * HomeUrl that differs from the one LoginWebCL$Initialize sets. setWebViewer1Properties holds
    * the same values for the queued path, so edits must go to both.
    */
   static Object setWebViewer1PropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ALLOW_CAMERA, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, INT_MINUS_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "203.0.113.8/dbs/cl.asp", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_USES_LOCATION, Boolean.TRUE, SYM_BOOLEAN);
   }

   /**
    * Queued-path copy of the WebViewer1 settings, matching setWebViewer1PropertiesInRepl line for
    * line.
    */
   static Object setWebViewer1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ALLOW_CAMERA, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, INT_MINUS_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "203.0.113.8/dbs/cl.asp", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, SYM_BOOLEAN);
      return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_USES_LOCATION, Boolean.TRUE, SYM_BOOLEAN);
   }

   /**
    * Gives the table 4 columns and 1 row. The buttons occupy row 0 at column 0 (Exit), 1 (Reload)
    * and 2 (Clear Cache), which leaves column 3 empty. setTableArrangementProperties repeats these
    * values for the queued path.
    */
   static Object setTableArrangementPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, SYM_COLUMNS, INT_FOUR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, SYM_HEIGHT, INT_MINUS_1008, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, SYM_ROWS, INT_ONE, SYM_NUMBER);
   }

   static Object setTableArrangementProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, SYM_COLUMNS, INT_FOUR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, SYM_HEIGHT, INT_MINUS_1008, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_TABLE_ARRANGEMENT1, SYM_ROWS, INT_ONE, SYM_NUMBER);
   }

   /**
    * Places the Reload button at row 0, column 1 of TableArrangement1, between Exit and Clear
    * Cache. The queued-path copy below must match.
    */
   static Object setBtnReloadPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_COLUMN, INT_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_ROW, INT_ZERO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_SHAPE, INT_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_TEXT, "Reload", SYM_TEXT_TYPE);
   }

   static Object setBtnReloadProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_COLUMN, INT_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_ROW, INT_ZERO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_SHAPE, INT_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BTN_RELOAD, SYM_TEXT, "Reload", SYM_TEXT_TYPE);
   }

   /**
    * Reload handler. It reads WebViewer1's CurrentUrl and writes it into HomeUrl, coerced to text,
    * so the home address becomes the page currently shown.
    */
   public Object BtnReload$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, runtime.getProperty$1(SYM_WEB_VIEWER1, SYM_CURRENT_URL), SYM_TEXT_TYPE);
   }

   /**
    * Places the Exit button at row 0, column 0. Unlike the other two buttons, it sets no Width.
    */
   static Object setBtnExitPropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BTN_EXIT, SYM_COLUMN, INT_ZERO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_EXIT, SYM_ROW, INT_ZERO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_EXIT, SYM_SHAPE, INT_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BTN_EXIT, SYM_TEXT, "Exit", SYM_TEXT_TYPE);
   }

   static Object setBtnExitProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BTN_EXIT, SYM_COLUMN, INT_ZERO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_EXIT, SYM_ROW, INT_ZERO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_EXIT, SYM_SHAPE, INT_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BTN_EXIT, SYM_TEXT, "Exit", SYM_TEXT_TYPE);
   }

   /**
    * Exit handler. It calls the runtime's close-application primitive with no arguments.
    */
   public Object BtnExit$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
   }

   /**
    * Places the Clear Cache button at row 0, column 2, in bold, using the red text color from
    * CLEAR_CACHE_TEXT_COLOR coerced as a number.
    */
   static Object setBtnClearCachePropertiesInRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_COLUMN, INT_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_ROW, INT_ZERO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_SHAPE, INT_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_TEXT, "Clear Cache", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_TEXT_COLOR, CLEAR_CACHE_TEXT_COLOR, SYM_NUMBER);
   }

   static Object setBtnClearCacheProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_COLUMN, INT_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_WIDTH, INT_MINUS_TWO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_ROW, INT_ZERO, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_SHAPE, INT_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_TEXT, "Clear Cache", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BTN_CLEAR_CACHE, SYM_TEXT_COLOR, CLEAR_CACHE_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Clear Cache handler. It makes the same two WebViewer1 calls as LoginWebCL$Initialize,
    * clearing caches first and then stored locations.
    */
   public Object BtnClearCache$Click() throws Throwable {
      runtime.setThisForm();
      runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CLEAR_CACHES, LList.Empty, LList.Empty);
      return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CLEAR_LOCATIONS, LList.Empty, LList.Empty);
   }

   // Concatenates the names of the given symbols into a single symbol.
   public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
      // For example, the symbols a and bc are turned into strings and consed onto the front,
      // giving ("bc" "a"). reverseInPlace restores ("a" "bc"), and stringAppend yields the symbol
      // abc. An argument that is not a Symbol raises WrongType. The array is sized from
      // argsArray.length, which equals the number of names collected.
      LList names = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);

      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", WrongType.ARG_VARNAME, rest);
         }

         rest = pair.getCdr();
         Object car = pair.getCar();

         Symbol symbol;
         try {
            symbol = (Symbol)car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }

         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      return misc.string$To$Symbol(istrings.stringAppend(LList.reverseInPlace(names).toArray(new CharSequence[argsArray.length])));
   }

   /**
    * Always returns Java null.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * Registers the module and creates one frame whose $main is this instance. Every ModuleMethod
    * below is built on that frame with a distinct index. The static thunk fields are assigned
    * here, so a LoginWebCL must be constructed before run() can queue them.
    */
   public LoginWebCL() {
      ModuleInfo.register(this);
      LoginWebCL$frame frame = new LoginWebCL$frame();
      frame.$main = this;
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
      nullValueThunk = new ModuleMethod(frame, 15, null, 0);
      nullValueThunk.setProperty("source-location", "C:\\Users\\builder\\AppData\\Local\\Temp\\runtime5502063705602489052.scm:552");
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
      this.LoginWebCL$Initialize = new ModuleMethod(frame, 18, SYM_LOGIN_WEB_CL_INITIALIZE, 0);
      webViewer1ReplThunk = new ModuleMethod(frame, 19, null, 0);
      webViewer1Thunk = new ModuleMethod(frame, 20, null, 0);
      tableArrangementReplThunk = new ModuleMethod(frame, 21, null, 0);
      tableArrangementThunk = new ModuleMethod(frame, 22, null, 0);
      btnReloadReplThunk = new ModuleMethod(frame, 23, null, 0);
      btnReloadThunk = new ModuleMethod(frame, 24, null, 0);
      this.BtnReload$Click = new ModuleMethod(frame, 25, SYM_BTN_RELOAD_CLICK, 0);
      btnExitReplThunk = new ModuleMethod(frame, 26, null, 0);
      btnExitThunk = new ModuleMethod(frame, 27, null, 0);
      this.BtnExit$Click = new ModuleMethod(frame, 28, SYM_BTN_EXIT_CLICK, 0);
      btnClearCacheReplThunk = new ModuleMethod(frame, 29, null, 0);
      btnClearCacheThunk = new ModuleMethod(frame, 30, null, 0);
      this.BtnClearCache$Click = new ModuleMethod(frame, 31, SYM_BTN_CLEAR_CACHE_CLICK, 0);
   }

   /**
    * Passes FALSE as the default. dispatchEvent, lookupHandler and the component-creation loop use
    * this form, so they receive FALSE rather than null for unbound names.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Throws its argument unchanged, checked or not, by casting it to a type parameter that the
    * compiler treats as unchecked. The RuntimeException return type only lets callers write throw
    * rethrow(e); the method never returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
