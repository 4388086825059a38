/*
 * Adapts a Provider2 to Provider3: each get casts the wrapped value to ClientBuilder and returns a
 * freshly built result.
 */
package unnamed;

public final class ProviderAdapter implements Provider3
{
	public final Provider2 provider;

	public ProviderAdapter(Provider2 provider)
	{
		this.provider = provider;
	}

	@Override
	public final Result3 get()
	{
		return ((ClientBuilder) provider.get()).build();
	}
}
