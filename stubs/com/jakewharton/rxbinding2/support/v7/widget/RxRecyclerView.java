// Stand-in for RxBinding 2 (com.jakewharton.rxbinding2:rxbinding-recyclerview-v7), whose artifact takes the support-library RecyclerView: only the member this app calls, taking androidx RecyclerView.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

public final class RxRecyclerView {
    private RxRecyclerView() {
    }

    /** Emits each new scroll state; the scroll listener is removed (on the main thread) on dispose. */
    public static Observable<Integer> scrollStateChanges(final RecyclerView view) {
        // Subscribing off the main thread is not rejected, as RxBinding does.
        return Observable.create(emitter -> {
            final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!emitter.isDisposed()) emitter.onNext(newState);
                }
            };
            view.addOnScrollListener(listener);
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.removeOnScrollListener(listener);
                }
            });
        });
    }
}
