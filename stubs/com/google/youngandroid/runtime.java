// Stand-in for App Inventor's YAIL runtime, com.google.youngandroid.runtime (no registry serves it): what
// the screens' compiled blocks call to reach their form's components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleInfo;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Procedure;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /** False: this is a built app. The companion, whose REPL the screens' other branches serve, is not here. */
  public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that the blocks being run belong to. */
  public static Object $Stthis$Mnform$St;

  private runtime() {
    ModuleInfo.register(this);
  }

  /** The module's body: its definitions are made when the class loads. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets the property of the component bound to that name in the current form, coerced to type. */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) {
    return call(method(lookupInCurrentForm(componentName), propertyName), coerce(value, type));
  }

  /** Calls the method of the component bound to that name in the current form with the list of args. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
    return call(Scheme.apply, method(lookupInCurrentForm(componentName), methodName), args);
  }

  /** What components hand on here, strings, is already a YAIL value. */
  public static Object sanitizeComponentData(Object data) {
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) {
    Object component = call(Invoke.make, type, lookupInCurrentForm(containerName));
    call(SlotSet.set$Mnfield$Ex, $Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    return initThunk == Boolean.FALSE ? null : call((Procedure) initThunk);
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) {
    call(method($Stthis$Mnform$St, "addToFormEnvironment"), name, value);
  }

  private static Object lookupInCurrentForm(Object name) {
    return call(method($Stthis$Mnform$St, "lookupInFormEnvironment"), name);
  }

  /**
   * Only text and number are coerced here; App Inventor also coerces booleans, lists and
   * components.
   */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value.toString();
      case "number":
        return value instanceof Number ? value : Double.valueOf(value.toString());
      default:
        return value;
    }
  }

  private static Procedure method(Object target, Object name) {
    return (Procedure) call(GetNamedPart.getNamedPart, target, name);
  }

  private static Object call(Procedure procedure, Object... args) {
    try {
      return procedure.applyN(args);
    } catch (Throwable thrown) {
      throw runtime.<RuntimeException>rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
