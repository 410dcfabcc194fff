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

/** What playing a movie offers: the streams of its link. */
class VideoSummary(@JvmField val qualityOptions: List<StreamOption>)

suspend fun ContentRepository.getVideoSummary(id: String): Result<VideoSummary> =
    getVideoLink(id).map { link ->
        VideoSummary(listOf(StreamOption(quality = "auto", streamUrl = link.streamUrl, videoUrl = link.videoUrl, subtitleUrl = link.subtitleUrl)))
    }
