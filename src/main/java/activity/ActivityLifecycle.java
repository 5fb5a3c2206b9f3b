/*
 * Contract for a component attached to, then detached from, a ComponentActivity.
 */
package activity;

import androidx.activity.ComponentActivity;

public interface ActivityLifecycle extends ActivityComponent {
    void attach(ComponentActivity activity);
    void detach(ComponentActivity activity);
}
