package app.resources.ids;

/**
 * Resource id constants in the packed 0x7fXXXXXX int form.
 */
public final class IntIdsFirst {
  /**
   * Static final primitives are inlined into callers, so changing a value needs a recompile of
   * every user.
   */
  public static final int firstId = 0x7f060093;

  public static final int secondId = 0x7f060094;
}
