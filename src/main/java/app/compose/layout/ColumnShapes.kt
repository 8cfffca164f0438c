// Shapes of foundation-layout internals (RowColumnParentData and its cross-axis alignment) that
// VolumeAndAlignLambda tag 0, a copied library branch, names. Nothing in the app creates these; that branch never runs.
package app.compose.layout

import androidx.compose.ui.Alignment

class CrossAxisAlignmentShape(@JvmField val alignment: Alignment.Horizontal)

class RowColumnParentData(@JvmField val crossAxisAlignment: CrossAxisAlignmentShape?)
