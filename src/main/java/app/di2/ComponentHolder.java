/*
 * Keeps a fixed reference to the parent AppComponentImpl given at construction.
 */
package app.di2;

public final class ComponentHolder {

    public final AppComponentImpl parent;

    public ComponentHolder(AppComponentImpl parent) {
        this.parent = parent;
    }

}
