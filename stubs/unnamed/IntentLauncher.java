package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in name: an ActivityResultLauncher of Intents (StartActivityForResult's), as UiTask case 0 holds it. */
public final class IntentLauncher {
    private final ActivityResultLauncher<Intent> launcher;

    public IntentLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void launch(Intent intent) {
        launcher.launch(intent);
    }
}
