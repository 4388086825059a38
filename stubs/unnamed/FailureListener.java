// Stand-in for play-services-tasks' OnFailureListener (served) under the name the code uses.
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
