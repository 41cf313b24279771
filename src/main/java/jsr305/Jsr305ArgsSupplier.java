/*
 * Builds the argument strings that describe a Jsr305Settings. The first is the global level's
 * description. Next comes "under-migration:" plus the migration level's description, when one is
 * set. Last is one "@name:level" entry for each per-annotation override. Jsr305Settings wraps an
 * instance in a SynchronizedLazyImpl, so the work is deferred until requested.
 */
package jsr305;

import java.util.Map;

import hd.Function0;

import id.Lambda;

import ve.FqName;

import yc.ListBuilder;

public final class Jsr305ArgsSupplier extends Lambda implements Function0<String[]> {
    public final Jsr305Settings settings;

    public Jsr305ArgsSupplier(Jsr305Settings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        Jsr305Settings jsr305Settings = this.settings;
        ListBuilder listBuilder = new ListBuilder();
        listBuilder.add(jsr305Settings.globalLevel.description);
        ReportLevel reportLevel = jsr305Settings.migrationLevel;
        if (reportLevel != null) {
            listBuilder.add("under-migration:" + reportLevel.description);
        }
        // Entries follow the map's iteration order. With the EmptyMap set by Jsr305Settings'
        // constructor, the loop adds nothing and the result holds one or two strings.
        for (Map.Entry<FqName, ReportLevel> entry : jsr305Settings.userDefinedLevelForSpecificAnnotation.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append('@');
            sb.append(entry.getKey());
            sb.append(':');
            ReportLevel value = entry.getValue();
            sb.append(value.description);
            listBuilder.add(sb.toString());
        }
        if (listBuilder.C != null) {
            throw new IllegalStateException();
        }
        listBuilder.o();
        listBuilder.B = true;
        // Passing a zero-length array makes toArray return a new String array of the exact size.
        return (String[]) listBuilder.toArray(new String[0]);
    }
}
