package lyra.alpha.reference;

import java.lang.reflect.Field;

/**
 * One field of one object, switched between its primary value and a derived value.
 */
public class FieldReference {

    protected final Object self;
    protected final Field field;
    protected Object primary;
    protected final Object derived;

    protected FieldReference(final Object self, final Field field, final Object primary, final Object derived) {
        this.self = self;
        this.field = field;
        this.primary = primary;
        this.derived = derived;
    }

    /**
     * Returns null when neither the class of self nor a superclass declares the field.
     */
    public static FieldReference of(final Object self, final String name, final Object derived) {
        for(Class<?> type = self.getClass(); type != null; type = type.getSuperclass()) {
            try {
                final Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return new FieldReference(self, field, field.get(self), derived);
            } catch(NoSuchFieldException e) {
                // look in the superclass
            } catch(IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    public void redirect() {
        set(derived);
    }

    public void recovery() {
        set(primary);
    }

    public void asPrimary() {
        primary = derived;
        redirect();
    }

    protected void set(final Object value) {
        try {
            field.set(self, value);
        } catch(IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
