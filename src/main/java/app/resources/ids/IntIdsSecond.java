package app.resources.ids;

/**
 * Resource id constants held as plain ints.
 */
public final class IntIdsSecond {
  /**
   * Inlined into callers at compile time, so changing these needs a recompile of every user.
   */
  public static final int startId = 0x7f070390;

  public static final int endId = 0x7f070395;
}
