/*
 * Three process states; declaration order gives ordinals UNKNOWN=0, FOREGROUND=1, BACKGROUND=2.
 */
package com.zenralix.base2.init.process;

public enum State {

    UNKNOWN,
    FOREGROUND,
    BACKGROUND,
}
