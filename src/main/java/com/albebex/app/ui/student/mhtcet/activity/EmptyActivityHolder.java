/*
 * An empty final class with no fields or methods, and no behaviour.
 */
package com.albebex.app.ui.student.mhtcet.activity;

public final class EmptyActivityHolder {
}
