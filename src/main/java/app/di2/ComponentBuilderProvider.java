/*
 * Returns a ComponentBuilder; ComponentBuilderImpl creates a fresh one per call.
 */
package app.di2;

import component.ComponentBuilder;

public interface ComponentBuilderProvider {
    ComponentBuilder createBuilder();
}
