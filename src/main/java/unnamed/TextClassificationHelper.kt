/*
 * Classifies a range of text with the platform TextClassifier and caches the last result, as text,
 * range and classification, in a state value. classifyText is a hand-written suspend state
 * machine. It takes mutex to compare the request with the cache, releases it, runs classification
 * outside the lock, then takes mutex again to store the fresh result. Locales for the request come
 * from localeSettings when they are given, otherwise from the first current platform locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Locale

class TextClassificationHelper(
    val context: CoroutineContextHolder,
    val appContext: Context,
    val scope: ScopeProvider,
    val localeSettings: LocaleSettings?,
) {
    var classifier: TextClassifier? = null
    /**
     * Guards reads and writes of cachedResult in classifyText. It is never held during the
     * classifier call.
     */
    val mutex = AsyncLock()
    /**
     * Starts as null, so the first request always reaches the classifier.
     */
    val cachedResult = StateFactory.stateOf(null)
    val lock = Any()

    companion object {
        @JvmStatic
        fun classifyText(
            ao: TextClassificationHelper,
            text: CharSequence,
            o: Long,
            m: TextClassifier,
            completion: Continuation,
        ): Any? {
            // o is a packed range whose start and end are read through PackedRange.
            var mutex = ao.mutex
            val sw1 = ao.cachedResult
            val frame: ClassifyFrame
            // A resuming frame carries the sign bit in its label, which is cleared before
            // dispatch.
            if (completion is ClassifyFrame && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label = completion.label - Int.MIN_VALUE
                frame = completion
            } else {
                frame = ClassifyFrame(ao, completion)
            }
            val result = frame.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            var range = o
            val currentText: CharSequence
            val fresh: TextClassification
            // Label 2 resumes after the second lock. The text, range and fresh classification
            // saved before suspending are restored, and execution continues directly to the store
            // step.
            if (frame.label == 2) {
                range = frame.range
                mutex = frame.lock
                fresh = frame.classifierOrResult as TextClassification
                currentText = frame.text
                ResultChecks.throwOnFailure(result)
            } else {
                val heldLock: AsyncLock
                val textClassifier: TextClassifier
                // Label 1 resumes after the first lock and restores the saved text, range and
                // classifier.
                if (frame.label == 1) {
                    range = frame.range
                    heldLock = frame.lock
                    textClassifier = frame.classifierOrResult as TextClassifier
                    currentText = frame.text
                    ResultChecks.throwOnFailure(result)
                } else if (frame.label == 0) {
                    ResultChecks.throwOnFailure(result)
                    currentText = text
                    // Locals are saved in the frame before locking, so a suspended lock can
                    // restore them on resume.
                    frame.text = text
                    textClassifier = m
                    frame.classifierOrResult = m
                    frame.lock = mutex
                    frame.range = range
                    frame.label = 1
                    if (mutex.lock(frame) == suspended) {
                        return suspended
                    }
                    heldLock = mutex
                } else {
                    Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Nothing to do when the same text and range were already classified.
                try {
                    val cached = sw1.value as CachedResult?
                    if (cached != null && PackedRange.sameRange(range, cached.range) && currentText == cached.text) {
                        return UnitResult.instance
                    }
                } finally {
                    // The lock is released in finally on both a hit and a miss, so the classifier
                    // call below runs unlocked. Two concurrent callers can both classify, and
                    // whichever stores last wins.
                    heldLock.unlock(null)
                }

                ClassifierCompat.prepare()
                // Runs synchronously on the caller's thread, with start and end unpacked from the
                // range and locales from buildLocaleList.
                fresh = textClassifier.classifyText(
                    ClassifierCompat.requestBuilder(currentText, PackedRange.start(range), PackedRange.end(range))
                        .setDefaultLocales(ao.buildLocaleList())
                        .build()
                )
                frame.text = currentText
                frame.classifierOrResult = fresh
                frame.lock = mutex
                frame.range = range
                // Label 2 is set before the second lock, so a suspension resumes straight into the
                // store branch.
                frame.label = 2
                if (mutex.lock(frame) == suspended) {
                    return suspended
                }
            }
            try {
                // Stores the new entry under the lock and always unlocks, even if setValue throws.
                sw1.setValue(CachedResult(currentText, range, fresh))
            } finally {
                mutex.unlock(null)
            }
            return UnitResult.instance
        }
    }

    /**
     * Keeps the order of the settings. Two configured entries give a two-locale list in the same
     * order. Without settings only the first current platform locale is used.
     */
    fun buildLocaleList(): LocaleList {
        val settings = localeSettings
        if (settings != null) {
            val locales = ArrayList<Locale>(CollectionUtils.sizeOrDefault(settings, 10))
            for (entry in settings.locales as List<LocaleEntry>) {
                locales.add(entry.locale)
            }
            return LocaleList(*locales.toTypedArray())
        }
        return LocaleList((PlatformLocales.shared.current().locales[0] as LocaleEntry).locale)
    }
}
