/*
 * Two layout directions, vertical and horizontal, held as enum constants.
 */
package com.albebex.app.ui.usageHistory;

public enum Orientation {
    VERTICAL,
    HORIZONTAL
}
