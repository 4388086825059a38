/*
 * Contract for objects that take settings from a ConfigSource and transform values.
 */
package unnamed;

public interface Transformer2 {
  void configure(ConfigSource cancellationSignal);

  Object transform(Object context);
}
