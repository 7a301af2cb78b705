package app.resources.ids;

public final class IntIdArray {
  /**
   * The array reference is final, but any caller can still overwrite its elements.
   */
  public static final int[] attributeIds = { 0x7f04007e, 0x7f040129, 0x7f040376, 0x7f040377, 0x7f040378 };
}
