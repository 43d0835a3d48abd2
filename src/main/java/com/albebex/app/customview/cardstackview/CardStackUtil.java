/*
 * Declares a final class with no members, holding neither state nor behaviour.
 */
package com.albebex.app.customview.cardstackview;

public final class CardStackUtil {
}
