// Stand-in for the SVG library's parser (androidsvg's internals are not public API): it reads the
// element tree with its ids and the root's width, height, viewBox and preserveAspectRatio; styles,
// shapes and metadata are not read.
package unnamed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Stack;

public final class SvgParser {
    /** The parsed document: a TaggedDataHolder of kind 9 whose primary is the root and tertiary the id cache. */
    public TaggedDataHolder document;
    public SvgElement currentElement;
    public boolean ignoring;
    public boolean inMetadata;
    public String metadataTag;
    public StringBuilder metadataText;
    public boolean inStyle;
    public StringBuilder styleText;
    /** The open elements above currentElement; the root's entry is null. */
    private final Stack<SvgElement> parents = new Stack<>();

    public void parse(InputStream stream) throws SvgParseException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);
            SvgRoot root = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    SvgElement element;
                    if (root == null) {
                        if (!"svg".equals(parser.getName())) {
                            throw new SvgParseException("Root element is not <svg>: " + parser.getName(), null);
                        }
                        root = new SvgRoot();
                        readRoot(parser, root);
                        element = root;
                    } else {
                        element = new SvgElement(parser.getName());
                        currentElement.children.add(element);
                    }
                    element.id = parser.getAttributeValue(null, "id");
                    parents.push(currentElement);
                    currentElement = element;
                } else if (event == XmlPullParser.END_TAG && currentElement != null) {
                    currentElement = parents.pop();
                }
            }
            if (root == null) {
                throw new SvgParseException("Document has no <svg> element", null);
            }
            document = new TaggedDataHolder(9, root, null, new HashMap());
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            throw new SvgParseException("SVG parse error", e);
        }
    }

    private static void readRoot(XmlPullParser parser, SvgRoot root) {
        String width = parser.getAttributeValue(null, "width");
        String height = parser.getAttributeValue(null, "height");
        String viewBox = parser.getAttributeValue(null, "viewBox");
        String aspect = parser.getAttributeValue(null, "preserveAspectRatio");
        if (width != null) {
            root.width = SvgLength.parse(width);
        }
        if (height != null) {
            root.height = SvgLength.parse(height);
        }
        if (viewBox != null) {
            String[] parts = viewBox.trim().split("[\\s,]+");
            if (parts.length == 4) {
                root.viewBox = new SvgBox(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]),
                        Float.parseFloat(parts[2]), Float.parseFloat(parts[3]));
            }
        }
        if (aspect != null) {
            root.preserveAspectRatio = new AspectRatio(aspect);
        }
    }
}
