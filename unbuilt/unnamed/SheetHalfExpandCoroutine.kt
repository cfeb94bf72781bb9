package unnamed

// Moves the sheet to the half-expanded state, if the sheet has an anchor for it.
public suspend fun BottomSheetController.halfExpand() {
  // Without a HalfExpanded anchor, return and leave the sheet where it is rather than animate to a
  // missing anchor.
  if (!sheetState.anchors().positions.containsKey(SheetValue.HalfExpanded)) return

  animateTo(SheetValue.HalfExpanded)
}
