package unnamed;

public interface Resolver {
  Object resolve(String key, Action action, ContinuationBase continuation);
}
