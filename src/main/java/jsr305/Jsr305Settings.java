/*
 * Value object that holds a global report level, an optional migration level and a map of
 * per-annotation levels, with equals, hashCode and toString based on those three. The two-argument
 * constructor always sets the map to the empty map. It derives disabled from the two levels.
 */
package jsr305;

import java.util.Map;

import id.Intrinsics;

import ve.FqName;

import wc.SynchronizedLazyImpl;

import util.collections.EmptyMap;

public final class Jsr305Settings {
    public final boolean disabled;
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map<FqName, ReportLevel> userDefinedLevelForSpecificAnnotation;

    public Jsr305Settings(ReportLevel reportLevel, ReportLevel reportLevel2) {
        // Per-annotation overrides cannot be supplied through this constructor; the map is always
        // empty.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        this.globalLevel = reportLevel;
        this.migrationLevel = reportLevel2;
        this.userDefinedLevelForSpecificAnnotation = emptyMap;
        Jsr305ArgsSupplier jsr305ArgsSupplier = new Jsr305ArgsSupplier(this);
        new SynchronizedLazyImpl(jsr305ArgsSupplier);
        ReportLevel reportLevel3 = ReportLevel.IGNORE;
        // Both levels must be IGNORE. For example, global IGNORE with a null migration level gives
        // false, because null is not IGNORE.
        this.disabled = reportLevel == reportLevel3 && reportLevel2 == reportLevel3;
    }

    // Not usable, always throws
    public Jsr305Settings() {
        throw null;
    }

    @Override
    public final String toString() {
        // disabled is left out here and in equals because it follows entirely from the two levels
        // that are included.
        StringBuilder sb = new StringBuilder("Jsr305Settings(globalLevel=");
        sb.append(this.globalLevel);
        sb.append(", migrationLevel=");
        sb.append(this.migrationLevel);
        sb.append(", userDefinedLevelForSpecificAnnotation=");
        sb.append(this.userDefinedLevelForSpecificAnnotation);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        // Levels are compared by reference, so the same constant must be used on both sides.
        if (this.globalLevel != jsr305Settings.globalLevel) {
            return false;
        }
        if (this.migrationLevel != jsr305Settings.migrationLevel) {
            return false;
        }
        if (!Intrinsics.a(this.userDefinedLevelForSpecificAnnotation, jsr305Settings.userDefinedLevelForSpecificAnnotation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (globalHash * 31 + migrationHash) * 31 + mapHash, with 0 standing
        // in for a null migration level. This keeps the hash consistent with equals.
        int hashCode = this.globalLevel.hashCode() * 31;
        ReportLevel reportLevel = this.migrationLevel;
        return this.userDefinedLevelForSpecificAnnotation.hashCode() + ((hashCode + (reportLevel == null ? 0 : reportLevel.hashCode())) * 31);
    }
}
