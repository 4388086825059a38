package unnamed;

public interface ResultProvider
{
	ServiceProvider getDisplay();

	Renderer getPresenter();
}
