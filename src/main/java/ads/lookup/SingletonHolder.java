/*
 * Holds a single SingletonProvider, created once when this class is initialized.
 */
package ads.lookup;

final class SingletonHolder {
    static final SingletonProvider INSTANCE = new SingletonProvider();

    private SingletonHolder() {}
}
