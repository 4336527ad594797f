/*
 * Checks that fields linked through FieldRecoverable, including a private one declared only in a
 * superclass, switch to the derived value on redirect, return to their starting values on
 * recovery, and keep the derived value after asPrimary. A second Links instance is linked to
 * another Target but never redirected, so that Target's field keeps its starting value.
 */
package lyra.alpha.reference;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class FieldRecoverableTest {

    static class Base { private Object hidden = "a"; }
    static class Target extends Base { Object shown = "b"; }

    static class Links extends ArrayList<Object> implements FieldRecoverable<Links> {
        Links() { construct(this, null, this); }
    }

    @Test
    public void linkedFieldsFollowEachCall() {
        final Target target = new Target(), other = new Target();
        final Links links = new Links(), second = new Links();
        second.link(other, "shown", second);
        assertSame(links, links.link(target, "hidden", links));
        // The test expects linking a name that neither Target nor Base declares not to throw, so
        // the chained call finishes and the later checks still run.
        links.link(target, "shown", links).link(target, "missing", links);

        assertSame(links, links.redirect());
        assertSame(links, ((Base) target).hidden);
        assertSame(links, target.shown);
        assertSame(links, links.recovery());
        assertEquals("a", ((Base) target).hidden);
        assertEquals("b", target.shown);
        assertSame(links, links.asPrimary().recovery());
        assertSame(links, ((Base) target).hidden);
        assertSame(links, target.shown);
        assertEquals("b", other.shown);
    }
}
