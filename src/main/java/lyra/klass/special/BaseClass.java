package lyra.klass.special;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Gives an interface per-object state: the Definition that each implementing object constructs.
 */
public interface BaseClass<D extends BaseClass.Definition<?>> {

    /**
     * Keyed by identity, so implementers that override equals keep their own definition.
     */
    Map<Object, Definition<?>> definitions = new IdentityHashMap<>();

    default void construct(final Class<?> type, final Class<?>[] parameterTypes, final Object[] args) {
        try {
            definitions.put(this, (Definition<?>) type.getConstructor(parameterTypes).newInstance(args));
        } catch(ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    default D definition() {
        return (D) definitions.get(this);
    }

    class Definition<Owner> {}
}
