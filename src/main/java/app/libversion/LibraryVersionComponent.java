/*
 * Component factory that builds a LibraryVersion on request. The library name is fixed at
 * construction, and create asks the name provider for the version from the container's Context on
 * every call.
 */
package app.libversion;

import android.content.Context;

import provider.ComponentContainer;
import provider.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    public final String libraryName;
    public final VersionComponents.ContextNameProvider nameProvider;

    @Override
    public final Object create(ComponentContainer container) {
        return new LibraryVersion(this.libraryName, nameProvider.provideName(container.get(Context.class)));
    }

    public LibraryVersionComponent(String libraryName, VersionComponents.ContextNameProvider nameProvider) {
        this.libraryName = libraryName;
        this.nameProvider = nameProvider;
    }


}
