package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding, which the Maven registry does not serve: the
 * interface that every generated binding implements.
 */
public interface ViewBinding {
    View getRoot();
}
