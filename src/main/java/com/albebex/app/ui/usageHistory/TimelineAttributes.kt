package com.albebex.app.ui.usageHistory

/**
 * Look of the timeline rows: marker and line settings that TimeLineAdapter hands to each
 * TimelineView. Callers pass them positionally in this order; orientation picks the list direction.
 */
data class TimelineAttributes(
    var markerSize: Int,
    var markerColor: Int,
    var markerInCenter: Boolean,
    var markerLeftPadding: Int,
    var markerTopPadding: Int,
    var markerRightPadding: Int,
    var markerBottomPadding: Int,
    var linePadding: Int,
    var lineWidth: Int,
    var startLineColor: Int,
    var endLineColor: Int,
    var lineStyle: Int,
    var lineDashWidth: Int,
    var lineDashGap: Int
) {
    var orientation = Orientation.VERTICAL
}
