package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Saved locals and resume label of a suspended call. */
class SuspendState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var savedReceiver: Any? = null
    @JvmField
    var savedValue: Any? = null
    /**
     * Plain field with no accessor; starts at zero before any suspension.
     */
    @JvmField
    var label = 0
}
