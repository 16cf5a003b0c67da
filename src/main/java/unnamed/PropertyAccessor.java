/*
 * Passes all five constructor arguments unchanged to BasePropertyAccessor and overrides get to
 * call getGetter first.
 */
package unnamed;

public class PropertyAccessor extends BasePropertyAccessor {
    public PropertyAccessor(Object o, Class c, String pname, String getText, int transient_flag) {
        super(o, c, pname, getText, transient_flag);
    }

    @Override
    public Object get() {
        getGetter();
        throw null;
    }
}
