// Stand-in for App Inventor's YAIL runtime, the Kawa module that a compiled screen requires: only the
// members that the screen calls. Components are found by name in *this-form*'s form environment.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.lib.numbers;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
   public static final runtime $instance = new runtime();
   // True only in App Inventor's companion; false in the app as built.
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 1, "close-application", 0);

   public Object apply0(ModuleMethod method) {
      Form.getActiveForm().finish();
      return Values.empty;
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   private static Environment formEnvironment() throws Throwable {
      return (Environment)SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
   }

   private static Object lookupInCurrentFormEnvironment(Object name) throws Throwable {
      Environment environment = formEnvironment();
      return environment.isBound((Symbol)name) ? environment.get((Symbol)name) : null;
   }

   public static void addToCurrentFormEnvironment(Symbol name, Object object) throws Throwable {
      formEnvironment().put(name, object);
   }

   private static Object component(Object name) throws Throwable {
      Object component = lookupInCurrentFormEnvironment(name);
      if (!(component instanceof Component)) {
         throw new YailRuntimeError("Cannot find the component: " + name, "Problem with application");
      }
      return component;
   }

   private static Object coerce(Object value, Object type) {
      switch (type.toString()) {
         // Text that does not parse as a number passes on as Kawa's #f from string->number, where
         // the YAIL runtime raises a coercion error. Types other than number and text, such as
         // boolean or list, go through unconverted.
         case "number": return value instanceof CharSequence ? numbers.string$To$Number((CharSequence)value) : value;
         case "text": return String.valueOf(value);
         default: return value;
      }
   }

   private static Object[] coerceArgs(Object args, Object types, int leading) {
      Object[] coerced = new Object[leading + ((LList)args).size()];
      for (int i = leading; i < coerced.length; i++) {
         coerced[i] = coerce(((LList)args).get(i - leading), ((LList)types).get(i - leading));
      }
      return coerced;
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable {
      return Invoke.invoke.apply3(component(component), propertyName.toString(), coerce(value, type));
   }

   public static Object getProperty$1(Object component, Object propertyName) throws Throwable {
      return Invoke.invoke.apply2(component(component), propertyName.toString());
   }

   public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
      Object[] call = coerceArgs(args, types, 2);
      call[0] = component(component);
      call[1] = methodName.toString();
      return Invoke.invoke.applyN(call);
   }

   public static Object callYailPrimitive(Object primitive, Object args, Object types, Object codeblocksName) throws Throwable {
      // codeblocksName is ignored here; the YAIL runtime uses it to name the block in a coercion
      // error.
      return ((Procedure)primitive).applyN(coerceArgs(args, types, 0));
   }

   public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initPropsThunk) throws Throwable {
      Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment(containerName));
      SlotSet.setField.apply3($Stthis$Mnform$St, componentName, component);
      addToCurrentFormEnvironment((Symbol)componentName, component);
      if (initPropsThunk != Boolean.FALSE) {
         Scheme.applyToArgs.apply1(initPropsThunk);
      }
      return component;
   }
}
