/*
 * A plain serializable holder that pairs an image and a color, both Ints, with a title.
 */
package com.albebex.app.model

import java.io.Serializable

class TourType(
    var img: Int,
    var title: String,
    var color: Int
) :Serializable
