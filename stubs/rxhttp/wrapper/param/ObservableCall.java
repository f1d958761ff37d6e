/*
 * Stand-in for RxHttp 3.x (rxhttp.wrapper.param.ObservableCall): an Observable that, per subscription,
 * executes the RxHttp request on Schedulers.io() and emits the parsed reply (or, for a download, the
 * file path once the body is written). onMainProgress reports download progress on the main thread.
 */
package rxhttp.wrapper.param;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.Parser;

public class ObservableCall<T> extends Observable<T> {

    private final RxHttp rxHttp;
    private final Parser<T> parser;
    private final String downloadPath;
    private Consumer<Progress> progressConsumer;

    ObservableCall(RxHttp rxHttp, Parser<T> parser, String downloadPath) {
        this.rxHttp = rxHttp;
        this.parser = parser;
        this.downloadPath = downloadPath;
    }

    public ObservableCall<T> onMainProgress(Consumer<Progress> progressConsumer) {
        this.progressConsumer = progressConsumer;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>create(emitter -> {
            Call call = rxHttp.okClient().newCall(rxHttp.buildRequest());
            emitter.setCancellable(call::cancel);
            AtomicBoolean finished = new AtomicBoolean();
            try (Response response = call.execute()) {
                T value = parser != null ? parser.onParse(response) : download(response, emitter, finished);
                finished.set(true);
                if (!emitter.isDisposed()) {
                    emitter.onNext(value);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    private T download(Response response, ObservableEmitter<T> emitter, AtomicBoolean finished)
        throws IOException {
        if (!response.isSuccessful()) {
            throw new ParseException(String.valueOf(response.code()), response.message(), response);
        }
        ResponseBody body = response.body();
        File file = new File(downloadPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            throw new IOException("Cannot create directory " + parent);
        }
        long total = body.contentLength();
        long written = 0;
        int reported = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    int percent = (int) (written * 100 / total);
                    if (percent > reported) {
                        reported = percent;
                        reportProgress(percent, emitter, finished);
                    }
                }
            }
        }
        if (reported < 100) {
            reportProgress(100, emitter, finished);
        }
        return (T) downloadPath;
    }

    private void reportProgress(int percent, ObservableEmitter<T> emitter, AtomicBoolean finished) {
        Consumer<Progress> consumer = progressConsumer;
        if (consumer == null) {
            return;
        }
        Progress progress = new Progress(percent);
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            // Skipped once the subscriber has disposed; still delivered when the download just finished.
            if (emitter.isDisposed() && !finished.get()) {
                return;
            }
            try {
                consumer.accept(progress);
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
            }
        });
    }
}
