/*
 * Runs Screen2's procedures for the Kawa runtime. Each call arrives as a ModuleMethod whose
 * selector number picks the target, and the applyN method that matches the argument count sends it
 * either to a static property builder on Screen2 or to an instance method on the $main screen.
 * Methods with no result answer Values.empty, and boolean results are boxed. Arguments typed as
 * Symbol, Component or Object[] pass through cast, which turns a type mismatch into a WrongType
 * naming the procedure and the argument position. Selectors that an applyN method does not handle
 * go to ModuleBody's own applyN.
 */
package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/** Screen2's module body: runs each ModuleMethod that Screen2's constructor creates, by its selector. */
public class Screen2$frame extends ModuleBody {
  /**
   * The screen whose instance methods the selectors call. It must be set before any such selector
   * runs, because every use of it dereferences it.
   */
  public Screen2 $main;

  /**
   * Handles zero-argument selectors. Selectors 30 and 33 are absent here because those event
   * handlers take one argument and are served by apply1.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17:
        return Screen2.nullValue();
      case 18:
        this.$main.$define();
        return Values.empty;
      case 19:
        return Screen2.formProperties();
      case 20:
        return Screen2.tableArrangementReplProperties();
      case 21:
        return Screen2.tableArrangementProperties();
      case 22:
        return Screen2.button1ReplProperties();
      case 23:
        return Screen2.button1Properties();
      case 24:
        return this.$main.Button1$Click();
      case 25:
        return Screen2.button2ReplProperties();
      case 26:
        return Screen2.button2Properties();
      case 27:
        return this.$main.Button2$Click();
      case 28:
        return Screen2.videoPicker1ReplProperties();
      case 29:
        return Screen2.videoPicker1Properties();
      case 31:
        return Screen2.videoPlayer1ReplProperties();
      case 32:
        return Screen2.videoPlayer1Properties();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg0) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        return this.$main.getSimpleName(arg0);
      case 2:
        this.$main.androidLogForm(arg0);
        return Values.empty;
      case 4:
        // A non-Symbol argument becomes a WrongType for argument 1 of lookup-in-form-environment
        // rather than a raw ClassCastException.
        return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg0, "lookup-in-form-environment", 1));
      case 6:
        return this.$main.isBoundInFormEnvironment(cast(Symbol.class, arg0, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
      case 11:
        this.$main.addToFormDoAfterCreation(arg0);
        return Values.empty;
      case 12:
        this.$main.sendError(arg0);
        return Values.empty;
      case 13:
        this.$main.processException(arg0);
        return Values.empty;
      case 30:
        return this.$main.Video_Picker1$AfterPicking(arg0);
      case 33:
        return this.$main.Camcorder1$AfterRecording(arg0);
      default:
        return super.apply1(moduleMethod, arg0);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg0, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 3:
        this.$main.addToFormEnvironment(cast(Symbol.class, arg0, "add-to-form-environment", 1), arg1);
        return Values.empty;
      // Selector 4 is also handled in apply1, so the same lookup can be called with or without
      // this second argument.
      case 4:
        return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg0, "lookup-in-form-environment", 1), arg1);
      case 7:
        this.$main.addToGlobalVarEnvironment(cast(Symbol.class, arg0, "add-to-global-var-environment", 1), arg1);
        return Values.empty;
      case 8:
        this.$main.addToEvents(arg0, arg1);
        return Values.empty;
      case 10:
        this.$main.addToGlobalVars(arg0, arg1);
        return Values.empty;
      case 16:
        return this.$main.lookupHandler(arg0, arg1);
      default:
        return super.apply2(moduleMethod, arg0, arg1);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
    switch (moduleMethod.selector) {
      case 9:
        this.$main.addToComponents(arg0, arg1, arg2, arg3);
        return Values.empty;
      case 14:
        // A null name stays null and any other value becomes its toString(). The boolean result is
        // boxed to the shared Boolean constants.
        return this.$main.dispatchEvent(cast(Component.class, arg0, "dispatchEvent", 1), (arg1 == null ? null : arg1.toString()), (arg2 == null ? null : arg2.toString()), cast(Object[].class, arg3, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
      case 15:
        // The comparison is by identity, so only the Boolean.FALSE object counts as false. Null,
        // Boolean.TRUE or any other value passes true.
        this.$main.dispatchGenericEvent(cast(Component.class, arg0, "dispatchGenericEvent", 1), (arg1 == null ? null : arg1.toString()), arg2 != Boolean.FALSE, cast(Object[].class, arg3, "dispatchGenericEvent", 4));
        return Values.empty;
      default:
        return super.apply4(moduleMethod, arg0, arg1, arg2, arg3);
    }
  }

  /**
   * Checks arg against type with Class.cast, so a null arg passes without error. A
   * ClassCastException is wrapped in a WrongType that carries the procedure name, the 1-based
   * argument position and the offending value.
   */
  private static <T> T cast(Class<T> type, Object arg, String procedure, int argument) {
    try {
      return type.cast(arg);
    } catch (ClassCastException e) {
      throw new WrongType(e, procedure, argument, arg);
    }
  }
}
