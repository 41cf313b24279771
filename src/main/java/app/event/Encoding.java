/*
 * Immutable value wrapping a non-null encoding name; equality, hashing and text form depend on
 * that name alone.
 */
package app.event;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("Encoding{name=\"").append(this.name).append("\"}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            return this.name.equals(((Encoding) o).name);
        }
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the name's hash, and equal names always hash alike, as equals
        // requires.
        return this.name.hashCode() ^ 1000003;
    }
}
