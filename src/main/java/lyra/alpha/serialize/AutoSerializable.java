/*
 * Name-taking hooks with empty defaults; implementers override only those they need.
 */
package lyra.alpha.serialize;

public interface AutoSerializable {

    default void onPull(String name) {}
    default void onPush(String name) {}
    default void onDeserialize(String name)
    {

    }
}
