package app.event;

public final class Encoding {
    public final String name;

    /**
     * name is rejected when null, so equals and hashCode never see null.
     */
    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final String toString() {
        return androidx.activity.d_2.a(android.support.v4.media.a_2.a("Encoding{name=\""), this.name, "\"}");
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
        // Only name feeds the hash, which is consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }
}
