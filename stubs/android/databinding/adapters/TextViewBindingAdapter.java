// Stand-in for the Android data-binding adapters (com.android.databinding:adapters): the
// TextView binding adapters the generated bindings call (text, left drawable, and the text
// watcher behind two-way android:text).
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private static int watcherTagKey;

    /**
     * Shows text unless the view already shows it, so typing in a two-way field does not move
     * the cursor or bounce back. Styled text counts its spans; plain text only its characters.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        boolean same = text == null ? shown.length() == 0
                : text instanceof Spanned ? text.equals(shown)
                : TextUtils.equals(text, shown);
        if (!same) {
            view.setText(text);
        }
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setDrawableLeft(TextView view, Drawable left) {
        if (left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        }
        Drawable[] now = view.getCompoundDrawables();
        view.setCompoundDrawables(left, now[1], now[2], now[3]);
    }

    /**
     * Puts one watcher on the view that passes each edit to the given listeners, in place of the
     * one this method put there before (kept under the keyed tag textWatcher,
     * res/values/foundation_ids.xml). With no listeners at all the view is left without one.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        if (watcherTagKey == 0) {
            // Media3's binding keys the watcher with its own compiled id, but this looks the key
            // up by name. With no id named textWatcher, the key stays 0 and View.setTag(int,
            // Object) throws IllegalArgumentException.
            watcherTagKey = view.getResources().getIdentifier("textWatcher", "id", view.getContext().getPackageName());
        }
        TextWatcher old = (TextWatcher) view.getTag(watcherTagKey);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        TextWatcher relay = before == null && on == null && after == null && textAttrChanged == null
                ? null : new Relay(before, on, after, textAttrChanged);
        view.setTag(watcherTagKey, relay);
        if (relay != null) {
            view.addTextChangedListener(relay);
        }
    }

    /** Hands the TextWatcher calls to the bound listeners; a text change also updates the model. */
    private static final class Relay implements TextWatcher {
        private final BeforeTextChanged before;
        private final OnTextChanged on;
        private final AfterTextChanged after;
        private final InverseBindingListener toModel;

        Relay(BeforeTextChanged before, OnTextChanged on, AfterTextChanged after, InverseBindingListener toModel) {
            this.before = before;
            this.on = on;
            this.after = after;
            this.toModel = toModel;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int added) {
            if (before != null) {
                before.beforeTextChanged(s, start, count, added);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int removed, int count) {
            if (on != null) {
                on.onTextChanged(s, start, removed, count);
            }
            if (toModel != null) {
                toModel.onChange();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (after != null) {
                after.afterTextChanged(s);
            }
        }
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
