package app.result;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.q_2;

public final class ActivityHolder {
    @NonNull
    public final Activity activity;

    public ActivityHolder(@NonNull q_2 hostActivity) {
        // This compiles only because q_2 is an Activity subclass.
        this.activity = hostActivity;
    }
}
