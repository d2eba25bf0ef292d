// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

import android.content.Context;

/**
 * Base of the generated OrmaDatabase.Builder. Holds the context and the file name of the database.
 * The stand-in does no migration and checks no threads: the schema hash and the thread policies are accepted and unused.
 */
public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<?>> {

    protected final Context context;

    protected String name;

    public OrmaDatabaseBuilderBase(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    protected abstract String getSchemaHash();

    public T readOnMainThread(AccessThreadConstraint constraint) {
        return self();
    }

    public T writeOnMainThread(AccessThreadConstraint constraint) {
        return self();
    }

    /** Fills what was not set: the database file is "&lt;package name&gt;.orma.db". */
    protected T fillDefaults() {
        if (name == null) {
            name = context.getPackageName() + ".orma.db";
        }
        return self();
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
