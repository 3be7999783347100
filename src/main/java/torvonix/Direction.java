/*
 * Defines the four movement directions, each printed by toString as its lowercase word.
 */
package torvonix;

public enum Direction {

    UP("up"),
    DOWN("down"),
    LEFT("left"),
    RIGHT("right");

    private String name;

    private Direction(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
