// Stand-in for the Android data-binding adapters (com.android.databinding:adapters): remembers
// the listener an adapter put on a view (under a keyed tag, id textWatcher in
// res/values/foundation_ids.xml) so the next call can take it off again.
package android.databinding.adapters;

import android.text.TextWatcher;
import android.view.View;

final class ListenerTags {
    private static int sTextWatcher;

    private ListenerTags() {
    }

    /** Stores the new watcher and returns the one stored before. */
    static TextWatcher trackTextWatcher(View view, TextWatcher listener) {
        if (sTextWatcher == 0) {
            sTextWatcher = view.getResources().getIdentifier("textWatcher", "id", view.getContext().getPackageName());
        }
        TextWatcher oldValue = (TextWatcher) view.getTag(sTextWatcher);
        view.setTag(sTextWatcher, listener);
        return oldValue;
    }
}
