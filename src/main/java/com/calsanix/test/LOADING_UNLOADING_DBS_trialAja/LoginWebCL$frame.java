/*
 * Routes each call of a LoginWebCL procedure to the Java method that its selector names.
 * ModuleMethod.applyN looks up the public applyN whose number matches the call's argument count,
 * so each selector works only in the method for its arity. Selector 3 is in both apply1 and
 * apply2, which gives a lookup without and with a second argument. Cases that call instance
 * methods go through $main, while property setters and nullValue are static and do not touch it.
 */
package com.calsanix.test.LOADING_UNLOADING_DBS_trialAja;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongArguments;

// The screen's Kawa frame: runs each ModuleMethod of LoginWebCL by the selector its constructor gives it.
public class LoginWebCL$frame extends ModuleBody {
   /**
    * The screen instance that instance-level selectors call. It must be set before any such
    * selector runs.
    */
   LoginWebCL $main;

   /**
    * Selectors 15 to 31 take no arguments. Each component's property setter comes as a pair: the
    * InRepl variant and the plain one. Initialize and the three Click handlers need $main.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 15: return LoginWebCL.nullValue();
         // Void methods return Values.empty, Kawa's empty result, so every case still yields an
         // Object.
         case 16: this.$main.$define(); return Values.empty;
         case 17: return LoginWebCL.setFormProperties();
         case 18: return this.$main.LoginWebCL$Initialize();
         case 19: return LoginWebCL.setWebViewer1PropertiesInRepl();
         case 20: return LoginWebCL.setWebViewer1Properties();
         case 21: return LoginWebCL.setTableArrangementPropertiesInRepl();
         case 22: return LoginWebCL.setTableArrangementProperties();
         case 23: return LoginWebCL.setBtnReloadPropertiesInRepl();
         case 24: return LoginWebCL.setBtnReloadProperties();
         case 25: return this.$main.BtnReload$Click();
         case 26: return LoginWebCL.setBtnExitPropertiesInRepl();
         case 27: return LoginWebCL.setBtnExitProperties();
         case 28: return this.$main.BtnExit$Click();
         case 29: return LoginWebCL.setBtnClearCachePropertiesInRepl();
         case 30: return LoginWebCL.setBtnClearCacheProperties();
         case 31: return this.$main.BtnClearCache$Click();
         // A selector that has no case here, for example 1 called with no arguments, throws
         // WrongArguments reporting 0 arguments.
         default: throw new WrongArguments(method, 0);
      }
   }

   public Object apply1(ModuleMethod method, Object arg) {
      switch (method.selector) {
         case 1: this.$main.androidLogForm(arg); return Values.empty;
         // The cast throws ClassCastException when the argument is not a Symbol. This also applies
         // to the Symbol casts in apply2.
         case 3: return this.$main.lookupInFormEnvironment((Symbol)arg);
         // The Java boolean is boxed to the shared Boolean constants because apply methods return
         // Object.
         case 5: return this.$main.isBoundInFormEnvironment((Symbol)arg) ? Boolean.TRUE : Boolean.FALSE;
         case 10: this.$main.addToFormDoAfterCreation(arg); return Values.empty;
         case 11: this.$main.sendError(arg); return Values.empty;
         case 12: this.$main.processException(arg); return Values.empty;
         default: throw new WrongArguments(method, 1);
      }
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      switch (method.selector) {
         case 2: this.$main.addToFormEnvironment((Symbol)arg1, arg2); return Values.empty;
         case 3: return this.$main.lookupInFormEnvironment((Symbol)arg1, arg2);
         case 6: this.$main.addToGlobalVarEnvironment((Symbol)arg1, arg2); return Values.empty;
         case 7: this.$main.addToEvents(arg1, arg2); return Values.empty;
         case 9: this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
         case 14: return this.$main.lookupHandler(arg1, arg2);
         default: throw new WrongArguments(method, 2);
      }
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      switch (method.selector) {
         case 8: this.$main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
         // The casts require a Component, two Strings and an Object array. Any other type throws
         // ClassCastException before dispatchEvent runs.
         case 13: return this.$main.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
         default: throw new WrongArguments(method, 4);
      }
   }
}
