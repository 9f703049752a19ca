package d.d.k;

import com.downloader.request.DownloadRequest;

/** Stand-in for the download request's cancel notice (an anonymous class of the library, renamed d.d.k.d_2): calls the request's cancel listener. */
public class d_2 implements Runnable {
    public final DownloadRequest a;

    public d_2(DownloadRequest request) {
        this.a = request;
    }

    @Override
    public void run() {
        if (a.onCancelListener != null) {
            a.onCancelListener.onCancel();
        }
    }
}
