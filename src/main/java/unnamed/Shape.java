/*
 * One method, kind(), through which a draw op tells circle, symbol and polyline apart.
 */
package unnamed;

/**
 * A shape that a tile draw op paints. kind() is its type as 1 + ordinal (ProtoUtil.ordinalOf
 * gives the ordinal): 1 a circle, 2 a bitmap symbol, 3 a polyline.
 */
public interface Shape {
    int kind();
}
