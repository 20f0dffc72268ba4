// Stand-in for Kawa 1.x's gnu.mapping.Values (no registry serves Kawa 1.x): results, and none.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** What a procedure with no result returns. */
  public static final Values empty = new Values();

  public static void writeValues(Object value, Consumer out) {
    out.writeObject(value);
  }
}
