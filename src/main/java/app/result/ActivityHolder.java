package app.result;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder {
    @NonNull
    public final Activity activity;

    public ActivityHolder(@NonNull FragmentActivity hostActivity) {
        // This compiles only because FragmentActivity is an Activity subclass.
        this.activity = hostActivity;
    }
}
