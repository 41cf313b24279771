/*
 * Static helpers that build container components registered under LibraryVersionInfo. create wraps
 * a LibraryVersion built up front in an adapter. createFromProvider leaves building to
 * LibraryVersionComponent and declares the Context it needs.
 */
package app.libversion;

import android.content.Context;

import provider.Component;
import provider.ComponentFactoryAdapter;
import provider.Dependency;

public final class VersionComponents {

    public static Component<?> create(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.ComponentBuilder builder = Component.builder(LibraryVersionInfo.class);
        builder.type = 1;
        builder.factory = new ComponentFactoryAdapter(libraryVersion);
        return builder.build();
    }

    public static Component<?> createFromProvider(String libraryName, VersionComponents.ContextNameProvider<Context> nameProvider) {
        Component.ComponentBuilder builder = Component.builder(LibraryVersionInfo.class);
        builder.type = 1;
        // Declares Context so the container can supply it, since LibraryVersionComponent.create
        // reads it with container.get(Context.class).
        builder.add(new Dependency(1, 0, Context.class));
        builder.factory = new LibraryVersionComponent(libraryName, nameProvider);
        return builder.build();
    }

    public interface ContextNameProvider<T> {
        String provideName(Context context);
    }

}
