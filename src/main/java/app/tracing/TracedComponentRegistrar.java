/*
 * Builds a new list from a registrar's getComponents(), keeping their order. Each entry with a
 * non-null a is rebuilt with every field copied except its sixth constructor argument, which
 * becomes a TraceComponent around the original entry. Entries with a null a are added as they are.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import provider.b_2;
import provider.f_2;

/** Wraps named components to trace their instantiation. */
public final class TracedComponentRegistrar implements f_2 {
    @Override
    public final List<b_2<?>> a(ComponentRegistrar componentRegistrar) {
        List<b_2<?>> wrappedComponents = new ArrayList<>();
        for (b_2<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            // Only named entries are wrapped, because the name also serves as the trace section
            // label.
            if (name != null) {
                // The original entry stays inside the TraceComponent, so its own f still produces
                // the instance when b runs.
                b_2<?> wrappedComponent =
                        new b_2<>(
                                name,
                                component.b,
                                component.c,
                                component.d,
                                component.e,
                                new TraceComponent(name, component),
                                component.g);
                wrappedComponents.add(wrappedComponent);
            } else {
                wrappedComponents.add(component);
            }
        }
        return wrappedComponents;
    }
}
