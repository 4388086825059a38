/*
 * Holds view settings read from XML attributes. readAttributes obtains the ViewStyle styleable
 * array and maps each present index through attrIndexMap to a kind. It then stores ratio, wrap
 * mode, dimension type, count, alpha, visibility, weight, and a resource id or text in fields.
 * Each read passes the current field as its default, so a field keeps its prior value when its
 * attribute is absent. Kinds 3 and 4 are read but never stored.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class StyleAttributes {

    public int count;
    public int visibility;
    public int dimensionType;
    public int wrapMode;
    public int resourceId;
    public float weight;
    public float alpha;
    public float ratio;
    public String text;

    // styleable index -> attribute kind handled in readAttributes
    public static final SparseIntArray attrIndexMap;
    static {
        // Keys are styleable indexes. An index with no entry gets 0 from get and falls to the
        // default branch, where it is ignored.
        attrIndexMap = new SparseIntArray();
        attrIndexMap.append(3, 1);
        attrIndexMap.append(5, 2);
        attrIndexMap.append(9, 3);
        attrIndexMap.append(2, 4);
        attrIndexMap.append(1, 5);
        attrIndexMap.append(0, 6);
        attrIndexMap.append(4, 7);
        attrIndexMap.append(8, 8);
        attrIndexMap.append(7, 9);
        attrIndexMap.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewStyle);
        final int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {

            int idx = typedArray.getIndex(i);

            switch (attrIndexMap.get(idx)) {

                case 1:

                    ratio = typedArray.getFloat(idx, ratio);
                    break;
                case 2:

                    wrapMode = typedArray.getInt(idx, wrapMode);
                    break;
                case 3:

                    // Kind 3 reads either a string or an integer index into AttributeNames.NAMES,
                    // and neither result reaches a field.
                    if (typedArray.peekValue(idx).type == TypedValue.TYPE_STRING) {
                        typedArray.getString(idx);
                        break;
                    }
                    final String name = AttributeNames.NAMES[typedArray.getInteger(idx, 0)];
                    break;
                case 4:

                    typedArray.getInt(idx, 0);
                    break;
                case 5:

                    dimensionType = DimensionReader.readDimension(typedArray, idx, dimensionType);
                    break;
                case 6:

                    this.count = typedArray.getInteger(idx, this.count);
                    break;
                case 7:

                    alpha = typedArray.getFloat(idx, alpha);
                    break;
                case 8:

                    visibility = typedArray.getInteger(idx, visibility);
                    break;
                case 9:

                    weight = typedArray.getFloat(idx, weight);
                    break;
                case 10:

                    final TypedValue tv5 = typedArray.peekValue(idx);
                    final int typ5 = tv5.type;

                    // A reference gives its resource id, or -1 if none. A string is kept as text
                    // and also resolved as a resource id when it has a slash after its first
                    // character. Any other type is read as an integer and not stored.
                    if (typ5 == TypedValue.TYPE_REFERENCE) {

                        resourceId = typedArray.getResourceId(idx, -1);
                    } else if (typ5 == TypedValue.TYPE_STRING) {
                        text = typedArray.getString(idx);
                        if (text.indexOf("/") > 0) resourceId = typedArray.getResourceId(idx, -1);
                    } else {

                        typedArray.getInteger(idx, resourceId);
                    }
                    break;
                default:
                    break;
            }
        }
        // Recycling hands the TypedArray back to the framework, so it must not be used afterward.
        typedArray.recycle();
    }
}
