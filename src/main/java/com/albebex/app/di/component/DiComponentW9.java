/*
 * Declares an empty final class with no fields, methods or annotations.
 */
package com.albebex.app.di.component;

public final class DiComponentW9 {
}
