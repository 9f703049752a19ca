package app.main;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvavik.ncertsolutionsforclass8.R;

/**
 * @description: This class will encapsulate the logic to show the custom toast
 */
public class ToastPresenter {
    //This method is used to show/display custom Toast
    public void showToast(Context context, String message) {
        // context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        View layout = activity.getLayoutInflater().inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_container));
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        // Long duration, shown at the bottom and raised 200 pixels from the edge.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setView(layout);
        toast.show();
    }
}
