/*
 * Lets an object record field references with link and later redirect, recover or mark primary all
 * of them at once. construct hands References.class and this object, as the constructor argument,
 * to the BaseClass construct; the interface's link, redirect, recovery and asPrimary then delegate
 * to definition(), so construct must run first. References keeps the entries in insertion order,
 * and each bulk call walks them in that order and returns the owning object cast to Derived, so
 * calls can chain.
 */
package lyra.alpha.reference;

import java.util.ArrayList;

import lyra.klass.special.BaseClass;

public interface FieldRecoverable<Derived> extends Recoverable<Derived>, BaseClass<FieldRecoverable.References<Derived>> {

    /**
     * The Class array must match the single FieldRecoverable parameter of the References
     * constructor; self, name and derived are not used here.
     */
    default void construct(final Object self, final String name, Derived derived) {
        construct(References.class,
                new Class<?>[] { FieldRecoverable.class },
                new Object[] { this }
        );
    }

    /**
     * Assumes definition() holds the References built in construct.
     */
    default Derived link(final Object self, final String name, Derived that) {
        definition().link(self, name, that);
        return (Derived) this;
    }

    class References<Derived> extends BaseClass.Definition<FieldRecoverable<Derived>> implements Recoverable<Derived> {

        /**
         * The owning object returned by every method, so chains continue on the owner rather than
         * on this definition.
         */
        protected FieldRecoverable<Derived> this_;
        /**
         * No check for duplicates, so linking the same field twice adds two entries that each act
         * on every bulk call.
         */
        ArrayList<FieldReference> references = new ArrayList<>();

        public References(FieldRecoverable<Derived> this_)
        {
            this.this_ = this_;
        }

        public final Derived link(final Object self, final String name, final Object derived) {

            final FieldReference ref = FieldReference.of(self, name, derived);
            // A null from FieldReference.of is dropped, and link still returns the owner.
            if(ref != null) {

                references.add(ref);
            }
            return (Derived) this_;
        }

        @Override
        public Derived redirect() {

            for(FieldReference ref: references) ref.redirect();
            return (Derived) this_;
        }

        @Override
        public Derived recovery() {

            for(FieldReference ref: references) ref.recovery();
            return (Derived) this_;
        }

        @Override
        public Derived asPrimary() {

            for(FieldReference ref: references) ref.asPrimary();
            return (Derived) this_;
        }
    }

    @Override
    default Derived redirect() {

        return definition().redirect();
    }
    @Override
    default Derived recovery() {
        return definition().recovery();
    }
    @Override
    default Derived asPrimary() {
        return definition().asPrimary();
    }
}
