// Stand-in for the JavaFX 1.x runtime, written from the project's calls.
package javafx.lang;

/** A length of time, held in milliseconds. */
public class Duration implements Comparable<Duration> {

    /**
     * Unlike the JavaFX 1.x Duration, this stub has no add, sub, div or toSeconds.
     */
    public static final Duration $ZERO = new Duration(0);

    private final double millis;

    private Duration(double millis) {
        this.millis = millis;
    }

    public static Duration valueOf(double millis) {
        return new Duration(millis);
    }

    public double toMillis() {
        return millis;
    }

    public Duration mul(double factor) {
        return new Duration(millis * factor);
    }

    @Override
    public int compareTo(Duration other) {
        return Double.compare(millis, other.millis);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && ((Duration) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(millis);
    }

    @Override
    public String toString() {
        return millis + "ms";
    }
}
