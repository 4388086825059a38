/*
 * process hands its work to CollectionUtils.removeMatching and returns that method's answer.
 * removeLast checks for an empty list itself.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * In-place list edits: drop the elements a predicate matches, or take off the last element (the
 * list must not be empty).
 */
public final class ListOps {
    private ListOps() {
    }

    public static boolean process(List list, Function1 predicate) {
        return CollectionUtils.removeMatching(list, predicate);
    }

    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        // remove(int) picks the index overload, so the element at size - 1 is both removed and
        // returned.
        return list.remove(list.size() - 1);
    }
}
