// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

/** Thread policy given to the builder. The stand-in checks no threads; the app only asks for NONE. */
public enum AccessThreadConstraint {
    NONE
}
