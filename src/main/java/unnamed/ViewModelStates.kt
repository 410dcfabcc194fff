package unnamed

import app.evdaza.data.config.PaymentCard
import app.evdaza.data.config.PremiumPlan

/** Screen state of the album and artist view models; Error carries the text shown. */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()

    data class Success<T>(val data: T) : UiState<T>()

    data class Error(val message: String, val throwable: Throwable? = null) : UiState<Nothing>()
}

/** Screen state of the single-detail and profile view models. */
sealed class AsyncState<out T> {
    object Loading : AsyncState<Nothing>()

    data class Success<T>(val data: T) : AsyncState<T>()

    data class Error(val message: String) : AsyncState<Nothing>()
}

/** The profile view model's states under the names its coroutine bodies use (AsyncState). */
typealias ProfileData = AsyncState.Success<UserProfile>

typealias ProfileLoading = AsyncState.Loading

typealias ProfileError = AsyncState.Error

typealias PlaylistTracksState<T> = AsyncState.Success<T>

/** Screen state of the series-detail and content-list view models. */
sealed interface ScreenState<out T>

object UiStateLoading : ScreenState<Nothing>

class LoadedState<T>(@JvmField val data: T) : ScreenState<T>

typealias UiStateSuccess<T> = LoadedState<T>

class UiStateError(@JvmField val message: String) : ScreenState<Nothing>

/** The splash screen stays on Loading while it syncs; a failed config sync gives Error, a finished start Ready. */
sealed class SplashState {
    object Loading : SplashState()

    object Ready : SplashState()

    data class Error(val message: String) : SplashState()
}

enum class AuthMode { LOGIN, SIGNUP }

/** Sign-in form states: idle, a request running, signed in, or the message of a failure. */
object AuthIdleState

object AuthLoadingState

object AuthSuccessState

data class AuthErrorState(val message: String)

/**
 * A card check's phase. The verification dialog (TransactionVerificationContent) draws by ordinal:
 * checking, confirmed, not confirmed; idle, which it never shows, comes last.
 */
enum class CardCheckStatus { CHECKING, CONFIRMED, UNCONFIRMED, IDLE }

/**
 * The card-transfer payment screen: the plans and card from the app config, the chosen plan, the
 * entered and the last saved card number, the check's progress and its error text.
 */
data class CardPaymentState(
    val plans: List<PremiumPlan>,
    val plan: PremiumPlan?,
    val card: PaymentCard?,
    val cardNumber: String,
    val savedCardNumber: String,
    val cardResult: CardCheckStatus,
    val error: String?,
    val checkAttempt: Int,
    val checkingMessage: String,
)

enum class ProfileSection { Favorites, Playlists, Logout }

/** Kotlin-style copy for the Java state class. */
fun VoucherPaymentUiState.copy(
    voucherCode: String = this.voucherCode,
    isRedeeming: Boolean = this.isRedeeming,
    errorMessage: String? = this.errorMessage,
    successMessage: String? = this.successMessage,
): VoucherPaymentUiState = VoucherPaymentUiState(voucherCode, errorMessage, successMessage, isRedeeming)

/**
 * Screen state of the home, movies and movie-detail view models: loading, the loaded data, or the
 * failure that ended the load.
 */
sealed interface ResultsState {
    data object Loading : ResultsState

    data class Success(val data: Any?) : ResultsState

    data class Error(val error: Throwable) : ResultsState {
        val message: String? get() = error.message
    }
}

/** A repository result as a ResultsState: its value as Success, its failure as Error. */
fun Result<*>.toResultState(): ResultsState = fold(
    onSuccess = { ResultsState.Success(it) },
    onFailure = { ResultsState.Error(it) },
)

/** A repository result as an AsyncState: its value as Success, its failure's message as Error. */
fun <T> Result<T>.toAsyncState(): AsyncState<T> = fold(
    onSuccess = { AsyncState.Success(it) },
    onFailure = { AsyncState.Error(it.message ?: "خطا در دریافت اطلاعات") },
)

/** Live search results for one query; query is the text the results belong to. */
data class SearchUiState(
    val query: String = "",
    val results: List<ContentItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)


/** What the sign-in screen shows of the session. */
data class AccessUiState(
    val isLoggedIn: Boolean,
    val isPremium: Boolean,
    val name: String?,
    val email: String?,
    val remainingDays: Int,
) {
    companion object {
        @JvmField
        val INITIAL = AccessUiState(isLoggedIn = false, isPremium = false, name = null, email = null, remainingDays = 0)
    }
}
