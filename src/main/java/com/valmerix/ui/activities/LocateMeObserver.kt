/*
 * RxJava observer for the locate-me request on the edit-profile screen. A response with a non-null
 * result fills the location field with it, hides the progress view and passes tvLocateMe to G.q.
 * An error passes tvLocateMe to G.v and hides the progress view.
 */
package com.valmerix.ui.activities

import androidx.activity.G
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.retrofit2.CommonResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class LocateMeObserver(
    val activity: EditProfileActivityKot
) : Observer<CommonResponse> {
    override fun onNext(response: CommonResponse) {
        if (response.getResult() != null) {
            (activity.requireBinding() as EditProfileBinding).etLocation.setText("" + response.getResult())
            (activity.requireBinding() as EditProfileBinding).progressView.hide()
            val tvLocateMe = (activity.requireBinding() as EditProfileBinding).tvLocateMe
            G.q(tvLocateMe)
        }
    }

    override fun onComplete() {
        (activity.requireBinding() as EditProfileBinding).progressView.hide()
    }

    override fun onError(e: Throwable) {
        val tvLocateMe = (activity.requireBinding() as EditProfileBinding).tvLocateMe
        G.v(tvLocateMe)
        (activity.requireBinding() as EditProfileBinding).progressView.hide()
    }

    /**
     * No Disposable is kept, so the subscription cannot be cancelled from here.
     */
    override fun onSubscribe(d: Disposable) {
    }
}
