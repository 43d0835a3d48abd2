/*
 * Mutable holder for one item's name, three integer values and three flags.
 */
package com.albebex.app.ui.student

class StackViewDataModel {
    var name: String = ""
    var image = 0
    var vector = 0
    var color = 0
    var isShow = false
    var isExpanded = false
    var isLoaded = false
}
