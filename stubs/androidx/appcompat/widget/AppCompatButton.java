// Stand-in for androidx.appcompat's AppCompatButton (its resources clash with the support library's
// in one resource table): hands on to the support library's twin.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatButton extends android.support.v7.widget.AppCompatButton {
    /**
     * Only this constructor exists; AndroidX also has (Context) and (Context, AttributeSet, int).
     */
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
