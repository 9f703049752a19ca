/*
 * Handles a tap on an exercise row: it opens an already stored PDF, starts a download of a missing
 * one, or sends the user to SubscriptionsActivity. The ExerciseActivity, reached through the
 * adapter's listener, supplies the files directory, ad state and disposables. Downloads go through
 * the downloader library's shared queue, with DownloadParams, DownloadTask and DownloadWorker
 * attached as cancel, progress and download listeners. The file name is written to preferences
 * before the request is queued. Every path ends by showing the row's indeterminate progress bar
 * and refreshing the whole list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.core.DefaultExecutorSupplier;
import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.SubscriptionsActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Exercise;

import app.download.DownloadHistory;
import app.download.DownloadManager;
import app.download.DownloadParams;
import app.download.DownloadTask;
import app.download.DownloadWorker;
import app.main.ExerciseListener;
import app.main.Prefs;
import app.ui.listeners.ExerciseDataCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public final class ExerciseItemClickListener implements View.OnClickListener {
    public final ExerciseAdapter adapter;
    public final String categoryName;
    public final String fileName;
    public final String url;
    public final Exercise exercise;
    public final int position;
    public final ExerciseAdapter.ExerciseViewHolder holder;

    @Override
    public final void onClick(View view) {
        Intent intent;
        ExerciseAdapter exerciseAdapter = this.adapter;
        String categoryName = this.categoryName;
        String fileName = this.fileName;
        String url = this.url;
        Exercise exercise = this.exercise;
        int position = this.position;
        ExerciseAdapter.ExerciseViewHolder exerciseViewHolder = this.holder;
        ExerciseListener exerciseListener = exerciseAdapter.listener;
        boolean isPaid = exercise.isPaid();
        ExerciseActivity exerciseActivity = (ExerciseActivity) exerciseListener;
        // Two draws from 0 to 4 match with a chance of 5 in 25, so about one tap in five tries to
        // load an interstitial, and only when none is held or loaded.
        int firstNumber = new Random().nextInt(5);
        int secondNumber = new Random().nextInt(5);
        if (firstNumber == secondNumber && exerciseActivity.interstitialAd == null && !exerciseActivity.adLoaded) {
            exerciseActivity.loadInterstitialAd();
        }
        Log.d(ExerciseActivity.TAG, "onItemClicked: number " + firstNumber + "," + secondNumber);
        // The local copy is looked up by file name in the app's internal files directory, the same
        // place downloads are written.
        if (new File(exerciseActivity.getFilesDir().getPath(), fileName).exists()) {
            // Stored on the activity before anything opens, so the values are there whether the ad
            // or the PDF follows.
            exerciseActivity.classTitle = categoryName;
            exerciseActivity.bookName = fileName;
            boolean adLoaded = exerciseActivity.adLoaded;
            // An adLoaded flag or an unpaid exercise allows opening; a paid exercise with adLoaded
            // false goes to the premium prompt.
            if (adLoaded || !isPaid) {
                // With an interstitial held and adLoaded false, the ad is shown instead of the
                // PDF; otherwise openPdfActivity runs directly.
                if (!adLoaded && exerciseActivity.interstitialAd != null) {
                    exerciseActivity.interstitialAd.show(exerciseActivity);
                } else {
                    exerciseActivity.openPdfActivity(categoryName, fileName);
                }
            } else {
                View inflate = exerciseActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) exerciseActivity.findViewById(R.id.custom_toast_container));
                ((TextView) inflate.findViewById(R.id.text)).setText("BUY PREMIUM");
                Toast toast = new Toast(exerciseActivity);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setGravity(Gravity.BOTTOM, 0, 200);
                toast.setView(inflate);
                toast.show();
                intent = new Intent(exerciseActivity, SubscriptionsActivity.class);
                exerciseActivity.startActivity(intent);
            }
        } else if (exerciseActivity.adLoaded || !isPaid) {
            DownloadManager downloadManager = DownloadManager.getInstance();
            DownloadHistory downloadHistory = new DownloadHistory();
            String tag = DownloadManager.TAG;
            Log.d(tag, "Downloader: " + downloadManager.downloadId);
            String separator = File.separator;
            File file = new File(exerciseActivity.getFilesDir().getPath() + separator + fileName);
            // Checks run in order: no network, file already present, then a pending download named
            // in preferences; a new request is queued only when all three pass.
            if (!Prefs.isNetworkConnected(exerciseActivity)) {
                downloadManager.toastPresenter.showToast(exerciseActivity, "Internet not available");
            } else if (file.exists()) {
                downloadManager.toastPresenter.showToast(exerciseActivity, "Already downloaded");
            } else if (exerciseActivity.getSharedPreferences("DOWNLOAD_KEY_NAME", Context.MODE_PRIVATE).getString("DOWNLOAD_KEY_NAME", "").trim().length() > 0) {
                String message;
                if (exerciseActivity.getSharedPreferences("DOWNLOAD_KEY_NAME", Context.MODE_PRIVATE).getString("DOWNLOAD_KEY_NAME", "").equals(fileName)) {
                    Toast makeText = Toast.makeText(exerciseActivity, "Pdf is being downloading...", Toast.LENGTH_SHORT);
                    makeText.setGravity(Gravity.CENTER, 0, 0);
                    makeText.show();
                    message = "download: Pdf is being downloading...";
                } else {
                    Toast makeText2 = Toast.makeText(exerciseActivity, "Another pdf is being downloading...", Toast.LENGTH_SHORT);
                    makeText2.setGravity(Gravity.CENTER, 0, 0);
                    makeText2.show();
                    message = "nother pdf is being downloading...";
                }
                Log.d(tag, message);
            } else {
                // These are settings on the shared ComponentHolder singleton, so they apply to
                // every request made after this point, not just this one.
                DefaultHttpClient httpClient = new DefaultHttpClient();
                ComponentHolder.INSTANCE.readTimeout = 20000;
                ComponentHolder.INSTANCE.connectTimeout = 20000;
                ComponentHolder.INSTANCE.userAgent = "PRDownloader";
                ComponentHolder.INSTANCE.httpClient = httpClient;
                ComponentHolder.INSTANCE.dbHelper = new NoOpsDbHelper();
                DownloadRequestQueue.getInstance();
                Log.d(tag, "downloading...");
                // Recorded before the request is submitted, so a second tap during the download
                // meets the in-progress check above.
                Prefs.putString("DOWNLOAD_KEY_NAME", fileName, exerciseActivity);
                String path = exerciseActivity.getFilesDir().getPath();
                DownloadRequest request = new DownloadRequest(new DownloadRequestBuilder(url, path, fileName));
                DownloadParams downloadParams = new DownloadParams(downloadManager, exerciseActivity);
                // All three listeners share downloadManager and the same DownloadHistory instance
                // for this download.
                request.onCancelListener = downloadParams;
                DownloadTask downloadTask = new DownloadTask(downloadManager, exerciseActivity, downloadHistory);
                request.onProgressListener = downloadTask;
                DownloadWorker downloadWorker = new DownloadWorker(downloadManager, downloadHistory, exerciseActivity);
                request.onDownloadListener = downloadWorker;
                String requestUrl = request.url;
                String targetPath = request.dirPath + separator + request.fileName;
                StringBuilder sb = new StringBuilder();
                sb.append(requestUrl);
                sb.append(separator);
                sb.append(targetPath);
                // For example, url "u", folder "/d" and file "a.pdf" with separator "/" give the
                // key "u//d/a.pdf", since the target path begins with its own folder.
                String requestKey = sb.toString();
                // The request id is the hash code of the MD5 hex digest of url, folder and file name
                byte[] digest;
                try {
                    digest = MessageDigest.getInstance("MD5").digest(requestKey.getBytes("UTF-8"));
                } catch (NoSuchAlgorithmException ex) {
                    throw new RuntimeException("NoSuchAlgorithmException", ex);
                } catch (UnsupportedEncodingException ex) {
                    throw new RuntimeException("UnsupportedEncodingException", ex);
                }
                StringBuilder hex = new StringBuilder(digest.length * 2);
                for (byte value : digest) {
                    // Masking turns the signed byte into 0 to 255, and values below 16 get a
                    // leading zero, so each byte gives exactly two hex digits: 10 becomes "0a" and
                    // -1 becomes "ff".
                    int unsigned = value & 0xff;
                    if (unsigned < 16) {
                        hex.append("0");
                    }
                    hex.append(Integer.toHexString(unsigned));
                }
                // The id is the int hash of the 32-character hex string, so the same url, folder
                // and file always give the same id.
                request.downloadId = hex.toString().hashCode();
                DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
                // Registers the request by hand: a map entry by id, QUEUED status and the next
                // sequence number, then submission to the download executor, whose Future is kept
                // on the request.
                queue.currentRequestMap.put(request.downloadId, request);
                request.status = Status.QUEUED;
                request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
                request.future = ((DefaultExecutorSupplier) Core.getInstance().executorSupplier).forDownloadTasks().submit(new DownloadRunnable(request));
                // Stored on downloadManager, whose downloadId is logged at the start of each
                // download attempt.
                downloadManager.downloadId = request.downloadId;
            }
            // Runs after every check above, including the no-network and already-downloading
            // cases, so each tap adds another subscription to activeDownloads tied to this row's
            // position.
            CompositeDisposable disposables = exerciseActivity.disposables;
            Observable activeDownloads = DownloadManager.getInstance().activeDownloads;
            ExerciseDataCallback dataCallback = new ExerciseDataCallback(exerciseActivity, position);
            // Errors go to the missing-error handler and completion to an empty action; only
            // emitted items reach ExerciseDataCallback.
            LambdaObserver observer = new LambdaObserver<>(dataCallback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            activeDownloads.subscribe(observer);
            // Added to the activity's CompositeDisposable, so disposing that container ends this
            // subscription.
            disposables.add(observer);
        } else {
            // A paid exercise with adLoaded false and no local file gets the same premium toast
            // and subscriptions screen as the stored-file case.
            View inflate2 = exerciseActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) exerciseActivity.findViewById(R.id.custom_toast_container));
            ((TextView) inflate2.findViewById(R.id.text)).setText("BUY PREMIUM");
            Toast toast2 = new Toast(exerciseActivity);
            toast2.setDuration(Toast.LENGTH_LONG);
            toast2.setGravity(Gravity.BOTTOM, 0, 200);
            toast2.setView(inflate2);
            toast2.show();
            intent = new Intent(exerciseActivity, SubscriptionsActivity.class);
            exerciseActivity.startActivity(intent);
        }
        // Runs on every path, even when the PDF opened or nothing was queued, and
        // notifyDataSetChanged rebinds all rows.
        exerciseViewHolder.progressBar.setVisibility(View.VISIBLE);
        exerciseViewHolder.progressBar.setIndeterminate(true);
        exerciseAdapter.notifyDataSetChanged();
    }

    public ExerciseItemClickListener(ExerciseAdapter adapter, String categoryName, String fileName, String url,
                                     Exercise exercise, int position, ExerciseAdapter.ExerciseViewHolder holder) {
        this.adapter = adapter;
        this.categoryName = categoryName;
        this.fileName = fileName;
        this.url = url;
        this.exercise = exercise;
        this.position = position;
        this.holder = holder;
    }
}
