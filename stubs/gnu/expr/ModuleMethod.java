// Stand-in for Kawa 1's gnu.expr.ModuleMethod, which Kawa 3 no longer has: a procedure of a module,
// known by its selector. A call with n arguments goes to the module's
// applyN(ModuleMethod, arg1, ..., argN), as Kawa 1's ModuleBody did.
package gnu.expr;

import gnu.mapping.ProcedureN;
import gnu.mapping.WrongArguments;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ModuleMethod extends ProcedureN {
   public final ModuleBody module;
   public final int selector;
   protected final int numArgs;

   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      super(name == null ? null : name.toString());
      this.module = module;
      this.selector = selector;
      this.numArgs = numArgs;
   }

   @Override
   public int numArgs() {
      return this.numArgs;
   }

   @Override
   public Object applyN(Object[] args) throws Throwable {
      Class<?>[] types = new Class<?>[args.length + 1];
      Arrays.fill(types, Object.class);
      types[0] = ModuleMethod.class;
      Object[] callArgs = new Object[args.length + 1];
      callArgs[0] = this;
      System.arraycopy(args, 0, callArgs, 1, args.length);
      Method method;
      try {
         method = this.module.getClass().getMethod("apply" + args.length, types);
      } catch (NoSuchMethodException e) {
         throw new WrongArguments(this, args.length);
      }
      try {
         return method.invoke(this.module, callArgs);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }
}
