// Stand-in for the SVG library's internal document model (androidsvg's internals are not public
// API): a node of a parsed SVG document.
package unnamed;

public class SvgNode {
}
