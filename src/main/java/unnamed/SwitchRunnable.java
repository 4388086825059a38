/*
 * Runnable whose every branch only calls getClass on owner.callback, which throws
 * NullPointerException when the callback is null and otherwise has no effect. The seven-argument
 * constructor ignores its ints and Bundle and fixes kind at 2; the other constructor takes kind
 * directly.
 */
package unnamed;

import android.os.Bundle;

public final class SwitchRunnable implements Runnable
{
    public final int kind;
    public final Owner owner;

    public SwitchRunnable(Owner owner, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, Bundle args)
    {
        this.kind = 2;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                owner.callback.getClass();
                return;
            case 1:
                owner.callback.getClass();
                return;
            case 2:
                owner.callback.getClass();
                return;
            default:
                owner.callback.getClass();
                return;
        }
    }

    public SwitchRunnable(Owner owner, Bundle args, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }
}
