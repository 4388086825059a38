// Stand-in for the SVG library's internal document model (androidsvg's internals are not public
// API): an element with its id and its child elements, in document order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SvgElement extends SvgNode implements SvgContainer {
    public String id;
    public final String tag;
    public final List children = new ArrayList();

    public SvgElement(String tag) {
        this.tag = tag;
    }

    @Override
    public List getChildren() {
        return children;
    }
}
