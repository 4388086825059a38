/*
 * An Iterable with two forms chosen by the constructor. Kind 0 builds a ClientIterator from a
 * ClientBuilder, its e field cast to DispatchHolder, and a string. Kind 1 hands iterators over two
 * lists to PairedIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IterableView implements Iterable
{
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The lists are stored crosswise (list in second, list2 in first), so iterator passes list's
     * iterator to PairedIterator first.
     */
    public IterableView ( final Source source , final List list , final List list2 ) {
        this.kind = 1;
        this.second = list;
        this.first = list2;
    }

    public IterableView ( final ClientBuilder builder , final String text ) {
        this.kind = 0;
        this.first = builder;
        this.second = text;
    }

    @Override
    public final Iterator iterator ( ) {
        switch ( this.kind ) {
            case 0 : {
                // A new iterator is built on every call, so the view can be walked repeatedly.
                return new ClientIterator((DispatchHolder)((ClientBuilder)this.first).e, (ClientBuilder)this.first, (String)this.second);
            }
            default : {
                return new PairedIterator(((List)this.second).iterator(), ((List)this.first).iterator());
            }
        }
    }

    @Override
    public String toString() {
        switch ( this.kind ) {
            default : {
                return super.toString();
            }
            case 0 : {
                // Only kind 0 renders elements: brackets around what the joiner appends from a
                // fresh iterator; kind 1 falls back to Object.toString.
                final kn6 joiner = new kn6(", ", 4);
                final StringBuilder sb = new StringBuilder();
                sb.append('[');
                joiner.a(sb, this.iterator());
                return sb.append(']').toString();
            }
        }
    }
}
