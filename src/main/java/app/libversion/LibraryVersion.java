/*
 * Immutable pair of a library name and its version string, read through the LibraryVersionInfo
 * getters. The constructor rejects null for either field, so the getters, equals and hashCode
 * never meet null. Equality is by value against any LibraryVersionInfo, not only against this
 * class.
 */
package app.libversion;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    @Override
    @Nonnull
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return version;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";

    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersionInfo) {
            LibraryVersionInfo other = (LibraryVersionInfo) o;
            return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Both field hashes feed into the result, matching the two fields that equals compares.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both are null the exception names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }


}
