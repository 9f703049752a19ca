/*
 * Renders the state of a chapter load on the chapter screen and saves loaded data. Loading shows
 * the progress bar. Success turns each DataModel into a Chapter tagged with the screen's subject,
 * category and class, inserts them in the background, and hides the indicators. Error hides the
 * progress bar and shows a message that depends on connectivity.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.data.Resource;
import app.main.Prefs;
import app.viewmodel.ChapterViewModel;
import app.viewmodel.InsertChaptersSuccessLogger;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Chapter;
import com.lorvavik.ncertsolutionsforclass8.models.DataModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

public final class ChapterStateObserver implements Observer<Resource<List<DataModel>>> {
    public final ChapterActivity activity;

    public ChapterStateObserver(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<List<DataModel>> listResource) {
        // The resource is dereferenced before any check, so this observer expects only non-null
        // values to be posted.
        Log.d(ChapterActivity.TAG, "getChaptersFromApi: " + listResource.data);
        switch (listResource.status) {
            case LOADING:
                //update the ui with loading
                Log.d("STATUS", "onChanged: LOADING...");
                activity.progressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                Log.d("STATUS", "onChanged: got data..." + listResource.data);
                List<DataModel> dataModels = listResource.data;

                if (dataModels != null) {
                    // Mapping keeps order and count: n data models become n chapters. Each one
                    // reads the activity's fields at the moment of this call.
                    List<Chapter> chapters = dataModels.stream()
                            .map(new DataModelToChapterMapper(activity))
                            .collect(Collectors.toList());
                    ChapterViewModel viewModel = activity.viewModel;
                    // Only the insert's success is handled, by the shared
                    // InsertChaptersSuccessLogger; the list on screen is not rebuilt here.
                    viewModel.disposables.add(viewModel.repository.chapterDao.insertChapters(chapters)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(InsertChaptersSuccessLogger.instance));
                }

                activity.progressBar.setVisibility(View.GONE);
                activity.errorText.setVisibility(View.GONE);
                break;

            case ERROR:
                //update the ui with errors
                Log.d("STATUS", "onChanged: ERROR..." + listResource.message);
                activity.progressBar.setVisibility(View.GONE);
                // A connected device shows the no-data text; a disconnected one shows the internet
                // error.
                activity.errorText.setText(Prefs.isNetworkConnected(activity) ? R.string.no_data : R.string.internet_error);
                activity.errorText.setVisibility(View.VISIBLE);
                break;
        }
    }
}
