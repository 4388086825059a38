// Stand-in for the SVG library's internal document model (androidsvg's internals are not public
// API): a node that holds child nodes.
package unnamed;

import java.util.List;

public interface SvgContainer {
    List getChildren();
}
