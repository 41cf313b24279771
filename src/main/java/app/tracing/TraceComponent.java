/*
 * Times each creation by a wrapped b_2 as an Android trace section: b opens a section named
 * sectionName, passes the same container to the wrapped object's f.b, and returns its result.
 */
package app.tracing;

import android.os.Trace;

import provider.a0_2;
import provider.b_2;
import provider.e;

public final class TraceComponent implements e {

    public final String sectionName;

    public final b_2 component;

    public TraceComponent(String sectionName, b_2 component) {
        this.sectionName = sectionName;
        this.component = component;
    }

    @Override
    public final Object b(a0_2 componentContainer) {
        String sectionName = this.sectionName;
        b_2 component = this.component;
        try {
            Trace.beginSection(sectionName);
            return component.f.b(componentContainer);
        } finally {
            // endSection sits in finally so the section is closed even when the delegated call
            // throws, which keeps begin and end paired on the thread.
            Trace.endSection();
        }
    }
}
