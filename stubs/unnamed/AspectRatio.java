// Stand-in for the SVG library's internal document model (androidsvg's internals are not public
// API): the preserveAspectRatio attribute as written.
package unnamed;

public final class AspectRatio {
    public final String value;

    public AspectRatio(String value) {
        this.value = value;
    }
}
