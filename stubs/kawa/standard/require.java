// Stand-in for Kawa 1.x's kawa.standard.require (no registry serves Kawa 1.x): finds a module's instance.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The instance of the module class of that name, which registers itself when the class loads. */
  public static Object find(String className) {
    try {
      Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException(className, e);
    }
    return ModuleInfo.find(className);
  }
}
