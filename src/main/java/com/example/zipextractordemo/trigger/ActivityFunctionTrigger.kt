/*
 * Keeps one shared instance that forwards each Boolean passed to changeFavoriteStatus to the
 * current subscribers of backPressPublishSubject.
 */
package com.example.zipextractordemo.trigger

import io.reactivex.subjects.PublishSubject

class ActivityFunctionTrigger private constructor() {
    private object HOLDER {
        val INSTANCE = ActivityFunctionTrigger()
    }

    companion object {
        val INSTANCE: ActivityFunctionTrigger by lazy { HOLDER.INSTANCE }
    }

    /**
     * PublishSubject stores no past values, so subscribers added after an emission never receive
     * it.
     */
    val backPressPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun changeFavoriteStatus(shouldExit: Boolean) {
        backPressPublishSubject.onNext(shouldExit)
    }
}
