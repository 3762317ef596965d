// Stand-in for the maker's SDK RxJava helper (stark.common.basic.utils.RxUtil).
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs work on a background thread and hands each result to the main thread.
 */
public class RxUtil {

    public interface Callback<T> {
        /**
         * Runs on an io thread; emit results with emitter.onNext.
         */
        void doBackground(ObservableEmitter<T> emitter);

        /**
         * Runs on the main thread once per emitted result.
         */
        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> Log.e("RxUtil", "background work failed", e));
    }
}
