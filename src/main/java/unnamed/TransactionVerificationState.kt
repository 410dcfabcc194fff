package unnamed

/** The phase of a card-transfer check as its verification dialog shows it. */
enum class TransactionVerificationState { CHECKING, CONFIRMED, NOT_CONFIRMED }
