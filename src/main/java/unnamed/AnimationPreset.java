/*
 * Item animator for list rows that keeps the stock DefaultItemAnimator behaviour and only records
 * kind.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The default add, remove, move and change animations of list rows; every kind animates alike.
 */
public class AnimationPreset extends DefaultItemAnimator {
    public final int kind;

    public AnimationPreset(int kind) {
        this.kind = kind;
    }
}
