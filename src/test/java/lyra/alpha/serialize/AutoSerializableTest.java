/*
 * Checks that overriding only onPush on an anonymous AutoSerializable leaves onPull and
 * onDeserialize recording nothing, so the calls list ends up holding just the pushed name.
 */
package lyra.alpha.serialize;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AutoSerializableTest {

    @Test
    public void onlyTheOverriddenHookRuns() {
        final List<String> calls = new ArrayList<>();
        final AutoSerializable pushing = new AutoSerializable() {
            @Override
            public void onPush(String name) { calls.add(name); }
        };
        pushing.onPull("pull");
        pushing.onPush("push");
        pushing.onDeserialize("deserialize");
        assertEquals(List.of("push"), calls);
    }
}
