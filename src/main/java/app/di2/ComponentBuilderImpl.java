/*
 * Hands out a new ComponentBuilder on every createBuilder call; the parent argument is not stored.
 */
package app.di2;

import component.ComponentBuilder;

public final class ComponentBuilderImpl implements ComponentBuilderProvider {

    public ComponentBuilderImpl(AppComponentImpl parent) {}

    @Override
    public ComponentBuilder createBuilder() {
        return new ComponentBuilder();
    }

}
