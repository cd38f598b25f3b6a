/*
 * Measures and places a contiguous index range of children along one main axis, as a row or as a
 * column. measure first measures unweighted children with zero minimums, or reuses placeables
 * already in the shared array, and adds up their sizes plus spacing as fixed space. It then splits
 * the remaining target space among weighted children in proportion to their weights, handing out
 * the rounding remainder one pixel at a time. After that it finds how far alignment lines reach
 * before and after, sizes the layout, and gets main-axis offsets from the arrangement function.
 * place must then be called with that result, because it reads the placeables that measure wrote
 * into the array.
 */
package layout

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.SizeMode
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * placeables is indexed the same way as measurables; a non-null entry is reused instead of being
 * measured again, and measure stores each new placeable back into it.
 */
class LinearLayoutMeasurer(
    private val orientation: LayoutOrientation,
    private val arrangement: (
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        density: Density,
        outPositions: IntArray
    ) -> Unit,
    private val arrangementSpacing: Dp,
    private val crossAxisSizeMode: SizeMode,
    private val crossAxisAlignment: CrossAxisAlignment,
    private val measurables: List<Measurable>,
    private val placeables: Array<Placeable?>
) {

    /**
     * measure reads parent data from this array, which is built once at construction, while place
     * reads measurables[index].parentData again for every call.
     */
    private val parentData = Array(measurables.size) { measurables[it].rowColumnParentData }

    /**
     * @param placeable placeable to position
     * @param crossAxisLayoutSize cross axis full size of the layout
     * @param layoutDirection direction of layout
     */
    private fun positionCrossAxis(
        placeable: Placeable,
        parentData: RowColumnParentData?,
        crossAxisLayoutSize: Int,
        layoutDirection: LayoutDirection,
        beforeCrossAxisAlignmentLine: Int
    ): Int {
        // A child's own cross-axis alignment overrides the layout-wide default.
        val childCrossAlignment = parentData?.crossAxisAlignment ?: crossAxisAlignment
        // The free cross space goes to align, so a 100px cross size with a 40px child gives 60. A
        // row's cross axis is vertical, so there Ltr is passed because direction plays no part; a
        // column's cross axis is horizontal, so RTL matters.
        return childCrossAlignment.align(
            crossAxisLayoutSize - placeable.crossAxisSize(),
            if (orientation == LayoutOrientation.Horizontal) {
                LayoutDirection.Ltr
            } else {
                layoutDirection
            },
            placeable,
            beforeCrossAxisAlignmentLine
        )
    }

    private fun arrangeMainAxis(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: MeasureScope
    ): IntArray {
        // The arrangement writes offsets into mainAxisPositions, so the returned array is the same
        // one that was passed in.
        arrangement(
            mainAxisLayoutSize,
            childrenMainAxisSize,
            measureScope.layoutDirection,
            measureScope,
            mainAxisPositions
        )
        return mainAxisPositions
    }

    /**
     * The main axis is width for a row and height for a column; crossAxisSize below returns the
     * other dimension.
     */
    fun Placeable.mainAxisSize(): Int {
        return if (orientation === LayoutOrientation.Horizontal) {
            width
        } else {
            height
        }
    }

    fun Placeable.crossAxisSize(): Int {
        return if (orientation === LayoutOrientation.Horizontal) {
            height
        } else {
            width
        }
    }

    fun measure(
        measureScope: MeasureScope,
        constraints: Constraints,
        startIndex: Int,
        endIndex: Int
    ): LinearMeasureResult =
        with(measureScope) {
            val containerConstraints = OrientationConstraints(constraints, orientation)
            // Spacing is rounded to pixels once and used for every gap.
            val arrangementSpacingPx = arrangementSpacing.roundToPx()
            var totalWeight = 0f
            var fixedSpace = 0
            var crossAxisSpace = 0

            // First measure children with zero minimum constraints to find how much space
            // is left for the flexible (weighted) children
            var weightChildrenCount = 0
            // Holds the spacing added after the latest fixed child, so it can be taken back if
            // that child turns out to be the last one.
            var afterArrangementSpacing = 0
            var anyAlignBy = false

            for (i in startIndex until endIndex) {
                val measurable = measurables[i]
                val rowColumnParentData = parentData[i]
                val weight = rowColumnParentData.weight
                // Weighted children are only counted here; they are measured after the fixed space
                // is known.
                if (weight > 0.0f) {
                    totalWeight += weight
                    ++weightChildrenCount
                } else {
                    val placeable: Placeable
                    val mainAxisMax = containerConstraints.mainAxisMax
                    // A cached placeable skips measuring, but its size still counts toward fixed
                    // space.
                    if (placeables[i] == null) {
                        // Ask for preferred main axis size.
                        val childMainAxisSize =
                            if (mainAxisMax == Constraints.Infinity) {
                                Constraints.Infinity
                            } else {
                                // Each fixed child is offered what the earlier fixed children
                                // left, e.g. max 300 with 120 used gives 180; an infinite max is
                                // passed on as is instead of being reduced.
                                mainAxisMax - fixedSpace
                            }

                        placeable = measurable.measure(
                            containerConstraints.copy(
                                mainAxisMin = 0,
                                mainAxisMax = childMainAxisSize,
                                crossAxisMin = 0
                            )
                                .toBoxConstraints(orientation)
                        )
                    } else {
                        placeable = placeables[i]!!
                    }

                    // The gap after a child is capped at the room left, e.g. max 300, used 250,
                    // child 40 leaves 10, so a 16px spacing adds only 10.
                    val spaceAfterLastElement =
                        mainAxisMax - fixedSpace -
                                placeable.mainAxisSize()
                    afterArrangementSpacing = min(arrangementSpacingPx, spaceAfterLastElement)
                    fixedSpace += placeable.mainAxisSize() + afterArrangementSpacing
                    crossAxisSpace = max(crossAxisSpace, placeable.crossAxisSize())
                    // Once any child is relative, the alignment-line pass below runs.
                    anyAlignBy = anyAlignBy || isRelative(rowColumnParentData)
                    placeables[i] = placeable
                }
            }

            val weightedSpace: Int

            // Weighted space includes the gaps between weighted children and is capped at the room
            // left after fixed space; with no weighted children it is zero.
            weightedSpace = if (weightChildrenCount == 0) {
                // Drops the trailing gap, e.g. two 50px children with 10px spacing give 120 - 10 =
                // 110.
                fixedSpace -= afterArrangementSpacing
                0
            } else {
                // Then assign remaining space to weighted children
                val targetSpace = if (totalWeight > 0f) {
                    if (containerConstraints.mainAxisMax != Constraints.Infinity) {
                        containerConstraints.mainAxisMax
                    } else {
                        containerConstraints.mainAxisMin
                    }
                } else {
                    containerConstraints.mainAxisMin
                }
                // The n weighted children add n - 1 gaps; the gap after the last fixed child is
                // already in fixedSpace.
                val arrangementSpacingTotal =
                    arrangementSpacingPx * (weightChildrenCount - 1)
                val targetWeightedSpace = targetSpace - fixedSpace - arrangementSpacingTotal
                val weightUnitSpace = if (totalWeight > 0f) {
                    // E.g. 300 target, 100 fixed, weights 1 and 2 with no spacing: 200 / 3 ≈
                    // 66.67px per unit, giving 67 and 133.
                    targetWeightedSpace / totalWeight
                } else {
                    0f
                }
                // Rounding remainder, handed out one pixel at a time to the weighted children.
                var remainder = targetWeightedSpace - (startIndex until endIndex)
                    .sumOf { (weightUnitSpace * parentData[it].weight).roundToInt() }

                // Only children still without a placeable are measured and summed; fixed children
                // add 0.
                val weightedChildrenSpace = (startIndex until endIndex).sumOf { i ->
                    if (placeables[i] == null) {
                        val child = measurables[i]
                        val childData = parentData[i]
                        val weight = childData.weight
                        // The first loop stored a placeable for every unweighted child, so any
                        // null left here should be weighted.
                        check(weight > 0) { "All weights <= 0 should have placeables" }
                        // sign is -1, 0 or 1, so the remainder moves toward zero by one pixel per
                        // child: 100px over three weights of 1 gives 33 each with remainder 1, so
                        // the first child gets 34.
                        val remainderUnit = remainder.sign
                        remainder -= remainderUnit
                        // Clamped at zero, so a negative share when fixed children already
                        // overflow becomes a zero-size child.
                        val childMainAxisSize = max(
                            0,
                            (weightUnitSpace * weight).roundToInt() + remainderUnit
                        )

                        // Filling children get their whole share as the minimum main axis size.
                        val placeable = child.measure(
                            OrientationConstraints(
                                mainAxisMin = if (childData.fill &&
                                    childMainAxisSize != Constraints.Infinity
                                ) {
                                    childMainAxisSize
                                } else {
                                    0
                                },
                                mainAxisMax = childMainAxisSize,
                                crossAxisMin = 0,
                                crossAxisMax = containerConstraints.crossAxisMax
                            )
                                .toBoxConstraints(orientation)
                        )

                        // Weighted children can widen the cross axis too, and they feed the
                        // alignment check.
                        crossAxisSpace = max(crossAxisSpace, placeable.crossAxisSize())
                        anyAlignBy = anyAlignBy || isRelative(childData)
                        placeables[i] = placeable
                        placeable.mainAxisSize()
                    } else {
                        0
                    }
                }
                (weightedChildrenSpace + arrangementSpacingTotal)
                    .coerceAtMost(containerConstraints.mainAxisMax - fixedSpace)
            }

            // The largest reach above and below the shared alignment line across all children.
            var beforeCrossAxisAlignmentLine = 0
            var afterCrossAxisAlignmentLine = 0
            // Align all children that use the relative alignment
            // (e.g., by a relative offset, baseline alignment) to find the space around the line.
            if (anyAlignBy) {
                for (i in startIndex until endIndex) {
                    // Each index in range has a placeable by now: fixed ones from the first loop
                    // and weighted ones from the second.
                    val placeable = placeables[i]!!
                    // Children without their own alignment, or whose position comes back null, do
                    // not affect the line.
                    val paddingBefore = parentData[i]
                        .crossAxisAlignment
                        ?.calculateAlignmentLinePosition(placeable)
                    paddingBefore?.let {
                        // if the child is [CrossAxisAlignment.AlignBy], align it via the specified
                        // alignment line.
                        val alignmentPos =
                            if (paddingBefore != AlignmentLine.Unspecified) {
                                paddingBefore
                            } else {
                                0
                            }

                        // A child with an Unspecified line counts 0 before and 0 after; otherwise,
                        // e.g., 40px tall with the line at 30 counts 30 before and 10 after.
                        val alignmentPosAfter =
                            placeable.crossAxisSize() -
                                    if (paddingBefore != AlignmentLine.Unspecified) {
                                        paddingBefore
                                    } else {
                                        placeable.crossAxisSize()
                                    }

                        // Maxima are taken separately: children at (30, 10) and (20, 25) need 30 +
                        // 25 = 55.
                        beforeCrossAxisAlignmentLine =
                            max(beforeCrossAxisAlignmentLine, alignmentPos)
                        afterCrossAxisAlignmentLine =
                            max(afterCrossAxisAlignmentLine, alignmentPosAfter)
                    }
                }
            }

            // The used space can grow the layout but never shrink it below the minimum.
            val mainAxisLayoutSize =
                max(containerConstraints.mainAxisMin, fixedSpace + weightedSpace)
            // Expand with a bounded maximum takes the full maximum; otherwise the size is the
            // largest of the tallest child, the minimum, and the alignment-line span.
            val crossAxisLayoutSize = if (
                containerConstraints.crossAxisMax != Constraints.Infinity &&
                crossAxisSizeMode == SizeMode.Expand
            ) {
                containerConstraints.crossAxisMax
            } else {
                max(
                    crossAxisSpace,
                    max(
                        containerConstraints.crossAxisMin,
                        afterCrossAxisAlignmentLine + beforeCrossAxisAlignmentLine
                    )
                )
            }
            // Indexed from zero for startIndex, matching the offsets the arrangement fills.
            val childrenMainAxisSize = IntArray(endIndex - startIndex) { index ->
                placeables[index + startIndex]!!.mainAxisSize()
            }
            val mainAxisPositions = IntArray(childrenMainAxisSize.size)
            val mainAxisPositionsFinal =
                arrangeMainAxis(
                    mainAxisLayoutSize,
                    childrenMainAxisSize,
                    mainAxisPositions,
                    measureScope
                )

            LinearMeasureResult(
                crossAxisLayoutSize,
                mainAxisLayoutSize,
                startIndex,
                endIndex,
                beforeCrossAxisAlignmentLine,
                mainAxisPositionsFinal
            )
        }


    /**
     * Must follow measure for the same range, since it reads placeables[index] without null checks
     * and indexes offsets from startIndex.
     */
    fun place(
        placeableScope: Placeable.PlacementScope,
        measureResult: LinearMeasureResult,
        crossAxisOffset: Int,
        layoutDirection: LayoutDirection
    ) = with(placeableScope) {
        for (index in measureResult.startIndex until measureResult.endIndex) {
            val placeable = placeables[index]!!
            val mainAxisPositions = measureResult.mainAxisPositions
            // A parent data that is not RowColumnParentData becomes null here, so the default
            // alignment applies.
            val rowColumnParentData = measurables[index].parentData as? RowColumnParentData

            // crossAxisOffset shifts every child in this range by the same amount.
            val crossAxis =
                crossAxisOffset +
                        positionCrossAxis(
                            placeable,
                            rowColumnParentData,
                            measureResult.crossAxisSize,
                            layoutDirection,
                            measureResult.beforeCrossAxisAlignmentLine
                        )

            // For a row the main-axis offset is x and the cross-axis offset is y; for a column
            // they swap.
            if (orientation == LayoutOrientation.Horizontal) {
                placeable.place(mainAxisPositions[index - measureResult.startIndex], crossAxis)
            } else {
                placeable.place(crossAxis, mainAxisPositions[index - measureResult.startIndex])
            }
        }
    }
}
