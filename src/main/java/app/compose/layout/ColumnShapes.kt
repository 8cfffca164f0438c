// Shapes of foundation-layout internals (ColumnMeasurePolicy, RowColumnParentData and its cross-axis alignment) that
// VolumeAndAlignLambda tag 0, a copied library branch, names. Nothing in the app creates these; that branch never runs.
package app.compose.layout

import androidx.compose.ui.Alignment

class ColumnMeasurePolicy(@JvmField val horizontalAlignment: Alignment.Horizontal)

class CrossAxisAlignmentShape(@JvmField val alignment: Alignment.Horizontal)

class RowColumnParentData(@JvmField val crossAxisAlignment: CrossAxisAlignmentShape?)
