/*
 * Three operations, each returning Derived so calls chain on the implementing type.
 */
package lyra.alpha.reference;

public interface Recoverable<Derived> {

    Derived redirect();
    Derived recovery();
    Derived asPrimary();
}
