/*
 * Lists the weapons with their damage, NONE at 0 and PITCHFORK at 1; toString gives the lowercase
 * name.
 */
package torvonix;

public enum Weapon {

    NONE("none", 0),
    PITCHFORK("pitchfork", 1);

    private String name;
    private int damage;

    private Weapon(String name, int damage) {
        this.name = name;
        this.damage = damage;
    }

    public int getDamage() {
        return damage;
    }

    @Override
    public String toString() {
        return name;
    }
}
