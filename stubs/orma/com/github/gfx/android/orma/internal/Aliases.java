// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.internal;

/** Table aliases. The generated schemas only take a ColumnPath (always null from the app) and ask its alias. */
public final class Aliases {

    private Aliases() {
    }

    public static final class ColumnPath {

        private final String alias;

        public ColumnPath(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }
    }
}
