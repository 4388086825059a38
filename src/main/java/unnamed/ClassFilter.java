/*
 * Tests whether a class is handled and builds its message schema.
 */
package unnamed;

public interface ClassFilter {
  boolean matches(Class cls);

  RawMessageInfo createSchema(Class messageType);
}
