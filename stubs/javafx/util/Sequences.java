// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package javafx.util;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Script-level sequence functions. */
public final class Sequences {

    private Sequences() {
    }

    /** A new sequence with the elements in the comparator's order; equal elements keep theirs. */
    public static <T> Sequence<? extends T> sort(Sequence<? extends T> seq, Comparator<? super T> comparator) {
        int n = com.sun.javafx.runtime.sequence.Sequences.size(seq);
        List<T> values = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            values.add(seq.get(i));
        }
        values.sort(comparator);
        ObjectArraySequence<T> sorted = new ObjectArraySequence<>(n, null);
        for (T value : values) {
            sorted.add(value);
        }
        return sorted;
    }
}
