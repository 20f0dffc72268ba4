// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (no registry serves Kawa 1.x): calls constructors and
// methods by reflection, turning Scheme numbers and strings into the Java types they take.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
  /** Applied to a class name and arguments, makes an instance of that class from them. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      return call(null, type.getConstructors(), Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Object invokeMethod(Object target, String name, Object[] args) throws Throwable {
    Executable[] methods = Arrays.stream(target.getClass().getMethods())
        .filter(method -> method.getName().equals(name)).toArray(Executable[]::new);
    if (methods.length == 0) {
      throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }
    return call(target, methods, args);
  }

  private static Object call(Object target, Executable[] candidates, Object[] args) throws Throwable {
    for (Executable candidate : candidates) {
      Object[] fitted = fit(candidate.getParameterTypes(), args);
      if (fitted != null) {
        try {
          return candidate instanceof Method ? ((Method) candidate).invoke(target, fitted)
              : ((Constructor<?>) candidate).newInstance(fitted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException(candidates[0].getName() + " takes no arguments like " + Arrays.toString(args));
  }

  /** The arguments as the parameter types take them, or null where they don't fit. */
  private static Object[] fit(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] fitted = args.clone();
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      if (type == int.class && arg instanceof Number) {
        fitted[i] = ((Number) arg).intValue();
      } else if (type == float.class && arg instanceof Number) {
        fitted[i] = ((Number) arg).floatValue();
      } else if (type == String.class && arg instanceof CharSequence) {
        fitted[i] = arg.toString();
      } else if (type == boolean.class ? !(arg instanceof Boolean) : type.isPrimitive() || arg != null && !type.isInstance(arg)) {
        return null;
      }
    }
    return fitted;
  }
}
