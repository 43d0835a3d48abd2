/*
 * Declares an empty final class with no fields or methods.
 */
package com.albebex.app.ui.homework.homeworkPreview;

public final class HomeworkPreviewPlaceholder {

}
