// Stand-in for Kawa 1.x's gnu.expr.Language (no registry serves Kawa 1.x): a language the modules run in.
package gnu.expr;

public abstract class Language {
  private static Language defaults;

  /** Makes language the one that modules of this thread run in. */
  public static void setDefaults(Language language) {
    defaults = language;
  }
}
