package unnamed

/** The quality choice offered before playing an item: its streams and whether the user is VIP. */
data class QualityPickerState(
    val contentId: Long?,
    val qualityOptions: List<StreamOption>,
    val isVip: Boolean,
)

fun buildQualityPickerState(contentId: Long?, qualityOptions: List<StreamOption>, profile: UserProfile?): QualityPickerState =
    QualityPickerState(contentId, qualityOptions, profile?.isVip == true)

/** A continue-watching item ready to resume, with its quality picker. */
data class QualityPickerDialogEntry(
    val content: ContentItem,
    val picker: QualityPickerState,
)
